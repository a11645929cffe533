/*
 * Gathers SnapMirror data from a NetApp filer through NaServer API calls and SNMP reads, and hands
 * the results to a MockParser as named values grouped by table and row key. getSnapmirrorStats
 * reads filer-wide counters and, from the second call on, reports per-interval differences and
 * per-second byte rates against a baseline held in a stats pool. getSnapmirrorStatus walks each
 * relationship in the status reply and joins it to its schedule, which getSnapMirrorScheduleInfo
 * fetches. It turns that schedule into a preferred lag in seconds through getPreferredlagTime and
 * getMatchList, and keeps a transfer-progress baseline per relationship in a status pool. Both
 * pools are created in the constructor and live as long as the instance, so diffs and rates appear
 * only once the same gatherer has been called at least twice. The three public methods rethrow
 * InterruptedException, log and swallow other failures, and return a boolean set along their
 * success paths.
 */
package mod.sys.na.dg.snapmirror;

import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;
import data.sys.na.datamodel.dmo.snapmirror.NetAppSnapMirrorScheduleInfoDO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppUtils;
import mod.sys.na.misc.datapool.PreviousRunSnapmirrorStatsData;
import mod.sys.na.misc.datapool.PreviousRunSnapmirrorStatsDataPool;
import mod.sys.na.misc.datapool.PreviousRunSnapmirrorStatusData;
import mod.sys.na.misc.datapool.PreviousRunSnapmirrorStatusDataPool;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 * NetApp Snapmirror Data Gatherer module with the task of getting snapmirror
 * data from Filers
 *
 */
public class NetAppSnapmirrorDataGatherer  implements NetAppConstants {

    /**
    * Class name prefix so the class name does not have to be hardcoded in messages.
    */
    private static final String CLASS_NAME_PREFIX = "NetAppSnapmirrorDataGatherer: ";

    /**
     * Logger
     */
    private static Logger m_Logger = Logger.getLogger(NetAppSnapmirrorDataGatherer.class.getName());

    /**
     * Mock Parser object
     */
    private MockParser m_MockParser;

    /**
     * Previous run for storing the performance data for snapmirror stats
     */
    private PreviousRunSnapmirrorStatsDataPool m_StatsPerfPRDP = null;

    /**
     * Previous run for storing the performance data for snapmirror status
     */
    private PreviousRunSnapmirrorStatusDataPool m_StatusPerfPRDP = null;

    /**
     * Passed to every NetAppUtils call, both the API requests and the SNMP reads; it is set once
     * in the constructor and never replaced.
     */
    private NetAppInfo m_NetAppInfo = null;

    /**
     * Constructor for snpamirror data gatherer.  Will set the mock parser object and initialize
     * the performance holders for stats and status.
     */
    public NetAppSnapmirrorDataGatherer(MockParser mp, NetAppInfo netAppInfo) {

    	// The NetAppInfo is kept for every NetAppUtils call and the parser receives all reported
    	// values; neither argument is checked for null here.
    	m_NetAppInfo = netAppInfo;
        // Get the handle to the MockParser and create the performance holders
        m_MockParser = mp;
        // Each pool is created once per instance, so baselines survive between calls on the same
        // gatherer and a new gatherer starts with none, which makes its first stats and status
        // calls baseline-only passes.
        m_StatsPerfPRDP = new PreviousRunSnapmirrorStatsDataPool();
        m_StatusPerfPRDP = new PreviousRunSnapmirrorStatusDataPool();
    }

    /**
     * method: getSnapmirrorStats
     *
     * @param ipAddress -- ipAddress of the filer.
     *
     * @param naFiler -- the fully initialized NaServer object to execute the API.
     */
    public final boolean getSnapmirrorStats(String ipAddress,
                                         NaServer naFiler) throws InterruptedException {
        m_Logger.info("getSnapmirrorStats for ipaddress " + ipAddress);
        // Set true only inside the available branch, by each reported diff or rate and
        // unconditionally after the pool handling, so it stays false when is-available is not true
        // or when an exception ends the method before that point.
        boolean returnDataToHandle = false;
        NaElement inputElement = null;
        NaElement outputElement = null;
        // Every counter starts at 0 and keeps that value when its SNMP read returns null, so a
        // missing counter is reported and stored as 0 rather than skipped.
        long snapmirrorActiveRestoreCount = 0;
        long snapmirrorScheduledRestoreCount = 0;
        long snapmirrorBackupNumber = 0;
        long snapmirrorBackupSuccesses = 0;
        long snapmirrorRestoreSuccesses = 0;
        long snapmirrorBackupAborts = 0;
        long snapmirrorRestoreRestartAborts = 0;
        long snapmirrorRestoreWaitAborts = 0;
        long snapmirrorBytesWritten = 0;
        long snapmirrorBytesRead = 0;
        long snapmirrorActiveDstNumber = 0;
        long snapmirrorActiveSrcNumber = 0;
        long snapmirrorFilerTotalDstSuccesses = 0;
        long snapmirrorFilerTotalSrcSuccesses = 0;
        long snapmirrorFilerTotalSrcFailures = 0;
        long snapmirrorFilerTotalDstFailures = 0;
        long snapmirrorFilerTotalDstDeferments = 0;
        // Diff and rate locals keep their initial 0 on the first pass, because they are computed
        // only when a baseline exists; the baseline debug logging therefore prints zeros.
        long snapmirrorBackupSuccessesDiff = 0;
        long snapmirrorRestoreSuccessesDiff = 0;
        long snapmirrorBackupAbortsDiff = 0;
        long snapmirrorRestoreRestartAbortsDiff = 0;
        long snapmirrorRestoreWaitAbortsDiff = 0;
        double snapmirrorBytesWrittenPerSec = 0;
        double snapmirrorBytesReadPerSec = 0;
        long snapmirrorFilerTotalDstSuccessesDiff = 0;
        long snapmirrorFilerTotalSrcSuccessesDiff = 0;
        long snapmirrorFilerTotalSrcFailuresDiff = 0;
        long snapmirrorFilerTotalDstFailuresDiff = 0;
        long snapmirrorFilerTotalDstDefermentsDiff = 0;
        // One fixed row key for the whole filer, so every stats value lands in a single
        // netapp_snapmirror_stats_info row and the pool keeps one baseline entry under this key.
        String primaryKey = "snapmirrorStats";
        String tempResult = null;
        long startTimeInMS = 0;
        boolean isAvailable = false;

        try {
            m_Logger.info(CLASS_NAME_PREFIX + "Snapmirror stats Data Gatherer for Filer with IP address -> " + ipAddress);

            // Get the start time so that it can be used to compute the performance numbers later
            startTimeInMS = System.currentTimeMillis();

            // The status API is called here only for its is-available flag; the counters
            // themselves come from SNMP below. startTimeInMS was taken before this round trip and
            // serves both as the end of this interval in the rate calculations and as the time
            // stored with the next baseline.
            inputElement = new NaElement("snapmirror-get-status");

          //get XML response for the particular filer
            outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);

            // Get the output information
            isAvailable = Boolean.valueOf(outputElement.getChildContent("is-available")).booleanValue();

            // Check if the thread has been interrupted
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException();
            }

            // Boolean.valueOf yields true only for the text "true" in any letter case; a missing
            // flag or any other text gives false, and the method then returns false without
            // writing anything.
            if (isAvailable) {

                // Going to hardcode OIDs.
                //Number of Active Restore Operation
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.2", m_NetAppInfo);
                // Every SNMP read below follows this rule: a null reply leaves the counter at 0,
                // while a non-numeric reply makes Long.parseLong throw NumberFormatException,
                // which skips all later steps, including the baseline update, and lands in the
                // generic catch.
                if (tempResult != null) {
                    snapmirrorActiveRestoreCount = Long.parseLong(tempResult);
                }

                // Number of scheduled Restore Operations
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.3", m_NetAppInfo);
                if (tempResult != null) {
                    snapmirrorScheduledRestoreCount = Long.parseLong(tempResult);
                }

                // Number of Backup Operations
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.4", m_NetAppInfo);
                if (tempResult != null) {
                    snapmirrorBackupNumber = Long.parseLong(tempResult);
                }

                // Number of Successful Backup operations
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.5", m_NetAppInfo);
                if (tempResult != null) {
                    snapmirrorBackupSuccesses = Long.parseLong(tempResult);
                }

                // Number of Successful Restore operations
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.6", m_NetAppInfo);
                if (tempResult != null) {
                    snapmirrorRestoreSuccesses = Long.parseLong(tempResult);
                }

                // Number of Aborted backup operations
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.7", m_NetAppInfo);
                if (tempResult != null) {
                    snapmirrorBackupAborts = Long.parseLong(tempResult);
                }

                // Check if the thread has been interrupted
                if (Thread.currentThread().isInterrupted()) {
                    // isInterrupted does not clear the thread's interrupt flag, so after this
                    // InterruptedException the thread is still marked as interrupted for the
                    // caller. The checks sit between batches of SNMP reads rather than after each
                    // one.
                    throw new InterruptedException();
                }

                // Number of Restore operations restarted
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.8", m_NetAppInfo);
                if (tempResult != null) {
                    snapmirrorRestoreRestartAborts = Long.parseLong(tempResult);
                }

                // Number of Aborted Restore operations
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.9", m_NetAppInfo);
                if (tempResult != null) {
                    snapmirrorRestoreWaitAborts = Long.parseLong(tempResult);
                }

                // Bytes written through snapmirror
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.10", m_NetAppInfo);
                if (tempResult != null) {
                    snapmirrorBytesWritten = Long.parseLong(tempResult);
                }

                // Bytes read through snapmirror
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.11", m_NetAppInfo);
                if (tempResult != null) {
                    snapmirrorBytesRead = Long.parseLong(tempResult);
                }

                // Number of active snapmirror destinations
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.12", m_NetAppInfo);
                if (tempResult != null) {
                    snapmirrorActiveDstNumber = Long.parseLong(tempResult);
                }

                // Number of active snapmirror sources
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.13", m_NetAppInfo);
                if (tempResult != null) {
                    snapmirrorActiveSrcNumber = Long.parseLong(tempResult);
                }

                // Number of successful snapmirror update operations on this filer as destination (secondary)
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.14", m_NetAppInfo);
                if (tempResult != null) {
                    snapmirrorFilerTotalDstSuccesses = Long.parseLong(tempResult);
                }

                // Check if the thread has been interrupted
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }

                // Number of successful snapmirror update operations on this filer as source (primary)
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.15", m_NetAppInfo);
                if (tempResult != null) {
                    snapmirrorFilerTotalSrcSuccesses = Long.parseLong(tempResult);
                }

                // Number of failed snapmirror update operations on this filer as source (primary)
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.16", m_NetAppInfo);
                if (tempResult != null) {
                    snapmirrorFilerTotalSrcFailures = Long.parseLong(tempResult);
                }

                // Number of failed snapmirror update operations on this filer as destination (secondary)
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.17", m_NetAppInfo);
                if (tempResult != null) {
                    snapmirrorFilerTotalDstFailures = Long.parseLong(tempResult);
                }

                // Number of times snapmirror updates were deferred on this filer
                tempResult = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.9.18", m_NetAppInfo);
                if (tempResult != null) {
                    snapmirrorFilerTotalDstDeferments = Long.parseLong(tempResult);
                }

                // Check to make sure that the performance data pool is not null
                // this has the performance data from previous performance runs that is needed
                // for calculating the performance data
                if (m_StatsPerfPRDP != null) {

                    // local variable to determine if a new object is needed for the collection
                    boolean addNewPrevRunDataObject = false;

                    // Get the previous run information from the snapmirror stats perf pool
                    PreviousRunSnapmirrorStatsData tmpPrevRunData =
                        (PreviousRunSnapmirrorStatsData) m_StatsPerfPRDP.getPreviousRunSnapmirrorStatsDataPool()
                                                    .get(primaryKey);

                    // Check if the thread has been interrupted
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }

                    // Check if previous run data was found
                    if (tmpPrevRunData != null) {
                        // Reached from the second call on. The snapmirrorOn flag and the five
                        // instantaneous counts are written as read, without differencing, and only
                        // on this path, so the first call writes nothing to this row.
                        m_MockParser.addValue("netapp_snapmirror_stats_info", primaryKey, "snapmirrorOn", "true", false);

                        //persist the data to return
                        m_MockParser.addValue("netapp_snapmirror_stats_info", primaryKey,
                                                          "snapmirrorActiveRestoreCount", String.valueOf(
                                                              snapmirrorActiveRestoreCount), true);
                        m_MockParser.addValue("netapp_snapmirror_stats_info", primaryKey,
                                                          "snapmirrorScheduledRestoreCount", String.valueOf(
                                                              snapmirrorScheduledRestoreCount), true);
                        m_MockParser.addValue("netapp_snapmirror_stats_info", primaryKey, "snapmirrorBackupNumber",
                                                          String.valueOf(snapmirrorBackupNumber), true);
                        m_MockParser.addValue("netapp_snapmirror_stats_info", primaryKey, "snapmirrorActiveDstNumber",
                                                          String.valueOf(snapmirrorActiveDstNumber), true);
                        m_MockParser.addValue("netapp_snapmirror_stats_info", primaryKey, "snapmirrorActiveSrcNumber",
                                                          String.valueOf(snapmirrorActiveSrcNumber), true);

                        //persist the diff data to return
                        snapmirrorBackupSuccessesDiff = snapmirrorBackupSuccesses -
                            tmpPrevRunData.getSnapmirrorBackupSuccesses();
                        // Counters become per-call differences against the baseline: with 120
                        // successes stored last time and 125 now, 5 is written. A drop, for
                        // example from 500 to 20, gives -480, which is only logged; the baseline
                        // is still updated to 20 further down, so the next call differences from
                        // there.
                        if (snapmirrorBackupSuccessesDiff >= 0) {
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorBackupSuccessesDiff -> " +
                                            snapmirrorBackupSuccessesDiff);
                            m_MockParser.addValue("netapp_snapmirror_stats_info",
                                                              primaryKey, "snapmirrorBackupSuccessesDiff",
                                                              String.valueOf(snapmirrorBackupSuccessesDiff), true);
                            returnDataToHandle = true;
                        } else {
                            m_Logger.debug(CLASS_NAME_PREFIX +
                            		"A negative value was returned for one of the values, " +
                                     "snapmirrorBackupSuccessesDiff -> " + snapmirrorBackupSuccessesDiff +
                                     ".  The previous run data object will be updated.");
                        }

                        // Check if the thread has been interrupted
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }

                        // Each diff is checked on its own, so the returned flag turns true as soon
                        // as any single one of them is non-negative, whatever happens to the
                        // others.
                        snapmirrorRestoreSuccessesDiff = snapmirrorRestoreSuccesses -
                            tmpPrevRunData.getSnapmirrorRestoreSuccesses();
                        if (snapmirrorRestoreSuccessesDiff >= 0) {
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorRestoreSuccessesDiff -> " +
                                            snapmirrorRestoreSuccessesDiff);
                            m_MockParser.addValue("netapp_snapmirror_stats_info",
                                                              primaryKey, "snapmirrorRestoreSuccessesDiff",
                                                              String.valueOf(snapmirrorRestoreSuccessesDiff), true);
                            returnDataToHandle = true;
                        } else {
                            m_Logger.debug(CLASS_NAME_PREFIX +
                                    		"A negative value was returned for one of the values, " +
                                     "snapmirrorRestoreSuccessesDiff -> " + snapmirrorRestoreSuccessesDiff +
                                     ".  The previous run data object will be updated.");
                        }

                        // Check if the thread has been interrupted
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }

                        snapmirrorBackupAbortsDiff = snapmirrorBackupAborts -
                            tmpPrevRunData.getSnapmirrorBackupAborts();
                        if (snapmirrorBackupAbortsDiff >= 0) {
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorBackupAbortsDiff -> " +
                                            snapmirrorBackupAbortsDiff);
                            m_MockParser.addValue("netapp_snapmirror_stats_info", primaryKey,
                                                              "snapmirrorBackupAbortsDiff",
                                                              String.valueOf(snapmirrorBackupAbortsDiff), true);
                            returnDataToHandle = true;
                        } else {
                            m_Logger.debug(CLASS_NAME_PREFIX +
                            		"A negative value was returned for one of the values, " +
                                     "snapmirrorBackupAbortsDiff -> " +
                                     snapmirrorBackupAbortsDiff + ".  The previous run data object will be updated.");
                        }

                        // Check if the thread has been interrupted
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }

                        snapmirrorRestoreRestartAbortsDiff = snapmirrorRestoreRestartAborts -
                            tmpPrevRunData.getSnapmirrorRestoreRestartAborts();
                        if (snapmirrorRestoreRestartAbortsDiff >= 0) {
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorRestoreRestartAbortsDiff -> " +
                                            snapmirrorRestoreRestartAbortsDiff);
                            m_MockParser.addValue("netapp_snapmirror_stats_info", primaryKey,
                                                              "snapmirrorRestoreRestartAbortsDiff",
                                                              String.valueOf(snapmirrorRestoreRestartAbortsDiff), true);
                            returnDataToHandle = true;
                        } else {
                            m_Logger.debug(CLASS_NAME_PREFIX +
                            		"A negative value was returned for one of the values, " +
                                     "snapmirrorRestoreRestartAbortsDiff -> " + snapmirrorRestoreRestartAbortsDiff +
                                     ".  The previous run data object will be updated.");
                        }

                        // Check if the thread has been interrupted
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }

                        snapmirrorRestoreWaitAbortsDiff = snapmirrorRestoreWaitAborts -
                            tmpPrevRunData.getSnapmirrorRestoreWaitAborts();
                        if (snapmirrorRestoreWaitAbortsDiff >= 0) {
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorRestoreWaitAbortsDiff -> " +
                                            snapmirrorRestoreWaitAbortsDiff);
                            m_MockParser.addValue("netapp_snapmirror_stats_info", primaryKey,
                                                              "snapmirrorRestoreWaitAbortsDiff",
                                                              String.valueOf(snapmirrorRestoreWaitAbortsDiff), true);
                            returnDataToHandle = true;
                        } else {
                            m_Logger.debug(CLASS_NAME_PREFIX +
                            		"A negative value was returned for one of the values, " +
                                     "snapmirrorRestoreWaitAbortsDiff -> " + snapmirrorRestoreWaitAbortsDiff +
                                     ".  The previous run data object will be updated.");
                        }

                        // Check if the thread has been interrupted
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }

                        // Calculate the bytes written per second
                        snapmirrorBytesWrittenPerSec = NetAppUtils.calcValuePerSec(
                            tmpPrevRunData.getPrevRunTime(), startTimeInMS,
                            tmpPrevRunData.getSnapmirrorBytesWritten(), snapmirrorBytesWritten);
                        // calcValuePerSec receives the baseline time, this run's start time and
                        // both byte counts; its result is written only when it is non-negative,
                        // and a negative one is only logged.
                        if (snapmirrorBytesWrittenPerSec >= 0) {
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorBytesWrittenPerSec -> " +
                                            snapmirrorBytesWrittenPerSec);
                            m_MockParser.addValue("netapp_snapmirror_stats_info", primaryKey,
                                                              "snapmirrorBytesWrittenPerSec",
                                                              String.valueOf(snapmirrorBytesWrittenPerSec), true);
                            returnDataToHandle = true;
                        } else {
                            m_Logger.debug(CLASS_NAME_PREFIX +
                            		"A negative value was returned for one of the values, " +
                                     "snapmirrorBytesWrittenPerSec -> " + snapmirrorBytesWrittenPerSec +
                                     ".  The previous run data object will be updated.");
                        }

                        // Calculate the bytes read per second
                        snapmirrorBytesReadPerSec = NetAppUtils.calcValuePerSec(
                            tmpPrevRunData.getPrevRunTime(), startTimeInMS,
                            tmpPrevRunData.getSnapmirrorBytesRead(), snapmirrorBytesRead);
                        // Uses the same baseline time and startTimeInMS as the write rate, so both
                        // byte rates cover exactly the same interval.
                        if (snapmirrorBytesReadPerSec >= 0) {
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorBytesReadPerSec -> " +
                                            snapmirrorBytesReadPerSec);
                            m_MockParser.addValue("netapp_snapmirror_stats_info", primaryKey,
                                                              "snapmirrorBytesReadPerSec",
                                                              String.valueOf(snapmirrorBytesReadPerSec), true);
                            returnDataToHandle = true;
                        } else {
                            m_Logger.debug(CLASS_NAME_PREFIX +
                            		"A negative value was returned for one of the values, " +
                                     "snapmirrorBytesReadPerSec -> " +
                                     snapmirrorBytesReadPerSec + ".  The previous run data object will be updated.");
                        }

                        // Check if the thread has been interrupted
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }

                        // Calculate the total snapmirror updates to this filer (as a dest)
                        snapmirrorFilerTotalDstSuccessesDiff = snapmirrorFilerTotalDstSuccesses -
                            tmpPrevRunData.getSnapmirrorFilerTotalDstSuccesses();
                        // The five filer-wide totals below are differenced the same way; a
                        // negative result for one of them does not stop the others from being
                        // reported.
                        if (snapmirrorFilerTotalDstSuccessesDiff >= 0) {
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorFilerTotalDstSuccessesDiff -> " +
                                            snapmirrorFilerTotalDstSuccessesDiff);
                            m_MockParser.addValue("netapp_snapmirror_stats_info",
                                                              primaryKey, "snapmirrorFilerTotalDstSuccessesDiff",
                                                              String.valueOf(snapmirrorFilerTotalDstSuccessesDiff), true);
                            returnDataToHandle = true;
                        } else {
                            m_Logger.debug(CLASS_NAME_PREFIX +
                            		"A negative value was returned for one of the values, " +
                                     "snapmirrorFilerTotalDstSuccessesDiff -> " +
                                     snapmirrorFilerTotalDstSuccessesDiff +
                                     ".  The previous run data object will be updated.");
                        }

                        // Calculate the total snapmirror updates from this filer (as a source)
                        snapmirrorFilerTotalSrcSuccessesDiff = snapmirrorFilerTotalSrcSuccesses -
                            tmpPrevRunData.getSnapmirrorFilerTotalSrcSuccesses();
                        if (snapmirrorFilerTotalSrcSuccessesDiff >= 0) {
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorFilerTotalSrcSuccessesDiff -> " +
                                            snapmirrorFilerTotalSrcSuccessesDiff);
                            m_MockParser.addValue("netapp_snapmirror_stats_info",
                                                              primaryKey, "snapmirrorFilerTotalSrcSuccessesDiff",
                                                              String.valueOf(snapmirrorFilerTotalSrcSuccessesDiff), true);
                            returnDataToHandle = true;
                        } else {
                            m_Logger.debug(CLASS_NAME_PREFIX +
                            		"A negative value was returned for one of the values, " +
                                     "snapmirrorFilerTotalSrcSuccessesDiff -> " +
                                     snapmirrorFilerTotalSrcSuccessesDiff +
                                     ".  The previous run data object will be updated.");
                        }

                        // Calculate the total failed snapmirror updates from this filer (as a source)
                        snapmirrorFilerTotalSrcFailuresDiff = snapmirrorFilerTotalSrcFailures -
                            tmpPrevRunData.getSnapmirrorFilerTotalSrcFailures();
                        if (snapmirrorFilerTotalSrcFailuresDiff >= 0) {
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorFilerTotalSrcFailuresDiff -> " +
                                            snapmirrorFilerTotalSrcFailuresDiff);
                            m_MockParser.addValue("netapp_snapmirror_stats_info",
                                                              primaryKey, "snapmirrorFilerTotalSrcFailuresDiff",
                                                              String.valueOf(snapmirrorFilerTotalSrcFailuresDiff),
                                                              true);
                            returnDataToHandle = true;
                        } else {
                            m_Logger.debug(CLASS_NAME_PREFIX +
                            		"A negative value was returned for one of the values, " +
                                     "snapmirrorFilerTotalSrcFailuresDiff -> " +
                                     snapmirrorFilerTotalSrcFailuresDiff +
                                     ".  The previous run data object will be updated.");
                        }

                        // Check if the thread has been interrupted
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }

                        // Calculate the total failed snapmirror updates to this filer (as a dest)
                        snapmirrorFilerTotalDstFailuresDiff = snapmirrorFilerTotalDstFailures -
                            tmpPrevRunData.getSnapmirrorFilerTotalDstFailures();
                        if (snapmirrorFilerTotalDstFailuresDiff >= 0) {
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorFilerTotalDstFailuresDiff -> " +
                                            snapmirrorFilerTotalDstFailuresDiff);
                            m_MockParser.addValue("netapp_snapmirror_stats_info",
                                                              primaryKey, "snapmirrorFilerTotalDstFailuresDiff",
                                                              String.valueOf(snapmirrorFilerTotalDstFailuresDiff), true);
                            returnDataToHandle = true;
                        } else {
                            m_Logger.debug(CLASS_NAME_PREFIX +
                            		"A negative value was returned for one of the values, " +
                                     "snapmirrorFilerTotalDstFailuresDiff -> " +
                                     snapmirrorFilerTotalDstFailuresDiff +
                                     ".  The previous run data object will be updated.");
                        }

                        // Calculate the total snapmirror update deferments (as a dest)
                        snapmirrorFilerTotalDstDefermentsDiff = snapmirrorFilerTotalDstDeferments -
                            tmpPrevRunData.getSnapmirrorFilerTotalDstDeferments();
                        if (snapmirrorFilerTotalDstDefermentsDiff >= 0) {
                            m_Logger.debug(CLASS_NAME_PREFIX +
                                            "snapmirrorFilerTotalDstDefermentsDiff -> " +
                                            snapmirrorFilerTotalDstDefermentsDiff);
                            m_MockParser.addValue("netapp_snapmirror_stats_info",
                                                              primaryKey, "snapmirrorFilerTotalDstDefermentsDiff",
                                                              String.valueOf(snapmirrorFilerTotalDstDefermentsDiff),
                                                              true);
                            returnDataToHandle = true;
                        } else {
                            m_Logger.debug(CLASS_NAME_PREFIX +
                            		"A negative value was returned for one of the values, " +
                                     "snapmirrorFilerTotalDstDefermentsDiff -> " +
                                     snapmirrorFilerTotalDstDefermentsDiff +
                                     ".  The previous run data object will be updated.");
                        }

                    } else {

                        // First call for this gatherer: nothing is reported, and the counters read
                        // above become the baseline, stamped with startTimeInMS.
                        if (m_Logger.isDebugEnabled()) {
                            m_Logger.debug(CLASS_NAME_PREFIX +
                                            "No previous run data object was found for primary " +
                                            "key -> " + primaryKey +
                                            ", a new object will be added for this run as a baseline.");
                        }

                        // Make sure that we are forced into the if statement that adds a new run
                        addNewPrevRunDataObject = true;

                    }

                    // Check to see if a new prev run data object needs to be added (first pass of perf stats)
                    if (addNewPrevRunDataObject) {

                        // On this path no diffs or rates were computed, so each value logged here
                        // is still its initial 0.
                        if (m_Logger.isDebugEnabled()) {
                            m_Logger.debug(CLASS_NAME_PREFIX +
                                           "Adding new previous run data object with these values: ");
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorBackupSuccessesDiff -> " +
                                            snapmirrorBackupSuccessesDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorRestoreSuccessesDiff -> " +
                                            snapmirrorRestoreSuccessesDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorBackupAbortsDiff -> " +
                                            snapmirrorBackupAbortsDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorRestoreRestartAbortsDiff -> " +
                                            snapmirrorRestoreRestartAbortsDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorRestoreWaitAbortsDiff -> " +
                                            snapmirrorRestoreWaitAbortsDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorBytesWrittenPerSec -> " +
                                            snapmirrorBytesWrittenPerSec);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorBytesReadPerSec -> " +
                                            snapmirrorBytesReadPerSec);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorFilerTotalDstSuccessesDiff -> " +
                                            snapmirrorFilerTotalDstSuccessesDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorFilerTotalSrcSuccessesDiff -> " +
                                            snapmirrorFilerTotalSrcSuccessesDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorFilerTotalSrcFailuresDiff -> " +
                                            snapmirrorFilerTotalSrcFailuresDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorFilerTotalDstFailuresDiff -> " +
                                            snapmirrorFilerTotalDstFailuresDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorFilerTotalDstDefermentsDiff -> " +
                                            snapmirrorFilerTotalDstDefermentsDiff);
                        }

                        // Check if the thread has been interrupted
                        if (Thread.currentThread().isInterrupted()) {
                            // An interrupt at this point leaves the pool without a baseline, so
                            // the next call is again a baseline-only pass.
                            throw new InterruptedException();
                        }

                        // Add the new previous run data object to the pool
                        m_StatsPerfPRDP.addPreviousRunDataObject(primaryKey,
                            new PreviousRunSnapmirrorStatsData(snapmirrorBackupSuccesses,
                                snapmirrorRestoreSuccesses, snapmirrorBackupAborts,
                                snapmirrorRestoreRestartAborts, snapmirrorRestoreWaitAborts, snapmirrorBytesWritten,
                                snapmirrorBytesRead, snapmirrorFilerTotalDstSuccesses,
                                snapmirrorFilerTotalSrcSuccesses, snapmirrorFilerTotalSrcFailures,
                                snapmirrorFilerTotalDstFailures, snapmirrorFilerTotalDstDeferments, startTimeInMS));

                    } else {

                        // A prev run data object already existed in the pool, update it
                        if (m_Logger.isDebugEnabled()) {
                            // Negative diffs appear in this log exactly as computed, even though
                            // they were not written to the parser.
                            m_Logger.debug(CLASS_NAME_PREFIX +
                                            "Updating previous run data object with these values: ");
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorBackupSuccessesDiff -> " +
                                            snapmirrorBackupSuccessesDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorRestoreSuccessesDiff -> " +
                                            snapmirrorRestoreSuccessesDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorBackupAbortsDiff -> " +
                                            snapmirrorBackupAbortsDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorRestoreRestartAbortsDiff -> " +
                                            snapmirrorRestoreRestartAbortsDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorRestoreWaitAbortsDiff -> " +
                                            snapmirrorRestoreWaitAbortsDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorBytesWrittenPerSec -> " +
                                            snapmirrorBytesWrittenPerSec);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorBytesReadPerSec -> " +
                                            snapmirrorBytesReadPerSec);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorFilerTotalDstSuccessesDiff -> " +
                                            snapmirrorFilerTotalDstSuccessesDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorFilerTotalSrcSuccessesDiff -> " +
                                            snapmirrorFilerTotalSrcSuccessesDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorFilerTotalSrcFailuresDiff -> " +
                                            snapmirrorFilerTotalSrcFailuresDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorFilerTotalDstFailuresDiff -> " +
                                            snapmirrorFilerTotalDstFailuresDiff);
                            m_Logger.debug(CLASS_NAME_PREFIX + "snapmirrorFilerTotalDstDefermentsDiff -> " +
                                            snapmirrorFilerTotalDstDefermentsDiff);
                        }

                        // Check if the thread has been interrupted
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }

                        // Update the previous run object with new values
                        tmpPrevRunData.setSnapmirrorBackupAborts(snapmirrorBackupAborts);
                        // All twelve counters are overwritten in place whether or not their diffs
                        // were reported, so a counter that went down becomes the new reference for
                        // the next call.
                        tmpPrevRunData.setSnapmirrorBackupSuccesses(snapmirrorBackupSuccesses);
                        tmpPrevRunData.setSnapmirrorBytesRead(snapmirrorBytesRead);
                        tmpPrevRunData.setSnapmirrorBytesWritten(snapmirrorBytesWritten);
                        tmpPrevRunData.setSnapmirrorFilerTotalDstDeferments(snapmirrorFilerTotalDstDeferments);
                        tmpPrevRunData.setSnapmirrorFilerTotalDstFailures(snapmirrorFilerTotalDstFailures);
                        tmpPrevRunData.setSnapmirrorFilerTotalDstSuccesses(snapmirrorFilerTotalDstSuccesses);
                        tmpPrevRunData.setSnapmirrorFilerTotalSrcFailures(snapmirrorFilerTotalSrcFailures);
                        tmpPrevRunData.setSnapmirrorFilerTotalSrcSuccesses(snapmirrorFilerTotalSrcSuccesses);
                        tmpPrevRunData.setSnapmirrorRestoreRestartAborts(snapmirrorRestoreRestartAborts);
                        tmpPrevRunData.setSnapmirrorRestoreSuccesses(snapmirrorRestoreSuccesses);
                        tmpPrevRunData.setSnapmirrorRestoreWaitAborts(snapmirrorRestoreWaitAborts);
                        // Storing the same instant that ended this interval means consecutive
                        // intervals meet without gap or overlap.
                        tmpPrevRunData.setPrevRunTime(startTimeInMS);
                    }

                } else {
                    m_Logger.error(CLASS_NAME_PREFIX + "The physical disk performance data pool was null, " +
                                                       "this should have been created in the constructor.");
                }

                // Set whenever SnapMirror is available, including the baseline pass that wrote
                // nothing to the parser, so a true result does not by itself mean values were
                // added.
                returnDataToHandle = true;

            }

        } catch (InterruptedException ie) {
            // propagate the interrupt so the current thread can be stopped
            throw ie;
        } catch (NaAuthenticationException e) {
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
        } catch (NaAPIFailedException e) {
            // Error number 13010 is logged as an unsupported API version and every other number as
            // a general API failure; neither case is rethrown.
            switch (e.getErrno()) {
            case 13010:
                m_Logger.error(CLASS_NAME_PREFIX + "API version unsupported (" + e.getReason() + ")");
                break;
            default:
                m_Logger.error(CLASS_NAME_PREFIX + "API failed (" + e.getReason() + ")");
                break;
            }
        } catch (IOException ioe) {
            // I/O failures are logged with their stack trace and the method returns the flag as it
            // stood.
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);

        } catch (Exception e) {
            // Catches everything else, including NumberFormatException from an unparsable SNMP
            // reply, so a partial run returns whatever the flag held when it stopped, and the
            // baseline is not updated.
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }
        return returnDataToHandle;

    }

    /**
     * Reports one netapp_snapmirror_status_info row per SnapMirror relationship that has a
     * schedule, keyed by source-location followed by destination-location. It fetches the schedule
     * table once; for each relationship it then reads the filer's timezone, computes preferredLag
     * and lagDelay, writes the status fields, and compares transfer progress with that
     * relationship's baseline in the status pool to report transferRate. Relationships without a
     * matching schedule are skipped with no output. The first sighting of a relationship only
     * stores a baseline.
     */
    public final boolean getSnapmirrorStatus(String ipAddress,
                                        NaServer naFiler) throws InterruptedException {

        // Becomes true once any relationship's fields have been written; it stays false when the
        // status is unavailable, the list is missing, no relationship has a schedule, or an
        // exception occurs before the first write.
        boolean returnDataToHandle = false;
        NaElement inputElement = null;
        NaElement outputElement = null;
        NaElement smStatusList = null;
        boolean isAvailable = false;
        Iterator snapmirrorIter = null;
        NaElement snapmirrorElement = null;
        String srcLoc = null;
        String[] srcLocArr = null;
        String destLoc = null;
        String[] destLocArr = null;
        long lagTime = 0;
        long totalTransferInMB = 0;
        String smState = null;
        String smStatus = null;
        String baseSnapshot = null;
        String transferError = null;
        String lastTransferTime = null;
        long lastTransferSize = 0;
        String primaryKey = null;
        long currRunTime = 0;
        // Only written to the parser right after being recomputed from an existing baseline, so a
        // value left over from an earlier iteration is never reported.
        double transferRate = 0;
        //For calculating preferred lag
        String daysOfMonth = null;
        String daysOfWeek = null;
        String hours = null;
        String minutes = null;
        double preferredLag = 0;
        // Starts as the JVM's default zone ID until a clock-get-timezone reply replaces it;
        // because it is declared outside the loop, a failed lookup for one relationship reuses the
        // zone found for an earlier one.
        String timeZone = TimeZone.getDefault().getID();
        NetAppSnapMirrorScheduleInfoDO scheduleInfoDO = null;

        try {
            m_Logger.info(CLASS_NAME_PREFIX +
                            "Snapmirror Status Data Gatherer for Filer with IP address -> " + ipAddress);

            // Get the start time so that it can be used to compute the performance
            // numbers later
            currRunTime = System.currentTimeMillis();

            // Same request as in getSnapmirrorStats, but here the per-relationship
            // snapmirror-status children are read as well.
            inputElement = new NaElement("snapmirror-get-status");
            outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
            // Check if the thread has been interrupted
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException();
            }

            isAvailable = Boolean.valueOf(outputElement.getChildContent("is-available")).booleanValue();
            // A null child means there is no relationship list; together with is-available it
            // gates the whole loop.
            smStatusList = outputElement.getChildByName("snapmirror-status");

            if (isAvailable && smStatusList != null) {

                // Hashtable to hold schedule information
                Hashtable scheduleInfo = new Hashtable();

                // Populate the list of snapmirrors' scheduling info
                getSnapMirrorScheduleInfo(ipAddress, naFiler, scheduleInfo, false);

                // scheduleInfo was filled just above in table mode, keyed like primaryKey below.
                // Errors there are logged inside that method, which can leave the table partial or
                // empty; every relationship without an entry is then skipped.
                m_Logger.info(CLASS_NAME_PREFIX + "SnapMirror schedule details: " + scheduleInfo.toString());
                // Children are taken in reply order and cast to NaElement one at a time.
                snapmirrorIter = smStatusList.getChildren().iterator();

                while (snapmirrorIter.hasNext()) {

                    // Check if the thread is interrupted
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }

                    // The numeric fields of every entry go through Long.parseLong before the
                    // schedule check, so a missing or non-numeric transfer-progress, lag-time or
                    // last-transfer-size throws NumberFormatException and ends the loop for all
                    // remaining relationships. transfer-progress is integer-divided by 1024, so
                    // 5000 becomes 4.
                    snapmirrorElement = (NaElement) snapmirrorIter.next();
                    srcLoc = snapmirrorElement.getChildContent("source-location");
                    baseSnapshot = snapmirrorElement.getChildContent("base-snapshot");
                    destLoc = snapmirrorElement.getChildContent("destination-location");
                    smState = snapmirrorElement.getChildContent("state");
                    smStatus = snapmirrorElement.getChildContent("status");
                    totalTransferInMB =
                        Long.parseLong(snapmirrorElement.getChildContent("transfer-progress")) / 1024;
                    lagTime = Long.parseLong(snapmirrorElement.getChildContent("lag-time"));
                    transferError = snapmirrorElement.getChildContent("current-transfer-error");
                    lastTransferTime = snapmirrorElement.getChildContent("last-transfer-duration");
                    lastTransferSize =
                        Long.parseLong(snapmirrorElement.getChildContent("last-transfer-size"));
                    // Truncating division again: 3000 becomes 2, and any value under 1024 becomes
                    // 0.
                    lastTransferSize = lastTransferSize / 1024;

                    // Matches the key built in getSnapMirrorScheduleInfo from the raw location
                    // strings, for example 'h1:vol1' and 'h2:vol2' give 'h1:vol1h2:vol2'; a
                    // relationship is found only when both replies spell its two locations
                    // identically.
                    Object objScheduleInfoDO = scheduleInfo.get(srcLoc + destLoc);

                    if (objScheduleInfoDO != null) {
                        // Object for reading schedule of snapmirrors like days of month,
                        // hours ,minutes, days of week
                        try {
                        // The table is filled only with NetAppSnapMirrorScheduleInfoDO objects by
                        // getSnapMirrorScheduleInfo, so this cast matches what was stored.
                        scheduleInfoDO = (NetAppSnapMirrorScheduleInfoDO) objScheduleInfoDO;

                        // Get the timezone info from the Filer
                            inputElement = new NaElement("clock-get-timezone");
                            // A separate API round trip for every scheduled relationship; its
                            // reply is logged and its timezone child replaces timeZone for the lag
                            // calculation that follows.
                            outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
                            // Check if the thread has been interrupted
                            if (Thread.currentThread().isInterrupted()) {
                                throw new InterruptedException();
                            }

                        m_Logger.info(CLASS_NAME_PREFIX + " Timezone info " + outputElement);
                        if (outputElement != null) {
                            timeZone = outputElement.getChildContent("timezone");
                        }
                        } catch (InterruptedException ie) {
                            // Interrupts from the timezone call still abort the whole method; any
                            // other failure is only logged, and the calculation continues with
                            // whatever timeZone held before.
                            throw ie;
                        } catch (NaAPIFailedException e) {
                            m_Logger.error(CLASS_NAME_PREFIX +
                                    "Exception ocurred while executing clock-get-timezone due to reason " +
                                    e.getReason());
                        } catch (Exception e) {
                            m_Logger.error(CLASS_NAME_PREFIX +
                                    "Exception ocurred while executing clock-get-timezone due to reason " +
                                    e.getMessage());
                        }

                        // Getting values from the schedule info object
                        daysOfMonth = scheduleInfoDO.getDaysOfMonth();
                        daysOfWeek = scheduleInfoDO.getDaysOfWeek();
                        hours = scheduleInfoDO.getHours();
                        minutes = scheduleInfoDO.getMinutes();

                        m_Logger.info(CLASS_NAME_PREFIX + "SnapMirror schedule for destination >" + destLoc);
                        m_Logger.info(CLASS_NAME_PREFIX + "daysOfMonth >" + daysOfMonth);
                        m_Logger.info(CLASS_NAME_PREFIX + "daysOfWeek >" + daysOfWeek);
                        m_Logger.info(CLASS_NAME_PREFIX + "hours >" + hours);
                        m_Logger.info(CLASS_NAME_PREFIX + "minutes >" + minutes);

                        // preferredLag is computed only when all four schedule fields are present (else 0),
                        // because getMatchList calls equals on each of them.
                        preferredLag = 0;
                        if (daysOfMonth != null && daysOfWeek != null && hours != null && minutes != null) {
                            // Returns -1 when any field is '-' and otherwise a count of seconds;
                            // either way it is widened to double, so it is later written as text
                            // such as '3600.0' or '-1.0'.
                            preferredLag = getPreferredlagTime(daysOfMonth, daysOfWeek, hours, minutes, timeZone);
                        }
                    } else {
                        m_Logger.info(CLASS_NAME_PREFIX +
                                "schedule details unavailable for snapmirror destination " +
                                destLoc);
                        // Unscheduled relationships produce no status row, no lag values and no
                        // transfer baseline.
                        continue;
                    }

                    // Skip entries that have neither a source nor a destination
                    if (srcLoc != null || destLoc != null) {
                        // Each location splits at ':' into filer name and path, for example
                        // 'h1:vol1' gives ['h1','vol1']; index 0 feeds srcFiler and destFiler,
                        // index 1 feeds source and destination. A location without ':' makes index
                        // 1 throw ArrayIndexOutOfBoundsException, which the generic handler
                        // catches, ending the loop.
                        srcLocArr = srcLoc.split(":");
                        destLocArr = destLoc.split(":");

                        // Same key as the schedule lookup and as the schedule rows written in
                        // persist mode, so all data for one relationship shares a row key.
                        primaryKey = srcLoc + destLoc;

                        if (m_Logger.isInfoEnabled()) {
                            m_Logger.info(CLASS_NAME_PREFIX +
                                            "----status of individual snapmirrors------");
                            m_Logger.info(CLASS_NAME_PREFIX + "source -> " + srcLoc);
                            m_Logger.info(CLASS_NAME_PREFIX + "destination -> " + destLoc);
                            m_Logger.info(CLASS_NAME_PREFIX + "baseSnapshot -> " + baseSnapshot);
                            m_Logger.info(CLASS_NAME_PREFIX + "state -> " + smState);
                            m_Logger.info(CLASS_NAME_PREFIX + "status -> " + smStatus);
                            m_Logger.info(CLASS_NAME_PREFIX + "totalTransferInMB -> " + totalTransferInMB);
                            m_Logger.info(CLASS_NAME_PREFIX + "lag -> " + lagTime);
                            m_Logger.info(CLASS_NAME_PREFIX + "error -> " + transferError);
                            m_Logger.info(CLASS_NAME_PREFIX + "lastTransferSize -> " + lastTransferSize);
                            m_Logger.info(CLASS_NAME_PREFIX + "lastTransferDuration -> " + lastTransferTime);
                        }

                        // Check if the thread has been interrupted
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }

                        //write out the data to return
                        m_MockParser.addValue("netapp_snapmirror_status_info", primaryKey,
                                                          "srcFiler", srcLocArr[0], false);
                        m_MockParser.addValue("netapp_snapmirror_status_info", primaryKey,
                                                          "destFiler", destLocArr[0], false);
                        m_MockParser.addValue("netapp_snapmirror_status_info", primaryKey,
                                                          "source", srcLocArr[1], false);
                        m_MockParser.addValue("netapp_snapmirror_status_info", primaryKey,
                                                          "destination", destLocArr[1], false);
                        m_MockParser.addValue("netapp_snapmirror_status_info", primaryKey,
                                                          "baseSnapshot", baseSnapshot, false);
                        m_MockParser.addValue("netapp_snapmirror_status_info", primaryKey,
                                                          "state", smState, false);
                        m_MockParser.addValue("netapp_snapmirror_status_info", primaryKey,
                                                          "status", smStatus, false);
                        m_MockParser.addValue("netapp_snapmirror_status_info", primaryKey,
                                                          "totalTransferInMB", String.valueOf(totalTransferInMB), false);
                        m_MockParser.addValue("netapp_snapmirror_status_info", primaryKey,
                                                          "lag", String.valueOf(lagTime), true);
                        m_MockParser.addValue("netapp_snapmirror_status_info", primaryKey,
                                                          "error", transferError, false);
                        m_MockParser.addValue("netapp_snapmirror_status_info", primaryKey,
                                                          "lastTransferSize", String.valueOf(lastTransferSize), false);
                        m_MockParser.addValue("netapp_snapmirror_status_info", primaryKey,
                                                          "lastTransferDuration", lastTransferTime, false);
                        // String.valueOf on the double gives text like '3600.0', and '0.0' when a
                        // schedule field was missing.
                        m_MockParser.addValue("netapp_snapmirror_status_info", primaryKey,
                                                          "preferredLag", String.valueOf(preferredLag), false);
                        // lagDelay is preferredLag minus the reported lag-time: with a preferred
                        // 3600.0 and a lag of 4000 it is -400.0, so a negative value marks a lag
                        // beyond the preferred one. When preferredLag is 0 it is simply the
                        // negated lag.
                        m_MockParser.addValue("netapp_snapmirror_status_info", primaryKey,
                                          "lagDelay", String.valueOf(preferredLag - lagTime), false);
                        // Set right after the fields are written and before the transfer-rate
                        // step, so a later failure in the loop still leaves the method returning
                        // true.
                        returnDataToHandle = true;


                        // verify that the data pool is available
                        if (m_StatusPerfPRDP != null) {

                            // local variable to determine if a new object is needed for the collection
                            boolean addNewPrevRunDataObject = false;

                            // Get the previous run information from the snapmirror status perf pool
                            PreviousRunSnapmirrorStatusData tmpPrevRunData =
                                (PreviousRunSnapmirrorStatusData) m_StatusPerfPRDP
                                                                            .getPreviousRunSnapmirrorStatusDataPool()
                                                                            .get(primaryKey);

                            // Check to see if previous run data was found
                            if (tmpPrevRunData != null) {

                                // Calculate the transfer rate since the previous run
                                transferRate =
                                    NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTime(),
                                        currRunTime, tmpPrevRunData.getTransferProgress(), totalTransferInMB);

                                // A negative rate means the transfer progress went down since the previous run
                                if (transferRate >= 0) {

                                    //persist the data to return
                                    m_MockParser.addValue("netapp_snapmirror_status_info", primaryKey,
                                                                      "transferRate", String.valueOf(transferRate), true);

                                } else {

                                    // Reached on a negative rate: no transferRate is written for
                                    // this relationship, and the flag below stores a new baseline
                                    // through addPreviousRunDataObject instead of updating the
                                    // existing object in place.
                                    if (m_Logger.isDebugEnabled()) {
                                        m_Logger.debug(CLASS_NAME_PREFIX +
                                                        "No previous run data object was found for primary " +
                                                        "key -> " + primaryKey +
                                                        ", a new object will be added for this run as a baseline.");
                                    }

                                    // Make sure that we are forced into the if statement that adds a new run
                                    addNewPrevRunDataObject = true;

                                }

                                // Check to see if a new prev run data object needs to be added
                                if (addNewPrevRunDataObject) {

                                    // The rate logged here is the negative value that caused the
                                    // rebaseline.
                                    m_Logger.info(CLASS_NAME_PREFIX +
                                                    "transferRate -> " + transferRate);

                                    // Add the new previous run data object to the pool
                                    m_StatusPerfPRDP.addPreviousRunDataObject(primaryKey,
                                        new PreviousRunSnapmirrorStatusData(totalTransferInMB,
                                            currRunTime));

                                } else {

                                    // A prev run data object already existed in the pool, update it
                                    m_Logger.info(CLASS_NAME_PREFIX +
                                                    "transferRate -> " + transferRate);

                                    // Updated in place, so the current time and progress become
                                    // the reference for the next call. A relationship seen for the
                                    // first time takes the branch further below that only adds a
                                    // baseline, so its first call writes no transferRate.
                                    tmpPrevRunData.setPrevRunTime(currRunTime);
                                    tmpPrevRunData.setTransferProgress(totalTransferInMB);

                                }

                            } else {

                                // First run for this snapmirror, add a baseline to the pool
                                m_StatusPerfPRDP.addPreviousRunDataObject(primaryKey,
                                    new PreviousRunSnapmirrorStatusData(totalTransferInMB,
                                        currRunTime));

                            }

                        } else {
                            m_Logger.error(CLASS_NAME_PREFIX + "The physical disk performance data pool " +
                                                               "was null, this should have been created " +
                                                               "in the constructor.");
                        }

                    }

                } // End of iteration loop

            }
        } catch (NaAuthenticationException e) {
            // Authentication and API failures are only logged; values already handed to the parser
            // stay there, and the flag reflects the writes made before the failure.
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
        } catch (NaAPIFailedException e) {
            switch (e.getErrno()) {
            case 13010:
                m_Logger.error(CLASS_NAME_PREFIX + "API version unsupported (" + e.getReason() + ")");
                break;
            default:
                m_Logger.error(CLASS_NAME_PREFIX + "API failed (" + e.getReason() + ")");
                break;
            }
        } catch (InterruptedException ie) {
            // Interrupts from any depth, including the inner timezone block and
            // getPreferredlagTime, are rethrown unchanged.
            throw ie;
        } catch (Exception e) {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }
        return returnDataToHandle;
    }

    /**
     * method: getSnapMirrorScheduleInfo
     *
     * @param naFiler -- the fully initialized NaServer object to execute the API.
     *
     */
    public boolean getSnapMirrorScheduleInfo(String ipAddress,
    									     NaServer naFiler,
    									     Hashtable scheduleInfo,
    									     boolean persistData)
    															throws InterruptedException {
        // The result depends on the mode: with persistData true it turns true after the first
        // schedule row is written; with persistData false the method only fills scheduleInfo and
        // always returns false, which getSnapmirrorStatus ignores.
        boolean returnDataToHandle = false;
        NaElement inputElement = null;
        NaElement outputElement = null;
        Iterator snapMirrorScheduleIterator = null;
        NaElement snapMirrorScheduleList = null;
        NaElement snapMirrorScheduleElement = null;
        String daysOfMonth = null;
        String daysOfWeek = null;
        String sourceLocation = null;
        String destinationLocation = null;
        String srcLocArr[] = null;
        String destLocArr[] = null;
        String hours = null;
        String maxTransferRate = null;
        String minutes = null;
        String primaryKey = null;
        NetAppSnapMirrorScheduleInfoDO netappScheduleInfo = null;

        try {

            m_Logger.info(CLASS_NAME_PREFIX + "SnapMirror Data Gatherer getting snapMirror schedule info for Filer with IP address -> " +
                    ipAddress);

            inputElement = new NaElement("snapmirror-list-schedule ");
            outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);

            // Check if the thread has been interrupted
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException();
            }

            m_Logger.info(CLASS_NAME_PREFIX + "SnapMirror schedule list:" + outputElement);

            // Without a snapmirror-schedules child nothing is written or stored and the method
            // returns false; getSnapmirrorStatus then finds no schedule for any relationship and
            // writes no status rows.
            snapMirrorScheduleList = outputElement.getChildByName("snapmirror-schedules");
            if (snapMirrorScheduleList != null) {
                snapMirrorScheduleIterator = snapMirrorScheduleList.getChildren().iterator();

                while (snapMirrorScheduleIterator.hasNext()) {

                    // Check if the thread has been interrupted
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }

                    // Each child is one schedule; every field is read as text and none is parsed
                    // here, so malformed values only surface later in getPreferredlagTime.
                    snapMirrorScheduleElement = (NaElement) snapMirrorScheduleIterator.next();
                    daysOfMonth = snapMirrorScheduleElement.getChildContent("days-of-month");
                    daysOfWeek = snapMirrorScheduleElement.getChildContent("days-of-week");
                    sourceLocation = snapMirrorScheduleElement.getChildContent("source-location");
                    destinationLocation = snapMirrorScheduleElement.getChildContent("destination-location");
                    hours = snapMirrorScheduleElement.getChildContent("hours");
                    // maxTransferRate is written only in persist mode; the schedule object built
                    // for the table does not carry it.
                    maxTransferRate = snapMirrorScheduleElement.getChildContent("max-transfer-rate");
                    minutes = snapMirrorScheduleElement.getChildContent("minutes");

                    // Entries lacking either location are skipped in both modes. The split gives
                    // the filer name at index 0 and the path at index 1; a location without ':'
                    // throws ArrayIndexOutOfBoundsException at the first use of index 1, and the
                    // generic catch then ends the loop.
                    if (sourceLocation != null && destinationLocation != null) {
                        srcLocArr = sourceLocation.split(":");
                        destLocArr = destinationLocation.split(":");

                        if (m_Logger.isInfoEnabled()) {
                            m_Logger.info(CLASS_NAME_PREFIX + "Logging snapmirror schedules");
                            m_Logger.info(CLASS_NAME_PREFIX + "daysOfMonth -> " + daysOfMonth);
                            m_Logger.info(CLASS_NAME_PREFIX + "daysOfWeek -> " + daysOfWeek);
                            m_Logger.info(CLASS_NAME_PREFIX + "sourceLocation -> " + sourceLocation);
                            m_Logger.info(CLASS_NAME_PREFIX + "destinationLocation -> " + destinationLocation);
                            m_Logger.info(CLASS_NAME_PREFIX + "hours -> " + hours);
                            m_Logger.info(CLASS_NAME_PREFIX + "maxTransferRate -> " + maxTransferRate);
                            m_Logger.info(CLASS_NAME_PREFIX + "minutes -> " + minutes);
                        }

                        // Check if the thread has been interrupted
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }

                        // Raw source and destination strings concatenated with no separator, the
                        // same form getSnapmirrorStatus uses for its lookups and rows.
                        primaryKey = sourceLocation + destinationLocation;

                        // Persist mode writes nine fields per schedule to
                        // netapp_snapmirror_schedule_info and leaves scheduleInfo untouched; the
                        // other mode does the reverse.
                        if (persistData) {

                            // Write out the data to return.
                            m_MockParser.addValue("netapp_snapmirror_schedule_info", primaryKey,
                                                          "daysOfMonth", daysOfMonth, false);
                            m_MockParser.addValue("netapp_snapmirror_schedule_info", primaryKey,
                                                          "daysOfWeek", daysOfWeek, false);
                            m_MockParser.addValue("netapp_snapmirror_schedule_info", primaryKey,
                                                          "sourceLocation", srcLocArr[1], false);
                            m_MockParser.addValue("netapp_snapmirror_schedule_info", primaryKey,
                                                          "destinationLocation", destLocArr[1], false);
                            m_MockParser.addValue("netapp_snapmirror_schedule_info", primaryKey,
                                                          "hours", hours, false);
                            m_MockParser.addValue("netapp_snapmirror_schedule_info", primaryKey,
                                                          "maxTransferRate", maxTransferRate, false);
                            m_MockParser.addValue("netapp_snapmirror_schedule_info", primaryKey,
                                                          "minutes", minutes, false);
                            m_MockParser.addValue("netapp_snapmirror_schedule_info", primaryKey,
                                                          "srcFiler", srcLocArr[0], false);
                            m_MockParser.addValue("netapp_snapmirror_schedule_info", primaryKey,
                                                          "destFiler", destLocArr[0], false);
                            // Set the flag if the read data is set
                            returnDataToHandle = true;

                        } else {

                            // Build up the schedule Info object and store in the hashtable
                            netappScheduleInfo = new NetAppSnapMirrorScheduleInfoDO();
                            // Schedule fields are stored unchecked, so any of them may be null;
                            // getSnapmirrorStatus computes a preferred lag only when all four are
                            // non-null.
                            netappScheduleInfo.setDaysOfMonth(daysOfMonth);
                            netappScheduleInfo.setDaysOfWeek(daysOfWeek);
                            netappScheduleInfo.setSourceLocation(srcLocArr[1]);
                            netappScheduleInfo.setDestinationLocation(destLocArr[1]);
                            netappScheduleInfo.setHours(hours);
                            netappScheduleInfo.setMinutes(minutes);
                            netappScheduleInfo.setSrcFiler(srcLocArr[0]);
                            netappScheduleInfo.setDestFiler(destLocArr[0]);

                            // Hashtable.put replaces any earlier schedule with the same key, so
                            // when one relationship has several schedule entries only the last one
                            // in the reply is kept.
                            scheduleInfo.put(primaryKey, netappScheduleInfo);

                        }

                    }

                }

            }
        } catch (InterruptedException ie) {
            // propagate the interrupt so the current thread can be stopped
            throw ie;
        } catch (NaAuthenticationException e) {
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
        } catch (NaAPIFailedException e) {
            // Only three error numbers get their own message and the rest share the generic one;
            // in every case scheduleInfo is left as filled so far.
            switch (e.getErrno()) {
            case 13008:
                m_Logger.error(CLASS_NAME_PREFIX + "API License error (" + e.getReason() + ")");
                break;
            case 13010:
                m_Logger.error(CLASS_NAME_PREFIX + "API version unsupported (" + e.getReason() + ")");
                break;
            case 14450:
                m_Logger.error(CLASS_NAME_PREFIX + "Snapvault error (" + e.getReason() + ")");
                break;
            default:
                m_Logger.error(CLASS_NAME_PREFIX + "API failed (" + e.getReason() + ")");
                break;
            }
        } catch (IOException ioe) {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);

        } catch (NaProtocolException nape) {
            m_Logger.error(CLASS_NAME_PREFIX +
                            "Unexpected NetApp protocol exception occurred: ", nape);

        } catch (Exception e) {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }
        return returnDataToHandle;
    }

    /**
     * Derives a preferred lag in seconds from four schedule fields (days of month, days of week,
     * hours, minutes), measured from the filer's current clock. Each field is expanded by
     * getMatchList; every explicit field yields a gap to its next scheduled value, and the final
     * step combines the gaps into seconds. A '-' in any field yields -1. Non-numeric items make
     * Integer.parseInt throw NumberFormatException to the caller, and interrupts are checked
     * inside each list walk.
     */
    private long getPreferredlagTime(String sdayOfMonth,
                                    String sdayofWeek,
                                    String shour,
                                    String sminute,
                                    String timeZone) throws InterruptedException {


        m_Logger.info(CLASS_NAME_PREFIX + " Getting preferred Lag for the filer running on timzone " + timeZone);

        //Getting a possible match for month,dayOfweek,Hours,minutes
        List dOMLst = getMatchList(sdayOfMonth);
        // Each field becomes a list of strings; a field that is exactly '*' or '-' becomes a
        // one-item list holding that symbol, which the contains checks below rely on.
        List dOWLst = getMatchList(sdayofWeek);
        List hourLst = getMatchList(shour);
        List minsLst = getMatchList(sminute);

        //setting calender instance to the current filer time
        TimeZone timezone = TimeZone.getTimeZone(timeZone);
        // Uses the filer's zone so the current date and time are read on the filer's wall clock;
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise.
        Calendar cal = Calendar.getInstance(timezone);

        //Getting the current time of the Filer
        int curDOM = cal.get(Calendar.DAY_OF_MONTH);
        // getMaximum gives the largest value the field can take in any month, 31 for a Gregorian
        // calendar, rather than the length of the current month.
        int lastDOM = cal.getMaximum(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 puts the current
        // day on a Sunday-0 scale for comparison with the schedule values.
        int curDOW = cal.get(Calendar.DAY_OF_WEEK) - 1;
        // HOUR_OF_DAY runs 0 to 23 and MINUTE 0 to 59, both taken in the filer's zone.
        int currHour = cal.get(Calendar.HOUR_OF_DAY);
        int currMin = cal.get(Calendar.MINUTE);

        // Each range stays 0 for a field that is '*' or whose current value is scheduled, so such
        // a field adds nothing to the total.
        long lagDOMTimeRange = 0;
        long lagDOWTimeRange = 0;
        long lagHrTimeRange = 0;
        long lagMinTimeRange = 0;
        long lagTimeInSecs = 0;

        // '-' appears only as a whole item, when a field is exactly '-'. The -1 then keeps the
        // final computation from running; the other fields' branches still execute, but their
        // ranges are discarded.
        if (dOMLst.contains("-") || dOWLst.contains("-") || hourLst.contains("-") ||
                   minsLst.contains("-")) {
            lagTimeInSecs = -1;
        } //end if does contain '-'

        // This 60 is recomputed by the final step anyway: with all four fields '*', the hour range
        // is 0 and the minute range 1, so 0 + 0 + 1*60 gives 60 again.
        if (dOMLst.contains("*") && dOWLst.contains("*") && hourLst.contains("*") &&
                   minsLst.contains("*")) {
            // scheduled to run every minute
            lagTimeInSecs = 1 * 60;
        } //end if does contain '*'

        if (!dOMLst.contains("*") && !dOMLst.contains("-")) {
            //if 1 day of month is supplied
            if (dOMLst.size() == 1) {
                // A non-numeric item throws NumberFormatException out of this method;
                // getSnapmirrorStatus calls this outside its inner try, so its generic handler
                // ends the relationship loop.
                int currSchedDOM = Integer.parseInt((String) dOMLst.get(0));
                //last day of month within the time frame
                lagDOMTimeRange = lastDOM - currSchedDOM + currSchedDOM;
            } else { ////if more than one day of month is supplied
                // Walks adjacent pairs in list order, looking for today as a scheduled day (range
                // stays 0), for the pair that brackets today (range is their gap), or, on reaching
                // the last pair, for a wrap into the next month; firstSchedDOM is captured on the
                // first pass for that wrap.
                int firstSchedDOM = 0;
                for (int time = 0; time < dOMLst.size() - 1; time++) {
                    // Check if the thread has been interrupted
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    int currSchedDOM = Integer.parseInt((String) dOMLst.get(time));
                    int nextSchedDOM = Integer.parseInt((String) dOMLst.get(time + 1));
                    //getting the 1st day of month from the list of day month
                    if (time == 0) {
                        firstSchedDOM = currSchedDOM;
                    } //end if time=0
                    // Today is a scheduled day, so no day term is added.
                    if (curDOM == currSchedDOM) {
                        break;
                    } else if (curDOM > currSchedDOM && curDOM < nextSchedDOM) {
                        // With '1,15' on the 10th, 10 lies between 1 and 15, so the range is 15 -
                        // 1 = 14 days.
                        lagDOMTimeRange = nextSchedDOM - currSchedDOM;
                        break;
                    } else if (time == dOMLst.size() - 2) {
                        // With '1,15' on the 20th, no pair brackets the day and the last pair is
                        // reached, so the range is 31 - 15 + 1 = 17 days.
                        lagDOMTimeRange = lastDOM - nextSchedDOM + firstSchedDOM;
                        break;
                    } //end if time='size of list-2'
                } //end for -- while more than one day of month is supplied
            } // end else if more than one day of month is supplied
        }
        //end if does not comprise of * or -


        if (!dOWLst.contains("*") && !dOWLst.contains("-")) {
            // Days of week use the same pair walk as days of month, with 7 as the wrap length and
            // curDOW on the Sunday-0 scale.
            int firstSchedDow = 0;
            //if 1 day of week is supplied
            if (dOWLst.size() == 1) {
                int currSchedDOW = Integer.parseInt((String) dOWLst.get(0));
                //last day of week within the time frame
                lagDOWTimeRange = 7 - currSchedDOW + currSchedDOW;
            } else { ////if more than one day of week is supplied
                for (int i = 0; i < dOWLst.size() - 1; i++) {

                    // Check if the thread has been interrupted
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }

                    int currSchedDow = Integer.parseInt((String) dOWLst.get(i));
                    int nextSchedDow = Integer.parseInt((String) dOWLst.get(i + 1));
                    //getting the 1st day of Week from the list of day of week
                    if (i == 0) {
                        firstSchedDow = currSchedDow;
                    } //end if time=0
                    // The current weekday is scheduled, so no weekday term is added.
                    if (curDOW == currSchedDow) {
                        break;
                    } else if (curDOW > currSchedDow && curDOW < nextSchedDow) {
                        // With '1,3,5' on a Thursday (4), the pair 3 and 5 brackets it, giving a
                        // range of 2.
                        lagDOWTimeRange = nextSchedDow - currSchedDow;
                        break;
                    } else if (i == dOWLst.size() - 2) {
                        // With '1,3,5' on a Saturday (6), no pair brackets it, so the wrap gives 7
                        // - 5 + 1 = 3.
                        lagDOWTimeRange = 7 - nextSchedDow + firstSchedDow;
                        break;
                   } //end if time='size of list-2'
                } //end for -- while more than one day of week is supplied
            } // end else if more than one day of week is supplied

        }
        //end if does not comprise of * or -

        if (!hourLst.contains("*") && !hourLst.contains("-")) {
                //if 1 hour is supplied
                if (hourLst.size() == 1) {
                    int currSchedHour = Integer.parseInt((String) hourLst.get(0));
                    // Only a current hour equal to the single scheduled hour gives a range of 0;
                    // any other hour takes the else branch.
                    if (currHour == currSchedHour) {
                        lagHrTimeRange = 0;
                    } else {
                        lagHrTimeRange = 24 - currSchedHour + currSchedHour;
                    } // end else if!=supplied time from list
                } // if only one hour value was given
                else {
                    // Hours use the same pair walk with a wrap length of 24; a '*' hour field
                    // skips it and leaves the range at 0.
                    int firstSchedHr = 0;
                    for (int time = 0; time < hourLst.size() - 1; time++) {
                        // Check if the thread has been interrupted
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }
                        int currSchedHr = Integer.parseInt((String) hourLst.get(time));
                        int nextSchedHr = Integer.parseInt((String) hourLst.get(time + 1));
                        //getting 1st hour from the list of schedule hours
                        if (time == 0) {
                            firstSchedHr = currSchedHr;
                        } //end if time=0
                        // The current hour is scheduled, so the hour range stays 0 and the final
                        // step uses the minute range instead.
                        if (currHour == currSchedHr) {
                            break;
                        } else if (currHour > currSchedHr && currHour < nextSchedHr) {
                            // With '6,18' at 10:xx, 10 lies between 6 and 18, giving an hour range
                            // of 12.
                            lagHrTimeRange = nextSchedHr - currSchedHr;
                            break;
                        } else if (time == hourLst.size() - 2) {
                            // With '6,18' at 20:xx, no pair brackets the hour, so the wrap gives
                            // 24 - 18 + 6 = 12.
                            lagHrTimeRange = 24 - nextSchedHr + firstSchedHr;
                            break;
                        } //end if time='size of list-2'
                    } //end for -- while more than one hour is supplied
                } // end else if more than one hour is supplied
            // end if does not comprise of * or -
        } else if ((hourLst.contains("*")) && (!hourLst.contains("-"))) {
                //current hour schedule
                lagHrTimeRange = 0;
            }


        // An explicit minute field sets a minute range here, but the final step replaces it with
        // the last listed minute whenever the hour range is at least 1; a '*' field gives a
        // one-minute range.
        if (!minsLst.contains("*") && !minsLst.contains("-")) {
                if (minsLst.size() == 1) {
                    int currSchedMin = Integer.parseInt((String) minsLst.get(0));
                    lagMinTimeRange = 60 - currSchedMin + currSchedMin;
                } else { ////if more than one minute is supplied
                    //lagMinTimeRange for lagDOMTimeRange, lagDOWTimeRange,lagHrTimeRange are only
                    //relavent if lag min is more than one
                    int firstSchedMin = 0;
                    // Unlike the other fields, a current minute equal to a scheduled one still
                    // takes the gap to the next scheduled minute rather than 0.
                    for (int i = 0; i < minsLst.size() - 1; i++) {
                        // Check if the thread has been interrupted
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }
                        int currSchedMin = Integer.parseInt((String) minsLst.get(i));
                        int nextSchedMin = Integer.parseInt((String) minsLst.get(i + 1));
                        if (i == 0) {
                            firstSchedMin = currSchedMin;
                        } //end if time = 0
                        if (currMin == currSchedMin) {
                            // temp val, if min->next min is < 60 then lagMin is lagminTIme range ->else it will be overwritten
                            // by hour =0(next hour)
                            lagMinTimeRange = nextSchedMin - currSchedMin;
                            break;
                        } else if (currMin > currSchedMin && currMin < nextSchedMin) {
                            // With '0,30' at minute 10, 10 lies between 0 and 30, giving 30 - 0 =
                            // 30.
                            lagMinTimeRange = nextSchedMin - currSchedMin;
                            break;
                        } else if (i == minsLst.size() - 2) {
                            // With '0,30' at minute 45, no pair brackets it, so the wrap gives 60
                            // - 30 + 0 = 30.
                            lagMinTimeRange = 60 - nextSchedMin + firstSchedMin;
                            break;
                        } //end if time='size of list-2'
                    } //end for -- while more than one minute is supplied
                } // end else if more than one minute is supplied
            } else if ((minsLst.contains("*")) && (!minsLst.contains("-"))) {
                //current minute schedule
                lagMinTimeRange = 1;
            } //end if comprise of *


        //If does not comprise of -
        if (lagTimeInSecs != -1) {
            // With an hour range of at least 1 and explicit minutes, the last listed minute is
            // subtracted from the hour term. For hours '6,18' and minutes '30' at 10:05, with both
            // day fields '*', this gives 12*3600 - 30*60 = 41400 seconds.
            if (lagHrTimeRange >= 1 && !minsLst.contains("*")) {
                int minssize = minsLst.size();
                // This is the last item in list order, not the smallest or largest: '0,30' gives
                // 30, while '45,15' gives 15.
                lagMinTimeRange = Integer.parseInt((String) minsLst.get(minssize -1));
                lagTimeInSecs = (lagDOMTimeRange * 24 * 60 * 60) + (lagDOWTimeRange * 24 * 60 * 60) +
                                (lagHrTimeRange * 60 * 60 -lagMinTimeRange * 60);
            } else if (lagHrTimeRange >=1 && minsLst.contains("*")) {
               // With hours '6,18' at 10:05 and minutes '*', this gives 12*3600 - 60 = 43140
               // seconds, plus any day terms.
               lagTimeInSecs = (lagDOMTimeRange * 24 * 60 * 60) + (lagDOWTimeRange * 24 * 60 * 60) +
               (lagHrTimeRange * 60 * 60 -60);
            } else {
               // Reached whenever the hour range is 0, for example with hours '*' or when the
               // current hour is scheduled. With hours '*', minutes '0,30' at minute 10 and both
               // day fields '*', the result is 30*60 = 1800 seconds.
               lagTimeInSecs = (lagDOMTimeRange * 24 * 60 * 60) + (lagDOWTimeRange * 24 * 60 * 60) +
               (lagMinTimeRange * 60);
            }
        }   //not if it comprises any special symbols
        // Returns -1 when any field was '-' and otherwise the seconds computed above; the caller
        // widens it to double and reports it as preferredLag.
        return lagTimeInSecs;
    }


    /***
     * getMatchList defines what is the possible match for the user
     * supplied days of month,days of week,hours,minutes values
     */
    private List getMatchList(String value) {
        // A new list is built on every call, and no item is converted to a number here; the caller
        // parses items as it walks them.
        List matchList = new ArrayList();
        String[] valuesArr;
        int start;
        int end;
        // The tests run in order, so a lone '-' or '*' is handled before any separator check. The
        // test indexOf(...) > 0, rather than >= 0, means a separator in the first position is not
        // treated as one.
        if (value.equals("-")) {
            // a single '-'
            matchList.add("-");
        } else if (value.equals("*")) {
            // a single '*'
            matchList.add("*");
        } else if (value.indexOf(',') > 0) {
            // Value supplied as 1,2,3
            valuesArr = value.split(",");
            // Items are kept verbatim and not expanded, so '1,15' gives ['1','15'] and '1-3,5'
            // gives ['1-3','5']; since this test comes first, any value holding a comma lands
            // here.
            for (int i = 0; i < valuesArr.length; i++) {
                matchList.add(valuesArr[i]);
            }
        } else if (value.indexOf('-') > 0 && value.indexOf('/') <= 0) {
            // Value supplied as a range, e.g. 1-3
            String[] startEndVal = value.split("-");
            // Only reached without '/': '1-3' gives ['1','2','3']. split('-') uses the first two
            // parts, and a start greater than the end gives an empty list.
            start = Integer.parseInt(startEndVal[0]);
            end = Integer.parseInt(startEndVal[1]);
            for (int i = start; i <= end; i++) {
                matchList.add(String.valueOf(i));
            }
        } else if (value.indexOf('-') > 0 && value.indexOf('/') > 0) {
            // Value supplied as a range with an increment, e.g. 1-10/2
            String[] incrementValueArr = value.split("/");
            // '0-59/15' splits into the range '0-59' and the step 15, giving ['0','15','30','45'];
            // the step is added until the value passes the end.
            int incrementVal = Integer.parseInt(incrementValueArr[1]);
            String startEndArr[] = incrementValueArr[0].split("-");
            start = Integer.parseInt(startEndArr[0]);
            end = Integer.parseInt(startEndArr[1]);
            for (int i = start; i <= end; i += incrementVal) {
                matchList.add(String.valueOf(i));
            }
        } else {
            // Value supplied as a single value, e.g. 1
            matchList.add(value);
        }
        // Items keep the order of the input text, and the pair walks in getPreferredlagTime depend
        // on that order.
        return matchList;
    }
 }
