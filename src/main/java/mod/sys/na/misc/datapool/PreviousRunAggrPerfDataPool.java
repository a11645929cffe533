package mod.sys.na.misc.datapool;

import java.util.HashMap;

/**
 * This  class stores the previous polling cycle data for aggregate plugins
 * 
 *
 */
public class PreviousRunAggrPerfDataPool {

	/**
	 * Plain HashMap with no synchronization; concurrent callers must guard access themselves.
	 */
	private HashMap m_PrevRunStatsDataPool = null;
	
	public PreviousRunAggrPerfDataPool()
	{
		super();
		m_PrevRunStatsDataPool = new HashMap();
	}
	
	/**
	 * @return  the m_PrevRunStatsDataPool
	 */
	public final HashMap getPreviousRunAggrPerfDataPool()
	{
		return m_PrevRunStatsDataPool;
	}
	
	/**
	 * Method to add the Previous Run aggr data
	 * 
	 * @param key
	 * @param prevRunDataObject
	 */
	public final void addPreviousRunDataObject(Object key, PreviousRunAggrPerfData prevRunDataObject)
	{
		m_PrevRunStatsDataPool.put(key, prevRunDataObject);
	}
	
}
