package mod.sys.na.misc.datapool;

public class PreviousRunQtreePerfData {

    /**
     * Holds the total number of ops
     */
    private long totalOps = 0L;
    /**
     * Holds the time since the previous run in milliseconds
     */
    private long prevRunTimeInMS = 0L;

    /**
     * Leaves the run time at 0. Under both constructors totalOps starts at 0 and changes only
     * through setTotalOps.
     */
    public PreviousRunQtreePerfData() {
    }
    
    public PreviousRunQtreePerfData( long prevRunTimeInMS) {
        this.prevRunTimeInMS = prevRunTimeInMS;
    }
    
    public long getPrevRunTimeInMS() {
        return prevRunTimeInMS;
    }

    public void setPrevRunTimeInMS(long prevRunTimeInMS) {
        this.prevRunTimeInMS = prevRunTimeInMS;
    }

	public long getTotalOps() {
		return totalOps;
	}

	public void setTotalOps(long totalOps) {
		this.totalOps = totalOps;
	}  
}
