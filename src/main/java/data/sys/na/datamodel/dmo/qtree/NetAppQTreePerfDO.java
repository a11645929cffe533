package data.sys.na.datamodel.dmo.qtree;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * DataModel to store qtree performance values.
 * The qtree name is used as the key while 
 * the totals and per second total ops values are settable.
 * 
 */
public class NetAppQTreePerfDO  extends DataModel implements TekObject {
	/**
	 * Serializable
	 */
	private static final long serialVersionUID = -7904199094506971611L;

	private static final String CLASS_NAME_PREFIX = "NetAppVolumeInfoDO: ";

	/**
	 * Log4j Logger for this class.
	 */
	private static final Logger m_Logger = Logger.getLogger(NetAppQTreePerfDO.class.getName());
	/**
	 * <volume>/<qtree> 
	 */
	private String name=null;
	/**
	 * totalOps is a Long count and totalOpsPerSec a Float rate. Both stay null until set.
	 */
	private Long totalOps=null;
	private Float totalOpsPerSec=null;
	
    /**
     * Used to populate this object from another TekObject.
     * 
     * @param tekObj - TekObject used to populate this class.
     * @return - This DataModel.
     */
	@Override
	public final DataModel populateFrom(TekObject tekObj) {
		// Any other type, or null, fails this test, so nothing is copied and only an error is
		// logged.
		if(tekObj instanceof NetAppQTreePerfDO)
		{
			if(m_Logger.isDebugEnabled())
			{
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			
			NetAppQTreePerfDO netAppVolumeInfoDO = (NetAppQTreePerfDO)tekObj;
			copyProperties(this, netAppVolumeInfoDO);			
		}
		else
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		return this;
	}

	@Override
	public final String getKey() {
		// The key is the name, so it is null until setName is called. Two objects with the same
		// name share a key.
		return name;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}


	/**
	 * @return the totalOps
	 */
	public Long getTotalOps() {
		return totalOps;
	}

	/**
	 * @param totalOps the totalOps to set
	 */
	public void setTotalOps(Long totalOps) {
		this.totalOps = totalOps;
	}

	/**
	 * @return the totalOpsPerSec
	 */
	public Float getTotalOpsPerSec() {
		return totalOpsPerSec;
	}

	/**
	 * @param totalOpsPerSec the totalOpsPerSec to set
	 */
	public void setTotalOpsPerSec(Float totalOpsPerSec) {
		this.totalOpsPerSec = totalOpsPerSec;
	}



}
