// Stand-in for the host monitoring framework (not served by any registry): reads the host's settings table.
package com.tektools.datamodel.utils;

import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.sql.ResultSet;

import org.apache.log4j.Logger;

public class CollectionDatabaseHandler
{
	private Logger m_Logger = Logger.getLogger(CollectionDatabaseHandler.class.getName());

	/** The value of the named setting, null when it is not set. */
	public String getSSPValue(String name)
	{
		DataManager dataManager = DataManager.getInstance();
		DataConnection connection = null;
		try
		{
			connection = dataManager.getConnection();
			ResultSet rs = connection.executeQuery("SELECT Value FROM ssp_settings WHERE Name=?", new Object[]{name});
			return rs.next() ? rs.getString(1) : null;
		}
		catch (Exception e)
		{
			m_Logger.error("CollectionDatabaseHandler: Unable to read setting " + name, e);
			return null;
		}
		finally
		{
			dataManager.releaseConnection(connection);
		}
	}
}
