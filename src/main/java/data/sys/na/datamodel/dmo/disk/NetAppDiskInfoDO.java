/*
 * Holds one disk's descriptive values as nullable boxed fields, each left null until its setter
 * runs: identity, shelf and bay position, capacity in MB and in blocks, RAID and aggregate
 * membership, spare flag, type and rpm. A caller fills an instance through the setters, or by
 * passing another NetAppDiskInfoDO to populateFrom, which hands both objects to the inherited
 * copyProperties. getKey then identifies the record by diskName. isSpare turns the three-state
 * spare flag into a plain boolean, while getIsSpare returns the raw value.
 */
package data.sys.na.datamodel.dmo.disk;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * NetAppDiskInfoDO
 */
public final class NetAppDiskInfoDO extends DataModel implements TekObject {

	private static final long serialVersionUID = 1556768163308215677L;

	private static final String CLASS_NAME_PREFIX = "NetAppDiskInfoDO: ";

	private static final Logger m_Logger = Logger.getLogger(NetAppDiskInfoDO.class.getName());

	/**
	 * Every field starts null, so a value that was never reported stays distinguishable from zero
	 * or an empty string. Capacity is held twice, in MB and in blocks; each is set separately, and
	 * nothing here converts between them.
	 */
	private Long diskId = null;

	private String diskName = null;

	private String status = null;

	private String scsiAdapter = null;

	private Long usedMB = null;

	private Long totalMB = null;

	private String volumeName = null;

	private String raidGroup = null;

	private Long diskNumber = null;

	private String diskPort = null;

	private String secondaryDiskName = null;

	private String secondaryDiskPort = null;

	private Long shelf = null;

	private Long bay = null;

	/**
	 * Boxed so it can be unset; read it through isSpare when null should count as not spare, or
	 * through getIsSpare when the unset state matters.
	 */
	private Boolean isSpare = null;

	private Long totalBlocks = null;

	private Long usedBlocks = null;

	private String raidType = null;
	
	private String aggregateName = null;
	
	private String diskType = null;
	
	private String rpm = null;

	public final String getRaidType() {
		return raidType;
	}

	public final void setRaidType(String raidType) {
		this.raidType = raidType;
	}

	/**
	 * Returns false when the spare flag is not set.
	 */
	public boolean isSpare() {

		// Null is folded to false: if the flag was never set, isSpare() gives false while
		// getIsSpare() still gives null.
		if (this.isSpare != null) {
			return this.isSpare.booleanValue();
		}
		return false;
	}

	@Override
	public final DataModel populateFrom(TekObject tekObj) {

		// instanceof is false for null as well as for other types, so a null argument takes the
		// error branch and leaves every field unchanged.
		if (tekObj instanceof NetAppDiskInfoDO) {
			// The check skips building the concatenated message, which calls the argument's
			// toString, when debug output is off.
			if (m_Logger.isDebugEnabled()) {
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppDiskInfoDO netAppDiskInfoDO = (NetAppDiskInfoDO) tekObj;
			copyProperties(this, netAppDiskInfoDO);
		} else {
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		// this is returned on both branches, so the return value does not tell a caller whether a
		// copy happened; only the error log does.
		return this;
	}

	@Override
	public final String getKey() {
		// Null until setDiskName runs; two records with the same disk name give the same key.
		return this.diskName;
	}

	public final Long getBay() {
		return bay;
	}

	public final void setBay(Long bay) {
		this.bay = bay;
	}

	public final Long getDiskId() {
		return diskId;
	}

	public final void setDiskId(Long diskId) {
		this.diskId = diskId;
	}

	public final String getDiskName() {
		return diskName;
	}

	public final void setDiskName(String diskName) {
		this.diskName = diskName;
	}

	public final Long getDiskNumber() {
		return diskNumber;
	}

	public final void setDiskNumber(Long diskNumber) {
		this.diskNumber = diskNumber;
	}

	public final String getDiskPort() {
		return diskPort;
	}

	public final void setDiskPort(String diskPort) {
		this.diskPort = diskPort;
	}

	public final String getScsiAdapter() {
		return scsiAdapter;
	}

	public final void setScsiAdapter(String scsiAdapter) {
		this.scsiAdapter = scsiAdapter;
	}

	public final String getSecondaryDiskName() {
		return secondaryDiskName;
	}

	public final void setSecondaryDiskName(String secondaryDiskName) {
		this.secondaryDiskName = secondaryDiskName;
	}

	public final String getSecondaryDiskPort() {
		return secondaryDiskPort;
	}

	public final void setSecondaryDiskPort(String secondaryDiskPort) {
		this.secondaryDiskPort = secondaryDiskPort;
	}

	public final Long getShelf() {
		return shelf;
	}

	public final void setShelf(Long shelf) {
		this.shelf = shelf;
	}

	public final String getStatus() {
		return status;
	}

	public final void setStatus(String status) {
		this.status = status;
	}

	public final Long getTotalMB() {
		return totalMB;
	}

	public final void setTotalMB(Long totalMB) {
		this.totalMB = totalMB;
	}

	public final Long getUsedMB() {
		return usedMB;
	}

	public final String getRaidGroup() {
		return raidGroup;
	}

	public final void setRaidGroup(String raidGroup) {
		this.raidGroup = raidGroup;
	}

	public final void setUsedMB(Long usedMB) {
		this.usedMB = usedMB;
	}

	public final String getVolumeName() {
		return volumeName;
	}

	public final void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	public final Long getTotalBlocks() {
		return totalBlocks;
	}

	public final void setTotalBlocks(Long totalBlocks) {
		this.totalBlocks = totalBlocks;
	}

	public final Long getUsedBlocks() {
		return usedBlocks;
	}

	public final void setUsedBlocks(Long usedBlocks) {
		this.usedBlocks = usedBlocks;
	}

	public final Boolean getIsSpare() {
		return isSpare;
	}

	public final void setIsSpare(Boolean isSpare) {
		this.isSpare = isSpare;
	}

	public String getAggregateName() {
		return aggregateName;
	}

	public void setAggregateName(String aggregateName) {
		this.aggregateName = aggregateName;
	}

	public String getDiskType() {
		return diskType;
	}

	public void setDiskType(String diskType) {
		this.diskType = diskType;
	}
	
	/**
	 * @return the rpm
	 */
	public String getRpm() {
		return rpm;
	}

	/**
	 * @param rpm the rpm to set
	 */
	public void setRpm(String rpm) {
		this.rpm = rpm;
	}

}
