/*
 * Writes one filer's collected performance and status data objects into database tables.
 * insertToDB first resolves a device ID from m_IPAddress, trying the filer agent type and then a
 * second agent type, and gives up with an error log if neither gives a non-zero ID. With an ID, it
 * asks getAllDataObjects for each data-object class in a fixed sequence and hands each non-null
 * list to a private writer. Each writer copies every object's getters into a reused column map and
 * sends it through updateDbInsert for raw samples or updateDbReplace, with a SummaryUnit column
 * added, for summary rows. The filer-status writer instead builds an UPDATE on the DEVICES row for
 * that ID.
 */
package data.sys.na.datamodel.containers.filer;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;
import com.tektools.utils.DBUtils;
import com.tektools.utils.DataManager;

import data.sys.na.NetAppDbConstants;
import data.sys.na.datamodel.containers.NetAppInfoContainer;
import data.sys.na.datamodel.dmo.aggr.NetAppAggregatePerfDO;
import data.sys.na.datamodel.dmo.cifs.NetAppCIFSStatsDO;
import data.sys.na.datamodel.dmo.disk.NetAppDiskPerfDO;
import data.sys.na.datamodel.dmo.ndmp.NetAppNDMPStatsDO;
import data.sys.na.datamodel.dmo.nfs.NetAppNFSStatsDO;
import data.sys.na.datamodel.dmo.qtree.NetAppQTreePerfDO;
import data.sys.na.datamodel.dmo.snapmirror.NetAppSnapmirrorStatsDO;
import data.sys.na.datamodel.dmo.snapvault.NetAppSnapvaultStatsDO;
import data.sys.na.datamodel.dmo.system.NetAppFCPAdapterStatsDO;
import data.sys.na.datamodel.dmo.system.NetAppFCPStatsDO;
import data.sys.na.datamodel.dmo.system.NetAppFilerStatsDO;
import data.sys.na.datamodel.dmo.system.NetAppFilerStatusDO;
import data.sys.na.datamodel.dmo.system.NetAppHostPerfDO;
import data.sys.na.datamodel.dmo.system.NetAppNetPerfDO;
import data.sys.na.datamodel.dmo.vfiler.NetAppVFilerPerfDO;
import data.sys.na.datamodel.dmo.volume.NetAppVolumePerfDO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The per-device state this class reads (m_IPAddress, m_Collectible) is inherited from
 * NetAppInfoContainer. m_IPAddress needs a value before getArchiveName or insertToDB is called,
 * since both build their results from it.
 */
public final class NetAppFilerPerfInfoContainer extends NetAppInfoContainer
{
    /**
     * Fixed serialization ID. Changing it stops instances written with the current value from
     * being read back.
     */
    private static final long serialVersionUID = 4651197351062604606L;
    /**
     * Prepended to every log message below so lines from this container can be picked out of a
     * shared log.
     */
    private static final String CLASS_NAME_PREFIX = "NetAppFilerPerfInfoContainer: ";

    /**
     * Per-instance logger named after this class. All writers share it for debug, info and error
     * output.
     */
    private Logger m_Logger = Logger.getLogger( NetAppFilerPerfInfoContainer.class.getName() );

    /**
     * Adds nothing to the parent's setup. The IP address and collected data objects are filled in
     * through inherited members before insertToDB runs.
     */
    public NetAppFilerPerfInfoContainer()
    {
        super();
    }

    public final String getArchiveName()
    {
        return "FilerPerfInfo_" + m_IPAddress;
    }

    /**
     * Entry point for persisting a collection cycle. The parent's insertToDB runs first, then each
     * category of performance data is written for the resolved device, and the filer status is
     * written last.
     */
    @Override
    public final boolean insertToDB( Collectible collectible )
    {
        // The parent call comes before any check here, so it runs even when the collectible is
        // null. Its boolean result is not used.
        super.insertToDB( collectible );
        // The collectible is stored on the instance before the null test so inherited helpers that
        // read m_Collectible see the one passed in this call.
        m_Collectible = collectible;

        if( m_Collectible != null )
        {
            // The device ID comes only from the IP address and an agent type constant. Every row
            // written below carries this ID.
            Integer deviceID = DeviceUtils.getDeviceID( m_IPAddress, NetAppDbConstants.DB_NETAPP_FILER_AGENT_TYPE_ID );

            // A null result and a zero result both count as not found here. So a lookup returning
            // 0 still triggers the second lookup with DB_IBM_N_SERIES_FILER_AGENT_TYPE_ID.
            if( deviceID == null || deviceID.intValue() == 0 )
            {
                // fall back to the "405" device type
                deviceID = DeviceUtils.getDeviceID( m_IPAddress, NetAppDbConstants.DB_IBM_N_SERIES_FILER_AGENT_TYPE_ID );
            }

            // The same null-or-zero test is applied to whichever lookup result survived. Only a
            // positive match from one of the two lookups lets any data be written.
            if( deviceID != null && deviceID.intValue() != 0 )
            {
                // getAllDataObjects can return null for a class, which is why every fetch below is
                // followed by its own null check.
                List hostPerfObjs = getAllDataObjects( NetAppHostPerfDO.class );

                // The collection-status indicator is tied to host-perf data being present. When
                // the host list is null, no indicator is added even if other categories are
                // written.
                if( hostPerfObjs != null )
                {
                    // The indicator name embeds the device ID. For example, deviceID 42 gives
                    // "collectionstatus_42", and the ID string "42" is passed alongside it as the
                    // value.
                    String indName = "collectionstatus_" + deviceID;
                    // The indicator is added to the collectible before any host rows are written,
                    // so it is in place even if a later writer stops partway.
                    insertIndicatorToCollectible( m_Collectible, indName, deviceID.toString() );
                    insertHostPerfData( hostPerfObjs, deviceID );
                }
                else
                    m_Logger.error( CLASS_NAME_PREFIX + "Error, hostPerfObjs was null" );

                // Each category is fetched and checked independently. A null list only logs an
                // error and the next category still runs, so one missing class never blocks the
                // others.
                List netPerfObjs = getAllDataObjects( NetAppNetPerfDO.class );
                if( netPerfObjs != null )
                    insertNetPerfData( netPerfObjs, deviceID );
                else
                    m_Logger.error( CLASS_NAME_PREFIX + "Error, netPerfObjs was null" );

                // NDMP stats are written right after network data. The order of these blocks is
                // the order rows reach the database.
                List ndmpStatsObjs = getAllDataObjects( NetAppNDMPStatsDO.class );
                if( ndmpStatsObjs != null )
                    insertNDMPStatsData( ndmpStatsObjs, deviceID );
                else
                    m_Logger.error( CLASS_NAME_PREFIX + "Error, ndmpStatsObjs was null" );

                // Filer-wide NFS/RPC counters go to the filer stats tables. This is a separate
                // path from the NFS stats block further down.
                List filerStatsObjs = getAllDataObjects( NetAppFilerStatsDO.class );
                if( filerStatsObjs != null )
                    insertFilerStatsData( filerStatsObjs, deviceID );
                else
                    m_Logger.error( CLASS_NAME_PREFIX + "Error, filerStatsObjs was null" );

                // The error text for this block says cifsMiscDataObjs, so a search of the logs
                // must use that name rather than the variable name.
                List cifsStatsDataObjs = getAllDataObjects( NetAppCIFSStatsDO.class );
                if( cifsStatsDataObjs != null )
                    insertCIFSStatsData( cifsStatsDataObjs, deviceID );
                else
                    m_Logger.error( CLASS_NAME_PREFIX + "Error, cifsMiscDataObjs was null" );

                // Likewise, this block logs nfsMiscDataObjs when its list is null.
                List nfsStatsDataObjs = getAllDataObjects( NetAppNFSStatsDO.class );
                if( nfsStatsDataObjs != null )
                    insertNFSStatsData( nfsStatsDataObjs, deviceID );
                else
                    m_Logger.error( CLASS_NAME_PREFIX + "Error, nfsMiscDataObjs was null" );

                List snapmirrorStatsDataObjs = getAllDataObjects( NetAppSnapmirrorStatsDO.class );
                if( snapmirrorStatsDataObjs != null )
                    insertSnapmirrorStatsData( snapmirrorStatsDataObjs, deviceID );
                else
                    m_Logger.error( CLASS_NAME_PREFIX + "Error, snapmirrorStatsDataObjs was null" );

                List svStatsDataObjs = getAllDataObjects( NetAppSnapvaultStatsDO.class );
                if( svStatsDataObjs != null )
                    insertSnapvaultStatsData( svStatsDataObjs, deviceID );
                else
                    m_Logger.error( CLASS_NAME_PREFIX + "Error, svStatsDataObjs was null" );

                // FCP stats and FCP adapter stats are fetched as two separate classes and written
                // to separate tables.
                List fcpStatsDataObjs = getAllDataObjects( NetAppFCPStatsDO.class );
                if( fcpStatsDataObjs != null )
                    insertFCPStatsData( fcpStatsDataObjs, deviceID );
                else
                    m_Logger.error( CLASS_NAME_PREFIX + "Error, fcpStatsDataObjs was null" );

                List fcpAdapterStatsDataObjs = getAllDataObjects( NetAppFCPAdapterStatsDO.class );
                if( fcpAdapterStatsDataObjs != null )
                    insertFCPAdapterStatsData( fcpAdapterStatsDataObjs, deviceID );
                else
                    m_Logger.error( CLASS_NAME_PREFIX + "Error, fcpAdapterStatsDataObjs was null" );

                // From here down, per-object performance (aggregate, volume, disk, vfiler, qtree)
                // is written. Each row is keyed by the object's name as well as the device ID and
                // time.
                List aggrPerfObjs = getAllDataObjects( NetAppAggregatePerfDO.class );
                if( aggrPerfObjs != null )
                    insertAggerPerfData( aggrPerfObjs, deviceID );
                else
                    m_Logger.error( CLASS_NAME_PREFIX + "Error, NetAppAggregatePerfDO was null" );

                List volumePerfObjs = getAllDataObjects( NetAppVolumePerfDO.class );
                if( volumePerfObjs != null )
                    insertVolumePerfData( volumePerfObjs, deviceID );
                else
                    m_Logger.error( CLASS_NAME_PREFIX + "Error, NetAppVolumePerfDO was null" );

                List diskPerfObjs = getAllDataObjects( NetAppDiskPerfDO.class );
                if( diskPerfObjs != null )
                    insertDiskPerfData( diskPerfObjs, deviceID );
                else
                    m_Logger.error( CLASS_NAME_PREFIX + "Error, NetAppDiskPerfDO was null" );

                List vfilerPerfObjs = getAllDataObjects( NetAppVFilerPerfDO.class );
                if( vfilerPerfObjs != null )
                    insertVFilerPerfData( vfilerPerfObjs, deviceID );
                else
                    m_Logger.error( CLASS_NAME_PREFIX + "Error, NetAppVFilerPerfDO was null" );

                List qtreePerfObjs = getAllDataObjects( NetAppQTreePerfDO.class );
                if( qtreePerfObjs != null )
                    insertQTreePerfData( qtreePerfObjs, deviceID );
                else
                    m_Logger.error( CLASS_NAME_PREFIX + "Error, NetAppQTreePerfDO was null" );

                // Filer status is written last, after all performance tables. It updates the
                // DEVICES row for this ID instead of adding rows.
                List filerStatusObjs = getAllDataObjects( NetAppFilerStatusDO.class );
                if( filerStatusObjs != null )
                    insertFilerStatus( filerStatusObjs, deviceID );
                else
                    m_Logger.error( CLASS_NAME_PREFIX + "Error, NetAppFilerStatusDO was null" );

            }
            else
            {
                // Reached when both device lookups gave null or 0. No data object is read or
                // written in this case, and the IP is logged so the device can be identified.
                m_Logger.error( CLASS_NAME_PREFIX
                        + "Error, a device ID of 0 was returned, no performance data will be inserted into the DB for this device (" + m_IPAddress + ")." );
            }
        }
        else
            m_Logger.error( CLASS_NAME_PREFIX + "The collectible was null." );
        // Every path returns true, including a null collectible and a missing device ID. So the
        // result does not report whether any rows were written.
        return true;
    }

    /**
     * Writes each CIFS stats object as one row. Raw objects go through updateDbInsert into
     * netapp_cifs_stats. Any object whose isRawData is false gets a SummaryUnit column and goes
     * through updateDbReplace into netapp_sum_cifs_stats.
     */
    private void insertCIFSStatsData( List cifsStatsDataObjs, Integer deviceID )
    {
        Iterator cifsStatsDataDOIterator = cifsStatsDataObjs.iterator();
        // One map is reused for every object in the list. It is emptied at the top of each pass so
        // that no column from the previous object carries over.
        Map fieldsMap = new HashMap();

        NetAppCIFSStatsDO dataObject = null;

        while( cifsStatsDataDOIterator.hasNext() )
        {
            m_Logger.debug( CLASS_NAME_PREFIX + "Inserting CIFS misc stats object" );
            // Clearing matters because summary objects add SummaryUnit. Without the clear, a raw
            // object following a summary one would be sent with a stale SummaryUnit column.
            fieldsMap.clear();
            dataObject = ( NetAppCIFSStatsDO ) cifsStatsDataDOIterator.next();

            // for ALL cifs data objects:
            fieldsMap.put( "DeviceId", deviceID );
            // The row time comes from getAggTime for both raw and summary objects, so the same
            // column name serves both tables.
            fieldsMap.put( "Time", dataObject.getAggTime() );
            fieldsMap.put( "cifs_ops_ps", dataObject.getCifsOpsPS() );
            fieldsMap.put( "cifs_latency_ps", dataObject.getCifsLatencyPS() );

            fieldsMap.put( "CIFSConnectedUsers", dataObject.getCifsConnectedUsers() );
            fieldsMap.put( "CIFSDirOpsPS", dataObject.getCifsDirOpsPerSec() );
            fieldsMap.put( "CIFSLocksPS", dataObject.getCifsLocksPerSec() );
            fieldsMap.put( "CIFSNumOpenDirs", dataObject.getCifsNumOpenDirs() );
            fieldsMap.put( "CIFSNumOpenFiles", dataObject.getCifsNumOpenFiles() );
            fieldsMap.put( "CIFSNumSessions", dataObject.getCifsNumSessions() );
            fieldsMap.put( "CIFSNumShares", dataObject.getCifsNumShares() );
            fieldsMap.put( "CIFSNumTrees", dataObject.getCifsNumTrees() );
            fieldsMap.put( "CIFSOpensPS", dataObject.getCifsOpensPerSec() );
            fieldsMap.put( "CIFSOthersPS", dataObject.getCifsOthersPerSec() );
            fieldsMap.put( "CIFSReadsPS", dataObject.getCifsReadsPerSec() );
            fieldsMap.put( "CIFSTotalOpsPS", dataObject.getCifsTotalOpsPerSec() );
            fieldsMap.put( "CIFSWritesPS", dataObject.getCifsWritesPerSec() );

            // The branch is decided per object, so one list can mix raw and summary objects and
            // feed both tables in a single call.
            if( dataObject.isRawData() )
            {
                updateDbInsert( "netapp_cifs_stats", fieldsMap );
            }
            else
            {

                // SummaryUnit is added only on the summary path, after the shared columns, taken
                // from the object's getAggType.
                fieldsMap.put( "SummaryUnit", dataObject.getAggType() );
                updateDbReplace( "netapp_sum_cifs_stats", fieldsMap );
            }
        }
    }

    /**
     * Same pattern as the CIFS writer, for NFS v3 and v4 counters. The summary table here is named
     * netapp_nfs_stats_sum, with the suffix at the end rather than the netapp_sum_ prefix the
     * other writers use, so a search on that prefix will not find it.
     */
    private void insertNFSStatsData( List nfsStatsDataObjs, Integer deviceID )
    {
        Iterator nfsStatsDataDOIterator = nfsStatsDataObjs.iterator();
        Map fieldsMap = new HashMap();

        NetAppNFSStatsDO dataObject = null;

        while( nfsStatsDataDOIterator.hasNext() )
        {
            m_Logger.debug( CLASS_NAME_PREFIX + "Inserting NFS misc stats object" );
            // Cleared per object so the SummaryUnit key from a summary object cannot leak into the
            // next raw insert.
            fieldsMap.clear();
            dataObject = ( NetAppNFSStatsDO ) nfsStatsDataDOIterator.next();

            // for ALL nfs data objects:
            fieldsMap.put( "DeviceId", deviceID );
            fieldsMap.put( "Time", dataObject.getAggTime() );
            fieldsMap.put( "nfsv3AvgOpLatency", dataObject.getNfsv3AvgOpLatency() );
            fieldsMap.put( "nfsv3OpsPS", dataObject.getNfsv3OpsPS() );
            fieldsMap.put( "nfsv3ReadLatency", dataObject.getNfsv3ReadLatency() );
            fieldsMap.put( "nfsv3ReadOpsPS", dataObject.getNfsv3ReadOpsPS() );
            fieldsMap.put( "nfsv3WriteLatency", dataObject.getNfsv3WriteLatency() );
            fieldsMap.put( "nfsv3WriteOpsPS", dataObject.getNfsv3WriteOpsPS() );

            // The v4 columns mix casings (nfsv4AvgLatency next to nfsV4CallsPS). Map keys are used
            // as column names, so each must stay exactly as written.
            fieldsMap.put( "nfsv4AvgLatency", dataObject.getNfsV4AvgLatency() );
            fieldsMap.put( "nfsV4CallsPS", dataObject.getNfsV4CallsPS() );
            fieldsMap.put( "nfsV4CompoundCallsPS", dataObject.getNfsV4CompoundCallsPS() );
            fieldsMap.put( "nfsV4OpsPS", dataObject.getNfsV4OpsPS() );
            fieldsMap.put( "nfsV4ReadOpsPS", dataObject.getNfsV4ReadOpsPS() );
            fieldsMap.put( "nfsV4WriteOpsPS", dataObject.getNfsV4WriteOpsPS() );

            // Per-object choice: isRawData true goes to netapp_nfs_stats, anything else is treated
            // as a summary row.
            if( dataObject.isRawData() )
            {
                updateDbInsert( "netapp_nfs_stats", fieldsMap );
            }
            else
            {

                fieldsMap.put( "SummaryUnit", dataObject.getAggType() );
                updateDbReplace( "netapp_nfs_stats_sum", fieldsMap );
            }
        }
    }

    /**
     * Writes FCP stats, one row per object. The adapter column is included so rows for different
     * adapters at the same time and device stay apart. Raw rows go to netapp_fcp_stats and summary
     * rows to netapp_sum_fcp_stats.
     */
    private void insertFCPStatsData( List fcpStatsDataObjs, Integer deviceID )
    {
        Iterator fcpStatsDataDOIterator = fcpStatsDataObjs.iterator();
        Map fieldsMap = new HashMap();

        NetAppFCPStatsDO dataObject = null;

        while( fcpStatsDataDOIterator.hasNext() )
        {
            m_Logger.debug( CLASS_NAME_PREFIX + "Inserting FCP stats object" );
            fieldsMap.clear();
            dataObject = ( NetAppFCPStatsDO ) fcpStatsDataDOIterator.next();

            // for ALL fcp stats data objects:
            fieldsMap.put( "DeviceId", deviceID );
            fieldsMap.put( "Time", dataObject.getAggTime() );
            // Adapter is part of every row, raw and summary alike, so summary rows are also split
            // per adapter.
            fieldsMap.put( "adapter", dataObject.getAdapter() );
            fieldsMap.put( "fcpOpsPerSec", dataObject.getFcpOpsPerSec() );
            fieldsMap.put( "readBytesPerSec", dataObject.getFcpReadBytesPerSec() );
            fieldsMap.put( "writeBytesPerSec", dataObject.getFcpWriteBytesPerSec() );
            fieldsMap.put( "partnerReadLatencyMs", dataObject.getPartnerReadLatency() );
            fieldsMap.put( "partnerReadOpsPerSec", dataObject.getPartnerReadOpsPerSec() );
            fieldsMap.put( "partnerWriteLatencyMs", dataObject.getPartnerWriteLatency() );
            fieldsMap.put( "partnerWriteOpsPerSec", dataObject.getPartnerWriteOpsPerSec() );
            fieldsMap.put( "readLatencyMs", dataObject.getReadLatency() );
            fieldsMap.put( "readOpsPerSec", dataObject.getReadOpsPerSec() );
            fieldsMap.put( "writeLatencyMs", dataObject.getWriteLatency() );
            fieldsMap.put( "writeOpsPerSec", dataObject.getWriteOpsPerSec() );

            // Only the table and the extra SummaryUnit column differ between the two paths. The
            // latency and ops columns are identical in both.
            if( dataObject.isRawData() )
            {
                updateDbInsert( "netapp_fcp_stats", fieldsMap );
            }
            else
            {
                fieldsMap.put( "SummaryUnit", dataObject.getAggType() );
                updateDbReplace( "netapp_sum_fcp_stats", fieldsMap );
            }
        }
    }

    /**
     * Writes FCP adapter error and session counters. This writer's column keys use lower-case
     * casing (fkDeviceId, time, summaryUnit), unlike the other writers. Since keys become column
     * names, they must be copied exactly when editing.
     */
    private void insertFCPAdapterStatsData( List fcpAdapterStatsDataObjs, Integer deviceID )
    {
        Iterator fcpAdapterStatsDataDOIter = fcpAdapterStatsDataObjs.iterator();
        Map fieldsMap = new HashMap();

        NetAppFCPAdapterStatsDO dataObject = null;

        while( fcpAdapterStatsDataDOIter.hasNext() )
        {
            m_Logger.debug( CLASS_NAME_PREFIX + "Inserting FCP Adapter stats object" );
            // Cleared per object so summaryUnit from a summary object does not reach a later raw
            // insert.
            fieldsMap.clear();
            dataObject = ( NetAppFCPAdapterStatsDO ) fcpAdapterStatsDataDOIter.next();

            // for ALL fcp adapter stats data objects:
            fieldsMap.put( "fkDeviceId", deviceID );
            fieldsMap.put( "time", dataObject.getAggTime() );

            fieldsMap.put( "adapter", dataObject.getAdapter() );
            fieldsMap.put( "adapterResets", dataObject.getAdapterResets() );
            fieldsMap.put( "frameOverRuns", dataObject.getFrameOverRuns() );
            fieldsMap.put( "frameUnderRuns", dataObject.getFrameUnderRuns() );
            fieldsMap.put( "initiatorsConnected", dataObject.getInitiatorsConnected() );
            fieldsMap.put( "linkBreaks", dataObject.getLinkBreaks() );
            fieldsMap.put( "lipResets", dataObject.getLipResets() );
            fieldsMap.put( "iscsiRequestsDropped", dataObject.getIscsiRequestsDropped() );
            fieldsMap.put( "spuriousInterrupts", dataObject.getSpuriousInterrupts() );
            fieldsMap.put( "totalLogins", dataObject.getTotalLogins() );
            fieldsMap.put( "totalLogouts", dataObject.getTotalLogouts() );
            fieldsMap.put( "queueDepth", dataObject.getQueueDepth() );

            // Table names are literal strings and must match the schema as written. The raw and
            // summary tables differ only by the sum_ part.
            if( dataObject.isRawData() )
            {
                updateDbInsert( "netapp_fcp_adapater_stats", fieldsMap );
            }
            else
            {
                // Lower-case summaryUnit here, in step with the other lower-case keys of this
                // writer.
                fieldsMap.put( "summaryUnit", dataObject.getAggType() );
                updateDbReplace( "netapp_sum_fcp_adapater_stats", fieldsMap );
            }
        }
    }

    /**
     * Writes NDMP backup and restore counters. Unlike most writers, the branch tests isRollupData,
     * so the raw table netapp_ndmp is the default and only objects flagged as rollup go to
     * netapp_sum_ndmp.
     */
    private void insertNDMPStatsData( List ndmpStatsObjs, Integer deviceID )
    {
        Iterator ndmpStatsDOIterator = ndmpStatsObjs.iterator();
        Map fieldsMap = new HashMap();

        NetAppNDMPStatsDO dataObject = null;

        while( ndmpStatsDOIterator.hasNext() )
        {
            m_Logger.debug( CLASS_NAME_PREFIX + "Inserting NDMP stats object" );
            // Cleared per object because the two paths add different extra columns (SummaryUnit
            // versus ndmp_on).
            fieldsMap.clear();
            dataObject = ( NetAppNDMPStatsDO ) ndmpStatsDOIterator.next();

            // for ALL ndmp stats data objects:
            fieldsMap.put( "DeviceId", deviceID );
            fieldsMap.put( "Time", dataObject.getAggTime() );
            // The four *_diff columns are shared by raw and summary rows and come straight from
            // the object's diff getters.
            fieldsMap.put( "ndmp_backup_fail_diff", dataObject.getBackupFailuresDiff() );
            fieldsMap.put( "ndmp_backup_succ_diff", dataObject.getBackupSuccessesDiff() );
            fieldsMap.put( "ndmp_restore_fail_diff", dataObject.getRestoreFailuresDiff() );
            fieldsMap.put( "ndmp_restore_succ_diff", dataObject.getRestoreSuccessesDiff() );

            // The rollup test comes first here. For example, an object whose isRollupData is false
            // is written as a raw row with ndmp_on, whatever its isRawData returns.
            if( dataObject.isRollupData() )
            {
                fieldsMap.put( "SummaryUnit", dataObject.getAggType() );
                updateDbReplace( "netapp_sum_ndmp", fieldsMap );
            }
            else
            {
                // ndmp_on is only stored on raw rows. Summary rows in netapp_sum_ndmp do not carry
                // it.
                fieldsMap.put( "ndmp_on", dataObject.getNdmpOn() );
                updateDbInsert( "netapp_ndmp", fieldsMap );
            }
        }
    }

    /**
     * Writes one host-level performance row per object: CPU, cache, protocol ops and throughput.
     * It branches on isRollupData, sending flagged objects to netapp_sum_host_perf and all others
     * to netapp_host_perf.
     */
    private void insertHostPerfData( List hostPerfObjs, Integer deviceID )
    {
        Iterator hostPerfDOIterator = hostPerfObjs.iterator();
        Map fieldsMap = new HashMap();

        NetAppHostPerfDO dataObject = null;

        while( hostPerfDOIterator.hasNext() )
        {
            m_Logger.debug( CLASS_NAME_PREFIX + "Inserting Host Perf object" );
            // Cleared per object so a summary object's SummaryUnit is not left in the map for a
            // following raw row.
            fieldsMap.clear();
            dataObject = ( NetAppHostPerfDO ) hostPerfDOIterator.next();

            // for ALL host perf objects:
            fieldsMap.put( "DeviceId", deviceID );
            fieldsMap.put( "Time", dataObject.getAggTime() );
            fieldsMap.put( "CacheAge", dataObject.getCacheAge() );
            fieldsMap.put( "CIFSOpsPS", dataObject.getCifsOpsPerSec() );
            fieldsMap.put( "CorrectedMachineChecks", dataObject.getCorrectedMachineChecksDiff() );
            fieldsMap.put( "CPUBusyPercent", dataObject.getCpuBusyPercent() );
            fieldsMap.put( "CPUIdlePercent", dataObject.getCpuIdlePercent() );
            fieldsMap.put( "DiskReadKBytesPS", dataObject.getDiskReadKBytesPerSec() );
            fieldsMap.put( "DiskWriteKBytesPS", dataObject.getDiskWriteKBytesPerSec() );
            fieldsMap.put( "fcpOpsPS", dataObject.getFcpOpsPerSec() );
            fieldsMap.put( "fcpReadBytesPS", dataObject.getFcpReadBytesPerSec() );
            fieldsMap.put( "fcpWriteBytesPS", dataObject.getFcpWriteBytesPerSec() );
            // The two status text fields are the only values passed through normalizeSQLString
            // before storage. All other columns are copied from the getters unchanged.
            fieldsMap.put( "GlobalStatus", DataManager.getInstance().normalizeSQLString( dataObject.getGlobalStatus() ) );
            fieldsMap.put( "GlobalStatusMessages", DataManager.getInstance().normalizeSQLString(
                    dataObject.getGlobalStatusMessages() ) );
            // The getter returns a value in KB, but it is stored under the plain key freeMemory.
            // Readers of the column need to know the unit from here.
            fieldsMap.put( "freeMemory", dataObject.getFreeMemoryKB() );
            fieldsMap.put( "HttpOpsPS", dataObject.getHttpOpsPerSec() );
            fieldsMap.put( "iscsiOpsPs", dataObject.getIscsiOpsPerSec() );
            fieldsMap.put( "iscsiReadBytesPs", dataObject.getIscsiReadBytesPerSec() );
            fieldsMap.put( "iscsiWriteBytesPs", dataObject.getIscsiWriteBytesPerSec() );
            fieldsMap.put( "NFSOpsPS", dataObject.getNfsOpsPerSec() );
            fieldsMap.put( "TapeReadBytesPS", dataObject.getTapeReadBytesPerSec() );
            fieldsMap.put( "TapeWriteBytesPS", dataObject.getTapeWriteBytesPerSec() );

            // The rollup test makes the raw table the default, as in the NDMP writer.
            if( dataObject.isRollupData() )
            {
                fieldsMap.put( "SummaryUnit", dataObject.getAggType() );
                updateDbReplace( "netapp_sum_host_perf", fieldsMap );

            }
            else
                updateDbInsert( "netapp_host_perf", fieldsMap );
        }
    }

    /**
     * Writes network interface counters, one row per object. InterfaceId is in every row, so
     * several interfaces at the same time and device give separate rows. Rollup objects go to
     * netapp_sum_net_perf, others to netapp_net_perf.
     */
    private void insertNetPerfData( List netPerfObjs, Integer deviceID )
    {
        Iterator netPerfDOIterator = netPerfObjs.iterator();
        Map fieldsMap = new HashMap();

        NetAppNetPerfDO dataObject = null;

        while( netPerfDOIterator.hasNext() )
        {
            // The debug text here is the same as in the host writer, so log lines alone do not
            // tell the two loops apart.
            m_Logger.debug( CLASS_NAME_PREFIX + "Inserting Host Perf object" );
            // Cleared per object so SummaryUnit from a rollup object does not carry into the next
            // raw row.
            fieldsMap.clear();
            dataObject = ( NetAppNetPerfDO ) netPerfDOIterator.next();

            // for ALL net perf objects:
            fieldsMap.put( "DeviceId", deviceID );
            fieldsMap.put( "Time", dataObject.getAggTime() );
            // The interface ID is written on both paths, so summary rows are also kept per
            // interface.
            fieldsMap.put( "InterfaceId", dataObject.getInterfaceId() );
            fieldsMap.put( "CollisionsPS", dataObject.getCollisionsPS() );
            fieldsMap.put( "RecvDataPS", dataObject.getRecvDataPS() );
            fieldsMap.put( "RecvDropPacketsPS", dataObject.getRecvDropPacketsPS() );
            fieldsMap.put( "RecvErrorsPS", dataObject.getRecvErrorsPS() );
            fieldsMap.put( "RecvMCastsPS", dataObject.getRecvMCastsPS() );
            fieldsMap.put( "RecvPacketsPS", dataObject.getRecvPacketsPS() );
            fieldsMap.put( "SendDataPS", dataObject.getSendDataPS() );
            fieldsMap.put( "SendErrorsPS", dataObject.getSendErrorsPS() );
            fieldsMap.put( "SendMCastsPS", dataObject.getSendMCastsPS() );
            fieldsMap.put( "SendPacketsPS", dataObject.getSendPacketsPS() );

            // Branches on isRollupData. Objects not flagged as rollup go to the raw table.
            if( dataObject.isRollupData() )
            {
                fieldsMap.put( "SummaryUnit", dataObject.getAggType() );
                updateDbReplace( "netapp_sum_net_perf", fieldsMap );

            }
            else
                updateDbInsert( "netapp_net_perf", fieldsMap );
        }
    }

    /**
     * Writes filer-wide NFS and RPC call counters, including reply-cache hit and miss rates.
     * Rollup objects go to netapp_sum_filer_stats, others to netapp_filer_stats.
     */
    private void insertFilerStatsData( List filerStatsObjs, Integer deviceID )
    {
        Iterator filerStatsDOIterator = filerStatsObjs.iterator();
        Map fieldsMap = new HashMap();

        NetAppFilerStatsDO dataObject = null;

        while( filerStatsDOIterator.hasNext() )
        {
            m_Logger.debug( CLASS_NAME_PREFIX + "Inserting Filer Stats object" );
            // Cleared per object because only rollup rows carry SummaryUnit.
            fieldsMap.clear();
            dataObject = ( NetAppFilerStatsDO ) filerStatsDOIterator.next();

            // for ALL filer stats objects:
            fieldsMap.put( "DeviceId", deviceID );
            fieldsMap.put( "Time", dataObject.getAggTime() );
            fieldsMap.put( "NFSCallsPS", dataObject.getNfsCallsPerSec() );
            fieldsMap.put( "NFSServBadCallsPS", dataObject.getNfsServerBadCallsPerSec() );
            fieldsMap.put( "RCDelayHitsPS", dataObject.getRcDelayHitsPerSec() );
            fieldsMap.put( "RCInProgressHitsPS", dataObject.getRcInProgressHitsPerSec() );
            fieldsMap.put( "RCMissesPS", dataObject.getRcMissesPerSec() );
            // The two RcNonIdem keys use a different casing from RCDelayHitsPS and RCMissesPS.
            // Keep each key exactly as written.
            fieldsMap.put( "RcNonIdemDoneHitsPS", dataObject.getRcNonIdemDoneHitsPerSec() );
            fieldsMap.put( "RcNonIdemNotDoneHitsPS", dataObject.getRcNonIdemNotDoneHitsPerSec() );
            fieldsMap.put( "RPCBadCallsPS", dataObject.getRpcBadCallsPerSec() );
            fieldsMap.put( "RPCCallsPS", dataObject.getRpcCallsPerSec() );
            fieldsMap.put( "RPCNullRecvsPS", dataObject.getRpcNullRecvsPerSec() );
            fieldsMap.put( "RPCServXDRCallsPS", dataObject.getRpcServXDRCallsPerSec() );
            fieldsMap.put( "RPCBadLensPS", dataObject.getRpcBadLensPerSec() );

            // Rollup test first, so the raw table is the default for objects with neither flag
            // set.
            if( dataObject.isRollupData() )
            {
                fieldsMap.put( "SummaryUnit", dataObject.getAggType() );
                updateDbReplace( "netapp_sum_filer_stats", fieldsMap );
            }
            else
            {
                updateDbInsert( "netapp_filer_stats", fieldsMap );
            }
        }
    }

    /**
     * Writes snapvault counters per object. Licensing columns are added only to raw rows in
     * netapp_snap_vault. Summary rows go to netapp_sum_snap_vault with SummaryUnit instead.
     */
    private void insertSnapvaultStatsData( List svStatsDataObjs, Integer deviceID )
    {
        Iterator svStatsDataDOIterator = svStatsDataObjs.iterator();
        Map fieldsMap = new HashMap();

        NetAppSnapvaultStatsDO dataObject = null;

        // Logged once before the loop, not once per object as in the earlier writers. An empty
        // list still produces this line.
        m_Logger.debug( CLASS_NAME_PREFIX + "Inserting snapvault stats object" );

        while( svStatsDataDOIterator.hasNext() )
        {
            // Cleared per object since the raw path adds two licensing keys and the summary path
            // adds SummaryUnit.
            fieldsMap.clear();
            dataObject = ( NetAppSnapvaultStatsDO ) svStatsDataDOIterator.next();
            // for ALL snapvault stats objects:
            fieldsMap.put( "deviceId", deviceID );
            fieldsMap.put( "Time", dataObject.getAggTime() );
            fieldsMap.put( "sv_sys_act_dst_num", dataObject.getActiveDstNumber() );
            fieldsMap.put( "sv_sys_act_src_num", dataObject.getActiveSrcNumber() );
            fieldsMap.put( "sv_sys_tot_pri_fail_diff", dataObject.getTotalPrimaryFailuresDiff() );
            fieldsMap.put( "sv_sys_tot_pri_succ_diff", dataObject.getTotalPrimarySuccessesDiff() );
            fieldsMap.put( "sv_sys_tot_sec_def_diff", dataObject.getTotalSecondaryDefermentsDiff() );
            fieldsMap.put( "sv_sys_tot_sec_fail_diff", dataObject.getTotalSecondaryFailuresDiff() );
            fieldsMap.put( "sv_sys_tot_sec_succ_diff", dataObject.getTotalSecondarySuccessesDiff() );

            // The branch tests isRawData. Any object not marked raw is treated as a summary row.
            if( dataObject.isRawData() )
            {

                // Licensing state is a raw-only column pair. Summary rows carry only the counters
                // above.
                fieldsMap.put( "sv_pri_is_licensed", dataObject.getPrimaryIsLicensed() );
                fieldsMap.put( "sv_sec_is_licensed", dataObject.getSecondaryIsLicensed() );
                updateDbInsert( "netapp_snap_vault", fieldsMap );
            }
            else
            {
                fieldsMap.put( "SummaryUnit", dataObject.getAggType() );
                updateDbReplace( "netapp_sum_snap_vault", fieldsMap );
            }
        }
    }

    /**
     * Writes snapmirror transfer, backup and restore counters per object. Raw rows also get
     * licensing and on/off columns and go to netapp_snap_mirror. Summary rows get SummaryUnit and
     * go to netapp_sum_snap_mirror.
     */
    private void insertSnapmirrorStatsData( List snapmirrorStatsDataObjs, Integer deviceID )
    {
        Iterator snapmirrorStatsDataDOIterator = snapmirrorStatsDataObjs.iterator();
        Map fieldsMap = new HashMap();

        NetAppSnapmirrorStatsDO dataObject = null;

        m_Logger.debug( CLASS_NAME_PREFIX + "Inserting snapmirror stats object" );

        while( snapmirrorStatsDataDOIterator.hasNext() )
        {
            // Cleared per object so raw-only keys (sm_is_licensed, sm_On) and SummaryUnit never
            // mix between consecutive objects.
            fieldsMap.clear();
            dataObject = ( NetAppSnapmirrorStatsDO ) snapmirrorStatsDataDOIterator.next();

            // for ALL snapmirror stats objects:
            fieldsMap.put( "DeviceId", deviceID );
            fieldsMap.put( "Time", dataObject.getAggTime() );
            // The shared columns are the same on both paths. Only the licensing and on/off
            // columns, or SummaryUnit, differ.
            fieldsMap.put( "sm_active_dst_number", dataObject.getSnapmirrorActiveDstNumber() );
            fieldsMap.put( "sm_active_restore_count", dataObject.getSnapmirrorActiveRestoreCount() );
            fieldsMap.put( "sm_active_src_number", dataObject.getSnapmirrorActiveSrcNumber() );
            fieldsMap.put( "sm_backup_aborts_diff", dataObject.getSnapmirrorBackupAbortsDiff() );
            fieldsMap.put( "sm_backup_number", dataObject.getSnapmirrorBackupNumber() );
            fieldsMap.put( "sm_backup_successes_diff", dataObject.getSnapmirrorBackupSuccessesDiff() );
            fieldsMap.put( "sm_bytes_read_persec", dataObject.getSnapmirrorBytesReadPerSec() );
            fieldsMap.put( "sm_bytes_written_persec", dataObject.getSnapmirrorBytesWrittenPerSec() );
            fieldsMap.put( "sm_filer_tot_dst_def_diff", dataObject.getSnapmirrorFilerTotalDstDefermentsDiff() );
            fieldsMap.put( "sm_filer_tot_dst_fail_diff", dataObject.getSnapmirrorFilerTotalDstFailuresDiff() );
            fieldsMap.put( "sm_filer_tot_dst_succ_diff", dataObject.getSnapmirrorFilerTotalDstSuccessesDiff() );
            fieldsMap.put( "sm_filer_tot_src_fail_diff", dataObject.getSnapmirrorFilerTotalSrcFailuresDiff() );
            fieldsMap.put( "sm_filer_tot_src_succ_diff", dataObject.getSnapmirrorFilerTotalSrcSuccessesDiff() );
            fieldsMap.put( "sm_restore_restart_aborts_diff", dataObject.getSnapmirrorRestoreRestartAbortsDiff() );
            fieldsMap.put( "sm_restore_successes_diff", dataObject.getSnapmirrorRestoreSuccessesDiff() );
            fieldsMap.put( "sm_restore_wait_aborts_diff", dataObject.getSnapmirrorRestoreWaitAbortsDiff() );
            fieldsMap.put( "sm_sch_restore_count", dataObject.getSnapmirrorScheduledRestoreCount() );

            // Each object is also logged at info level with its device ID, one line per raw or
            // summary row written.
            if( dataObject.isRawData() )
            {
                m_Logger.info( CLASS_NAME_PREFIX + "Inserting raw insertSnapmirrorStats Data for deviceid " + deviceID );
                // The licensing and on/off state exist only for raw samples. The summary table
                // does not receive them.
                fieldsMap.put( "sm_is_licensed", dataObject.getSnapmirrorIsLicensed() );
                fieldsMap.put( "sm_On", dataObject.getSnapmirrorOn() );
                updateDbInsert( "netapp_snap_mirror", fieldsMap );
            }
            else
            {
                m_Logger.info( CLASS_NAME_PREFIX + "Inserting rollup insertSnapmirrorStats Data " + deviceID );

                fieldsMap.put( "SummaryUnit", dataObject.getAggType() );
                updateDbReplace( "netapp_sum_snap_mirror", fieldsMap );
            }
        }
    }

    /**
     * Writes aggregate performance rows keyed by aggregate name. Raw objects go to
     * netapp_aggr_perf and others to netapp_sum_aggr_perf with SummaryUnit.
     */
    private void insertAggerPerfData( List aggrPerfDataObjs, Integer deviceID )
    {
        Iterator aggrPerfDataDOIterator = aggrPerfDataObjs.iterator();
        Map fieldsMap = new HashMap();

        NetAppAggregatePerfDO dataObject = null;

        m_Logger.debug( CLASS_NAME_PREFIX + "Inserting aggregate perf data" );

        while( aggrPerfDataDOIterator.hasNext() )
        {
            // Cleared per object because only summary rows add SummaryUnit.
            fieldsMap.clear();
            dataObject = ( NetAppAggregatePerfDO ) aggrPerfDataDOIterator.next();
            // for ALL aggr perf objects:
            fieldsMap.put( "DeviceId", deviceID );
            fieldsMap.put( "Time", dataObject.getAggTime() );
            // The aggregate name is stored on every row, so several aggregates sampled at the same
            // time for one device give separate rows.
            fieldsMap.put( "aggregateName", dataObject.getName() );
            fieldsMap.put( "avgLatency", dataObject.getAvgLatency() );
            fieldsMap.put( "avgReadLatency", dataObject.getAvgReadLatency() );
            fieldsMap.put( "avgWriteLatency", dataObject.getAvgWriteLatency() );
            fieldsMap.put( "totalTransfersPS", dataObject.getTotalTransfersPerSec() );
            fieldsMap.put( "totalReadsPS", dataObject.getTotalReadsPerSec() );
            fieldsMap.put( "userWritesPS", dataObject.getUserWritesPerSec() );

            if( dataObject.isRawData() )
            {
                // a raw aggr perf object
                updateDbInsert( "netapp_aggr_perf", fieldsMap );
            }
            else
            {
                // a rollup object
                fieldsMap.put( "SummaryUnit", dataObject.getAggType() );
                updateDbReplace( "netapp_sum_aggr_perf", fieldsMap );
            }
        }
    }

    /**
     * Writes volume performance rows keyed by volume name, with latency, ops and data-rate
     * columns. Raw objects go to netapp_volume_perf and others to netapp_sum_volume_perf.
     */
    private void insertVolumePerfData( List volumePerfDataObjs, Integer deviceID )
    {
        Iterator volumePerfDataDOIterator = volumePerfDataObjs.iterator();
        Map fieldsMap = new HashMap();

        NetAppVolumePerfDO dataObject = null;

        m_Logger.debug( CLASS_NAME_PREFIX + "Inserting volume perf data" );

        while( volumePerfDataDOIterator.hasNext() )
        {
            // Cleared per object so SummaryUnit from a summary object is not left in the map.
            fieldsMap.clear();
            dataObject = ( NetAppVolumePerfDO ) volumePerfDataDOIterator.next();
            // for ALL volume perf objects:
            fieldsMap.put( "DeviceId", deviceID );
            fieldsMap.put( "Time", dataObject.getAggTime() );
            // The volume name separates rows for different volumes at the same time and device, on
            // both paths.
            fieldsMap.put( "volumeName", dataObject.getName() );
            fieldsMap.put( "avgLatency", dataObject.getAvgLatency() );
            fieldsMap.put( "avgReadLatency", dataObject.getAvgReadLatency() );
            fieldsMap.put( "avgWriteLatency", dataObject.getAvgWriteLatency() );
            fieldsMap.put( "totalOpsPS", dataObject.getTotalOpsPerSec() );
            fieldsMap.put( "readOpsPS", dataObject.getReadOpsPerSec() );
            fieldsMap.put( "writeOpsPS", dataObject.getWriteOpsPerSec() );
            fieldsMap.put( "totalDataPS", dataObject.getTotalDataPerSec() );
            fieldsMap.put( "readDataPS", dataObject.getReadDataPerSec() );
            fieldsMap.put( "writeDataPS", dataObject.getWriteDataPerSec() );

            if( dataObject.isRawData() )
            {
                // a raw volume perf object
                updateDbInsert( "netapp_volume_perf", fieldsMap );
            }
            else
            {
                // a rollup object
                fieldsMap.put( "SummaryUnit", dataObject.getAggType() );
                updateDbReplace( "netapp_sum_volume_perf", fieldsMap );
            }
        }
    }

    /**
     * Writes disk performance rows keyed by disk name. Write metrics use user-write getters and
     * keys (userWriteLatency, userWritesPS, userWriteBlocksPS) rather than the avgWrite and
     * writeOps names used by the volume writer.
     */
    private void insertDiskPerfData( List diskPerfDataObjs, Integer deviceID )
    {
        Iterator diskPerfDataDOIterator = diskPerfDataObjs.iterator();
        Map fieldsMap = new HashMap();

        NetAppDiskPerfDO dataObject = null;

        m_Logger.debug( CLASS_NAME_PREFIX + "Inserting Disk perf data" );

        while( diskPerfDataDOIterator.hasNext() )
        {
            // Cleared per object for the same reason as the other writers: only summary rows carry
            // SummaryUnit.
            fieldsMap.clear();
            dataObject = ( NetAppDiskPerfDO ) diskPerfDataDOIterator.next();
            // for ALL disk perf objects:
            fieldsMap.put( "DeviceId", deviceID );
            fieldsMap.put( "Time", dataObject.getAggTime() );
            // The disk name is written on every row, so each disk gets its own row per time.
            fieldsMap.put( "diskName", dataObject.getName() );
            fieldsMap.put( "avgLatency", dataObject.getAvgLatency() );
            fieldsMap.put( "avgReadLatency", dataObject.getAvgReadLatency() );
            fieldsMap.put( "userWriteLatency", dataObject.getUserWriteLatency() );
            fieldsMap.put( "totalTransfersPS", dataObject.getTotalTransfersPerSec() );
            fieldsMap.put( "readOpsPS", dataObject.getReadOpsPerSec() );
            fieldsMap.put( "userWritesPS", dataObject.getUserWritesPerSec() );
            fieldsMap.put( "totalDataPS", dataObject.getTotalDataPerSec() );
            fieldsMap.put( "readDataPS", dataObject.getReadDataPerSec() );
            fieldsMap.put( "userWriteBlocksPS", dataObject.getUserWriteBlocksPerSec() );

            if( dataObject.isRawData() )
            {
                // a raw disk perf object
                updateDbInsert( "netapp_disk_perf", fieldsMap );
            }
            else
            {
                // a rollup object
                fieldsMap.put( "SummaryUnit", dataObject.getAggType() );
                updateDbReplace( "netapp_sum_disk_perf", fieldsMap );
            }
        }
    }

    /**
     * Writes vfiler performance rows keyed by vfiler name. Raw objects go to netapp_vfiler_perf
     * and others to netapp_sum_vfiler_perf with SummaryUnit.
     */
    private void insertVFilerPerfData( List vfilerPerfDataObjs, Integer deviceID )
    {
        Iterator vfilerPerfDataDOIterator = vfilerPerfDataObjs.iterator();
        Map fieldsMap = new HashMap();

        NetAppVFilerPerfDO dataObject = null;

        m_Logger.debug( CLASS_NAME_PREFIX + "Inserting vfiler perf data" );

        while( vfilerPerfDataDOIterator.hasNext() )
        {
            // Cleared per object so a summary object's SummaryUnit does not reach the next raw
            // row.
            fieldsMap.clear();
            dataObject = ( NetAppVFilerPerfDO ) vfilerPerfDataDOIterator.next();
            // for ALL vfiler perf objects:
            fieldsMap.put( "DeviceId", deviceID );
            fieldsMap.put( "Time", dataObject.getAggTime() );
            fieldsMap.put( "vfilerName", dataObject.getName() );
            fieldsMap.put( "totalOpsPS", dataObject.getTotalOpsPerSec() );
            fieldsMap.put( "readOpsPS", dataObject.getReadOpsPerSec() );
            fieldsMap.put( "writeOpsPS", dataObject.getWriteOpsPerSec() );
            fieldsMap.put( "totalDataPS", dataObject.getTotalDataPerSec() );
            // Read and write throughput are stored under bytes keys here, while the total is
            // stored under totalDataPS.
            fieldsMap.put( "readBytesPS", dataObject.getReadBytesPerSec() );
            fieldsMap.put( "writeBytesPS", dataObject.getWriteBytesPerSec() );

            if( dataObject.isRawData() )
            {
                // a raw vfiler perf object
                updateDbInsert( "netapp_vfiler_perf", fieldsMap );
            }
            else
            {
                // a rollup object
                fieldsMap.put( "SummaryUnit", dataObject.getAggType() );
                updateDbReplace( "netapp_sum_vfiler_perf", fieldsMap );
            }
        }
    }

    /**
     * Writes the smallest row of all the writers: qtree name and total ops per second. It follows
     * the same raw-versus-summary split into netapp_qtree_perf and netapp_sum_qtree_perf.
     */
    private void insertQTreePerfData( List qtreePerfDataObjs, Integer deviceID )
    {
        Iterator qtreePerfDataDOIterator = qtreePerfDataObjs.iterator();
        Map fieldsMap = new HashMap();

        NetAppQTreePerfDO dataObject = null;

        m_Logger.debug( CLASS_NAME_PREFIX + "Inserting Qtree perf data" );

        while( qtreePerfDataDOIterator.hasNext() )
        {
            // Cleared per object because only summary rows add SummaryUnit.
            fieldsMap.clear();
            dataObject = ( NetAppQTreePerfDO ) qtreePerfDataDOIterator.next();
            // for ALL qtree perf objects:
            fieldsMap.put( "DeviceId", deviceID );
            fieldsMap.put( "Time", dataObject.getAggTime() );
            fieldsMap.put( "qtreeName", dataObject.getName() );
            fieldsMap.put( "totalOpsPS", dataObject.getTotalOpsPerSec() );

            if( dataObject.isRawData() )
            {
                // a raw qtree perf object
                updateDbInsert( "netapp_qtree_perf", fieldsMap );
            }
            else
            {
                // a rollup object
                fieldsMap.put( "SummaryUnit", dataObject.getAggType() );
                updateDbReplace( "netapp_sum_qtree_perf", fieldsMap );
            }
        }
    }

    /**
     * Updates the DEVICES row for this device ID with each status object's code and description.
     * No column map is used here. Each object issues its own UPDATE on the same row, so with
     * several objects in the list the last one's values are what remain.
     */
    private void insertFilerStatus( List filerStatusObjs, Integer deviceID )
    {
        Iterator filerStatusObjsIter = filerStatusObjs.iterator();
        NetAppFilerStatusDO dataObject = null;

        while( filerStatusObjsIter.hasNext() )
        {
            dataObject = ( NetAppFilerStatusDO ) filerStatusObjsIter.next();

            // Both values are converted to strings, passed through DBUtils.replaceSpclSQLChars and
            // placed inside single quotes. The device ID is appended unquoted as a number. For
            // example, code 2, description "ok" and ID 42 give UPDATE DEVICES SET STATUSCODE='2'
            // ,STATUSDESCRIPTION='ok' WHERE DEVICEID=42.
            String query = new StringBuffer( "UPDATE DEVICES SET STATUSCODE=\'" )
                    .append( DBUtils.replaceSpclSQLChars( String.valueOf( dataObject.getStatusCode() ) ) ).append( "\'" ).append( " ,STATUSDESCRIPTION=\'" )
                    .append( DBUtils.replaceSpclSQLChars( dataObject.getStatusDescription() ) ).append( "\'" )
                    .append( " WHERE DEVICEID=" ).append( deviceID ).toString();
            // The full statement is logged at info level before it runs, so every status write
            // appears in the log.
            m_Logger.info( CLASS_NAME_PREFIX + query );
            // The update goes through the inherited updateDb with the finished SQL string, unlike
            // the other writers, which pass a table name and column map.
            updateDb( query );
        }
    }
}
