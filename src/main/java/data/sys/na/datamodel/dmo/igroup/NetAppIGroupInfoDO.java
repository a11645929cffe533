/*
 * Holds one initiator group's name, type and OS type as a data-model object keyed by the group
 * name. populateFrom takes the fields from another instance of this class through the inherited
 * copyProperties and returns this object for chaining. Any other input, including null, is only
 * logged as an error.
 */
package data.sys.na.datamodel.dmo.igroup;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class NetAppIGroupInfoDO extends DataModel implements TekObject {

	private static final long serialVersionUID = 7333565876329013529L;
	private static final String CLASS_NAME_PREFIX = "NetAppIGroupInfoDO: ";

	private String igroup_name;
	private String igroup_type;
	private String igroup_os_type;
	
	public NetAppIGroupInfoDO() {
	}

	@Override
	public com.tektools.datamodel.DataModel populateFrom(TekObject tekObj) {
		// The logger is looked up again on every call instead of being kept in a static field.
		Logger logger = Logger.getLogger(NetAppIGroupInfoDO.class.getName());
		if (tekObj instanceof NetAppIGroupInfoDO) {
			if (logger.isDebugEnabled()) {
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppIGroupInfoDO netappIGroupInfoDO = (NetAppIGroupInfoDO) tekObj;
			// Both objects are passed to the inherited copyProperties, with this object as the
			// first argument.
			copyProperties(this, netappIGroupInfoDO);
		} else {
			// Null also ends up here because instanceof is false for null; no field changes, and
			// this object is still returned.
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		return this;
	}

	@Override
	public String getKey() {
		// The key is the group name alone, so it stays null until setIgroup_name has been called.
		return igroup_name;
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
	 * @return the igroup_os_type
	 */
	public String getIgroup_os_type() {
		return igroup_os_type;
	}

	/**
	 * @param igroup_os_type the igroup_os_type to set
	 */
	public void setIgroup_os_type(String igroup_os_type) {
		this.igroup_os_type = igroup_os_type;
	}

	/**
	 * @return the igroup_type
	 */
	public String getIgroup_type() {
		return igroup_type;
	}

	/**
	 * @param igroup_type the igroup_type to set
	 */
	public void setIgroup_type(String igroup_type) {
		this.igroup_type = igroup_type;
	}

}
