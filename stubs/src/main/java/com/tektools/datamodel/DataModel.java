// Stand-in for the host monitoring framework (not served by any registry): a data object of a repository, a raw
// sample or an Hourly/Daily summary.
package com.tektools.datamodel;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;

public abstract class DataModel implements TekObject, Serializable
{
	private String m_DeviceIdent;
	private boolean m_RawData = true;
	private String m_AggType;
	private long m_AggTime;
	private int m_Hour;
	private int m_Day;
	private int m_Offset;

	public abstract DataModel populateFrom(TekObject tekObject);

	/** Copies every bean property of the source that the destination can set. */
	protected void copyProperties(Object destination, Object source)
	{
		try
		{
			BeanInfo info = Introspector.getBeanInfo(source.getClass());
			PropertyDescriptor[] properties = info.getPropertyDescriptors();
			for (int i = 0; i < properties.length; i++)
			{
				if (properties[i].getReadMethod() != null && properties[i].getWriteMethod() != null)
				{
					properties[i].getWriteMethod().invoke(destination, new Object[]{properties[i].getReadMethod().invoke(source)});
				}
			}
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Unable to copy properties of " + source.getClass().getName(), e);
		}
	}

	public String getDeviceIdent()
	{
		return m_DeviceIdent;
	}

	public void setDeviceIdent(String deviceIdent)
	{
		m_DeviceIdent = deviceIdent;
	}

	/** Set by the host when it builds the object: raw or summary, its unit, period start or collection time. */
	public final void setAggregation(boolean rawData, String aggType, long aggTime, int hour, int day, int offset)
	{
		m_RawData = rawData;
		m_AggType = aggType;
		m_AggTime = aggTime;
		m_Hour = hour;
		m_Day = day;
		m_Offset = offset;
	}

	public long getAggTime()
	{
		return m_AggTime;
	}

	public String getAggType()
	{
		return m_AggType;
	}

	public boolean isRawData()
	{
		return m_RawData;
	}

	public boolean isRollupData()
	{
		return !m_RawData;
	}

	public int getHour()
	{
		return m_Hour;
	}

	public int getDay()
	{
		return m_Day;
	}

	public int getOffset()
	{
		return m_Offset;
	}
}
