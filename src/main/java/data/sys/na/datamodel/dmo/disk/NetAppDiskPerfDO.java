/*
 * Holds one disk's performance sample, keyed by name. Raw counters for transfers, reads, writes,
 * data and write blocks are Long; their per-second rates and the average latencies are Float;
 * three further latency counters are Long. Every field is a nullable box set only through its own
 * setter, and no value here is computed from another, so the caller fills a counter and its rate
 * independently. populateFrom takes another NetAppDiskPerfDO and passes both objects to the
 * inherited copyProperties; given null or any other object, it logs an error and changes nothing.
 * getKey returns the value that setName stores.
 */
package data.sys.na.datamodel.dmo.disk;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * NetAppDiskPerfDO
 */
public final class NetAppDiskPerfDO extends DataModel implements TekObject {

	private static final long serialVersionUID = 1556768163308215677L;

	private static final String CLASS_NAME_PREFIX = "NetAppDiskPerfDO: ";

	private static final Logger m_Logger = Logger.getLogger(NetAppDiskPerfDO.class.getName());

	/**
	 * Null marks a metric that was never set, which keeps it apart from a measured zero.
	 */
	private String name = null;
	private Long userReadLatency = null;
	private Long userWriteLatency = null;
	private Long cpReadLatency = null;
	/**
	 * Each counter is paired with a rate, for example totalTransfers with totalTransfersPerSec.
	 * The rate is not derived from the counter anywhere in this class, so setting one leaves the
	 * other as it was.
	 */
	private Long totalTransfers = null;
	private Float totalTransfersPerSec = null;
	private Long readOps = null;
	private Float readOpsPerSec = null;
	private Long userReads = null;
	private Float userReadsPerSec = null;
	private Long userWrites = null;
	private Float userWritesPerSec = null;
	private Float avgReadLatency = null;
	private Long totalData = null;
	private Float totalDataPerSec = null;
	private Long readData = null;
	private Float readDataPerSec = null;
	private Long userWriteBlocks = null;
	private Float userWriteBlocksPerSec = null;
	/**
	 * The average latencies are Float, while userReadLatency, userWriteLatency and cpReadLatency
	 * are Long; the two groups are stored side by side and never combined here.
	 */
	private Float avgLatency = null;
	private Float avgWriteLatency = null;

	@Override
	public final DataModel populateFrom(TekObject tekObj) {

		// A null or differently typed argument fails this test and goes to the error log. The
		// method still returns this, so callers cannot detect the mismatch from its result.
		if (tekObj instanceof NetAppDiskPerfDO) {
			// Guarding the debug call avoids building the message, including the argument's
			// toString, when debug is off.
			if (m_Logger.isDebugEnabled()) {
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppDiskPerfDO netAppDiskInfoDO = (NetAppDiskPerfDO) tekObj;
			copyProperties(this, netAppDiskInfoDO);
		} else {
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		return this;
	}

	@Override
	public final String getKey() {
		// Null until setName runs; two samples with the same name give equal keys.
		return this.name;
	}

	public Long getCpReadLatency() {
		return cpReadLatency;
	}

	public void setCpReadLatency(Long cpReadLatency) {
		this.cpReadLatency = cpReadLatency;
	}

	public String getName() {
		return name;
	}

	/**
	 * The parameter is named diskId, but the value becomes name, which is also the key that getKey
	 * returns.
	 */
	public void setName(String diskId) {
		this.name = diskId;
	}

	public Long getUserReadLatency() {
		return userReadLatency;
	}

	public void setUserReadLatency(Long userReadLatency) {
		this.userReadLatency = userReadLatency;
	}

	public Long getUserWriteLatency() {
		return userWriteLatency;
	}

	public void setUserWriteLatency(Long userWriteLatency) {
		this.userWriteLatency = userWriteLatency;
	}

	public Long getReadData() {
		return readData;
	}

	public void setReadData(Long readData) {
		this.readData = readData;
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

	public Long getTotalTransfers() {
		return totalTransfers;
	}

	public void setTotalTransfers(Long totalTransfers) {
		this.totalTransfers = totalTransfers;
	}

	public Long getUserWriteBlocks() {
		return userWriteBlocks;
	}

	public void setUserWriteBlocks(Long userWriteBlocks) {
		this.userWriteBlocks = userWriteBlocks;
	}

	public Long getUserWrites() {
		return userWrites;
	}

	public void setUserWrites(Long userWrites) {
		this.userWrites = userWrites;
	}

	public Long getUserReads() {
		return userReads;
	}

	public void setUserReads(Long userReads) {
		this.userReads = userReads;
	}

	public Float getReadDataPerSec() {
		return readDataPerSec;
	}

	public void setReadDataPerSec(Float readDataPerSec) {
		this.readDataPerSec = readDataPerSec;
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

	public Float getTotalTransfersPerSec() {
		return totalTransfersPerSec;
	}

	public void setTotalTransfersPerSec(Float totalTransfersPerSec) {
		this.totalTransfersPerSec = totalTransfersPerSec;
	}

	public Float getUserReadsPerSec() {
		return userReadsPerSec;
	}

	public void setUserReadsPerSec(Float userReadsPerSec) {
		this.userReadsPerSec = userReadsPerSec;
	}

	public Float getUserWriteBlocksPerSec() {
		return userWriteBlocksPerSec;
	}

	public void setUserWriteBlocksPerSec(Float userWriteBlocksPerSec) {
		this.userWriteBlocksPerSec = userWriteBlocksPerSec;
	}

	public Float getUserWritesPerSec() {
		return userWritesPerSec;
	}

	public void setUserWritesPerSec(Float userWritesPerSec) {
		this.userWritesPerSec = userWritesPerSec;
	}

	public Float getAvgLatency() {
		return avgLatency;
	}

	public void setAvgLatency(Float avgLatency) {
		this.avgLatency = avgLatency;
	}

	public Float getAvgReadLatency() {
		return avgReadLatency;
	}

	public void setAvgReadLatency(Float avgReadLatency) {
		this.avgReadLatency = avgReadLatency;
	}

	public Float getAvgWriteLatency() {
		return avgWriteLatency;
	}

	public void setAvgWriteLatency(Float avgWriteLatency) {
		this.avgWriteLatency = avgWriteLatency;
	}
}
