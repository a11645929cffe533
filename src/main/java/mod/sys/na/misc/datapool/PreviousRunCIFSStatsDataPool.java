package mod.sys.na.misc.datapool;

import java.util.HashMap;

/**
 * This class stores the previous polling cycle data for CIFS plugins
 */
public class PreviousRunCIFSStatsDataPool
{
    /**
     * Plain HashMap with no synchronization; concurrent callers must guard access themselves.
     */
    private HashMap m_PrevRunStatsDataPool = null;
    
    public PreviousRunCIFSStatsDataPool()
    {
        super();
        m_PrevRunStatsDataPool = new HashMap();
    }
    
    /**
     * @return  the m_PrevRunStatsDataPool
     */
    public final HashMap getPreviousRunCIFSStatsDataPool()
    {
        return m_PrevRunStatsDataPool;
    }
    
    /**
     * Method to add the Previous Run CIFS data
     * 
     * @param key
     * @param prevRunDataObject
     */
    public final void addPreviousRunDataObject(Object key, PreviousRunCIFSStatsData prevRunDataObject)
    {
        m_PrevRunStatsDataPool.put(key, prevRunDataObject);
    }
}
