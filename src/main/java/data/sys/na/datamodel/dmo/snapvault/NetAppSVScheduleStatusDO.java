/*
 * Holds a schedule's status as five String fields, each with a plain getter and setter. Unlike the
 * schedule-info record, its key is the schedule name, not the volume name. populateFrom hands this
 * object and another instance of the same class to the inherited copyProperties. It logs any other
 * argument, null included, as an error, and it returns this either way.
 */
package data.sys.na.datamodel.dmo.snapvault;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * The class can be subclassed, but every method declared here is final, so a subclass cannot
 * override any of them.
 */
public class NetAppSVScheduleStatusDO extends DataModel implements TekObject
{

	private static final long serialVersionUID = -898839913538070451L;
	 
	private static final String CLASS_NAME_PREFIX = "NetAppSVScheduleStatusDO: ";
	private static final Logger m_Logger = Logger.getLogger(NetAppSVScheduleStatusDO.class.getName());

	private String retentionCount = null;
	private String scheduleName = null;
	private String volumeName = null;
	private String status = null;
	private String type = null;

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

	public final String getStatus()
	{
		return status;
	}

	public final void setStatus(String status)
	{
		this.status = status;
	}

	public final String getType()
	{
		return type;
	}

	public final void setType(String type)
	{
		this.type = type;
	}
	
	public final String getVolumeName()
	{
		return volumeName;
	}

	public final void setVolumeName(String volumeName)
	{
		this.volumeName = volumeName;
	}

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#getKey()
	 */
	@Override
	public final String getKey()
	{
		// The key is null until setScheduleName is called; the volume name plays no part in it.
		return scheduleName;
	}

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@Override
	public final DataModel populateFrom(TekObject tekObj)
	{
		// A mismatched or null argument is only logged: no exception is thrown and this object is
		// not changed.
		if (tekObj instanceof NetAppSVScheduleStatusDO)
		{  
			if (m_Logger.isDebugEnabled())
			{
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppSVScheduleStatusDO netAppSnapvaultStatusDO = (NetAppSVScheduleStatusDO)tekObj;

		
			copyProperties(this, netAppSnapvaultStatusDO);

		}
		else
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		return this;
	}
}
