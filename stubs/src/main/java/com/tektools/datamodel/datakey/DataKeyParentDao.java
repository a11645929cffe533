// Stand-in for the host monitoring framework (not served by any registry): builds insert and replace
// statements whose "dk" fields hold data keys: each value is stored once in sys_dk_values and the row holds its id.
package com.tektools.datamodel.datakey;

import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataKeyParentDao
{
	/** The data key type of the LUN path; other data keys are of type 0. */
	private static final int PATH_KEY_TYPE = 7;

	public List buildSQLInsertStatementDK(String table, Map fields, boolean resolveDataKeys)
	{
		return build("INSERT INTO ", table, fields);
	}

	public List buildSQLReplaceStatementDK(String table, Map fields, boolean resolveDataKeys)
	{
		return build("REPLACE INTO ", table, fields);
	}

	private List build(String verb, String table, Map fields)
	{
		Map resolved = new LinkedHashMap();
		for (Iterator iter = fields.entrySet().iterator(); iter.hasNext();)
		{
			Map.Entry entry = (Map.Entry) iter.next();
			String key = (String) entry.getKey();
			Object value = entry.getValue();
			if (key.startsWith("dk") && value != null)
			{
				value = dataKeyId(key, String.valueOf(value));
			}
			resolved.put(key, value);
		}
		List statements = new ArrayList();
		statements.add(statement(verb, table, resolved));
		return statements;
	}

	static Object[] statement(String verb, String table, Map fields)
	{
		StringBuilder columns = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		for (Iterator iter = fields.keySet().iterator(); iter.hasNext();)
		{
			columns.append((columns.length() == 0) ? "" : ",").append(iter.next());
			marks.append((marks.length() == 0) ? "?" : ",?");
		}
		String sql = verb + table + " (" + columns + ") VALUES (" + marks + ")";
		return new Object[]{sql, fields.values().toArray()};
	}

	private synchronized Long dataKeyId(String name, String value)
	{
		DataManager dataManager = DataManager.getInstance();
		DataConnection connection = null;
		try
		{
			connection = dataManager.getConnection();
			Object[] params = new Object[]{name, value};
			ResultSet rs = connection.executeQuery("SELECT dkId FROM sys_dk_values WHERE dkName=? AND dkValue=?", params);
			if (rs.next())
			{
				return Long.valueOf(rs.getLong(1));
			}
			int type = "dkPath".equals(name) ? PATH_KEY_TYPE : 0;
			connection.executeUpdate("INSERT INTO sys_dk_values (dkTypeId, dkName, dkValue) VALUES (?,?,?)", new Object[]{Integer.valueOf(type), name, value});
			rs = connection.executeQuery("SELECT dkId FROM sys_dk_values WHERE dkName=? AND dkValue=?", params);
			return rs.next() ? Long.valueOf(rs.getLong(1)) : null;
		}
		catch (SQLException e)
		{
			throw new IllegalStateException("Unable to resolve data key " + name + "=" + value, e);
		}
		finally
		{
			dataManager.releaseConnection(connection);
		}
	}
}
