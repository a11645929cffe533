/*
 * Holds one schedule record as six String fields, each with a plain getter and setter, keyed by
 * its volume name. populateFrom accepts only another instance of this class and hands both objects
 * to the inherited copyProperties. Any other argument, including null, is logged as an error and
 * leaves this object untouched. Both branches return this, so a caller can chain the call.
 */
package data.sys.na.datamodel.dmo.snapvault;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public final class NetAppSVScheduleInfoDO extends DataModel implements TekObject
{
	private static final long serialVersionUID = -1287603201760418159L;
	private static final String CLASS_NAME_PREFIX = "NetAppSVScheduleInfoDO: ";
	/**
	 * One logger per class, named after the fully qualified class name and shared by all
	 * instances.
	 */
	private static final Logger m_Logger = Logger.getLogger(NetAppSVScheduleInfoDO.class.getName());

	/**
	 * Every field starts null, so a value that was never set reads back as null rather than an
	 * empty string.
	 */
	private String retentionCount = null;
	private String scheduleName = null;
	private String volumeName = null;
	private String daysOfWeek = null;
	private String hoursOfDay = null;
	private String type = null;
	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#getKey()
	 */
	@Override
	public final String getKey()
	{
		// Two records for the same volume but with different schedule names report the same key;
		// the key is null until setVolumeName is called.
		return volumeName;
	}

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@Override
	public final DataModel populateFrom(TekObject tekObj)
	{
		// instanceof is false for null, so a null argument takes the error branch.
		if (tekObj instanceof NetAppSVScheduleInfoDO)
		{  
			// The guard skips building the message, and the argument's toString call, when debug
			// logging is off.
			if (m_Logger.isDebugEnabled())
			{
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppSVScheduleInfoDO netAppSnapvaultStatusDO = (NetAppSVScheduleInfoDO)tekObj;

		
			copyProperties(this, netAppSnapvaultStatusDO);

		}
		else
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		return this;
	}

	public final String getDaysOfWeek()
	{
		return daysOfWeek;
	}

	public final void setDaysOfWeek(String daysOfWeek)
	{
		this.daysOfWeek = daysOfWeek;
	}

	public final String getHoursOfDay()
	{
		return hoursOfDay;
	}

	public final void setHoursOfDay(String hoursOfDay)
	{
		this.hoursOfDay = hoursOfDay;
	}

	public final String getRetentionCount()
	{
		return retentionCount;
	}

	public final void setRetentionCount(String retentionCount)
	{
		this.retentionCount = retentionCount;
	}

	public final String getScheduleName()
	{
		return scheduleName;
	}

	public final void setScheduleName(String scheduleName)
	{
		this.scheduleName = scheduleName;
	}

	public final String getVolumeName()
	{
		return volumeName;
	}

	public final void setVolumeName(String volumeName)
	{
		this.volumeName = volumeName;
	}

	public final String getType()
	{
		return type;
	}

	public final void setType(String type)
	{
		this.type = type;
	}
}
