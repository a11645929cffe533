/*
 * Writes a NetApp filer's SAN configuration into three database tables: LUN-map, iGroup and
 * iGroup-initiator data objects. insertToDB looks up the device ID from the filer's IP address. It
 * then passes each object list to a private helper in a fixed order: LUN map, iGroup info,
 * initiators. Each helper calls deleteOldData once for its table and this device, then writes one
 * row per non-null object through a reused field map. Failures are only logged, and insertToDB
 * returns true either way.
 */
package data.sys.na.datamodel.containers.san;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;

import data.sys.na.NetAppDbConstants;
import data.sys.na.datamodel.containers.NetAppInfoContainer;
import data.sys.na.datamodel.dmo.igroup.NetAppIGroupInfoDO;
import data.sys.na.datamodel.dmo.igroup.NetAppIGroupInitiatorsInfoDO;
import data.sys.na.datamodel.dmo.lun.NetAppLunMapDO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class NetAppSANConfigInfoContainer extends NetAppInfoContainer
{

    private static final long serialVersionUID = -4836339021224811909L;
    /**
     * Per-instance log4j logger, created in the constructor. Most messages it writes start with
     * CLASS_NAME_PREFIX.
     */
    private Logger m_Logger;
    private static final String CLASS_NAME_PREFIX = "NetAppSANConfigInfoContainer: ";

    public NetAppSANConfigInfoContainer()
    {
        super();
        m_Logger = Logger.getLogger(NetAppSANConfigInfoContainer.class.getName());
    }

    /**
     * Returns the archive name, built from a fixed prefix
     * and this filer's IP address
     */
    public final String getArchiveName()
    {
        return "SANConfigInfo_" + m_IPAddress;
    }

    @Override
    public final boolean insertToDB(Collectible collectible)
    {
        // The base-class result is ignored. Every path here returns true, so a caller cannot tell
        // from the return value whether any rows were written.
        super.insertToDB(collectible);

        // This is stored before the null check, so a null argument also sets the field to null.
        m_Collectible = collectible;

        if (m_Collectible != null)
        {
            // The filer may be registered under either of two agent types. The NetApp type is
            // tried first, and the IBM N series type only when that lookup gives null or 0.
            Integer deviceID = DeviceUtils.getDeviceID(m_IPAddress, NetAppDbConstants.DB_NETAPP_FILER_AGENT_TYPE_ID);
            if (deviceID == null || deviceID == 0)
            {
                deviceID = DeviceUtils.getDeviceID(m_IPAddress, NetAppDbConstants.DB_IBM_N_SERIES_FILER_AGENT_TYPE_ID);
            }
            // Null and 0 both mean no device was found. In that case nothing is written and only
            // an error is logged.
            if (deviceID != null && deviceID != 0)
            {

                // One try covers all three lists, so an exception in any step skips the steps
                // after it. For example, a failure while writing LUN map rows leaves the iGroup
                // tables untouched.
                try
                {
                    List lunMapObjs = getAllDataObjects(NetAppLunMapDO.class);

                    // Insert a Collection Status.
                    if (lunMapObjs != null)
                    {
                        // The collection-status indicator depends only on the LUN map list and is
                        // added before its rows are written. For device 42 it is named
                        // collectionstatus_42 with value 42.
                        String indName = "collectionstatus_" + deviceID;
                        insertIndicatorToCollectible(m_Collectible, indName, deviceID.toString());
                        insertLunMapData(lunMapObjs, deviceID);
                    }
                    else
                    {
                        m_Logger.error(CLASS_NAME_PREFIX + "Error, lunMapObjs was null.");
                    }

                    List iGroupInfoObjs = getAllDataObjects(NetAppIGroupInfoDO.class);

                    // A null iGroup list is skipped without a log entry, unlike a null LUN map
                    // list.
                    if (iGroupInfoObjs != null)
                    {
                        insertIGroupInfoData(iGroupInfoObjs, deviceID);
                    }

                    List iGroupInitiatorsInfoObjs = getAllDataObjects(NetAppIGroupInitiatorsInfoDO.class);

                    if (iGroupInitiatorsInfoObjs != null)
                    {
                        insertIGroupInitiatorsInfoData(iGroupInitiatorsInfoObjs, deviceID);
                    }
                } catch (Exception e)
                {
                    m_Logger.error("Exception inserting netapp config data", e);
                }
            }
            else
            {
                m_Logger.error(CLASS_NAME_PREFIX + "Error, a device ID of 0 was returned, no Config data will be inserted into the DB for this device (" + m_IPAddress + ").");
            }
        }
        else
        {
            m_Logger.error(CLASS_NAME_PREFIX + "The collectible was null.");
        }

        return true;
    }

    private void insertLunMapData(List lunMapObjs, Integer deviceID)
    {
        // Runs once, before the loop, with this device's ID. It runs even for an empty list, in
        // which case no rows follow.
        deleteOldData("netapp_lun_map", "DeviceId", deviceID);

        Iterator lunMapIterator = lunMapObjs.iterator();

        Map fieldsMap = new HashMap();
        NetAppLunMapDO lunMapDO = null;

        while (lunMapIterator.hasNext())
        {
            if (m_Logger.isDebugEnabled())
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting NetApp LUN map object.");

            lunMapDO = (NetAppLunMapDO) lunMapIterator.next();

            if (lunMapDO != null)
            {
                // The map is reused across objects, so it is cleared first to keep one object's
                // values out of the next row.
                fieldsMap.clear();
                // Here and in the two helpers below, the row's DeviceId comes from the data object
                // itself. The deviceID argument is used only by deleteOldData.
                fieldsMap.put("DeviceId", lunMapDO.getDeviceIdent());
                fieldsMap.put("Time", lunMapDO.getAggTime());
                fieldsMap.put("path", lunMapDO.getPath());
                fieldsMap.put("iGroupName", lunMapDO.getIgroup_name());
                fieldsMap.put("lunId", lunMapDO.getLunId());

                updateDbInsert("netapp_lun_map", fieldsMap);
            }
        }
    }

    private void insertIGroupInfoData(List iGroupInfoObjs, Integer deviceID)
    {
        deleteOldData("netapp_igroup_info", "DeviceId", deviceID);

        Iterator iGroupInfoIterator = iGroupInfoObjs.iterator();
        NetAppIGroupInfoDO iGroupInfoDO = null;
        Map fieldsMap = new HashMap();

        while (iGroupInfoIterator.hasNext())
        {
            if (m_Logger.isDebugEnabled())
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting NetApp iGroup info object.");

            iGroupInfoDO = (NetAppIGroupInfoDO) iGroupInfoIterator.next();

            // Null entries are skipped, as in the other two helpers.
            if (iGroupInfoDO != null)
            {
                fieldsMap.clear();
                fieldsMap.put("DeviceId", iGroupInfoDO.getDeviceIdent());
                fieldsMap.put("Time", iGroupInfoDO.getAggTime());
                fieldsMap.put("igroupName", iGroupInfoDO.getIgroup_name());
                fieldsMap.put("igroupOsType", iGroupInfoDO.getIgroup_os_type());
                fieldsMap.put("igroupType", iGroupInfoDO.getIgroup_type());


                updateDbInsert("netapp_igroup_info", fieldsMap);
            }
        }
    }

    private void insertIGroupInitiatorsInfoData(List iGroupInitiatorsInfoObjs, Integer deviceID)
    {
        deleteOldData("netapp_igroup_initiators_info", "DeviceId", deviceID);

        Iterator initiatorsInfoIterator = iGroupInitiatorsInfoObjs.iterator();
        NetAppIGroupInitiatorsInfoDO initiatorsInfoDO = null;
        Map fieldsMap = new HashMap();

        while (initiatorsInfoIterator.hasNext())
        {
            if (m_Logger.isDebugEnabled())
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting NetApp iGroup Initiators Info object.");

            initiatorsInfoDO = (NetAppIGroupInitiatorsInfoDO) initiatorsInfoIterator.next();

            if (initiatorsInfoDO != null)
            {
                fieldsMap.clear();
                fieldsMap.put("DeviceId", initiatorsInfoDO.getDeviceIdent());
                fieldsMap.put("Time", initiatorsInfoDO.getAggTime());
                fieldsMap.put("igroupName", initiatorsInfoDO.getIgroup_name());
                fieldsMap.put("initiatorName", initiatorsInfoDO.getInitiator_name());


                updateDbInsert("netapp_igroup_initiators_info", fieldsMap);
            }
        }
    }
}
