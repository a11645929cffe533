// Stand-in for the host monitoring framework (not served by any registry): least-squares trending.
package com.tektools.datamodel.utils;

import java.util.List;

public class TrendingUtils
{
	/** Intercept and slope of the least-squares line of y on x; both 0 when fewer than two distinct x. */
	public static double[] calculateLRCoeff(List x, List y)
	{
		double[] coeff = new double[2];
		if (x == null || y == null || x.size() < 2 || x.size() != y.size())
		{
			return coeff;
		}
		int n = x.size();
		double sumX = 0, sumY = 0, sumXY = 0, sumXX = 0;
		for (int i = 0; i < n; i++)
		{
			double xi = ((Number) x.get(i)).doubleValue();
			double yi = ((Number) y.get(i)).doubleValue();
			sumX += xi;
			sumY += yi;
			sumXY += xi * yi;
			sumXX += xi * xi;
		}
		double denominator = n * sumXX - sumX * sumX;
		if (denominator == 0)
		{
			return coeff;
		}
		coeff[1] = (n * sumXY - sumX * sumY) / denominator;
		coeff[0] = (sumY - coeff[1] * sumX) / n;
		return coeff;
	}

	/** The x at which the line reaches the percentage; 0 when it never rises to it. */
	public static long calculateLRDate(double intercept, double slope, double percentage)
	{
		if (slope <= 0)
		{
			return 0;
		}
		return (long) ((percentage - intercept) / slope);
	}
}
