// Stand-in for the host monitoring framework (not served by any registry): writes the aggregate storage data its
// subclass builds into the summary table it names.
package com.tektools.datamodel.utils;

import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.util.Map;

import org.apache.log4j.Logger;

public abstract class SANStorageIndicationHandler extends IndicationHandler
{
	private Logger m_Logger = Logger.getLogger(SANStorageIndicationHandler.class.getName());
	private final String m_SummaryTable;
	private final long m_Time;

	public SANStorageIndicationHandler(String deviceId, String indicationName, String summaryTable, long time)
	{
		super(deviceId, indicationName);
		m_SummaryTable = summaryTable;
		m_Time = time;
	}

	public abstract Map buildAggregateData();

	public void execute()
	{
		Map data = buildAggregateData();
		if (data == null || data.isEmpty())
		{
			return;
		}
		StringBuilder columns = new StringBuilder("Time");
		StringBuilder marks = new StringBuilder("?");
		Object[] params = new Object[data.size() + 1];
		params[0] = Long.valueOf(m_Time);
		int i = 1;
		for (Object key : data.keySet())
		{
			columns.append(',').append(key);
			marks.append(",?");
			params[i++] = data.get(key);
		}
		DataManager dataManager = DataManager.getInstance();
		DataConnection connection = null;
		try
		{
			connection = dataManager.getConnection();
			connection.executeUpdate("REPLACE INTO " + m_SummaryTable + " (" + columns + ") VALUES (" + marks + ")", params);
		}
		catch (Exception e)
		{
			m_Logger.error("SANStorageIndicationHandler: Unable to write " + m_SummaryTable + " for device " + getDeviceId(), e);
		}
		finally
		{
			dataManager.releaseConnection(connection);
		}
	}
}
