package mod.sys.na.misc.datapool;

import java.util.HashMap;

public class PreviousRunDiskPerfDataPool {

	/**
	 * Plain HashMap with no synchronization; concurrent callers must guard access themselves.
	 */
	private HashMap m_PrevRunStatsDataPool = null;
	
	public PreviousRunDiskPerfDataPool()
	{
		super();
		m_PrevRunStatsDataPool = new HashMap();
	}
	
	/**
	 * @return  the m_PrevRunStatsDataPool
	 */
	public final HashMap getPreviousRunDiskPerfDataPool()
	{
		return m_PrevRunStatsDataPool;
	}
	
	/**
	 * Method to add the Previous Run disk perf data
	 * 
	 * @param key
	 * @param prevRunDataObject
	 */
	public final void addPreviousRunDataObject(Object key, PreviousRunDiskPerfData prevRunDataObject)
	{
		m_PrevRunStatsDataPool.put(key, prevRunDataObject);
	}
}
