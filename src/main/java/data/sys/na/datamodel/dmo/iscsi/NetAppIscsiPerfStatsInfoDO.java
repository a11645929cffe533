package data.sys.na.datamodel.dmo.iscsi;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Holds iSCSI rate and latency figures as boxed Doubles. Each field stays null until its setter
 * runs.
 */
public class NetAppIscsiPerfStatsInfoDO extends DataModel implements TekObject {

	private static final long serialVersionUID = -965295786020111971L;
	private static final String CLASS_NAME_PREFIX = "NetAppIscsiPerfStatsInfoDO: ";
    
	/**
	 * Null marks a value never set, which getIscsiLatency keeps apart from a real zero.
	 */
	private Double iscsiOpsPerSec = null;
	private Double iscsiWriteDataPerSec = null;
	private Double iscsiReadDataPerSec = null;
	private Double iscsiReadLatency = null;
	private Double iscsiReadOpsPerSec = null;
	private Double iscsiWriteOpsPerSec = null;
	private Double iscsiWriteLatency = null;
	
	public NetAppIscsiPerfStatsInfoDO() {
	}

	@Override
	public com.tektools.datamodel.DataModel populateFrom(TekObject tekObj) {
		Logger logger = Logger.getLogger(NetAppIscsiPerfStatsInfoDO.class.getName());
		// A null argument fails this test, so only the error is logged and this is returned
		// unchanged.
		if (tekObj instanceof NetAppIscsiPerfStatsInfoDO) {
			if (logger.isDebugEnabled()) {
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppIscsiPerfStatsInfoDO netAppIscsiPerfStatsInfoDO = (NetAppIscsiPerfStatsInfoDO) tekObj;
			copyProperties(this, netAppIscsiPerfStatsInfoDO);
		} else {
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		return this;
	}

	@Override
	public String getKey() {
		// Every instance returns this same fixed key, so the key never tells two samples apart.
		return "ttnull";
	}

	/**
	 * @return the iscsiOpsPerSec
	 */
	public Double getIscsiOpsPerSec() {
		return iscsiOpsPerSec;
	}

	/**
	 * @param iscsiOpsPerSec the iscsiOpsPerSec to set
	 */
	public void setIscsiOpsPerSec(Long iscsiOpsPerSec) {
		// The Long must not be null, or longValue throws NullPointerException. Values above 2^53
		// may be rounded on the way to double. A bare null literal matches both overloads and does
		// not compile, so use a null Double to clear.
		this.iscsiOpsPerSec = new Double(iscsiOpsPerSec.longValue());
	}
	
	/**
	 * @param iscsiOpsPerSec the iscsiOpsPerSec to set
	 */
	public void setIscsiOpsPerSec(Double iscsiOpsPerSec) {
		this.iscsiOpsPerSec = iscsiOpsPerSec;
	}
	
	/**
	 * @return the iscsiWriteDataPerSec
	 */
	public Double getIscsiWriteDataPerSec() {
		return iscsiWriteDataPerSec;
	}

	/**
	 * @param iscsiWriteDataPerSec the iscsiWriteDataPerSec to set
	 */
	public void setIscsiWriteDataPerSec(Long iscsiWriteDataPerSec) {
		// Same rule as the Long setter for iscsiOpsPerSec: a null Long throws
		// NullPointerException.
		this.iscsiWriteDataPerSec = new Double(iscsiWriteDataPerSec.longValue());
	}
	
	/**
	 * @param iscsiWriteDataPerSec the iscsiWriteDataPerSec to set
	 */
	public void setIscsiWriteDataPerSec(Double iscsiWriteDataPerSec) {
		this.iscsiWriteDataPerSec = iscsiWriteDataPerSec;
	}
	
	/**
	 * @return the iscsiReadDataPerSec
	 */
	public Double getIscsiReadDataPerSec() {
		return iscsiReadDataPerSec;
	}

	/**
	 * @param iscsiReadDataPerSec the iscsiReadDataPerSec to set
	 */
	public void setIscsiReadDataPerSec(Long iscsiReadDataPerSec) {
		// Same rule as the Long setter for iscsiOpsPerSec: a null Long throws
		// NullPointerException.
		this.iscsiReadDataPerSec = new Double(iscsiReadDataPerSec.longValue());
	}
	
	/**
	 * @param iscsiReadDataPerSec the iscsiReadDataPerSec to set
	 */
	public void setIscsiReadDataPerSec(Double iscsiReadDataPerSec) {
		this.iscsiReadDataPerSec = iscsiReadDataPerSec;
	}
	
	/**
	 * @return the iscsiReadLatency
	 */
	public Double getIscsiReadLatency() {
		return iscsiReadLatency;
	}

	/**
	 * @param iscsiReadLatency the iscsiReadLatency to set
	 */
	public void setIscsiReadLatency(Long iscsiReadLatency) {
		// Same rule as the Long setter for iscsiOpsPerSec: a null Long throws
		// NullPointerException.
		this.iscsiReadLatency = new Double(iscsiReadLatency.longValue());
	}
	
	/**
	 * @param iscsiReadLatency the iscsiReadLatency to set
	 */
	public void setIscsiReadLatency(Double iscsiReadLatency) {
		this.iscsiReadLatency = iscsiReadLatency;
	}
	
	/**
	 * @return the iscsiReadOpsPerSec
	 */
	public Double getIscsiReadOpsPerSec() {
		return iscsiReadOpsPerSec;
	}

	/**
	 * @param iscsiReadOpsPerSec the iscsiReadOpsPerSec to set
	 */
	public void setIscsiReadOpsPerSec(Long iscsiReadOpsPerSec) {
		// Same rule as the Long setter for iscsiOpsPerSec: a null Long throws
		// NullPointerException.
		this.iscsiReadOpsPerSec = new Double(iscsiReadOpsPerSec.longValue());
	}
	
	/**
	 * @param iscsiReadOpsPerSec the iscsiReadOpsPerSec to set
	 */
	public void setIscsiReadOpsPerSec(Double iscsiReadOpsPerSec) {
		this.iscsiReadOpsPerSec = iscsiReadOpsPerSec;
	}
	
	/**
	 * @return the iscsiWriteOpsPerSec
	 */
	public Double getIscsiWriteOpsPerSec() {
		return iscsiWriteOpsPerSec;
	}

	/**
	 * @param iscsiWriteOpsPerSec the iscsiWriteOpsPerSec to set
	 */
	public void setIscsiWriteOpsPerSec(Long iscsiWriteOpsPerSec) {
		// Same rule as the Long setter for iscsiOpsPerSec: a null Long throws
		// NullPointerException.
		this.iscsiWriteOpsPerSec = new Double(iscsiWriteOpsPerSec.longValue());
	}
	
	/**
	 * @param iscsiWriteOpsPerSec the iscsiWriteOpsPerSec to set
	 */
	public void setIscsiWriteOpsPerSec(Double iscsiWriteOpsPerSec) {
		this.iscsiWriteOpsPerSec = iscsiWriteOpsPerSec;
	}
	
	/**
	 * @return the iscsiWriteLatency
	 */
	public Double getIscsiWriteLatency() {
		return iscsiWriteLatency;
	}

	/**
	 * @param iscsiWriteLatency the iscsiWriteLatency to set
	 */
	public void setIscsiWriteLatency(Double iscsiWriteLatency) {
		// Write latency has only this Double setter, so a Long argument does not compile here.
		this.iscsiWriteLatency = iscsiWriteLatency;
	}

	/**
	 * @return an approximation of the iSCSI latency; the mean of the read and write latency
	 * or null if one of these is null.
	 */
	public Double getIscsiLatency() {
		// For example, read 4.0 and write 10.0 give 7.0. The mean is unweighted and ignores how
		// many reads and writes there were.
		if (iscsiReadLatency != null && iscsiWriteLatency != null) {
			return new Double((iscsiReadLatency.doubleValue() + iscsiWriteLatency.doubleValue()) / 2.0);
		}
		return null;
	}
	
}
