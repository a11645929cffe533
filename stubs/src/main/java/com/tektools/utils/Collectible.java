// Stand-in for the host monitoring framework (not served by any registry): what one repository holds: its
// device, its data objects and the indication handlers its containers registered.
package com.tektools.utils;

import com.tektools.datamodel.utils.IndicationHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Collectible
{
	private final String m_DeviceIdent;
	private List m_DataObjects = new ArrayList();
	private final Map m_IndicationHandlers = new LinkedHashMap();

	public Collectible(String deviceIdent)
	{
		m_DeviceIdent = deviceIdent;
	}

	public String getDeviceIdent()
	{
		return m_DeviceIdent;
	}

	public synchronized List getDataObjects()
	{
		return m_DataObjects;
	}

	public synchronized void setDataObjects(List dataObjects)
	{
		m_DataObjects = dataObjects;
	}

	public synchronized void addIndicationHandler(String indName, IndicationHandler handler)
	{
		m_IndicationHandlers.put(indName, handler);
	}

	public synchronized List getIndicationHandlers()
	{
		return new ArrayList(m_IndicationHandlers.values());
	}

	public synchronized void clearIndicationHandlers()
	{
		m_IndicationHandlers.clear();
	}
}
