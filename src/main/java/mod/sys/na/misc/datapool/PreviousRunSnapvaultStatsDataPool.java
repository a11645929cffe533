/*
 * Keeps PreviousRunSnapvaultStatsData objects in a HashMap under caller-chosen keys. Adding under
 * an existing key replaces the earlier object, and the getter hands out the live map rather than a
 * copy.
 */
package mod.sys.na.misc.datapool;

import java.util.HashMap;

public class PreviousRunSnapvaultStatsDataPool {

  private HashMap m_PrevRunStatsDataPool = null;

  public PreviousRunSnapvaultStatsDataPool() {

    m_PrevRunStatsDataPool = new HashMap();

  }

  /**
   * Changes callers make to the returned map change the pool itself; because the map is raw, it
   * can also accept entries of other types.
   */
  public final HashMap getPreviousRunSnapvaultStatsDataPool() {
    return m_PrevRunStatsDataPool;
  }

  public final void addPreviousRunDataObject(Object key, PreviousRunSnapvaultStatsData prevRunDataObject) {

    m_PrevRunStatsDataPool.put(key, prevRunDataObject);

  }

}
