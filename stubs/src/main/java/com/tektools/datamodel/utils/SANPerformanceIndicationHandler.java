// Stand-in for the host monitoring framework (not served by any registry): fills the SAN performance summary
// table (ent_san_performance_summary) with the rows of the select its subclass builds.
package com.tektools.datamodel.utils;

import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import org.apache.log4j.Logger;

public abstract class SANPerformanceIndicationHandler extends IndicationHandler
{
	private Logger m_Logger = Logger.getLogger(SANPerformanceIndicationHandler.class.getName());
	private final String m_ElementType;

	public SANPerformanceIndicationHandler(String deviceId, String indicationName, String elementType, long time)
	{
		super(deviceId, indicationName);
		m_ElementType = elementType;
	}

	public abstract String buildSelectStatement();

	public String getElementType()
	{
		return m_ElementType;
	}

	public void execute()
	{
		String select = buildSelectStatement();
		if (select == null || select.length() == 0)
		{
			return;
		}
		DataManager dataManager = DataManager.getInstance();
		DataConnection connection = null;
		try
		{
			connection = dataManager.getConnection();
			connection.executeUpdate("REPLACE INTO ent_san_performance_summary " + select);
		}
		catch (Exception e)
		{
			m_Logger.error("SANPerformanceIndicationHandler: Unable to fill the summary of device " + getDeviceId(), e);
		}
		finally
		{
			dataManager.releaseConnection(connection);
		}
	}
}
