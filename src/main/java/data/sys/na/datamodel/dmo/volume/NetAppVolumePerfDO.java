/*
 * Carries one volume's performance counters (operation counts, data amounts, per-second rates and
 * average latencies) as nullable wrapper values, keyed by name. populateFrom takes only another
 * instance of this class and passes it, together with this object, to the inherited
 * copyProperties. Any other object is logged as an error and ignored. Every getter and setter
 * reads or writes its field directly with no conversion, so a counter that was never set stays
 * null.
 */
package data.sys.na.datamodel.dmo.volume;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Volume performance counters
 *
 */
public class NetAppVolumePerfDO extends DataModel implements TekObject  {


	private static final long serialVersionUID = -7904199094506971611L;
	private static final String CLASS_NAME_PREFIX = "NetAppVolumeInfoDO: ";
	private static final Logger m_Logger = Logger.getLogger(NetAppVolumePerfDO.class.getName());

	
	/**
	 * Returns this in both branches, so the result does not show whether the argument was
	 * accepted; only the error log records a rejected object.
	 */
	public final DataModel populateFrom(TekObject tekObj) {

		if (tekObj instanceof NetAppVolumePerfDO) {
			// The isDebugEnabled check skips building the message, which calls tekObj's toString,
			// when debug logging is off.
			if (m_Logger.isDebugEnabled()) {m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);}
			NetAppVolumePerfDO netAppVolumeInfoDO = (NetAppVolumePerfDO)tekObj;
			copyProperties(this, netAppVolumeInfoDO);
		} else {
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		return this;
	}



	/**
	 * The key is the name alone, so two counter sets with the same name share one key; it stays
	 * null until setName is called.
	 */
	public final String getKey() {
		return name;
	}



	private String name 			= null;	
	/**
	 * Counts are held as Long, and rates and latencies as Float; each starts as null, so a value
	 * that was never reported can be told apart from a measured zero.
	 */
	private Long totalOps				= null;
	private Float totalOpsPerSec		= null;
	private Long readOps				= null;
	private Float readOpsPerSec			= null;
	private Long writeOps				= null;
	private Float writeOpsPerSec		= null;
	private Float avgLatency			= null;
	private Float avgReadLatency		= null;
	private Float avgWriteLatency		= null;
	private Long totalData 				= null; 
	/**
	 * Each data amount (total, read, write) has a matching per-second Float, just as each
	 * operation count does above.
	 */
	private Float totalDataPerSec		= null;
	private Long readData 				= null; 
	private Float readDataPerSec		= null;
	private Long writeData 				= null; 
	private Float writeDataPerSec		= null;

	
	
	/**
	 * The three latency pairs below hold the averages as given by the caller; nothing in this
	 * class derives them from the counts.
	 */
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public Long getTotalOps() {
		return totalOps;
	}

	public void setTotalOps(Long totalOps) {
		this.totalOps = totalOps;
	}

	public Long getWriteData() {
		return writeData;
	}

	public void setWriteData(Long writeData) {
		this.writeData = writeData;
	}

	public Long getWriteOps() {
		return writeOps;
	}

	public void setWriteOps(Long writeOps) {
		this.writeOps = writeOps;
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

	public Float getTotalOpsPerSec() {
		return totalOpsPerSec;
	}

	public void setTotalOpsPerSec(Float totalOpsPerSec) {
		this.totalOpsPerSec = totalOpsPerSec;
	}

	public Float getWriteDataPerSec() {
		return writeDataPerSec;
	}

	public void setWriteDataPerSec(Float writeDataPerSec) {
		this.writeDataPerSec = writeDataPerSec;
	}

	public Float getWriteOpsPerSec() {
		return writeOpsPerSec;
	}

	public void setWriteOpsPerSec(Float writeOpsPerSec) {
		this.writeOpsPerSec = writeOpsPerSec;
	}

}
