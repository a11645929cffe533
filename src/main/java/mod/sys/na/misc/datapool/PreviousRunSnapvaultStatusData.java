/*
 * Mutable pair of longs, a transfer progress value and a run time, set together by the constructor
 * and individually by the setters; no range or relation between them is enforced.
 */
package mod.sys.na.misc.datapool;

public class PreviousRunSnapvaultStatusData {

  private long transferProgress = 0;

  private long prevRunTime      = 0;

  public PreviousRunSnapvaultStatusData(long transferProgress, long prevRunTime) {

    this.transferProgress = transferProgress;
    this.prevRunTime = prevRunTime;
  }

  public final long getTransferProgress() {
    return transferProgress;
  }

  public final void setTransferProgress(long transferProgress) {
    this.transferProgress = transferProgress;
  }

  public final long getPrevRunTime() {
    return prevRunTime;
  }

  public final void setPrevRunTime(long prevRunTime) {
    this.prevRunTime = prevRunTime;
  }

}
