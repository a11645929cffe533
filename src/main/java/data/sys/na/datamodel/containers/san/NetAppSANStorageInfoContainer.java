/*
 * Writes one device's LUN data objects into database tables and marks daily rollups for trend
 * calculation. insertToDB resolves the device ID the same way as the status container, records the
 * host OS, seeds deviceToFileSystemsMap with an empty list for the device, attaches the
 * collection-status indicator, then passes the LUN objects to insertLunInfoData. That method
 * clears the device's netapp_lun_info rows. For raw objects it writes current usage and LUN detail
 * rows, and for rollups it writes summary usage rows. Daily rollups add their path to the device's
 * list and set calcualteTrending, which insertToDB checks afterwards before running
 * calculateTrending on the map.
 */
package data.sys.na.datamodel.containers.san;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;

import data.sys.na.NetAppDbConstants;
import data.sys.na.datamodel.containers.NetAppInfoContainer;
import data.sys.na.datamodel.dmo.lun.NetAppLunInfoDO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class is responsible to insert Netapp Storage data collected to the
 * database
 * 
 */
public class NetAppSANStorageInfoContainer extends NetAppInfoContainer {
    private static final long serialVersionUID = 2447591300515008549L;
    private static final String CLASS_NAME_PREFIX = "NetAppSANStorageInfoContainer: ";
    private Logger m_Logger = Logger.getLogger(NetAppSANStorageInfoContainer.class.getName());

    /**
     * Host OS read in insertToDB and written into the os column of both usage tables.
     */
    private String m_strOsName = null;
    /**
     * Becomes the device's entry in deviceToFileSystemsMap, so paths appended there during the
     * rollup loop end up in this list.
     */
    private List m_alFileSystems = null;

    /**
     * Set by insertLunInfoData when a Daily rollup is written; insertToDB reads it only after that
     * method returns, so the order of those calls matters.
     */
    private boolean calcualteTrending = false;
    /**
     * Maps device ID to the list of LUN paths seen in Daily rollups; passed to calculateTrending.
     */
    private Map deviceToFileSystemsMap = null;

    public final String getArchiveName() {
        return "SANStorageInfo_" + m_IPAddress;
    }

    /**
     * Method to insert LUN data objects to DB.
     * 
     * @return true
     */
    @Override
    public final boolean insertToDB(Collectible collectible) {
        super.insertToDB(collectible);

        m_Collectible = collectible;

        if (m_Collectible != null) {
            Integer deviceID = DeviceUtils.getDeviceID(m_IPAddress, NetAppDbConstants.DB_NETAPP_FILER_AGENT_TYPE_ID);
            if ((deviceID == null) || (deviceID.intValue() == 0)) {
                deviceID = DeviceUtils.getDeviceID(m_IPAddress, NetAppDbConstants.DB_IBM_N_SERIES_FILER_AGENT_TYPE_ID);
            }

            if ((deviceID != null) && (deviceID.intValue() != 0)) {
                // Fetched before the loop because every usage row written below copies it.
                m_strOsName = DeviceUtils.getHostOS(deviceID);
                m_alFileSystems = new ArrayList();
                deviceToFileSystemsMap = new HashMap();
                // Seeding the map here means the lookup in the Daily branch finds this same list
                // for the device.
                deviceToFileSystemsMap.put(deviceID,m_alFileSystems);

                String indName = "collectionstatus_" + deviceID;
                // The indicator is added before any LUN data is read, so it is present even when
                // the LUN list is null or a later step fails.
                insertIndicatorToCollectible(m_Collectible, indName, deviceID.toString());

                try {
                    List lunInfoObjs = getAllDataObjects(data.sys.na.datamodel.dmo.lun.NetAppLunInfoDO.class);
                    if (lunInfoObjs != null) {
                        insertLunInfoData(lunInfoObjs, deviceID);
                    } else {
                        m_Logger.error(CLASS_NAME_PREFIX + "Error, lunInfoObjs was null.");
                    }
                    try {
                        // Trending runs only after all LUN objects are written, using the paths
                        // gathered from Daily rollups.
                        if (calcualteTrending) {
                            m_Logger.info(CLASS_NAME_PREFIX +"calculating trending");
                            calculateTrending(deviceToFileSystemsMap);
                        }
                    } catch (SQLException sqle) {
                        m_Logger.error("Unable to calculate trending information! Details - > ", sqle);
                    }
                } catch (Exception e) {
                    m_Logger.error("Exception inserting Lun info", e);
                }
            } else {
                m_Logger.error(CLASS_NAME_PREFIX + "Error, a device ID of 0 was returned, no Config data will be inserted into the DB for this device ("+ m_IPAddress +").");
            }
        } else {
            m_Logger.error(CLASS_NAME_PREFIX + "The collectible was null.");
        }
        return true;
    }

    /**
     * Writes raw LUN data to the current usage and LUN info tables, and
     * rollup LUN data to the disk usage table.
     */
    private void insertLunInfoData(List lunInfoObjs, Integer deviceID) {
        Iterator lunInfoIterator = lunInfoObjs.iterator();
        Map fieldsMap = new HashMap();
        // The device's LUN detail rows are deleted before the loop, so netapp_lun_info holds only
        // this collection's LUNs.
        deleteOldData("netapp_lun_info", "DeviceId", deviceID);

        while (lunInfoIterator.hasNext()) {
            if (m_Logger.isDebugEnabled()) {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting NetApp LUN info object.");
            }
            NetAppLunInfoDO lunInfoDO = (NetAppLunInfoDO) lunInfoIterator.next();

            if (lunInfoDO != null) {
                long sizeFree = 0;
                if (lunInfoDO.isRawData()) {
                    // Without a used size the current usage row is skipped, but the LUN detail row
                    // below is still inserted.
                    if (lunInfoDO.getSizeUsed() != null) {
                        // Sizes are divided by 1024*1024 with integer truncation, for example size
                        // 10485760 and used 4194304 give TotalMB 10, UsedMB 4 and FreeMB 6.
                        sizeFree = (lunInfoDO.getSize().longValue() - lunInfoDO.getSizeUsed().longValue()) / (1024*1024);

                        fieldsMap.clear();
                        // The usage row takes the container's device identifier, while the detail
                        // row below takes the one carried by the LUN object.
                        fieldsMap.put("DeviceId", getDeviceIdent());
                        fieldsMap.put("Time", lunInfoDO.getAggTime());
                        fieldsMap.put("FileSystemId", lunInfoDO.getPath());
                        fieldsMap.put("FreeMB", String.valueOf(sizeFree));
                        fieldsMap.put("os", m_strOsName);
                        fieldsMap.put("spType", "LUN");
                        fieldsMap.put("TotalMB", String.valueOf(lunInfoDO.getSize().longValue() / (1024*1024)));
                        fieldsMap.put("UsedMB", String.valueOf(lunInfoDO.getSizeUsed().longValue() / (1024*1024)));
                        updateDbReplace("ent_host_disk_usage_current", fieldsMap);
                    }

                    fieldsMap.clear();
                    fieldsMap.put("DeviceId", lunInfoDO.getDeviceIdent());
                    fieldsMap.put("Time", lunInfoDO.getAggTime());
                    fieldsMap.put("backingSnapshotPath", lunInfoDO.getBacking_snapshot());
                    fieldsMap.put("isMapped", lunInfoDO.getMapped());
                    fieldsMap.put("path", lunInfoDO.getPath());
                    fieldsMap.put("readOnly", lunInfoDO.getRead_only());
                    fieldsMap.put("shareState", lunInfoDO.getShare_state());
                    fieldsMap.put("size", lunInfoDO.getSize());
                    fieldsMap.put("sizeUsed", lunInfoDO.getSizeUsed());
                    fieldsMap.put("uuid", lunInfoDO.getUuid());
                    fieldsMap.put("space_reserved", lunInfoDO.getSpaceReserved());
                    fieldsMap.put("state", lunInfoDO.getState());
                    // Detail rows are plain inserts; the delete before the loop is what keeps
                    // repeated collections from piling up.
                    updateDbInsert("netapp_lun_info", fieldsMap);
                } else {
                    // Rollups without a used size write nothing at all and are not added to the
                    // trending list.
                    if (lunInfoDO.getSizeUsed() != null) {
                        fieldsMap.clear();
                        sizeFree = (lunInfoDO.getSize().longValue() - lunInfoDO.getSizeUsed().longValue()) / (1024*1024);
                        fieldsMap.put("DeviceId", lunInfoDO.getDeviceIdent());
                        fieldsMap.put("Time", lunInfoDO.getAggTime());
                        fieldsMap.put("SummaryUnit", lunInfoDO.getAggType());
                        fieldsMap.put("FileSystemId", lunInfoDO.getPath());
                        fieldsMap.put("spType", "LUN");
                        fieldsMap.put("FreeMB", String.valueOf(sizeFree));
                        fieldsMap.put("TotalMB", String.valueOf(lunInfoDO.getSize().longValue() / (1024*1024)));
                        fieldsMap.put("UsedMB", String.valueOf(lunInfoDO.getSizeUsed().longValue() / (1024*1024)));
                        fieldsMap.put("fsUsedPercentHi", lunInfoDO.getFs_used_percent_hi());
                        fieldsMap.put("fsUsedPercentHiTime", lunInfoDO.getFs_used_percent_hi_time());
                        fieldsMap.put("fsUsedPercentLow", lunInfoDO.getFs_used_percent_low());
                        fieldsMap.put("fsUsedPercentLowTime", lunInfoDO.getFs_used_percent_low_time());
                        fieldsMap.put("fsUsedPercentOpen", lunInfoDO.getFs_used_percent_open());
                        fieldsMap.put("fsUsedPercentOpenTime", lunInfoDO.getFs_used_percent_open_time());
                        fieldsMap.put("fsUsedPercentClose", lunInfoDO.getFs_used_percent_close());
                        fieldsMap.put("fsUsedPercentCloseTime", lunInfoDO.getFs_used_percent_close_time());
                        fieldsMap.put("os", m_strOsName);

                        // Summary usage rows are replaced, carrying SummaryUnit plus the high,
                        // low, open and close used-percent values with their times.
                        updateDbReplace("ent_host_disk_usage", fieldsMap);

                        // Only Daily rollups feed trending; other aggregation types are written
                        // but not tracked.
                        if ("Daily".equals(lunInfoDO.getAggType())) {
                            if (deviceToFileSystemsMap.get(deviceID) == null){
                                List fileSystems = new ArrayList();
                                fileSystems.add(lunInfoDO.getPath());
                                deviceToFileSystemsMap.put(deviceID,fileSystems);
                            }
                            else{
                                // This is the list placed in the map by insertToDB, so the path is
                                // appended to m_alFileSystems; putting it back leaves the map
                                // unchanged.
                                List fileSystems = (ArrayList)deviceToFileSystemsMap.get(deviceID);
                                fileSystems.add(lunInfoDO.getPath());
                                deviceToFileSystemsMap.put(deviceID,fileSystems);
                            }
                            calcualteTrending = true;
                        }
                    }
                }
            }
        }
    }
}
