// Stand-in for the host monitoring framework (not served by any registry): one JDBC connection; result sets stay
// open until the connection is released. Bound String values are read as the body of a quoted literal.
package com.tektools.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class DataConnection
{
	private final Connection m_Connection;

	DataConnection(Connection connection)
	{
		m_Connection = connection;
	}

	public ResultSet executeQuery(String sql) throws SQLException
	{
		return m_Connection.createStatement().executeQuery(sql);
	}

	public ResultSet executeQuery(String sql, Object[] params) throws SQLException
	{
		return prepare(sql, params).executeQuery();
	}

	public int executeUpdate(String sql) throws SQLException
	{
		try (Statement statement = m_Connection.createStatement())
		{
			return statement.executeUpdate(sql);
		}
	}

	public int executeUpdate(String sql, Object[] params) throws SQLException
	{
		try (PreparedStatement statement = prepare(sql, params))
		{
			return statement.executeUpdate();
		}
	}

	private PreparedStatement prepare(String sql, Object[] params) throws SQLException
	{
		PreparedStatement statement = m_Connection.prepareStatement(sql);
		for (int i = 0; params != null && i < params.length; i++)
		{
			// a String is read as the body of a quoted literal, as the module escapes it (normalizeSQLString)
			statement.setObject(i + 1, (params[i] instanceof String) ? ((String) params[i]).replaceAll("\\\\([\\\\'\"])", "$1") : params[i]);
		}
		return statement;
	}

	void close() throws SQLException
	{
		m_Connection.close();
	}
}
