package mod.sys.na.misc.datapool;

import java.util.HashMap;
import java.util.Map;

public class PreviousRunIscsiPerfStatsData {
	
	private long m_PrevRunTimeInMS;
	/**
	 * One map holds both long and double fields, keyed by field name. Storing a name again
	 * replaces its value, even if the type differs.
	 */
	private Map m_PrevIscsiStatsFieldsMap = new HashMap();
	
	public PreviousRunIscsiPerfStatsData(long prevRunTimeInMS) {
		m_PrevRunTimeInMS = prevRunTimeInMS;
	}

	public final void addPrevIscsiStats(String fileldName, long fieldValue){
		m_PrevIscsiStatsFieldsMap.put(fileldName, new Long(fieldValue));
	}
	
	public final void addPrevIscsiStats(String fileldName, double fieldValue){
		m_PrevIscsiStatsFieldsMap.put(fileldName, new Double(fieldValue));
	}
	
	/**
	 * Reads values stored through the long overload of addPrevIscsiStats; 0 for a name never
	 * stored. A name stored as a double throws ClassCastException here.
	 */
	public final long getLPreviousFieldValue(String fieldName){
		long result = 0;
		if(m_PrevIscsiStatsFieldsMap.containsKey(fieldName)){
			result = (Long) m_PrevIscsiStatsFieldsMap.get(fieldName);
		}
		
		return result;
	}
	
	/**
	 * Reads values stored through the double overload; 0 for a name never stored. A name stored
	 * as a long throws ClassCastException here.
	 */
	public final double getDPreviousFieldValue(String fieldName){
		double result = 0;
		if(m_PrevIscsiStatsFieldsMap.containsKey(fieldName)){
			result = (Double) m_PrevIscsiStatsFieldsMap.get(fieldName);
		}
		
		return result;
	}
	
	/**
	 * @return  the m_PrevRunTimeInMS
	 */
	public final long getPrevRunTimeInMS() {
		return m_PrevRunTimeInMS;
	}
	
	/**
	 * @param  prevRunTimeInMS the m_PrevRunTimeInMS to set
	 */
	public final void setPrevRunTimeInMS(final long prevRunTimeInMS) {
		m_PrevRunTimeInMS = prevRunTimeInMS;
	}
}
