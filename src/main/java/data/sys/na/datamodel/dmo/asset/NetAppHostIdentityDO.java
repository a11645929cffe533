/*
 * Wraps a single host identity string that also serves as the object's key, and can be filled from
 * another instance of the same class through populateFrom.
 */
package data.sys.na.datamodel.dmo.asset;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class NetAppHostIdentityDO extends DataModel implements TekObject {
	private static final long serialVersionUID = 1L;
	private static final String CLASS_NAME_PREFIX = "NetAppHostIdentityDO: ";
	private static final Logger m_Logger = Logger.getLogger(NetAppHostIdentityDO.class.getName());
	
    private String hostIdentity = null;
    		
    /**
     * Null or any other TekObject type is logged as an error and leaves the field untouched; this
     * is returned in every case.
     */
    public final DataModel populateFrom(TekObject tekObj) {
        if (tekObj instanceof NetAppHostIdentityDO) {
            if (m_Logger.isDebugEnabled()) m_Logger.debug(CLASS_NAME_PREFIX 
                + "Received TekObject -> " + tekObj);
            NetAppHostIdentityDO netAppHostIdentityDO = (NetAppHostIdentityDO)tekObj;
            copyProperties(this, netAppHostIdentityDO);
        } else {
            m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " 
                + tekObj);
        }
        return this;
    }

    /**
     * Key and value are the same field, so setHostIdentity also changes the key, which is null
     * until set.
     */
    public final String getKey() {
        return hostIdentity;
    }

	public final String getHostIdentity() {
		return hostIdentity;
	}

	public final void setHostIdentity(String hostIdentity) {
		this.hostIdentity = hostIdentity;
	}	
}
