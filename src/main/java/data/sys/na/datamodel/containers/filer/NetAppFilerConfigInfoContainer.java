/*
 * Stores one collected filer configuration in the database. insertToDB resolves the filer's device
 * id from its IP address, trying the NetApp filer agent type first and then the IBM N series type.
 * It then loads the filer's active child vfilers into maps keyed by name. It writes four data sets
 * in a fixed order: NAS shares, volume options, SnapVault schedules and snapshot schedules. Most
 * writers first delete the device's old rows, then insert or replace one row per data object
 * through a single reused field map. NAS share rows keep earlier selections, which getSharesInDb
 * reads back before the old rows are deleted.
 */
package data.sys.na.datamodel.containers.filer;

import com.tektools.datamodel.utils.CollectionDatabaseHandler;
import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import data.sys.na.NetAppDbConstants;
import data.sys.na.datamodel.containers.NetAppInfoContainer;
import data.sys.na.datamodel.dmo.shares.NetAppNASSharesDO;
import data.sys.na.datamodel.dmo.snapshot.NetAppSnapshotConfigInfoDO;
import data.sys.na.datamodel.dmo.snapshot.NetAppSnapshotSchedInfoDO;
import data.sys.na.datamodel.dmo.snapvault.NetAppSVScheduleInfoDO;
import data.sys.na.datamodel.dmo.system.NetAppFilerStatusDO;
import data.sys.na.datamodel.dmo.volume.NetAppVolumeOptionsDO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class NetAppFilerConfigInfoContainer extends NetAppInfoContainer {
	private static final long serialVersionUID = 2525605192856847129L;
	private static final String CLASS_NAME_PREFIX = "NetAppFilerConfigInfoContainer: ";
	
	private Logger m_Logger = Logger.getLogger(NetAppFilerConfigInfoContainer.class.getName());

	/**
	 * Names the archive by appending the filer's IP address to a fixed prefix, so each filer gets
	 * its own archive.
	 */
	public final String getArchiveName() {
		return "FilerConfigInfo_"+m_IPAddress;
	}

	/**
	 * Always returns true; failures show only in the log. A null or zero id from both lookups
	 * skips every write. All four steps share one try block, so an exception in an earlier writer
	 * skips the later ones. The vfiler maps must be filled before the NAS shares are written,
	 * because vfiler shares take their device id and address from them.
	 */
	@Override
	public final boolean insertToDB(Collectible collectible) {
		super.insertToDB(collectible);
		m_Collectible = collectible;
		Map vfilerNameToDeviceId = new HashMap();
		Map vfilerNameToIP = new HashMap();
		if(m_Collectible != null) {
			Integer deviceID = DeviceUtils.getDeviceID(m_IPAddress, NetAppDbConstants.DB_NETAPP_FILER_AGENT_TYPE_ID); //Check device table to see if we know the server
			if (deviceID == null || deviceID.intValue() == 0) {
				deviceID = DeviceUtils.getDeviceID(m_IPAddress, NetAppDbConstants.DB_IBM_N_SERIES_FILER_AGENT_TYPE_ID); //Check device table to see if we know the server
			}				
			if (deviceID != null && deviceID.intValue() != 0) {
				try {
					createVFilerMap(vfilerNameToDeviceId, vfilerNameToIP, deviceID);
					
					List<NetAppNASSharesDO> nasSharesObjs = getAllDataObjects(NetAppNASSharesDO.class);
					if(nasSharesObjs != null) {
						// Nas shares and volume options are processed first
						insertNASSharesList(nasSharesObjs, deviceID, vfilerNameToDeviceId, vfilerNameToIP);
					} else {
						m_Logger.error(CLASS_NAME_PREFIX+"Error, cifsSharesObjs was null."); 
					}
					
					List<NetAppVolumeOptionsDO> volumeOptionsObjs = getAllDataObjects(NetAppVolumeOptionsDO.class);
					if(volumeOptionsObjs != null) {
						// The collection status indicator is added only when volume options were
						// collected. Both its name and its value carry the device id, e.g.
						// collectionstatus_42 with value 42.
						String indName = "collectionstatus_"+deviceID;
						insertIndicatorToCollectible(m_Collectible, indName, deviceID.toString());
						insertVolumeOptionsList(volumeOptionsObjs, deviceID);
					} else {
						m_Logger.error(CLASS_NAME_PREFIX+"Error, volumeOptionsObjs was null."); 
					}				
					
					List<NetAppSVScheduleInfoDO> svScheduleDataObjs = getAllDataObjects(NetAppSVScheduleInfoDO.class);
					if(svScheduleDataObjs != null) {
						insertSVScheduleData(svScheduleDataObjs, deviceID);
					} else {
						m_Logger.error(CLASS_NAME_PREFIX+"Error, svScheduleDataObjs was null"); 
					}
					
					List<NetAppSnapshotSchedInfoDO> snapshotSchedConfigInfoObjs = getAllDataObjects(NetAppSnapshotSchedInfoDO.class);
					if(snapshotSchedConfigInfoObjs != null) {
						insertSnapshotSchedConfigInfoData(snapshotSchedConfigInfoObjs, deviceID);
					} else {
						m_Logger.error(CLASS_NAME_PREFIX+"Error, snapshotSchedConfigInfoObjs was null."); 
					}
				} catch (Exception e) {
					m_Logger.error("Exception inserting netapp config data", e);
				} 
			} else {
				m_Logger.error(CLASS_NAME_PREFIX+"Error, a device ID of 0 was returned, no Config data will be inserted into the DB for this device ("+m_IPAddress+")."); 
			}			
		} else {
			m_Logger.error(CLASS_NAME_PREFIX+"The collectible was null."); 
		}
		
		return true;
	}
	
	/**
	 * Replaces the device's snapshot schedule rows. Old rows are deleted by the deviceID argument,
	 * while each new row takes its DeviceId from the data object. Null elements are skipped, and
	 * the field map is cleared on each pass so no column carries over from the previous object.
	 */
	private void insertSnapshotSchedConfigInfoData(
			List snapshotSchedConfigInfoObjs, Integer deviceID) {
		deleteOldData("netapp_snapshot_schedule", "DeviceId", deviceID);
		
		Iterator snapshotSchedConfigInfoObjsIter = snapshotSchedConfigInfoObjs.iterator();
		NetAppSnapshotSchedInfoDO snapshotSchedConfigInfoDO;
		Map fieldsMap = new HashMap();
		
		while (snapshotSchedConfigInfoObjsIter.hasNext()) {
			if(m_Logger.isDebugEnabled())
				m_Logger.debug("NetAppFilerConfigInfoContainer: Inserting NetApp snapshot schedule config info object.");
			
			snapshotSchedConfigInfoDO = (NetAppSnapshotSchedInfoDO) snapshotSchedConfigInfoObjsIter.next();
			if(snapshotSchedConfigInfoDO != null) {
				fieldsMap.clear();
				fieldsMap.put("DeviceId", snapshotSchedConfigInfoDO.getDeviceIdent());
				fieldsMap.put("Time", snapshotSchedConfigInfoDO.getAggTime());
				fieldsMap.put("bytes_available", snapshotSchedConfigInfoDO.getBytesAvailable());
				fieldsMap.put("count", snapshotSchedConfigInfoDO.getCount());
				fieldsMap.put("hours_list", snapshotSchedConfigInfoDO.getHourList());
				fieldsMap.put("minutes_list", snapshotSchedConfigInfoDO.getMinuteList());
				fieldsMap.put("number_per_day", snapshotSchedConfigInfoDO.getNumberPerDay());
				fieldsMap.put("number_per_minute", snapshotSchedConfigInfoDO.getNumberPerMinute());
				fieldsMap.put("number_per_hour", snapshotSchedConfigInfoDO.getNumberPerHour());
				fieldsMap.put("percent_volume_reserved", snapshotSchedConfigInfoDO.getPercentVolumeReserved());
				fieldsMap.put("size_in_bytes_reserved", snapshotSchedConfigInfoDO.getSizeInBytesVolReserved());
				// Only the volume name is passed through normalizeSQLString; the other fields go
				// in as the object returns them.
				fieldsMap.put("volume_name", DataManager.getInstance().normalizeSQLString(snapshotSchedConfigInfoDO.getVolumeName()));
				fieldsMap.put("volume_reserved", snapshotSchedConfigInfoDO.getVolumeReserved());
				
				updateDbInsert("netapp_snapshot_schedule", fieldsMap);
			}
		}
	}
	/**
	 * Deletes nothing first, so each call appends rows for the objects it is given. The name,
	 * volume and dependency strings are normalized for SQL, and null elements are skipped.
	 */
	private void insertSnapshotConfigInfoData(List snapshotConfigInfoObjs) {
		Iterator snapshotConfigInfoObjsIter = snapshotConfigInfoObjs.iterator();
		NetAppSnapshotConfigInfoDO snapshotConfigInfoDO;
		Map fieldsMap = new HashMap();
		
		while (snapshotConfigInfoObjsIter.hasNext()) {
			if(m_Logger.isDebugEnabled())
				m_Logger.debug("NetAppFilerConfigInfoContainer: Inserting NetApp snapshot config info object.");
			
			snapshotConfigInfoDO = (NetAppSnapshotConfigInfoDO) snapshotConfigInfoObjsIter.next();
			if(snapshotConfigInfoDO != null) {
				fieldsMap.clear();
				fieldsMap.put("DeviceId", snapshotConfigInfoDO.getDeviceIdent());
				fieldsMap.put("Time", snapshotConfigInfoDO.getAggTime());
				fieldsMap.put("volume_name", DataManager.getInstance().normalizeSQLString(snapshotConfigInfoDO.getVolumeName()));
				fieldsMap.put("snapShotIndex", snapshotConfigInfoDO.getIndex());
				fieldsMap.put("name", DataManager.getInstance().normalizeSQLString(snapshotConfigInfoDO.getName()));
				fieldsMap.put("size_in_bytes", snapshotConfigInfoDO.getSizeInBytes());
				fieldsMap.put("busy", snapshotConfigInfoDO.getBusy());
				fieldsMap.put("cumulative_size_in_bytes", snapshotConfigInfoDO.getCumulativeSizeInBytes());
				fieldsMap.put("dependency", DataManager.getInstance().normalizeSQLString(snapshotConfigInfoDO.getDependency()));
				fieldsMap.put("last_accessed_in_ms", snapshotConfigInfoDO.getLastAccessedInMS());
				
				
				updateDbInsert("netapp_snapshot_config", fieldsMap);
			}
		}
	}

	
	/**
	 * insertSVScheduleData
	 * 
	 * @param svScheduleDataObjs array containing snap vault schedule information
	 * @param deviceID device id
	 */
	private void insertSVScheduleData(List svScheduleDataObjs, Integer deviceID) 
	{
		// Old SnapVault schedule rows for the device are removed first, so the table holds only
		// the latest collection.
		deleteOldData("netapp_snap_vault_sched", "DeviceId", deviceID);
		
		Iterator svScheduleDataDOIterator = svScheduleDataObjs.iterator();
    	Map fieldsMap = new HashMap();
    	NetAppSVScheduleInfoDO dataObject = null;
    	
	    while (svScheduleDataDOIterator.hasNext()) 
	    {
	    	m_Logger.debug(CLASS_NAME_PREFIX+"Inserting snapvault schedule object");
			
	    	fieldsMap.clear();
		
			// Elements are cast and read without a null check, so a null element throws here and
			// is caught in insertToDB, which skips the snapshot schedule step. DeviceId below
			// comes from the deviceID argument, not from the object.
			dataObject = (NetAppSVScheduleInfoDO) svScheduleDataDOIterator.next();
			
			fieldsMap.put("DeviceId", deviceID);
			fieldsMap.put("Time", dataObject.getAggTime());
			fieldsMap.put("sv_days_of_week", dataObject.getDaysOfWeek());
			fieldsMap.put("sv_hours_of_day", dataObject.getHoursOfDay());
			fieldsMap.put("sv_retention_count", dataObject.getRetentionCount());
			fieldsMap.put("sv_sched_schedule", dataObject.getScheduleName());
			fieldsMap.put("sv_sched_volume", dataObject.getVolumeName());
			fieldsMap.put("sv_sched_type", dataObject.getType());
			
	        updateDbInsert("netapp_snap_vault_sched", fieldsMap);
	    }
	}

	/**
	 * Fills both maps, keyed by vfiler host name, from devices whose parent is this filer and
	 * whose retire flag is 0. A repeated host name keeps the last row's values. On a query error
	 * the maps keep whatever was read so far, and the error is only logged. The connection is
	 * released in every case.
	 */
	private void createVFilerMap(Map vfilerNameToDeviceId, Map vfilerNameToIP, int deviceId)
	{
		DataManager dataMgr = DataManager.getInstance();
		String query = null;
		DataConnection connection = null;
		ResultSet resultSet = null;
				
		try {
			connection = dataMgr.getConnection();
			query = "SELECT deviceId,DeviceHostName,DeviceIPAddress FROM devices WHERE parentDeviceId="+deviceId+" and "+"retire"+"=0"; 
			
			resultSet = connection.executeQuery( query );
			while(resultSet.next())	
			{
				vfilerNameToDeviceId.put(resultSet.getString("DeviceHostName"), new Integer(resultSet.getInt("deviceId")));
				vfilerNameToIP.put(resultSet.getString("DeviceHostName"), resultSet.getString("DeviceIPAddress"));
			}				 
		} 
		catch (Exception e)
		{
			m_Logger.error("Error initializing vfiler map", e); 
		} finally {
			
			dataMgr.releaseConnection(connection);
		}			
	}
	
	/**
	 * insertVolumeOptionsList
	 * 
	 * @param volumeOptionsObjs - Array containing volume option objects
	 * @param deviceID - device id
	 * @throws SQLException
	 */
	private void insertVolumeOptionsList(List volumeOptionsObjs, Integer deviceID) throws SQLException
	{		
		// Old volume option rows for the device are removed first; each option is then written
		// through updateDbReplace rather than an insert.
		deleteOldData("netapp_volume_options", "deviceId", deviceID);
        
		Iterator volumeOptionsObjsIter = volumeOptionsObjs.iterator();
		NetAppVolumeOptionsDO volumeOptionDO;
		Map fieldsMap = new HashMap();
    	
		while (volumeOptionsObjsIter.hasNext()) {
			m_Logger.debug(CLASS_NAME_PREFIX+"Inserting NetApp volume options object.");

			volumeOptionDO = (NetAppVolumeOptionsDO) volumeOptionsObjsIter.next();
			
			if(volumeOptionDO != null) {
				fieldsMap.clear();
				fieldsMap.put("deviceId", volumeOptionDO.getDeviceIdent());
				fieldsMap.put("Time", volumeOptionDO.getAggTime());
				fieldsMap.put("volume", volumeOptionDO.getVolume());
				fieldsMap.put("option_name", volumeOptionDO.getOptionName());
				fieldsMap.put("option_value", volumeOptionDO.getOptionValue());

				updateDbReplace("netapp_volume_options", fieldsMap);
			}			
		}
	}
	
	/**
	 * insertNASSharesList
	 * 
	 * @param cifsSharesObjs - Array containing nas share information
	 */
	private void insertNASSharesList(
			List cifsSharesObjs, 
			Integer deviceID, 
			Map vfilerNameToDeviceId, 
			Map vfilerNameToIP) {
		
		// Works in a fixed order: read the currently selected share names, read the preselection
		// setting, stop if the filer is down, delete the old share rows for the filer and its
		// vfilers, then write one row per share.
		Iterator cifsSharesObjsIter = cifsSharesObjs.iterator();
    	NetAppNASSharesDO nasSharesDO;
    	Map fieldsMap = new HashMap();
    	String hostName = DeviceUtils.getHostName(deviceID);
    	int alwaysPreSelect = 1;
    	int shareSelected = 1;
    	NetAppFilerStatusDO filerStatusDO = null;
    	boolean isFilerDown = false;
    	// Selected names are read for the filer and for each vfiler before any delete, because the
    	// deletes below erase the selected flags that the preselection-off mode needs.
    	List<String> shareNames =  getSharesInDb(deviceID.intValue());
    	Map vfilerShareNames = new HashMap();
    	Iterator vfilerNameIter = vfilerNameToDeviceId.keySet().iterator();
    	while(vfilerNameIter.hasNext()) {
    		Object vfilerName = vfilerNameIter.next();
    		vfilerShareNames.put(vfilerName, getSharesInDb(((Integer) vfilerNameToDeviceId.get(vfilerName)).intValue()));
    	}
    	
		try {
			CollectionDatabaseHandler dbh = new CollectionDatabaseHandler();
			// A missing or non-numeric setting leaves alwaysPreSelect at 1, so every share is
			// written as selected. Only the value 0 turns on matching against earlier selections.
			String preSelect = dbh.getSSPValue("naNasSharesPreSelection");
			alwaysPreSelect = Integer.parseInt(preSelect);
		}catch(Exception se){
			m_Logger.error(CLASS_NAME_PREFIX, se);
		 }
		
		// If any status object reports the filer down, the method returns before deleting
		// anything, so the shares stored from the last good collection stay in place.
		List filerStatusObj = getAllDataObjects(NetAppFilerStatusDO.class);
		if(filerStatusObj != null) {
			Iterator filerStatusObjIter = filerStatusObj.iterator();
			while(filerStatusObjIter.hasNext()) {
				filerStatusDO  = (NetAppFilerStatusDO) filerStatusObjIter.next();
				if(filerStatusDO != null) {
					isFilerDown = filerStatusDO.isFilerDown();
					if(isFilerDown) {
						m_Logger.info(CLASS_NAME_PREFIX+"Filer is down,returning back "+isFilerDown);		
						return;
					}
				}
			}
		}
		
		m_Logger.info(CLASS_NAME_PREFIX+"Processing NAS Shares ");	
		
		// delete all NAS shares for the filer
		fieldsMap.clear();
		fieldsMap.put("deviceId", deviceID);
		updateDbDelete("nas_shares", fieldsMap);
		
		// delete all NAS shares for vFiler
		Iterator vfilerIter = vfilerNameToDeviceId.keySet().iterator();
		while(vfilerIter.hasNext()) {
			fieldsMap.clear();
			fieldsMap.put("deviceId", vfilerNameToDeviceId.get(vfilerIter.next()));
			updateDbDelete("nas_shares", fieldsMap);
		}

		// Example with preselection off: a share named home on vfiler vf1 is written as selected
		// only if home was among vf1's previously selected names. A share whose vfiler is not in
		// the map finds no list and is written unselected.
		while (cifsSharesObjsIter.hasNext()) {
			m_Logger.debug(CLASS_NAME_PREFIX+"Inserting NetApp cifs shares object.");
			
			nasSharesDO = (NetAppNASSharesDO) cifsSharesObjsIter.next();
			if(nasSharesDO != null) {
				// without preselection only shares already selected in the DB stay selected
				if(alwaysPreSelect == 0) {
					// Reset for every share. Names are matched against the selected shares of the
					// device that owns the share, the vfiler or the filer itself.
					shareSelected = 0;
					List selectedNames = shareNames;
					if (nasSharesDO.getVfilerName() != null && nasSharesDO.getVfilerName().length() > 0)
						selectedNames = (List) vfilerShareNames.get(nasSharesDO.getVfilerName());
					if (selectedNames != null && selectedNames.contains(nasSharesDO.getShareName()))
						shareSelected = 1;
				}

				fieldsMap.clear();
				// Vfiler shares take their host name, device id and address from the vfiler maps.
				// An unknown vfiler name yields null for both the id and the address.
				if(nasSharesDO.getVfilerName() != null && nasSharesDO.getVfilerName().length() > 0) {		
					fieldsMap.put("hostName", nasSharesDO.getVfilerName());
					fieldsMap.put("deviceId", vfilerNameToDeviceId.get(nasSharesDO.getVfilerName()));
					fieldsMap.put("ipAddress", vfilerNameToIP.get(nasSharesDO.getVfilerName()));
					fieldsMap.put("shareName", nasSharesDO.getShareName());
					fieldsMap.put("sharePath", DataManager.getInstance().normalizeSQLString(nasSharesDO.getMountPoint()));
					fieldsMap.put("shareType", nasSharesDO.getType());
					fieldsMap.put("selected", ""+shareSelected);
					updateDbReplace("nas_shares", fieldsMap);
				} else {
					// just a regular share for the filer
					fieldsMap.put("hostName", hostName);
					// Filer shares take their device id from the data object, but the host name
					// and address of the filer being collected.
					fieldsMap.put("deviceId", nasSharesDO.getDeviceIdent());
					fieldsMap.put("ipAddress", m_IPAddress);
					fieldsMap.put("shareName", nasSharesDO.getShareName());
					fieldsMap.put("sharePath", DataManager.getInstance().normalizeSQLString(nasSharesDO.getMountPoint()));
					fieldsMap.put("shareType", nasSharesDO.getType());
					fieldsMap.put("selected", ""+shareSelected);
					updateDbReplace("nas_shares", fieldsMap);
				}
			}
		}
	}	
	
	/**
	 * Returns the names of shares marked selected for one device, sorted by name. On a query error
	 * the list holds only the rows read before the error, possibly none, and it is never null.
	 */
	public List getSharesInDb(int deviceId) {
		final String METHOD_NAME = "getSharesInDb";
		m_Logger.debug("In getSharesInDb");
		
		DataManager dataMgr = DataManager.getInstance();
		String query = null;
		DataConnection connection = null;
		ResultSet resultSet = null;
		ArrayList listShareName = new ArrayList();
		try 
		{
			connection = dataMgr.getConnection();
			query = "select shareName from nas_shares where selected = 1 and Deviceid =" + deviceId + " order by  shareName";
			resultSet = connection.executeQuery( query );
			m_Logger.debug("About to execute query " + query);
			
			while(resultSet.next()) {
				listShareName.add(resultSet.getString(1));
			}
			
		}
		catch (Exception e) {
			m_Logger.error("Error igetSharesInDb", e);
		} finally {
			dataMgr.releaseConnection( connection );
		}
		
		return listShareName;
	}
}
