/*
 * Stores one collection of snapshot difference records for a filer. insertToDB resolves the
 * filer's device id from its IP address, falling back from the NetApp filer agent type to the IBM
 * N series type. It then inserts one netapp_snapdiff_info row per record, rewriting each file name
 * so it points at the live volume path rather than a snapshot copy. deleteFiles removes the rows
 * that match one record's device, inode, time and volume and a given change type.
 */
package data.sys.na.datamodel.containers.filer;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import data.sys.na.NetAppDbConstants;
import data.sys.na.datamodel.containers.NetAppInfoContainer;
import data.sys.na.datamodel.dmo.snapshot.NetAppSnapDiffInfoDO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class NetAppFilerSnapshotDiffContainer extends NetAppInfoContainer {
	private static final long serialVersionUID = 2447591300515008549L;
	private static final String CLASS_NAME_PREFIX = "NetAppFilerStorageInfoContainer: ";
	
	private Logger m_Logger = 
		Logger.getLogger(NetAppFilerStorageInfoContainer.class.getName());

	/**
	 * The archive name is a fixed prefix followed by the filer's IP address.
	 */
	public final String getArchiveName() {
		return "SnapDiff_"+m_IPAddress;
	}

	/**
	 * Always returns true; a null collectible, an unknown device or an insert error is only
	 * logged. The resolved deviceID decides whether anything is inserted, but each row takes its
	 * device id from its own record.
	 */
	@Override
	public final boolean insertToDB(Collectible collectible) {
		m_Collectible = collectible;
		if(m_Collectible != null) {
			Integer deviceID = DeviceUtils.getDeviceID(m_IPAddress, NetAppDbConstants.DB_NETAPP_FILER_AGENT_TYPE_ID); //Check device table to see if we know the server
			if (deviceID == null || deviceID.intValue() == 0) {
				deviceID = DeviceUtils.getDeviceID(m_IPAddress, NetAppDbConstants.DB_IBM_N_SERIES_FILER_AGENT_TYPE_ID); //Check device table to see if we know the server
			}
			if (deviceID != null && deviceID.intValue() != 0) {
				try {
					List<NetAppSnapDiffInfoDO> snapdiffInfoObjs = getAllDataObjects(NetAppSnapDiffInfoDO.class);
					if(snapdiffInfoObjs != null) {
						insertSnapdiffInfoData(snapdiffInfoObjs, deviceID);
					} else {
						m_Logger.error(CLASS_NAME_PREFIX+"Error, snapdiffInfoObjs was null."); 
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
	 * Rows are added without deleting earlier ones, so records already stored for the device stay.
	 * Null elements are skipped, and the field map is cleared on each pass.
	 */
	private void insertSnapdiffInfoData(List snapmirrorStatusInfoObjs, Integer deviceID) {
		Iterator snapdiffInfoObjsIter = snapmirrorStatusInfoObjs.iterator();
		Map fieldsMap = new HashMap<String, String>();
		NetAppSnapDiffInfoDO snapdiffInfoDO = null;
	
		while (snapdiffInfoObjsIter.hasNext()) {
			snapdiffInfoDO = (NetAppSnapDiffInfoDO) snapdiffInfoObjsIter.next();
			if(snapdiffInfoDO != null) {
				m_Logger.info(CLASS_NAME_PREFIX+"Inserting NetApp snapdiff info object.");
				
				fieldsMap.clear();
				fieldsMap.put("fkdeviceId", snapdiffInfoDO.getDeviceIdent());
				fieldsMap.put("Time", snapdiffInfoDO.getAggTime());
				fieldsMap.put("baseSnapshot", DataManager.getInstance().normalizeSQLString(snapdiffInfoDO.getBaseSnapshot()));
				fieldsMap.put("diffSnapshot", DataManager.getInstance().normalizeSQLString(snapdiffInfoDO.getDiffSnapshot()));
				fieldsMap.put("baseSnapshotTime", snapdiffInfoDO.getBaseSnapshotTime());
				fieldsMap.put("diffSnapshotTime", snapdiffInfoDO.getDiffSnapshotTime());
				fieldsMap.put("createdTime", snapdiffInfoDO.getCrtime());
				fieldsMap.put("accessedTime", snapdiffInfoDO.getAtime());
				fieldsMap.put("fileName", formatFileName(snapdiffInfoDO.getFileName()));
				fieldsMap.put("inode", snapdiffInfoDO.getInode());
				fieldsMap.put("modifiedTime", snapdiffInfoDO.getMtime());
				fieldsMap.put("size", snapdiffInfoDO.getSize());
				fieldsMap.put("volume", snapdiffInfoDO.getVolume());
				fieldsMap.put("changeType", snapdiffInfoDO.getChangeType());
				
				updateDbInsert("netapp_snapdiff_info", fieldsMap);
			}
		}
	}	
	
	/**
	 * Example: /vol/vol1/.snapshot/hourly.0/dir/a.txt gives the volume part /vol/vol1. Skipping
	 * the 11 characters of /.snapshot/ leaves hourly.0/dir/a.txt, and cutting at its first slash
	 * yields /vol/vol1/dir/a.txt. A name with no /.snapshot/, or one that starts with it at index
	 * 0, is returned unchanged. A null name throws, as does a snapshot part with no slash after
	 * it.
	 */
	private String formatFileName(String fileName) {
		String absolutePath = fileName;
		if(fileName.indexOf("/.snapshot/") > 0) {
			String volumePath = fileName.substring(0, fileName.indexOf("/.snapshot/"));
			String filePath = fileName.substring(fileName.indexOf("/.snapshot/")+11, fileName.length());
			String path = filePath.substring(filePath.indexOf("/"), filePath.length());
			absolutePath = volumePath + path;
		}
		return absolutePath;
	}

	/**
	 * Builds the DELETE by string concatenation, quoting only the volume, so changeType must
	 * already be in the form the column comparison expects. Returns the number of rows removed, or
	 * 0 if the statement failed; the connection is released either way.
	 */
	private int deleteFiles(NetAppSnapDiffInfoDO snapdiffInfoDO, String changeType) {
		DataManager dataMgr = DataManager.getInstance();
		DataConnection connection = null;
		int noOfRowsDeleted = 0;
		try {
			String query = new StringBuffer("DELETE FROM ").
				append("netapp_snapdiff_info").append(" WHERE ").
				append("fkdeviceId").append("=").append(snapdiffInfoDO.getDeviceIdent()).
				append(" AND ").append("inode").append("=").append(snapdiffInfoDO.getInode()).
				append(" AND ").append("Time").append("=").append(snapdiffInfoDO.getAggTime()).
				append(" AND ").append("changeType").append("=").append(changeType).
				append(" AND ").append("volume").append("=").append("'").append(snapdiffInfoDO.getVolume()).append("'").toString();
			connection = dataMgr.getConnection();
			noOfRowsDeleted = connection.executeUpdate( query );
			m_Logger.info(CLASS_NAME_PREFIX+"Deleting same file created and deleted at the same time >"+query);
			m_Logger.info(CLASS_NAME_PREFIX+"No of rows deleted >"+noOfRowsDeleted);
		} catch (Exception e) {
			m_Logger.error("Error inserting in the device tables", e);
		} finally {
			
			dataMgr.releaseConnection( connection );
		}
		return noOfRowsDeleted;
	}
}
