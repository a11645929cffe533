/*
 * Stores PreviousRunSystemStatsData objects in a HashMap under caller keys. A repeated key
 * replaces the entry, and the live map is returned to callers.
 */
package mod.sys.na.misc.datapool;

import java.util.HashMap;

public class PreviousRunSystemStatsDataPool {

  private HashMap m_PrevRunStatsDataPool = null;

  public PreviousRunSystemStatsDataPool() {

    m_PrevRunStatsDataPool = new HashMap();

  }

  public final HashMap getPreviousRunSystemStatsDataPool() {
    return m_PrevRunStatsDataPool;
  }

  public final void addPreviousRunDataObject(Object key, PreviousRunSystemStatsData prevRunDataObject) {

    m_PrevRunStatsDataPool.put(key, prevRunDataObject);

  }

}
