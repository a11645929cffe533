/*
 * Holds one pairing of an initiator group name with an initiator name, keyed by both. populateFrom
 * copies fields from another instance of this class through the inherited copyProperties. It logs
 * an error for anything else, including null, and returns this object either way.
 */
package data.sys.na.datamodel.dmo.igroup;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class NetAppIGroupInitiatorsInfoDO extends DataModel implements
		TekObject {

	private static final long serialVersionUID = 6087381142305274836L;
	private static final String CLASS_NAME_PREFIX = "NetAppIGroupInitiatorsInfoDO: ";
	
    private String igroup_name;
    private String initiator_name;
    
	public NetAppIGroupInitiatorsInfoDO() {
	}
	
	@Override
	public String getKey() {
		// Both names are trimmed and joined with no separator, so "grp1 " and " init" give
		// "grp1init". If either name is still null, this throws NullPointerException.
		return igroup_name.trim() + initiator_name.trim();
	}

	@Override
	public final com.tektools.datamodel.DataModel populateFrom(TekObject tekObj) {
		Logger logger = Logger.getLogger(NetAppIGroupInitiatorsInfoDO.class.getName());
		if (tekObj instanceof NetAppIGroupInitiatorsInfoDO) {
			if (logger.isDebugEnabled()) {
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppIGroupInitiatorsInfoDO netappIGroupInitiatorsInfoDO = (NetAppIGroupInitiatorsInfoDO) tekObj;
			copyProperties(this, netappIGroupInitiatorsInfoDO);
		} else {
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		return this;
	}

	/**
	 * @return the igroup_name
	 */
	public String getIgroup_name() {
		return igroup_name;
	}

	/**
	 * @param igroup_name the igroup_name to set
	 */
	public void setIgroup_name(String igroup_name) {
		this.igroup_name = igroup_name;
	}

	/**
	 * @return the initiator_name
	 */
	public String getInitiator_name() {
		return initiator_name;
	}

	/**
	 * @param initiator_name the initiator_name to set
	 */
	public void setInitiator_name(String initiator_name) {
		this.initiator_name = initiator_name;
	}
	
}
