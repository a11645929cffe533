/*
 * Wraps one HashMap, created in the constructor, that maps caller keys to
 * PreviousRunSnapmirrorStatsData; a repeated key replaces its entry, and the getter returns the
 * live map.
 */
package mod.sys.na.misc.datapool;

import java.util.HashMap;

public class PreviousRunSnapmirrorStatsDataPool {
    private HashMap m_PrevRunStatsDataPool = null;
    
    public PreviousRunSnapmirrorStatsDataPool()
    {
        m_PrevRunStatsDataPool = new HashMap();
    }

    public final HashMap getPreviousRunSnapmirrorStatsDataPool() {
        return m_PrevRunStatsDataPool;
    }
    
    public final void addPreviousRunDataObject( Object key, PreviousRunSnapmirrorStatsData prevRunDataObject)
    {
        m_PrevRunStatsDataPool.put( key, prevRunDataObject);
    }
}
