package data.sys.na.datamodel;

import com.tektools.datamodel.utils.IndicationHandler;
import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import data.sys.na.NetAppConstants;

import org.apache.log4j.Logger;

/**
 * This class is the indication handler for NetApp status updates. Updates the LastCollectTime column for this device in the devices table. 
 *
 */
public class NetAppStatusIndicationHandler extends IndicationHandler implements NetAppConstants{

	/**
	 * Used for the logger messages
	 */
	private static final String CLASS_NAME_PREFIX = "NetAppStatusIndicationHandler: ";
	
	/**
	 * Default logger for the class
	 */
	private Logger m_Logger = Logger.getLogger(NetAppArchiveProcessor.class.getName());
	
	/**
	 * Constructor for the class
	 * @param devId device for which the indications must be run.
	 * @param indName indication name
	 */
	public NetAppStatusIndicationHandler(String devId, String indName) {
		super(devId, indName);
	}

	/**
	 * Only stamps the device row. No collected data is read here.
	 */
	@Override
	public void execute(){
		
		m_Logger.info(CLASS_NAME_PREFIX+" starting to update collection time for "+getDeviceId());
		updateDeviceLastCollectionTime();

	}
	
	/**
	 * Update the last collection time for the NetApp devices. 
	 */
	private void updateDeviceLastCollectionTime(){
		DataManager dataMgr = DataManager.getInstance();
		String query = null;
		DataConnection connection = null;
		// The stamp is the time this handler runs, in milliseconds since the epoch, and not the
		// time the data was collected. Failures are logged and swallowed, and the connection is
		// released in every case.
		try
		{
			/* Update the last collection time for the device now. */
			query = "UPDATE devices SET "
					+ "LastCollectTime="+System.currentTimeMillis()
					+ " WHERE "+"deviceId"+"="+getDeviceId();
			
			
			m_Logger.debug(CLASS_NAME_PREFIX+"Query to update last collection time->" + query);
			connection = dataMgr.getConnection();
			connection.executeUpdate(query);
		} 
		catch (Exception e)
		{
			m_Logger.error(CLASS_NAME_PREFIX+" Exception occurred while updating the status",e);
		}
		finally
		{
			dataMgr.releaseConnection(connection);
		} 

	}
}
