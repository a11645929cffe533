// Stand-in for the host monitoring framework (not served by any registry): the host's module services: traps
// (logged here) and exception reporting.
package com.tektools.kernel;

import org.apache.log4j.Logger;

public class Module
{
	public static class TrapProvider
	{
		public void sendCriticalTrap(Integer deviceId, String message)
		{
			m_Logger.warn("Module: critical trap for device " + deviceId + ": " + message);
		}
	}

	private static Logger m_Logger = Logger.getLogger(Module.class.getName());
	private static final TrapProvider TRAP_PROVIDER = new TrapProvider();

	public static TrapProvider getTrapProvider()
	{
		return TRAP_PROVIDER;
	}

	public static void redirectException(Exception e)
	{
		m_Logger.error("Module: exception reported", e);
	}
}
