/*
 * Immutable-shaped only in name: holds seventeen long counters and times for one run, namely
 * per-protocol op counts, disk, tape, FCP and iSCSI byte counts, two separate run times, corrected
 * machine checks and CPU busy and elapsed times. The constructor sets sixteen of them; corrected
 * machine checks is set only through its setter. Every field has a plain getter and setter, with
 * no derived values or checks.
 */
package mod.sys.na.misc.datapool;

/**
 * Declared final, so it cannot be subclassed; the non-final getters near the end therefore cannot
 * be overridden either.
 */
public final class PreviousRunSystemStatsData {

  private long m_FcpOps;
  
  private long m_CifsOps;

  private long m_IscsiOps;

  private long m_DiskReadBytes;

  private long m_DiskWriteBytes;

  private long m_NfsOps;

  private long m_HttpOps;

  private long m_TapeReadBytes;

  private long m_TapeWriteBytes;

  private long m_FcpReadBytes;

  private long m_FcpWriteBytes;

  private long m_IscsiReadBytes;

  private long m_IscsiWriteBytes;

  /**
   * The system run time and the FCP run time are stored separately, so the two can hold different
   * values.
   */
  private long m_PrevSysRunTimeinMS;

  private long m_PrevFcpRunTimeinMS;

  /**
   * Not a constructor parameter; it stays 0 until setCorrectedMachineChecks is called.
   */
  private long m_CorrectedMachineChecks;
  
  /**
   * CPU busy and elapsed times are stored raw; no ratio or utilisation is computed in this class.
   */
  private long m_cpuBusyTime;
  
  private long m_cpuElapsedTime;
  

  /**
   * Seventeen positional long parameters, in an order unlike the field declarations: fcp, cifs and
   * iscsi ops, disk read and write, nfs and http ops, tape read and write, fcp read and write,
   * iscsi read and write, system run time, fcp run time, cpu busy, cpu elapsed. A transposed pair
   * compiles silently.
   */
  public PreviousRunSystemStatsData(long fcpOps, long cifsOps, long iscsiOps, long diskReadBytes, long diskWriteBytes,
      long nfsOps, long httpOps, long tapeReadBytes, long tapeWriteBytes, long fcpReadBytes, long fcpWriteBytes,
      long iscsiReadBytes, long iscsiWriteBytes, long prevSysRunTimeinMS, long prevFcpRunTimeinMS, long cpuBusyTime, long cpuElapsedTime) {

    m_IscsiOps = iscsiOps;
    m_CifsOps = cifsOps;
    m_DiskReadBytes = diskReadBytes;
    m_DiskWriteBytes = diskWriteBytes;
    m_FcpOps = fcpOps;
    m_FcpReadBytes = fcpReadBytes;
    m_FcpWriteBytes = fcpWriteBytes;
    m_HttpOps = httpOps;
    m_IscsiReadBytes = iscsiReadBytes;
    m_IscsiWriteBytes = iscsiWriteBytes;
    m_NfsOps = nfsOps;

    m_TapeReadBytes = tapeReadBytes;
    m_TapeWriteBytes = tapeWriteBytes;
    // The FCP time is assigned before the system time, reversed from the parameter list; each
    // field is set once, so the order is harmless.
    m_PrevFcpRunTimeinMS = prevFcpRunTimeinMS;
    m_PrevSysRunTimeinMS = prevSysRunTimeinMS;
    m_cpuBusyTime = cpuBusyTime;
    m_cpuElapsedTime = cpuElapsedTime;

  }

  public final long getDiskReadBytes() {
    return m_DiskReadBytes;
  }

  public final void setDiskReadBytes(long diskReadBytes) {
    m_DiskReadBytes = diskReadBytes;
  }

  public final long getDiskWriteBytes() {
    return m_DiskWriteBytes;
  }

  public final void setDiskWriteBytes(long diskWriteBytes) {
    m_DiskWriteBytes = diskWriteBytes;
  }

  public final long getFcpOps() {
    return m_FcpOps;
  }

  public final void setFcpOps(long fcpOps) {
    m_FcpOps = fcpOps;
  }

  public final long getFcpReadBytes() {
    return m_FcpReadBytes;
  }

  public final void setFcpReadBytes(long fcpReadBytes) {
    m_FcpReadBytes = fcpReadBytes;
  }

  public final long getFcpWriteBytes() {
    return m_FcpWriteBytes;
  }

  public final void setFcpWriteBytes(long fcpWriteBytes) {
    m_FcpWriteBytes = fcpWriteBytes;
  }

  public final long getHttpOps() {
    return m_HttpOps;
  }

  public final void setHttpOps(long httpOps) {
    m_HttpOps = httpOps;
  }

  public final long getIscsiOps() {
    return m_IscsiOps;
  }

  public final void setIscsiOps(long iscsiOps) {
    m_IscsiOps = iscsiOps;
  }

  public final long getIscsiReadBytes() {
    return m_IscsiReadBytes;
  }

  public final void setIscsiReadBytes(long iscsiReadBytes) {
    m_IscsiReadBytes = iscsiReadBytes;
  }

  public final long getIscsiWriteBytes() {
    return m_IscsiWriteBytes;
  }

  public final void setIscsiWriteBytes(long iscsiWriteBytes) {
    m_IscsiWriteBytes = iscsiWriteBytes;
  }

  public final long getNfsOps() {
    return m_NfsOps;
  }

  public final void setNfsOps(long nfsOps) {
    m_NfsOps = nfsOps;
  }

  public final long getTapeReadBytes() {
    return m_TapeReadBytes;
  }

  public final void setTapeReadBytes(long tapeReadBytes) {
    m_TapeReadBytes = tapeReadBytes;
  }

  public final long getTapeWriteBytes() {
    return m_TapeWriteBytes;
  }

  public final void setTapeWriteBytes(long tapeWriteBytes) {
    m_TapeWriteBytes = tapeWriteBytes;
  }

  public final long getPrevFcpRunTimeinMS() {
    return m_PrevFcpRunTimeinMS;
  }

  public final void setPrevFcpRunTimeinMS(long prevFcpRunTimeinMS) {
    m_PrevFcpRunTimeinMS = prevFcpRunTimeinMS;
  }

  public final long getPrevSysRunTimeinMS() {
    return m_PrevSysRunTimeinMS;
  }

  public final void setPrevSysRunTimeinMS(long prevSysRunTimeinMS) {
    m_PrevSysRunTimeinMS = prevSysRunTimeinMS;
  }

  public final long getCorrectedMachineChecks() {
    return m_CorrectedMachineChecks;
  }

  public final void setCorrectedMachineChecks(long correctedMachineChecks) {
    m_CorrectedMachineChecks = correctedMachineChecks;
  }
  public final long getCpuBusyTime() {
	return m_cpuBusyTime;
  }

  public final void setCpuBusyTime(long busyTime) {
	m_cpuBusyTime = busyTime;
  }
  
  public final long getCpuElapsedTime() {
	return m_cpuElapsedTime;
  }

  public final void setCpuElapsedTime(long elapsedTime) {
	m_cpuElapsedTime = elapsedTime;
  }

public long getCifsOps() {
	return m_CifsOps;
}

public void setCifsOps(long cifsOps) {
	this.m_CifsOps = cifsOps;
}

}
