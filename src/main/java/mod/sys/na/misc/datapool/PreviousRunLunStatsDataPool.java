/*
 * Wraps one HashMap, created in the constructor, that maps caller keys to previous-run data
 * objects; re-adding a key replaces its entry, and the getter returns the live map.
 */
package mod.sys.na.misc.datapool;

import java.util.HashMap;

public class PreviousRunLunStatsDataPool {
    private HashMap m_PrevRunStatsDataPool = null;
    
    public PreviousRunLunStatsDataPool()
    {
        m_PrevRunStatsDataPool = new HashMap();
    }

    public final HashMap getPreviousRunLunStatsDataPool() {
        return m_PrevRunStatsDataPool;
    }
    
    public final void addPreviousRunDataObject( Object key, PreviousRunStatsData prevRunDataObject)
    {
        m_PrevRunStatsDataPool.put( key, prevRunDataObject);
    }
}
