/*
 * Pairs a transfer progress value with a prevRunTime, both long and set by the constructor, and
 * exposes each through a final getter and setter.
 */
package mod.sys.na.misc.datapool;

public class PreviousRunSnapmirrorStatusData {
    private long transferProgress = 0;
    private long prevRunTime = 0;

    /**
     * Both arguments are long, so callers must pass transfer progress first and prevRunTime
     * second.
     */
    public PreviousRunSnapmirrorStatusData(long transferProgress, long prevRunTime)
    {
        this.transferProgress = transferProgress;
        this.prevRunTime = prevRunTime;
    }

    public final long getPrevRunTime() {
        return prevRunTime;
    }

    public final void setPrevRunTime(long prevRunTime) {
        this.prevRunTime = prevRunTime;
    }

    public final long getTransferProgress() {
        return transferProgress;
    }

    public final void setTransferProgress(long transferProgress) {
        this.transferProgress = transferProgress;
    }
}
