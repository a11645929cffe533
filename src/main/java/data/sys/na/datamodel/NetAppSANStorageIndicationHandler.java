package data.sys.na.datamodel;

import com.tektools.datamodel.utils.SANStorageIndicationHandler;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Indication handler that builds the aggregate SAN storage data for a NetApp device.
 */
public class NetAppSANStorageIndicationHandler extends SANStorageIndicationHandler {
	
	/**
	 * This is the default logger for the class, use this for any logging needs.
	 */
	private Logger m_Logger = Logger.getLogger(NetAppSANStorageIndicationHandler.class.getName());
	/**
	 * Used for the logger.
	 */
	private String  CN = "NetAppSANStorageIndicationHandler";
	/**
	 * Constructor required to create the object. 
	 * @param deviceId
	 * @param indName
	 * @param summTableName
	 * @param time
	 */
	public NetAppSANStorageIndicationHandler(String deviceId, String indName, String summTableName, long time){
		super(deviceId,indName,summTableName,time);
	}
	/**
	 * Builds the enterprise storage data map for the device; null on failure.
	 */
	public Map buildAggregateData(){
		// createEntStorageMap already turns its own failures into null. This catch covers anything
		// thrown outside it. The result is null on failure and an empty map when the device has no
		// raid rows.
		Map strgMap = null;
		NetAppDataModelArchiveUtil netappDMArchiveUtil = new NetAppDataModelArchiveUtil();
		try{
			strgMap = netappDMArchiveUtil.createEntStorageMap(getDeviceId());
		}catch(Exception e){
			m_Logger.error(CN +".buildAggregateData() failed ",e);
		}
		
		return strgMap;
	}
}
