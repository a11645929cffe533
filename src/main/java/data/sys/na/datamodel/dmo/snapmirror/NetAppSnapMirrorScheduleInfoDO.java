package data.sys.na.datamodel.dmo.snapmirror;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * This class is not final, so populateFrom also accepts subclass instances.
 */
public class NetAppSnapMirrorScheduleInfoDO extends DataModel implements TekObject
{
	/**
	 *	Serialization ID
	 */
	private static final long serialVersionUID = 7790768923365285149L;
	
	/**
	 *	Class name prefix, for debugging purpose only
	 */
	private static final String CLASS_NAME_PREFIX = "NetAppSnapMirrorScheduleInfoDO: ";
	
	/**
	 *	Class Logger for this object
	 */
	private static final Logger m_Logger = Logger.getLogger(NetAppSnapMirrorScheduleInfoDO.class.getName());
	
	//
	// Instance variables
	//
	
	private String daysOfMonth;
	/**
	 * Schedule parts are kept as strings as received; nothing here parses them or checks ranges.
	 * Fields with no initializer start as null.
	 */
	private String daysOfWeek;
	private String destinationLocation;
	private String hours;
	private String maxTransferRate;
	private String minutes;
	private String sourceLocation;
	private String srcFiler = null;
	private String destFiler = null;
	
	/**
	 * Data Source Primary Id
	 */
	public String getKey()
	{
		// The key is the source location, so it is null until setSourceLocation is called, and two
		// schedules with the same source share one key.
		return sourceLocation;
	}
	
	
	/**
	 *	Is a copy like operation which should transform any given TekObject to NetApp SnapMirror schedule info specific
	 *
	 *	@param tekObj	- Any TekObject type
	 *	@return DataModel -	returns this object of the class NetAppSnapMirrorScheduleInfoDO
	 */	
	public DataModel populateFrom(TekObject tekObj)
	{
		//
		//	If it's a NetAppSnapMirrorScheduleInfoDO instance, cast and copy props
		//	Else, it's unexpected instance, just log error
		//
		if (tekObj instanceof NetAppSnapMirrorScheduleInfoDO)
		{
			// The guard avoids building the message and calling tekObj.toString() when debug
			// logging is off.
			if (m_Logger.isDebugEnabled())
	    	{
	    		m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
	    	}
			NetAppSnapMirrorScheduleInfoDO netAppSnapMirrorScheduleInfo = (NetAppSnapMirrorScheduleInfoDO) tekObj;
	    	copyProperties(this, netAppSnapMirrorScheduleInfo);
		}
		else
		{
			// Null input also ends here, since instanceof is false for null; no fields change.
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		// Returned on both paths; callers cannot use the result to tell whether the copy happened.
		return this;
	}

	
	
	public String getDaysOfMonth() {
		return daysOfMonth;
	}

	public void setDaysOfMonth(String daysOfMonth) {
		this.daysOfMonth = daysOfMonth;
	}

	public String getDaysOfWeek() {
		return daysOfWeek;
	}

	public void setDaysOfWeek(String daysOfWeek) {
		this.daysOfWeek = daysOfWeek;
	}

	public String getDestinationLocation() {
		return destinationLocation;
	}

	public void setDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
	}

	public String getHours() {
		return hours;
	}

	public void setHours(String hours) {
		this.hours = hours;
	}

	public String getMaxTransferRate() {
		return maxTransferRate;
	}

	public void setMaxTransferRate(String maxTransferRate) {
		this.maxTransferRate = maxTransferRate;
	}

	public String getMinutes() {
		return minutes;
	}

	public void setMinutes(String minutes) {
		this.minutes = minutes;
	}

	public String getSourceLocation() {
		return sourceLocation;
	}

	/**
	 * Setting this also changes the value getKey returns.
	 */
	public void setSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
	}

	public String getDestFiler() {
		return destFiler;
	}

	public void setDestFiler(String destFiler) {
		this.destFiler = destFiler;
	}

	public String getSrcFiler() {
		return srcFiler;
	}

	public void setSrcFiler(String srcFiler) {
		this.srcFiler = srcFiler;
	}

}
