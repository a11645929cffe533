/*
 * Carries a filer's status as a code, a description and a down flag. populateFrom copies from
 * another NetAppFilerStatusDO and logs any other argument as an error.
 */
package data.sys.na.datamodel.dmo.system;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class NetAppFilerStatusDO extends DataModel implements TekObject {

	private static final long serialVersionUID = 5191228959674209123L;
	private static final String CLASS_NAME_PREFIX = "NetAppFilerStatusDO: ";
	private static final Logger m_Logger = Logger.getLogger(NetAppFilerStatusDO.class.getName());
	
	private String statusCode = null;
	private String statusDescription = null;
	/**
	 * The flag is a primitive boolean, so unlike the two String fields it is never null and reads
	 * false until setFilerDown(true) is called.
	 */
	private boolean filerDown = false;
	
	@Override
	public String getKey() {
		// This always returns null, so instances of this class carry no key.
		return null;
	}

	@Override
	public DataModel populateFrom(TekObject tekObj) {
		// A subclass instance also passes this check, since the class is not final.
		if (tekObj instanceof NetAppFilerStatusDO) {
			if ( m_Logger.isDebugEnabled() )
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			
			NetAppFilerStatusDO netAppFilerStatusDO = (NetAppFilerStatusDO) tekObj;
			copyProperties(this, netAppFilerStatusDO);
		} else {
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		return this;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}

	public boolean isFilerDown() {
		return filerDown;
	}

	public void setFilerDown(boolean filerDown) {
		this.filerDown = filerDown;
	}

}
