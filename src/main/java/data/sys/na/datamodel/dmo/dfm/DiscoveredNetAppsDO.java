package data.sys.na.datamodel.dmo.dfm;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Data object keyed by primary IP address. populateFrom accepts only another DiscoveredNetAppsDO.
 */
public class DiscoveredNetAppsDO extends DataModel implements TekObject
{
	
	private static final String CLASS_NAME_PREFIX = "DiscoveredNetAppsDO: ";
    private static final Logger m_Logger = Logger.getLogger(DiscoveredNetAppsDO.class.getName());
    /**
     * All fields are plain strings with no parsing or checks, so status, type and address values
     * are stored exactly as given.
     */
    private String dfmid;
    private String dfmname;
    private String type;
    private String subtype;
    private String status;
    private String perfstatus;
    private String osversion;
    private String primaryipaddress;
    private String version;
	/**
	 * @return the dfmid
	 */
	public String getDfmid() {
		return dfmid;
	}
	/**
	 * @param dfmid the dfmid to set
	 */
	public void setDfmid(String dfmid) {
		this.dfmid = dfmid;
	}
	/**
	 * @return the dfmname
	 */
	public String getDfmname() {
		return dfmname;
	}
	/**
	 * @param dfmname the dfmname to set
	 */
	public void setDfmname(String dfmname) {
		this.dfmname = dfmname;
	}
	/**
	 * @return the osversion
	 */
	public String getOsversion() {
		return osversion;
	}
	/**
	 * @param osversion the osversion to set
	 */
	public void setOsversion(String osversion) {
		this.osversion = osversion;
	}
	/**
	 * @return the perfstatus
	 */
	public String getPerfstatus() {
		return perfstatus;
	}
	/**
	 * @param perfstatus the perfstatus to set
	 */
	public void setPerfstatus(String perfstatus) {
		this.perfstatus = perfstatus;
	}
	/**
	 * @return the primaryipaddress
	 */
	public String getPrimaryipaddress() {
		return primaryipaddress;
	}
	/**
	 * @param primaryipaddress the primaryipaddress to set
	 */
	public void setPrimaryipaddress(String primaryipaddress) {
		this.primaryipaddress = primaryipaddress;
	}
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @return the subtype
	 */
	public String getSubtype() {
		return subtype;
	}
	/**
	 * @param subtype the subtype to set
	 */
	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * The key is primaryipaddress, not dfmid or dfmname. It is null until setPrimaryipaddress is
	 * called, and entries with the same address share one key.
	 */
	public String getKey() 
	{
		return primaryipaddress;
	}
	
	public DataModel populateFrom( TekObject tekObj )
    {
        // A null argument also fails instanceof, so it is logged as unexpected instead of
        // throwing.
        if ( tekObj instanceof DiscoveredNetAppsDO )
        {
            // The guard keeps the concatenation, and the argument's toString call, from running
            // when debug is off.
            if( m_Logger.isDebugEnabled())
                m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj );
            DiscoveredNetAppsDO discoveredNetApps = (DiscoveredNetAppsDO)tekObj;
            copyProperties( this, discoveredNetApps );
        }
        else
            m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj );
        
        // Returns this even after the error branch, with every field as it was before the call.
        return this;
    }
	/**
	 * @return the version
	 */
	public String getVersion() {
		return version;
	}
	/**
	 * @param version the version to set
	 */
	public void setVersion(String version) {
		this.version = version;
	}

}
