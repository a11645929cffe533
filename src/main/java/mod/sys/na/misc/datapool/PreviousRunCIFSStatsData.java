package mod.sys.na.misc.datapool;

/**
 * This class is a DTO used to store the previous polling cycle data related to
 * the CIFS metrics
 *
 */
public final class PreviousRunCIFSStatsData
{

    private long    cifsOps                 = 0;
    /**
     * Latency and its base are doubles, while every counter is a long.
     */
    private double  cifsLatency = 0;
    private double  cifsLatencyBase = 0;
    private long    cifsConnectedUsers      = 0;
    private long    cifsTotalOps            = 0;
    private long    cifsReads               = 0;
    private long    cifsWrites              = 0;
    private long    cifsLocks               = 0;
    private long    cifsOpens               = 0;
    private long    cifsDirOps              = 0;
    private long    cifsOthers              = 0;
    private long    m_PrevNetRunTimeinMS    = 0;

    /**
     * All eleven metric values plus the run time are positional. Several adjacent parameters share
     * the type long, so swapping two of them still compiles but stores the values under the wrong
     * getters. Order: ops, latency, latency base, connected users, total ops, reads, writes,
     * locks, opens, dir ops, others, then run time in ms.
     */
    public PreviousRunCIFSStatsData(long cifsOps,
                                    double cifsLatency,double cifsLatencyBase,
                                    long cifsConnectedUsers, long cifsTotalOps,
                                    long cifsReads, long cifsWrites,
                                    long cifsLocks, long cifsOpens,
                                    long cifsDirOps, long cifsOthers,
                                    long prevNetRunTimeinMS)
    {
        super();
        this.cifsOps = cifsOps;
        this.cifsLatency = cifsLatency;
        this.cifsLatencyBase=cifsLatencyBase;
        this.cifsConnectedUsers = cifsConnectedUsers;
        this.cifsTotalOps = cifsTotalOps;
        this.cifsReads = cifsReads;
        this.cifsWrites = cifsWrites;
        this.cifsLocks = cifsLocks;
        this.cifsOpens = cifsOpens;
        this.cifsDirOps = cifsDirOps;
        this.cifsOthers = cifsOthers;
        this.m_PrevNetRunTimeinMS = prevNetRunTimeinMS;
    }

    /**
     * @return the cifsLatency
     */
    public final double getCifsLatency()
    {
        return cifsLatency;
    }

    /**
     * @param cifsLatency the cifsLatency to set
     */
    public final void setCifsLatency(double cifsLatency)
    {
        this.cifsLatency = cifsLatency;
    }

    /**
     * @return the cifsOps
     */
    public final long getCifsOps()
    {
        return cifsOps;
    }

    /**
     * @param cifsOps the cifsOps to set
     */
    public final void setCifsOps(long cifsOps)
    {
        this.cifsOps = cifsOps;
    }

    /**
     * @return the cifsDirOps
     */
    public final long getCifsDirOps()
    {
        return cifsDirOps;
    }

    /**
     * @param cifsDirOps the cifsDirOps to set
     */
    public final void setCifsDirOps(long cifsDirOps)
    {
        this.cifsDirOps = cifsDirOps;
    }

    /**
     * @return the cifsLocks
     */
    public final long getCifsLocks()
    {
        return cifsLocks;
    }

    /**
     * @param cifsLocks the cifsLocks to set
     */
    public final void setCifsLocks(long cifsLocks)
    {
        this.cifsLocks = cifsLocks;
    }

    /**
     * @return the cifsOpens
     */
    public final long getCifsOpens()
    {
        return cifsOpens;
    }

    /**
     * @param cifsOpens the cifsOpens to set
     */
    public final void setCifsOpens(long cifsOpens)
    {
        this.cifsOpens = cifsOpens;
    }

    /**
     * @return the cifsOthers
     */
    public final long getCifsOthers()
    {
        return cifsOthers;
    }

    /**
     * @param cifsOthers the cifsOthers to set
     */
    public final void setCifsOthers(long cifsOthers)
    {
        this.cifsOthers = cifsOthers;
    }

    /**
     * @return the cifsReads
     */
    public final long getCifsReads()
    {
        return cifsReads;
    }

    /**
     * @param cifsReads the cifsReads to set
     */
    public final void setCifsReads(long cifsReads)
    {
        this.cifsReads = cifsReads;
    }

    /**
     * @return the cifsTotalOps
     */
    public final long getCifsTotalOps()
    {
        return cifsTotalOps;
    }

    /**
     * @param cifsTotalOps the cifsTotalOps to set
     */
    public final void setCifsTotalOps(long cifsTotalOps)
    {
        this.cifsTotalOps = cifsTotalOps;
    }

    /**
     * @return the cifsWrites
     */
    public final long getCifsWrites()
    {
        return cifsWrites;
    }

    /**
     * @param cifsWrites the cifsWrites to set
     */
    public final void setCifsWrites(long cifsWrites)
    {
        this.cifsWrites = cifsWrites;
    }

    /**
     * @return the cifsConnectedUsers
     */
    public final long getCifsConnectedUsers()
    {
        return cifsConnectedUsers;
    }

    /**
     * @param cifsConnectedUsers the cifsConnectedUsers to set
     */
    public final void setCifsConnectedUsers(long cifsConnectedUsers)
    {
        this.cifsConnectedUsers = cifsConnectedUsers;
    }

    /**
     * @return the m_PrevNetRunTimeinMS
     */
    public final long getPrevNetRunTimeinMS()
    {
        return m_PrevNetRunTimeinMS;
    }

    /**
     * @param prevNetRunTimeinMS the m_PrevNetRunTimeinMS to set
     */
    public final void setPrevNetRunTimeinMS(long prevNetRunTimeinMS)
    {
        m_PrevNetRunTimeinMS = prevNetRunTimeinMS;
    }

	/**
	 * Has no final modifier, unlike the other accessors, so a subclass could override it if the
	 * class were not final.
	 */
	public double getCifsLatencyBase() {
		return cifsLatencyBase;
	}

	public void setCifsLatencyBase(double cifsLatencyBase) {
		this.cifsLatencyBase = cifsLatencyBase;
	}
	
	
}
