// Stand-in for the host monitoring framework (not served by any registry): a container that writes data objects
// with SQL built from field maps (values as parameters) and resolves data keys through sys_dk_values.
package com.tektools.datamodel.datakey;

import com.tektools.datamodel.Container;
import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.utils.IndicationHandler;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public abstract class DataKeyContainer implements Container
{
	private static final String CLASS_NAME_PREFIX = "DataKeyContainer: ";
	private Logger m_Logger = Logger.getLogger(DataKeyContainer.class.getName());

	protected DataKeyParentDao m_DataKeyParentDao = new DataKeyParentDao();
	private Map m_Definition;
	private String m_DeviceName;
	private String m_DeviceIP;
	private Collectible m_RepositoryCollectible;

	public abstract boolean insertToDB(Collectible collectible);

	public void useDefinition(Map definition)
	{
		m_Definition = definition;
	}

	public void setDeviceName(String deviceName)
	{
		m_DeviceName = deviceName;
	}

	public void setDeviceIP(String deviceIP)
	{
		m_DeviceIP = deviceIP;
	}

	/** Set by the host when the container is registered with its repository. */
	public final void setCollectible(Collectible collectible)
	{
		m_RepositoryCollectible = collectible;
	}

	public String getDeviceIdent()
	{
		return (m_RepositoryCollectible == null) ? null : m_RepositoryCollectible.getDeviceIdent();
	}

	/** Null for a class outside the definition, else the repository's objects of that class. */
	public List getAllDataObjects(Class dataObjectClass)
	{
		if (m_Definition == null || !m_Definition.containsKey(dataObjectClass))
		{
			return null;
		}
		List objects = new ArrayList();
		if (m_RepositoryCollectible != null)
		{
			for (Iterator iter = m_RepositoryCollectible.getDataObjects().iterator(); iter.hasNext();)
			{
				DataModel dataObject = (DataModel) iter.next();
				if (dataObject.getClass() == dataObjectClass)
				{
					objects.add(dataObject);
				}
			}
		}
		return objects;
	}

	public void addIndicationHandler(Collectible collectible, String indName, IndicationHandler handler)
	{
		collectible.addIndicationHandler(indName, handler);
	}

	public void updateDbInsert(String table, Map fields)
	{
		execute(DataKeyParentDao.statement("INSERT INTO ", table, fields));
	}

	public void updateDbReplace(String table, Map fields)
	{
		execute(DataKeyParentDao.statement("REPLACE INTO ", table, fields));
	}

	public void updateDbDelete(String table, Map fields)
	{
		StringBuilder sql = new StringBuilder("DELETE FROM ").append(table);
		List params = new ArrayList();
		String glue = " WHERE ";
		for (Iterator iter = fields.entrySet().iterator(); iter.hasNext();)
		{
			Map.Entry entry = (Map.Entry) iter.next();
			sql.append(glue).append(entry.getKey());
			if (entry.getValue() == null)
			{
				sql.append(" IS NULL");
			}
			else
			{
				sql.append("=?");
				params.add(entry.getValue());
			}
			glue = " AND ";
		}
		execute(new Object[]{sql.toString(), params.toArray()});
	}

	public void updateDb(String sql)
	{
		execute(new Object[]{sql, new Object[0]});
	}

	/** Runs the statements a DataKeyParentDao builder gave, in order. */
	public void executeDataKeySql(List statements)
	{
		for (Iterator iter = statements.iterator(); iter.hasNext();)
		{
			execute((Object[]) iter.next());
		}
	}

	private void execute(Object[] statement)
	{
		DataManager dataManager = DataManager.getInstance();
		DataConnection connection = null;
		try
		{
			connection = dataManager.getConnection();
			connection.executeUpdate((String) statement[0], (Object[]) statement[1]);
		}
		catch (Exception e)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Statement failed: " + statement[0], e);
		}
		finally
		{
			dataManager.releaseConnection(connection);
		}
	}
}
