/*
 * Holds one VFiler performance sample: count fields typed Long, per-second fields typed Float, and
 * a name that serves as the key. Every field starts null and changes only through its setter or
 * populateFrom. populateFrom accepts only another NetAppVFilerPerfDO and passes it, together with
 * this object, to the inherited copyProperties. Any other input, including null, is logged as an
 * error and leaves this object's fields unchanged.
 */
package data.sys.na.datamodel.dmo.vfiler;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public final class NetAppVFilerPerfDO extends DataModel implements TekObject {

    private static final long serialVersionUID = 1772646312588098961L;
    private static final String CLASS_NAME_PREFIX = "NetAppVFilerInfoDO: ";
    private static final Logger m_Logger = Logger.getLogger(NetAppVFilerPerfDO.class.getName());

    /**
     * Also returned by getKey, so getKey yields null until setName has been called.
     */
    private String name = null;
    /**
     * Fields start as null rather than zero, so an unset metric can be told apart from a measured
     * zero.
     */
    private Long totalOps = null;
    private Long readOps = null;
    private Long writeOps = null;
    private Long totalData = null;
    private Long readBytes = null;
    private Long writeBytes = null;
    private Float writeBytesPerSec = null;
    private Float totalOpsPerSec = null;
    private Float readOpsPerSec = null;
    private Float writeOpsPerSec = null;
    private Float totalDataPerSec = null;
    private Float readDataPerSec = null;
    private Float readBytesPerSec = null;
    private Float writeDataPerSec = null;

    /****************************************
    * Create accessor methods here.
    ****************************************/

    /**
     * @return the writeDataPerSec
     */
    public Float getWriteDataPerSec() {
        return writeDataPerSec;
    }
    /**
     * @param writeDataPerSec the writeDataPerSec to set
     */
    public void setWriteDataPerSec(Float writeDataPerSec) {
        this.writeDataPerSec = writeDataPerSec;
    }

    /**
     * ${@inheritDoc}
     */
    public final String getKey() {

        return name;
    }

    /**
     * Both branches return this, so callers always get the receiving object back, whether or not
     * anything was copied.
     */
    public final DataModel populateFrom(TekObject tekObj){
        // A null argument fails this instanceof test and takes the error branch.
        if (tekObj instanceof NetAppVFilerPerfDO) {

            // The guard skips building the message when debug logging is off, which also skips the
            // implicit toString call on tekObj.
            if (m_Logger.isDebugEnabled()) {

                String msg = CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj;

                m_Logger.debug(msg);
            }

            // The instanceof test above means this cast cannot throw ClassCastException.
            NetAppVFilerPerfDO netAppVFilerIPInfoDO = (NetAppVFilerPerfDO)tekObj;
            copyProperties(this, netAppVFilerIPInfoDO);
        } else {

            // No exception is raised here, so the log entry is the only sign that the input was
            // rejected.
            String msg = CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj;

            m_Logger.error(msg);
        }
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getReadBytes() {
        return readBytes;
    }

    public void setReadBytes(Long readBytes) {
        this.readBytes = readBytes;
    }

    public Long getReadOps() {
        return readOps;
    }

    public void setReadOps(Long readOps) {
        this.readOps = readOps;
    }

    public Long getTotalData() {
        return totalData;
    }

    public void setTotalData(Long totalData) {
        this.totalData = totalData;
    }

    public Long getTotalOps() {
        return totalOps;
    }

    public void setTotalOps(Long totalOps) {
        this.totalOps = totalOps;
    }

    public Long getWriteBytes() {
        return writeBytes;
    }

    public void setWriteBytes(Long writeBytes) {
        this.writeBytes = writeBytes;
    }

    public Long getWriteOps() {
        return writeOps;
    }

    public void setWriteOps(Long writeOps) {
        this.writeOps = writeOps;
    }

    /**
     * Each per-second value is stored exactly as given; no method here derives it from the
     * matching Long count, so both must be set separately.
     */
    public Float getReadBytesPerSec() {
        return readBytesPerSec;
    }

    public void setReadBytesPerSec(Float readBytesPerSec) {
        this.readBytesPerSec = readBytesPerSec;
    }

    public Float getReadOpsPerSec() {
        return readOpsPerSec;
    }

    public void setReadOpsPerSec(Float readOpsPerSec) {
        this.readOpsPerSec = readOpsPerSec;
    }

    public Float getTotalDataPerSec() {
        return totalDataPerSec;
    }

    public void setTotalDataPerSec(Float totalDataPerSec) {
        this.totalDataPerSec = totalDataPerSec;
    }

    public Float getTotalOpsPerSec() {
        return totalOpsPerSec;
    }

    public void setTotalOpsPerSec(Float totalOpsPerSec) {
        this.totalOpsPerSec = totalOpsPerSec;
    }

    public Float getWriteBytesPerSec() {
        return writeBytesPerSec;
    }

    public void setWriteBytesPerSec(Float writeBytesPerSec) {
        this.writeBytesPerSec = writeBytesPerSec;
    }

    public Float getWriteOpsPerSec() {
        return writeOpsPerSec;
    }

    public void setWriteOpsPerSec(Float writeOpsPerSec) {
        this.writeOpsPerSec = writeOpsPerSec;
    }

    public Float getReadDataPerSec() {
        return readDataPerSec;
    }

    public void setReadDataPerSec(Float readDataPerSec) {
        this.readDataPerSec = readDataPerSec;
    }

}
