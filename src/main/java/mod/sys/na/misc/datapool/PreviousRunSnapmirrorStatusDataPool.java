/*
 * Wraps one HashMap, created in the constructor, that maps caller keys to
 * PreviousRunSnapmirrorStatusData; a repeated key overwrites its entry, and the getter returns the
 * live map.
 */
package mod.sys.na.misc.datapool;

import java.util.HashMap;

public class PreviousRunSnapmirrorStatusDataPool {
    private HashMap m_PrevRunStatsDataPool = null;
    
    public PreviousRunSnapmirrorStatusDataPool()
    {
        m_PrevRunStatsDataPool = new HashMap();
    }

    public final HashMap getPreviousRunSnapmirrorStatusDataPool() {
        return m_PrevRunStatsDataPool;
    }
    
    public final void addPreviousRunDataObject( Object key, PreviousRunSnapmirrorStatusData prevRunDataObject)
    {
        m_PrevRunStatsDataPool.put( key, prevRunDataObject);
    }
}
