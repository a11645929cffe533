package mod.sys.na.misc.datapool;

import java.util.HashMap;

/**
 * This class stores the previous polling cycle data for file Stats plugins
 */
public class PreviousRunFilerStatsDataPool
{
    /**
     * Plain HashMap with no synchronization; concurrent callers must guard access themselves.
     */
    private HashMap m_PrevRunStatsDataPool = null;
    
    public PreviousRunFilerStatsDataPool()
    {
        super();
        m_PrevRunStatsDataPool = new HashMap();
    }
    
    /**
     * @return  m_PrevRunStatsDataPool
     */
    public final HashMap getPreviousRunFilerStatsDataPool()
    {
        return m_PrevRunStatsDataPool;
    }
    
    /**
     * Method to add the Previous Run filerstats data
     * 
     * @param key
     * @param prevRunDataObject
     */
    public final void addPreviousRunDataObject(Object key, PreviousRunFilerStatsData prevRunDataObject)
    {
        m_PrevRunStatsDataPool.put(key, prevRunDataObject);
    }
}
