/*
 * Writes one device's collected SnapVault and SnapMirror schedule and status objects into database
 * tables. insertToDB looks up the device ID from m_IPAddress, retrying with a second agent type
 * when the first lookup gives null or 0, then fetches the objects of each data class and hands
 * each list with that ID to a matching private writer. The schedule writers first delete the
 * device's existing rows and then replace row by row. The status writers insert raw objects into
 * detail tables and replace rollup objects into summary tables tagged with their aggregation type.
 * A collection-status indicator is attached to the collectible afterwards.
 */
package data.sys.na.datamodel.containers.san;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import data.sys.na.NetAppDbConstants;
import data.sys.na.datamodel.containers.NetAppInfoContainer;
import data.sys.na.datamodel.dmo.snapmirror.NetAppSnapMirrorScheduleInfoDO;
import data.sys.na.datamodel.dmo.snapmirror.NetAppSnapmirrorStatusDO;
import data.sys.na.datamodel.dmo.snapvault.NetAppSVScheduleStatusDO;
import data.sys.na.datamodel.dmo.snapvault.NetAppSnapvaultStatusDO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class is responsible to insert the NetApp SnapMirror and SnapVault
 * status data to the database
 */
public final class NetAppSANStatusInfoContainer extends NetAppInfoContainer {
    private static final long serialVersionUID = 5540091880585613076L;
    /**
     * Prepended to every log message from this class so its lines can be told apart from other
     * containers' output.
     */
    private static final String CLASS_NAME_PREFIX = "NetAppSANStatusInfoContainer: ";
    private Logger m_Logger = Logger.getLogger(NetAppSANStatusInfoContainer.class.getName());

    /**
     * Method to get the archive group name.
     * 
     * @return the name of the archive group
     */
    public final String getArchiveName() {
        // One archive group per device address, made of a fixed prefix and the IP address string.
        return "SANStatusInfo_" + m_IPAddress;
    }

    /**
     * Method to insert SnapMirror and SnapVault status data objects to DB.
     * 
     * @return true
     */
    @Override
    public final boolean insertToDB(Collectible collectible) {
        // The base insert runs before the collectible is stored in m_Collectible and before any
        // device lookup.
        super.insertToDB(collectible);

        m_Collectible = collectible;

        if (m_Collectible != null) {

            // The ID is resolved once here and passed to every writer, so all rows written in this
            // call share it.
            Integer deviceID = DeviceUtils.getDeviceID(m_IPAddress, NetAppDbConstants.DB_NETAPP_FILER_AGENT_TYPE_ID);

            // A null or 0 from the first agent type counts as not found and triggers the lookup
            // under the alternate agent type ID.
            if ((deviceID == null) || (deviceID.intValue() == 0)) {
                deviceID = DeviceUtils.getDeviceID(m_IPAddress, NetAppDbConstants.DB_IBM_N_SERIES_FILER_AGENT_TYPE_ID);
            }

            // Without a usable ID nothing is written and no indicator is added, only an error is
            // logged.
            if ((deviceID != null) && (deviceID.intValue() != 0)) {

                // Each of the four lists is handled on its own, so a null list for one kind only
                // skips that kind and logs it.
                List svScheduleInfoObjs = getAllDataObjects(data.sys.na.datamodel.dmo.snapvault.NetAppSVScheduleStatusDO.class);
                if (svScheduleInfoObjs != null) {
                    insertSVScheduleStatus(svScheduleInfoObjs, deviceID);
                } else {
                    m_Logger.error(CLASS_NAME_PREFIX + "svScheduleInfoObjs was null.");
                }

                // Insert the snapvault status data
                List snapvaultStatusDataObjs = getAllDataObjects(data.sys.na.datamodel.dmo.snapvault.NetAppSnapvaultStatusDO.class);
                if (snapvaultStatusDataObjs != null) {
                    insertSnapvaultStatusData(snapvaultStatusDataObjs, deviceID);
                } else {
                    m_Logger.error(CLASS_NAME_PREFIX + "snapvaultStatusDataObjs was null");
                }

                // Insert the Snapmirror status objects.
                List snapmirrorStatusInfoObjs = getAllDataObjects(NetAppSnapmirrorStatusDO.class);
                if (snapmirrorStatusInfoObjs != null) {
                    insertSnapmirrorStatusInfoData(snapmirrorStatusInfoObjs, deviceID);
                } else {
                    m_Logger.error(CLASS_NAME_PREFIX + "snapmirrorConfigInfoObjs was null.");
                }

                // Insert the Snapmirror schedule info.
                List snapMirrorScheduleInfoObjs = getAllDataObjects(NetAppSnapMirrorScheduleInfoDO.class);
                if (snapMirrorScheduleInfoObjs != null) {
                    insertSnapMirrorScheduleInfo(snapMirrorScheduleInfoObjs, deviceID);
                } else {
                    m_Logger.error(CLASS_NAME_PREFIX + "snapMirrorScheduleInfoObjs was null.");
                }

                // The indicator is added when any of the SnapVault schedule, SnapVault status or
                // SnapMirror status lists was non-null. Its name carries the device ID and its
                // value is the same ID, for example ID 42 gives "collectionstatus_42" with value
                // "42".
                if ((svScheduleInfoObjs != null) || (snapvaultStatusDataObjs != null) || (snapmirrorStatusInfoObjs != null)) {
                    String indName = "collectionstatus_" + deviceID;
                    insertIndicatorToCollectible(m_Collectible, indName, deviceID.toString());
                }

            } else {
                m_Logger.error(CLASS_NAME_PREFIX + "Error, a device ID of 0 was returned, no SnapMirror and SnapVault Status data will be " +
                               "inserted into the DB for this device ("+ m_IPAddress +").");
            }
        } else {
            m_Logger.error(CLASS_NAME_PREFIX + "The collectible was null.");
        }
        // Callers get true on every path, including null collectible and unknown device; failures
        // show up only in the log.
        return true;
    }

    /**
     * Method to write out the Snapvault Schedule data to the Database.
     * 
     * @param svScheduleInfoObjs
     * @param deviceID
     */
    private void insertSVScheduleStatus(List svScheduleInfoObjs, Integer deviceID) {
        // Deleting the device's rows first makes the table hold only this collection's schedules
        // instead of accumulating old ones.
        deleteOldData("netapp_snap_vault_sched_status", "DeviceId", deviceID);
        Iterator svScheduleObjsIter = svScheduleInfoObjs.iterator();
        // One map is reused for all rows and cleared per row, so columns from one row never carry
        // into the next.
        Map fieldsMap = new HashMap();

        // The try wraps the whole loop, so an exception on one row stops the remaining rows of
        // this table but not the other writers.
        try {
            while (svScheduleObjsIter.hasNext()) {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting NetApp snapvault schedule status data");
                NetAppSVScheduleStatusDO svScheduleDO = (NetAppSVScheduleStatusDO) svScheduleObjsIter.next();
                // Null elements in the list are skipped without logging.
                if (svScheduleDO != null) {
                    fieldsMap.clear();

                    fieldsMap.put("DeviceId", deviceID);
                    fieldsMap.put("Time", svScheduleDO.getAggTime());
                    fieldsMap.put("sv_sched_schedule", svScheduleDO.getScheduleName());
                    fieldsMap.put("sv_sched_volume", svScheduleDO.getVolumeName());
                    fieldsMap.put("sv_sched_status", svScheduleDO.getStatus());
                    fieldsMap.put("sv_sched_type", svScheduleDO.getType());

                    // Each row goes through updateDbReplace into the schedule status table keyed
                    // by DeviceId.
                    updateDbReplace("netapp_snap_vault_sched_status", fieldsMap);
                }
            }
        } catch(Exception e) {
            m_Logger.error("Error inserting SV Schedule data", e);
        }
    }

    /**
     * Method to insert the Snapmirror Schedule Info
     * 
     * @param snapMirrorScheduleInfoObjs
     * @param deviceID
     */
    private void insertSnapMirrorScheduleInfo(List snapMirrorScheduleInfoObjs, Integer deviceID) {
        // This table keys the device by fkDeviceId rather than DeviceId, so the delete and the row
        // map both use that column name.
        deleteOldData("netapp_snapmirror_schedule_info", "fkDeviceId", deviceID);
        Iterator snapMirrorScheduleObjsIter = snapMirrorScheduleInfoObjs.iterator();
        Map fieldsMap = new HashMap();
        try {
            while (snapMirrorScheduleObjsIter.hasNext()) {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting NetApp snapvault schedule status data");
                NetAppSnapMirrorScheduleInfoDO snapMirrorScheduleDO = (NetAppSnapMirrorScheduleInfoDO) snapMirrorScheduleObjsIter.next();
                if (snapMirrorScheduleDO != null) {
                    fieldsMap.clear();

                    fieldsMap.put("fkDeviceId", deviceID);
                    fieldsMap.put("Time", snapMirrorScheduleDO.getAggTime());
                    fieldsMap.put("srcFiler", snapMirrorScheduleDO.getSrcFiler());
                    fieldsMap.put("destFiler", snapMirrorScheduleDO.getDestFiler());
                    fieldsMap.put("srcLocation", snapMirrorScheduleDO.getSourceLocation());
                    fieldsMap.put("destLocation", snapMirrorScheduleDO.getDestinationLocation());
                    fieldsMap.put("minutes", snapMirrorScheduleDO.getMinutes());
                    fieldsMap.put("hours", snapMirrorScheduleDO.getHours());
                    fieldsMap.put("daysOfMonth", snapMirrorScheduleDO.getDaysOfMonth());
                    fieldsMap.put("daysOfWeek", snapMirrorScheduleDO.getDaysOfWeek());
                    fieldsMap.put("maxTransferRate", snapMirrorScheduleDO.getMaxTransferRate());

                    // Rows are written one at a time as replaces, after the earlier delete has
                    // cleared this device's rows.
                    updateDbReplace("netapp_snapmirror_schedule_info", fieldsMap);
                }
            }
        } catch(Exception e) {
            m_Logger.error("Error inserting SV Schedule data", e);
        }
    }

    /**
     * Method is responsible for inserting data into the
     * netapp_snap_mirror_status and netapp_sum_snap_mirror_status tables
     * 
     * @param snapmirrorConfigInfoObjs
     * @param deviceID
     */
    private void insertSnapmirrorStatusInfoData(List snapmirrorConfigInfoObjs, Integer deviceID) {
        // No rows are deleted first, so status rows accumulate per Time. There is no catch here,
        // so a runtime exception from a row leaves insertToDB.
        Iterator snapmirrorConfigInfoObjsIter = snapmirrorConfigInfoObjs.iterator();
        Map fieldsMap = new HashMap();
        List lstDKSql;
        NetAppSnapmirrorStatusDO snapmirrorConfigInfoDO = null;
        while (snapmirrorConfigInfoObjsIter.hasNext()) {
            m_Logger.debug(CLASS_NAME_PREFIX +"Inserting NetApp snapmirror config info object.");
            snapmirrorConfigInfoDO = (NetAppSnapmirrorStatusDO) snapmirrorConfigInfoObjsIter.next();

            if (snapmirrorConfigInfoDO != null) {
                m_Logger.debug(CLASS_NAME_PREFIX +"snapmirrorConfigInfoDO.getDeviceIdent() " + snapmirrorConfigInfoDO.getDeviceIdent());
                m_Logger.debug(CLASS_NAME_PREFIX +"deviceID " + deviceID);
                fieldsMap.clear();
                fieldsMap.put("DeviceId", deviceID);
                fieldsMap.put("Time", snapmirrorConfigInfoDO.getAggTime());
                fieldsMap.put("dksrcFiler", snapmirrorConfigInfoDO.getSrcFiler());
                fieldsMap.put("dkdestFiler", snapmirrorConfigInfoDO.getDestFiler());
                // Only the base snapshot and destination strings pass through normalizeSQLString
                // before being stored.
                fieldsMap.put("sms_base_snapshot", DataManager.getInstance().normalizeSQLString(snapmirrorConfigInfoDO.getBaseSnapshot()));
                fieldsMap.put("dksms_dst", DataManager.getInstance().normalizeSQLString(snapmirrorConfigInfoDO.getDestination()));
                fieldsMap.put("sms_error", snapmirrorConfigInfoDO.getError());
                fieldsMap.put("sms_lag", snapmirrorConfigInfoDO.getLag());
                fieldsMap.put("sms_last_trans_dur", snapmirrorConfigInfoDO.getLastTransferDuration());
                fieldsMap.put("sms_last_trans_mb", snapmirrorConfigInfoDO.getLastTransferSize());
                fieldsMap.put("sms_last_trans_type", snapmirrorConfigInfoDO.getLastTransferType());
                fieldsMap.put("sms_transfer_rate", snapmirrorConfigInfoDO.getTransferRate());
                fieldsMap.put("dksms_src", snapmirrorConfigInfoDO.getSource());
                fieldsMap.put("sms_state", snapmirrorConfigInfoDO.getState());
                // The text status is turned into a numeric ID with one database query per row; an
                // unknown status or a failed lookup stores 0.
                fieldsMap.put("sms_status", new Integer(getStatusCode(snapmirrorConfigInfoDO.getStatus())));
                fieldsMap.put("sms_total_transfer", snapmirrorConfigInfoDO.getTotalTransferInMB());
                fieldsMap.put("preferredLag", snapmirrorConfigInfoDO.getPreferredLag());
                fieldsMap.put("lagDelay", snapmirrorConfigInfoDO.getLagDelay());

                // Raw objects are inserted into the detail table; rollup objects replace into the
                // summary table.
                if (snapmirrorConfigInfoDO.isRawData()) {
                    m_Logger.info(CLASS_NAME_PREFIX + "Inserting raw SnapmirrorStatus data for deviceid " + deviceID);
                    // The DAO builds a list of SQL statements from the field map, which
                    // executeDataKeySql then runs.
                    lstDKSql = m_DataKeyParentDao.buildSQLInsertStatementDK(
                                "netapp_snap_mirror_status", fieldsMap, true);
                    executeDataKeySql(lstDKSql);
                } else {
                    m_Logger.info(CLASS_NAME_PREFIX + "Inserting rollup SnapmirrorStatus data for deviceid " + deviceID);
                    // SummaryUnit is only added for rollups; the clear at the top of each
                    // iteration removes it before the next raw row.
                    fieldsMap.put("SummaryUnit", snapmirrorConfigInfoDO.getAggType());
                    lstDKSql = m_DataKeyParentDao.buildSQLReplaceStatementDK(
                               "netapp_sum_snap_mirror_status", fieldsMap, true);
                    executeDataKeySql(lstDKSql);
                }
            }
        }
    }

    /**
     * Method is responsible for inserting data into the
     * netapp_snap_vault_status and netapp_sum_snap_vault_status tables
     * 
     * @param snapvaultStatusDataObjs
     * @param deviceID
     */
    private void insertSnapvaultStatusData(List snapvaultStatusDataObjs, Integer deviceID) {
        Iterator snapvaultStatusDataDOIterator = snapvaultStatusDataObjs.iterator();
        Map fieldsMap = new HashMap();
        List lstDKSql;
        NetAppSnapvaultStatusDO dataObject = null;
        while (snapvaultStatusDataDOIterator.hasNext()) {
            m_Logger.debug(CLASS_NAME_PREFIX + "Inserting snapvault status object");
            // Cleared at the start of each iteration so raw-only and rollup-only columns from the
            // previous object are gone.
            fieldsMap.clear();

            dataObject = (NetAppSnapvaultStatusDO) snapvaultStatusDataDOIterator.next();

            fieldsMap.put("DeviceId", deviceID);
            fieldsMap.put("Time", dataObject.getAggTime());
            fieldsMap.put("sv_base_snapshot", dataObject.getBaseSnapshot());
            fieldsMap.put("dksv_dst_path", dataObject.getDestinationPath());
            fieldsMap.put("dksv_dst_system", dataObject.getDestinationSystem());
            fieldsMap.put("sv_lag", dataObject.getLag());
            fieldsMap.put("dksv_src_path", dataObject.getSourcePath());
            fieldsMap.put("dksv_src_system", dataObject.getSourceSystem());
            fieldsMap.put("sv_state", dataObject.getState());
            fieldsMap.put("sv_status", dataObject.getStatus());
            fieldsMap.put("sv_total_transfer", dataObject.getTransferProgress());
            fieldsMap.put("sv_type", dataObject.getType());
            fieldsMap.put("sv_kb_trans_per_sec", dataObject.getTransferRate());

            // Raw rows carry the error and last-transfer columns; rollup rows omit them and carry
            // SummaryUnit instead.
            if (dataObject.isRawData()) {
                fieldsMap.put("sv_error", dataObject.getError());
                fieldsMap.put("sv_last_trans_dur", dataObject.getLastTransferDuration());
                fieldsMap.put("sv_last_trans_kb", dataObject.getLastTransferSize());
                fieldsMap.put("sv_last_trans_type", dataObject.getLastTransferType());
                lstDKSql = m_DataKeyParentDao.buildSQLInsertStatementDK(
                            "netapp_snap_vault_status", fieldsMap, true);
                executeDataKeySql(lstDKSql);
            } else {
                fieldsMap.put("SummaryUnit", dataObject.getAggType());
                lstDKSql = m_DataKeyParentDao.buildSQLReplaceStatementDK(
                            "netapp_sum_snap_vault_status", fieldsMap, true);
                executeDataKeySql(lstDKSql);
            }
        }
    }

    /**
     * Looks up the numeric ID for a SnapMirror status string in static_netapp_snapmirror_status,
     * returning 0 when no row matches or the query fails.
     */
    private int getStatusCode(String status) {
        DataManager dm = DataManager.getInstance();
        DataConnection con = null;
        // TRIM is applied to the stored column only; the passed status is bound as is, so leading
        // or trailing spaces in it prevent a match.
        String query = "SELECT STATUSID FROM static_netapp_snapmirror_status WHERE TRIM(STATUS)=?";
        int statusCode = 0;
        ResultSet rset = null;
        try {
            con = dm.getConnection();
            rset = con.executeQuery(query, new String[] { status });
            // Only the first matching row is used; extra matches are ignored.
            if(rset.next()) {
                statusCode = rset.getInt(1);
                m_Logger.info(CLASS_NAME_PREFIX +"statusCode =" + statusCode);
            }
        } catch (SQLException sqlex) {
            // Exceptions are logged without the stack trace and the code is returned as it stands,
            // 0 unless already read.
            m_Logger.error(CLASS_NAME_PREFIX +"SQLException occured while get the statusid for snapmirror status");
            return statusCode;
        } catch (Exception e) {
            m_Logger.error(CLASS_NAME_PREFIX +"Exception occured while get the statusid for snapmirror status");
            return statusCode;
        } finally {
            // The connection is released in the finally block, so it is returned on both the
            // normal and the early-return paths.
            dm.releaseConnection(con);
        }
        return statusCode;
    }
}
