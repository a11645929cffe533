/*
 * Maps caller-chosen keys to PreviousRunSnapvaultStatusData objects. A put under an existing key
 * replaces the old entry, and the getter exposes the live map.
 */
package mod.sys.na.misc.datapool;

import java.util.HashMap;

public class PreviousRunSnapvaultStatusDataPool {

  private HashMap m_PrevRunStatsDataPool = null;

  public PreviousRunSnapvaultStatusDataPool() {

    m_PrevRunStatsDataPool = new HashMap();

  }

  public final HashMap getPreviousRunSnapvaultStatusDataPool() {
    return m_PrevRunStatsDataPool;
  }

  public final void addPreviousRunDataObject(Object key, PreviousRunSnapvaultStatusData prevRunDataObject) {

    m_PrevRunStatsDataPool.put(key, prevRunDataObject);

  }

}
