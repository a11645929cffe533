/*
 * Holds one LUN's throughput, latency and queue figures, plus the name and type of an aggregate,
 * keyed by path. Values arrive through the setters or through populateFrom, which accepts only
 * another instance of this class and passes it to the inherited copyProperties. Several setters
 * take a value and store nothing: the Integer ones and every Double overload, so among the numeric
 * setters only the Float ones change any field. getPercentSCSIOps is the one derived value and is
 * computed on each call from the partner and total operation rates.
 */
package data.sys.na.datamodel.dmo.lun;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Represents the performance statistics of a NetApp LUN, keyed by its path.
 */
public class NetAppLunStatsInfoDO extends DataModel implements TekObject {
	private static final long serialVersionUID = -5808409893259098293L;
	private static final String CLASS_NAME_PREFIX = "NetAppLunStatsInfoDO: ";
	/**
	 * Has no explicit null initializer, unlike the fields below, but still starts null; it is also
	 * the value getKey returns.
	 */
	private String path;
	private Float other_ops_per_sec = null;
	private Float read_ops_per_sec = null;
	private Float write_ops_per_sec = null;
	/**
	 * Divisor for getPercentSCSIOps; when it is null or not above zero, that ratio is reported as
	 * 0.
	 */
	private Float total_ops_per_sec = null;
	private Float read_bytes_per_sec = null;
	private Float write_bytes_per_sec = null;
	private Float queue_full = null;
	private Float avg_latency = null;
	/**
	 * Numerator for getPercentSCSIOps.
	 */
	private Float scsi_partner_ops_per_sec = null;
	private Float scsi_partner_bytes_per_sec = null;
	private String aggrName = null;
	private String aggrType = null;
	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#getKey()
	 */
	public final String getKey() {
		return (this.path);
	}
	
	/* (non-Javadoc)
	 * @see com.tektools.datamodel.DataModel#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@SuppressWarnings("deprecation")
	public final DataModel populateFrom(final TekObject tekObj) {
		Logger logger = Logger.getLogger(NetAppLunStatsInfoDO.class.getName());
		// A null argument fails instanceof and is logged as unexpected; the object is returned
		// unchanged.
		if (tekObj instanceof NetAppLunStatsInfoDO) {
			if (logger.isDebugEnabled()) {
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppLunStatsInfoDO netappLunPerfInfoDO = (NetAppLunStatsInfoDO) tekObj;

			copyProperties(this, netappLunPerfInfoDO);			
		} else {
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		return (this);
	}

	// The following setters with empty bodies accept values that are not stored.
	public final void setBlock_size(Integer block_size) {}

	public final void setLast_zeroed(Integer last_zeroed) {}

	public final String getPath() {
		return path;
	}

	public final void setPath(String path) {
		this.path = path;
	}

	public final Float getOther_ops_per_sec() {
		return other_ops_per_sec;
	}

	public final void setOther_ops_per_sec(Float other_ops_per_sec) {
		this.other_ops_per_sec = other_ops_per_sec;
	}

	public final void setRead_blocks_per_sec(Double read_blocks_per_sec) {}

	public final Float getRead_ops_per_sec() {
		return read_ops_per_sec;
	}

	public final void setRead_ops_per_sec(Float read_ops_per_sec) {
		this.read_ops_per_sec = read_ops_per_sec;
	}
	
	/**
	 * Overload resolution picks this version whenever the argument's static type is Double, so
	 * such a value is dropped while a Float goes to the storing overload above.
	 */
	public final void setRead_ops_per_sec(Double read_ops_per_sec) {}

	public final void setWrite_blocks_per_sec(Double write_blocks_per_sec) {}

	public final Float getWrite_ops_per_sec() {
		return write_ops_per_sec;
	}

	public final String getAggrName() {
		return aggrName;
	}

	/**
	 * The argument is stored in aggrName whatever the parameter is called.
	 */
	public final void setAggrName(String volumeName) {
		this.aggrName = volumeName;
	}

	public final String getAggrType() {
		return aggrType;
	}

	public final void setAggrType(String volumeType) {
		this.aggrType = volumeType;
	}

	public Float getTotal_ops_per_sec() {
		return total_ops_per_sec;
	}

	public void setTotal_ops_per_sec(Float total_ops_per_sec) {
		this.total_ops_per_sec = total_ops_per_sec;
	}

	public Float getRead_bytes_per_sec() {
		return read_bytes_per_sec;
	}

	public void setRead_bytes_per_sec(Float read_bytes_per_sec) {
		this.read_bytes_per_sec = read_bytes_per_sec;
	}

	public Float getWrite_bytes_per_sec() {
		return write_bytes_per_sec;
	}

	public void setWrite_bytes_per_sec(Float write_bytes_per_sec) {
		this.write_bytes_per_sec = write_bytes_per_sec;
	}

	public Float getQueue_full() {
		return queue_full;
	}

	public void setQueue_full(Float queue_full) {
		this.queue_full = queue_full;
	}

	public Float getAvg_latency() {
		return avg_latency;
	}

	public void setAvg_latency(Float avg_latency) {
		this.avg_latency = avg_latency;
	}

	public Float getScsi_partner_ops_per_sec() {
		return scsi_partner_ops_per_sec;
	}

	public void setScsi_partner_ops_per_sec(Float scsi_partner_ops_per_sec) {
		this.scsi_partner_ops_per_sec = scsi_partner_ops_per_sec;
	}

	public Float getScsi_partner_bytes_per_sec() {
		return scsi_partner_bytes_per_sec;
	}

	public void setScsi_partner_bytes_per_sec(Float scsi_partner_bytes_per_sec) {
		this.scsi_partner_bytes_per_sec = scsi_partner_bytes_per_sec;
	}

	public void setWrite_ops_per_sec(Float write_ops_per_sec) {
		this.write_ops_per_sec = write_ops_per_sec;
	}
	
	/**
	 * Same overload rule as for read operations: a Double argument is discarded, and a Float one
	 * is stored by the method above.
	 */
	public void setWrite_ops_per_sec(Double write_ops_per_sec) {}
	
	/**
	 * Returns the partner SCSI operations as a percentage of all operations,
	 * or 0 when either value is missing or there were no operations.
	 */
	public Float getPercentSCSIOps() {
		Float percent;
		// All three checks are needed: the null tests prevent unboxing a null, and the positive
		// test avoids a float division by zero, which would give infinity or NaN instead of an
		// error.
		if (this.scsi_partner_ops_per_sec != null && this.total_ops_per_sec != null && this.total_ops_per_sec > 0) {
			// Multiplies before dividing, so 25 partner and 200 total operations per second give
			// 25 * 100 / 200 = 12.5.
			percent = new Float((this.scsi_partner_ops_per_sec * 100)/this.total_ops_per_sec);
		}
		else {
			// A missing or non-positive value yields 0 rather than null, so callers always get a
			// number.
			percent = new Float((float) 0);
		}
		return percent;
	}

}
