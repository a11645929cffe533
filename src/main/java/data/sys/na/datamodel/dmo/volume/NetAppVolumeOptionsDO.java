/*
 * Holds one option name and its value for one volume, all as strings, in a DataModel that another
 * instance of the same class can be merged into through populateFrom. getKey joins the volume and
 * the option name, so each volume and option pair gets its own key.
 */
package data.sys.na.datamodel.dmo.volume;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class NetAppVolumeOptionsDO extends DataModel implements TekObject  {


	private static final long serialVersionUID = -5279077360571579317L;
	private static final String CLASS_NAME_PREFIX = "NetAppVolumeOptionsDO: ";
	private static final Logger m_Logger = Logger.getLogger(NetAppVolumeOptionsDO.class.getName());


	public final DataModel populateFrom(TekObject tekObj) {

		if (tekObj instanceof NetAppVolumeOptionsDO) {
			if (m_Logger.isDebugEnabled()) {m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);}
			NetAppVolumeOptionsDO netAppVolumeOptionsDO = (NetAppVolumeOptionsDO)tekObj;
			copyProperties(this, netAppVolumeOptionsDO);
		} else {
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		return this;
	}

	public final String getKey() {
		// The two parts are joined with no separator: volume "vol1" with option "nosnap" gives
		// "vol1nosnap", and a null part shows up as the text "null".
		return volume+optionName;
	}


	private String volume 				= null;	
	private String optionName 			= null;	
	private String optionValue				= null;	

	
	
	public final String getOptionName() {
		return optionName;
	}

	public final void setOptionName(String optionName) {
		this.optionName = optionName;
	}

	public final String getOptionValue() {
		return optionValue;
	}

	public final void setOptionValue(String optionValue) {
		this.optionValue = optionValue;
	}

	public final String getVolume() {
		return volume;
	}

	public final void setVolume(String volume) {
		this.volume = volume;
	}


}
