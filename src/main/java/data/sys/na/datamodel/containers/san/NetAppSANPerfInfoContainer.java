/*
 * Writes a NetApp filer's SAN performance samples into the database: iSCSI target statistics,
 * iSCSI performance statistics and LUN statistics. insertToDB looks up the device ID from the
 * filer's IP address, passes each non-null object list to its helper in that order, and then adds
 * indicators to the Collectible. Each helper builds one field map per object, keyed by column
 * name. Rollup objects go to a summary table by replace and all other objects to a raw table by
 * insert. No earlier rows are deleted here, and no try/catch surrounds the writes.
 */
package data.sys.na.datamodel.containers.san;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataManager;

import data.sys.na.NetAppDbConstants;
import data.sys.na.datamodel.containers.NetAppInfoContainer;
import data.sys.na.datamodel.dmo.iscsi.NetAppIscsiPerfStatsInfoDO;
import data.sys.na.datamodel.dmo.iscsi.NetAppIscsiStatsInfoDO;
import data.sys.na.datamodel.dmo.lun.NetAppLunStatsInfoDO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public final class NetAppSANPerfInfoContainer extends NetAppInfoContainer
{

    private static final long serialVersionUID = 8685610114994928829L;
    private Logger m_Logger;
    private static final String CLASS_NAME_PREFIX = "NetAppSANPerfInfoContainer: ";

    public NetAppSANPerfInfoContainer()
    {
        super();
        m_Logger = Logger.getLogger(NetAppSANPerfInfoContainer.class.getName());
    }

    /**
     * Returns the archive name, built from a fixed prefix
     * and this filer's IP address
     */
    public final String getArchiveName()
    {
        return "SANPerfInfo_" + m_IPAddress;
    }

    @Override
    public final boolean insertToDB(Collectible collectible)
    {
        // The base result is ignored, and every path that completes returns true. Problems show up
        // only in the log, or as an exception thrown out of a helper, since nothing here catches
        // one.
        super.insertToDB(collectible);

        m_Collectible = collectible;

        if (m_Collectible != null)
        {
            // Tries the NetApp agent type first and falls back to the IBM N series type when the
            // first lookup gives null or 0. If both do, nothing is written.
            Integer deviceID = DeviceUtils.getDeviceID(m_IPAddress, NetAppDbConstants.DB_NETAPP_FILER_AGENT_TYPE_ID);
            if (deviceID == null || deviceID == 0)
            {
                deviceID = DeviceUtils.getDeviceID(m_IPAddress, NetAppDbConstants.DB_IBM_N_SERIES_FILER_AGENT_TYPE_ID);
            }
            if (deviceID != null && deviceID != 0)
            {
                // The three lists are handled independently. A null list is logged and skipped,
                // and the next list is still fetched and written.
                List iscsiStatsInfoObjs = getAllDataObjects(NetAppIscsiStatsInfoDO.class);

                if (iscsiStatsInfoObjs != null){
                    insertIscsiStatsInfoData(iscsiStatsInfoObjs, deviceID);
                }
                else
                {
                    m_Logger.error(CLASS_NAME_PREFIX + "Error, iscsiStatsInfoObjs was null.");
                }

                List iscsiPerfStatsInfoObjs = getAllDataObjects(NetAppIscsiPerfStatsInfoDO.class);
                
                if(iscsiPerfStatsInfoObjs != null){
                        insertIscsiPerfStatsInfoData(iscsiPerfStatsInfoObjs, deviceID);
                }
                else{
                    m_Logger.error(CLASS_NAME_PREFIX + "Error, iscsiPerefStatsInfoObjs was null.");
                }

                List lunStatsInfoObjs = getAllDataObjects(NetAppLunStatsInfoDO.class);

                if (lunStatsInfoObjs != null)
                {
                    // LUN rows are written before the LUN indicator is added, so an exception
                    // while writing them leaves out both this indicator and the collection status.
                    // For device 42 the indicator is named SanPerformanceData_LUN_42 with value
                    // 42.
                    insertLunStatsInfoData(lunStatsInfoObjs, deviceID);
                    insertIndicatorToCollectible(m_Collectible, "SanPerformanceData_LUN_" + deviceID, deviceID.toString());
                    m_Logger.info(CLASS_NAME_PREFIX + " Added Indication for San Performance Data(LUN).");
                }
                else
                {
                    m_Logger.error(CLASS_NAME_PREFIX + "Error, lunStatsInfoObjs was null");
                }

                // Insert a Collection Status.
                if (iscsiStatsInfoObjs != null || iscsiPerfStatsInfoObjs != null || iscsiPerfStatsInfoObjs != null || lunStatsInfoObjs != null)
                {
                    String indName = "collectionstatus_" + deviceID;
                    insertIndicatorToCollectible(m_Collectible, indName, deviceID.toString());
                }
            }
            else
            {
                m_Logger.error(CLASS_NAME_PREFIX + "Error, a device ID of 0 was returned, no performance data will be inserted into the DB for this device (" + m_IPAddress + ").");
            }
        }
        else
        {
            m_Logger.error(CLASS_NAME_PREFIX + "The collectible was null.");
        }

        return true;
    }

    /**
     * Writes one row per iSCSI target statistics object. DeviceId comes from the deviceID
     * argument, not from the object.
     */
    private void insertIscsiStatsInfoData(List iscsiStatsInfoObjs, Integer deviceID)
    {
        Iterator iscsiStatsInfoIterator = iscsiStatsInfoObjs.iterator();
        Map fieldsMap = new HashMap();
        NetAppIscsiStatsInfoDO dataObject = null;

        m_Logger.debug(CLASS_NAME_PREFIX + "Inserting iSCSI Stats info object.");

        // Every element must be non-null, since its getters are called without a check.
        while (iscsiStatsInfoIterator.hasNext())
        {
            // Cleared per object so that rollup-only keys such as Day and Hour don't reach a
            // following raw row. Without the clear, a rollup object followed by a raw one would
            // insert Day into ent_iscsi_target_statistics.
            fieldsMap.clear();
            dataObject = (NetAppIscsiStatsInfoDO) iscsiStatsInfoIterator.next();
            fieldsMap.put("DeviceId", deviceID);
            fieldsMap.put("Time", dataObject.getAggTime());

            // Keys name the columns written. Each value is passed through from its getter with no
            // conversion here.
            fieldsMap.put("receivedDataOutReqestsPerSec", dataObject.getReceived_data_out_requests_per_sec());
            fieldsMap.put("receivedLoginRequestsPerSec", dataObject.getReceived_login_requests_per_sec());
            fieldsMap.put("receivedLogoutRequestsPerSec", dataObject.getReceived_logout_requests_per_sec());
            fieldsMap.put("receivedNopOutRequestsPerSec", dataObject.getReceived_NOP_out_requests_per_sec());
            fieldsMap.put("receivedScsiCmdsPerSec", dataObject.getReceived_scsi_cmds_per_sec());
            fieldsMap.put("receivedSnackRequestsPerSec", dataObject.getReceived_SNACK_requests_per_sec());
            fieldsMap.put("receivedTaskMgmtCmdsPerSec", dataObject.getReceived_scsi_task_mgmt_cmds_per_sec());
            fieldsMap.put("receivedTextRequestsPerSec", dataObject.getReceived_text_requests_per_sec());
            fieldsMap.put("receivedTotalPerSec", dataObject.getReceived_total_requests_per_sec());
            fieldsMap.put("receivedUnknownPerSec", dataObject.getReceived_unknown_per_sec());
            fieldsMap.put("transmitAsyncMessagesPerSec", dataObject.getTransmit_async_messages_per_sec());
            fieldsMap.put("transmitDataInResponsesPerSec", dataObject.getTransmit_data_in_responses_per_sec());
            fieldsMap.put("transmitLoginResponsesPerSec", dataObject.getTransmit_login_responses_per_sec());
            fieldsMap.put("transmitLogoutResponsesPerSec", dataObject.getTransmit_logout_responses_per_sec());
            fieldsMap.put("transmitNopInPerSec", dataObject.getTransmit_NOP_in_per_sec());
            fieldsMap.put("transmitReadyToTransmitPerSec", dataObject.getTransmit_ready_to_transmit_per_sec());
            fieldsMap.put("transmitRejectsPerSec", dataObject.getTransmit_rejects_per_sec());
            fieldsMap.put("transmitScsiResponsesPerSec", dataObject.getTransmit_scsi_responses_per_sec());
            fieldsMap.put("transmitScsiTaskMgmtResponsesPerSec", dataObject.getTransmit_scsi_task_mgmt_responses_per_sec());
            fieldsMap.put("transmitTextResponsesPerSec", dataObject.getTransmit_text_responses_per_sec());
            fieldsMap.put("transmitTotalResponsesPerSec", dataObject.getTransmit_total_responses_per_sec());
            fieldsMap.put("errorDataDigestPerSec", dataObject.getError_data_digest_per_sec());
            fieldsMap.put("errorFailedLogonsPerSec", dataObject.getError_failed_logins_per_sec());
            fieldsMap.put("errorFailedLogoutsPerSec", dataObject.getError_failed_logouts_per_sec());
            fieldsMap.put("errorFailedMgmtTasksPerSec", dataObject.getError_failed_mgmt_tasks_per_sec());
            fieldsMap.put("errorFailedTextCmdsPerSec", dataObject.getError_failed_text_cmds_per_sec());
            fieldsMap.put("errorPduDiscardsInvalidHeaderPerSec", dataObject.getError_pdu_discards_invalid_header_per_sec());
            fieldsMap.put("errorPduDiscardsOutsideSnWindowPerSec", dataObject.getError_pdu_discards_outside_sn_window_per_sec());
            fieldsMap.put("errorProtocolPerSec", dataObject.getError_protocol_per_sec());
            fieldsMap.put("errorTotalPerSec", dataObject.getError_total_per_sec());
            fieldsMap.put("errorHdrDigestPerSec", dataObject.getError_hdr_digests_per_sec());
            fieldsMap.put("cdbDataInBlocksPerSec", dataObject.getCdb_data_in_blocks_per_sec());
            fieldsMap.put("cdbDataOutBlocksPerSec", dataObject.getCdb_data_out_blocks_per_sec());
            fieldsMap.put("cdbErrorCountPerSec", dataObject.getCdb_error_count_per_sec());
            fieldsMap.put("cdbSuccessCountPerSec", dataObject.getCdb_success_count_per_sec());
            fieldsMap.put("cdbTotalBlocksPerSec", dataObject.getCdb_total_per_sec());

            // Rollup objects add SummaryUnit, Day, GmtOffset and Hour and go to the _sum table
            // through updateDbReplace. Raw samples go to the base table through updateDbInsert.
            if (dataObject.isRollupData())
            {
                // Only the aggregation type passes through DataManager's normalizeSQLString; the
                // other values are used as returned.
                fieldsMap.put("SummaryUnit", DataManager.getInstance().normalizeSQLString(dataObject.getAggType()));
                fieldsMap.put("Day", dataObject.getDay());
                fieldsMap.put("GmtOffset", dataObject.getOffset());
                fieldsMap.put("Hour", dataObject.getHour());

                updateDbReplace("ent_iscsi_target_statistics_sum", fieldsMap);
            }
            else
            {
                updateDbInsert("ent_iscsi_target_statistics", fieldsMap);
            }

        }
    }

    /**
     * Writes LUN statistics through m_DataKeyParentDao instead of updateDbInsert or
     * updateDbReplace. The DAO builds a list of SQL statements from the table name and field map,
     * and executeDataKeySql runs that list.
     */
    private void insertLunStatsInfoData(List lunStatsInfoObjs, Integer deviceID)
    {
        Iterator lunStatsInfoIterator = lunStatsInfoObjs.iterator();
        Map fieldsMap = new HashMap();
        NetAppLunStatsInfoDO dataObject = null;

        m_Logger.debug(CLASS_NAME_PREFIX + "Inserting LUN Stats info object");

        while (lunStatsInfoIterator.hasNext())
        {
            // Cleared per object for the same reason as in the iSCSI helper: rollup keys must not
            // carry over into a raw row.
            fieldsMap.clear();
            dataObject = (NetAppLunStatsInfoDO) lunStatsInfoIterator.next();
            fieldsMap.put("DeviceID", deviceID);
            fieldsMap.put("Time", dataObject.getAggTime());

            fieldsMap.put("dkPath", dataObject.getPath());
            fieldsMap.put("otherOpsPerSec", dataObject.getOther_ops_per_sec());
            fieldsMap.put("readOpsPerSec", dataObject.getRead_ops_per_sec());
            fieldsMap.put("writeOpsPerSec", dataObject.getWrite_ops_per_sec());
            fieldsMap.put("totalOpsPerSec", dataObject.getTotal_ops_per_sec());
            fieldsMap.put("writeBytesPerSec", dataObject.getWrite_bytes_per_sec());
            fieldsMap.put("readBytesPerSec", dataObject.getRead_bytes_per_sec());
            fieldsMap.put("queueFullPerSec", dataObject.getQueue_full());
            fieldsMap.put("averageLatencyMs", dataObject.getAvg_latency());
            fieldsMap.put("scsiPartnerBytesPerSec", dataObject.getScsi_partner_bytes_per_sec());
            fieldsMap.put("scsiPartnerOpsPerSec", dataObject.getScsi_partner_ops_per_sec());
            fieldsMap.put("writeOpsPerSec", dataObject.getWrite_ops_per_sec());
            fieldsMap.put("writeOpsPerSec", dataObject.getWrite_ops_per_sec());
            fieldsMap.put("dkvolumeName", dataObject.getAggrName());
            fieldsMap.put("volumeType", dataObject.getAggrType());

            List lstDKSql;

            // As in the iSCSI helper, rollup rows get SummaryUnit, Day, GmtOffset and Hour and go
            // to the _sum table. Only the way the SQL is built and run differs.
            if (dataObject.isRollupData())
            {
                fieldsMap.put("SummaryUnit", DataManager.getInstance().normalizeSQLString(dataObject.getAggType()));
                fieldsMap.put("Day", dataObject.getDay());
                fieldsMap.put("GmtOffset", dataObject.getOffset());
                fieldsMap.put("Hour", dataObject.getHour());

                lstDKSql = m_DataKeyParentDao.buildSQLReplaceStatementDK("netapp_lun_stats_sum", fieldsMap, true);

                executeDataKeySql(lstDKSql);
            }
            else
            {
                lstDKSql = m_DataKeyParentDao.buildSQLInsertStatementDK("netapp_lun_stats", fieldsMap, true);

                executeDataKeySql(lstDKSql);
            }

        }
    }


    /**
     * Uses the same loop as the target statistics helper. The difference is that a rollup adds
     * only SummaryUnit, without Day, GmtOffset or Hour, before the replace into
     * netapp_sum_iscsi_perf_stats.
     */
    private void insertIscsiPerfStatsInfoData(List iSCSIStatsInfoObjs, Integer deviceID)
    {
        Iterator iSCSIPerfStatsInfoIterator = iSCSIStatsInfoObjs.iterator();
        Map fieldsMap = new HashMap();
        NetAppIscsiPerfStatsInfoDO dataObject = null;

        m_Logger.debug(CLASS_NAME_PREFIX + "Inserting iSCSI Stats info object");

        // Elements must be non-null; as above, their getters are called without a check.
        while (iSCSIPerfStatsInfoIterator.hasNext())
        {
            fieldsMap.clear();
            dataObject = (NetAppIscsiPerfStatsInfoDO) iSCSIPerfStatsInfoIterator.next();
            fieldsMap.put("DeviceId", deviceID);
            fieldsMap.put("Time", dataObject.getAggTime());

            fieldsMap.put("iscsiOpsPerSec", dataObject.getIscsiOpsPerSec());
            fieldsMap.put("iscsiReadDataPerSec", dataObject.getIscsiReadDataPerSec());
            fieldsMap.put("iscsiReadLatency", dataObject.getIscsiReadLatency());
            fieldsMap.put("iscsiReadOpsPerSec", dataObject.getIscsiReadOpsPerSec());
            fieldsMap.put("iscsiWriteDataPerSec", dataObject.getIscsiWriteDataPerSec());
            fieldsMap.put("iscsiWriteLatency", dataObject.getIscsiWriteLatency());
            fieldsMap.put("iscsiWriteOpsPerSec", dataObject.getIscsiWriteOpsPerSec());
            fieldsMap.put("Time", dataObject.getAggTime());
            
            if (dataObject.isRollupData())
            {
                fieldsMap.put("SummaryUnit", DataManager.getInstance().normalizeSQLString(dataObject.getAggType()));
                updateDbReplace("netapp_sum_iscsi_perf_stats", fieldsMap);
            }
            else
            {
                updateDbInsert("netapp_iscsi_perf_stats", fieldsMap);
            }
        }
    }
}
