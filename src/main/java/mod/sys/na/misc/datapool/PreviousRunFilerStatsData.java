/*
 * Holds one snapshot of twelve counters named after RPC, NFS and rc statistics, together with a
 * millisecond run time. The constructor takes each counter as decimal text and parses it into a
 * long, so a snapshot exists only if every string parses. After construction, values are read and
 * replaced as longs through getters and setters, with no further checks. The class is final, and
 * PreviousRunFilerStatsDataPool keeps instances in a HashMap under a caller-chosen key.
 */
package mod.sys.na.misc.datapool;

/**
 * DTO used to store the previous polling cycle data related to
 * the filestats plugins. it contains only specific required 
 * parameters.
 * 
 */
public final class PreviousRunFilerStatsData
{

    /**
     * Each field defaults to 0, but the only constructor assigns every one, so those defaults are
     * never observed.
     */
    private long             prevRunTimeInMS        = 0;
    private long             rpcCalls               = 0;
    private long             rpcBadCalls            = 0;
    private long             rpcNullRecvs           = 0;
    private long             rpcBadLens             = 0;
    private long             rpcServXDRCalls        = 0;
    private long             nfsCalls               = 0;
    private long             nfsServerBadCalls      = 0;
    private long             rcInProgressHits       = 0;
    private long             rcDelayHits            = 0;
    private long             rcMisses               = 0;
    private long             rcNonIdemDoneHits      = 0;
    private long             rcNonIdemNotDoneHits   = 0;

    /**
     * Parameters arrive in the same order as the counter fields below prevRunTimeInMS, with the
     * time last and already numeric.
     */
    public PreviousRunFilerStatsData(String rpcCalls, String rpcBadCalls,
                                     String rpcNullRecvs, String rpcBadLens,
                                     String rpcServXDRCalls, String nfsCalls,
                                     String nfsServerBadCalls,
                                     String rcInProgressHits,
                                     String rcDelayHits, String rcMisses,
                                     String rcNonIdemDoneHits,
                                     String rcNonIdemNotDoneHits,
                                     long prevRunTimeInMS)
    {
        super();
        // Long.parseLong accepts an optional leading minus sign followed by decimal digits: "1500"
        // gives 1500 and "-3" gives -3. Null, an empty string, "1,500" or "1500 " throws
        // NumberFormatException, as does any value above 9223372036854775807. Parsing runs in
        // field order, so the first bad string stops construction and no object is returned.
        this.rpcCalls = Long.parseLong(rpcCalls);
        this.rpcBadCalls = Long.parseLong(rpcBadCalls);
        this.rpcNullRecvs = Long.parseLong(rpcNullRecvs);
        this.rpcBadLens = Long.parseLong(rpcBadLens);
        this.rpcServXDRCalls = Long.parseLong(rpcServXDRCalls);
        this.nfsCalls = Long.parseLong(nfsCalls);
        this.nfsServerBadCalls = Long.parseLong(nfsServerBadCalls);
        this.rcInProgressHits = Long.parseLong(rcInProgressHits);
        this.rcDelayHits = Long.parseLong(rcDelayHits);
        this.rcMisses = Long.parseLong(rcMisses);
        this.rcNonIdemDoneHits = Long.parseLong(rcNonIdemDoneHits);
        this.rcNonIdemNotDoneHits = Long.parseLong(rcNonIdemNotDoneHits);
        // The run time is stored as given, without any range check.
        this.prevRunTimeInMS = prevRunTimeInMS;
    }

    public final long getNfsCalls()
    {
        return nfsCalls;
    }

    /**
     * Setters bypass the string parsing and take any long, including negative values.
     */
    public final void setNfsCalls(long nfsCalls)
    {
        this.nfsCalls = nfsCalls;
    }

    public final long getNfsServerBadCalls()
    {
        return nfsServerBadCalls;
    }

    public final void setNfsServerBadCalls(long nfsServerBadCalls)
    {
        this.nfsServerBadCalls = nfsServerBadCalls;
    }

    public final long getRcDelayHits()
    {
        return rcDelayHits;
    }

    public final void setRcDelayHits(long rcDelayHits)
    {
        this.rcDelayHits = rcDelayHits;
    }

    public final long getRcInProgressHits()
    {
        return rcInProgressHits;
    }

    public final void setRcInProgressHits(long rcInProgressHits)
    {
        this.rcInProgressHits = rcInProgressHits;
    }

    public final long getRcMisses()
    {
        return rcMisses;
    }

    public final void setRcMisses(long rcMisses)
    {
        this.rcMisses = rcMisses;
    }

    public final long getRcNonIdemDoneHits()
    {
        return rcNonIdemDoneHits;
    }

    public final void setRcNonIdemDoneHits(long rcNonIdemDoneHits)
    {
        this.rcNonIdemDoneHits = rcNonIdemDoneHits;
    }

    public final long getRcNonIdemNotDoneHits()
    {
        return rcNonIdemNotDoneHits;
    }

    public final void setRcNonIdemNotDoneHits(long rcNonIdemNotDoneHits)
    {
        this.rcNonIdemNotDoneHits = rcNonIdemNotDoneHits;
    }

    public final long getRpcBadCalls()
    {
        return rpcBadCalls;
    }

    public final void setRpcBadCalls(long rpcBadCalls)
    {
        this.rpcBadCalls = rpcBadCalls;
    }

    public final long getRpcBadLens()
    {
        return rpcBadLens;
    }

    public final void setRpcBadLens(long rpcBadLens)
    {
        this.rpcBadLens = rpcBadLens;
    }

    /**
     * rpcCalls and nfsCalls are separate counters; nothing here keeps one consistent with the
     * other.
     */
    public final long getRpcCalls()
    {
        return rpcCalls;
    }

    public final void setRpcCalls(long rpcCalls)
    {
        this.rpcCalls = rpcCalls;
    }

    public final long getRpcNullRecvs()
    {
        return rpcNullRecvs;
    }

    public final void setRpcNullRecvs(long rpcNullRecvs)
    {
        this.rpcNullRecvs = rpcNullRecvs;
    }

    public final long getRpcServXDRCalls()
    {
        return rpcServXDRCalls;
    }

    public final void setRpcServXDRCalls(long rpcServXDRCalls)
    {
        this.rpcServXDRCalls = rpcServXDRCalls;
    }

    /**
     * Returns the time passed to the constructor unless setPrevRunTimeInMS has replaced it.
     */
    public final long getPrevRunTimeInMS()
    {
        return prevRunTimeInMS;
    }

    public final void setPrevRunTimeInMS(long prevRunTimeInMS)
    {
        this.prevRunTimeInMS = prevRunTimeInMS;
    }
}
