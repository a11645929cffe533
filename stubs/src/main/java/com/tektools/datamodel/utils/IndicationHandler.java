// Stand-in for the host monitoring framework (not served by any registry): work that runs for a device after
// its collectible was archived.
package com.tektools.datamodel.utils;

public abstract class IndicationHandler
{
	private final String m_DeviceId;

	public IndicationHandler(String deviceId, String indicationName)
	{
		m_DeviceId = deviceId;
	}

	public abstract void execute();

	public String getDeviceId()
	{
		return m_DeviceId;
	}
}
