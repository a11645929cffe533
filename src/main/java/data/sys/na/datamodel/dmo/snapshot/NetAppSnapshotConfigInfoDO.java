/*
 * Records the configuration of one snapshot on a volume: its position index, name, size and
 * cumulative size, busy flag, a dependency string, a last-access value and used and total megabyte
 * figures. populateFrom fills an instance from another object of this class, and getKey identifies
 * it by volume name and index, so index must be set first. Most accessors here are final, and
 * every field except usedMB and totalMB relies on Java's default null rather than an explicit
 * initializer.
 */
package data.sys.na.datamodel.dmo.snapshot;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class NetAppSnapshotConfigInfoDO extends DataModel implements TekObject {
	private static final long serialVersionUID = -1100167403836167845L;
	private static final String CLASS_NAME_PREFIX = "NetAppSnapshotConfigInfoDO: ";
	/**
	 * volumeName and index together form the key; the snapshot name is not part of it.
	 */
	private String volumeName;
	private Integer index;
	private String name;
	private Long sizeInBytes;
	private Boolean busy;
	private Long cumulativeSizeInBytes;
	private String dependency;
	private Long lastAccessedInMS;
	/**
	 * These two are separate from the byte-sized fields above; nothing here derives one from the
	 * other.
	 */
	private Long usedMB =  null;
	private Long totalMB =  null;
	public final DataModel populateFrom(TekObject tekObj) {
		Logger logger = Logger.getLogger(NetAppSnapshotConfigInfoDO.class.getName());
		// A null argument fails this check as well, so it is logged as an error and nothing is
		// copied.
		if (tekObj instanceof NetAppSnapshotConfigInfoDO) {
			if (logger.isDebugEnabled())
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> "
						+ tekObj);

			NetAppSnapshotConfigInfoDO netAppConfigInfo = (NetAppSnapshotConfigInfoDO) tekObj;
			// Copying is left to the inherited copyProperties, with this as the first argument.
			copyProperties(this, netAppConfigInfo);
		} else {
			logger.error(CLASS_NAME_PREFIX
					+ "Received unexpected TekObject -> " + tekObj);
		}
		return this;
	}

	/**
	 * index must be non-null before this is called, since toString on a null Integer throws
	 * NullPointerException; a null volumeName instead shows up as the text "null".
	 */
	public String getKey() {
		// A ':' separates the parts, so volume "vol0" with index 3 gives "vol0:3".
		return volumeName + ":" + index.toString();
	}

	
	/**
	 * Being final, this accessor and its siblings cannot be overridden by a subclass, unlike
	 * getTotalMB and getUsedMB at the end.
	 */
	public final Boolean getBusy() {
		return busy;
	}

	
	public final void setBusy(Boolean busy) {
		this.busy = busy;
	}

	
	public final Long getCumulativeSizeInBytes() {
		return cumulativeSizeInBytes;
	}

	
	public final void setCumulativeSizeInBytes(Long cumulativeSnapshotSizeInBytes) {
		this.cumulativeSizeInBytes = cumulativeSnapshotSizeInBytes;
	}

	
	public final String getDependency() {
		return dependency;
	}

	
	public final void setDependency(String dependency) {
		this.dependency = dependency;
	}

	
	public final Long getLastAccessedInMS() {
		return lastAccessedInMS;
	}

	
	public final void setLastAccessedInMS(Long lastAccessedInMS) {
		this.lastAccessedInMS = lastAccessedInMS;
	}

	
	public final Integer getIndex() {
		return index;
	}

	
	public final void setIndex(Integer snapshotIndex) {
		this.index = snapshotIndex;
	}

	
	public final String getName() {
		return name;
	}

	
	public final void setName(String snapshotName) {
		this.name = snapshotName;
	}

	
	public final Long getSizeInBytes() {
		return sizeInBytes;
	}

	
	public final void setSizeInBytes(Long snapshotSizeInBytes) {
		this.sizeInBytes = snapshotSizeInBytes;
	}

	
	public final String getVolumeName() {
		return volumeName;
	}

	
	public final void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	public Long getTotalMB() {
		return totalMB;
	}

	public void setTotalMB(Long totalMB) {
		this.totalMB = totalMB;
	}

	public Long getUsedMB() {
		return usedMB;
	}

	public void setUsedMB(Long usedMB) {
		this.usedMB = usedMB;
	}
}
