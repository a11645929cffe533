/*
 * Holds one snapshot of NFS statistics, with per-second operation rates for NFS v3 and v4 as
 * Double and latencies as Long. The key never changes, so every instance reports the same key
 * whatever its values. populateFrom accepts only another instance of this class, handing it to
 * copyProperties with this object as the target. It logs any other input and returns this object
 * untouched.
 */
package data.sys.na.datamodel.dmo.nfs;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * The DataModel representation of NFS statistics.
 *
 */
public final class NetAppNFSStatsDO extends DataModel implements TekObject {
	
	/**
	 * Serializable. Should be updated if the state of the class is updated.
	 */
	private static final long serialVersionUID = 2396850853365935574L;

	/**
	 * Put in front of every log message so entries from this class can be told apart.
	 */
	private static final String CLASS_NAME_PREFIX = "NetAppNFSStatsDO: ";

	/**
	 * Log4j Logger for this class.
	 */
	private static final Logger m_Logger = Logger.getLogger(NetAppNFSStatsDO.class.getName());
	
	/**
	 * Wrapper types with a null start let an unset value differ from a measured zero, so callers
	 * must check for null before unboxing.
	 */
	private Long nfsv3AvgOpLatency   = null;
	private Double nfsv3OpsPS        = null;
	private Double nfsv3ReadOpsPS    = null;
	private Double nfsv3WriteOpsPS   = null;
	private Long nfsv3ReadLatency    = null;
	private Long nfsv3WriteLatency   = null;
	private Long nfsV4AvgLatency     = null;
	private Double nfsV4CallsPS        = null;
	private Double nfsV4CompoundCallsPS = null;
	private Double nfsV4OpsPS          = null;
	private Double nfsV4ReadOpsPS      = null;
	private Double nfsV4WriteOpsPS     = null;

	/**
	 * Return the key for this object. Should always return the same key.
	 */
	@Override
	public final String getKey()
	{
		// A constant rather than a field value, so two instances with different statistics still
		// share one key.
		return "nfsStats";
	}
	
	/**
	 * Used to populate this object from another TekObject.
	 * 
	 * @param tekObj - TekObject used to populate this class.
	 * @return - This DataModel.
	 */
	@Override
	public final DataModel populateFrom(TekObject tekObj)
	{
		// instanceof is false for null, so a null argument takes the error branch instead of
		// throwing.
		if(tekObj instanceof NetAppNFSStatsDO)
		{
			// The guard avoids building the message, and calling the argument's toString, when
			// debug logging is off.
			if(m_Logger.isDebugEnabled())
			{
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			
			NetAppNFSStatsDO netAppNFSStatsDO = (NetAppNFSStatsDO)tekObj;
			// This object comes first and the received one second, so the received object is the
			// source of the values.
			copyProperties(this, netAppNFSStatsDO);
		}
		else
		{
			// A wrong type is only logged, not thrown, and the caller still receives this object
			// unchanged.
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		
		return this;
	}

	/**
	 * Like every getter here, this returns null until the matching setter has stored a value.
	 */
	public Long getNfsv3AvgOpLatency() {
		return nfsv3AvgOpLatency;
	}
	
	public void setNfsv3AvgOpLatency(Long nfsv3AvgOpLatency)
	{
		this.nfsv3AvgOpLatency = nfsv3AvgOpLatency;
	}

	public Double getNfsv3OpsPS()
	{
		return nfsv3OpsPS;
	}

	public void setNfsv3OpsPS(Double nfsv3OpsPS) 
	{
		this.nfsv3OpsPS = nfsv3OpsPS;
	}

	public Double getNfsv3ReadOpsPS()
	{
		return nfsv3ReadOpsPS;
	}

	public void setNfsv3ReadOpsPS(Double nfsv3ReadOpsPS)
	{
		this.nfsv3ReadOpsPS = nfsv3ReadOpsPS;
	}

	public Double getNfsv3WriteOpsPS() 
	{
		return nfsv3WriteOpsPS;
	}

	public void setNfsv3WriteOpsPS(Double nfsv3WriteOpsPS)
	{
		this.nfsv3WriteOpsPS = nfsv3WriteOpsPS;
	}

	public Long getNfsv3ReadLatency()
	{
		return nfsv3ReadLatency;
	}

	public void setNfsv3ReadLatency(Long nfsv3ReadLatency)
	{
		this.nfsv3ReadLatency = nfsv3ReadLatency;
	}

	public Long getNfsv3WriteLatency()
	{
		return nfsv3WriteLatency;
	}

	public void setNfsv3WriteLatency(Long nfsv3WriteLatency) 
	{
		this.nfsv3WriteLatency = nfsv3WriteLatency;
	}

	public Double getNfsV4CallsPS()
	{
		return nfsV4CallsPS;
	}

	public void setNfsV4CallsPS(Double nfsV4CallsPS)
	{
		this.nfsV4CallsPS = nfsV4CallsPS;
	}

	public Double getNfsV4CompoundCallsPS() 
	{
		return nfsV4CompoundCallsPS;
	}

	public void setNfsV4CompoundCallsPS(Double nfsV4CompoundCallsPS) 
	{
		this.nfsV4CompoundCallsPS = nfsV4CompoundCallsPS;
	}

	public Double getNfsV4OpsPS() 
	{
		return nfsV4OpsPS;
	}

	public void setNfsV4OpsPS(Double nfsV4OpsPS)
	{
		this.nfsV4OpsPS = nfsV4OpsPS;
	}

	public Double getNfsV4ReadOpsPS() 
	{
		return nfsV4ReadOpsPS;
	}

	public void setNfsV4ReadOpsPS(Double nfsV4ReadOpsPS)
	{
		this.nfsV4ReadOpsPS = nfsV4ReadOpsPS;
	}

	public Double getNfsV4WriteOpsPS()
	{
		return nfsV4WriteOpsPS;
	}

	public void setNfsV4WriteOpsPS(Double nfsV4WriteOpsPS)
	{
		this.nfsV4WriteOpsPS = nfsV4WriteOpsPS;
	}

	public Long getNfsV4AvgLatency()
	{
		return nfsV4AvgLatency;
	}

	public void setNfsV4AvgLatency(Long nfsV4AvgLatency)
	{
		this.nfsV4AvgLatency = nfsV4AvgLatency;
	}

}
