/*
 * Keeps a run time in milliseconds together with a map from element name to a per-element field
 * map, and looks up a single field value by element name and field name.
 */
package mod.sys.na.misc.datapool;

import java.util.HashMap;
import java.util.Map;

public class PreviousRunIscsiTargetStatsData {
    private long m_PrevRunTimeInMS;
    /**
     * Raw map whose values must be Maps holding String values, because getPreviousFieldValue casts
     * to both types.
     */
    private Map m_PrevIscsiStatsFieldsMap = new HashMap();
    
    public PreviousRunIscsiTargetStatsData( long prevRunTimeInMS)
    {
        m_PrevRunTimeInMS = prevRunTimeInMS;
    }
    
    public final void addPrevIscsiStatsMap( String naApiOutputElementName, Map fieldsMap)
    {
        // Adding an element name that is already present replaces its earlier field map.
        m_PrevIscsiStatsFieldsMap.put( naApiOutputElementName, fieldsMap);
    }

    /**
     * Gives null when the element is absent, its map is null or the field is missing; for example,
     * after adding A with {x="5"}, the lookup (A, x) returns "5" and (A, y) returns null.
     */
    public final String getPreviousFieldValue( String naApiOutputElementName, String fieldName)
    {
        String result = null;
        
        if ( m_PrevIscsiStatsFieldsMap.containsKey( naApiOutputElementName))
        {
            //-- We found a map for this element
            Map fieldsMapForDO = (Map)m_PrevIscsiStatsFieldsMap.get( naApiOutputElementName);
            if ( fieldsMapForDO != null)
                result = (String)fieldsMapForDO.get( fieldName);
        }
        
        return result;
    }
    
    public final long getPrevRunTimeInMS() {
        return m_PrevRunTimeInMS;
    }

    public final void setPrevRunTimeInMS(long prevRunTimeInMS) {
        m_PrevRunTimeInMS = prevRunTimeInMS;
    }
}
