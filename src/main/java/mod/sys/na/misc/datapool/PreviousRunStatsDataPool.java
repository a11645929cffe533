/*
 * Looks up PreviousRunStatsData objects by string key in a HashMap. Adding again under the same
 * key replaces the earlier object.
 */
package mod.sys.na.misc.datapool;

import java.util.HashMap;
import java.util.Map;

public class PreviousRunStatsDataPool {

  private Map m_PrevRunStatsDataPool = null;

  public PreviousRunStatsDataPool() {

    m_PrevRunStatsDataPool = new HashMap<String, String>();

  }

  /**
   * Returns null when the key was never added, so callers must check before use.
   */
  public final PreviousRunStatsData getPreviousRunStatsDataPool(String key) {
    return (PreviousRunStatsData) m_PrevRunStatsDataPool.get(key);
  }

  public final void addPreviousRunDataObject(String key, PreviousRunStatsData prevRunDataObject) {

    m_PrevRunStatsDataPool.put(key, prevRunDataObject);
  }
}
