package data.sys.na.datamodel.dmo.vfiler;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * <BR>
 * Data model object for VFiler configuration information retrieved from the
 * NetApp device.
 * <BR><BR>
 */
public final class NetAppVFilerConfigInfoDO extends DataModel implements TekObject {

    /**
     * If this class is serialized, changing this value makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 1772646312588098961L;
    private static final String CLASS_NAME_PREFIX = "NetAppVFilerInfoDO: ";
    private static final Logger m_Logger = Logger.getLogger(NetAppVFilerConfigInfoDO.class.getName());

    /**
     * Every field starts as null, so each getter returns null until its setter runs. Unboxing a
     * null Long to long throws NullPointerException, so callers must check for null first.
     */
    private String name = null;
    private String ipAddress = null;
    /**
     * The three sizes are set independently. Nothing here keeps usedMB plus availableMB equal to
     * totalMB.
     */
    private Long usedMB = null;
    private Long availableMB = null;
    private String status = null;
    private String ipSpace = null;
    private Long totalMB = null;
    private String vfilerDevId = null;

    /*------------------------------------------------------
    | API
    ------------------------------------------------------*/

    /**
     * Retrieves the NAS device ID from which this VFiler was discovered.
     * @return a <code>String</code>
     */
    public final String getVfilerDevId() {
        return vfilerDevId;
    }

    /**
     * Sets the NAS device ID from which this VFiler was discovered.
     * @param vfilerDevId a <code>String</code> value
     */
    public final void setVfilerDevId(String vfilerDevId) {
        this.vfilerDevId = vfilerDevId;
    }

    /**
     * Retrieves the total amount of storage assigned to a data store in this VFiler.  All data
     * stores can have different assignments.
     * @return a <code>Long</code>
     */
    public Long getTotalMB() {
        return totalMB;
    }

    /**
     * Sets the total amount of storage assigned to a data store in this VFiler.  All data
     * stores can have different assignments.
     * @param totalMB a <code>Long</code> value
     */
    public void setTotalMB(Long totalMB) {
        this.totalMB = totalMB;
    }

    /**
     * Retrieves the IP Space assigned to this VFiler.
     * @return a <code>String</code>
     */
    public String getIpSpace() {
        return ipSpace;
    }

    /**
     * Sets the IP Space assigned to this VFiler.
     * @param ipSpace a <code>String</code> value
     */
    public void setIpSpace(String ipSpace) {
        this.ipSpace = ipSpace;
    }

    /**
     * Retrieves the IP address assigned to the VFiler.
     * @return a <code>String</code>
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
    public final String getKey() {

        // The key is the VFiler name, so two records with the same name share a key. The key is
        // null until setName has been called.
        return name;
    }

    /**
     * ${@inheritDoc}
     */
    public final DataModel populateFrom(TekObject tekObj) {
        // instanceof is false for null and for any other TekObject type. Those inputs take the
        // error branch, and this object is left as it was.
        if (tekObj instanceof NetAppVFilerConfigInfoDO) {

            // This guard skips building the message, and the call to tekObj.toString(), when debug
            // logging is off.
            if (m_Logger.isDebugEnabled()) {

                String msg = CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj;

                m_Logger.debug(msg);
            }

            // This cast cannot fail, because the instanceof check above has just matched.
            NetAppVFilerConfigInfoDO netAppVFilerIPInfoDO = (NetAppVFilerConfigInfoDO)tekObj;
            copyProperties(this, netAppVFilerIPInfoDO);
        } else {

            String msg = CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj;

            m_Logger.error(msg);
        }
        // this is returned from both branches, so the return value does not show whether anything
        // was copied. Only the error log does.
        return this;
    }

    /**
     * Retrieves the amount of available storage on the VFiler.
     * @return a <code>Long</code>
     */
    public final Long getAvailableMB() {
        return availableMB;
    }

    /**
     * Sets the amount of available storage on the VFiler.
     * @param availableMB a <code>Long</code> value
     */
    public final void setAvailableMB(Long availableMB) {
        this.availableMB = availableMB;
    }

    /**
     * Retrieves the amount of storage used on the VFiler.
     * @return a <code>Long</code>
     */
    public final Long getUsedMB() {
        return usedMB;
    }

    /**
     * Sets the amount of storage used on the VFiler.
     * @param usedMB a <code>Long</code> value
     */
    public final void setUsedMB(Long usedMB) {
        this.usedMB = usedMB;
    }

    /**
     * Retrieves the current status of the VFiler from the NetApp device.
     * @return a <code>String</code>
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the current status of the VFiler from the NetApp device.
     * @param status a <code>String</code> value
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
