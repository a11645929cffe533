package data.sys.na.datamodel.dmo.snapmirror;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 *	Data Module Object representing a NetApp Snapmirror 
 */
public final class NetAppSnapmirrorStatusDO extends DataModel implements TekObject {
	
	/**
	 *	Serialization ID
	 */
	private static final long serialVersionUID = -1474825342542470906L;
	
	/**
	 *	Class name prefix, for debugging purpose only
	 */
	private static final String CLASS_NAME_PREFIX = "NetAppSnapmirrorStatusDO: ";
	
	/**
	 *	Class Logger for this object
	 */
	private static final Logger m_Logger = Logger.getLogger(NetAppSnapmirrorStatusDO.class.getName());
	
	//
	// Instance variables
	//
	
	/**
	 * state
	 */
	private String state = null;
	
	/**
	 * status
	 */
	private String status = null;
	
	/**
	 * base-snapshot
	 */
	private String baseSnapshot = null;
	
	/**
	 * transfer-error
	 */
	private String error = null;
	
	/**
	 * Helps as DataSource Primary Id
	 */
	private String primaryKey = null;
	
	/**
	 * Source location of the mirror
	 */
	private String source = null;
	
	/**
	 * Destination location of the mirror
	 */
	private String destination = null;
	
	/**
	 * lag-time - The lag time metric
	 */
	private Long lag = null;
	
	/**
	 * normalized-total-transfer-bytes
	 */
	private Long totalTransferInMB = null;

	/**
	 * "last-recovery-duration has been superseded by the *last-transfer-duration* element." It is in seconds.
	 */
	private Long lastTransferDuration = null;

	/**
	 * "last-recovery-size has been superseded by the *normalized-last-transfer-size* element."
	 */
	private Long lastTransferSize = null;

	/**
	 * "This element has been superseded by the *normalized-last-transfer-size* element."
	 */
	private Long lastTransferType = null;
	
	/**
	 * *transfer-rate*<INT>  normalized-transfer-rate  (KBytes per second)
	 */
	private Long transferRate = null;
	
	private String srcFiler = null;
	private String destFiler = null;

	/**
	 * preferred-lag-time - the preferred lag time in seconds
	 */
	private Long preferredLag = null;
	
	
	/** Lag delay */
	private Long lagDelay = null;
	
	/** Derived metric */
	private Long lagDelayMins = null; // in minutes
	
	//
	// API
	//
	
	public final Long getTransferRate() {
		return transferRate;
	}
	public final void setTransferRate(Long transferRate) {
		this.transferRate = transferRate;
	}
	
	/**
	 * Gets the full instance of this object, by concatenating the fields. The sequence of the elements of the field
	 * are not arbitrary.
	 */
	public final String getInstance() {
		// The part order is source filer, source, destination filer, destination. For example
		// "f1", "vol1", "f2" and "vol2" give "f1:vol1:f2:vol2". An unset part shows as "null", and
		// a part that holds a colon makes the result ambiguous to split.
		return srcFiler + ":" + source +":" +destFiler +":" +destination;
	}
	  /**
	   * @return unique key to identify rows in Datasources
	   */
	 public final String getKey() 
	 {
		 // Fixed key shared by all instances; NetAppSnapmirrorStatsDO.getKey returns the same
		 // text.
		 return "snapmirrorstats";
	 }
	
	/**
	 *	Is a copy like operation which should transform any given TekObject to NetApp DO specific
	 *
	 *	@param tekObj	- Any TekObject type
	 *	@return DataModel -	returns this object of the class NetAppSnapmirrorStatusDO
	 */
	public final DataModel populateFrom(final TekObject tekObj) {
		//
		//	If it's NetAppSnapmirrorStatusDO instance, cast and copy props
		//	Else, it's unexpected instance, just log error
		//
		if (tekObj instanceof NetAppSnapmirrorStatusDO) {
			// The guard avoids the message build and the tekObj.toString() call when debug logging
			// is off.
			if (m_Logger.isDebugEnabled()) {
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppSnapmirrorStatusDO netAppSnapmirrorStatusDO = (NetAppSnapmirrorStatusDO) tekObj;
			copyProperties(this, netAppSnapmirrorStatusDO);
		} else {
			// Null input also ends here, since instanceof is false for null; no fields change.
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		return this;
	}
	
	public final String getBaseSnapshot() {
		return baseSnapshot;
	}

	public final void setBaseSnapshot(String baseSnapshot) {
		this.baseSnapshot = baseSnapshot;
	}

	public final Long getLag() {
		return lag;
	}
	
	/**
	 * getLagDelayMins reads this value as seconds.
	 */
	public final void setLag(Long lagTime) {
		lag = lagTime;
	}

	public final String getPrimaryKey() {
		return primaryKey;
	}

	public final void setPrimaryKey(String primaryKey) {
		this.primaryKey = primaryKey;
	}

	public final String getDestination() {
		return destination;
	}

	public final void setDestination(String smDestination) {
		this.destination = smDestination;
	}

	public final String getSource() {
		return source;
	}

	public final void setSource(String smSource) {
		this.source = smSource;
	}

	public final String getState() {
		return state;
	}

	public final void setState(String smState) {
		this.state = smState;
	}

	public final String getStatus() {
		return status;
	}

	public final void setStatus(String smStatus) {
		this.status = smStatus;
	}

	public final Long getTotalTransferInMB() {
		return totalTransferInMB;
	}

	public final void setTotalTransferInMB(Long totalTransferInMB) {
		this.totalTransferInMB = totalTransferInMB;
	}

	public final String getError() {
		return error;
	}

	public final void setError(String transferError) {
		this.error = transferError;
	}

	public final Long getLastTransferDuration() {
		return lastTransferDuration;
	}
	public final void setLastTransferDuration(Long lastTransferDuration) {
		this.lastTransferDuration = lastTransferDuration;
	}

	public final Long getLastTransferSize() {
		return lastTransferSize;
	}
	public final void setLastTransferSize(Long lastTransferSize) {
		this.lastTransferSize = lastTransferSize;
	}


	public final Long getLastTransferType() {
		return lastTransferType;
	}
	public final void setLastTransferType(Long lastTransferType) {
		this.lastTransferType = lastTransferType;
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

	public Long getPreferredLag() {
		return preferredLag;
	}
	public void setPreferredLag(Long preferredLagTime) {
		this.preferredLag = preferredLagTime;
	}
	
	/**
	 * This value is not used by getLagDelayMins, which works only from lag and preferredLag.
	 */
	public Long getLagDelay() {
		return lagDelay;
	}
	public void setLagDelay(Long lagDelay) {
		this.lagDelay = lagDelay;
	}

	public Long getLagDelayMins() 
	{
		// Stays 0 when lag or preferredLag is null, so a missing input yields 0 minutes.
		long lagTimeDelay = 0; // in seconds
		
		// Derive the metric here and then return the lag time delay
		if( lag != null && preferredLag!= null) 
		{
			// Both values are unboxed here; the null check above prevents a NullPointerException.
			// For example, a lag of 1000 and a preferred lag of 400 give 600 seconds.
			lagTimeDelay = lag-preferredLag;
		} 
		if(lagTimeDelay >0 ) 
		{
			// Integer division truncates: 659 seconds gives 10 minutes, and 59 seconds gives 0.
			long delayMins = lagTimeDelay/60;
			
			// Each call overwrites the lagDelayMins field, so the field holds only the result of
			// the last call.
			lagDelayMins = new Long(delayMins);
		}
		else 
		{
			// A lag at or below the preferred lag gives 0, so the result is never negative.
			lagDelayMins = new Long(0L);
		}
		
		// Logs at info level on every call, and builds the getInstance string each time.
		m_Logger.info("Lag Delay in Mins for instance >"+this.getInstance() +"=" +lagDelayMins);
	
		
		return lagDelayMins;
	}
	
}
