/*
 * Carries one set of disk performance counters, such as operation counts, latencies and data
 * amounts, together with a millisecond run time. Every field starts at 0 and is read and written
 * through plain getters and setters with no checks, so negative values pass through unchanged.
 * PreviousRunDiskPerfDataPool keeps these objects in a HashMap under a caller-chosen key.
 */
package mod.sys.na.misc.datapool;

public class PreviousRunDiskPerfData {

	/**
	 * A counter that is never set reads as 0, which a caller cannot tell apart from a real zero.
	 */
	private long totalTransfers=0;
	private long readOps=0;
	private long userWrites=0;
	private long userReads=0;
	private long avgLatency = 0;
	private long avgReadLatency =0;
	private long avgWriteLatency = 0;
	private long userWriteLatency = 0;
	private long totalData = 0;
	private long readData = 0;
	private long userWriteBlocks =0;
	private long prevRunTimeInMS=0;
	private long writeOps =0;
	
	public PreviousRunDiskPerfData()
	{
		super();
	}
	
	/**
	 * Sets only the run time; every counter stays 0 until its setter is called.
	 */
	public PreviousRunDiskPerfData(long prevRunTimeInMS)
	{
		this.prevRunTimeInMS = prevRunTimeInMS;
	}
	
	
	
	public long getAvgLatency() {
		return avgLatency;
	}
	public void setAvgLatency(long avgLatency) {
		this.avgLatency = avgLatency;
	}
	public long getAvgReadLatency() {
		return avgReadLatency;
	}
	public void setAvgReadLatency(long avgReadLatency) {
		this.avgReadLatency = avgReadLatency;
	}
	public long getReadData() {
		return readData;
	}
	public void setReadData(long readData) {
		this.readData = readData;
	}
	public long getReadOps() {
		return readOps;
	}
	public void setReadOps(long readOps) {
		this.readOps = readOps;
	}
	public long getTotalData() {
		return totalData;
	}
	public void setTotalData(long totalData) {
		this.totalData = totalData;
	}
	public long getTotalTransfers() {
		return totalTransfers;
	}
	public void setTotalTransfers(long totalTransfers) {
		this.totalTransfers = totalTransfers;
	}
	public long getUserReads() {
		return userReads;
	}
	public void setUserReads(long userReads) {
		this.userReads = userReads;
	}
	public long getUserWriteBlocks() {
		return userWriteBlocks;
	}
	public void setUserWriteBlocks(long userWriteBlocks) {
		this.userWriteBlocks = userWriteBlocks;
	}
	public long getUserWriteLatency() {
		return userWriteLatency;
	}
	public void setUserWriteLatency(long userWriteLatency) {
		this.userWriteLatency = userWriteLatency;
	}
	public long getUserWrites() {
		return userWrites;
	}
	public void setUserWrites(long userWrites) {
		this.userWrites = userWrites;
	}

	/**
	 * Comes from the constructor or setPrevRunTimeInMS; the no-argument constructor leaves it 0.
	 */
	public long getPrevRunTimeInMS() {
		return prevRunTimeInMS;
	}

	public void setPrevRunTimeInMS(long prevRunTimeInMS) {
		this.prevRunTimeInMS = prevRunTimeInMS;
	}

	public long getAvgWriteLatency() {
		return avgWriteLatency;
	}

	public void setAvgWriteLatency(long avgWriteLatency) {
		this.avgWriteLatency = avgWriteLatency;
	}

	/**
	 * writeOps is kept apart from userWrites, and neither setter touches the other field.
	 */
	public long getWriteOps() {
		return writeOps;
	}

	public void setWriteOps(long writeOps) {
		this.writeOps = writeOps;
	}
}
