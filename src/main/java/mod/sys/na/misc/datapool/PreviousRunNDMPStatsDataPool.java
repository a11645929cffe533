/*
 * Wraps one HashMap, built in the constructor, that maps caller keys to PreviousRunNDMPStatsData;
 * a repeated key replaces its entry, and the getter hands back the live map.
 */
package mod.sys.na.misc.datapool;

import java.util.HashMap;

public class PreviousRunNDMPStatsDataPool {
    private HashMap m_PrevRunStatsDataPool = null;
    
    public PreviousRunNDMPStatsDataPool()
    {
        m_PrevRunStatsDataPool = new HashMap();
    }

    public final HashMap getPreviousRunNDMPStatsDataPool() {
        return m_PrevRunStatsDataPool;
    }
    
    public final void addPreviousRunDataObject( Object key, PreviousRunNDMPStatsData prevRunDataObject)
    {
        m_PrevRunStatsDataPool.put( key, prevRunDataObject);
    }
}
