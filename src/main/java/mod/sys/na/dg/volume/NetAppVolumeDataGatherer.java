/*
 * Gathers volume capacity, option and performance data from a NetApp filer through its API and
 * records the values as rows in the mock parser inherited from DataGatherer. Each public method
 * sends its own requests through NetAppUtils.getOutputElement with the stored connection info,
 * walks the reply elements and writes values keyed by volume name into netapp_volume_info,
 * netapp_volume_options_info or netapp_volume_perf_info. getVolumesInfo also registers each
 * volume's NetAppVolumeInfoDO, which carries its aggregate, with the passed NetAppSharedInfo.
 * getVolumePerfInfo keeps each call's raw counters in a pool owned by this instance and reports
 * only differences from the previous call, so per-volume figures appear from the second call on.
 * Every method checks the interrupt flag between steps, rethrows InterruptedException, and logs
 * any other failure before returning its current result flag.
 */
package mod.sys.na.dg.volume;

import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;
import data.sys.na.datamodel.dmo.volume.NetAppVolumeInfoDO;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import mod.sys.na.dg.DataGatherer;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;
import mod.sys.na.misc.NetAppUtils;
import mod.sys.na.misc.datapool.PreviousRunVolPerfData;
import mod.sys.na.misc.datapool.PreviousRunVolPerfDataPool;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
* For gathering volume data from NetApp filers.
 */
public class NetAppVolumeDataGatherer extends DataGatherer implements NetAppConstants {
    /**
     * Prepended to every log message written by this class, so its lines can be picked out of a
     * shared log.
     */
    private static final String CLASS_NAME_PREFIX = "NetAppVolumeDataGatherer: ";

    private Logger m_Logger = Logger.getLogger(NetAppVolumeDataGatherer.class.getName());
    /**
     * Holds, per volume name, the raw counters and timestamp from the last getVolumePerfInfo call
     * on this object; a new gatherer starts with no baselines, so rates need two calls on the same
     * instance.
     */
    private PreviousRunVolPerfDataPool m_VolPerfPRDP = null;
    /**
     * Passed to every NetAppUtils.getOutputElement call in this class along with the filer
     * reference.
     */
    private NetAppInfo m_NetAppInfo;

    /**
     * @param mockParser Mock parser that receives the gathered values.
     * @param netAppInfo Connection information used when querying the filer.
     */
    public NetAppVolumeDataGatherer(MockParser mockParser, NetAppInfo netAppInfo) {
        // Hands the parser to DataGatherer; all addValue calls below go through the inherited
        // m_MockParser.
        super (mockParser);
        m_NetAppInfo = netAppInfo;

        // Starts the performance history empty, so the first getVolumePerfInfo call only records
        // baselines.
        m_VolPerfPRDP = new PreviousRunVolPerfDataPool();
    }
    
    /**
     * Function for gathering Volumes information from filers.
     * @param ipAddress IP Address of the filer.
     * @param netappFiler NetApp filer reference.
     * @param netAppSharedInfo This Object is shared between all type of  data gatherers 
     *                         to share different volume info  across ( like volume aggregate mapping ) 
     * @param persistData  Does this function persists the data in mock parser or not.
     * @return Does this function gathers the valid data from filer.
     * @throws InterruptedException If the thread has been interrupted.
     */
    public final boolean getVolumesInfo(String ipAddress, NaServer netappFiler, NetAppSharedInfo netAppSharedInfo, boolean persistData)
            throws InterruptedException {

        // Stays false unless persistData is true and at least one volume reaches the persist
        // block; it is returned unchanged from every catch branch except the interrupt one.
        boolean returnDataToHandle = false;
        NaElement volumeInfo = null;
        String name = null;
        NaElement inputElement = null;
        NaElement outputElement = null;
        NaElement volumeElement = null;
        List volumes = null;
        Iterator volumeIterator = null;
        // Capacity values are held in whole megabytes after conversion from the byte counts the
        // filer reports.
        long sizeTotalMB = 0;
        long freeMB = 0;
        long sizeUsedMB = 0;
        long filesUsed = 0;
        long filesTotal = 0;
        // Declared as double but filled from long arithmetic, so it only ever holds whole
        // percentages.
        double usedPercent = 0;
        String type = null;
        String aggregate = null;
        String key = null;
        String state = null;
        NetAppVolumeInfoDO netAppVolumeInfoDO = null;        

        try {
            m_Logger.info(CLASS_NAME_PREFIX + "Volume Data Gatherer for Filer with IP address -> " + ipAddress);
            // One volume-list-info request with no arguments returns every volume with its sizes,
            // file counts, type, state and optional SIS block.
            inputElement = new NaElement("volume-list-info");
            // Authentication, API, protocol and I/O failures surface here as exceptions and are
            // handled by the matching catch blocks at the end of the method.
            outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);
            
            m_Logger.info(CLASS_NAME_PREFIX + "Volume List Info " + outputElement);
            
            // isInterrupted leaves the flag set; the thrown InterruptedException reaches the catch
            // that rethrows it, so the caller sees the interruption instead of a false result.
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException();
            }
                
            // With no volumes child the else branch only logs, and the method returns false.
            volumeElement = outputElement.getChildByName("volumes");
            if (volumeElement != null) {
                volumes = volumeElement.getChildren();
                // The iterator is taken once from the list reply, so reusing outputElement for the
                // flex volume query further down does not disturb the loop.
                volumeIterator = volumes.iterator();
                while (volumeIterator.hasNext()) {

                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }

                    volumeInfo = (NaElement) volumeIterator.next();
                    // The name serves as the key in NetAppSharedInfo, in the mock parser rows and
                    // in the volume-container request.
                    name = volumeInfo.getChildContent("name");

                    // Integer division truncates: 1,610,612,736 bytes / 1,048,576 gives 1536 MB,
                    // and a volume under 1 MB reports 0. A missing or non-numeric field throws
                    // NumberFormatException, which the final catch logs, ending the loop for the
                    // remaining volumes.
                    sizeTotalMB = Long.parseLong(volumeInfo.getChildContent("size-total")) / (1024 * 1024);
                    sizeUsedMB = Long.parseLong(volumeInfo.getChildContent("size-used")) / (1024 * 1024);

                    // Clamped at zero, so separately truncated values (or a used figure above the
                    // total) never give a negative free size: total 100 and used 120 gives 0.
                    freeMB = sizeTotalMB - sizeUsedMB < 0 ? 0 : sizeTotalMB - sizeUsedMB;

                    // Reset for each volume so that a zero-size volume reports 0 instead of the
                    // previous volume's percentage.
                    usedPercent = 0;

                    if (sizeTotalMB > 0) {
                        // Computed in long before the assignment, so 50 MB used of 150 MB gives
                        // 5000 / 150 = 33, stored as 33.0; the guard avoids division by zero for
                        // zero-size volumes.
                        usedPercent = sizeUsedMB * 100 / sizeTotalMB;
                    }

                    // Same parse rule as the sizes: a missing or bad value aborts the rest of the
                    // gathering through the final catch.
                    filesUsed = Long.parseLong(volumeInfo.getChildContent("files-used"));
                    filesTotal = Long.parseLong(volumeInfo.getChildContent("files-total"));

                    type = volumeInfo.getChildContent("type");
                    state = volumeInfo.getChildContent("state");
                    
                    // Only volumes of type flex need a second request to learn their containing
                    // aggregate; this costs one extra API call per flex volume.
                    if ("flex".equals(type)) {
                        inputElement = new NaElement("volume-container");
                        inputElement.addNewChild("volume", name);
                        outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);
                        aggregate = outputElement.getChildContent("containing-aggregate");
                    } else {
                        // Volumes of any other type record their own name as the aggregate.
                        aggregate = name;
                    }
                    
                    netAppVolumeInfoDO = new NetAppVolumeInfoDO(name, type, sizeUsedMB, sizeTotalMB, aggregate);
                    
                    // Runs whether or not persistData is set, so the shared volume map is filled
                    // even when nothing is written to the mock parser.
                    netAppSharedInfo.addVolume(name, netAppVolumeInfoDO);
                    
                    // getting the SIS volume information
                    NaElement sisElement = null;
                    // These locals are declared inside the loop, so every volume starts with null
                    // SIS fields and 0 timestamps rather than values left over from the previous
                    // volume.
                    NaElement sisInfoElement = null;                                       
                    String lastOperationBeginStr = null;
                    String lastOperationEndStr = null; 
                    long lastOperationBegin = 0;
                    long lastOperationEnd = 0;
                    String lastOperationError = null;
                    String lastOperationSize = null;
                    String percentageSaved = null;
                    String progress = null;
                    String schedule = null;
                    String sizeSaved = null;
                    String sizeShared = null;
                    String sisState = null;
                    String sisStatus = null;
                    String sisType = null;
                    // The sis block is optional; when it or its sis-info child is absent every SIS
                    // field stays null and no SIS rows are written below.
                    sisElement = volumeInfo.getChildByName("sis");
                    if (sisElement != null) {
                        m_Logger.info(CLASS_NAME_PREFIX + " SIS Element  " + sisElement);                                           
                        sisInfoElement = sisElement.getChildByName("sis-info");
                        m_Logger.info(CLASS_NAME_PREFIX + " SIS Information  " + sisInfoElement);
                        
                        if (sisInfoElement != null)
                        {
                            // getTimeInMillis returns 0 for unparsable text, so a 0 here means
                            // either no timestamp or one that could not be read.
                            lastOperationBeginStr = sisInfoElement.getChildContent("last-operation-begin");                       
                            if (lastOperationBeginStr != null)
                            {
                                // converting date to milli sec
                                lastOperationBegin = getTimeInMillis(lastOperationBeginStr);
                                m_Logger.info(CLASS_NAME_PREFIX + " Last operation Begin after conversion  " +
                                	lastOperationBegin);                                
                            }
                            // Same conversion as for the begin time; both are stored as epoch
                            // milliseconds.
                            lastOperationEndStr = sisInfoElement.getChildContent("last-operation-end");                       
                            if (lastOperationEndStr != null)
                            {
                                lastOperationEnd = getTimeInMillis(lastOperationEndStr);
                                 m_Logger.info(CLASS_NAME_PREFIX + " Last operation End after conversion  " +
                                	lastOperationEnd);                                
                            }
                            // The remaining SIS values are copied as the raw strings from the
                            // reply, with no parsing, so a missing child gives a null value.
                            lastOperationError = sisInfoElement.getChildContent("last-operation-error");                       
                            lastOperationSize = sisInfoElement.getChildContent("last-operation-size");                       
                            percentageSaved = sisInfoElement.getChildContent("percentage-saved");                       
                            progress = sisInfoElement.getChildContent("progress");                       
                            schedule = sisInfoElement.getChildContent("schedule");                       
                            sizeSaved = sisInfoElement.getChildContent("size-saved");                       
                            sizeShared = sisInfoElement.getChildContent("size-shared");                       
                            sisState = sisInfoElement.getChildContent("state");                       
                            sisStatus = sisInfoElement.getChildContent("status");                       
                            sisType = sisInfoElement.getChildContent("type");                       
                        }
                    }
                    
                    // When persistData is false nothing is written to the parser and the flag is
                    // set back to false for this volume.
                    if (persistData) {
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }

                        // Rows in netapp_volume_info are keyed by the bare volume name, so two
                        // entries with the same name would write to the same key.
                        key = name;

                        m_MockParser.addValue("netapp_volume_info", key, "name", name, false);

                        // Adding disk inodes values.
                        m_MockParser.addValue("netapp_volume_info", key, "maxFilesPossible", String.valueOf(filesTotal), false);
                        m_MockParser.addValue("netapp_volume_info", key, "maxFilesUsed", String.valueOf(filesUsed), false);
                        // The inode fields repeat the file counts: inodesPossible equals
                        // maxFilesPossible and inodesUsed equals maxFilesUsed.
                        m_MockParser.addValue("netapp_volume_info", key, "inodesPossible", String.valueOf(filesTotal), false);
                        m_MockParser.addValue("netapp_volume_info", key, "inodesUsed", String.valueOf(filesUsed), false);

                        // The size fields pass true as the last argument where the descriptive
                        // fields pass false, and fs_used_percent uses the overload with one more
                        // flag.
                        m_MockParser.addValue("netapp_volume_info", key, "totalMB", String.valueOf(sizeTotalMB), true);
                        m_MockParser.addValue("netapp_volume_info", key, "usedMB", String.valueOf(sizeUsedMB), true);
                        m_MockParser.addValue("netapp_volume_info", key, "freeMB", String.valueOf(freeMB), true);
                        m_MockParser.addValue("netapp_volume_info", key, "fs_used_percent", String.valueOf(usedPercent), true, true);
                        // The mount point is built from the name alone, so volume vol0 is recorded
                        // as /vol/vol0.
                        m_MockParser.addValue("netapp_volume_info", key, "mountedOn", "/vol/" + name, false);

                        m_MockParser.addValue("netapp_volume_info", key, "aggregate", aggregate, false);

                        m_MockParser.addValue("netapp_volume_info", key, "state", state, false);
                        m_MockParser.addValue("netapp_volume_info", key, "type", type, false);
                        
                        // Checks sisInfoElement, not sisElement, so a sis block without a sis-info
                        // child writes no SIS rows.
                        if (sisInfoElement != null)
                        {
                            m_Logger.info( CLASS_NAME_PREFIX +"lastOperationBegin -> " + lastOperationBeginStr + " ->" + lastOperationBegin);  
                            m_Logger.info( CLASS_NAME_PREFIX +"lastOperationEnd -> " + lastOperationEndStr + " -> " + lastOperationEnd); 
                            m_Logger.info( CLASS_NAME_PREFIX +"lastOperationError -> " + lastOperationError);     
                            m_Logger.info( CLASS_NAME_PREFIX +"lastOperationSize -> " + lastOperationSize); 
                            m_Logger.info( CLASS_NAME_PREFIX +"percentageSaved -> " + percentageSaved); 
                            m_Logger.info( CLASS_NAME_PREFIX +"progress -> " + progress); 
                            m_Logger.info( CLASS_NAME_PREFIX +"schedule -> " + schedule); 
                            m_Logger.info( CLASS_NAME_PREFIX +"sizeSaved -> " + sizeSaved); 
                            m_Logger.info( CLASS_NAME_PREFIX +"sizeShared -> " + sizeShared); 
                            m_Logger.info( CLASS_NAME_PREFIX +"sisState -> " + sisState); 
                            m_Logger.info( CLASS_NAME_PREFIX +"sisStatus -> " + sisStatus); 
                            m_Logger.info( CLASS_NAME_PREFIX +"sisType -> " + sisType); 
                            // Timestamps are written as decimal milliseconds, with 0 when the text
                            // was missing or unparsable.
                            m_MockParser.addValue("netapp_volume_info", key, "lastOperationBegin", String.valueOf(lastOperationBegin), false); 
                            m_MockParser.addValue("netapp_volume_info", key, "lastOperationEnd", String.valueOf(lastOperationEnd), false); 
                            m_MockParser.addValue("netapp_volume_info", key, "lastOperationError", lastOperationError, false);
                            m_MockParser.addValue("netapp_volume_info", key, "lastOperationSize", lastOperationSize, false);
                            m_MockParser.addValue("netapp_volume_info", key, "percentageSaved", percentageSaved, false);
                            m_MockParser.addValue("netapp_volume_info", key, "progress", progress, false);
                            m_MockParser.addValue("netapp_volume_info", key, "schedule", schedule, false);
                            m_MockParser.addValue("netapp_volume_info", key, "sizeSaved", sizeSaved, false);
                            m_MockParser.addValue("netapp_volume_info", key, "sizeShared", sizeShared, false);
                            m_MockParser.addValue("netapp_volume_info", key, "sisState", sisState, false);
                            m_MockParser.addValue("netapp_volume_info", key, "sisStatus", sisStatus, false);
                            m_MockParser.addValue("netapp_volume_info", key, "sisType", sisType, false);                            
                        }                       
                        
                        // The guard skips building these strings when debug logging is off.
                        if (m_Logger.isDebugEnabled()) {
                            m_Logger.debug(CLASS_NAME_PREFIX + "name" + " -> " + name);
                            m_Logger.debug(CLASS_NAME_PREFIX + "maxFilesPossible" + " -> " + filesTotal);
                            m_Logger.debug(CLASS_NAME_PREFIX + "maxFilesUsed" + " -> " + filesUsed);
                            m_Logger.debug(CLASS_NAME_PREFIX + "inodesPossible" + " -> " + filesTotal);
                            m_Logger.debug(CLASS_NAME_PREFIX + "inodesUsed" + " -> " + filesUsed);
                            m_Logger.debug(CLASS_NAME_PREFIX + "totalMB" + " -> " + sizeTotalMB);
                            m_Logger.debug(CLASS_NAME_PREFIX + "usedMB" + " -> " + sizeUsedMB);
                            m_Logger.debug(CLASS_NAME_PREFIX + "freeMB" + " -> " + freeMB);
                            m_Logger.debug(CLASS_NAME_PREFIX + "fs_used_percent" + " -> " + usedPercent);
                            m_Logger.debug(CLASS_NAME_PREFIX + "aggregate" + " -> " + aggregate);
                            m_Logger.debug(CLASS_NAME_PREFIX + "state" + " -> " + state);
                            m_Logger.debug(CLASS_NAME_PREFIX + "type" + " -> " + type);
                        }
                        // Set on every persisted volume, so it stays true even if a later volume
                        // throws and the method exits through a catch.
                        returnDataToHandle = true;
                    } else {
                        returnDataToHandle = false;
                    }
                }
            } else {
                // Written without CLASS_NAME_PREFIX, unlike the other messages of this method.
                m_Logger.info("No volumes found for the filer " + ipAddress);
            }
        } catch (NaAuthenticationException e) {
            // Only a fixed message is logged here; the exception itself is not passed to the
            // logger.
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");

        } catch (NaAPIFailedException e) {
            // getReason carries the filer's error text for the failed API call.
            m_Logger.error(CLASS_NAME_PREFIX + e.getReason(), e);

        } catch (IOException ioe) {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);

        } catch (NaProtocolException nape) {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);

        } catch (InterruptedException ie) {
            throw ie;

        } catch (Exception e) {
            // Catches whatever the earlier blocks don't, including NumberFormatException from
            // parseLong and NullPointerException from an absent reply child; the flag keeps
            // whatever value it had when the exception occurred.
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }

        // False when nothing was gathered or persistData was false; true once any volume was
        // persisted.
        return returnDataToHandle;
    }

    /**
     * Function for gathering Volumes options from the  filers.
     * @param ipAddress IP Address of the filer.
     * @param netappFiler NetApp filer reference.
     * @return Does this function gathers the valid data from filer.
     * @throws InterruptedException If the thread has been interrupted.
     */
    public final boolean getVolumesOptions(String ipAddress, NaServer netappFiler)
            throws InterruptedException {

        // Becomes true after the options of the first online volume have been written and stays
        // true even if a later volume fails.
        boolean returnDataToHandle = false;
        NaElement volumeInfo = null;
        String name = null;
        String state = null;
        NaElement inputElement = null;
        NaElement outputElement = null;
        NaElement volumeElement = null;
        List volumes = null;
        Iterator volumeIterator = null;

        Iterator optionsIterator = null;
        NaElement optionElement = null;
        // Built as volume name plus option name, giving one row key per volume and option pair.
        String key = null;
        String optionName = null;
        String optionValue = null;

        try {
            m_Logger.info(CLASS_NAME_PREFIX + "Volume Data Gatherer getting volume options for Filer with IP address -> " + ipAddress);

            // Checked before any request, so an already interrupted thread makes no API call at
            // all.
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException();
            }

            // Repeats the same volume-list-info request as getVolumesInfo, but only the name and
            // state of each volume are used here.
            inputElement = new NaElement("volume-list-info");
            outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);
            volumeElement = outputElement.getChildByName("volumes");
            if (volumeElement != null) {
                volumes = volumeElement.getChildren();
                volumeIterator = volumes.iterator();
                while (volumeIterator.hasNext()) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                   }
                   volumeInfo = (NaElement) volumeIterator.next();
                   name = volumeInfo.getChildContent("name");
                   state = volumeInfo.getChildContent("state");

                   // Volumes in any other state are skipped entirely, including their snapshot
                   // reserve row.
                   if ("online".equals(state)) {
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }
                        // One volume-options-list-info request per online volume, naming the
                        // volume as its argument.
                        inputElement = new NaElement("volume-options-list-info");
                        inputElement.addNewChild("volume", name);
                        outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);
                        m_Logger.debug(CLASS_NAME_PREFIX + " volume options:" + outputElement);

                        // If the reply has no options child, getChildByName yields null and the
                        // resulting NullPointerException is logged by the final catch, ending the
                        // walk for all remaining volumes.
                        optionsIterator = outputElement.getChildByName("options").getChildren().iterator();                            

                        m_Logger.debug(CLASS_NAME_PREFIX + "name -> " + name);

                        while (optionsIterator.hasNext()) {
                            if (Thread.currentThread().isInterrupted()) {
                                throw new InterruptedException();
                            }

                            optionElement = (NaElement) optionsIterator.next();
                            optionName = optionElement.getChildContent("name");
                            optionValue = optionElement.getChildContent("value");

                            // No separator is inserted, so volume vol0 with option nosnap gets key
                            // vol0nosnap.
                            key = name + optionName;

                            // Each option becomes one row with three fields: the volume, the
                            // option name and its value as returned by the filer.
                            m_MockParser.addValue("netapp_volume_options_info", key, "volume", name, false);
                            m_MockParser.addValue("netapp_volume_options_info", key, "optionName", optionName, false);
                            m_MockParser.addValue("netapp_volume_options_info", key, "optionValue", optionValue, false);
                            
                            if (m_Logger.isDebugEnabled()) {
                                m_Logger.debug(CLASS_NAME_PREFIX + "optionName" + " -> " + optionName);
                                m_Logger.debug(CLASS_NAME_PREFIX + "optionValue" + " -> " + optionValue);
                            }
                        }
                        // Set before the snapshot reserve request, so a failure in that request
                        // still leaves the method returning true.
                        returnDataToHandle = true;

                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }

                        // The snapshot reserve comes from a separate snapshot-get-reserve request,
                        // one more API call per online volume.
                        inputElement = new NaElement("snapshot-get-reserve");
                        inputElement.addNewChild("volume", name);
                        outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);

                        // Stored as an extra row named snap_reserve in the same options table, so
                        // for vol0 the key becomes vol0snap_reserve.
                        optionName = "snap_reserve";
                        // The value is the percent-reserved string exactly as returned, with no
                        // numeric parsing.
                        optionValue = outputElement.getChildContent("percent-reserved");

                        key = name + optionName;

                        m_MockParser.addValue("netapp_volume_options_info", key, "volume", name, false);
                        m_MockParser.addValue("netapp_volume_options_info", key, "optionName", optionName, false);
                        m_MockParser.addValue("netapp_volume_options_info", key, "optionValue", optionValue, false);
                        
                        if (m_Logger.isDebugEnabled()) {
                            m_Logger.info(CLASS_NAME_PREFIX + "optionName" + " -> " + optionName);
                            m_Logger.info(CLASS_NAME_PREFIX + "optionValue" + " -> " + optionValue);
                        }
                    }
                }
            } else {
                m_Logger.info("No volumes found for the filer " + ipAddress);
            }
        } catch (InterruptedException ie) {
            // Listed first among the catches; the other handlers only log, so an interruption
            // always reaches the caller.
            throw ie;

        } catch (NaAuthenticationException e) {
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");

        } catch (NaAPIFailedException e) {
            // getReason carries the filer's error text for the failed API call.
            m_Logger.error(CLASS_NAME_PREFIX + e.getReason(), e);

        } catch (IOException ioe) {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);

        } catch (NaProtocolException nape) {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);

        } catch (Exception e) {
            // Also catches the NullPointerException from a reply without an options child; the
            // flag keeps its value from before the failure.
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }

        // True once any online volume's options were written, false otherwise.
        return returnDataToHandle;
    }


    /**
     * Function for gathering volume performance information from the  filers.
     * @param ipAddress  IP Address of the filer.
     * @param netappFiler  NetApp filer reference.
     * @return Does this function gathers the valid data from filer.
     * @throws InterruptedException If the thread has been interrupted.
     */
    public final boolean getVolumePerfInfo(String ipAddress, NaServer netappFiler) throws InterruptedException {

        String counterName = null;
        NaElement inputElement = null;
        NaElement outputElement = null;
        NaElement instancesElement = null;
        Iterator counterIterator = null;
        NaElement counterElement = null;

        // Read once per volume after its counters are parsed; it ends this interval and becomes
        // the start of the next one.
        long currRunTimeInMS = 0;
        
        PreviousRunVolPerfData prevRunVolPerfData = null;
        // Set when no baseline exists for the volume, so a fresh PreviousRunVolPerfData is created
        // before the counters are stored.
        boolean addNewPrevRunDataObject = false;
        boolean returnDataToHandle = false;

        // Raw counter values from the filer; the calculations below use only their growth since
        // the previous call.
        long totalOps = 0;
        long readOps = 0;
        long writeOps = 0;
        long readData = 0;
        long writeData = 0;
        long avgLatency = 0;
        long avgReadLatency = 0;
        long avgWriteLatency = 0;

        // Derived per-second rates and per-operation latencies written to netapp_volume_perf_info.
        double readOpsPerSec = 0;
        double writeOpsPerSec = 0;
        double totalOpsPerSec = 0;
        double readDataPerSec = 0;
        double writeDataPerSec = 0;
        double avgReadLatencyPerOP = 0;
        double avgWriteLatencyPerOP = 0;
        double avgLatencyPerOP = 0;

        try {
            m_Logger.info(CLASS_NAME_PREFIX + "System Data Gatherer for Filer with IP address -> " + ipAddress);

            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException();
            }
            // A single perf-object-get-instances request for the volume object returns every
            // volume instance with its counters.
            inputElement = new NaElement("perf-object-get-instances");
            inputElement.addNewChild("objectname", "volume");
            outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);
            m_Logger.debug(CLASS_NAME_PREFIX + "System Perf:" + outputElement);
            
            String volumeName = null;
            // A reply without an instances child gives a NullPointerException, which the final
            // catch logs, and the method returns false.
            Iterator instance = outputElement.getChildByName("instances").getChildren()
                                    .iterator();

            while (instance.hasNext()) {

                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }

                instancesElement = (NaElement) instance.next();
                // The instance name is the key both in the history pool and in the parser rows.
                volumeName = instancesElement.getChildByName("name").getContent();
                // counters and latencies are per volume
                avgReadLatencyPerOP = 0;
                avgWriteLatencyPerOP = 0;
                avgLatencyPerOP = 0;
                totalOps = 0;
                readOps = 0;
                writeOps = 0;
                readData = 0;
                writeData = 0;
                avgLatency = 0;
                avgReadLatency = 0;
                avgWriteLatency = 0;
                
                // Counters not present in the reply keep the 0 set just above, so a missing
                // counter reads as zero, not as the previous volume's value.
                counterIterator =
                    instancesElement.getChildByName("counters").getChildren()
                                    .iterator();

                m_Logger.debug(" uid " + volumeName);

                while (counterIterator.hasNext()) {

                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }

                    counterElement = (NaElement) counterIterator.next();
                    counterName = counterElement.getChildContent("name");

                    // Only the eight names tested below are read and all other counters are
                    // ignored; a name that appears twice keeps the last value.
                    if ("total_ops".equals(counterName)) {
                        totalOps = Long.parseLong(counterElement.getChildContent("value"));
                    }

                    if ("write_ops".equals(counterName)) {
                        writeOps = Long.parseLong(counterElement.getChildContent("value"));
                    }

                    if ("read_ops".equals(counterName)) {
                        readOps = Long.parseLong(counterElement.getChildContent("value"));
                    }

                    if ("read_data".equals(counterName)) {
                        readData = Long.parseLong(counterElement.getChildContent("value"));
                    }

                    // An extra interrupt check in the middle of the counter loop; it only shortens
                    // the delay before an interruption is noticed.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    if ("write_data".equals(counterName)) {
                        writeData = Long.parseLong(counterElement.getChildContent("value"));
                    }

                    if ("read_latency".equals(counterName)) {
                        avgReadLatency = Long.parseLong(counterElement.getChildContent("value"));
                    }

                    if ("write_latency".equals(counterName)) {
                        avgWriteLatency = Long.parseLong(counterElement.getChildContent("value"));
                    }

                    if ("avg_latency".equals(counterName)) {
                        avgLatency = Long.parseLong(counterElement.getChildContent("value"));
                    }
                }

                // Taken per volume, so each volume's interval is measured from its own previous
                // timestamp.
                currRunTimeInMS = System.currentTimeMillis();

                if (m_VolPerfPRDP != null) {
                    addNewPrevRunDataObject = false;
                    // Check whether previous run data is available for this volume
                    prevRunVolPerfData = (PreviousRunVolPerfData) m_VolPerfPRDP
                        .getPreviousRunVolPerfDataPool().get(volumeName);

                    if (prevRunVolPerfData != null) {
                        m_Logger.info(CLASS_NAME_PREFIX + "name" + " -> " + volumeName);

                        // The name row is written only when a baseline exists, so on a volume's
                        // first call nothing at all reaches the parser for it.
                        m_MockParser.addValue("netapp_volume_perf_info", volumeName, "name", volumeName, false);

                        // A zero or negative growth in read ops leaves avgReadLatencyPerOP at 0;
                        // without the guard the double division would give Infinity or NaN.
                        if (readOps - prevRunVolPerfData.getReadOps() > 0) {
                            // Latency counters are cumulative like the op counters, so the average
                            // per operation is the growth in latency divided by the growth in read
                            // ops since the last call. The division is done in double, so the
                            // fraction is kept. For example, latency
                            // rising from 10000 to 16500 while read_ops rises from 1000 to 1500
                            // gives 6500 / 500 = 13, and 6600 / 500 gives 13.2.
                            avgReadLatencyPerOP =
                                (double) (avgReadLatency - prevRunVolPerfData.getAvgReadLatency())
                                / (readOps - prevRunVolPerfData.getReadOps());
                        }

                        // Written even when the guard skipped the calculation, so an interval with
                        // no new reads records 0.
                        addCounterToMockParser("netapp_volume_perf_info", volumeName,
                            "avgReadLatency", "avgReadLatencyPerOP",
                            avgReadLatencyPerOP);
                        
                        // Same rule as for reads, using write_latency over the growth in
                        // write_ops.
                        if (writeOps - prevRunVolPerfData.getWriteOps() > 0) {
                            avgWriteLatencyPerOP =
                                (double) (avgWriteLatency - prevRunVolPerfData
                                    .getAvgWriteLatency())
                                / (writeOps - prevRunVolPerfData.getWriteOps());
                        }

                        addCounterToMockParser("netapp_volume_perf_info", volumeName,
                            "avgWriteLatency", "avgWriteLatencyPerOP",
                            avgWriteLatencyPerOP);

                        // Overall latency per operation uses avg_latency over the growth in
                        // total_ops, with the same positive-growth guard.
                        if (totalOps - prevRunVolPerfData.getTotalOps() > 0) {
                            avgLatencyPerOP =
                                (double) (avgLatency - prevRunVolPerfData.getAvgLatency())
                                / (totalOps - prevRunVolPerfData.getTotalOps());
                        }

                        addCounterToMockParser("netapp_volume_perf_info", volumeName,
                            "avgLatency", "avgLatencyPerOP", avgLatencyPerOP);
                        
                        //CALLING   - NetAppUtils.calcValuePerSec()
                        readOpsPerSec =
                            NetAppUtils.calcValuePerSec(prevRunVolPerfData
                                .getM_PrevNetRunTimeinMS(), currRunTimeInMS,
                                prevRunVolPerfData.getReadOps(), readOps);

                        addCounterToMockParser("netapp_volume_perf_info", volumeName,
                            "readOpsPerSec", "readOpsPerSec", readOpsPerSec);

                        writeOpsPerSec =
                            NetAppUtils.calcValuePerSec(prevRunVolPerfData
                                .getM_PrevNetRunTimeinMS(), currRunTimeInMS,
                                prevRunVolPerfData.getWriteOps(), writeOps);

                        addCounterToMockParser("netapp_volume_perf_info", volumeName,
                            "writeOpsPerSec", "writeOpsPerSec", writeOpsPerSec);

                        totalOpsPerSec =
                            NetAppUtils.calcValuePerSec(prevRunVolPerfData
                                .getM_PrevNetRunTimeinMS(), currRunTimeInMS,
                                prevRunVolPerfData.getTotalOps(), totalOps);

                        addCounterToMockParser("netapp_volume_perf_info", volumeName,
                            "totalOpsPerSec", "totalOpsPerSec", totalOpsPerSec);

                        // The data counters use the same call as the op counters, with read_data
                        // and write_data instead of operation counts.
                        readDataPerSec =
                            NetAppUtils.calcValuePerSec(prevRunVolPerfData
                                .getM_PrevNetRunTimeinMS(), currRunTimeInMS,
                                prevRunVolPerfData.getReadData(), readData);

                        addCounterToMockParser("netapp_volume_perf_info", volumeName,
                            "readDataPerSec", "readDataPerSec", readDataPerSec);

                        writeDataPerSec =
                            NetAppUtils.calcValuePerSec(prevRunVolPerfData
                                .getM_PrevNetRunTimeinMS(), currRunTimeInMS,
                                prevRunVolPerfData.getWriteData(), writeData);

                        addCounterToMockParser("netapp_volume_perf_info", volumeName,
                            "writeDataPerSec", "writeDataPerSec", writeDataPerSec);
                    } else {
                        //No previous entries found
                        //Create a New Object and add it to the hashtable
                        //No Calculation will be done here for this iteration
                        addNewPrevRunDataObject = true;
                    }

                    if (addNewPrevRunDataObject) {
                        // A new volume gets its own history object; an existing one is reused and
                        // overwritten below.
                        prevRunVolPerfData = new PreviousRunVolPerfData();
                    }
                    
                    // The baseline is replaced with the current raw counters in both branches, so
                    // the next call measures growth from now. For example, read_ops of 1500 stored
                    // here becomes the subtrahend when the next call reads 1800.
                    prevRunVolPerfData.setAvgLatency(avgLatency);
                    prevRunVolPerfData.setAvgReadLatency(avgReadLatency);
                    prevRunVolPerfData.setAvgWriteLatency(avgWriteLatency);
                    prevRunVolPerfData.setReadOps(readOps);
                    prevRunVolPerfData.setWriteOps(writeOps);
                    prevRunVolPerfData.setTotalOps(totalOps);
                    prevRunVolPerfData.setReadData(readData);
                    prevRunVolPerfData.setWriteData(writeData);
                    //Setting the  current time as previous time
                    prevRunVolPerfData.setM_PrevNetRunTimeinMS(currRunTimeInMS);
                    
                    // Stores the object under the volume name so that the next call on this
                    // gatherer finds it.
                    m_VolPerfPRDP.addPreviousRunDataObject(volumeName, prevRunVolPerfData);
                }
                // Set for every instance processed, including first calls that only stored a
                // baseline and wrote nothing.
                returnDataToHandle = true;
            }

            // A last check after all instances, so an interruption during the final volume is
            // still reported.
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException();
            }
        } catch (InterruptedException ie) {
            // Listed first so interruptions are never absorbed by the logging handlers below.
            throw ie;

        } catch (NaAuthenticationException e) {
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");

        } catch (NaAPIFailedException e) {
            m_Logger.error(CLASS_NAME_PREFIX + e.getReason(), e);

        } catch (IOException ioe) {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);

        } catch (NaProtocolException nape) {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);

        } catch (Exception e) {
            // Catches NumberFormatException from a non-numeric counter and NullPointerException
            // from absent name, instances or counters children.
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }

        // True once any instance was processed, even if none produced output yet.
        return returnDataToHandle;
    }

	/**
	 * @param dateFormat date text, eg Fri Jan 16 10:00:00 PST 2009
	 * @return timeInMillis, or 0 if the text cannot be parsed
	 */
	private long getTimeInMillis (String dateFormat)
	{
        // The pattern expects text such as Fri Jan 16 10:00:00 PST 2009; a new formatter is
        // created on each call, so no instance is shared between threads.
        SimpleDateFormat sisInfoDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy");
        Date date = null;
		// Stays 0 when parsing fails, which the caller writes out as 0.
		long time = 0;
        try {
        	// Day and month names are matched in the JVM's default locale, as the single-argument
        	// SimpleDateFormat constructor uses it.
        	date = sisInfoDateFormat.parse (dateFormat);
			if (date != null)
			{
				// getTime gives milliseconds since the epoch in UTC, with the zone text in the
				// input applied by the parser.
				time = date.getTime ();
			}			
		} 
		catch (ParseException e)
		{
			// The failure is only logged; the caller receives 0 and cannot tell a bad date from a
			// missing one.
			m_Logger.error(CLASS_NAME_PREFIX + "ParseException occured while parsing date : "
                          + dateFormat, e);
		}
		// Either the parsed epoch milliseconds or 0.
		return time;

	}
    
}
