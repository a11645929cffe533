// Stand-in for the host monitoring framework (not served by any registry): the enterprise storage summary of one
// device, as the columns of ent_san_storage_current.
package com.tektools.agent.parser.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class EnterpriseStorageSummary
{
	private final Map m_Values = new LinkedHashMap();

	public EnterpriseStorageSummary(String deviceId)
	{
		m_Values.put("DeviceId", deviceId);
	}

	public Map getDataAsKeyVals()
	{
		return new LinkedHashMap(m_Values);
	}

	public void setIdentifier(String identifier)
	{
		m_Values.put("Identifier", identifier);
	}

	public void setSerialNumber(String serialNumber)
	{
		m_Values.put("SerialNumber", serialNumber);
	}

	public void setNumberOfDisks(long value)
	{
		m_Values.put("NumberOfDisks", Long.valueOf(value));
	}

	public void setRawCapacity(long value)
	{
		m_Values.put("RawCapacity", Long.valueOf(value));
	}

	public void setHotspareCapacity(long value)
	{
		m_Values.put("HotspareCapacity", Long.valueOf(value));
	}

	public void setTotalStorageCapacity(long value)
	{
		m_Values.put("TotalStorageCapacity", Long.valueOf(value));
	}

	public void setAssignedStorageCapacity(long value)
	{
		m_Values.put("AssignedStorageCapacity", Long.valueOf(value));
	}

	public void setUnassignedStorageCapacity(long value)
	{
		m_Values.put("UnassignedStorageCapacity", Long.valueOf(value));
	}

	public void setTotalRAIDCapacity(long value)
	{
		m_Values.put("TotalRAIDCapacity", Long.valueOf(value));
	}

	public void setUnassignedRAIDCapacity(long value)
	{
		m_Values.put("UnassignedRAIDCapacity", Long.valueOf(value));
	}

	public void setAssignedRAIDCapacity(long value)
	{
		m_Values.put("AssignedRAIDCapacity", Long.valueOf(value));
	}

	public void setArrayMetaCapacity(long value)
	{
		m_Values.put("ArrayMetaCapacity", Long.valueOf(value));
	}

	public void setTotalLUNCapacity(long value)
	{
		m_Values.put("TotalLUNCapacity", Long.valueOf(value));
	}

	public void setUnmaskedLUNCapacity(long value)
	{
		m_Values.put("UnmaskedLUNCapacity", Long.valueOf(value));
	}
}
