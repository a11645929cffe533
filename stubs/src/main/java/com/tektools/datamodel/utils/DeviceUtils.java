// Stand-in for the host monitoring framework (not served by any registry): looks devices up in the devices table.
package com.tektools.datamodel.utils;

import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.sql.ResultSet;

import org.apache.log4j.Logger;

public class DeviceUtils
{
	private static Logger m_Logger = Logger.getLogger(DeviceUtils.class.getName());

	/** The device of that IP address and agent type, null when there is none. */
	public static Integer getDeviceID(String ipAddress, String agentTypeId)
	{
		Object id = lookup("SELECT DeviceId FROM devices WHERE DeviceIPAddress=? AND AgentTypeId=? AND Retire=0", new Object[]{ipAddress, agentTypeId});
		return (id == null) ? null : Integer.valueOf(((Number) id).intValue());
	}

	/** The device of that serial number, null when there is none. */
	public static Integer getDeviceID(String serialNumber)
	{
		Object id = lookup("SELECT DeviceId FROM devices WHERE SerialNumber=? AND Retire=0", new Object[]{serialNumber});
		return (id == null) ? null : Integer.valueOf(((Number) id).intValue());
	}

	public static String getHostName(Integer deviceId)
	{
		return (String) lookup("SELECT DeviceHostName FROM devices WHERE DeviceId=?", new Object[]{deviceId});
	}

	public static String getHostOS(Integer deviceId)
	{
		return (String) lookup("SELECT HostOS FROM devices WHERE DeviceId=?", new Object[]{deviceId});
	}

	/** The first column of the query's first row, null when there is none or the query fails. */
	static Object lookup(String sql, Object[] params)
	{
		DataManager dataManager = DataManager.getInstance();
		DataConnection connection = null;
		try
		{
			connection = dataManager.getConnection();
			ResultSet rs = connection.executeQuery(sql, params);
			return rs.next() ? rs.getObject(1) : null;
		}
		catch (Exception e)
		{
			m_Logger.error("DeviceUtils: lookup failed: " + sql, e);
			return null;
		}
		finally
		{
			dataManager.releaseConnection(connection);
		}
	}
}
