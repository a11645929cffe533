// Stand-in for the host monitoring framework (not served by any registry): SQL text helpers.
package com.tektools.utils;

public class DBUtils
{
	/** Escapes backslashes and quotes so the value can stand inside a quoted SQL literal. */
	public static String replaceSpclSQLChars(String value)
	{
		if (value == null)
		{
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"");
	}
}
