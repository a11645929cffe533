/*
 * Polls a storage filer through NaServer calls routed by NetAppUtils and writes snapvault data as
 * keyed rows into a shared MockParser: relationship status, schedule listings, schedule status and
 * SNMP counters. The relationship and schedule methods each run a primary phase and then a
 * secondary phase in separate try blocks. A failure that is only logged in the first phase still
 * lets the second phase run, while an InterruptedException leaves the method at once. Two pools
 * created in the constructor keep readings from earlier calls on the same instance. The status
 * pool lets later getSnapvaultStatus calls derive a transfer rate, and the stats pool lets
 * getSnapvaultStats write per-run counter differences, so the instance must be reused across runs
 * and the first call for any key only records a baseline.
 */
package mod.sys.na.dg.snapvault;

import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;

import java.io.IOException;
import java.util.Iterator;

import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppUtils;
import mod.sys.na.misc.datapool.PreviousRunSnapvaultStatsData;
import mod.sys.na.misc.datapool.PreviousRunSnapvaultStatsDataPool;
import mod.sys.na.misc.datapool.PreviousRunSnapvaultStatusData;
import mod.sys.na.misc.datapool.PreviousRunSnapvaultStatusDataPool;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 * NetAppSnapvaultDataGatherer gathers snapvault status, schedule and stats data from a filer and stores the results
 * in the MockParser.
 */
public class NetAppSnapvaultDataGatherer
    implements NetAppConstants
{

    /** Constant for the class name */
    private final static String CLASS_NAME_PREFIX      = "NetAppSnapvaultDataGatherer: ";

    /**
     * The logger.
     */
    private static Logger       m_Logger               = Logger.getLogger(NetAppSnapvaultDataGatherer.class.getName());

    /**
     * The parser which receives the gathered values.
     */
    private MockParser        m_MockParser         = null;

    /**
     * The objects which stores transfer progress data for the snapvault statuses collected in prev runs.
     */
    private PreviousRunSnapvaultStatusDataPool m_StatusPerfPRDP = null;

    /**
     * The objects which stores transfer progress data for the snapvault stats collected in prev runs.
     */
    private PreviousRunSnapvaultStatsDataPool  m_StatsPerfPRDP  = null;

    /**
     * The NetApp specific info.
     */
    private NetAppInfo                     m_NetAppInfo         = null;

    /**
     * Constructor.
     * 
     * @param mp the parser which receives the gathered values
     * @param netAppInfo the NetApp specific info
     */
    public NetAppSnapvaultDataGatherer (MockParser mp, NetAppInfo netAppInfo)
    {
        // The NetAppInfo is passed along with the per-call NaServer to every NetAppUtils call this
        // class makes, both the API calls and the SNMP reads.
        m_NetAppInfo = netAppInfo;
        m_MockParser = mp;
        // Both pools start empty and live as long as this gatherer. Each key gets its baseline the
        // first time it is seen and a rate or difference only from the next call onward, so a
        // fresh gatherer per run would never get past storing baselines.
        m_StatusPerfPRDP = new PreviousRunSnapvaultStatusDataPool();
        // The stats pool is only ever used with the single fixed key of getSnapvaultStats, while
        // the status pool holds one entry per relationship key and phase.
        m_StatsPerfPRDP = new PreviousRunSnapvaultStatsDataPool();

    }

    /**
     * Retrieves the snapvault status data.
     * 
     * @param ipAddress the IP address of the filer
     * @param naFiler the filer connection
     * @return true if primary status data was gathered
     * @throws InterruptedException if the thread was interrupted
     */
    public final boolean getSnapvaultStatus (final String ipAddress, final NaServer naFiler) throws InterruptedException
    {
        // Set to true when the first primary relationship row is about to be written. It stays
        // true even if a later row or the whole secondary phase fails, because those catch blocks
        // only log.
        boolean returnDataToHandle = false;

        NaElement inputElement = null;
        NaElement outputElement = null;

        Iterator snapvaultIterator = null;
        NaElement snapvaultElement = null;

        String baseSnapshot = null;
        String destinationPath = null;
        String destinationSystem = null;
        String lag = null;
        String error = null;
        String type = null;
        String lastTransferDuration = null;
        long lastTransferSize = 0;
        String sourcePath = null;
        String sourceSystem = null;
        String state = null;
        String status = null;
        long transferProgress = 0;
        String primaryKey = null;
        long currRunTime = 0;
        double transferRate = 0;

        String tag = null;
        String strTransferProgress = null;
        String lastTransferType = null;

        int records = 0;
        int maxRecords = 0;

        // The primary phase is one iterator session: a start call, repeated next calls, then an
        // end call. The tag from the start reply names the session and has to go with every next
        // call and with the end call.
        try
        {
            m_Logger.info(CLASS_NAME_PREFIX + "Snapvault status Data Gatherer getting primary snapvaults for Filer with IP address -> " + ipAddress);
            // Captured once before the first filer call and reused for every primary and secondary
            // row of this call, so all rates and baselines written by one call carry the same time
            // stamp.
            currRunTime = System.currentTimeMillis();
            inputElement = new NaElement("snapvault-primary-relationship-status-list-iter-start");
            outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
            // Checking right after each filer round trip stops the method before a reply is used
            // if an interrupt arrived during the call. isInterrupted only reads the flag, so the
            // flag stays set for the caller.
            if (Thread.currentThread().isInterrupted())
            {
                throw new InterruptedException();
            }

            m_Logger.debug(CLASS_NAME_PREFIX + "Snapvault primary list:" + outputElement);
            tag = outputElement.getChildContent("tag");
            // There is no null check on the start reply here, unlike the secondary phase. A null
            // reply or a missing or non-numeric records child throws, and the generic catch logs
            // it before the secondary phase starts.
            maxRecords = Integer.parseInt(outputElement.getChildContent("records"));

            // maxRecords only decides whether to iterate at all; the loop never counts against it
            // and stops on an empty batch. For example, with 120 records and up to 50 returned per
            // call, the next calls return 50, 50, 20 and then 0, so four next calls are made.
            if (maxRecords > 0)
            {
                while (true)
                {
                    if (Thread.currentThread().isInterrupted())
                    {
                        throw new InterruptedException();
                    }
                    inputElement = new NaElement("snapvault-primary-relationship-status-list-iter-next");
                    // Sending the same tag on every next call keeps paging through one listing,
                    // and maximum asks for at most 50 rows per round trip.
                    inputElement.addNewChild("tag", tag);
                    inputElement.addNewChild("maximum", "50");
                    outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
                    if (Thread.currentThread().isInterrupted())
                    {
                        throw new InterruptedException();
                    }

                    m_Logger.debug(CLASS_NAME_PREFIX + "Snapvault primary list:" + outputElement);

                    // A batch with zero records is the only normal way out of this loop;
                    // everything else leaves through an exception.
                    records = Integer.parseInt(outputElement.getChildContent("records"));
                    if (records == 0)
                    {
                        break;
                    }
                    // A non-empty batch is expected to carry a status-list child, and each of its
                    // children is one snapvault relationship.
                    snapvaultIterator = outputElement.getChildByName("status-list").getChildren().iterator();
                    while (snapvaultIterator.hasNext())
                    {
                        if (Thread.currentThread().isInterrupted())
                        {
                            throw new InterruptedException();
                        }
                        snapvaultElement = (NaElement) snapvaultIterator.next();

                        baseSnapshot = snapvaultElement.getChildContent("base-snapshot");
                        destinationPath = snapvaultElement.getChildContent("destination-path");
                        destinationSystem = snapvaultElement.getChildContent("destination-system");
                        lag = snapvaultElement.getChildContent("lag-time");
                        lastTransferDuration = snapvaultElement.getChildContent("last-transfer-duration");
                        lastTransferType = snapvaultElement.getChildContent("last-transfer-type");
                        // This value is parsed without a null check. A missing or non-numeric size
                        // throws, and the generic catch then ends the primary phase, so the rows
                        // after this one in the batch are not written.
                        lastTransferSize = Long.parseLong(snapvaultElement.getChildContent("last-transfer-size"));
                        sourcePath = snapvaultElement.getChildContent("source-path");
                        sourceSystem = snapvaultElement.getChildContent("source-system");
                        state = snapvaultElement.getChildContent("state");
                        status = snapvaultElement.getChildContent("status");
                        error = snapvaultElement.getChildContent("current-transfer-error");
                        type = snapvaultElement.getChildContent("current-transfer-type");
                        strTransferProgress = snapvaultElement.getChildContent("transfer-progress");

                        // transfer-progress is optional: parsed when present, else 0.
                        if (strTransferProgress != null)
                        {
                            transferProgress = Long.parseLong(strTransferProgress);
                        }
                        else
                        {
                            transferProgress = 0;
                        }

                        // The row key joins both endpoints without separators and adds a phase
                        // suffix. For example, source /vol/a on f1 to /vol/b on f2 gives
                        // /vol/af1/vol/bf2primary. The same pair listed by the secondary phase
                        // ends in secondary instead, which keeps both its rows and its pool
                        // baselines apart.
                        primaryKey = sourcePath + sourceSystem + destinationPath + destinationSystem + "primary";

                        // The guard means the many string concatenations below are built only when
                        // debug logging is on.
                        if (m_Logger.isDebugEnabled())
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX + "New snapvault pair logged");
                            m_Logger.debug(CLASS_NAME_PREFIX + "baseSnapshot -> " + baseSnapshot);
                            m_Logger.debug(CLASS_NAME_PREFIX + "destinationPath -> " + destinationPath);
                            m_Logger.debug(CLASS_NAME_PREFIX + "destinationSystem -> " + destinationSystem);
                            m_Logger.debug(CLASS_NAME_PREFIX + "lag -> " + lag);
                            m_Logger.debug(CLASS_NAME_PREFIX + "lastTransferDuration -> " + lastTransferDuration);
                            m_Logger.debug(CLASS_NAME_PREFIX + "lastTransferType -> " + lastTransferType);
                            m_Logger.debug(CLASS_NAME_PREFIX + "lastTransferSize -> " + lastTransferSize);
                            m_Logger.debug(CLASS_NAME_PREFIX + "sourcePath -> " + sourcePath);
                            m_Logger.debug(CLASS_NAME_PREFIX + "sourceSystem -> " + sourceSystem);
                            m_Logger.debug(CLASS_NAME_PREFIX + "state -> " + state);
                            m_Logger.debug(CLASS_NAME_PREFIX + "status -> " + status);
                            m_Logger.debug(CLASS_NAME_PREFIX + "transferProgress -> " + transferProgress);
                            m_Logger.debug(CLASS_NAME_PREFIX + "transferRate -> " + transferRate);
                            m_Logger.debug(CLASS_NAME_PREFIX + "error -> " + error);
                            m_Logger.debug(CLASS_NAME_PREFIX + "type -> " + type);
                        }

                        // This is set before the parser calls. If addValue throws, the generic
                        // catch still leaves the method returning true.
                        returnDataToHandle = true;
                        // An interrupt noticed here stops the method before any field of this row
                        // reaches the parser. The exception propagates, so the flag just set is
                        // never returned.
                        if (Thread.currentThread().isInterrupted())
                        {
                            throw new InterruptedException();
                        }
                        // Every field of one relationship goes to the netapp_snapvault_status_info
                        // table under the same key. Values are passed exactly as getChildContent
                        // returned them, with no null checks.
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "baseSnapshot", baseSnapshot,
                                              false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "destinationPath", destinationPath,
                                              false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "destinationSystem",
                                              destinationSystem, false);
                        // lag is the only field of this row written with true as the last
                        // argument, the same flag that transferRate and the stats counters use.
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "lag", lag, true);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "lastTransferDuration",
                                              lastTransferDuration, false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "lastTransferType",
                                              lastTransferType, false);
                        // The size is turned back into text after parsing, so it is stored in
                        // plain decimal form; for example, 0042 in the reply is stored as 42.
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "lastTransferSize", String
                            .valueOf(lastTransferSize), false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "sourcePath", sourcePath, false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "sourceSystem", sourceSystem,
                                              false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "state", state, false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "error", error, false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "status", status, false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "transferProgress", String
                            .valueOf(transferProgress), false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "type", type, false);

                        // An interrupt here leaves this row written to the parser but skips the
                        // pool update, so its baseline stays at the earlier reading.
                        if (Thread.currentThread().isInterrupted())
                        {
                            throw new InterruptedException();
                        }

                        // The status pool holds one PreviousRunSnapvaultStatusData per row key and
                        // keeps it across calls. Primary and secondary rows share the pool, and
                        // this lookup decides whether a rate can be derived now or a baseline must
                        // be stored first.
                        if (m_StatusPerfPRDP != null)
                        {
                            PreviousRunSnapvaultStatusData tmpPrevRunData =
                                    (PreviousRunSnapvaultStatusData) m_StatusPerfPRDP.getPreviousRunSnapvaultStatusDataPool()
                                        .get(primaryKey);

                            if (tmpPrevRunData != null)
                            {
                                // The rate comes from NetAppUtils.calcValuePerSec, given the
                                // stored run time and progress together with currRunTime and the
                                // new progress. Only a non-negative result becomes a transferRate
                                // row, so a negative result leaves this key without a rate for
                                // this call.
                                transferRate = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTime(), currRunTime,
                                                                           tmpPrevRunData.getTransferProgress(),
                                                                           transferProgress);

                                if (transferRate >= 0)
                                {
                                    m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "transferRate",
                                                          String.valueOf(transferRate), true);
                                } else
                                {
                                    m_Logger
                                        .debug(CLASS_NAME_PREFIX
                                                + "No previous run data object was found for primary key -> "
                                                + primaryKey
                                                + ", a new object will be added for this run as a baseline.");
                                }
                                // The baseline moves to this run whether or not a rate was
                                // written. The next call therefore always measures against the
                                // latest reading, including after a negative result.
                                tmpPrevRunData.setPrevRunTime(currRunTime);
                                tmpPrevRunData.setTransferProgress(transferProgress);
                            } else
                            {
                                // This is the first time this key is seen on this instance, so
                                // only a baseline is stored and a transferRate row can appear from
                                // the next call onward.
                                m_StatusPerfPRDP.addPreviousRunDataObject(primaryKey,
                                                                          new PreviousRunSnapvaultStatusData(
                                                                              transferProgress, currRunTime));
                            }
                        } else
                        {
                            m_Logger
                                .error(CLASS_NAME_PREFIX
                                        + "The snapvault performance data pool was null, this should have been created in the constructor.");
                        }
                    }
                }
            }
            // This closes the iterator session with the same tag. It also runs when the start
            // reply reported zero records, using the tag from that start reply.
            inputElement = new NaElement("snapvault-primary-relationship-status-list-iter-end");
            inputElement.addNewChild("tag", tag);
            outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
            m_Logger.info(CLASS_NAME_PREFIX + "Snapvault secondary list:" + outputElement);
            if (Thread.currentThread().isInterrupted())
            {
                throw new InterruptedException();
            }
        } catch (InterruptedException ie)
        {
            // The interrupt is rethrown before the broader catches so that catch (Exception)
            // cannot swallow it. It also means the secondary phase is skipped.
            throw ie;
        } catch (NaAuthenticationException e)
        {
            // Authentication and API failures are only logged. Control falls through to the
            // secondary phase, and the return value keeps whatever was set so far.
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
        } catch (NaAPIFailedException e)
        {
            // Three error numbers get their own log text and any other number gets the generic API
            // failure line. None of them changes control flow.
            switch (e.getErrno())
            {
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
            }
        } catch (IOException ioe)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
        } catch (NaProtocolException nape)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
        } catch (Exception e)
        {
            // This catches runtime failures such as parse errors and missing reply children. A bad
            // reply therefore ends only the primary phase, not the whole call.
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }

        // gather secondary

        try
        {
            // The secondary phase uses the same iterator protocol as the primary phase, with its
            // own session tag.
            inputElement = new NaElement("snapvault-secondary-relationship-status-list-iter-start");
            outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
            if (Thread.currentThread().isInterrupted())
            {
                throw new InterruptedException();
            }
            m_Logger.info(CLASS_NAME_PREFIX + "Snapvault secondary list:" + outputElement);

            // Both values are reset first so the primary session's tag and count cannot leak in.
            // With a null start reply, tag stays null and maxRecords stays 0, so no next call is
            // made.
            tag = null;
            maxRecords = 0;
            if (outputElement != null)
            {
                tag = outputElement.getChildContent("tag");
                maxRecords = Integer.parseInt(outputElement.getChildContent("records"));
            }

            if (maxRecords > 0)
            {
                while (true)
                {
                    if (Thread.currentThread().isInterrupted())
                    {
                        throw new InterruptedException();
                    }
                    inputElement = new NaElement("snapvault-secondary-relationship-status-list-iter-next");
                    inputElement.addNewChild("tag", tag);
                    inputElement.addNewChild("maximum", "50");
                    // In this loop the interrupt flag is checked at the top of each turn and for
                    // each row, not directly after this round trip.
                    outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);

                    m_Logger.debug(CLASS_NAME_PREFIX + "Snapvault secondary list:" + outputElement);

                    // As in the primary loop, only a batch with zero records ends the paging.
                    records = Integer.parseInt(outputElement.getChildContent("records"));
                    if (records == 0)
                    {
                        break;
                    }

                    snapvaultIterator = outputElement.getChildByName("status-list").getChildren().iterator();
                    while (snapvaultIterator.hasNext())
                    {
                        if (Thread.currentThread().isInterrupted())
                        {
                            throw new InterruptedException();
                        }
                        snapvaultElement = (NaElement) snapvaultIterator.next();

                        baseSnapshot = snapvaultElement.getChildContent("base-snapshot");
                        destinationPath = snapvaultElement.getChildContent("destination-path");
                        destinationSystem = snapvaultElement.getChildContent("destination-system");
                        lag = snapvaultElement.getChildContent("lag-time");
                        lastTransferDuration = snapvaultElement.getChildContent("last-transfer-duration");
                        lastTransferType = snapvaultElement.getChildContent("last-transfer-type");
                        // As in the primary phase, the size is parsed without a null check. A
                        // missing or non-numeric value throws and ends the secondary phase through
                        // its generic catch.
                        lastTransferSize = Long.parseLong(snapvaultElement.getChildContent("last-transfer-size"));
                        sourcePath = snapvaultElement.getChildContent("source-path");
                        sourceSystem = snapvaultElement.getChildContent("source-system");
                        state = snapvaultElement.getChildContent("state");
                        status = snapvaultElement.getChildContent("status");
                        error = snapvaultElement.getChildContent("current-transfer-error");
                        type = snapvaultElement.getChildContent("current-transfer-type");
                        strTransferProgress = snapvaultElement.getChildContent("transfer-progress");

                        if (strTransferProgress != null)
                        {
                            transferProgress = Long.parseLong(strTransferProgress);
                        }
                        else
                        {
                            transferProgress = 0;
                        }

                        // The key layout matches the primary phase but uses the secondary suffix,
                        // so one pair seen from both sides gives two distinct rows.
                        primaryKey = sourcePath + sourceSystem + destinationPath + destinationSystem + "secondary";

                        if (m_Logger.isDebugEnabled())
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX + "New snapvault pair logged");
                            m_Logger.debug(CLASS_NAME_PREFIX + "baseSnapshot -> " + baseSnapshot);
                            m_Logger.debug(CLASS_NAME_PREFIX + "destinationPath -> " + destinationPath);
                            m_Logger.debug(CLASS_NAME_PREFIX + "destinationSystem -> " + destinationSystem);
                            m_Logger.debug(CLASS_NAME_PREFIX + "lag -> " + lag);
                            m_Logger.debug(CLASS_NAME_PREFIX + "lastTransferDuration -> " + lastTransferDuration);
                            m_Logger.debug(CLASS_NAME_PREFIX + "lastTransferSize -> " + lastTransferSize);
                            m_Logger.debug(CLASS_NAME_PREFIX + "sourcePath -> " + sourcePath);
                            m_Logger.debug(CLASS_NAME_PREFIX + "sourceSystem -> " + sourceSystem);
                            m_Logger.debug(CLASS_NAME_PREFIX + "state -> " + state);
                            m_Logger.debug(CLASS_NAME_PREFIX + "status -> " + status);
                            m_Logger.debug(CLASS_NAME_PREFIX + "transferProgress -> " + transferProgress);
                            m_Logger.debug(CLASS_NAME_PREFIX + "type -> " + type);
                        }

                        if (Thread.currentThread().isInterrupted())
                        {
                            throw new InterruptedException();
                        }
                        // Secondary rows go to the same table as primary rows and are told apart
                        // only by the key suffix. Unlike the primary loop, these writes never set
                        // returnDataToHandle.
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "baseSnapshot", baseSnapshot,
                                              false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "destinationPath", destinationPath,
                                              false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "destinationSystem",
                                              destinationSystem, false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "lag", lag, true);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "lastTransferDuration",
                                              lastTransferDuration, false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "lastTransferType",
                                              lastTransferType, false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "lastTransferSize", String
                            .valueOf(lastTransferSize), false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "sourcePath", sourcePath, false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "sourceSystem", sourceSystem,
                                              false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "state", state, false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "error", error, false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "status", status, false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "transferProgress", String
                            .valueOf(transferProgress), false);
                        m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "type", type, false);

                        // Secondary baselines live in the same status pool as primary ones, and
                        // the distinct suffix keeps them from overwriting each other.
                        if (m_StatusPerfPRDP != null)
                        {
                            PreviousRunSnapvaultStatusData tmpPrevRunData =
                                    (PreviousRunSnapvaultStatusData) m_StatusPerfPRDP.getPreviousRunSnapvaultStatusDataPool()
                                        .get(primaryKey);

                            if (tmpPrevRunData != null)
                            {
                                // This uses the currRunTime captured before the primary phase, so
                                // primary and secondary rows of one call are measured to the same
                                // time.
                                transferRate = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTime(), currRunTime,
                                                                           tmpPrevRunData.getTransferProgress(),
                                                                           transferProgress);

                                if (transferRate >= 0)
                                {
                                    m_MockParser.addValue("netapp_snapvault_status_info", primaryKey, "transferRate",
                                                          String.valueOf(transferRate), true);
                                } else
                                {
                                    // A negative rate is only logged, and the baseline is still
                                    // moved forward just below.
                                    m_Logger.info(CLASS_NAME_PREFIX + "transferRate -> " + transferRate);
                                }
                                // Both stored values are replaced together, so the next call's
                                // rate spans exactly from this call.
                                tmpPrevRunData.setPrevRunTime(currRunTime);
                                tmpPrevRunData.setTransferProgress(transferProgress);

                            } else
                            {
                                m_StatusPerfPRDP.addPreviousRunDataObject(primaryKey,
                                                                          new PreviousRunSnapvaultStatusData(
                                                                              transferProgress, currRunTime));
                            }
                        } else
                        {
                            m_Logger
                                .error(CLASS_NAME_PREFIX
                                        + "The snapvault performance data pool was null, this should have been created in the constructor.");
                        }
                    }
                }
            }
            if (Thread.currentThread().isInterrupted())
            {
                throw new InterruptedException();
            }

            // This ends the secondary iterator session. When the start reply was null, tag is
            // still null here and this call is made anyway.
            inputElement = new NaElement("snapvault-secondary-relationship-status-list-iter-end");
            inputElement.addNewChild("tag", tag);
            outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
        } catch (InterruptedException ie)
        {
            throw ie;
        } catch (NaAuthenticationException e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
        } catch (NaAPIFailedException e)
        {
            switch (e.getErrno())
            {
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
            }
        } catch (IOException ioe)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
        } catch (NaProtocolException nape)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
        } catch (Exception e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }
        return returnDataToHandle;
    }

    /**
     * Retrieves the snapvault schedule info.
     * 
     * @param ipAddress the IP address of the filer
     * @param naFiler the filer connection
     * @return always false
     * @throws InterruptedException if the thread was interrupted
     */
    public final boolean getSnapvaultScheduleInfo (final String ipAddress, final NaServer naFiler) throws InterruptedException
    {
        boolean returnDataToHandle = false;

        NaElement inputElement = null;
        NaElement outputElement = null;

        Iterator svScheduleIterator = null;
        NaElement svScheduleList = null;
        NaElement svScheduleElement = null;

        String retentionCount = null;
        NaElement schedule = null;
        String scheduleName = null;
        String volumeName = null;
        String daysOfWeek = null;
        String hoursOfDay = null;

        String primaryKey = null;

        // Primary schedules come from a single list call with no iterator session, so every entry
        // arrives in one reply.
        try
        {
            m_Logger.info(CLASS_NAME_PREFIX + "Snapvault Data Gatherer getting snapvault schedules status for Filer with IP address -> " + ipAddress);
            // Checking before the round trip lets an interrupt that arrived earlier stop the
            // method without contacting the filer.
            if (Thread.currentThread().isInterrupted())
            {
                throw new InterruptedException();
            }
            inputElement = new NaElement("snapvault-primary-snapshot-schedule-list-info");
            outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);

            m_Logger.debug(CLASS_NAME_PREFIX + "Snapvault primary snapshot schedule list:" + outputElement);

            // A reply without snapshot-schedules counts as having no schedules. A null reply
            // itself throws here and is logged by the generic catch.
            svScheduleList = outputElement.getChildByName("snapshot-schedules");
            if (svScheduleList != null)
            {
                svScheduleIterator = svScheduleList.getChildren().iterator();
                while (svScheduleIterator.hasNext())
                {
                    if (Thread.currentThread().isInterrupted())
                    {
                        throw new InterruptedException();
                    }
                    svScheduleElement = (NaElement) svScheduleIterator.next();
                    retentionCount = svScheduleElement.getChildContent("retention-count");
                    schedule = svScheduleElement.getChildByName("schedule");
                    scheduleName = svScheduleElement.getChildContent("schedule-name");
                    volumeName = svScheduleElement.getChildContent("volume-name");
                    // Each entry has to carry a schedule child holding snapvault-schedule-info. If
                    // either lookup gives null, the next call on it throws and ends the primary
                    // phase, so later entries of this reply are not written.
                    daysOfWeek =
                            schedule.getChildByName("snapvault-schedule-info").getChildContent("days-of-week");
                    hoursOfDay =
                            schedule.getChildByName("snapvault-schedule-info").getChildContent("hours-of-day");

                    if (m_Logger.isDebugEnabled())
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "Logging snapvault schedules");
                        m_Logger.debug(CLASS_NAME_PREFIX + "scheduleName -> " + scheduleName);
                        m_Logger.debug(CLASS_NAME_PREFIX + "volumeName -> " + volumeName);
                        m_Logger.debug(CLASS_NAME_PREFIX + "retentionCount -> " + retentionCount);
                        m_Logger.debug(CLASS_NAME_PREFIX + "daysOfWeek -> " + daysOfWeek);
                        m_Logger.debug(CLASS_NAME_PREFIX + "hoursOfDay -> " + hoursOfDay);
                    }
                    if (Thread.currentThread().isInterrupted())
                    {
                        throw new InterruptedException();
                    }

                    // The key is the schedule name plus the phase suffix, so sv_daily becomes
                    // sv_dailyprimary. Two entries with the same schedule name on different
                    // volumes produce the same key.
                    primaryKey = scheduleName + "primary";

                    m_MockParser.addValue("netapp_snapvault_schedule_info", primaryKey, "scheduleName", scheduleName,
                                          false);
                    m_MockParser.addValue("netapp_snapvault_schedule_info", primaryKey, "volumeName", volumeName, false);
                    m_MockParser.addValue("netapp_snapvault_schedule_info", primaryKey, "retentionCount", retentionCount,
                                          false);
                    m_MockParser.addValue("netapp_snapvault_schedule_info", primaryKey, "daysOfWeek", daysOfWeek, false);
                    m_MockParser.addValue("netapp_snapvault_schedule_info", primaryKey, "hoursOfDay", hoursOfDay, false);
                    // The phase is also stored as the type column, with the same text as the key
                    // suffix.
                    m_MockParser.addValue("netapp_snapvault_schedule_info", primaryKey, "type", "primary", false);
                }
            }
            if (Thread.currentThread().isInterrupted())
            {
                throw new InterruptedException();
            }
        } catch (InterruptedException ie)
        {
            throw ie;
        } catch (NaAuthenticationException e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
        } catch (NaAPIFailedException e)
        {
            switch (e.getErrno())
            {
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
            }
        } catch (IOException ioe)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
        } catch (NaProtocolException nape)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
        } catch (Exception e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }

        // Secondary schedules are fetched even when the primary phase failed and was logged; only
        // an interrupt prevents it.
        try
        {
            if (Thread.currentThread().isInterrupted())
            {
                throw new InterruptedException();
            }

            // This phase is the same single list call as the primary one, but against the
            // secondary schedule listing.
            inputElement = new NaElement("snapvault-secondary-snapshot-schedule-list-info");
            outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);

            m_Logger.debug(CLASS_NAME_PREFIX + "Snapvault secondary snapshot schedule list:" + outputElement);

            if (Thread.currentThread().isInterrupted())
            {
                throw new InterruptedException();
            }

            // The list is cleared so that the list from the primary reply cannot be walked again
            // when the secondary reply is null.
            svScheduleList = null;
            if (outputElement != null)
            {
                svScheduleList = outputElement.getChildByName("snapshot-schedules");
            }

            if (svScheduleList != null)
            {
                svScheduleIterator = svScheduleList.getChildren().iterator();
                while (svScheduleIterator.hasNext())
                {
                    if (Thread.currentThread().isInterrupted())
                    {
                        throw new InterruptedException();
                    }
                    svScheduleElement = (NaElement) svScheduleIterator.next();
                    retentionCount = svScheduleElement.getChildContent("retention-count");
                    schedule = svScheduleElement.getChildByName("schedule");
                    scheduleName = svScheduleElement.getChildContent("schedule-name");
                    volumeName = svScheduleElement.getChildContent("volume-name");
                    daysOfWeek =
                            schedule.getChildByName("snapvault-schedule-info").getChildContent("days-of-week");
                    hoursOfDay =
                            schedule.getChildByName("snapvault-schedule-info").getChildContent("hours-of-day");

                    if (m_Logger.isDebugEnabled())
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "Logging snapvault schedules");
                        m_Logger.debug(CLASS_NAME_PREFIX + "scheduleName -> " + scheduleName);
                        m_Logger.debug(CLASS_NAME_PREFIX + "volumeName -> " + volumeName);
                        m_Logger.debug(CLASS_NAME_PREFIX + "retentionCount -> " + retentionCount);
                        m_Logger.debug(CLASS_NAME_PREFIX + "daysOfWeek -> " + daysOfWeek);
                        m_Logger.debug(CLASS_NAME_PREFIX + "hoursOfDay -> " + hoursOfDay);
                    }
                    if (Thread.currentThread().isInterrupted())
                    {
                        throw new InterruptedException();
                    }

                    // Same key rule as the primary phase with the secondary suffix, so a schedule
                    // name seen on both sides gives two rows.
                    primaryKey = scheduleName + "secondary";

                    m_MockParser.addValue("netapp_snapvault_schedule_info", primaryKey, "scheduleName", scheduleName,
                                          false);
                    m_MockParser.addValue("netapp_snapvault_schedule_info", primaryKey, "volumeName", volumeName, false);
                    m_MockParser.addValue("netapp_snapvault_schedule_info", primaryKey, "retentionCount", retentionCount,
                                          false);
                    m_MockParser.addValue("netapp_snapvault_schedule_info", primaryKey, "daysOfWeek", daysOfWeek, false);
                    m_MockParser.addValue("netapp_snapvault_schedule_info", primaryKey, "hoursOfDay", hoursOfDay, false);
                    m_MockParser.addValue("netapp_snapvault_schedule_info", primaryKey, "type", "secondary", false);
                }
            }
        } catch (InterruptedException ie)
        {
            throw ie;
        } catch (NaAuthenticationException e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
        } catch (NaAPIFailedException e)
        {
            switch (e.getErrno())
            {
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
            }
        } catch (IOException ioe)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
        } catch (NaProtocolException nape)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
        } catch (Exception e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }
        return returnDataToHandle;
    }

    /**
     * Retrieves the snapvault schedule status data.
     * 
     * @param ipAddress the IP address of the filer
     * @param naFiler the filer connection
     * @return true if schedule status data was gathered
     * @throws InterruptedException if the thread was interrupted
     */
    public final boolean getSnapvaultScheduleStatus (final String ipAddress, final NaServer naFiler)
        throws InterruptedException
    {
        boolean returnDataToHandle = false;

        NaElement inputElement = null;
        NaElement outputElement = null;

        Iterator svScheduleIterator = null;
        NaElement svScheduleList = null;
        NaElement svScheduleElement = null;

        String retentionCount = null;
        String scheduleName = null;
        String volumeName = null;
        String status = null;

        String primaryKey = null;

        // This has the same two-phase shape as the schedule listing, but calls the schedule status
        // lists. Each entry supplies only status, schedule-name and volume-name.
        try
        {
            m_Logger.info(CLASS_NAME_PREFIX + "Snapvault Data Gatherer getting snapvault schedules for Filer with IP address -> " + ipAddress);

            inputElement = new NaElement("snapvault-primary-snapshot-schedule-status-list-info");
            outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
            if (Thread.currentThread().isInterrupted())
            {
                throw new InterruptedException();
            }
            m_Logger.debug(CLASS_NAME_PREFIX + "Snapvault primary snapshot schedule status:" + outputElement);

            // A missing snapshot-schedule-status child means no rows. The primary phase has no
            // null check on the reply itself, so a null reply is logged by the generic catch.
            svScheduleList = outputElement.getChildByName("snapshot-schedule-status");
            if (svScheduleList != null)
            {
                svScheduleIterator = svScheduleList.getChildren().iterator();
                while (svScheduleIterator.hasNext())
                {
                    if (Thread.currentThread().isInterrupted())
                    {
                        throw new InterruptedException();
                    }
                    svScheduleElement = (NaElement) svScheduleIterator.next();
                    status = svScheduleElement.getChildContent("status");
                    scheduleName = svScheduleElement.getChildContent("schedule-name");
                    volumeName = svScheduleElement.getChildContent("volume-name");

                    if (m_Logger.isDebugEnabled())
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "Logging snapvault schedules");
                        m_Logger.debug(CLASS_NAME_PREFIX + "scheduleName -> " + scheduleName);
                        m_Logger.debug(CLASS_NAME_PREFIX + "volumeName -> " + volumeName);
                        m_Logger.debug(CLASS_NAME_PREFIX + "status -> " + retentionCount);
                        m_Logger.debug(CLASS_NAME_PREFIX + "status -> " + status);
                    }

                    // The key is built the same way as in getSnapvaultScheduleInfo but written to
                    // a separate table. For example, sv_daily gives sv_dailyprimary in
                    // netapp_snapvault_schedule_status_info.
                    primaryKey = scheduleName + "primary";

                    m_MockParser.addValue("netapp_snapvault_schedule_status_info", primaryKey, "scheduleName",
                                          scheduleName, false);
                    m_MockParser.addValue("netapp_snapvault_schedule_status_info", primaryKey, "retentionCount",
                                          retentionCount, false);
                    m_MockParser.addValue("netapp_snapvault_schedule_status_info", primaryKey, "volumeName", volumeName,
                                          false);
                    m_MockParser.addValue("netapp_snapvault_schedule_status_info", primaryKey, "status", status, false);
                    m_MockParser.addValue("netapp_snapvault_schedule_status_info", primaryKey, "type", "primary", false);
                    // This is set for each written row in either phase, so true means at least one
                    // schedule status row reached the parser.
                    returnDataToHandle = true;
                }
            }
            if (Thread.currentThread().isInterrupted())
            {
                throw new InterruptedException();
            }
        }

        catch (InterruptedException ie)
        {
            // The rethrow comes before the broader catches so the interrupt is not swallowed, and
            // it skips the secondary phase.
            throw ie;
        } catch (NaAPIFailedException e)
        {
            switch (e.getErrno())
            {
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
            }
        } catch (IOException ioe)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
        } catch (NaAuthenticationException e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
        } catch (NaProtocolException nape)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
        } catch (Exception e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }

        // The secondary phase runs after the primary one whatever happened there, except an
        // interrupt.
        try
        {
            inputElement = new NaElement("snapvault-secondary-snapshot-schedule-status-list-info");
            outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
            if (Thread.currentThread().isInterrupted())
            {
                throw new InterruptedException();
            }
            m_Logger.debug(CLASS_NAME_PREFIX + "Snapvault secondary snapshot schedule status:" + outputElement);

            // The list is reset so that a null secondary reply cannot reuse the primary reply's
            // list.
            svScheduleList = null;
            if (outputElement != null)
            {
                svScheduleList = outputElement.getChildByName("snapshot-schedule-status");
            }
            if (svScheduleList != null)
            {
                svScheduleIterator = svScheduleList.getChildren().iterator();
                while (svScheduleIterator.hasNext())
                {
                    if (Thread.currentThread().isInterrupted())
                    {
                        throw new InterruptedException();
                    }
                    svScheduleElement = (NaElement) svScheduleIterator.next();
                    status = svScheduleElement.getChildContent("status");
                    scheduleName = svScheduleElement.getChildContent("schedule-name");
                    volumeName = svScheduleElement.getChildContent("volume-name");

                    if (m_Logger.isDebugEnabled())
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "Logging snapvault schedules");
                        m_Logger.debug(CLASS_NAME_PREFIX + "scheduleName -> " + scheduleName);
                        m_Logger.debug(CLASS_NAME_PREFIX + "volumeName -> " + volumeName);
                        m_Logger.debug(CLASS_NAME_PREFIX + "retentionCount -> " + retentionCount);
                        m_Logger.debug(CLASS_NAME_PREFIX + "status -> " + status);
                    }

                    primaryKey = scheduleName + "secondary";

                    m_MockParser.addValue("netapp_snapvault_schedule_status_info", primaryKey, "scheduleName",
                                          scheduleName, false);
                    m_MockParser.addValue("netapp_snapvault_schedule_status_info", primaryKey, "retentionCount",
                                          retentionCount, false);
                    m_MockParser.addValue("netapp_snapvault_schedule_status_info", primaryKey, "volumeName", volumeName,
                                          false);
                    m_MockParser.addValue("netapp_snapvault_schedule_status_info", primaryKey, "status", status, false);
                    m_MockParser
                        .addValue("netapp_snapvault_schedule_status_info", primaryKey, "type", "secondary", false);
                    // Rows from the secondary phase count toward the result just like primary
                    // rows.
                    returnDataToHandle = true;
                }
            }
        } catch (InterruptedException ie)
        {
            throw ie;
        } catch (NaAPIFailedException e)
        {
            switch (e.getErrno())
            {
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
            }
        } catch (IOException ioe)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
        } catch (NaAuthenticationException e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
        } catch (NaProtocolException nape)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
        } catch (Exception e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }
        return returnDataToHandle;
    }

    /**
     * Retrieves the snapvault stats.
     * 
     * @param ipAddress the IP address of the filer
     * @param naFiler the filer connection
     * @return true if any stats diff was gathered
     * @throws InterruptedException if the thread was interrupted
     */
    public final boolean getSnapvaultStats (final String ipAddress, final NaServer naFiler) throws InterruptedException
    {
        boolean returnDataToHandle = false;

        String snapvaultOn = null;
        long activeDstNumber = 0;
        long activeSrcNumber = 0;
        long totalPrimarySuccesses = 0;
        long totalSecondarySuccesses = 0;
        long totalPrimaryFailures = 0;
        long totalSecondaryFailures = 0;
        long totalSecondaryDeferments = 0;
        String primaryIsLicensed = null;
        String secondaryIsLicensed = null;

        long totalPrimarySuccessesDiff = 0;
        long totalSecondarySuccessesDiff = 0;
        long totalPrimaryFailuresDiff = 0;
        long totalSecondaryFailuresDiff = 0;
        long totalSecondaryDefermentsDiff = 0;
        long totalFailuresDiff = 0;

        String tempData = null;
        // With one fixed key, the instance keeps a single stats baseline. Calls for different
        // filers on the same instance would diff one filer's counters against another's.
        String primaryKey = "snapvault";
        long currRunTime = 0;

        try
        {
            m_Logger.info(CLASS_NAME_PREFIX + "Snapvault Data Gatherer getting snapvault stats data for Filer with IP address -> " + ipAddress);
            currRunTime = System.currentTimeMillis();
            // All data in this method comes from SNMP reads through getSNMPData. The remaining
            // values are read only when this first value is exactly the string 2; otherwise the
            // method returns false without touching the parser or the pool.
            snapvaultOn = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.19.1", m_NetAppInfo);
            if ("2".equals(snapvaultOn))
            {
                // Each counter keeps 0 when its read gives null, so a missing value looks like a
                // zero counter. A non-numeric value makes parseLong throw, and because every read
                // comes before any write, the method then ends with nothing written and the
                // baseline unchanged.
                tempData = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.19.2", m_NetAppInfo);
                if (tempData != null)
                {
                    activeDstNumber = Long.parseLong(tempData);
                }

                tempData = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.19.3", m_NetAppInfo);
                if (tempData != null)
                {
                    activeSrcNumber = Long.parseLong(tempData);
                }

                tempData = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.19.6", m_NetAppInfo);
                if (tempData != null)
                {
                    totalPrimaryFailures = Long.parseLong(tempData);
                }

                tempData = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.19.4", m_NetAppInfo);
                if (tempData != null)
                {
                    totalPrimarySuccesses = Long.parseLong(tempData);
                }

                tempData = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.19.8", m_NetAppInfo);
                if (tempData != null)
                {
                    totalSecondaryDeferments = Long.parseLong(tempData);
                }

                tempData = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.19.7", m_NetAppInfo);
                if (tempData != null)
                {
                    totalSecondaryFailures = Long.parseLong(tempData);
                }

                tempData = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.19.5", m_NetAppInfo);
                if (tempData != null)
                {
                    totalSecondarySuccesses = Long.parseLong(tempData);
                }

                // The licence values stay as returned strings. When they are written later,
                // String.valueOf turns a null into the four-character text null.
                primaryIsLicensed = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.19.9", m_NetAppInfo);
                secondaryIsLicensed = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.19.10", m_NetAppInfo);

                if (m_StatsPerfPRDP != null)
                {
                    boolean addNewPrevRunDataObject = false;
                    PreviousRunSnapvaultStatsData tmpPrevRunData =
                            (PreviousRunSnapvaultStatsData) m_StatsPerfPRDP.getPreviousRunSnapvaultStatsDataPool()
                                .get(primaryKey);

                    // With a baseline present, the current snapshot values and each counter
                    // difference are written. Without one, nothing at all is written on this call,
                    // not even the licence values and active counts.
                    if (tmpPrevRunData != null)
                    {
                        if (Thread.currentThread().isInterrupted())
                        {
                            throw new InterruptedException();
                        }
                        m_Logger.debug(CLASS_NAME_PREFIX + "secondaryIsLicensed -> " + secondaryIsLicensed);
                        m_Logger.debug(CLASS_NAME_PREFIX + "primaryIsLicensed -> " + primaryIsLicensed);
                        m_Logger.debug(CLASS_NAME_PREFIX + "activeDstNumber -> " + activeDstNumber);
                        m_Logger.debug(CLASS_NAME_PREFIX + "activeSrcNumber -> " + activeSrcNumber);
                        m_MockParser.addValue("netapp_snapvault_stats_info", primaryKey, "primaryIsLicensed",
                                              String.valueOf(primaryIsLicensed), false);
                        m_MockParser.addValue("netapp_snapvault_stats_info", primaryKey, "secondaryIsLicensed",
                                              String.valueOf(secondaryIsLicensed), false);
                        // The active counts are written as read, not as differences from the
                        // baseline.
                        m_MockParser.addValue("netapp_snapvault_stats_info", primaryKey, "activeDstNumber", String
                            .valueOf(activeDstNumber), true);
                        m_MockParser.addValue("netapp_snapvault_stats_info", primaryKey, "activeSrcNumber", String
                            .valueOf(activeSrcNumber), true);

                        // Each counter is reported as its change since the stored baseline. For
                        // example, a baseline of 100 and a reading of 130 write 30. A reading of 5
                        // gives -95, which is only logged, and the baseline still becomes 5 so the
                        // next call diffs from there.
                        totalPrimarySuccessesDiff = (totalPrimarySuccesses - tmpPrevRunData.getTotalPrimarySuccesses());

                        if (totalPrimarySuccessesDiff >= 0)
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX + "totalPrimarySuccessesDiff -> " + totalPrimarySuccessesDiff);
                            m_MockParser.addValue("netapp_snapvault_stats_info", primaryKey, "totalPrimarySuccessesDiff", String
                                .valueOf(totalPrimarySuccessesDiff), true);
                            // Any written difference, including 0, makes the method return true.
                            returnDataToHandle = true;
                        } else
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX
                                    + "A negative value was returned for one of the values, totalPrimarySuccessesDiff -> "
                                    + totalPrimarySuccessesDiff + ".  The previous run data object will be updated.");
                        }
                        totalPrimaryFailuresDiff = (totalPrimaryFailures - tmpPrevRunData.getTotalPrimaryFailures());

                        if (totalPrimaryFailuresDiff >= 0)
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX + "totalPrimaryFailuresDiff -> " + totalPrimaryFailuresDiff);
                            m_MockParser.addValue("netapp_snapvault_stats_info", primaryKey, "totalPrimaryFailuresDiff", String
                                .valueOf(totalPrimaryFailuresDiff), true);
                            returnDataToHandle = true;
                        } else
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX
                                    + "A negative value was returned for one of the values, totalPrimaryFailuresDiff -> "
                                    + totalPrimaryFailuresDiff + ".  The previous run data object will be updated.");
                        }

                        // An interrupt here leaves the primary differences written but the
                        // baseline untouched, so the next call diffs them again from the old
                        // values.
                        if (Thread.currentThread().isInterrupted())
                        {
                            throw new InterruptedException();
                        }
                        totalSecondarySuccessesDiff =
                                (totalSecondarySuccesses - tmpPrevRunData.getTotalSecondarySuccesses());

                        if (totalSecondarySuccessesDiff >= 0)
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX + "totalSecondarySuccessesDiff -> " + totalSecondarySuccessesDiff);
                            m_MockParser.addValue("netapp_snapvault_stats_info", primaryKey, "totalSecondarySuccessesDiff", String
                                .valueOf(totalSecondarySuccessesDiff), true);
                            returnDataToHandle = true;
                        } else
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX
                                    + "A negative value was returned for one of the values, totalSecondarySuccessesDiff -> "
                                    + totalSecondarySuccessesDiff + ".  The previous run data object will be updated.");
                        }

                        totalSecondaryFailuresDiff =
                                (totalSecondaryFailures - tmpPrevRunData.getTotalSecondaryFailures());
                        if (totalSecondaryFailuresDiff >= 0)
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX + "totalSecondaryFailuresDiff -> " + totalSecondaryFailuresDiff);
                            m_MockParser.addValue("netapp_snapvault_stats_info", primaryKey, "totalSecondaryFailuresDiff", String
                                .valueOf(totalSecondaryFailuresDiff), true);
                            returnDataToHandle = true;
                        } else
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX
                                    + "A negative value was returned for one of the values, totalSecondaryFailuresDiff -> "
                                    + totalSecondaryFailuresDiff + ".  The previous run data object will be updated.");
                        }

                        // The sum is written only when both diffs are non-negative. This value
                        // does not set returnDataToHandle.
                        totalFailuresDiff = totalPrimaryFailuresDiff + totalSecondaryFailuresDiff;
                        // For example, failure differences of 2 and 3 write 5. A primary
                        // difference of -4 suppresses the sum even though a secondary difference
                        // of 3 was written on its own.
                        if (totalPrimaryFailuresDiff >= 0 && totalSecondaryFailuresDiff >= 0)
                        {
                            m_MockParser.addValue("netapp_snapvault_stats_info", primaryKey, "totalFailuresDiff", String
                                .valueOf(totalFailuresDiff), true);
                        }

                        totalSecondaryDefermentsDiff =
                                (totalSecondaryDeferments - tmpPrevRunData.getTotalSecondaryDeferments());
                        // Deferments exist only for the secondary side, and the same negative-skip
                        // rule applies.
                        if (totalSecondaryDefermentsDiff >= 0)
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX + "totalSecondaryDefermentsDiff -> " + totalSecondaryDefermentsDiff);
                            m_MockParser.addValue("netapp_snapvault_stats_info", primaryKey, "totalSecondaryDefermentsDiff", String
                                .valueOf(totalSecondaryDefermentsDiff), true);
                            returnDataToHandle = true;
                        } else
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX
                                    + "A negative value was returned for one of the values, totalSecondaryDefermentsDiff -> "
                                    + totalSecondaryDefermentsDiff + ".  The previous run data object will be updated.");
                        }
                    } else
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "No previous run data object was found for primary key -> " + primaryKey
                                + ", a new object will be added for this run as a baseline.");
                        // This marks that no baseline exists yet, so the readings of this call are
                        // stored as the baseline below.
                        addNewPrevRunDataObject = true;
                    }

                    if (addNewPrevRunDataObject)
                    {
                        // On this path every difference is still 0 because no subtraction
                        // happened, so these lines log zeros.
                        m_Logger.debug(CLASS_NAME_PREFIX + "totalPrimarySuccessesDiff -> " + totalPrimarySuccessesDiff);
                        m_Logger.debug(CLASS_NAME_PREFIX + "totalPrimaryFailuresDiff -> " + totalPrimaryFailuresDiff);
                        m_Logger.debug(CLASS_NAME_PREFIX + "totalSecondarySuccessesDiff -> " + totalSecondarySuccessesDiff);
                        m_Logger.debug(CLASS_NAME_PREFIX + "totalSecondaryFailuresDiff -> " + totalSecondaryFailuresDiff);
                        m_Logger.debug(CLASS_NAME_PREFIX + "totalSecondaryDefermentsDiff -> " + totalSecondaryDefermentsDiff);
                        // The baseline gets the raw counters and this run's time. The
                        // constructor's argument order differs from the order the counters were
                        // read, so match it carefully when adding a counter.
                        m_StatsPerfPRDP.addPreviousRunDataObject(primaryKey,
                                                                 new PreviousRunSnapvaultStatsData(
                                                                     totalPrimarySuccesses, totalSecondarySuccesses,
                                                                     totalPrimaryFailures,
                                                                     totalSecondaryFailures, totalSecondaryDeferments,
                                                                     currRunTime));
                    } else
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "totalPrimarySuccessesDiff -> " + totalPrimarySuccessesDiff);
                        m_Logger.debug(CLASS_NAME_PREFIX + "totalPrimaryFailuresDiff -> " + totalPrimaryFailuresDiff);
                        m_Logger.debug(CLASS_NAME_PREFIX + "totalSecondarySuccessesDiff -> " + totalSecondarySuccessesDiff);
                        m_Logger.debug(CLASS_NAME_PREFIX + "totalSecondaryFailuresDiff -> " + totalSecondaryFailuresDiff);
                        m_Logger.debug(CLASS_NAME_PREFIX + "totalSecondaryDefermentsDiff -> " + totalSecondaryDefermentsDiff);
                        // Every counter in the baseline is overwritten, including those whose
                        // difference was negative and skipped, so one odd reading never blocks
                        // later differences.
                        tmpPrevRunData.setPrevRunTime(currRunTime);
                        tmpPrevRunData.setTotalPrimaryFailures(totalPrimaryFailures);
                        tmpPrevRunData.setTotalPrimarySuccesses(totalPrimarySuccesses);
                        tmpPrevRunData.setTotalSecondaryDeferments(totalSecondaryDeferments);
                        tmpPrevRunData.setTotalSecondaryFailures(totalSecondaryFailures);
                        tmpPrevRunData.setTotalSecondarySuccesses(totalSecondarySuccesses);
                    }
                } else
                {
                    m_Logger
                        .error(CLASS_NAME_PREFIX
                                + "The physical disk performance data pool was null, this should have been created in the constructor.");
                }
            }
        } catch (InterruptedException ie)
        {
            // The interrupt is rethrown ahead of catch (Exception), which would otherwise swallow
            // it.
            throw ie;
        } catch (IOException ioe)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
        } catch (Exception e)
        {
            // This catches parse failures and any other non-I/O failure. The method then returns
            // whatever returnDataToHandle held, which is false if the failure came before any
            // difference was written.
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }
        return returnDataToHandle;
    }

}
