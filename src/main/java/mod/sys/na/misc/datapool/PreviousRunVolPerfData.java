/*
 * Mutable set of volume counters for one run: read, write and total ops, three latencies, read and
 * write data, and a run time in ms. One constructor sets only the run time; the no-argument one
 * leaves it 0. Everything else starts at 0 and is filled through setters.
 */
package mod.sys.na.misc.datapool;

public class PreviousRunVolPerfData {

  private long readOps          = 0;

  private long writeOps         = 0;

  private long totalOps         = 0;

  /**
   * Latencies are whole longs, so any fractional value must be rounded by the caller before it is
   * stored.
   */
  private long avgLatency       = 0;

  private long avgReadLatency   = 0;

  private long avgWriteLatency  = 0;

  private long readData         = 0;

  private long writeData        = 0;

  private long m_PrevNetRunTimeinMS = 0;

  public PreviousRunVolPerfData(long prevNetRunTimeinMS) {
    m_PrevNetRunTimeinMS = prevNetRunTimeinMS;
  }

  /**
   * Leaves the run time at 0, the same state as calling the other constructor with 0.
   */
  public PreviousRunVolPerfData() {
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

  public long getAvgWriteLatency() {
    return avgWriteLatency;
  }

  public void setAvgWriteLatency(long avgWriteLatency) {
    this.avgWriteLatency = avgWriteLatency;
  }

  public long getReadOps() {
    return readOps;
  }

  public void setReadOps(long readOps) {
    this.readOps = readOps;
  }

  public long getWriteOps() {
    return writeOps;
  }

  public void setWriteOps(long writeOps) {
    this.writeOps = writeOps;
  }

  /**
   * The accessor name keeps the field's m_ prefix, so callers must use getM_PrevNetRunTimeinMS
   * exactly.
   */
  public long getM_PrevNetRunTimeinMS() {
    return m_PrevNetRunTimeinMS;
  }

  public void setM_PrevNetRunTimeinMS(long prevNetRunTimeinMS) {
    m_PrevNetRunTimeinMS = prevNetRunTimeinMS;
  }

  public long getTotalOps() {
    return totalOps;
  }

  public void setTotalOps(long totalOps) {
    this.totalOps = totalOps;
  }

  public long getReadData() {
    return readData;
  }

  public void setReadData(long readData) {
    this.readData = readData;
  }

  public long getWriteData() {
    return writeData;
  }

  public void setWriteData(long writeData) {
    this.writeData = writeData;
  }

}
