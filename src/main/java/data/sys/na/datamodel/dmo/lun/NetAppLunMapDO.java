/*
 * Links one LUN path to an initiator group name and a LUN id. populateFrom merges another instance
 * of the same class into this one through the inherited copyProperties. getKey returns only the
 * path, so several mappings of one path to different groups share a key.
 */
package data.sys.na.datamodel.dmo.lun;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Represents the mapping of a NetApp LUN to an initiator group.
 */
public class NetAppLunMapDO extends DataModel implements TekObject {
	private static final long serialVersionUID = -9074345858677513119L;
	private static final String CLASS_NAME_PREFIX = "NetAppLunMapDO: ";
	private String path = null;
	private String igroup_name = null;
	/**
	 * Held as text, not a number, so the setter keeps whatever value it receives verbatim.
	 */
	private String lunId = null;
	
	/* (non-Javadoc)
	 * @see com.tektools.datamodel.DataModel#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@SuppressWarnings("deprecation")
	public final DataModel populateFrom(final TekObject tekObj) {
		Logger logger = Logger.getLogger(NetAppLunMapDO.class.getName());
		// A null or foreign argument skips the copy, is logged as an error and leaves this object
		// unchanged.
		if (tekObj instanceof NetAppLunMapDO) {
			if (logger.isDebugEnabled()) {
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppLunMapDO netAppLunMapDO = (NetAppLunMapDO) tekObj;

			copyProperties(this, netAppLunMapDO);			
		} else {
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		return (this);
	}

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#getKey()
	 */
	public final String getKey() {
		return (this.path);
	}
	

	public final String getPath() {
		return path;
	}

	public final void setPath(String path) {
		this.path = path;
	}

	public final String getIgroup_name() {
		return igroup_name;
	}

	public final void setIgroup_name(String igroup_name) {
		this.igroup_name = igroup_name;
	}

	public String getLunId() {
		return lunId;
	}

	public void setLunId(String lunId) {
		this.lunId = lunId;
	}
	
}
