/*
 * Holds the snapshot schedule and reserve figures of one volume: a count, hour and minute lists,
 * per-day, per-week, per-hour and per-minute numbers, and reserve and availability values kept as
 * text. It is keyed by volume name alone, so two schedules for the same volume cannot be told
 * apart by key. populateFrom fills an instance from another object of this class; because the
 * class is final, only exact instances pass its type check.
 */
package data.sys.na.datamodel.dmo.snapshot;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public final class NetAppSnapshotSchedInfoDO extends DataModel implements
		TekObject {
	private static final long serialVersionUID = -4920581184079006795L;
	private static final String CLASS_NAME_PREFIX = "NetAppSnapshotSchedInfoDO: ";
	/**
	 * A single logger is shared by all instances and created when the class loads, instead of
	 * being looked up on each populateFrom call.
	 */
	private static final Logger m_Logger = Logger.getLogger(NetAppSnapshotSchedInfoDO.class.getName());
	
	private String volumeName                 = null;
	private Long   count                      = null;
	/**
	 * Both lists are plain strings; nothing here parses them or checks their format.
	 */
	private String hourList                   = null;
	private String minuteList                 = null;

	/**
	 * These four counts are independent fields; none is derived from another, nor from count,
	 * hourList or minuteList.
	 */
	private Long numberPerDay                 = null;
	private Long numberPerWeek                = null;
	private Long numberPerHour                = null;
	private Long numberPerMinute              = null;
	
	/**
	 * Sizes, availability and the percentage are all Strings, so callers must parse them before
	 * doing arithmetic, and a non-numeric value is stored without complaint.
	 */
	private String volumeReserved             = null;
	private String sizeInBytesVolReserved     = null;
	private String bytesAvailable             = null;
	private String percentVolumeReserved      = null;

	public final String getBytesAvailable() {
		return bytesAvailable;
	}

	
	public final void setBytesAvailable(String bytesAvailable) {
		this.bytesAvailable = bytesAvailable;
	}

	/**
	 * Returns volumeName as it stands, so the key is null until setVolumeName has been called.
	 */
	public final String getKey() {
		return volumeName;
	}

	public final DataModel populateFrom(TekObject tekObj) {
		// A null argument fails this check, so it is logged as an error and this is returned with
		// no fields changed.
		if (tekObj instanceof NetAppSnapshotSchedInfoDO) {
			// The guard avoids building the message string when debug output is off.
			if (m_Logger.isDebugEnabled()) {
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppSnapshotSchedInfoDO netAppConfigInfo = (NetAppSnapshotSchedInfoDO) tekObj;
			// Copying is left to the inherited copyProperties, with this as the first argument.
			copyProperties(this, netAppConfigInfo);
		} else {
			m_Logger.error(CLASS_NAME_PREFIX	+ "Received unexpected TekObject -> " + tekObj);
		}
		return this;
	}

	public final String getSizeInBytesVolReserved() {
		return sizeInBytesVolReserved;
	}

	
	public final void setSizeInBytesVolReserved(String sizeInBytesVolReserved) {
		this.sizeInBytesVolReserved = sizeInBytesVolReserved;
	}

	
	public final String getVolumeReserved() {
		return volumeReserved;
	}

	
	public final void setVolumeReserved(String volumeReserved) {
		this.volumeReserved = volumeReserved;
	}

	
	public final Long getCount() {
		return count;
	}

	
	public final void setCount(Long count) {
		this.count = count;
	}

	
	public final String getVolumeName() {
		return volumeName;
	}

	
	public final void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	
	public final Long getNumberPerDay() {
		return numberPerDay;
	}

	
	public final void setNumberPerDay(Long numberOfSnapshotsDaily) {
		this.numberPerDay = numberOfSnapshotsDaily;
	}

	
	public final Long getNumberPerHour() {
		return numberPerHour;
	}

	
	public final void setNumberPerHour(Long numberOfSnapshotsHourly) {
		this.numberPerHour = numberOfSnapshotsHourly;
	}

	
	public final Long getNumberPerMinute() {
		return numberPerMinute;
	}

	
	public final void setNumberPerMinute(Long numberOfSnapshotsMinute) {
		this.numberPerMinute = numberOfSnapshotsMinute;
	}

	
	public final Long getNumberPerWeek() {
		return numberPerWeek;
	}

	
	public final void setNumberPerWeek(Long numberOfSnapshotsWeekly) {
		this.numberPerWeek = numberOfSnapshotsWeekly;
	}

	
	public final String getHourList() {
		return hourList;
	}

	
	public final void setHourList(String hoursList) {
		this.hourList = hoursList;
	}

	
	public final String getMinuteList() {
		return minuteList;
	}

	
	public final void setMinuteList(String minutesList) {
		this.minuteList = minutesList;
	}


	/**
	 * These two accessors are not declared final, but since the class itself is final they still
	 * cannot be overridden.
	 */
	public String getPercentVolumeReserved() {
		return percentVolumeReserved;
	}


	public void setPercentVolumeReserved(String percentVolumeReserved) {
		this.percentVolumeReserved = percentVolumeReserved;
	}

}
