/*
 * Wraps one HashMap, built in the constructor, mapping caller keys to PreviousRunQtreePerfData; a
 * repeated key overwrites its entry, and the getter returns the live map.
 */
package mod.sys.na.misc.datapool;

import java.util.HashMap;

public class PreviousRunQtreePerfDataPool {
    private HashMap m_PrevRunStatsDataPool = null;
    
    public PreviousRunQtreePerfDataPool() {
        m_PrevRunStatsDataPool = new HashMap();
    }

    public final HashMap getPreviousRunQtreePerfDataPool() {
        return m_PrevRunStatsDataPool;
    }
    
    public final void addPreviousRunDataObject( Object key, PreviousRunQtreePerfData prevRunDataObject) {
        m_PrevRunStatsDataPool.put( key, prevRunDataObject);
    }
}
