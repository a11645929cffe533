/*
 * Records one run time plus a set of named numeric fields, each stored as a boxed Long or Double.
 * Either getter returns any field converted to its own type, so a field written as long can be
 * read as double, and the reverse. A name that was never added reads as zero.
 */
package mod.sys.na.misc.datapool;

import java.util.HashMap;
import java.util.Map;

public class PreviousRunStatsData {

  private long m_PrevRunTimeInMS;

  /**
   * The generic type on the right is discarded by the raw Map declaration; the values actually
   * stored are Long or Double.
   */
  private Map  m_PrevStatsFieldsMap = new HashMap<String, String>();

  public PreviousRunStatsData(long prevRunTimeInMS) {

    m_PrevRunTimeInMS = prevRunTimeInMS;
  }

  /**
   * Java picks the overload from the argument's static type; int and long arguments land here,
   * while float and double go to the Double version.
   */
  public final void addPrevIscsiStats(String fileldName, long fieldValue) {

    m_PrevStatsFieldsMap.put(fileldName, new Long(fieldValue));
  }

  public final void addPrevIscsiStats(String fileldName, double fieldValue) {

    m_PrevStatsFieldsMap.put(fileldName, new Double(fieldValue));
  }

  /**
   * A Double is truncated toward zero, so a stored 2.9 reads as 2 and -2.9 as -2. An absent name
   * and a stored 0 both return 0.
   */
  public final long getLPreviousFieldValue(String fieldName) {

    long result = 0;

    if (m_PrevStatsFieldsMap.containsKey(fieldName)) {
      if (m_PrevStatsFieldsMap.get(fieldName) instanceof Long)
        result = ((Long) m_PrevStatsFieldsMap.get(fieldName)).longValue();
      else if (m_PrevStatsFieldsMap.get(fieldName) instanceof Double)
        result = (((Double) m_PrevStatsFieldsMap.get(fieldName)).longValue());
    }

    return result;
  }

  /**
   * A stored Long is widened, so 7 reads as 7.0. Beyond 2^53, some long values lose precision in
   * the conversion.
   */
  public final double getDPreviousFieldValue(String fieldName) {

    double result = 0;

    if (m_PrevStatsFieldsMap.containsKey(fieldName)) {
      if (m_PrevStatsFieldsMap.get(fieldName) instanceof Double)
        result = ((Double) m_PrevStatsFieldsMap.get(fieldName)).doubleValue();
      else if (m_PrevStatsFieldsMap.get(fieldName) instanceof Long)
        result = ((Long) m_PrevStatsFieldsMap.get(fieldName)).doubleValue();
    }

    return result;
  }

  public final long getPrevRunTimeInMS() {
    return m_PrevRunTimeInMS;
  }

  public final void setPrevRunTimeInMS(long prevRunTimeInMS) {
    this.m_PrevRunTimeInMS = prevRunTimeInMS;
  }

}
