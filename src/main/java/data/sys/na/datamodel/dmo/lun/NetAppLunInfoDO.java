/*
 * Holds one LUN's attributes and space-usage figures as nullable wrapper values, identified by its
 * path. Callers fill it through the setters or by passing another instance of the same class to
 * populateFrom, which hands both objects to the inherited copyProperties and returns this object.
 * getKey exposes the path as the identity used through the TekObject contract, so the path should
 * be set before the object is keyed or merged. Every field starts null, so a getter returns null
 * for any value never set.
 */
package data.sys.na.datamodel.dmo.lun;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Represents the information for a NetApp LUN, keyed by its path.
 */
public class NetAppLunInfoDO extends DataModel implements TekObject {
	private static final long serialVersionUID = 2994518773863178407L;
	/**
	 * Prefix put on every log message from populateFrom, so its entries can be told apart from
	 * those of the other data objects.
	 */
	private static final String CLASS_NAME_PREFIX = "NetAppLunInfoDO: ";
	/**
	 * Doubles as the key returned by getKey, so two instances with the same path report the same
	 * key.
	 */
	private String path = null;
	private String backing_snapshot = null;
	/**
	 * Boolean wrappers rather than primitives, so an unset flag stays null and can be told apart
	 * from false.
	 */
	private Boolean mapped = null;
	private Boolean online = null;
	private Boolean read_only = null;
	private String share_state = null;
	private Long size = null;
	private String uuid = null;
	private Boolean spaceReserved = null;
	private String state;
	
	/**
	 * Usage figures kept as wrappers; none of them is derived in this class, and each holds
	 * exactly what its setter was given.
	 */
	private Long sizeUsed;
	private Float fs_used_percent;
	private Float fs_used_percent_hi;
	private Float fs_used_percent_hi_time;
	private Float fs_used_percent_low;
	private Float fs_used_percent_low_time;
	private Float fs_used_percent_open;
	private Float fs_used_percent_open_time;
	private Float fs_used_percent_close;
	private Float fs_used_percent_close_time;
	

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.DataModel#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@SuppressWarnings("deprecation")
	public final DataModel populateFrom(final TekObject tekObj) {
		// The logger is looked up on every call instead of being held in a static field.
		Logger logger = Logger.getLogger(NetAppLunInfoDO.class.getName());
		// instanceof also rejects null, so a null argument falls to the error branch and is logged
		// as "null".
		if (tekObj instanceof NetAppLunInfoDO) {
			if (logger.isDebugEnabled()) {
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppLunInfoDO netappLunInfoDO = (NetAppLunInfoDO) tekObj;

			// Only reached with a same-class source, so this method never passes a mismatched type
			// to copyProperties.
			copyProperties(this, netappLunInfoDO);			
		} else {
			// Mismatched input is logged, not thrown; the object keeps its current values and is
			// still returned.
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		// Returning this lets callers chain the call or use the result in place of the argument.
		return (this);
	}

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#getKey()
	 */
	public final String getKey() {
		// Null until setPath is called, so an object without a path has a null key.
		return (this.path);
	}
	

	public final String getBacking_snapshot() {
		return backing_snapshot;
	}

	public final void setBacking_snapshot(String backing_snapshot) {
		this.backing_snapshot = backing_snapshot;
	}

	public final Boolean getMapped() {
		return mapped;
	}

	public final void setMapped(Boolean mapped) {
		this.mapped = mapped;
	}

	public final Boolean getOnline() {
		return online;
	}

	public final void setOnline(Boolean online) {
		this.online = online;
	}

	public final String getPath() {
		return path;
	}

	public final void setPath(String path) {
		this.path = path;
	}

	public final Boolean getRead_only() {
		return read_only;
	}

	public final void setRead_only(Boolean read_only) {
		this.read_only = read_only;
	}

	public final String getShare_state() {
		return share_state;
	}

	public final void setShare_state(String share_state) {
		this.share_state = share_state;
	}

	public final Long getSize() {
		return size;
	}

	public final void setSize(Long size) {
		this.size = size;
	}

	public final Boolean getSpaceReserved() {
		return spaceReserved;
	}

	public final void setSpaceReserved(Boolean spaceReserved) {
		this.spaceReserved = spaceReserved;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Long getSizeUsed() {
		return sizeUsed;
	}

	public void setSizeUsed(Long sizeUsed) {
		this.sizeUsed = sizeUsed;
	}

	public Float getFs_used_percent() {
		return fs_used_percent;
	}

	public void setFs_used_percent(Float fs_used_percent) {
		this.fs_used_percent = fs_used_percent;
	}

	public Float getFs_used_percent_hi() {
		return fs_used_percent_hi;
	}

	public void setFs_used_percent_hi(Float fs_used_percent_hi) {
		this.fs_used_percent_hi = fs_used_percent_hi;
	}

	public Float getFs_used_percent_hi_time() {
		return fs_used_percent_hi_time;
	}

	public void setFs_used_percent_hi_time(Float fs_used_percent_hi_time) {
		this.fs_used_percent_hi_time = fs_used_percent_hi_time;
	}

	public Float getFs_used_percent_low() {
		return fs_used_percent_low;
	}

	public void setFs_used_percent_low(Float fs_used_percent_low) {
		this.fs_used_percent_low = fs_used_percent_low;
	}

	public Float getFs_used_percent_low_time() {
		return fs_used_percent_low_time;
	}

	public void setFs_used_percent_low_time(Float fs_used_percent_low_time) {
		this.fs_used_percent_low_time = fs_used_percent_low_time;
	}

	public Float getFs_used_percent_open() {
		return fs_used_percent_open;
	}

	public void setFs_used_percent_open(Float fs_used_percent_open) {
		this.fs_used_percent_open = fs_used_percent_open;
	}

	public Float getFs_used_percent_open_time() {
		return fs_used_percent_open_time;
	}

	public void setFs_used_percent_open_time(Float fs_used_percent_open_time) {
		this.fs_used_percent_open_time = fs_used_percent_open_time;
	}

	public Float getFs_used_percent_close() {
		return fs_used_percent_close;
	}

	public void setFs_used_percent_close(Float fs_used_percent_close) {
		this.fs_used_percent_close = fs_used_percent_close;
	}

	public Float getFs_used_percent_close_time() {
		return fs_used_percent_close_time;
	}

	public void setFs_used_percent_close_time(Float fs_used_percent_close_time) {
		this.fs_used_percent_close_time = fs_used_percent_close_time;
	}


}
