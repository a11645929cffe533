/*
 * Writes one NetApp filer's collected asset data into database tables. insertToDB looks up the
 * device ID from the filer's IP under two agent type IDs, then fetches each data-object list from
 * the container and passes it to a private insert helper. Each helper except
 * insertNetworkInterfaceIPs first deletes the device's old rows in its table, then writes one row
 * per non-null object through updateDbReplace. Helpers report failure through the shared
 * m_WriteFailed flag, which insertToDB resets and folds into its result. Host identity rows are
 * rewritten before the network-interface IPs are added to the same table, so the IP rows are not
 * deleted.
 */
package data.sys.na.datamodel.containers.filer;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;

import data.sys.na.NetAppDbConstants;
import data.sys.na.datamodel.containers.NetAppInfoContainer;
import data.sys.na.datamodel.dmo.asset.NetAppAssetInfoDO;
import data.sys.na.datamodel.dmo.asset.NetAppFCPAdapterInfoDO;
import data.sys.na.datamodel.dmo.asset.NetAppHostIdentityDO;
import data.sys.na.datamodel.dmo.asset.NetAppNetWorkInterfacesIPDO;
import data.sys.na.datamodel.dmo.disk.NetAppDiskInfoDO;
import data.sys.na.datamodel.dmo.quota.NetAppEnabledQuotaDO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Holds the collected data objects in the parent container and copies them to tables; m_IPAddress,
 * m_Collectible, getAllDataObjects, deleteOldData and updateDbReplace are not declared here, so
 * they come from NetAppInfoContainer.
 */
public class NetAppFilerAssetInfoContainer extends NetAppInfoContainer
{
  /**
   * The serial ID
   */
  private static final long serialVersionUID = -6075637488681992787L;
  
  /**
   * Prepended to every log message so this class's entries can be told apart in a shared log.
   */
  private static final String CLASS_NAME_PREFIX = "NetAppFilerAssetInfoContainer: ";
  
  private Logger m_Logger = Logger.getLogger(NetAppFilerAssetInfoContainer.class.getName());
  
  /**
   * Meaningful only within one insertToDB call: set by the catch block of any insert helper and
   * read once at the end. Being transient, it is not serialized with the container.
   */
  private transient boolean m_WriteFailed;
  
  
  /**
   * The name is the fixed prefix plus the filer's IP as a string; if m_IPAddress is null, string
   * concatenation gives "FilerAssetInfo_null".
   */
  public final String getArchiveName()
  {
    return "FilerAssetInfo_" + this.m_IPAddress;
  }
  
  
  @Override
  public final boolean insertToDB(Collectible collectible)
  {
    // Set to false when no device id is found; a failed table write also makes the method return false.
    boolean isSuccessful = true;
    // The flag is an instance field, so without this reset a failure from an earlier call would
    // make this call return false.
    this.m_WriteFailed = false;
    
    // The parent's work runs first and its return value is ignored; only this method's own checks
    // decide the result.
    super.insertToDB(collectible);
    
    // Stored before the null check, so a null argument also overwrites the field that
    // insertIndicatorToCollectible reads later.
    this.m_Collectible = collectible;
    
    // With a null collectible nothing is written, an error is logged, and the method still returns
    // true, since isSuccessful stays true and the flag stays false.
    if (this.m_Collectible != null)
    {
      // Get the deviceID for this filer, falling back to device type "405".
      Integer deviceID = DeviceUtils.getDeviceID(m_IPAddress, NetAppDbConstants.DB_NETAPP_FILER_AGENT_TYPE_ID);
      // A zero ID is treated like null, meaning no device is registered under the filer agent
      // type, so the lookup is retried under the IBM N series type.
      if (deviceID == null || deviceID == 0)
      {
        deviceID = DeviceUtils.getDeviceID(m_IPAddress, NetAppDbConstants.DB_IBM_N_SERIES_FILER_AGENT_TYPE_ID);
      }

      // Past this point every helper gets the same non-zero ID, which scopes the deletes of old
      // rows.
      if (deviceID != null && deviceID != 0)
      {
          
        //Insert the enable quota data
        List enabledQuotaObjs = getAllDataObjects(NetAppEnabledQuotaDO.class);
        
        // On a null list the helper is skipped, so its deleteOldData call never runs and the
        // device's old rows in that table stay unchanged.
        if (enabledQuotaObjs != null)
        {
          this.insertEnabledQuotaData(enabledQuotaObjs, deviceID);
        }
        else
        {
          this.m_Logger.error(CLASS_NAME_PREFIX + "Error, enabledQuotaObjs was null.");
        }
        
        //Insert the Asset info
        List assetInfoObjs = getAllDataObjects(NetAppAssetInfoDO.class);
        
        if (assetInfoObjs != null)
        {
            // The indicator name and value are both built from the device ID. For example, ID 42
            // gives name "collectionstatus_42" with value "42". It is added only when the asset
            // list is non-null, and before the asset rows are written.
            String indName = "collectionstatus_" + deviceID;

            insertIndicatorToCollectible(this.m_Collectible, indName, deviceID.toString());
            
            this.insertAssetInfoData(assetInfoObjs, deviceID);
        }
        else
        {
          this.m_Logger.error(CLASS_NAME_PREFIX + "Error, assetInfoObjs was null.");
        }
        
        //Insert the Disk info
        List diskInfoObjs = getAllDataObjects(NetAppDiskInfoDO.class);
        
        if (diskInfoObjs != null)
        {
          this.insertDiskInfoData(diskInfoObjs, deviceID);
        }
        else
        {
          this.m_Logger.error(CLASS_NAME_PREFIX + "Error, diskInfoObjs was null.");
        }
        
        //Insert the Host Identity info
        List hostIdentityObjs = getAllDataObjects(NetAppHostIdentityDO.class);
        
        if (hostIdentityObjs != null)
        {
          this.insertHostIdentityData(hostIdentityObjs, deviceID);
        }
        else
        {
          this.m_Logger.error(CLASS_NAME_PREFIX + "Error, hostIdentityObjs was null.");
        }
        
        //Insert the NetworkInterface IP info
        List networkInterfacesIPObjs = getAllDataObjects(NetAppNetWorkInterfacesIPDO.class);
        
        // Unlike the other lists, a null list here is skipped without logging. This call has to
        // stay after insertHostIdentityData, because that helper deletes the device's
        // device_to_hostidentity rows and this one adds to them.
        if (networkInterfacesIPObjs != null)
        {
          this.insertNetworkInterfaceIPs(networkInterfacesIPObjs, deviceID);
        }
        
        //Insert the fcp_adapter_info
        List fcpAdapterObjs = getAllDataObjects(NetAppFCPAdapterInfoDO.class);
        
        if (fcpAdapterObjs != null)
        {
          this.insertFcpAdapterData(fcpAdapterObjs, deviceID);
        }
        else
        {
          this.m_Logger.error(CLASS_NAME_PREFIX + "Error, fcpAdapterObjs was null.");
        }
          
      }
      else
      {
          isSuccessful = false;
          this.m_Logger.error(CLASS_NAME_PREFIX + "Error, a device ID of 0 was returned, no Config data will be inserted into the DB for this device (" + this.m_IPAddress +").");
      }
    }
    else
    {
      this.m_Logger.error(CLASS_NAME_PREFIX + "The collectible was null.");
    }
    
    // Helpers keep running after one fails. For example, if the disk helper throws but the rest
    // succeed, the result is true && !true, which is false.
    return isSuccessful && !this.m_WriteFailed;
  }
  
  
  /**
   * Writes two device_to_hostidentity rows per object, one holding the broadcast address and one
   * holding the inet address. It deletes nothing and relies on the earlier host-identity step in
   * insertToDB to clear the device's old rows.
   */
  private void insertNetworkInterfaceIPs(List networkIPObjs, Integer deviceID)
  {
    Iterator netAppIPsIterator = networkIPObjs.iterator();
    // One map is reused for every row. It is cleared before each row so that no key from the
    // previous row is carried into the next write.
    Map fieldsMap = new HashMap();

    // An exception ends the loop, so later objects are skipped while rows already written stay in
    // place. The catch then marks the whole call as failed.
    try
    {
      // Get each IP object in the container and insert its broadcast and inet addresses into the device_to_hostidentity table.
      while (netAppIPsIterator.hasNext())
      {
        this.m_Logger.debug(CLASS_NAME_PREFIX + "Inserting NetApp IPs ");

        NetAppNetWorkInterfacesIPDO networkInterfacesIPDO = (NetAppNetWorkInterfacesIPDO) netAppIPsIterator.next();

        if (networkInterfacesIPDO != null)
        {
          fieldsMap.clear();

          this.m_Logger.debug(CLASS_NAME_PREFIX + "Deviceid >" + networkInterfacesIPDO.getDeviceIdent());
          this.m_Logger.debug(CLASS_NAME_PREFIX + "Broadcast >" + networkInterfacesIPDO.getBroadcastIPAddress());

          fieldsMap.put("DeviceID", networkInterfacesIPDO.getDeviceIdent());
          fieldsMap.put("HostIdentity", networkInterfacesIPDO.getBroadcastIPAddress());

          // The broadcast row is written before the inet row, and both take the DeviceID from the
          // data object rather than from the parameter.
          updateDbReplace("device_to_hostidentity", fieldsMap);

          fieldsMap.clear();

          this.m_Logger.debug(CLASS_NAME_PREFIX + "Deviceid >" + networkInterfacesIPDO.getDeviceIdent());
          this.m_Logger.debug(CLASS_NAME_PREFIX + "inet >" + networkInterfacesIPDO.getInetIPAddress());

          fieldsMap.put("DeviceID", networkInterfacesIPDO.getDeviceIdent());
          fieldsMap.put("HostIdentity", networkInterfacesIPDO.getInetIPAddress());

          updateDbReplace("device_to_hostidentity", fieldsMap);
        }
      }
    }
    catch (Exception e)
    {
      this.m_WriteFailed = true;
      this.m_Logger.error(CLASS_NAME_PREFIX + " Error inserting Network Interface IPs", e);
    }

  }
  
  
  /**
   * Replaces the device's host identities with one row per non-null object, each holding the
   * object's device ident and host identity.
   */
  private void insertHostIdentityData(List hostIdentityObjs, Integer deviceID)
  {
    // The delete runs outside the try block, so if it throws, this method does not catch it,
    // m_WriteFailed is not set, and the exception leaves insertToDB.
    this.deleteOldData("device_to_hostidentity", "DeviceID", deviceID);
    Iterator assetIterator = hostIdentityObjs.iterator();
    Map fieldsMap = new HashMap();

    try
    {
      // Get each host identity object in the container and insert it into the
      // device_to_hostidentity DB table.
      while (assetIterator.hasNext())
      {
        this.m_Logger.debug(CLASS_NAME_PREFIX + "Inserting Host Identity object.");
        
        NetAppHostIdentityDO hostIdentityDO = (NetAppHostIdentityDO) assetIterator.next();
        
        if (hostIdentityDO != null)
        {
          // clear the fieldsMap
          fieldsMap.clear();

          fieldsMap.put("DeviceID", hostIdentityDO.getDeviceIdent());
          fieldsMap.put("HostIdentity", hostIdentityDO.getHostIdentity());

          // make the DB CALL
          updateDbReplace("device_to_hostidentity", fieldsMap);
        }
      }
    }
    catch (Exception e)
    {
      this.m_WriteFailed = true;
      this.m_Logger.error(CLASS_NAME_PREFIX + " Error inserting Host Identity Data", e);
    }
  }
  
  
  private void insertAssetInfoData(List assetInfoObjs, Integer deviceID)
  {
    // The key column is spelled per table: "DeviceId" here and for netapp_raid and
    // netapp_enabled_quota_vols, "DeviceID" for device_to_hostidentity, and "deviceId" for
    // netapp_fcp_adapter_info. Each helper's row keys use the same spelling as its delete.
    this.deleteOldData("netapp_asset", "DeviceId", deviceID);
    Iterator assetIterator = assetInfoObjs.iterator();
    Map fieldsMap = new HashMap();

    try
    {
      // Get each Asset Info object in the container and insert it into the DB table.
      while (assetIterator.hasNext())
      {
        this.m_Logger.debug(CLASS_NAME_PREFIX + "Inserting Asset Info object.");

        NetAppAssetInfoDO assetInfoDO = (NetAppAssetInfoDO) assetIterator.next();

        if (assetInfoDO != null)
        {
          // clear the fieldsMap
          fieldsMap.clear();

          // Each key is a netapp_asset column name. Getter results are put in as-is, and HashMap
          // accepts null values, so a missing property becomes a null entry rather than an absent
          // key.
          fieldsMap.put("DeviceId", assetInfoDO.getDeviceIdent());
          fieldsMap.put("Time", assetInfoDO.getAggTime());
          fieldsMap.put("ProductType", assetInfoDO.getProductType());
          fieldsMap.put("ProductVersion", assetInfoDO.getProductVersion());
          fieldsMap.put("ProductID", assetInfoDO.getProductId());
          fieldsMap.put("ProductVendor", assetInfoDO.getProductVendor());
          fieldsMap.put("ProductModel", assetInfoDO.getProductModel());
          fieldsMap.put("ProductSerialNumber", assetInfoDO.getProductSerialNumber());
          fieldsMap.put("CPUCount", assetInfoDO.getCpuCount());

          fieldsMap.put("NFSIsLicensed", assetInfoDO.getNfsIsLicensed());
          fieldsMap.put("CIFSIsLicensed", assetInfoDO.getCifsIsLicensed());
          fieldsMap.put("CIFSIsEnabled", assetInfoDO.getCifsIsEnabled());
          fieldsMap.put("CIFSHostname", assetInfoDO.getCifsHostname());
          fieldsMap.put("CIFSAltNames", assetInfoDO.getCifsAltNames());
          fieldsMap.put("CIFSPreserveCase", assetInfoDO.getCifsPreserveCase());
          fieldsMap.put("CIFSMaxConnections", assetInfoDO.getCifsMaxConnections());
          fieldsMap.put("CIFSSymlinkEnabled", assetInfoDO.getCifsSymlinkEnabled());
          fieldsMap.put("CIFSSymlinkCycleProtEnabled", assetInfoDO.getCifsSymlinkCycleProtEnabled());
          fieldsMap.put("CIFSDomainJoined", assetInfoDO.getCifsDomainJoined());
          fieldsMap.put("CIFSDomainName", assetInfoDO.getCifsDomainName());
          fieldsMap.put("CIFSWGName", assetInfoDO.getCifsWGName());
          fieldsMap.put("CIFSDCName", assetInfoDO.getCifsDCName());

          fieldsMap.put("CIFSIsWinsEnabled", assetInfoDO.getCifsIsWinsEnabled());
          fieldsMap.put("CIFSWinsServers", assetInfoDO.getCifsWinsServers());
          fieldsMap.put("CIFSSecurityModel", assetInfoDO.getCifsSecurityModel());
          fieldsMap.put("CIFSPCGenericUser", assetInfoDO.getCifsPCGenericUser());
          fieldsMap.put("CIFSOplocksEnabled", assetInfoDO.getCifsOplocksEnabled());
          fieldsMap.put("CIFSLevel2OplocksEnabled", assetInfoDO.getCifsLevel2OplocksEnabled());
          fieldsMap.put("CIFSMaxTrees", assetInfoDO.getCifsMaxTrees());
          fieldsMap.put("CIFSMaxShares", assetInfoDO.getCifsMaxShares());
          fieldsMap.put("CIFSMaxFiles", assetInfoDO.getCifsMaxFiles());

          // The column names in this group mix letter case; the keys must stay spelled exactly as
          // the table expects.
          fieldsMap.put("snapmirrorOn", assetInfoDO.getSnapMirrorOn());
          fieldsMap.put("snapmirrorEnabled", assetInfoDO.getSnapMirrorEnabled());
          fieldsMap.put("NDMPOn", assetInfoDO.getNdmpOn());
          fieldsMap.put("CFSettings", assetInfoDO.getCfSettings());
          fieldsMap.put("CFPartnerName", assetInfoDO.getCfPartnerName());
          fieldsMap.put("CIFSIsLoginEnabled", assetInfoDO.getCifsIsLoginEnabled());

          fieldsMap.put("vfilerIsLicensed", assetInfoDO.getVfilerIsLicensed());
          fieldsMap.put("vfilerCount", assetInfoDO.getVfilerCount());
          fieldsMap.put("sv_On", assetInfoDO.getSvOn());
          fieldsMap.put("timeZone", assetInfoDO.getTimeZone());
          fieldsMap.put("timeZoneUTC", assetInfoDO.getTimeZoneUTC());
          fieldsMap.put("timeZoneDisplayName", assetInfoDO.getTimeZoneDisplayName());
          fieldsMap.put("iSCSINodeName", assetInfoDO.getISCSINodeName());

          // make the DB CALL
          updateDbReplace("netapp_asset", fieldsMap);
        }
      }
    }
    catch (Exception e)
    {
      this.m_WriteFailed = true;
      this.m_Logger.error(CLASS_NAME_PREFIX + " Error inserting Asset Info Data", e);
    }
  }
  
  
  /**
   * Replaces the device's netapp_raid rows with one row per non-null disk object, all in a single
   * pass over the list.
   */
  private void insertDiskInfoData(List diskInfoObjs, Integer deviceID)
  {
    this.deleteOldData("netapp_raid", "DeviceId", deviceID);
    Iterator quotaIterator = diskInfoObjs.iterator();
    Map fieldsMap = new HashMap();

    try
    {
      // Get each Disk Info object in the container and insert it into the DB table.
      while (quotaIterator.hasNext())
      {
        this.m_Logger.debug(CLASS_NAME_PREFIX + "Inserting Disk Info object.");
        
        NetAppDiskInfoDO diskInfoDO = (NetAppDiskInfoDO) quotaIterator.next();
        
        if (diskInfoDO != null)
        {
          // clear the fieldsMap
          fieldsMap.clear();

          fieldsMap.put("DeviceId", diskInfoDO.getDeviceIdent());
          fieldsMap.put("Time", diskInfoDO.getAggTime());
          fieldsMap.put("bay", diskInfoDO.getBay());
          fieldsMap.put("RaidType", diskInfoDO.getRaidType());
          fieldsMap.put("DiskName", diskInfoDO.getDiskName());
          fieldsMap.put("DiskNumber", diskInfoDO.getDiskNumber());
          fieldsMap.put("DiskPort", diskInfoDO.getDiskPort());
          fieldsMap.put("TotalMB", diskInfoDO.getTotalMB());
          fieldsMap.put("UsedMB", diskInfoDO.getUsedMB());
          fieldsMap.put("GroupName", diskInfoDO.getRaidGroup());
          fieldsMap.put("SecondaryDiskName", diskInfoDO.getSecondaryDiskName());
          fieldsMap.put("SecondaryDiskPort", diskInfoDO.getSecondaryDiskPort());
          fieldsMap.put("UsedBlocks", diskInfoDO.getUsedBlocks());
          fieldsMap.put("shelf", diskInfoDO.getShelf());
          fieldsMap.put("Status", diskInfoDO.getStatus());
          // A non-null aggregate name takes priority over the volume name. For example, aggregate
          // "aggr1" with volume "vol0" stores "aggr1", and a null aggregate with volume "vol0"
          // stores "vol0".
          fieldsMap.put("VolumeName",
                  diskInfoDO.getAggregateName() == null ? diskInfoDO.getVolumeName() : diskInfoDO.getAggregateName());
          fieldsMap.put("diskType", diskInfoDO.getDiskType());
          fieldsMap.put("rpm", diskInfoDO.getRpm());

          // make the DB CALL
          updateDbReplace("netapp_raid", fieldsMap);
        }
      }
    }
    catch (Exception e)
    {
      this.m_WriteFailed = true;
      this.m_Logger.error(CLASS_NAME_PREFIX + " Error inserting DiskInfo Data", e);
    }
  }
  
  
  /**
   * Replaces the device's netapp_enabled_quota_vols rows. Each row stores the volume under
   * StateName and its quota status under StateStat, stamped with the object's aggregation time.
   */
  private void insertEnabledQuotaData(List enabledQuotaObjs, Integer deviceID)
  {
    this.deleteOldData("netapp_enabled_quota_vols", "DeviceId", deviceID);
    Iterator quotaIterator = enabledQuotaObjs.iterator();
    Map fieldsMap = new HashMap();

    try
    {
      // Get each quota info object in the container and insert it into the DB table.
      while (quotaIterator.hasNext())
      {
        this.m_Logger.debug(CLASS_NAME_PREFIX + "Inserting enabled quota info object.");
        
        NetAppEnabledQuotaDO quotaInfoDO = (NetAppEnabledQuotaDO) quotaIterator.next();
        
        if (quotaInfoDO != null)
        {
          // clear the fieldsMap
          fieldsMap.clear();

          fieldsMap.put("DeviceId", quotaInfoDO.getDeviceIdent());
          fieldsMap.put("Time", quotaInfoDO.getAggTime());
          fieldsMap.put("StateName", quotaInfoDO.getVolume());
          fieldsMap.put("StateStat", quotaInfoDO.getStatus());

          // make the DB CALL
          updateDbReplace("netapp_enabled_quota_vols", fieldsMap);
        }
      }
    }
    catch (Exception e)
    {
      this.m_WriteFailed = true;
      this.m_Logger.error(CLASS_NAME_PREFIX + " Error inserting Enabled QuotaData", e);
    }
  }
  
  
  /**
   * Replaces the device's netapp_fcp_adapter_info rows with one row per adapter object. This table
   * uses lower-case column names, "deviceId" and "time" included.
   */
  private void insertFcpAdapterData(List fcpAdapterObjs, Integer deviceID)
  {
    this.deleteOldData("netapp_fcp_adapter_info", "deviceId", deviceID);
    Iterator iterator = fcpAdapterObjs.iterator();
    Map fieldsMap = new HashMap();

    try
    {
      // Get each fcp adapter info object in the container and insert it into the DB table.
      while (iterator.hasNext())
      {
        // This helper logs each object at info level, while the other helpers log at debug, so
        // each adapter adds entries at the default log level.
        this.m_Logger.info(CLASS_NAME_PREFIX + "Inserting fcp adapter info object.");
        
        NetAppFCPAdapterInfoDO fcpInfoDO = (NetAppFCPAdapterInfoDO) iterator.next();
        
        if (fcpInfoDO != null)
        {
          // clear the fieldsMap
          fieldsMap.clear();

          fieldsMap.put("deviceId", fcpInfoDO.getDeviceIdent());
          fieldsMap.put("time", fcpInfoDO.getAggTime());
          fieldsMap.put("adapter", fcpInfoDO.getAdapter());
          fieldsMap.put("portName", fcpInfoDO.getPortName());
          fieldsMap.put("adapterType", fcpInfoDO.getAdapterType());

          // make the DB CALL
          updateDbReplace("netapp_fcp_adapter_info", fieldsMap);
          // Logged only when updateDbReplace returns without throwing, so a missing "inserted"
          // entry after an "Inserting" entry marks the object whose write failed.
          this.m_Logger.info(CLASS_NAME_PREFIX + "inserted fcp adapter info object.");
        }
      }
    }
    catch (Exception e)
    {
      this.m_WriteFailed = true;
      this.m_Logger.error(CLASS_NAME_PREFIX + " Error inserting fcp adapter info", e);
    }
  }
}
