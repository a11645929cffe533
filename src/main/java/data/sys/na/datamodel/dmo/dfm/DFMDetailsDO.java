package data.sys.na.datamodel.dmo.dfm;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Data object keyed by serial number. populateFrom accepts only another DFMDetailsDO.
 */
public class DFMDetailsDO extends DataModel implements TekObject
{
	
	private static final String CLASS_NAME_PREFIX = "DFMDetailsDO: ";
    private static final Logger m_Logger = Logger.getLogger(DFMDetailsDO.class.getName());
    private String version;
    private String serialnumber;
    private String hostname;
    private String operatingsystem;
    private String nodelimit;
    /**
     * These are boxed, so cpucount and systemmemory stay null until they are set.
     */
    private Integer cpucount;
    private Integer systemmemory;
    
	/**
	 * @return the cpucount
	 */
	public Integer getCpucount() {
		return cpucount;
	}
	/**
	 * @param cpucount the cpucount to set
	 */
	public void setCpucount(Integer cpucount) {
		this.cpucount = cpucount;
	}
	/**
	 * @return the hostname
	 */
	public String getHostname() {
		return hostname;
	}
	/**
	 * @param hostname the hostname to set
	 */
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}
	/**
	 * @return the nodelimit
	 */
	public String getNodelimit() {
		return nodelimit;
	}
	/**
	 * @param nodelimit the nodelimit to set
	 */
	public void setNodelimit(String nodelimit) {
		this.nodelimit = nodelimit;
	}
	/**
	 * @return the operatingsystem
	 */
	public String getOperatingsystem() {
		return operatingsystem;
	}
	/**
	 * @param operatingsystem the operatingsystem to set
	 */
	public void setOperatingsystem(String operatingsystem) {
		this.operatingsystem = operatingsystem;
	}
	/**
	 * @return the systemmemory
	 */
	public Integer getSystemmemory() {
		return systemmemory;
	}
	/**
	 * @param systemmemory the systemmemory to set
	 */
	public void setSystemmemory(Integer systemmemory) {
		this.systemmemory = systemmemory;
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
	/**
	 * The key is serialnumber, not hostname. It is null until setSerialnumber is called, and two
	 * objects with the same serial number share one key.
	 */
	public String getKey() 
	{
		return serialnumber;
	}
	
	public DataModel populateFrom( TekObject tekObj )
    {
        // Any other type, null included, fails instanceof and takes the error branch, which leaves
        // this object unchanged.
        if ( tekObj instanceof DFMDetailsDO )
        {
            // The guard means the message string is built only when debug logging is on.
            if( m_Logger.isDebugEnabled())
                m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj );
            DFMDetailsDO dfmDetailsDO = (DFMDetailsDO)tekObj;
            copyProperties( this, dfmDetailsDO );
        }
        else
            m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj );
        
        // Returns this in both branches, so the return value does not show whether the argument
        // was rejected.
        return this;
    }
	/**
	 * @return the serialnumber
	 */
	public String getSerialnumber() {
		return serialnumber;
	}
	/**
	 * @param serialnumber the serialnumber to set
	 */
	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}
	
	

}
