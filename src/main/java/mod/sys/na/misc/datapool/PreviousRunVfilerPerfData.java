/*
 * Mutable bag of eight longs for one run: read, write and total ops, read and write data, read and
 * write bytes, and a run time in ms. It declares no constructor, so each instance starts with
 * every field at 0 and callers fill in the fields they need.
 */
package mod.sys.na.misc.datapool;

public class PreviousRunVfilerPerfData {

  private long readOps        = 0;

  private long writeOps       = 0;

  /**
   * Total ops is stored on its own; it is never computed from read and write ops here.
   */
  private long totalOps       = 0;

  private long readData       = 0;

  private long writeData      = 0;

  /**
   * Byte counts are kept separate from the data fields; nothing links them.
   */
  private long readBytes      = 0;

  private long writeBytes     = 0;

  private long prevRunTimeInMS  = 0;

  public long getPrevRunTimeInMS() {
    return prevRunTimeInMS;
  }

  public void setPrevRunTimeInMS(long prevRunTimeInMS) {
    this.prevRunTimeInMS = prevRunTimeInMS;
  }

  public long getReadBytes() {
    return readBytes;
  }

  public void setReadBytes(long readBytes) {
    this.readBytes = readBytes;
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

  public long getTotalOps() {
    return totalOps;
  }

  public void setTotalOps(long totalOps) {
    this.totalOps = totalOps;
  }

  public long getWriteBytes() {
    return writeBytes;
  }

  public void setWriteBytes(long writeBytes) {
    this.writeBytes = writeBytes;
  }

  public long getWriteData() {
    return writeData;
  }

  public void setWriteData(long writeData) {
    this.writeData = writeData;
  }

  public long getWriteOps() {
    return writeOps;
  }

  public void setWriteOps(long writeOps) {
    this.writeOps = writeOps;
  }
  
  
}
