/*
 * Maps caller keys to PreviousRunVfilerPerfData objects in a HashMap. A repeated key overwrites
 * the entry, and the getter exposes the live map.
 */
package mod.sys.na.misc.datapool;

import java.util.HashMap;

public class PreviousRunVfilerPerfDataPool {

  private HashMap m_PrevRunStatsDataPool = null;

  public PreviousRunVfilerPerfDataPool() {

    m_PrevRunStatsDataPool = new HashMap();

  }

  public final HashMap getPreviousRunVfilerPerfDataPool() {
    return m_PrevRunStatsDataPool;
  }

  public final void addPreviousRunDataObject(Object key, PreviousRunVfilerPerfData prevRunDataObject) {

    m_PrevRunStatsDataPool.put(key, prevRunDataObject);

  }

}
