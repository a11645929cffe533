// Stand-in for the host monitoring framework (not served by any registry): records a collection job's summary
// in the collector's parser and logs the status trap of a job that collected nothing.
package com.tektools.utils;

import com.tektools.agent.parser.mock.MockParser;

import org.apache.log4j.Logger;

public class HealthStatusOverviewUtils
{
	private static Logger m_Logger = Logger.getLogger(HealthStatusOverviewUtils.class.getName());

	public static void persistCollectionJobsSummary(MockParser parser, Integer deviceId, long startTime, long endTime, String jobType,
		int moduleType, int status, long frequency)
	{
		String record = "collection_jobs_summary";
		String key = deviceId + "_" + jobType;
		parser.addValue(record, key, "deviceId", String.valueOf(deviceId), false);
		parser.addValue(record, key, "startTime", String.valueOf(startTime), false);
		parser.addValue(record, key, "endTime", String.valueOf(endTime), false);
		parser.addValue(record, key, "jobType", jobType, false);
		parser.addValue(record, key, "moduleType", String.valueOf(moduleType), false);
		parser.addValue(record, key, "jobStatus", String.valueOf(status), false);
		parser.addValue(record, key, "frequency", String.valueOf(frequency), false);
	}

	public static void sendCollectionJobsStatusTrap(Integer deviceId, long startTime, long endTime, String jobType, int moduleType,
		int status, long frequency)
	{
		m_Logger.warn("HealthStatusOverviewUtils: collection job trap: device " + deviceId + ", job " + jobType + ", module type "
			+ moduleType + ", status " + status + ", " + startTime + " - " + endTime + ", frequency " + frequency);
	}
}
