/*
 * Builds a storage summary for one device by running several SQL queries keyed on the device id
 * and folding their results into an EnterpriseStorageSummary, whose key/value map is returned.
 * createEntStorageMap is the only public entry point and calls the private builders in a fixed
 * order: raw capacity by disk status, aggregate RAID capacity, LUN capacity, unmapped LUN
 * capacity, then identification. Each builder takes a connection from the DataManager singleton,
 * releases it in finally, and logs and rethrows any SQLException. createEntStorageMap catches
 * those exceptions and returns null. Each query embeds the device id text exactly as passed in.
 */
package data.sys.na.datamodel;

import com.tektools.agent.parser.utils.EnterpriseStorageSummary;
import com.tektools.constants.DbConstants;
import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import data.sys.na.NetAppConstants;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Builds the enterprise storage summary data for NetApp devices from the archived tables.
 */
public class NetAppDataModelArchiveUtil implements DbConstants,NetAppConstants {
	private Logger m_Logger = Logger.getLogger(NetAppDataModelArchiveUtil.class.getName());
	private String CN = "NetAppDataModelArchiveUtil";

	
	/**
	 * Builds the ENT Storage DMO data map
	 * @param devId
	 * @return dataMap, or null on failure
	 */
	public Map createEntStorageMap(String devId) {
		// The map starts empty rather than null, so a device with no netapp_raid rows yields an
		// empty map. Only an exception yields null.
		Map dataMap = new HashMap();
		// All capacities here are in bytes, because each builder converts from MB before
		// returning.
		long spareCapacity = 0, assgnStrgCapacity = 0, failedDiskCapacity = 0;
		long diskCapacity = 0;
		try {
			EnterpriseStorageSummary strgDMO = new EnterpriseStorageSummary(devId);
			Map rawCapacityMap = buildRawCapacityBasedOnStatus(devId);
			if (rawCapacityMap != null) {
				Iterator it = rawCapacityMap.entrySet().iterator();
				String key = null;
				Object obj = null;
				long capacity = 0, diskCount = 0;
				while (it.hasNext()) {
					Map.Entry pairs = (Map.Entry) it.next();
					key = (String) pairs.getKey();
					obj = pairs.getValue();
					if (obj != null) {
						// "NumberOfDisks" is the count entry added by
						// buildRawCapacityBasedOnStatus, not a capacity, so it must skip the byte
						// sums below.
						if (key.equals("NumberOfDisks")) {
							diskCount = (Long) obj;
							continue;
						}
						capacity = (Long) obj;
						// Partner capacity is left out of the raw total. For example, spare=100,
						// present=500, broken=50 and partner=200 give diskCapacity=650.
						if (!key.equals("partner"))
							diskCapacity = diskCapacity + capacity;
						if (key.equals("spare"))
							spareCapacity = capacity;
						else if (key.equals("present"))
							assgnStrgCapacity = capacity;
						else if (key.equals("broken"))
							failedDiskCapacity = capacity;
					}
				}
				strgDMO.setNumberOfDisks(diskCount);
				// Raw capacity is only set when positive, so an all-partner device leaves it at
				// the summary's default.
				if (diskCapacity > 0)
					strgDMO.setRawCapacity(diskCapacity);
				strgDMO.setHotspareCapacity(spareCapacity);
				// Usable storage is raw minus spares and failed disks. With the numbers above,
				// 650-100-50=500, and assigned (present) 500 leaves 0 unassigned.
				long totalStrgCapacity = diskCapacity - spareCapacity	- failedDiskCapacity;
				strgDMO.setTotalStorageCapacity(totalStrgCapacity);
				strgDMO.setAssignedStorageCapacity(assgnStrgCapacity);
				strgDMO.setUnassignedStorageCapacity(totalStrgCapacity- assgnStrgCapacity);
				Map raidMap = buildRAIDStorageCapacity(devId);
				// The RAID map is empty when no Aggregate row exists, and then the RAID and meta
				// capacities are not set.
				if (raidMap != null && !raidMap.isEmpty()) {
					if (raidMap.containsKey("TotalRAIDCapacity"))
						strgDMO.setTotalRAIDCapacity((Long) raidMap.get("TotalRAIDCapacity"));
					if (raidMap.containsKey("UnassignedRAIDCapacity"))
						strgDMO
								.setUnassignedRAIDCapacity((Long) raidMap
										.get("UnassignedRAIDCapacity"));
					if (raidMap.containsKey("AssignedRAIDCapacity"))
						strgDMO
								.setAssignedRAIDCapacity((Long) raidMap
										.get("AssignedRAIDCapacity"));
					// The builder always puts all three RAID keys together, so TotalRAIDCapacity
					// is present here. For example, assigned 500 minus RAID total 450 gives 50 of
					// metadata overhead.
					long metaCapacity = assgnStrgCapacity- (Long) raidMap.get("TotalRAIDCapacity");
					strgDMO.setArrayMetaCapacity(metaCapacity);
				}
				long lunCapacity = buildLUNCapacity(devId);
				strgDMO.setTotalLUNCapacity(lunCapacity);
				long unmaskedLunCapacity = buildFreeLUNCapacity(devId);
				strgDMO.setUnmaskedLUNCapacity(unmaskedLunCapacity);
				Map<String, String> idMap = getDeviceIdentificationMap(devId);
				// Identifier and serial are only set when the latest asset row was found.
				if (idMap != null && !idMap.isEmpty()) {
					strgDMO.setIdentifier(idMap.get("Identifier"));
					strgDMO.setSerialNumber(idMap.get("SerialNumber"));
				}
				dataMap = strgDMO.getDataAsKeyVals();
			}
		} catch (Exception e) {
			m_Logger.error(CN + "(" + devId + ")." + "buildEntStorageMap() Exception building the aggregate data: "
					+ e.getMessage());
			dataMap = null;
		}
		return dataMap;
	}

	/**
	 * Groups netapp_raid rows by status, giving one map entry per status with its byte total, plus
	 * a NumberOfDisks entry. Returns null when the query yields no rows.
	 */
	private Map buildRawCapacityBasedOnStatus(String devId) throws SQLException {
		Map rawCapacityMap = null;
		DataManager dataMgr = DataManager.getInstance();
		DataConnection con = null;
		// The MB-to-bytes conversion happens in SQL, so column 2 is already in bytes. Column 3
		// counts the rows of that status.
		String query = "select status,SUM(totalMB * 1024 * 1024), count(deviceid) from "
				+ "netapp_raid"
				+ " where deviceid = "
				+ devId + " group by deviceid,status";
		try {
			con = dataMgr.getConnection();
			ResultSet rs = con.executeQuery(query);
			String status = null;
			long diskCount = 0;
			while (rs.next()) {
				if (rawCapacityMap == null)
					rawCapacityMap = new HashMap();
				status = rs.getString(1);
				// Rows with a null status are skipped entirely: their capacity is not stored and
				// their disks are not counted.
				if (status != null) {
					rawCapacityMap.put(status, new Long(rs.getLong(2)));
					// The disk count excludes partner disks, matching the raw-capacity sum in
					// createEntStorageMap.
					if (!status.equals("partner"))
						diskCount = diskCount + rs.getLong(3);
				}
			}
			// The count entry is added only when at least one row was read, so the null return
			// still signals that no data was found.
			if (rawCapacityMap != null)
				rawCapacityMap.put("NumberOfDisks", new Long(diskCount));
		} catch (SQLException sqle) {
			m_Logger.error(CN + "(" + devId + ")." + "SQLException when building the disk capacity --> "
					+ sqle.getMessage());
			throw sqle;
		} finally {
			dataMgr.releaseConnection(con);
		}
		return rawCapacityMap;
	}

	
	/**
	 * Sums total, free and used MB over the device's Aggregate rows and converts each to bytes.
	 * Returns an empty map when there is no row.
	 */
	private Map buildRAIDStorageCapacity(String devId) throws SQLException {
		HashMap capacityMap = new HashMap();
		DataManager dataMgr = DataManager.getInstance();
		DataConnection con = null;
		String query = "select SUM(totalMB), SUM(freeMB), SUM(usedMB) from "
				+ "ent_host_disk_usage_current"
				+ " where deviceid = "
				+ devId
				+ " and spType = 'Aggregate' group by deviceid";
		try {
			con = dataMgr.getConnection();
			ResultSet rs = con.executeQuery(query);
			if (rs.next()) {
				// MB to bytes
				long raidCapacity = (long) (rs.getDouble(1) * 1024.0 * 1024.0);
				capacityMap.put("TotalRAIDCapacity", new Long(raidCapacity));
				long unassignedRaidCapacity = (long) (rs.getDouble(2) * 1024.0 * 1024.0);
				capacityMap.put("UnassignedRAIDCapacity",
						new Long(unassignedRaidCapacity));
				long assignedRaidCapacity = (long) (rs.getDouble(3) * 1024.0 * 1024.0);
				capacityMap.put("AssignedRAIDCapacity", new Long(
						assignedRaidCapacity));
			} else {
				m_Logger.warn(CN + "(" + devId + ")." + "buildRAIDStorageCapacity() "
						+ " raid capacity is null");
			}
		} catch (SQLException sqle) {
			m_Logger
					.error(CN + "(" + devId + ")." + "buildRAIDStorageCapacity() "
							+ "SQLException when building the raid capacity --> "
							+ sqle.getMessage());
			throw sqle;
		} finally {
			dataMgr.releaseConnection(con);
		}

		return capacityMap;
	}

	private long buildLUNCapacity(String devId) throws SQLException {
		long lunCapacity = 0;
		DataManager dataMgr = DataManager.getInstance();
		DataConnection con = null;
		// The inner select derives a FileSystemId from each LUN path: SUBSTRING takes the text
		// from position 6 up to the next '/'. For a path such as "/vol/vol1/lun0", LOCATE finds
		// '/' at 10, the length is 10-6=4, and the result is "vol1". Used MB of the matching file
		// systems is summed.
		String query = "select SUM(usedMB) from "
				+ "ent_host_disk_usage_current"
				+ " b inner JOIN (select DISTINCT deviceid,SUBSTRING(path,6,(LOCATE('/',path,6)-6)) as FileSystemId from "
				+ "netapp_lun_info" + " where deviceid = " + devId + " " + ")c on b.deviceid = c.deviceid and b.FileSystemId = c.FileSystemId "
				+ "where b.deviceid = " + devId + " group by b.deviceId";
		try {
			con = dataMgr.getConnection();
			ResultSet rs = con.executeQuery(query);
			if (rs.next()) {
				// The sum is in MB, so it is converted to bytes like the RAID values.
				lunCapacity = (long) (rs.getDouble(1) * 1024.0 * 1024.0);
			} else {
				m_Logger.warn(CN + "(" + devId + ")." + "buildLUNCapacity() "
						+ "assigned lun capacity is null");
				lunCapacity = 0;
			}
		} catch (SQLException sqle) {
			m_Logger.error(CN + "(" + devId + ")." + "buildLUNCapacity() "
					+ "SQLException when building the storage capacity --> "
					+ sqle.getMessage());
			throw sqle;
		} finally {
			dataMgr.releaseConnection(con);
		}
		return lunCapacity;
	}
	
	/**
	 * Sums the size of LUNs that have no row in netapp_lun_map: the left join leaves b.deviceid
	 * null exactly for those LUNs. Returns 0 when none exist.
	 */
	private long buildFreeLUNCapacity(String devId) throws SQLException{
		long freeLunCapacity = 0; 
		DataManager dataMgr = DataManager.getInstance();
		DataConnection con = null;
		String query = "SELECT SUM(size) FROM " + "netapp_lun_info" + " a"
		+ " left join " + "netapp_lun_map" + " b on a.deviceid = b.deviceid and a.path = b.path"
		 + " WHERE  a.DeviceId = " + devId + " AND b.deviceid IS NULL " + "group by a.deviceid";
		try {
			con = dataMgr.getConnection();
			ResultSet rs = con.executeQuery(query);
			if (rs.next()) {
				// Size is read as stored, with no MB conversion, unlike the other builders.
				freeLunCapacity = rs.getLong(1);
			} else {
				m_Logger.info(CN + "(" + devId + ")." + "buildFreeLUNCapacity() "
						+ " free lun capacity is null");
			}
		} catch (SQLException sqle) {
			m_Logger.error(CN + "(" + devId + ")." + "buildFreeLUNCapacity() "
					+ "SQLException when building the free lun capacity --> "
					+ sqle.getMessage());
			
			throw sqle;
		} finally {
			dataMgr.releaseConnection(con);
		}
		return freeLunCapacity;
	}

	
	/**
	 * Get the device identifier using the latest values in the netapp_asset table
	 */
	private Map<String, String> getDeviceIdentificationMap(String devId)
			throws SQLException {
		DataManager dataMgr = DataManager.getInstance();
		DataConnection con = null;
		Map<String, String> identifictionMap = new HashMap<String, String>();

		StringBuilder queryBuilder = new StringBuilder();
		// The derived table b finds each device's latest Time, and the join keeps only asset rows
		// at that time. The outer GROUP BY collapses ties at that time to a single row.
		queryBuilder.append("SELECT a.").append("ProductID").append(", a.")
				.append("ProductSerialNumber").append(" FROM ").append(
						"netapp_asset").append(
						" a ").append("INNER JOIN (SELECT MAX(").append("Time")
				.append(") AS time, ").append("DeviceId").append(" FROM ")
				.append("netapp_asset").append(
						" GROUP BY ").append("DeviceId").append(") b ").append(
						"ON b.").append("Time").append(" = a.").append("Time")
				.append(" AND b.").append("DeviceId").append(" = a.").append(
						"DeviceId").append(" WHERE a.").append("DeviceId")
				.append(" = ").append(devId).append(" GROUP BY a.").append(
						"DeviceId");

		try {
			con = dataMgr.getConnection();
			ResultSet rs = con.executeQuery(queryBuilder.toString());
			// Only the first row is read. With no row, an empty map is returned and
			// createEntStorageMap leaves the identifier and serial unset.
			if (rs.next()) {
				identifictionMap.put("Identifier", rs.getString(1));
				identifictionMap.put("SerialNumber", rs.getString(2));
			} else {
				m_Logger.info(CN + "(" + devId + ")."
						+ "getDeviceIdentifier() "
						+ " NetApp device identifier and serialnumber are null");

			}
		} catch (SQLException sqle) {
			m_Logger
					.error(CN + "(" + devId + ")." + "getDeviceIdentifier() "
							+ "SQLException while getting NetApp Identifiers --> "
							+ sqle.getMessage());
			throw sqle;
		} finally {
			dataMgr.releaseConnection(con);
		}
		return identifictionMap;
	}

}
