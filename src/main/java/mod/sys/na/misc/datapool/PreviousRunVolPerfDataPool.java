/*
 * Stores PreviousRunVolPerfData objects in a HashMap by caller key. A repeated key replaces the
 * object, and the live map is returned.
 */
package mod.sys.na.misc.datapool;

import java.util.HashMap;

public class PreviousRunVolPerfDataPool {

  private HashMap m_PrevRunStatsDataPool = null;

  public PreviousRunVolPerfDataPool() {

    m_PrevRunStatsDataPool = new HashMap();

  }

  public final HashMap getPreviousRunVolPerfDataPool() {
    return m_PrevRunStatsDataPool;
  }

  public final void addPreviousRunDataObject(Object key, PreviousRunVolPerfData prevRunDataObject) {

    m_PrevRunStatsDataPool.put(key, prevRunDataObject);

  }

}
