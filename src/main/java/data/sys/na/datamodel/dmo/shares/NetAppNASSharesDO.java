package data.sys.na.datamodel.dmo.shares;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 *	Data Module Object representing a NetApp NAS shares
 */
public final class NetAppNASSharesDO extends DataModel implements TekObject {

	/**
	 *	Serialization ID
	 */
	private static final long serialVersionUID = -4761833635204120414L;
	
	/**
	 *	Class name prefix, for debugging purpose only
	 */
	private static final String CLASS_NAME_PREFIX = "NetAppCifsSharesDO: ";
	
	/**
	 *	Class Logger for this object
	 */
	private static final Logger m_Logger = Logger.getLogger(NetAppNASSharesDO.class.getName());
	
	//
	// Instance variables
	//
	
	/**
	 *	FQDN of the shares
	 */
	private String shareName = null;
	
	/**
	 *	FQDN of the mount point of share, if this is available
	 */
	private String mountPoint = null;
	
	/**
	 *	The share type 
	 */
	private String type = null;
	
	/**
	 *	vfiler name where the given share is present
	 */
	private String vfilerName = null;
	
	//
	// API
	//	
	
	/**
	 *	@return	FQDN of the mount point of share, if this is available
	 */
	public final String getMountPoint() {
		return mountPoint;
	}
	
	/**
	 *	@param mountPoint (FQDN) for this NAS share
	 */
	public final void setMountPoint(final String mountPoint) {
		this.mountPoint = mountPoint;
	}
	
	/**
	 *	@return	FQDN of the share
	 */
	public final String getShareName() {
		return shareName;
	}
	
	/**
	 *	@param	shareName (FQDN) for this NAS share
	 */
	public final void setShareName(final String shareName) {
		this.shareName = shareName;
	}
	
	/**
	 *	@return unique key to identify rows in Datasources
	 */
	public final String getKey() {
		// Returns the value of the shareName field, so instances with different share names
		// yield different keys.
		return shareName;
	}
	
	/**
	 *	Is a copy like operation which should transform any given TekObject to NetApp NAS ShareDO specific
	 *
	 *	@param tekObj	- Any TekObject type
	 *	@return DataModel -	returns this object of the class NetAppNASSharesDO
	 */
	public final DataModel populateFrom(final TekObject tekObj) {
		//
		//	If it's a NetAppNASSharesDO instance, cast and copy props
		//	Else, it's unexpected instance, just log error
		//
		if (tekObj instanceof NetAppNASSharesDO) {
			// The guard skips building the message, and the call to tekObj.toString() inside it,
			// when debug logging is off.
			if (m_Logger.isDebugEnabled()) {
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppNASSharesDO netAppCifsSharesDO = (NetAppNASSharesDO) tekObj;
			copyProperties(this, netAppCifsSharesDO);
		} else {
			// A null argument also lands here, because instanceof is false for null; this object
			// is then left unchanged.
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		// This object is returned on both paths, so the return value does not show whether
		// anything was copied.
		return this;
	}


	public final String getType() {
		return type;
	}
	/**
	 * No check is made on the value; null is stored as given.
	 */
	public final void setType(String type) {
		this.type = type;
	}


	public final String getVfilerName() {
		return vfilerName;
	}
	public final void setVfilerName(String vfilerName) {
		this.vfilerName = vfilerName;
	}
}
