package data.sys.na.datamodel.dmo.quota;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class NetAppEnabledQuotaDO  extends DataModel implements TekObject{

	/**
	 * UID for Serializable classes.
	 */
	private static final long serialVersionUID = 8689802453981121097L;
	private static final String CLASS_NAME_PREFIX = "NetAppEnabledQuotaDO: ";
	
	/**
	 * Log4j Logger for this class.
	 */
	private static final Logger m_Logger = Logger.getLogger(NetAppEnabledQuotaDO.class.getName());
	
	/**
	 * Both fields start null, and volume also serves as the key.
	 */
	private String volume = null;
	private String status = null;
	/**
	 * @return the status
	 */
	public final String getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public final void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @return the volume
	 */
	public final String getVolume() {
		return volume;
	}
	/**
	 * @param volume the volume to set
	 */
	public final void setVolume(String volume) {
		this.volume = volume;
	}
	
	/**
	 * Return the key of this DMO. This could be null.
	 *
	 * @return - The key of this DMO.
	 */
	@Override
	public final String getKey()
	{
		// Objects for the same volume share a key, whatever their status.
		return volume;
	}
	
	/**
	 * Populate this DMO from the TekObject provided.
	 * 
	 * @param tekObj - TekObject used to populate this class.
	 * @return - This DMO. 
	 */
	@Override
	public final DataModel populateFrom(TekObject tekObj)
	{
		// A null or differently typed argument leaves this object unchanged and logs an error.
		if(tekObj instanceof NetAppEnabledQuotaDO)
		{
			if(m_Logger.isDebugEnabled())
			{
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			
			NetAppEnabledQuotaDO netAppEnabledQuotaDO = (NetAppEnabledQuotaDO)tekObj;
			copyProperties(this, netAppEnabledQuotaDO);
		}
		else
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		return this;
	}
}
