/*
 * Holds one aggregate's performance counters as nullable boxed fields keyed by name: transfer,
 * read and write totals, per-second rates and latency averages. It follows the same pattern as
 * NetAppAggregateInfoDO. populateFrom accepts only another instance of this class and passes it to
 * the inherited copyProperties, while the setters fill fields individually.
 */
package data.sys.na.datamodel.dmo.aggr;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public final class NetAppAggregatePerfDO extends DataModel implements TekObject {
    private static final long serialVersionUID = 7014750066816170738L;
    private static final String CLASS_NAME_PREFIX = "NetAppAggrInfoDO: ";
    private static final Logger m_Logger = Logger.getLogger(NetAppAggregatePerfDO.class.getName());
    
    private String name = null;
	/**
	 * Counts are Long, while rates and latencies are Float. Every field starts null, so unset is
	 * distinct from zero, and no field here is derived from another.
	 */
	private Long totalTransfers = null;
	private Float totalTransfersPerSec = null;
	private Long totalReads = null;
	private Float totalReadsPerSec = null;
	private Long userWrites = null;
	private Float userWritesPerSec = null;
	private Float avgLatency = null;
	private Float avgReadLatency = null;
	private Float avgWriteLatency = null;

    /**
     * Returns name, so the key is null until setName is called.
     */
    public final String getKey() {
        return name;
    }

    /**
     * Rejects null and any other TekObject type with an error log, but still returns this,
     * unchanged, in that case.
     */
    public final DataModel populateFrom(TekObject tekObj) {
        if (tekObj instanceof NetAppAggregatePerfDO) {
            // Guarded so the message string and the object's toString are only built when debug
            // logging is on.
            if (m_Logger.isDebugEnabled()) m_Logger.debug(CLASS_NAME_PREFIX 
                + "Received TekObject -> " + tekObj);
            NetAppAggregatePerfDO netAppAggrInfoDO = (NetAppAggregatePerfDO)tekObj;
            copyProperties(this, netAppAggrInfoDO);
        } else {
            m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " 
                + tekObj);
        }
        return this;
    }
    
    public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getTotalReads() {
		return totalReads;
	}

	public void setTotalReads(Long totalReads) {
		this.totalReads = totalReads;
	}

	public Long getTotalTransfers() {
		return totalTransfers;
	}

	public void setTotalTransfers(Long totalTransfers) {
		this.totalTransfers = totalTransfers;
	}

	public Long getUserWrites() {
		return userWrites;
	}

	public void setUserWrites(Long userWrites) {
		this.userWrites = userWrites;
	}

	public Float getTotalReadsPerSec() {
		return totalReadsPerSec;
	}

	public void setTotalReadsPerSec(Float totalReadsPerSec) {
		this.totalReadsPerSec = totalReadsPerSec;
	}

	public Float getTotalTransfersPerSec() {
		return totalTransfersPerSec;
	}

	public void setTotalTransfersPerSec(Float totalTransfersPerSec) {
		this.totalTransfersPerSec = totalTransfersPerSec;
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
