/*
 * Holds throughput, operation-rate and latency figures for one adapter, keyed by the adapter name.
 * Rates are Float, latencies Double and queue depth Long, and all are null until set. The setters
 * for write, partner read and partner write latency also have Long overloads, which convert the
 * value to Double before storing it. populateFrom copies only from another instance of this class,
 * logs anything else as an error, and returns this in both cases.
 */
package data.sys.na.datamodel.dmo.system;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public final class NetAppFCPStatsDO extends DataModel implements TekObject {

	private static final long serialVersionUID = -3401783207217713389L;
	private static final String CLASS_NAME_PREFIX = "NetAppFCPStatsDO: ";
	private static final Logger m_Logger = Logger.getLogger(NetAppFCPStatsDO.class.getName());
		
    private Long queueDepth = null;
    private String adapter = null;
    private Float fcpReadBytesPerSec = null;
    private Float fcpWriteBytesPerSec = null;
    private Double readLatency = null;
    private Double writeLatency = null;
    private Double partnerReadLatency = null;
    private Double partnerWriteLatency = null;
    private Float partnerReadOpsPerSec = null;
    private Float partnerWriteOpsPerSec = null;
    private Float fcpOpsPerSec = null;
    private Float readOpsPerSec = null;
    private Float writeOpsPerSec = null;
    
	public final String getKey() {
		// The adapter is null until setAdapter is called, so an instance without an adapter has a
		// null key.
		return this.adapter;
	}

	public final DataModel populateFrom(TekObject tekObj) {
		// Because the class is final, this check accepts only NetAppFCPStatsDO instances. Null and
		// other types fall to the error branch.
		if (tekObj instanceof NetAppFCPStatsDO) {
			if ( m_Logger.isDebugEnabled() )
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			
			NetAppFCPStatsDO netAppFCPStatsDO = (NetAppFCPStatsDO) tekObj;
			// This runs only after the cast succeeds. The method returns this whether or not
			// anything was copied.
			copyProperties(this, netAppFCPStatsDO);
		} else {
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		return this;
	}

	public final String getAdapter() {
		return adapter;
	}

	public final void setAdapter(String adapter) {
		this.adapter = adapter;
	}

	public final Long getQueueDepth() {
		return queueDepth;
	}

	public final void setQueueDepth(Long queueDepth) {
		this.queueDepth = queueDepth;
	}

	public Float getFcpReadBytesPerSec() {
		return fcpReadBytesPerSec;
	}

	public void setFcpReadBytesPerSec(Float fcpReadBytesPerSec) {
		this.fcpReadBytesPerSec = fcpReadBytesPerSec;
	}

	public Float getFcpWriteBytesPerSec() {
		return fcpWriteBytesPerSec;
	}

	public void setFcpWriteBytesPerSec(Float fcpWriteBytesPerSec) {
		this.fcpWriteBytesPerSec = fcpWriteBytesPerSec;
	}

	public Double getReadLatency() {
		return readLatency;
	}

	public void setReadLatency(Double readLatency) {
		this.readLatency = readLatency;
	}

	public Double getWriteLatency() {
		return writeLatency;
	}

	public void setWriteLatency(Double writeLatency) {
		this.writeLatency = writeLatency;
	}
	
	/**
	 * The argument must be non-null, since longValue() throws NullPointerException otherwise. A
	 * value such as 1500 is stored as 1500.0, and longs beyond 2^53 may lose precision in the
	 * conversion. A bare null literal passed to setWriteLatency does not compile, because both
	 * overloads match.
	 */
	public void setWriteLatency(Long writeLatency) {
		this.writeLatency = new Double( writeLatency.longValue() );
	}

	public Double getPartnerReadLatency() {
		return partnerReadLatency;
	}

	public void setPartnerReadLatency(Double partnerReadLatency) {
		this.partnerReadLatency = partnerReadLatency;
	}

	/**
	 * Uses the same Long-to-Double conversion as setWriteLatency(Long), with the same non-null
	 * requirement.
	 */
	public void setPartnerReadLatency(Long partnerReadLatency) {
		this.partnerReadLatency = new Double( partnerReadLatency.longValue() );
	}

	public Double getPartnerWriteLatency() {
		return partnerWriteLatency;
	}

	public void setPartnerWriteLatency(Double partnerWriteLatency) {
		this.partnerWriteLatency = partnerWriteLatency;
	}
	
	/**
	 * Same conversion as above. A null Long throws here, whereas the Double overload simply stores
	 * null.
	 */
	public void setPartnerWriteLatency(Long partnerWriteLatency) {
		this.partnerWriteLatency = new Double( partnerWriteLatency.longValue() );
	}

	public Float getPartnerReadOpsPerSec() {
		return this.partnerReadOpsPerSec;
	}

	public void setPartnerReadOpsPerSec(Float partnerReadOpsPerSec) {
		this.partnerReadOpsPerSec = partnerReadOpsPerSec;
	}

	public Float getPartnerWriteOpsPerSec() {
		return this.partnerWriteOpsPerSec;
	}

	public void setPartnerWriteOpsPerSec(Float partnerWriteOpsPerSec) {
		this.partnerWriteOpsPerSec = partnerWriteOpsPerSec;
	}

	public Float getFcpOpsPerSec() {
		return this.fcpOpsPerSec;
	}

	public void setFcpOpsPerSec(Float fcpOpsPerSec) {
		this.fcpOpsPerSec = fcpOpsPerSec;
	}

	public Float getReadOpsPerSec() {
		return this.readOpsPerSec;
	}

	public void setReadOpsPerSec(Float readOpsPerSec) {
		this.readOpsPerSec = readOpsPerSec;
	}

	public Float getWriteOpsPerSec() {
		return this.writeOpsPerSec;
	}

	public void setWriteOpsPerSec(Float writeOpsPerSec) {
		this.writeOpsPerSec = writeOpsPerSec;
	}

}
