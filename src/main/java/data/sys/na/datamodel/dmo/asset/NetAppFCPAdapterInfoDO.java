/*
 * Holds one adapter's name, port name and type as nullable strings, keyed by the adapter name.
 * populateFrom accepts another instance of this class, including a subclass since the class is not
 * final, and passes it to the inherited copyProperties.
 */
package data.sys.na.datamodel.dmo.asset;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class NetAppFCPAdapterInfoDO extends DataModel implements TekObject {
	private static final long serialVersionUID = 1L;
	private static final String CLASS_NAME_PREFIX = "NetAppFCPAdapterInfoDO: ";
	private static final Logger m_Logger = Logger.getLogger(NetAppFCPAdapterInfoDO.class.getName());
	
    private String adapter = null;
    private String portName = null;
    private String adapterType = null;



    /**
     * Null or a different TekObject type is logged as an error and this is returned unchanged. The
     * method is final although the class is not, so subclasses keep this behaviour.
     */
    public final DataModel populateFrom(TekObject tekObj) {
        if (tekObj instanceof NetAppFCPAdapterInfoDO) {
            if (m_Logger.isDebugEnabled()) m_Logger.debug(CLASS_NAME_PREFIX 
                + "Received TekObject -> " + tekObj);
            NetAppFCPAdapterInfoDO netAppFCPAdapterInfoDO = (NetAppFCPAdapterInfoDO)tekObj;
            copyProperties(this, netAppFCPAdapterInfoDO);
        } else {
            m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " 
                + tekObj);
        }
        return this;
    }

    /**
     * Keyed by adapter, so the key is null until setAdapter is called, and two entries for the
     * same adapter share a key.
     */
    public final String getKey() {
        return adapter;
    }

	public String getAdapter() {
		return adapter;
	}

	public void setAdapter(String adapter) {
		this.adapter = adapter;
	}

	public String getPortName() {
		return portName;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}

	public String getAdapterType() {
		return adapterType;
	}

	public void setAdapterType(String adapterType) {
		this.adapterType = adapterType;
	}
}
