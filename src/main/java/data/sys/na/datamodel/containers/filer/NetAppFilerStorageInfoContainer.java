/*
 * Persists one collection from a filer into the database. insertToDB resolves the filer's device
 * id and OS name, then passes each kind of collected data object to its own insert method: quota
 * trees, volumes, aggregates, vfiler config, vfiler storage paths and vfiler IPs. Each object is
 * either raw data, written to current-usage tables, or summary data, written to history tables
 * with its summary unit. Daily summary rows add file system names to a per-device map and set a
 * flag, and insertToDB runs trending at the end when that flag is set. The vfiler config step
 * fills a name-to-device-id map that the vfiler storage and IP steps read, so it must run before
 * them.
 */
package data.sys.na.datamodel.containers.filer;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import data.sys.na.NetAppConstants;
import data.sys.na.NetAppDbConstants;
import data.sys.na.datamodel.containers.NetAppInfoContainer;
import data.sys.na.datamodel.dmo.aggr.NetAppAggregateInfoDO;
import data.sys.na.datamodel.dmo.quota.NetAppQuotaInfoDO;
import data.sys.na.datamodel.dmo.vfiler.NetAppVFilerConfigInfoDO;
import data.sys.na.datamodel.dmo.vfiler.NetAppVFilerIPInfoDO;
import data.sys.na.datamodel.dmo.vfiler.NetAppVFilerSPInfoDO;
import data.sys.na.datamodel.dmo.volume.NetAppVolumeInfoDO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Instance state is set at the start of insertToDB and read by the private insert methods, which
 * are only called from there. The OS name, the filer's file system list and the trending flag all
 * depend on that setup.
 */
public class NetAppFilerStorageInfoContainer extends NetAppInfoContainer
{
        private static final long serialVersionUID = 2447591300515008549L;

        private static final String CLASS_NAME_PREFIX  = "NetAppFilerStorageInfoContainer: ";
        private Logger m_Logger = Logger.getLogger(NetAppFilerStorageInfoContainer.class.getName());

        /**
         * Host OS name of the filer, looked up in insertToDB. It is written to the os column of
         * usage rows and, trimmed, scopes the deletes of current rows. If it were null, those trim
         * calls would throw, and the throw would be caught and logged by the method running at the
         * time.
         */
        private String        m_strOsName          = null;
        /**
         * Names of the filer's own file systems that had Daily summary rows in this run. The same
         * list object is stored in deviceToFileSystemsMap under the filer's device id, so adding
         * to it also fills that map entry.
         */
        private List m_alFileSystems = null;
        /**
         * Set to true by any insert method that records a Daily summary row, and checked by
         * insertToDB after all inserts. Nothing in this class sets it back to false.
         */
        private boolean calcualteTrending = false;
        private Map deviceToFileSystemsMap = null; // device id -> file systems to calculate trending for

        /**
         * The name depends only on the address held in m_IPAddress, so every collection from the
         * same filer gets the same archive name.
         */
        public final String getArchiveName()
        {
                return "FilerStorageInfo_" + m_IPAddress;
        }

        // doubles single quotes so a value can be placed inside a quoted SQL literal
        private static String escapeSql(String value)
        {
                // For example, the value it's becomes it''s, which SQL reads back as it's inside
                // quotes. A null stays null, and string concatenation then writes the four letters
                // null into the query.
                return value == null ? null : value.replace("'", "''");
        }

        @Override
        public final boolean insertToDB(Collectible collectible)
        {
                // The superclass call comes first and its result is ignored. This method returns
                // true on every path, including the early exits below and a caught exception.
                super.insertToDB(collectible);
                m_Collectible = collectible;
                Integer deviceID = null;
                // insertVFilerConfigInfoData fills this map with vfiler name to vfiler device id,
                // stored as a String. The vfiler storage and IP steps then read it. It lives only
                // for this call.
                Map vfilerNametoDeviceId = new HashMap();

                // if the collectible is still null return
                if ( m_Collectible == null)
                {
                  m_Logger.error(CLASS_NAME_PREFIX + "The collectible was null.");
                  return(true);
                }

                // first resolve the device id used by this device
                deviceID = DeviceUtils.getDeviceID(m_IPAddress, NetAppDbConstants.DB_NETAPP_FILER_AGENT_TYPE_ID);

                // If the NetApp filer agent type gives a null or zero id, the IBM N series filer
                // agent type is tried next, so a device registered under either type is found.
                if( deviceID == null || deviceID.intValue() == 0 )
                {
                    deviceID = DeviceUtils.getDeviceID(m_IPAddress, NetAppDbConstants.DB_IBM_N_SERIES_FILER_AGENT_TYPE_ID);
                }

                // With no id from either type nothing is written. m_strOsName and the file system
                // list keep whatever values an earlier call left in them.
                if( deviceID == null || deviceID.intValue() == 0 )
                {
                    m_Logger.error(CLASS_NAME_PREFIX + "Error, a device ID of 0 was returned, no Config data will be inserted into the DB for this device (" + m_IPAddress + ").");
                    return(true);
                }

                // Resolved once per call. Every usage row and every current-table delete below
                // uses this value, so it must be set before any insert method runs.
                m_strOsName = DeviceUtils.getHostOS(deviceID);
                m_Logger.debug("Resolved OS Name " + m_strOsName);

                // A new list and map are made on each call, so file systems from an earlier
                // collection never carry into this run's trending. The filer's own list is keyed
                // by its Integer device id; vfiler lists are added later under their own ids.
                m_alFileSystems = new ArrayList();
                deviceToFileSystemsMap = new HashMap();
                deviceToFileSystemsMap.put(deviceID, m_alFileSystems);

                // The steps run in a fixed order inside one try. The insert methods catch
                // Exception themselves, so a failure inside one of them ends only that method's
                // loop. A throw from getAllDataObjects or insertIndicatorToCollectible would skip
                // every later step, including trending.
                try {
                  // insert the quota info data
                  List quotaInfoObjs = getAllDataObjects(NetAppQuotaInfoDO.class);
                  if (quotaInfoObjs != null)
                  {
                    // The quota, volume and aggregate methods all append Daily names to the same
                    // filer list, so their order among themselves does not change what trending
                    // receives.
                    insertQuotaInfoData( quotaInfoObjs);
                  }

                     // insert the volume data
                  List volumeInfoObjs = getAllDataObjects(NetAppVolumeInfoDO.class);
                  // A null list is logged and skipped, and the later steps still run. An empty
                  // list writes no rows but still sets the indicator.
                  if (volumeInfoObjs != null)
                  {
                    // flag the collection status for this device
                    String indName = "collectionstatus_" + deviceID;
                    // The indicator is added before the volume rows are written, so it is present
                    // even if that insert fails part way. Its name carries the device id, for
                    // example collectionstatus_17 for device 17.
                    insertIndicatorToCollectible( m_Collectible, indName, deviceID.toString());
                    insertVolumeData(volumeInfoObjs);

                  }
                  else
                  {
                    m_Logger.error(CLASS_NAME_PREFIX + "Error, volumeInfoObjs was null.");
                  }

                  // insert the aggregate data
                  List aggregateInfoObjs = getAllDataObjects(NetAppAggregateInfoDO.class);
                  if (aggregateInfoObjs != null)
                  {
                      insertAggregateData(aggregateInfoObjs);
                      // Unlike the volume indicator, this one is added after the aggregate rows
                      // are written, under a name such as SanStorageData_17 for device 17.
                      insertIndicatorToCollectible( m_Collectible,
                                                    "SanStorageData_" + deviceID,
                                                    deviceID.toString());
                      m_Logger.info("NetAppFilerStorageInfoContainer:  Added Indication for San Storage Data.");
                  }
                  else
                  {
                      m_Logger.error(CLASS_NAME_PREFIX + "Error, aggregateInfoObjs was null.");
                  }

                  // insert the vfiler config data
                  List vfilerConfigInfoObjs = getAllDataObjects(NetAppVFilerConfigInfoDO.class);
                  if (vfilerConfigInfoObjs != null)
                  {
                      // This must run before the storage and IP steps. It is the only step that
                      // puts entries into vfilerNametoDeviceId, and both later steps look up
                      // vfiler device ids there.
                      insertVFilerConfigInfoData( vfilerConfigInfoObjs,
                                                  deviceID,
                                                  vfilerNametoDeviceId);
                  }
                  else
                  {
                    m_Logger.error(CLASS_NAME_PREFIX + "Error, vfilerConfigInfoObjs was null.");
                  }

                  // insert the vfiler storage data
                  List vfilerStorageObjs = getAllDataObjects(NetAppVFilerSPInfoDO.class);
                  if (vfilerStorageObjs != null)
                  {
                      insertVFilerStorageData( vfilerStorageObjs,
                                               deviceID,
                                               vfilerNametoDeviceId);

                  }
                  else
                  {
                    m_Logger.error(CLASS_NAME_PREFIX + "Error, insertVFilerStorageData was null.");
                  }

                  // insert vfiler IPs into device_to_hostidentity table
                  List vfilerIPObjs = getAllDataObjects(NetAppVFilerIPInfoDO.class);
                  // This step reads the same name map as the storage step. A vfiler whose config
                  // object was absent in this run has no entry, so its IP rows get a null device
                  // id.
                  if (vfilerIPObjs != null)
                  {
                      insertVFilerIPData( vfilerIPObjs,
                                          deviceID,
                                          vfilerNametoDeviceId);
                  }
                  else
                  {
                    m_Logger.error(CLASS_NAME_PREFIX + "Error, vfilerIPObjs was null.");
                  }

           // Trending runs after every insert step because each step may add names to
           // deviceToFileSystemsMap and set the flag. Its SQLException is caught here, so it is
           // logged apart from insert failures and the method still returns true.
           try {
             // calculate the trending for all Daily file systems that were received
             if (this.calcualteTrending == true) {
               m_Logger.info(CLASS_NAME_PREFIX + "calculating trending");
               calculateTrending(deviceToFileSystemsMap);
             }
           } catch (SQLException sqle) {
             m_Logger.error("Unable to calculate trending information! Details - > ", sqle);
           }

                } catch (Exception e)
                {
                        m_Logger.error("Exception inserting netapp config data", e);
                }

                return(true);
        }

          /**
           * A raw aggregate gives one row in nas_storagepath_usage, with sizes kept in KB, and one
           * in ent_host_disk_usage_current, with sizes in MB. A summary aggregate gives one row in
           * ent_host_disk_usage with the summary unit and the used-percent high, low, open and
           * close values and their times. Any exception ends the loop and leaves the remaining
           * aggregates unwritten.
           */
          private void insertAggregateData(List aggregateInfoObjs)
    {
      Iterator aggregateObjsIter = aggregateInfoObjs.iterator();

      Map fieldsMap = new HashMap();
      DataManager dataMgr = DataManager.getInstance();
      DataConnection connection = null;

      try
      {
          // deviceIdFlag and devId track the device of the last raw object, so old current rows
          // are deleted once per run of consecutive objects from one device. For example, raw
          // objects for devices 5, 5, 7 give a delete for 5 before the first row and one for 7
          // before the third. An id that appears again after a different one triggers its delete
          // again, and a first id of 0 triggers none.
          boolean deviceIdFlag = false;
          int devId = 0;
          
          while (aggregateObjsIter.hasNext())
          {
            m_Logger.debug(CLASS_NAME_PREFIX + "Inserting NetApp Aggregate data info nas_storagepath_usage");
            NetAppAggregateInfoDO aggregateDO = (NetAppAggregateInfoDO)aggregateObjsIter.next();

            if (aggregateDO != null)
            {
              fieldsMap.clear();
              
              //raw data
              if (aggregateDO.isRawData()) {
                  // Integer.parseInt throws on a null or non-numeric ident. The catch below
                  // handles it, and that ends the loop.
                  if(Integer.parseInt(aggregateDO.getDeviceIdent()) != devId) {
                      devId=Integer.parseInt(aggregateDO.getDeviceIdent());
                      deviceIdFlag = true;
                  }
            		
                fieldsMap.put("DeviceId", aggregateDO.getDeviceIdent());
                fieldsMap.put("Time", aggregateDO.getAggTime());
                fieldsMap.put("MaxFilesPossible", aggregateDO.getMaxFilesPossible());
                fieldsMap.put("MaxFilesUsed", aggregateDO.getMaxFilesUsed());
                fieldsMap.put("Name", aggregateDO.getName());
                // MountedOn reuses the aggregate name, because no separate mount value is read
                // from the object.
                fieldsMap.put("MountedOn", aggregateDO.getName());
                fieldsMap.put("SpType", "Aggregate");
                fieldsMap.put("TotalKBytes", aggregateDO.getTotalKBytes());
                fieldsMap.put("UsedKBytes", aggregateDO.getUsedKBytes());
                   
                // This table gets a plain insert, while ent_host_disk_usage_current below gets a
                // replace.
                updateDbInsert("nas_storagepath_usage", fieldsMap);
                   
                fieldsMap.clear();
                fieldsMap.put("DeviceId", aggregateDO.getDeviceIdent());
                   fieldsMap.put("Time", aggregateDO.getAggTime());
                fieldsMap.put("FileSystemId", aggregateDO.getName());
                // KB values become MB by integer division, which drops any remainder: 2,097,152 KB
                // gives 2048 MB, and 1,500 KB gives 1 MB. A null size makes longValue throw, which
                // ends the loop.
                fieldsMap.put("FreeMB", String.valueOf(aggregateDO.getFreeKBytes().longValue()/1024));
                fieldsMap.put("os", m_strOsName);
                fieldsMap.put("spType", "Aggregate");
                fieldsMap.put("TotalMB", String.valueOf(aggregateDO.getTotalKBytes().longValue()/1024));
                fieldsMap.put("UsedMB", String.valueOf(aggregateDO.getUsedKBytes().longValue()/1024));
        	 // The delete runs before the replace, so the first row for a new device is written
        	 // after that device's old Aggregate rows for this OS are removed. It is scoped by
        	 // spType, trimmed OS name and device id, so the same device's FS and Qtree rows stay.
        	 if(deviceIdFlag) {
                     //delete old entries if this is a device with new data
                     m_Logger.info(CLASS_NAME_PREFIX + "Deleting old Aggregate Data from the ent_host_disk_usage_current table");
                     updateDb(new StringBuffer("DELETE FROM ")
                                        .append("ent_host_disk_usage_current")
                                        .append("  WHERE spType='Aggregate' AND os='" + escapeSql(m_strOsName.trim()) + "' AND deviceid = " + devId).toString());

                     deviceIdFlag = false;
                 }
                updateDbReplace("ent_host_disk_usage_current", fieldsMap);
               }
              //aggregate trending data
              else {
                  // Summary rows are keyed by the SummaryUnit taken from getAggType. Only rows
                  // whose unit is exactly Daily, compared case-sensitively, queue the aggregate
                  // for trending.
                  fieldsMap.clear();
                  fieldsMap.put("DeviceId", aggregateDO.getDeviceIdent());
                  fieldsMap.put("Time", aggregateDO.getAggTime());
                  fieldsMap.put("SummaryUnit", aggregateDO.getAggType());
                  fieldsMap.put("spType", "Aggregate");
                  fieldsMap.put("FileSystemId", aggregateDO.getName());
                  fieldsMap.put("fsUsedPercentHi", aggregateDO.getFs_used_percent_hi());
                  fieldsMap.put("fsUsedPercentHiTime", aggregateDO.getFs_used_percent_hi_time());
                  fieldsMap.put("fsUsedPercentLow", aggregateDO.getFs_used_percent_low());
                  fieldsMap.put("fsUsedPercentLowTime", aggregateDO.getFs_used_percent_low_time());
                  fieldsMap.put("fsUsedPercentOpen", aggregateDO.getFs_used_percent_open());
                  fieldsMap.put("fsUsedPercentOpenTime", aggregateDO.getFs_used_percent_open_time());
                  fieldsMap.put("fsUsedPercentClose", aggregateDO.getFs_used_percent_close());
                  fieldsMap.put("fsUsedPercentCloseTime", aggregateDO.getFs_used_percent_close_time());
                  fieldsMap.put("FreeMB", String.valueOf(aggregateDO.getFreeKBytes().longValue()/1024));
                  fieldsMap.put("os", m_strOsName);
                  fieldsMap.put("spType", "Aggregate");
                  fieldsMap.put("TotalMB", String.valueOf(aggregateDO.getTotalKBytes().longValue()/1024));
                  fieldsMap.put("UsedMB", String.valueOf(aggregateDO.getUsedKBytes().longValue()/1024));
    
                  updateDbReplace("ent_host_disk_usage", fieldsMap);

                  if ("Daily".equals(aggregateDO.getAggType()))
                  {
                    // The name goes into the filer's own list, which insertToDB already stored in
                    // deviceToFileSystemsMap, so trending sees it under the filer's device id.
                    m_alFileSystems.add(aggregateDO.getName());
                    calcualteTrending = true;
                  }
                 }
              }
            }
          }
          catch (Exception e)
          {
            m_Logger.error("Error inserting aggregate data", e);
          }
          finally {
            dataMgr.releaseConnection(connection);
          }
        }

        /**
         * Volume sizes arrive in MB. A raw object gives rows in nas_storagepath_usage (converted
         * to KB), netapp_volumes_to_aggregates_current and ent_host_disk_usage_current, plus
         * netapp_volume_info when SIS data is present. A summary object gives a row in
         * ent_host_disk_usage, plus netapp_sum_volume_info when SIS data is present. Any exception
         * ends the loop.
         */
        private void insertVolumeData(List volumeInfoObjs)
        {
                Iterator volumeObjsIter = volumeInfoObjs.iterator();

                Map fieldsMap = new HashMap();
                DataManager dataMgr = DataManager.getInstance();
                DataConnection connection = null;

                try
                {
            //variables for ent_host_disk_usage_current delete stmt
              boolean deviceIdFlag = false;
              // This uses the same per-device delete scheme as the aggregates. FS current rows are
              // deleted when a raw object's device id differs from the previous raw object's.
              int devId = 0;             
              
                        while (volumeObjsIter.hasNext())
                        {
                          m_Logger.debug(CLASS_NAME_PREFIX + "Inserting NetApp volume data info nas_storagepath_usage");
                                NetAppVolumeInfoDO volumeDO = (NetAppVolumeInfoDO)volumeObjsIter.next();

                                if (volumeDO != null)
                                {
                                  fieldsMap.clear();

                  //raw data
                  if (volumeDO.isRawData()) {
                      if(Integer.parseInt(volumeDO.getDeviceIdent()) != devId) {
                          devId=Integer.parseInt(volumeDO.getDeviceIdent());    
                          deviceIdFlag = true;
                      }      
                      
                    fieldsMap.put("DeviceId", volumeDO.getDeviceIdent());
                      fieldsMap.put("Name", volumeDO.getName());
                    fieldsMap.put("Time", volumeDO.getAggTime());
                    // MB becomes KB by multiplying by 1024, so 10 MB gives 10240 KB. The product
                    // is computed as a long, so large volumes do not overflow at int range.
                    fieldsMap.put("UsedKBytes",  String.valueOf(volumeDO.getUsedMB().longValue() * 1024));
                    fieldsMap.put("TotalKBytes",  String.valueOf(volumeDO.getTotalMB().longValue() * 1024));
                    fieldsMap.put("MaxFilesPossible", String.valueOf(volumeDO.getMaxFilesPossible()));
                    fieldsMap.put("MaxFilesUsed", String.valueOf(volumeDO.getMaxFilesUsed()));
                    fieldsMap.put("MountedOn", volumeDO.getMountedOn());
                    fieldsMap.put("SpType", "FS");
                    // Volumes use replace in nas_storagepath_usage, where the quota and aggregate
                    // rows use insert.
                    updateDbReplace("nas_storagepath_usage", fieldsMap);

                      // map the volume to its aggregate in netapp_volumes_to_aggregates_current
                      fieldsMap.clear();
                      // This row and the ones below take the device id from getDeviceIdent() of
                      // this container. They do not use the volume's own ident, which
                      // nas_storagepath_usage and the delete use.
                      fieldsMap.put("deviceId",    getDeviceIdent());
                      fieldsMap.put("time", volumeDO.getAggTime());
                      fieldsMap.put("aggregateName",    volumeDO.getAggregate());
                      fieldsMap.put("FileSystemId", volumeDO.getName());
                      fieldsMap.put("volumeState", volumeDO.getState());
                      fieldsMap.put("volumeType", volumeDO.getType());
                      updateDbReplace("netapp_volumes_to_aggregates_current", fieldsMap);

                      fieldsMap.clear();
                      fieldsMap.put("DeviceId", getDeviceIdent());
                      fieldsMap.put("Time", volumeDO.getAggTime());
                      fieldsMap.put("FileSystemId", volumeDO.getName());
                      fieldsMap.put("FreeMB", String.valueOf(volumeDO.getFreeMB().longValue()));
                      fieldsMap.put("os", m_strOsName);
                      fieldsMap.put("spType", "FS");
                      fieldsMap.put("TotalMB", String.valueOf(volumeDO.getTotalMB().longValue()));
                      fieldsMap.put("UsedMB", String.valueOf(volumeDO.getUsedMB().longValue()));
                      // Before the replace, FS rows of this device and OS are deleted once per new
                      // device. Aggregate and Qtree rows are left untouched.
                      if(deviceIdFlag) {
                          //delete old entries if this is a device with new data
                        m_Logger.info(CLASS_NAME_PREFIX + "Deleting old Volume Data from the ent_host_disk_usage_current table");
                          updateDb(new StringBuffer("DELETE FROM ")
                                             .append("ent_host_disk_usage_current")
                                             .append("  WHERE spType='FS' AND os='" + escapeSql(m_strOsName.trim()) + "' AND deviceid = " + devId).toString());

                          deviceIdFlag = false;
                      }                    
                                            
                  updateDbReplace("ent_host_disk_usage_current", fieldsMap);

                  // SIS details are only written when a last operation begin time is present
                  m_Logger.info(CLASS_NAME_PREFIX + "SIS last operation begin " + volumeDO.getLastOperationBegin());
                  if (volumeDO.getLastOperationBegin() != null) {

                    fieldsMap.clear();
                    fieldsMap.put("fkdeviceId",  getDeviceIdent());
                    fieldsMap.put("time", volumeDO.getAggTime());
                    fieldsMap.put("volumeName",volumeDO.getName());
                    fieldsMap.put("type",volumeDO.getType());
                    fieldsMap.put("state",volumeDO.getState());
                    fieldsMap.put("aggregateName",volumeDO.getAggregate());
                    // The SIS rows take the object's values directly, without the String
                    // conversion used for the usage tables.
                    fieldsMap.put("freeMB",volumeDO.getFreeMB());
                    fieldsMap.put("totalMB",volumeDO.getTotalMB());
                    fieldsMap.put("usedMB",volumeDO.getUsedMB());
                    fieldsMap.put("filesUsed",volumeDO.getMaxFilesUsed());
                    fieldsMap.put("filesTotal",volumeDO.getMaxFilesPossible());
                    fieldsMap.put("sisLastOperationBegin",volumeDO.getLastOperationBegin());
                    fieldsMap.put("sisLastOperationEnd",volumeDO.getLastOperationEnd());
                    fieldsMap.put("sisLastOperationError",volumeDO.getLastOperationError());
                    fieldsMap.put("sisLastOperationSize",volumeDO.getLastOperationSize());
                    fieldsMap.put("sisPercentageSaved",volumeDO.getPercentageSaved());
                    fieldsMap.put("sisProgress",volumeDO.getProgress());
                    fieldsMap.put("sisSchedule",volumeDO.getSchedule());
                    fieldsMap.put("sisSizeSaved",volumeDO.getSizeSaved());
                    fieldsMap.put("sisSizeShared",volumeDO.getSizeShared());
                    fieldsMap.put("sisState",volumeDO.getSisState());
                    fieldsMap.put("sisStatus",volumeDO.getSisStatus());
                    fieldsMap.put("sisType",volumeDO.getSisType());

                    // Raw SIS rows use a plain insert into netapp_volume_info. The summary branch
                    // below instead replaces into netapp_sum_volume_info and adds a summaryUnit
                    // column.
                    updateDbInsert("netapp_volume_info", fieldsMap);
                  } //end null check
                  //volume trending data
                  } else {
                        // fieldsMap was cleared at the top of the loop body, so this summary
                        // branch starts from an empty map. MB values are written as they are, with
                        // no unit conversion.
                        fieldsMap.put("DeviceId", volumeDO.getDeviceIdent());
                        fieldsMap.put("Time", volumeDO.getAggTime());
                        fieldsMap.put("SummaryUnit", volumeDO.getAggType());
                        fieldsMap.put("FileSystemId", volumeDO.getName());
                        fieldsMap.put("spType", "FS");
                        fieldsMap.put("FreeMB",String.valueOf(volumeDO.getFreeMB().longValue()));
                        fieldsMap.put("TotalMB",String.valueOf(volumeDO.getTotalMB().longValue()));
                        fieldsMap.put("UsedMB",String.valueOf(volumeDO.getUsedMB().longValue()));
                        fieldsMap.put("fsUsedPercentHi", volumeDO.getFs_used_percent_hi());
                        fieldsMap.put("fsUsedPercentHiTime", volumeDO.getFs_used_percent_hi_time());
                        fieldsMap.put("fsUsedPercentLow", volumeDO.getFs_used_percent_low());
                        fieldsMap.put("fsUsedPercentLowTime", volumeDO.getFs_used_percent_low_time());
                        fieldsMap.put("fsUsedPercentOpen", volumeDO.getFs_used_percent_open());
                        fieldsMap.put("fsUsedPercentOpenTime", volumeDO.getFs_used_percent_open_time());
                        fieldsMap.put("fsUsedPercentClose", volumeDO.getFs_used_percent_close());
                        fieldsMap.put("fsUsedPercentCloseTime", volumeDO.getFs_used_percent_close_time());
                        fieldsMap.put("os", m_strOsName);

                        updateDbReplace("ent_host_disk_usage", fieldsMap);

                  // SIS details are only written when a last operation begin time is present
                  m_Logger.info(CLASS_NAME_PREFIX + "SIS last operation begin " + volumeDO.getLastOperationBegin());
                  if (volumeDO.getLastOperationBegin() != null) {

                    fieldsMap.clear();
                    fieldsMap.put("fkdeviceId",  getDeviceIdent());
                    fieldsMap.put("time", volumeDO.getAggTime());
                    fieldsMap.put("summaryUnit", volumeDO.getAggType());
                    fieldsMap.put("volumeName",volumeDO.getName());
                    fieldsMap.put("type",volumeDO.getType());
                    fieldsMap.put("state",volumeDO.getState());
                    fieldsMap.put("aggregateName",volumeDO.getAggregate());
                    fieldsMap.put("freeMB",volumeDO.getFreeMB());
                    fieldsMap.put("totalMB",volumeDO.getTotalMB());
                    fieldsMap.put("usedMB",volumeDO.getUsedMB());
                    fieldsMap.put("filesUsed",volumeDO.getMaxFilesUsed());
                    fieldsMap.put("filesTotal",volumeDO.getMaxFilesPossible());
                    fieldsMap.put("sisLastOperationBegin",volumeDO.getLastOperationBegin());
                    fieldsMap.put("sisLastOperationEnd",volumeDO.getLastOperationEnd());
                    fieldsMap.put("sisLastOperationError",volumeDO.getLastOperationError());
                    fieldsMap.put("sisLastOperationSize",volumeDO.getLastOperationSize());
                    fieldsMap.put("sisPercentageSaved",volumeDO.getPercentageSaved());
                    fieldsMap.put("sisProgress",volumeDO.getProgress());
                    fieldsMap.put("sisSchedule",volumeDO.getSchedule());
                    fieldsMap.put("sisSizeSaved",volumeDO.getSizeSaved());
                    fieldsMap.put("sisSizeShared",volumeDO.getSizeShared());
                    fieldsMap.put("sisState",volumeDO.getSisState());
                    fieldsMap.put("sisStatus",volumeDO.getSisStatus());
                    fieldsMap.put("sisType",volumeDO.getSisType());

                    updateDbReplace("netapp_sum_volume_info", fieldsMap);
                  } //end null check

                        // Only Daily summaries queue the volume name, in the filer's own list, for
                        // trending. Summaries with other units are stored but not trended.
                        if ("Daily".equals(volumeDO.getAggType()))
                        {
                          m_alFileSystems.add(volumeDO.getName());
                          calcualteTrending = true;
                        }
                  } // end trending data
                                }
                        }
                }
                catch (Exception e)
                {
                        m_Logger.error("Error inserting volume data", e);
                }
                finally {
                  dataMgr.releaseConnection(connection);
                }
        }

        /**
         * Writes one device_to_hostidentity row per IP object, pairing the vfiler's device id with
         * the IP, so a vfiler with several addresses gets several rows. The device id comes from
         * vfilerNametoDeviceId. A name missing from that map gives a null DeviceId in the row.
         */
        private void insertVFilerIPData( List vfilerIPObjs,
                                         Integer deviceID,
                                         Map vfilerNametoDeviceId)
        {
                Iterator vfilerStorageObjsIter = vfilerIPObjs.iterator();

                Map fieldsMap = new HashMap();
                String deviceId = null;

                try
                {
                        while (vfilerStorageObjsIter.hasNext())
                        {
                          m_Logger.debug(CLASS_NAME_PREFIX + "Inserting vfiler multipe ips into device_to_hostidentity");

                          NetAppVFilerIPInfoDO vfilerIPDO = (NetAppVFilerIPInfoDO)vfilerStorageObjsIter.next();

                                if (vfilerIPDO != null)
                                {
                                  fieldsMap.clear();

                                  // look up the device id of this vfiler by name
                                  deviceId = (String)vfilerNametoDeviceId.get(vfilerIPDO.getName());

                                  fieldsMap.put("DeviceId", deviceId);
                                  fieldsMap.put("HostIdentity", vfilerIPDO.getIpAddress());
                                  updateDbReplace("device_to_hostidentity", fieldsMap);
                                }
                        }
                }
                catch (Exception e)
                {
                        m_Logger.error("Error inserting in the device_to_hostidentity table", e);
                }

        }

        /**
         * Each vfiler storage path is written under the vfiler's own device id, looked up by name.
         * Paths with TotalMB above zero go to nas_storagepath_usage with MB turned into KB, so 3
         * MB becomes 3072 KB. Raw objects then go to ent_host_disk_usage_current even at zero
         * size. Unlike the other methods, no old current rows are deleted first.
         */
        private void insertVFilerStorageData( List vfilerStorageObjs,
                                              Integer deviceID,
                                              Map vfilerNametoDeviceId)
        {
                Iterator vfilerStorageObjsIter = vfilerStorageObjs.iterator();

                Map fieldsMap = new HashMap();
                String deviceId = null;

                try
                {
                        while (vfilerStorageObjsIter.hasNext())
                        {
                          m_Logger.debug(CLASS_NAME_PREFIX + "Inserting NetApp vfiler storage info object.");

                          NetAppVFilerSPInfoDO vfilerStorageDO = (NetAppVFilerSPInfoDO)vfilerStorageObjsIter.next();

                                if (vfilerStorageDO != null)
                                {
                                  // get the device id for this vfiler
                                  deviceId = (String)vfilerNametoDeviceId.get(vfilerStorageDO.getName());
                                  

                                  // storage path usage and trending are only recorded when the vfiler has space
              if(vfilerStorageDO.getTotalMB() > 0) {
                    // first send the vfiler based information to nas_storagepath_usage
                    fieldsMap.clear();
                    fieldsMap.put("DeviceId", deviceId);
                    fieldsMap.put("Name", vfilerStorageDO.getStoragePath());
                    fieldsMap.put("MountedOn", vfilerStorageDO.getStoragePath());
                    fieldsMap.put("Time", vfilerStorageDO.getAggTime());
                    fieldsMap.put("SpType", "VFiler");
                    fieldsMap.put("UsedKBytes", String.valueOf(vfilerStorageDO.getUsedMB().longValue() * 1024));
                    fieldsMap.put("TotalKBytes", String.valueOf(vfilerStorageDO.getTotalMB().longValue() * 1024));

                    updateDbReplace("nas_storagepath_usage", fieldsMap);
                  }

                  //current table data
                  if (vfilerStorageDO.isRawData()) {  
                                    fieldsMap.clear();
                    fieldsMap.put("DeviceId", deviceId);
                    fieldsMap.put("Time", vfilerStorageDO.getAggTime());
                    fieldsMap.put("FileSystemId", vfilerStorageDO.getStoragePath());
                    fieldsMap.put("FreeMB", vfilerStorageDO.getAvailableMB());
                    fieldsMap.put("os", "VFiler");
                    fieldsMap.put("spType", "VFiler");
                    fieldsMap.put("TotalMB", vfilerStorageDO.getTotalMB());
                    fieldsMap.put("UsedMB", vfilerStorageDO.getUsedMB());

                    updateDbReplace("ent_host_disk_usage_current", fieldsMap);
                  } //trending data
                  else if(vfilerStorageDO.getTotalMB() > 0) {
                  
                  fieldsMap.clear();
                  fieldsMap.put("DeviceId", deviceId);
                  fieldsMap.put("Time", vfilerStorageDO.getAggTime());
                  fieldsMap.put("SummaryUnit", vfilerStorageDO.getAggType());
                  fieldsMap.put("spType", "VFiler");
                  fieldsMap.put("FileSystemId", vfilerStorageDO.getStoragePath());
                  fieldsMap.put("TotalMB", vfilerStorageDO.getTotalMB());
                  fieldsMap.put("UsedMB", vfilerStorageDO.getUsedMB());
                  fieldsMap.put("FreeMB", vfilerStorageDO.getAvailableMB());
                  fieldsMap.put("fsUsedPercentHi", vfilerStorageDO.getFs_used_percent_hi());
                  fieldsMap.put("fsUsedPercentHiTime", vfilerStorageDO.getFs_used_percent_hi_time());
                  fieldsMap.put("fsUsedPercentLow", vfilerStorageDO.getFs_used_percent_low());
                  fieldsMap.put("fsUsedPercentLowTime", vfilerStorageDO.getFs_used_percent_low_time());
                  fieldsMap.put("fsUsedPercentOpen", vfilerStorageDO.getFs_used_percent_open());
                  fieldsMap.put("fsUsedPercentOpenTime", vfilerStorageDO.getFs_used_percent_open_time());
                  fieldsMap.put("fsUsedPercentClose", vfilerStorageDO.getFs_used_percent_close());
                  fieldsMap.put("fsUsedPercentCloseTime", vfilerStorageDO.getFs_used_percent_close_time());
                  fieldsMap.put("os", "VFiler");

                  updateDbReplace("ent_host_disk_usage", fieldsMap);

                  if ("Daily".equals(vfilerStorageDO.getAggType()) && deviceId != null)
                  {
                     // A vfiler name that was not resolved leaves deviceId null, and such a row
                     // is not queued for trending.
                     if (deviceToFileSystemsMap.get(Integer.valueOf(deviceId)) == null) {
                        List fileSystems = new ArrayList();
                        fileSystems.add(vfilerStorageDO.getStoragePath());
                        deviceToFileSystemsMap.put(Integer.valueOf(deviceId), fileSystems);
                     }
                     else {
                        List fileSystems = (ArrayList)deviceToFileSystemsMap.get(Integer.valueOf(deviceId));
                        fileSystems.add(vfilerStorageDO.getStoragePath());
                        deviceToFileSystemsMap.put(Integer.valueOf(deviceId), fileSystems);
                     }
                     calcualteTrending = true;
                  }
                  } //end trending data
                                }
                        }
                }
                catch (Exception e)
                {
                        m_Logger.error("Error inserting vfiler storage data", e);
                }

        }

      /**
       * Registers or refreshes each vfiler as a child device of the filer. It then retires the
       * filer's child devices that were not seen in this collection.
       */
      private void insertVFilerConfigInfoData( List vfilerConfigInfoObjs,
                                               Integer deviceID,
                                               Map vfilerNametoDeviceId)
      {
        try
        {
                // get the collection time for this set of data
                long lastcollectTime = System.currentTimeMillis();

                // One timestamp, taken before any writes, is shared by both steps.
                // updateDeviceTable stamps every seen vfiler with it, and deleteOldFilers retires
                // children whose stamp is strictly lower. For example, a run at time 1000 stamps
                // vfiler A with 1000, while vfiler B, still at 900 from an earlier run, is
                // retired.
                updateDeviceTable( vfilerConfigInfoObjs,
                                   lastcollectTime,
                                   vfilerNametoDeviceId,
                                   deviceID);

                // retire vfilers that were not updated in this collection
                deleteOldFilers(getDeviceIdent(),
                                   lastcollectTime);
        }
        catch (Exception e)
        {
                m_Logger.error("Exception during inserting vfiler data", e);
        }

      }

      /**
       * Devices are marked retired, not deleted. parentDeviceId is appended to the SQL unquoted,
       * so it must be a numeric string. The query uses its own pooled connection, which the
       * finally block returns even when the update fails.
       */
      private void deleteOldFilers(String parentDeviceId,
                                      long lastcollectTime)
      {
        DataManager dataMgr = DataManager.getInstance();
        String query = null;
        DataConnection connection = null;

        try
        {
          query = new StringBuilder().append("UPDATE devices SET retire=1 WHERE parentDeviceId=").append(parentDeviceId).append(" AND ")
                             .append("LastCollectTime").append("<").append(lastcollectTime)
                             .toString();

          m_Logger.info("About to execute the query->" + query);
          connection = dataMgr.getConnection();
          connection.executeUpdate(query);
        }
        catch (Exception e)
        {
          m_Logger.error("Exception occurred while delete old vfilers", e);
        }
        finally {
         dataMgr.releaseConnection(connection);
       }

      }


      /**
       * For each config object it looks for a live VFiler device with the same IP, name and
       * parent. If one is found, only LastCollectTime is updated. If not, a devices row is
       * inserted and its id read back. Either way the vfiler name is mapped to the resulting id
       * for the storage and IP steps. One connection is held for the whole loop and released in
       * finally.
       */
      private void updateDeviceTable(List vfilerConfigInfoObjs,
                                     long lastCollectTime,
                                     Map vfilerNametoDeviceId,
                                     Integer parentDeviceId)
      {
          Iterator vfilerConfigInfoObjsIter = vfilerConfigInfoObjs.iterator();

          Map fieldsMap = new HashMap();
          DataManager dataMgr = DataManager.getInstance();

          String query = null;
          DataConnection connection = null;
          ResultSet resultSet = null;
          String deviceId = null;
          // This String form is used for the inserted row. The UPDATE below appends the long
          // itself, which gives the same digits.
          String strLastCollectTime = String.valueOf(lastCollectTime);

          try
          {
            connection = dataMgr.getConnection();

            while (vfilerConfigInfoObjsIter.hasNext())
            {
              m_Logger.debug(CLASS_NAME_PREFIX + "Inserting NetApp vfiler config info object.");

              NetAppVFilerConfigInfoDO vfilerConfigInfoDO = (NetAppVFilerConfigInfoDO)vfilerConfigInfoObjsIter.next();

              if (vfilerConfigInfoDO != null)
              {
                fieldsMap.clear();
                // deviceId is reset for each object, so an id found for one vfiler never carries
                // over to the next.
                deviceId = null;
                fieldsMap.put("DeviceIPAddress", vfilerConfigInfoDO.getIpAddress());
                fieldsMap.put("DeviceHostName",vfilerConfigInfoDO.getName());
                // A new vfiler row gets fixed port, community, active and poll settings. retire 0
                // and HostOs VFiler are exactly what the lookup queries filter on, so an inserted
                // row can be found by them.
                fieldsMap.put("RMAgentPort", String.valueOf(NetAppConstants.CONSTANTS_RMAGENTPORT));
                fieldsMap.put("SNMPPort", String.valueOf(NetAppConstants.CONSTANTS_SNMPPORT));
                fieldsMap.put("ReadCommunityString", "public");
                fieldsMap.put("Active", String.valueOf(1));
                fieldsMap.put("PollFlag", String.valueOf(0));
                fieldsMap.put("parentDeviceId", parentDeviceId);
                fieldsMap.put("HostOs", "VFiler");
                fieldsMap.put("retire", String.valueOf(0));
                fieldsMap.put("HostOsName", "VFiler");
                fieldsMap.put("LastCollectTime", strLastCollectTime);
                // DeviceCreationTime uses a fresh clock reading and is written only when the row
                // is inserted. Only LastCollectTime ties a row to this run.
                fieldsMap.put("DeviceCreationTime", System.currentTimeMillis());

                //check if this device already exists
                query = new StringBuilder().append("SELECT deviceId from devices where DeviceIPAddress='").append(escapeSql(vfilerConfigInfoDO.getIpAddress()))
                                   .append("'").append(" AND ").append("retire").append("=0").append(" AND ").append("HostOs").append("='").append("VFiler").append("'")
                                   .append(" AND ").append("DeviceHostName").append("='").append(escapeSql(vfilerConfigInfoDO.getName())).append("' AND ").append("parentDeviceId").append("=").append(parentDeviceId)
                                   .toString();
    
                resultSet = connection.executeQuery(query);
                // Only the first matching row is used. If several live rows match, the others are
                // ignored.
                if (resultSet.next())
                {
                  deviceId = String.valueOf(resultSet.getInt(1));
                  vfilerNametoDeviceId.put(vfilerConfigInfoDO.getName(), deviceId);
                  vfilerConfigInfoDO.setVfilerDevId(deviceId);
                }

                m_Logger.info(CLASS_NAME_PREFIX + "About to execute the query-> " + query + ":" + deviceId);

                // This branch depends on getVfilerDevId, which the lookup above sets when a row is
                // found. A config object that already carries a non-empty vfiler id also takes
                // this branch, even without a match.
                if ( vfilerConfigInfoDO.getVfilerDevId() != null && vfilerConfigInfoDO.getVfilerDevId().length() != 0)
                {
                  // update the last collection time
          query = new StringBuilder().append("UPDATE devices SET LastCollectTime=").append(lastCollectTime).append(" WHERE ")
                                .append("deviceId").append("=").append(vfilerConfigInfoDO.getVfilerDevId())
                                .toString();

          m_Logger.info("About to execute the query-> " + query);
          // Setting LastCollectTime to the run's timestamp is what keeps this vfiler from being
          // retired by deleteOldFilers.
          connection.executeUpdate(query);
                }
                else
                {
                  // NEW vfiler - insert the device

                  updateDbInsert("devices", fieldsMap);

                  // After inserting, the id is read back matching IP, retire, HostOs, name and
                  // parent. The first row returned wins. The id is stored with
                  // setDeviceIdent, not setVfilerDevId.
                  query = new StringBuilder().append("SELECT deviceId FROM devices where DeviceIPAddress='").append(escapeSql(vfilerConfigInfoDO.getIpAddress()))
                                     .append("'").append(" AND ").append("retire").append("=0").append(" AND ").append("HostOs").append("='").append("VFiler").append("'")
                                     .append(" AND ").append("DeviceHostName").append("='").append(escapeSql(vfilerConfigInfoDO.getName())).append("' AND ").append("parentDeviceId").append("=").append(parentDeviceId)
                                     .toString();

                  m_Logger.info("About to execute the query-> :" + vfilerConfigInfoDO.getAggTime() + ":" + query);
                  // The read-back uses the same filters as the first lookup, so the new row is
                  // found through its retire=0 and HostOs VFiler values.
                  resultSet = connection.executeQuery(query);
                  if (resultSet.next())
                  {
                    deviceId = String.valueOf(resultSet.getInt(1));
                    vfilerNametoDeviceId.put(vfilerConfigInfoDO.getName(), deviceId);
                    vfilerConfigInfoDO.setDeviceIdent(deviceId);
                  }
                }
                // This put runs for every object. It overwrites the earlier puts with the same id,
                // or with null when neither query returned a row. A null later gives the vfiler's
                // storage and IP rows a null DeviceId and keeps its paths out of trending.
                vfilerNametoDeviceId.put(vfilerConfigInfoDO.getName(), deviceId);
              }
            }
          }
          catch (Exception e)
          {
            m_Logger.error("Error inserting in the device tables", e);
          }
          finally {
           dataMgr.releaseConnection(connection);
         }

      }


        /**
         * Raw quota objects give rows in nas_storagepath_usage and ent_host_disk_usage_current.
         * Summary objects give a row in ent_host_disk_usage, and Daily summaries add the tree name
         * to the filer's trending list. Old Qtree current rows are deleted per device in the same
         * way as for aggregates.
         */
        private void insertQuotaInfoData( List quotaInfoObjs)
        {
                Iterator quotaInfoObjsIter = quotaInfoObjs.iterator();

                Map fieldsMap = new HashMap();
                DataManager dataMgr = DataManager.getInstance();
                DataConnection connection = null;

                try
                {
            m_Logger.debug(CLASS_NAME_PREFIX + "Inserting NetApp Quota info object.");
                   
            boolean deviceIdFlag = false;
            int devId = 0;
            while (quotaInfoObjsIter.hasNext())
            {
              NetAppQuotaInfoDO quotaInfoDO = (NetAppQuotaInfoDO)quotaInfoObjsIter.next();

               if (quotaInfoDO != null)
                {
                        fieldsMap.clear();

                  //raw data
                  if (quotaInfoDO.isRawData()) {
                      if(Integer.parseInt(quotaInfoDO.getDeviceIdent()) != devId) {
                          devId=Integer.parseInt(quotaInfoDO.getDeviceIdent());    
                          deviceIdFlag = true;
                      }                               
                          
                          
                    fieldsMap.put("DeviceId", quotaInfoDO.getDeviceIdent());
                        fieldsMap.put("Time", quotaInfoDO.getAggTime());
                        fieldsMap.put("MaxFilesPossible", quotaInfoDO.getFileLimit());
                        fieldsMap.put("MaxFilesUsed", quotaInfoDO.getFilesUsed());
                        fieldsMap.put("Name", quotaInfoDO.getTree());
                        fieldsMap.put("MountedOn", quotaInfoDO.getPathName());
                        fieldsMap.put("SpType","Qtree");
                        // Disk limit and usage go into the KB columns unconverted, while the MB
                        // columns below divide them by 1024.
                        fieldsMap.put("TotalKBytes", quotaInfoDO.getDiskLimit());
                        fieldsMap.put("UsedKBytes", quotaInfoDO.getDiskUsed());
                        updateDbInsert("nas_storagepath_usage", fieldsMap);

                      fieldsMap.clear();
                      fieldsMap.put("DeviceId", quotaInfoDO.getDeviceIdent());
                      fieldsMap.put("Time", quotaInfoDO.getAggTime());
                      fieldsMap.put("FileSystemId", quotaInfoDO.getTree());
                      // FreeMB is taken from the object as it is, with no division.
                      fieldsMap.put("FreeMB", quotaInfoDO.getDiskFreeMB());
                      fieldsMap.put("os", m_strOsName);
                      fieldsMap.put("spType", "Qtree");
                      // TotalMB divides the limit by 1024, so 5120 becomes 5. UsedMB keeps -1 as
                      // -1: integer division alone would turn -1 into 0 and lose that value, so
                      // the check comes first.
                      fieldsMap.put("TotalMB", String.valueOf(quotaInfoDO.getDiskLimit().longValue()/1024));
                      fieldsMap.put("UsedMB", (quotaInfoDO.getDiskUsed().longValue() == -1) ? new Long(-1) : new Long(quotaInfoDO.getDiskUsed().longValue()/1024));
                      // Before the first replace for a new device, only that device's Qtree rows
                      // for this OS are deleted.
                      if(deviceIdFlag) {
                          //delete old entries if this is a device with new data
                        m_Logger.info(CLASS_NAME_PREFIX + "Deleting old Qtree Data from the ent_host_disk_usage_current table");
                          
                          updateDb(new StringBuffer("DELETE FROM ")
                                     .append("ent_host_disk_usage_current")
                                     .append("  WHERE spType='Qtree' AND os='" + escapeSql(m_strOsName.trim()) + "' AND deviceid = " + devId).toString());
                          
                          deviceIdFlag = false;
                      }
                                              
                      updateDbReplace("ent_host_disk_usage_current", fieldsMap);

                  }
                  else
                  {
                    //summary data
                    fieldsMap.put("DeviceId", quotaInfoDO.getDeviceIdent());
                    fieldsMap.put("Time", quotaInfoDO.getAggTime());
                    fieldsMap.put("SummaryUnit", quotaInfoDO.getAggType());
                    fieldsMap.put("spType", "Qtree");
                    fieldsMap.put("FileSystemId", quotaInfoDO.getTree());
                    fieldsMap.put("TotalMB", String.valueOf(quotaInfoDO.getDiskLimit().longValue()/1024));
                    fieldsMap.put("UsedMB", (quotaInfoDO.getDiskUsed().longValue() == -1) ? new Long(-1) : new Long(quotaInfoDO.getDiskUsed().longValue()/1024));
                    fieldsMap.put("FreeMB", quotaInfoDO.getDiskFreeMB());
                    fieldsMap.put("fsUsedPercentHi", quotaInfoDO.getFs_used_percent_hi());
                    fieldsMap.put("fsUsedPercentHiTime", quotaInfoDO.getFs_used_percent_hi_time());
                    fieldsMap.put("fsUsedPercentLow", quotaInfoDO.getFs_used_percent_low());
                    fieldsMap.put("fsUsedPercentLowTime", quotaInfoDO.getFs_used_percent_low_time());
                    fieldsMap.put("fsUsedPercentOpen", quotaInfoDO.getFs_used_percent_open());
                    fieldsMap.put("fsUsedPercentOpenTime", quotaInfoDO.getFs_used_percent_open_time());
                    fieldsMap.put("fsUsedPercentClose", quotaInfoDO.getFs_used_percent_close());
                    fieldsMap.put("fsUsedPercentCloseTime", quotaInfoDO.getFs_used_percent_close_time());
                    fieldsMap.put("os", m_strOsName);

                    // Summary units other than Daily are stored here but are not trended.
                    updateDbReplace("ent_host_disk_usage", fieldsMap);

                    if ("Daily".equals(quotaInfoDO.getAggType()))
                    {
                      m_alFileSystems.add(quotaInfoDO.getTree());
                      calcualteTrending = true;
                    }
                  }
                        }
                }


                }
                catch (Exception e)
                {
                        m_Logger.error("Exception whil retieving OS Name", e);
                }
                finally {
                  dataMgr.releaseConnection(connection);
                }
        }
}
