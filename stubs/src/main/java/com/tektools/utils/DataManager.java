// Stand-in for the host monitoring framework (not served by any registry): hands out JDBC connections to the
// database named by the settings db.url, db.user and db.password.
package com.tektools.utils;

import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class DataManager
{
	private static final DataManager INSTANCE = new DataManager();
	private Logger m_Logger = Logger.getLogger(DataManager.class.getName());

	public static DataManager getInstance()
	{
		return INSTANCE;
	}

	public DataConnection getConnection() throws SQLException
	{
		return new DataConnection(DriverManager.getConnection(System.getProperty("db.url", "jdbc:mariadb://127.0.0.1:3407/netapp"),
			System.getProperty("db.user", "netapp"), System.getProperty("db.password", "netapp")));
	}

	public void releaseConnection(DataConnection connection)
	{
		if (connection != null)
		{
			try
			{
				connection.close();
			}
			catch (SQLException e)
			{
				m_Logger.error("DataManager: Unable to close a connection", e);
			}
		}
	}

	/** Escapes a value for a quoted literal of the module's own SQL. */
	public String normalizeSQLString(String value)
	{
		return DBUtils.replaceSpclSQLChars(value);
	}
}
