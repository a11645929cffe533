// Stand-in for the host monitoring framework (not served by any registry): the host's start. It reads the
// settings file, registers each configured device in the devices table, creates the module class the settings
// name, starts it, lets it run for the given number of seconds and stops it.
package com.tektools.kernel;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.log4j.Logger;

public class Launcher
{
	private static Logger m_Logger = Logger.getLogger(Launcher.class.getName());

	public static void main(String[] args) throws Exception
	{
		String settingsFile = (args.length > 0) ? args[0] : System.getProperty("netapp.config");
		long seconds = (args.length > 1) ? Long.parseLong(args[1]) : 30;
		GenericParserModule module = start(new File(settingsFile));
		Thread.sleep(seconds * 1000L);
		module.stopModule();
		m_Logger.info("Launcher: module stopped after " + seconds + " seconds.");
		System.exit(0);
	}

	/** Registers the devices of the settings file and starts the module it names. */
	public static GenericParserModule start(File settingsFile) throws Exception
	{
		System.setProperty("netapp.config", settingsFile.getPath());
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(settingsFile))
		{
			settings.load(in);
		}
		registerDevices(settings);
		GenericParserModule module = (GenericParserModule) Class.forName(settings.getProperty("module.class", "mod.sys.na.NetApp"))
			.getDeclaredConstructor().newInstance();
		module.startModule();
		return module;
	}

	private static void registerDevices(Properties settings) throws Exception
	{
		DataManager dataManager = DataManager.getInstance();
		DataConnection connection = dataManager.getConnection();
		try
		{
			for (Enumeration names = settings.propertyNames(); names.hasMoreElements();)
			{
				String name = (String) names.nextElement();
				if (!name.startsWith("Devices.") || !name.endsWith(".deviceIdent"))
				{
					continue;
				}
				String prefix = name.substring(0, name.length() - "deviceIdent".length());
				String type = settings.getProperty(prefix + "deviceType", "").trim();
				String ip = settings.getProperty(prefix + "deviceIP", "").trim();
				connection.executeUpdate("REPLACE INTO devices (DeviceId, DeviceIPAddress, DeviceHostName, HostOS, HostOSName, AgentTypeId, Retire, Active, "
					+ "deviceCreationTime) VALUES (?,?,?,?,?,?,0,1,?)", new Object[]{Integer.valueOf(settings.getProperty(name).trim()), ip,
					prefix.substring("Devices.".length(), prefix.length() - 1), type, type, agentTypeId(type), Long.valueOf(System.currentTimeMillis())});
			}
		}
		finally
		{
			dataManager.releaseConnection(connection);
		}
	}

	private static String agentTypeId(String deviceType)
	{
		if ("IBM System Storage N Series".equals(deviceType))
		{
			return "405";
		}
		if ("NetApp Operations Manager".equals(deviceType))
		{
			return "407";
		}
		if ("IBM N Series Operations Manager".equals(deviceType))
		{
			return "408";
		}
		return "401";
	}
}
