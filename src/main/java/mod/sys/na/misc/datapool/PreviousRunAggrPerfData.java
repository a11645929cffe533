package mod.sys.na.misc.datapool;

/**
 * This class is a DTO used to store the previous polling cycle data related to
 * the aggregate performance metrics
 *
 */
public final class PreviousRunAggrPerfData
{
    
	/**
	 * Every field starts at zero, so values the chosen constructor does not take read as 0 until
	 * their setter is called.
	 */
	private long avgLatency = 0;
	private long avgReadLatency = 0;
	private long avgWriteLatency = 0;
	private long total_transfers = 0;
	private long user_writes = 0;
	private long user_reads = 0;
	private long readOps = 0;
	private long writeOps =0;
    private long m_PrevNetRunTimeinMS = 0;
    
    public PreviousRunAggrPerfData()
    {
        super(); 
    }

    /**
     * Constructor
     * @param prevNetRunTimeinMS    the previous polling cycle time in milli sec
     */
    public PreviousRunAggrPerfData(long prevNetRunTimeinMS)
    {
        super();
        this.m_PrevNetRunTimeinMS = prevNetRunTimeinMS;
    }

    /**
     * Constructor
     * @param avgLatency            the previous Run avgLatency
     * @param avgReadLatency        the previous Run avgReadLatency
     * @param avgWriteLatency       the previous Run avgWriteLatency
     * @param prevNetRunTimeinMS    the previous polling cycle time in milli sec
     */
    public PreviousRunAggrPerfData(long avgLatency, long avgReadLatency,
    		long avgWriteLatency, long prevNetRunTimeinMS)
    {
        super();
        this.avgLatency = avgLatency;
        this.avgReadLatency = avgReadLatency;
        this.avgWriteLatency = avgWriteLatency;
        this.m_PrevNetRunTimeinMS = prevNetRunTimeinMS;
    }

    /**
     * Gets the previous polling cycle latency in ms
     * @return the avgLatency
     */
    public long getAvgLatency()
    {
        return avgLatency;
    }

    /**
     * Sets the previous polling cycle latency in ms
     * @param avgLatency the avgLatency to set
     */
    public void setAvgLatency(long avgLatency)
    {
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

	/**
     * @return the m_PrevNetRunTimeinMS
     */
    public long getM_PrevNetRunTimeinMS()
    {
        return m_PrevNetRunTimeinMS;
    }

	public long getTotal_transfers() {
		return total_transfers;
	}

	public void setTotal_transfers(long total_transfers) {
		this.total_transfers = total_transfers;
	}

	public long getUser_reads() {
		return user_reads;
	}

	public void setUser_reads(long user_reads) {
		this.user_reads = user_reads;
	}

	public long getUser_writes() {
		return user_writes;
	}

	public void setUser_writes(long user_writes) {
		this.user_writes = user_writes;
	}

	/**
     * Sets the previous polling cycle run time in MS
     * @param prevNetRunTimeinMS the m_PrevNetRunTimeinMS to set
     */
    public void setM_PrevNetRunTimeinMS(long prevNetRunTimeinMS)
    {
        this.m_PrevNetRunTimeinMS = prevNetRunTimeinMS;
    }

	/**
	 * @return the readOps
	 */
	public long getReadOps()
	{
		return readOps;
	}

	/**
	 * @param readOps the readOps to set
	 */
	public void setReadOps(long readOps)
	{
		this.readOps = readOps;
	}

	/**
	 * @return the writeOps
	 */
	public long getWriteOps()
	{
		return writeOps;
	}

	/**
	 * @param writeOps the writeOps to set
	 */
	public void setWriteOps(long writeOps)
	{
		this.writeOps = writeOps;
	}
	
	
}
