/*
 * Base class that keeps the MockParser given at construction and offers subclasses one helper for
 * writing counter values into it. The helper stores only non-negative numbers, formatted with
 * String.valueOf, and logs negative ones instead of writing them.
 */
package mod.sys.na.dg;

import com.tektools.agent.parser.mock.MockParser;

import org.apache.log4j.Logger;

public class DataGatherer
{
    private static final String CLASS_NAME_PREFIX = "DataGatherer: ";
    private Logger m_Logger = Logger.getLogger(DataGatherer.class.getName());
    protected MockParser m_MockParser = null;


    public DataGatherer(MockParser mp)
    {
        m_MockParser = mp;
    }


    /**
     * Zero counts as a valid value. Example: 12.5 is stored as "12.5" with true as the last
     * argument, while -1.0 is only logged at info level and nothing is written. counterName
     * appears only in that log message.
     */
    protected void addCounterToMockParser(String recordName, String primaryKey, String dataKey, String counterName, double counterValue)
    {
        if(counterValue >= 0)
        {
            m_Logger.debug(CLASS_NAME_PREFIX + dataKey + " -> " + counterValue);
            m_MockParser.addValue(recordName, primaryKey, dataKey, String.valueOf(counterValue), true);
        }
        else
        {
            m_Logger.info(CLASS_NAME_PREFIX + "A negative value was returned for one of the values," +
                                                    counterName + " -> " + counterValue + ".  The previous run data " +
                                                    "object will be updated.");
        }
    }
}
