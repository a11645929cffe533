/*
 * Holds ten long packet, error, collision, data and multicast values plus one run time in
 * milliseconds. The only constructor sets all eleven at once. Each value then has a final getter
 * and setter that read or overwrite it unchanged, without range checks. The class is final, so no
 * subclass can alter this behaviour.
 */
package mod.sys.na.misc.datapool;

public final class PreviousRunNetStatsData {
    /**
     * The zero initializers run before the constructor body, which then overwrites every field, so
     * these defaults are never what an instance holds.
     */
    private long m_RecvPackets = 0;
    private long m_SendPackets = 0;
    private long m_SendErrors = 0;
    private long m_RecvErrors = 0;
    private long m_Collisions = 0;
    private long m_RecvData = 0;
    private long m_SendData = 0;
    private long m_RecvMCasts = 0;
    private long m_SendMCasts = 0;
    private long m_RecvDropPackets = 0;
    /**
     * The only time value among the fields; the other ten are counts or amounts as named.
     */
    private long m_PrevNetRunTimeinMS = 0;
    
    /**
     * Eleven long parameters mean the compiler cannot catch a misordered call. Callers must follow
     * this exact order: receive packets, send packets, send errors, receive errors, collisions,
     * receive data, send data, receive multicasts, send multicasts, receive drops, and then the
     * run time last.
     */
    public PreviousRunNetStatsData(long recvPackets, long sendPackets, long sendErrors, long recvErrors, long collisions
                                    , long recvData, long sendData, long recvMCasts, long sendMCasts, long recvDropPackets, long prevNetRunTimeinMS)
    {
        m_Collisions = collisions;
        m_RecvData = recvData;
        m_RecvDropPackets = recvDropPackets;
        m_RecvErrors = recvErrors;
        m_RecvMCasts = recvMCasts;
        m_RecvPackets = recvPackets;
        m_SendData = sendData;
        m_SendErrors = sendErrors;
        m_SendMCasts = sendMCasts;
        m_SendPackets = sendPackets;
        m_PrevNetRunTimeinMS = prevNetRunTimeinMS;
    }

    public final long getCollisions() {
        return m_Collisions;
    }

    public final void setCollisions(long collisions) {
        m_Collisions = collisions;
    }

    public final long getRecvData() {
        return m_RecvData;
    }

    public final void setRecvData(long recvData) {
        m_RecvData = recvData;
    }

    public final long getRecvDropPackets() {
        return m_RecvDropPackets;
    }

    public final void setRecvDropPackets(long recvDropPackets) {
        m_RecvDropPackets = recvDropPackets;
    }

    public final long getRecvErrors() {
        return m_RecvErrors;
    }

    public final void setRecvErrors(long recvErrors) {
        m_RecvErrors = recvErrors;
    }

    public final long getRecvMCasts() {
        return m_RecvMCasts;
    }

    public final void setRecvMCasts(long recvMCasts) {
        m_RecvMCasts = recvMCasts;
    }

    public final long getRecvPackets() {
        return m_RecvPackets;
    }

    public final void setRecvPackets(long recvPackets) {
        m_RecvPackets = recvPackets;
    }

    public final long getSendData() {
        return m_SendData;
    }

    public final void setSendData(long sendData) {
        m_SendData = sendData;
    }

    public final long getSendErrors() {
        return m_SendErrors;
    }

    public final void setSendErrors(long sendErrors) {
        m_SendErrors = sendErrors;
    }

    public final long getSendMCasts() {
        return m_SendMCasts;
    }

    public final void setSendMCasts(long sendMCasts) {
        m_SendMCasts = sendMCasts;
    }

    public final long getSendPackets() {
        return m_SendPackets;
    }

    public final void setSendPackets(long sendPackets) {
        m_SendPackets = sendPackets;
    }

    /**
     * Unlike the run-time getters of the other classes here, this name uses the lowercase "in"
     * spelling, and callers must match it exactly.
     */
    public final long getPrevNetRunTimeinMS() {
        return m_PrevNetRunTimeinMS;
    }

    public final void setPrevNetRunTimeinMS(long prevNetRunTimeinMS) {
        m_PrevNetRunTimeinMS = prevNetRunTimeinMS;
    }
}
