/*
 * Holds two IP address strings for a network interface, a broadcast address and an inet address,
 * as a DataModel record keyed by the broadcast address. Values come from the setters, or from
 * populateFrom, which copies from another instance through the inherited copyProperties.
 */
package data.sys.na.datamodel.dmo.asset;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class NetAppNetWorkInterfacesIPDO extends DataModel implements TekObject 
{
	private static final long serialVersionUID = 1L;
	private static final String CLASS_NAME_PREFIX = "NetAppBroadCastIPDO: ";
	private final static Logger m_Logger = Logger.getLogger(NetAppNetWorkInterfacesIPDO.class.getName());

	private String broadcastIPAddress = null;
	private String inetIPAddress = null;




	/**
	 * The key is null until a broadcast address is set, and it does not depend on the inet
	 * address.
	 */
	public String getKey() {
		return this.broadcastIPAddress;
	}

	/**
	 * Always returns this; a null or foreign argument only logs an error and changes no field.
	 */
	public final DataModel populateFrom(TekObject tekObj) {

		if (tekObj instanceof NetAppNetWorkInterfacesIPDO) {
			if (m_Logger.isDebugEnabled()) {
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}

			NetAppNetWorkInterfacesIPDO netAppBroadCastIPDO = (NetAppNetWorkInterfacesIPDO) tekObj;

			// Copy all data from the received NetAppNetWorkInterfacesIPDO to this DataModel object
			copyProperties(this, netAppBroadCastIPDO);

		} else {
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		return this;
	}


	public String getBroadcastIPAddress() {
		return broadcastIPAddress;
	}


	public void setBroadcastIPAddress(String broadcastIPAddress) {
		this.broadcastIPAddress = broadcastIPAddress;
	}


	public String getInetIPAddress() {
		return inetIPAddress;
	}


	public void setInetIPAddress(String inetIPAddress) {
		this.inetIPAddress = inetIPAddress;
	}

}
