// Stand-in for the host monitoring framework (not served by any registry): a parser module. It reads its
// devices from the settings file, keeps one repository per analyzer, turns parsed records into data objects,
// has the registered containers write them and hands each collectible to the module's archive processor.
package com.tektools.agent.parser;

import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.datakey.DataKeyContainer;
import com.tektools.datamodel.utils.DataModelArchiveProcessor;
import com.tektools.kernel.Device;
import com.tektools.utils.Collectible;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;

import org.apache.log4j.Logger;

public abstract class GenericParserModule
{
	private static final String CLASS_NAME_PREFIX = "GenericParserModule: ";
	private static final String ARCHIVE_PROCESSOR = "data.sys.na.datamodel.NetAppArchiveProcessor";

	private static class Repository
	{
		final List containers = new ArrayList();
		final Collectible collectible;

		Repository(String deviceIdent)
		{
			collectible = new Collectible(deviceIdent);
		}
	}

	private Logger m_Logger = Logger.getLogger(GenericParserModule.class.getName());
	protected ParserMgr m_ParserMgr = new ParserMgr();
	private final Map m_Devices = new LinkedHashMap();
	private final Map m_Repositories = new HashMap();
	private final Map m_LastRecords = new HashMap();
	private GenericParserSubModule m_SubModule;
	private DataModelArchiveProcessor m_ArchiveProcessor;
	private int m_RepositoryCount;

	public GenericParserModule(String deviceGroup)
	{
		String settingsFile = System.getProperty("netapp.config");
		if (settingsFile == null)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "No settings file given (netapp.config); no devices.");
			return;
		}
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(settingsFile))
		{
			settings.load(in);
		}
		catch (IOException e)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Unable to read the settings file " + settingsFile, e);
			return;
		}
		Map propertiesByDevice = new LinkedHashMap();
		String prefix = deviceGroup + ".";
		for (Enumeration names = settings.propertyNames(); names.hasMoreElements();)
		{
			String name = (String) names.nextElement();
			int dot = name.indexOf('.', prefix.length());
			if (!name.startsWith(prefix) || dot < 0)
			{
				continue;
			}
			String deviceName = name.substring(prefix.length(), dot);
			Map properties = (Map) propertiesByDevice.get(deviceName);
			if (properties == null)
			{
				properties = new LinkedHashMap();
				properties.put("deviceName", deviceName);
				propertiesByDevice.put(deviceName, properties);
			}
			properties.put(name.substring(dot + 1), settings.getProperty(name).trim());
		}
		for (Iterator iter = propertiesByDevice.entrySet().iterator(); iter.hasNext();)
		{
			Map.Entry entry = (Map.Entry) iter.next();
			Map properties = (Map) entry.getValue();
			try
			{
				Object device = Class.forName(getDeviceClass((String) properties.get("deviceType"))).getDeclaredConstructor().newInstance();
				setProperties(device, properties);
				m_Devices.put(((Device) device).getDeviceName(), device);
			}
			catch (Exception e)
			{
				m_Logger.error(CLASS_NAME_PREFIX + "Unable to create device " + entry.getKey(), e);
			}
		}
	}

	protected abstract String getDeviceClass(String deviceType);

	protected abstract void startGenericParserModule() throws Exception;

	protected abstract void stopGenericParserModule() throws Exception;

	/** Started by the host's launcher. */
	public final void startModule() throws Exception
	{
		startGenericParserModule();
	}

	/** Stopped by the host's launcher. */
	public final void stopModule() throws Exception
	{
		stopGenericParserModule();
	}

	final void setSubModule(GenericParserSubModule subModule)
	{
		m_SubModule = subModule;
	}

	public Set getDeviceNames()
	{
		return m_Devices.keySet();
	}

	public Device getDevice(String deviceName)
	{
		return (Device) m_Devices.get(deviceName);
	}

	public synchronized String createRepository(String deviceIdent)
	{
		String repositoryId = deviceIdent + "_" + (++m_RepositoryCount);
		m_Repositories.put(repositoryId, new Repository(deviceIdent));
		return repositoryId;
	}

	public synchronized void registerContainer(com.tektools.datamodel.Container container, String repositoryId)
	{
		Repository repository = (Repository) m_Repositories.get(repositoryId);
		repository.containers.add(container);
		((DataKeyContainer) container).setCollectible(repository.collectible);
	}

	public void handleParsedData(MockCallback callback, String[] recordNames)
	{
		synchronized (m_LastRecords)
		{
			m_LastRecords.put(callback, recordNames);
		}
		m_SubModule.handleParsedData(callback, recordNames, true);
	}

	/** Turns the records last handed over by the callback into the repository's data objects. */
	public void refreshRepository(Callback callback, String repositoryId)
	{
		String[] recordNames;
		synchronized (m_LastRecords)
		{
			recordNames = (String[]) m_LastRecords.get(callback);
		}
		Repository repository = repository(repositoryId);
		MockParser parser = m_ParserMgr.getMockParser((MockCallback) callback);
		if (repository == null || parser == null || recordNames == null)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Nothing to refresh for " + callback.getName());
			return;
		}
		List objects = new ArrayList();
		List rows = parser.takeRows(recordNames, System.currentTimeMillis());
		for (Iterator iter = rows.iterator(); iter.hasNext();)
		{
			MockParser.Row row = (MockParser.Row) iter.next();
			try
			{
				DataModel dataObject = (DataModel) Class.forName(row.className).getDeclaredConstructor().newInstance();
				setProperties(dataObject, row.values);
				dataObject.setDeviceIdent(repository.collectible.getDeviceIdent());
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(row.aggTime);
				dataObject.setAggregation(row.raw, row.aggType, row.aggTime, calendar.get(Calendar.HOUR_OF_DAY),
					calendar.get(Calendar.DAY_OF_MONTH), TimeZone.getDefault().getOffset(row.aggTime) / 60000);
				objects.add(dataObject);
			}
			catch (Exception e)
			{
				m_Logger.error(CLASS_NAME_PREFIX + "Unable to create data object " + row.className, e);
			}
		}
		repository.collectible.setDataObjects(objects);
	}

	/** Has each registered container write the repository, then hands it to the archive processor. */
	public void persistRepository(String repositoryId)
	{
		Repository repository = repository(repositoryId);
		if (repository == null)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Unknown repository " + repositoryId);
			return;
		}
		repository.collectible.clearIndicationHandlers();
		for (Iterator iter = repository.containers.iterator(); iter.hasNext();)
		{
			DataKeyContainer container = (DataKeyContainer) iter.next();
			try
			{
				container.insertToDB(repository.collectible);
			}
			catch (Exception e)
			{
				m_Logger.error(CLASS_NAME_PREFIX + "insertToDB failed for repository " + repositoryId, e);
			}
		}
		DataModelArchiveProcessor processor = archiveProcessor();
		if (processor == null)
		{
			return;
		}
		if (processor.isLicensed(repository.collectible, null))
		{
			processor.postamble(repository.collectible);
		}
		else
		{
			m_Logger.warn(CLASS_NAME_PREFIX + "Collectible of repository " + repositoryId + " is not licensed; no post-processing.");
		}
	}

	private synchronized Repository repository(String repositoryId)
	{
		return (Repository) m_Repositories.get(repositoryId);
	}

	private synchronized DataModelArchiveProcessor archiveProcessor()
	{
		if (m_ArchiveProcessor == null)
		{
			try
			{
				m_ArchiveProcessor = (DataModelArchiveProcessor) Class.forName(ARCHIVE_PROCESSOR).getDeclaredConstructor().newInstance();
			}
			catch (Exception e)
			{
				m_Logger.error(CLASS_NAME_PREFIX + "Unable to create the archive processor", e);
			}
		}
		return m_ArchiveProcessor;
	}

	/**
	 * Sets each named value through the bean setter of that name, converted to the setter's type: a
	 * numeric string into a whole-number setter is truncated, text that is no number gives null, and a
	 * name with no setter is logged and skipped.
	 */
	private void setProperties(Object bean, Map values)
	{
		Method[] methods = bean.getClass().getMethods();
		for (Iterator iter = values.entrySet().iterator(); iter.hasNext();)
		{
			Map.Entry entry = (Map.Entry) iter.next();
			String key = (String) entry.getKey();
			String setterName = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
			Method setter = null;
			// of overloaded setters, the one of the property's type (its getter's), as for a bean property
			Class propertyType = null;
			for (int i = 0; i < methods.length; i++)
			{
				if (methods[i].getName().equals("g" + setterName.substring(1)) && methods[i].getParameterTypes().length == 0)
				{
					propertyType = methods[i].getReturnType();
				}
			}
			for (int i = 0; i < methods.length; i++)
			{
				if (methods[i].getName().equals(setterName) && methods[i].getParameterTypes().length == 1)
				{
					setter = methods[i];
					if (propertyType == null || propertyType == setter.getParameterTypes()[0])
					{
						break;
					}
				}
			}
			if (setter == null)
			{
				m_Logger.debug(CLASS_NAME_PREFIX + "No setter for " + key + " in " + bean.getClass().getName() + "; skipped.");
				continue;
			}
			try
			{
				Object value = convert((String) entry.getValue(), setter.getParameterTypes()[0]);
				if (value != null || !setter.getParameterTypes()[0].isPrimitive())
				{
					setter.invoke(bean, new Object[]{value});
				}
			}
			catch (Exception e)
			{
				m_Logger.error(CLASS_NAME_PREFIX + "Unable to set " + key + " of " + bean.getClass().getName(), e);
			}
		}
	}

	private static Object convert(String text, Class type)
	{
		if (text == null || type == String.class || type == Object.class)
		{
			return text;
		}
		if (type == Boolean.class || type == boolean.class)
		{
			return Boolean.valueOf(text.trim());
		}
		double number;
		try
		{
			if (type == Long.class || type == long.class)
			{
				return Long.valueOf(text.trim());
			}
		}
		catch (NumberFormatException e)
		{
			// not a whole number: truncated below
		}
		try
		{
			number = Double.parseDouble(text.trim());
		}
		catch (NumberFormatException e)
		{
			return null;
		}
		if (type == Long.class || type == long.class)
		{
			return Long.valueOf((long) number);
		}
		if (type == Integer.class || type == int.class)
		{
			return Integer.valueOf((int) number);
		}
		if (type == Short.class || type == short.class)
		{
			return Short.valueOf((short) number);
		}
		if (type == Float.class || type == float.class)
		{
			return Float.valueOf((float) number);
		}
		if (type == Double.class || type == double.class)
		{
			return Double.valueOf(number);
		}
		return null;
	}
}
