package data.sys.na.datamodel.dmo.vfiler;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * <BR>
 * Data model object for VFiler data store information retrieved from the
 * NetApp device.
 * <BR>
 * <BR>
 */
public final class NetAppVFilerSPInfoDO extends DataModel implements TekObject {

    private static final long serialVersionUID = 946182613487800460L;
    private static final Logger m_Logger = Logger.getLogger(NetAppVFilerSPInfoDO.class.getName());
    private static final String CLASS_NAME_PREFIX = "NetAppVFilerSPInfoDO: ";

    /**
     * Every field starts as null, so the getters return null until their setters run. Unboxing an
     * unset Long or Float throws NullPointerException.
     */
    private String name = null;
    private String ipAddress = null;
    private String storagePath = null;
    /**
     * usedMB, availableMB and totalMB are set separately. Nothing here makes usedMB plus
     * availableMB equal totalMB.
     */
    private Long usedMB = null;
    private Long availableMB = null;
    private Long totalMB = null;
    /**
     * These values, including the *_time fields, are held as Float. Float keeps whole numbers
     * exactly only up to 16,777,216. For example, 16,777,217 is stored as 16,777,216, so large
     * time values lose their lowest digits.
     */
    private Float fs_used_percent = null;
    private Float fs_used_percent_hi = null;
    private Float fs_used_percent_hi_time = null;
    private Float fs_used_percent_low = null;
    private Float fs_used_percent_low_time = null;
    private Float fs_used_percent_open = null;
    private Float fs_used_percent_open_time = null;
    private Float fs_used_percent_close = null;
    private Float fs_used_percent_close_time = null;

    /**
     * Retrieves the amount of available storage on the data store.
     * @return a <code>Long</code>
     */
    public final Long getAvailableMB() {
        return availableMB;
    }

    /**
     * Sets the amount of available storage on the data store.
     * @param availableMB a <code>Long</code> value
     */
    public final void setAvailableMB(Long availableMB) {
        this.availableMB = availableMB;
    }

    /**
     * Retrieves the name of the VFiler associated with this data store.
     * @return a <code>String</code>
     */
    public final String getName() {
        return name;
    }

    /**
     * Sets the name of the VFiler associated with this data store.
     * @param name a <code>String</code> value
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Retrieves the storage path on the NAS device.
     * @return a <code>String</code>
     */
    public final String getStoragePath() {
        return storagePath;
    }

    /**
     * Sets the storage path on the NAS device.
     * @param storagePath a <code>String</code> value
     */
    public final void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    /**
     * Retrieves the total size of the data store.
     * @return a <code>Long</code>
     */
    public final Long getTotalMB() {
        return totalMB;
    }

    /**
     * Sets the total size of the data store.
     * @param totalMB a <code>Long</code> value
     */
    public final void setTotalMB(Long totalMB) {
        this.totalMB = totalMB;
    }

    /**
     * Retrieves the amount of storage used on the data store.
     * @return a <code>Long</code>
     */
    public final Long getUsedMB() {
        return usedMB;
    }

    /**
     * Sets the amount of storage used on the data store.
     * @param usedMB a <code>Long</code> value
     */
    public final void setUsedMB(Long usedMB) {
        this.usedMB = usedMB;
    }

    /**
     * ${@inheritDoc}
     */
    public String getKey() {

        // Data stores are keyed by storage path, not by VFiler name. Several data stores of one
        // VFiler stay distinct as long as their paths differ. Two records with the same path share
        // a key. The key is null until setStoragePath has been called.
        return storagePath;
    }

    /**
     * ${@inheritDoc}
     */
    public DataModel populateFrom(TekObject tekObj) {
        // instanceof is false for null and for any other TekObject type. Such input is logged as
        // an error and leaves this object unchanged.
        if (tekObj instanceof NetAppVFilerSPInfoDO) {

            // This check skips building the message, and the call to tekObj.toString(), when debug
            // output is disabled.
            if (m_Logger.isDebugEnabled()) {

                String msg = CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj;

                m_Logger.debug(msg);
            }

            // This cast cannot throw ClassCastException, because the instanceof check above has
            // just matched.
            NetAppVFilerSPInfoDO netAppVFilerSPInfoDO = (NetAppVFilerSPInfoDO)tekObj;
            copyProperties(this, netAppVFilerSPInfoDO);
        } else {

            String msg = CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj;

            m_Logger.error(msg);
        }
        // this is returned in both branches. A caller cannot tell from the result whether the copy
        // ran, and must rely on the error log.
        return this;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * @return the fs_used_percent
     */
    public final Float getFs_used_percent() {
        return fs_used_percent;
    }

    /**
     * @param fs_used_percent the fs_used_percent to set
     */
    public final void setFs_used_percent(Float fs_used_percent) {
        this.fs_used_percent = fs_used_percent;
    }

    /**
     * @return the fs_used_percent_close
     */
    public final Float getFs_used_percent_close() {
        return fs_used_percent_close;
    }

    /**
     * @param fs_used_percent_close the fs_used_percent_close to set
     */
    public final void setFs_used_percent_close(Float fs_used_percent_close) {
        this.fs_used_percent_close = fs_used_percent_close;
    }

    /**
     * @return the fs_used_percent_close_time
     */
    public final Float getFs_used_percent_close_time() {
        return fs_used_percent_close_time;
    }

    /**
     * @param fs_used_percent_close_time the fs_used_percent_close_time to set
     */
    public final void setFs_used_percent_close_time(Float fs_used_percent_close_time) {
        this.fs_used_percent_close_time = fs_used_percent_close_time;
    }

    /**
     * @return the fs_used_percent_hi
     */
    public final Float getFs_used_percent_hi() {
        return fs_used_percent_hi;
    }

    /**
     * @param fs_used_percent_hi the fs_used_percent_hi to set
     */
    public final void setFs_used_percent_hi(Float fs_used_percent_hi) {
        this.fs_used_percent_hi = fs_used_percent_hi;
    }

    /**
     * @return the fs_used_percent_hi_time
     */
    public final Float getFs_used_percent_hi_time() {
        return fs_used_percent_hi_time;
    }

    /**
     * @param fs_used_percent_hi_time the fs_used_percent_hi_time to set
     */
    public final void setFs_used_percent_hi_time(Float fs_used_percent_hi_time) {
        this.fs_used_percent_hi_time = fs_used_percent_hi_time;
    }

    /**
     * @return the fs_used_percent_low
     */
    public final Float getFs_used_percent_low() {
        return fs_used_percent_low;
    }

    /**
     * @param fs_used_percent_low the fs_used_percent_low to set
     */
    public final void setFs_used_percent_low(Float fs_used_percent_low) {
        this.fs_used_percent_low = fs_used_percent_low;
    }

    /**
     * @return the fs_used_percent_low_time
     */
    public final Float getFs_used_percent_low_time() {
        return fs_used_percent_low_time;
    }

    /**
     * @param fs_used_percent_low_time the fs_used_percent_low_time to set
     */
    public final void setFs_used_percent_low_time(Float fs_used_percent_low_time) {
        this.fs_used_percent_low_time = fs_used_percent_low_time;
    }

    /**
     * @return the fs_used_percent_open
     */
    public final Float getFs_used_percent_open() {
        return fs_used_percent_open;
    }

    /**
     * @param fs_used_percent_open the fs_used_percent_open to set
     */
    public final void setFs_used_percent_open(Float fs_used_percent_open) {
        this.fs_used_percent_open = fs_used_percent_open;
    }

    /**
     * @return the fs_used_percent_open_time
     */
    public final Float getFs_used_percent_open_time() {
        return fs_used_percent_open_time;
    }

    /**
     * @param fs_used_percent_open_time the fs_used_percent_open_time to set
     */
    public final void setFs_used_percent_open_time(Float fs_used_percent_open_time) {
        this.fs_used_percent_open_time = fs_used_percent_open_time;
    }

}
