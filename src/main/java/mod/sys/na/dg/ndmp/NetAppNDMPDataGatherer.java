/*
 * Polls a NetApp filer over SNMP for the NDMP on/off flag and four cumulative counters (backup and
 * restore successes and failures). It then reports to the mock parser only how much each counter
 * grew since the previous call on this same instance. The previous readings live in a pool created
 * by the constructor under the single key "ndmp". As a result, the first call only stores a
 * baseline and reports nothing, and each later call reports deltas and then overwrites the stored
 * readings. Interruption is checked between steps and surfaces as InterruptedException, while
 * other failures are logged and the method returns whether any delta was reported.
 */
package mod.sys.na.dg.ndmp;

import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;

import java.io.IOException;

import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppUtils;
import mod.sys.na.misc.datapool.PreviousRunNDMPStatsData;
import mod.sys.na.misc.datapool.PreviousRunNDMPStatsDataPool;

import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 * Gathers NDMP backup and restore statistics from a NetApp filer.
 */
public class NetAppNDMPDataGatherer implements NetAppConstants
{
    // Log4J logger
    private static Logger m_Logger = Logger.getLogger(NetAppNDMPDataGatherer.class.getName());

    // Class name prefix
    private static final String CLASS_NAME_PREFIX = "NetAppNDMPDataGatherer: ";

    /**
     * A mock parser which can be used to send values back to the responsible
     * tentacle.
     */
    private MockParser m_MockParser;

    /**
     * Previous run ndmp ops data object
     */
    private PreviousRunNDMPStatsDataPool m_PerfPRDP = null;

    /**
     * Current system info object
     */
    private NetAppInfo m_NetAppInfo = null;

//------------------------------------------------------------------------------
//  CONSTRUCTOR(S)
//------------------------------------------------------------------------------
    /**
     * This constructor will create a NetAppNDMPDataGatherer object.
     *
     * @param mp the mock parser.
     * @param netAppInfo the system info object.
     */
    public NetAppNDMPDataGatherer(MockParser mp, NetAppInfo netAppInfo)

    {
        this.m_MockParser = mp;
        this.m_NetAppInfo = netAppInfo;

        // The pool lives as long as this gatherer, so deltas are always measured against the
        // previous getNDMPStats call on this same object.
        m_PerfPRDP = new PreviousRunNDMPStatsDataPool();
    }


//------------------------------------------------------------------------------
//  PUBLIC METHOD(S)
//------------------------------------------------------------------------------

    /**
     * This method will gather the ndmp data using SNMP and pass any data found
     * to the mock parser.
     *
     * @param ipAddress the filer ip address
     * @param naFiler the NetApp filer object
     */
    public final boolean getNDMPStats(String ipAddress, NaServer naFiler)
    throws InterruptedException
    {
        // Return code
        boolean retDataToHandle = false;

        // SNMP data object
        String ndmpOn = null;
        // Counters default to 0 when the SNMP reply is null or empty. Example: a stored
        // backupSuccesses of 40 and an empty reply this run give a diff of -40. That diff is not
        // reported, and 0 becomes the new stored value.
        long backupSuccesses = 0;
	    long restoreSuccesses = 0;
	    long backupFailures = 0;
	    long restoreFailures = 0;
	    String tempData = null;

        // Diffs from the previous run for things that shouldn't decrease
        long backupSuccessesDiff = 0;
	    long restoreSuccessesDiff = 0;
	    long backupFailuresDiff = 0;
	    long restoreFailuresDiff = 0;

        // This is the only pool key used, so every call compares against the same single stored
        // record.
        String primaryKey = "ndmp";

        try
        {
            m_Logger.info(CLASS_NAME_PREFIX + "NDMP Stats Data Gatherer for " +
                                                        "Filer with IP address -> " + ipAddress);

             // NDMP on/off state
            ndmpOn = "2".equals(NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.10.1", m_NetAppInfo)) ? "true" : "false";

	        // Number of backup successes
	        tempData = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.10.6", m_NetAppInfo);
	        // Both checks keep a null or empty reply at the default 0 instead of passing it to
	        // Long.parseLong.
	        if (tempData != null && tempData.length() > 0)
	        {
		        // A non-numeric reply makes Long.parseLong throw NumberFormatException, which the
		        // general catch logs. The method then returns false and leaves the stored baseline
		        // unchanged for this run.
		        backupSuccesses = Long.parseLong(tempData);
	        }

	        // Number of backup failures
	        tempData = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.10.8", m_NetAppInfo);
	        if (tempData != null && tempData.length() > 0)
	        {
		        backupFailures = Long.parseLong(tempData);
	        }

            // If we have been interrupted finish up
            if(Thread.currentThread().isInterrupted())
            {
                // The interrupt check sits between SNMP round trips, and the matching catch below
                // rethrows the exception rather than letting the general Exception handler absorb
                // it.
                throw new InterruptedException();
            }

	        // Number of restore failures
	        tempData = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.10.9", m_NetAppInfo);
	        if(tempData != null && tempData.length() > 0)
	        {
		        restoreFailures = Long.parseLong(tempData);
	        }

	        // Number of restore successes
	        tempData = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.10.7", m_NetAppInfo);
	        if(tempData != null && tempData.length() > 0)
	        {
		        restoreSuccesses = Long.parseLong(tempData);
	        }

            // This flag is set only when no baseline exists yet, and below it chooses between
            // creating a new stored object and updating the existing one.
            boolean addNewPrevRunDataObject = false;

            if(this.m_PerfPRDP != null)
            {
                // Fetches the readings stored by an earlier call; null means no earlier call
                // stored a baseline for this key.
                PreviousRunNDMPStatsData tmpPrevRunData = (PreviousRunNDMPStatsData) m_PerfPRDP.getPreviousRunNDMPStatsDataPool().
                                                                            get(primaryKey);
                if (tmpPrevRunData != null)
                {
                    m_Logger.debug(CLASS_NAME_PREFIX + "ndmpOn -> " + ndmpOn);
                    // ndmpOn is sent only when a baseline exists, so a first call sends nothing at
                    // all, not even the flag. It is "true" only when the SNMP reply equals "2";
                    // any other reply, null included, gives "false".
                    this.m_MockParser.addValue("netapp_ndmp_stats_info", primaryKey, "ndmpOn", ndmpOn, false);

                    // -----------------------------------------------------------------------------------
                    // next pair of values
                    backupSuccessesDiff = backupSuccesses - tmpPrevRunData.getBackupSuccesses();
                    // Only strictly positive growth is reported. Example: stored 10 and current 13
                    // give diff 3, sent as "3". Current 10 gives 0 and current 7 gives -3, and
                    // both of those are only logged.
                    if(backupSuccessesDiff > 0)
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "backupSuccessesDiff -> " + backupSuccessesDiff);
                        this.m_MockParser.addValue("netapp_ndmp_stats_info", primaryKey, "backupSuccessesDiff", String.valueOf(backupSuccessesDiff), false);
                        // A single reported delta is enough for the method to return true, even if
                        // the other counters did not change.
                        retDataToHandle = true;
                    }
                    else
                    {
                        // This branch is reached for a zero difference as well as a negative one.
                        // Either way the stored value is still replaced with the current reading
                        // further down, so a counter that drops from 500 to 20 is measured from 20
                        // next time.
                        m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one " +
                                "of the values, backupSuccessesDiff -> " + backupSuccessesDiff +
                                ".  The previous run data object will be updated.");
                    }

                    // An interrupt here abandons the call after some values may already have been
                    // sent, and the stored baseline is left as it was.
                    if(Thread.currentThread().isInterrupted())
                    {
                        throw new InterruptedException();
                    }

                    // -----------------------------------------------------------------------------------
                    // next pair of values
                    backupFailuresDiff = backupFailures - tmpPrevRunData.getBackupFailures();
                    if(backupFailuresDiff > 0)
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "backupFailuresDiff -> " + backupFailuresDiff);
                        this.m_MockParser.addValue("netapp_ndmp_stats_info", primaryKey, "backupFailuresDiff", String.valueOf(backupFailuresDiff), false);
                        retDataToHandle = true;
                    }
                    else
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one " +
                                "of the values, backupFailuresDiff -> " + backupFailuresDiff +
                                ".  The previous run data object will be updated.");
                    }

                    if(Thread.currentThread().isInterrupted())
                    {
                        throw new InterruptedException();
                    }



                    // -----------------------------------------------------------------------------------
                    // next pair of values
                    restoreFailuresDiff = restoreFailures - tmpPrevRunData.getRestoreFailures();
                    // The restore counters follow the same positive-only rule, and each difference
                    // uses its own stored field, so one counter dropping does not affect the
                    // others.
                    if(restoreFailuresDiff > 0)
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "restoreFailuresDiff -> " + restoreFailuresDiff);
                        this.m_MockParser.addValue("netapp_ndmp_stats_info", primaryKey, "restoreFailuresDiff", String.valueOf(restoreFailuresDiff), false);
                        retDataToHandle = true;
                    }
                    else
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one " +
                                "of the values, restoreFailuresDiff -> " + restoreFailuresDiff +
                                ".  The previous run data object will be updated.");
                    }



                    // -----------------------------------------------------------------------------------
                    // next pair of values
                    restoreSuccessesDiff = restoreSuccesses - tmpPrevRunData.getRestoreSuccesses();
                    if(restoreSuccessesDiff > 0)
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "restoreSuccessesDiff -> " + restoreSuccessesDiff);
                        this.m_MockParser.addValue("netapp_ndmp_stats_info", primaryKey, "restoreSuccessesDiff", String.valueOf(restoreSuccessesDiff), false);
                        retDataToHandle = true;
                    }
                    else
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one " +
                                "of the values, restoreSuccessesDiff -> " + restoreSuccessesDiff +
                                ".  The previous run data object will be updated.");
                    }

                }
                else
                {
                    if(m_Logger.isDebugEnabled())
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "No previous run data object " +
                            "was found for primary key -> " + primaryKey + ", a new " +
                            "object will be added for this run as a baseline.");
                    }
                    // No deltas can be computed yet, so this run's readings become the baseline
                    // and retDataToHandle stays false.
                    addNewPrevRunDataObject = true;
                }

                // This check comes before the pool is touched, so an interrupted run leaves the
                // stored values from the previous call in place.
                if(Thread.currentThread().isInterrupted())
                {
                    throw new InterruptedException();
                }

                if(addNewPrevRunDataObject)
                {
                    if(m_Logger.isDebugEnabled())
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "Adding new previous run data object " +
                            "with these values: ");
                        m_Logger.debug(CLASS_NAME_PREFIX + "ndmpOn -> " + ndmpOn);
	                    m_Logger.debug(CLASS_NAME_PREFIX + "backupFailures -> " + backupFailures);
	                    m_Logger.debug(CLASS_NAME_PREFIX + "backupSuccess -> " + backupSuccesses);
	                    m_Logger.debug(CLASS_NAME_PREFIX + "restoreFailures -> " + restoreFailures);
	                    m_Logger.debug(CLASS_NAME_PREFIX + "restoreSuccesses -> " + restoreSuccesses);
                    }

                    // Stores the raw cumulative readings rather than the deltas, so the next call
                    // can subtract from them. The constructor takes the successes before the
                    // failures.
                    m_PerfPRDP.addPreviousRunDataObject
                    (
                            primaryKey,
                            new PreviousRunNDMPStatsData
                            (
                                    backupSuccesses,
                                    restoreSuccesses,
                                    backupFailures,
                                    restoreFailures
                            )
                    );
                }
                else
                {
                    // This branch is reached only when a baseline existed. The looked-up object is
                    // changed in place below rather than re-added to the pool, and all four fields
                    // are overwritten whether or not their delta was reported.
                    if(m_Logger.isDebugEnabled())
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "Updating previous run data object " +
                            "with these values: ");
                        m_Logger.debug(CLASS_NAME_PREFIX + "ndmpOn -> " + ndmpOn);
	                    m_Logger.debug(CLASS_NAME_PREFIX + "backupFailures -> " + backupFailures);
	                    m_Logger.debug(CLASS_NAME_PREFIX + "backupSuccess -> " + backupSuccesses);
	                    m_Logger.debug(CLASS_NAME_PREFIX + "restoreFailures -> " + restoreFailures);
	                    m_Logger.debug(CLASS_NAME_PREFIX + "restoreSuccesses -> " + restoreSuccesses);
                    }

                    // For the next amount of calculation runs, we set the previous run data
                    // to the current data so that we can get accurate results
                    tmpPrevRunData.setBackupFailures(backupFailures);
                    tmpPrevRunData.setBackupSuccesses(backupSuccesses);

                    tmpPrevRunData.setRestoreFailures(restoreFailures);
                    tmpPrevRunData.setRestoreSuccesses(restoreSuccesses);
                }
            }
            else
            {
                // The constructor shown always creates the pool, and m_PerfPRDP is assigned
                // nowhere else. If this branch is reached, nothing is sent or stored and false is
                // returned.
                m_Logger.error(CLASS_NAME_PREFIX + "The ndmp stats " +
                        "pool was null, this should have been created in the constructor.");
            }
        }
        catch(InterruptedException ie)
        {
            // The exception is rethrown explicitly because the broader Exception catch below would
            // otherwise absorb it, and the caller would never see the interruption.
            throw ie;
        }
        catch(IOException ioe)
        {
            // I/O failures are logged and not rethrown, and the return value still reflects any
            // deltas already sent before the failure.
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception " +
                    "occurred: ", ioe);
        }
        catch(Exception e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception " +
                    "occurred: ", e);
        }

        // The value is true only when at least one counter delta was passed to the mock parser
        // during this call.
        return retDataToHandle;
    }



}
