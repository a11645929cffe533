package mod.sys.na.misc.datapool;

/**
 * Snapshot of one LUN's cumulative counters from the previous run, kept with that run's time.
 */
public class PreviousRunLunStatsData {
    /**
     * Holds the total number of other ops
     */
    private long m_TotalOtherOps;
    /**
     * Holds the time since the previous run in milliseconds
     */
    private long m_PrevRunTimeInMS;
    /**
     * Holds the total number of read blocks
     */
    private long m_TotalReadBlocks;
    /**
     * Holds the total number of read ops
     */
    private long m_TotalReadOps;
    /**
     * Holds the total number of write blocks
     */
    private long m_TotalWriteBlocks;
    /**
     * Holds the total number of write ops
     */
    private long m_TotalWriteOps;

    /**
     * All six arguments are long, so a call with swapped arguments still compiles. The order is:
     * time, other ops, read blocks, read ops, write blocks, write ops.
     */
    public PreviousRunLunStatsData( long prevRunTimeInMS, long otherOps, 
                                    long totalReadBlocks, long readOps, 
                                    long totalWriteBlocks, long writeOps)
    {
        m_PrevRunTimeInMS = prevRunTimeInMS;
        m_TotalOtherOps = otherOps;
        m_TotalReadBlocks = totalReadBlocks;
        m_TotalReadOps = readOps;
        m_TotalWriteBlocks = totalWriteBlocks;
        m_TotalWriteOps = writeOps;
    }
    
    public final long getTotalOtherOps() {
        return m_TotalOtherOps;
    }

    public final void setTotalOtherOps(long totalOtherOps) {
        m_TotalOtherOps = totalOtherOps;
    }

    public final long getPrevRunTimeInMS() {
        return m_PrevRunTimeInMS;
    }

    public final void setPrevRunTimeInMS(long prevRunTimeInMS) {
        m_PrevRunTimeInMS = prevRunTimeInMS;
    }

    public final long getTotalReadBlocks() {
        return m_TotalReadBlocks;
    }

    public final void setTotalReadBlocks(long totalReadBlocks) {
        m_TotalReadBlocks = totalReadBlocks;
    }

    /**
     * Unlike the other accessors, the read-ops and write-blocks accessors are not final, so a
     * subclass can override them.
     */
    public long getTotalReadOps() {
        return m_TotalReadOps;
    }

    public void setTotalReadOps(long totalReadOps) {
        m_TotalReadOps = totalReadOps;
    }

    public long getTotalWriteBlocks() {
        return m_TotalWriteBlocks;
    }

    public final void setTotalWriteBlocks(long totalWriteBlocks) {
        m_TotalWriteBlocks = totalWriteBlocks;
    }

    public final long getTotalWriteOps() {
        return m_TotalWriteOps;
    }

    public final void setTotalWriteOps(long totalWriteOps) {
        m_TotalWriteOps = totalWriteOps;
    }
}
