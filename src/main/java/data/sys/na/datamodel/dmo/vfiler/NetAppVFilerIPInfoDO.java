package data.sys.na.datamodel.dmo.vfiler;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * <BR>
 * Data model object for VFiler IP address information retrieved from the
 * NetApp device.
 * <BR><BR>
 */
public final class NetAppVFilerIPInfoDO extends DataModel implements TekObject {

    private static final long serialVersionUID = -7845051982047171316L;
    private static final Logger m_Logger = Logger.getLogger(NetAppVFilerIPInfoDO.class.getName());
    private static final String CLASS_NAME_PREFIX = "NetAppVFilerIPInfoDO: ";

    private String name = null;
    /**
     * Both fields start as null, so the getters return null until set.
     */
    private String ipAddress = null;

    /**
     * Retrieve the IP address associated with the VFiler.
     * @return a <code>String</code> value
     */
    public final String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the IP address associated with the VFiler.
     * @param ipAddress a <code>String</code> value
     */
    public final void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Retrieves the name of the VFiler on the NetApp device.
     * @return a <code>String</code>
     */
    public final String getName() {
        return name;
    }

    /**
     * Sets the name of the VFiler on the NetApp device.
     * @param name a <code>String</code> value
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * ${@inheritDoc}
     */
    public String getKey() {

        // Records are keyed by IP address, not by VFiler name. Two records for one VFiler with
        // different addresses get different keys. The key is null until setIpAddress has been
        // called.
        return ipAddress;
    }

    /**
     * ${@inheritDoc}
     */
    public DataModel populateFrom(TekObject tekObj) {
        // null and other TekObject types fail this check. They are logged as errors, and this
        // object is returned unchanged.
        if (tekObj instanceof NetAppVFilerIPInfoDO) {

            if (m_Logger.isDebugEnabled()) {

                String msg = CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj;

                m_Logger.debug(msg);
            }

            NetAppVFilerIPInfoDO netAppVFilerIPDO = (NetAppVFilerIPInfoDO)tekObj;
            copyProperties(this, netAppVFilerIPDO);
        } else {

            String msg = CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj;

            m_Logger.error(msg);
        }
        return this;
    }
}
