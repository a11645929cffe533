/*
 * Holds the status of one snapvault relationship: the source and destination path and system,
 * state, lag, error text, progress, and the last transfer's size, duration, rate and type. Each
 * field has a plain getter and setter and starts null. The key joins the four endpoint fields, so
 * two records for the same source and destination pair share a key. populateFrom accepts only
 * another instance of this class and hands both objects to the inherited copyProperties. It logs
 * any other argument as an error and returns this either way.
 */
package data.sys.na.datamodel.dmo.snapvault;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public final class NetAppSnapvaultStatusDO extends DataModel implements TekObject
{

	private static final long serialVersionUID = 245613958790941023L;
	private static final String CLASS_NAME_PREFIX = "NetAppSnapvaultStatusDO: ";
	private static final Logger m_Logger = Logger.getLogger(NetAppSnapvaultStatusDO.class.getName());

	private String sourcePath = null;
	private String sourceSystem = null;
	private String destinationPath = null;
	private String destinationSystem = null;

	private String state = null;
	private String status = null;
	/**
	 * The numeric values are boxed (Long, Float), so null stays distinct from zero.
	 */
	private Long lag = null;
	private String baseSnapshot = null;
	private String error = null;
	/**
	 * Progress is kept as text, not a number; no conversion happens here.
	 */
	private String transferProgress = null;
	private String type = null;

	private Long lastTransferSize = null;
	private Long lastTransferDuration = null;

	/**
	 * The rate is stored as given; nothing here derives it from lastTransferSize and
	 * lastTransferDuration.
	 */
	private Float transferRate = null;
	
	private String lastTransferType = null;
	
	public final Long getLastTransferDuration()
	{
		return lastTransferDuration;
	}

	public final void setLastTransferDuration(Long lastTransferDuration)
	{
		this.lastTransferDuration = lastTransferDuration;
	}

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#getKey()
	 */
	@Override
	public final String getKey()
	{
		// This is plain string concatenation with no separator: sourcePath "/vol/a", sourceSystem
		// "f1", destinationPath "/vol/b" and destinationSystem "f2" give "/vol/af1/vol/bf2". An
		// unset field contributes the text "null", so a fresh object's key is "nullnullnullnull",
		// never a null reference.
		return sourcePath + sourceSystem + destinationPath + destinationSystem;
	}

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@Override
	public final DataModel populateFrom(TekObject tekObj)
	{
		// A null or differently typed argument is logged at error level, and this object is
		// returned unchanged.
		if (tekObj instanceof NetAppSnapvaultStatusDO)
		{  
			if (m_Logger.isDebugEnabled())
			{
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppSnapvaultStatusDO netAppSnapvaultStatusDO = (NetAppSnapvaultStatusDO)tekObj;

		
			copyProperties(this, netAppSnapvaultStatusDO);

		}
		else
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		return this;
	}

	public final String getBaseSnapshot()
	{
		return baseSnapshot;
	}

	public final void setBaseSnapshot(String baseSnapshot)
	{
		this.baseSnapshot = baseSnapshot;
	}

	public final String getDestinationPath()
	{
		return destinationPath;
	}

	public final void setDestinationPath(String destinationPath)
	{
		this.destinationPath = destinationPath;
	}

	public final String getDestinationSystem()
	{
		return destinationSystem;
	}

	public final void setDestinationSystem(String destinationSystem)
	{
		this.destinationSystem = destinationSystem;
	}

	public final String getError()
	{
		return error;
	}

	public final void setError(String error)
	{
		this.error = error;
	}

	public final Long getLag()
	{
		return lag;
	}

	public final void setLag(Long lag)
	{
		this.lag = lag;
	}

	public final String getSourcePath()
	{
		return sourcePath;
	}

	public final void setSourcePath(String sourcePath)
	{
		this.sourcePath = sourcePath;
	}

	public final String getSourceSystem()
	{
		return sourceSystem;
	}

	public final void setSourceSystem(String sourceSystem)
	{
		this.sourceSystem = sourceSystem;
	}

	public final String getState()
	{
		return state;
	}

	public final void setState(String state)
	{
		this.state = state;
	}

	public final String getStatus()
	{
		return status;
	}

	public final void setStatus(String status)
	{
		this.status = status;
	}

	public final String getTransferProgress()
	{
		return transferProgress;
	}

	public final void setTransferProgress(String transferProgress)
	{
		this.transferProgress = transferProgress;
	}

	public final String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public final Long getLastTransferSize()
	{
		return lastTransferSize;
	}

	public final void setLastTransferSize(Long lastTransferSize)
	{
		this.lastTransferSize = lastTransferSize;
	}

	public Float getTransferRate() {
		return transferRate;
	}

	public void setTransferRate(Float transferRate) {
		this.transferRate = transferRate;
	}

	public String getLastTransferType() {
		return lastTransferType;
	}

	public void setLastTransferType(String lastTransferType) {
		this.lastTransferType = lastTransferType;
	}

}
