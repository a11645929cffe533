package data.sys.na.datamodel.dmo.volume;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Data object for one volume's capacity, inode and related figures. Any field may be null, none is
 * required, and getKey relies on name alone.
 */
public class NetAppVolumeInfoDO extends DataModel implements TekObject  {


	/**
	 * Changing this value stops previously serialized instances from being read back.
	 */
	private static final long serialVersionUID = -7904199094506971611L;
	private static final String CLASS_NAME_PREFIX = "NetAppVolumeInfoDO: ";
	private static final Logger m_Logger = Logger.getLogger(NetAppVolumeInfoDO.class.getName());


	/**
	 * All fields start null. populateFrom or the setters fill them.
	 */
	public NetAppVolumeInfoDO() {
		super();
	}

	
	/**
	 * Only name, type, the two sizes and aggregate are set. freeMB stays null, so getActualUsedMB
	 * returns 0 until setFreeMB is called.
	 */
	public NetAppVolumeInfoDO(String name, String type, long sizeUsed, long sizeTotal, String aggregate) {
		super();
		this.name = name;
		this.type = type;
		// Boxing the primitives means totalMB and usedMB are never null after this constructor.
		this.totalMB = new Long(sizeTotal);
		this.usedMB = new Long(sizeUsed);
		this.aggregate = aggregate;
	}


	/**
	 * Copies all properties of another NetAppVolumeInfoDO into this one. Any other type, including
	 * null, only logs an error and leaves this object unchanged. It always returns this, so
	 * callers cannot tell from the result whether the copy happened.
	 */
	public final DataModel populateFrom(TekObject tekObj) {

		if (tekObj instanceof NetAppVolumeInfoDO) {
			// The guard skips building the message when debug is off. Building it calls toString
			// on the source.
			if (m_Logger.isDebugEnabled()) {m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);}
			NetAppVolumeInfoDO netAppVolumeInfoDO = (NetAppVolumeInfoDO)tekObj;
			copyProperties(this, netAppVolumeInfoDO);
		} else {
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		return this;
	}



	/**
	 * The key is the volume name. Two objects with the same name share a key, and a null name
	 * gives a null key.
	 */
	public final String getKey() {
		return name;
	}



	private String name 			= null;	

	private String mountedOn		= null;	

	private String type				= null;	

	private String aggregate		= null;	

	private String state				= null;
	

	/**
	 * Stored as supplied. getActualUsedMB does not read this field but works from totalMB and
	 * freeMB.
	 */
	private Long usedMB			  = null; // Amount of disk space used in MBytes for the filesystem = possible size - free size

	private Long totalMB			  = null; 	// Returns the number of ktotalbytes in the filesystem. Not all the space is available.
										// This measurement excludes the amount of space used for storing system data.
										// Upon volume snapshot creation, this field is adjusted to only display the space of the active filesystem

	private Long freeMB			  = null; // Amount of free space available in the filesystem.
	
	private Long maxFilesUsed			  = null; // Returns the number of inodes used in the filesystem. This does not include the 4096 inodes used for internal functions.
	
	private Long maxFilesPossible		  = null; 	// Returns possible size of the filesystem in terms of inodes. This includes the 4096 inodes used for internal functions.

	private Long inodesPossible 	= null; // Returns possible size of the filesystem in terms of inodes.
	
	private Long inodesUsed 	= null; // Returns the number of inodes used in the filesystem. This does not include the 4096 inodes used for internal functions.

	
	private Float fs_used_percent 	= null; // percentage space used 

	private Float fs_used_percent_hi 	= null; // percentage space used 

	private Float fs_used_percent_hi_time 	= null; // time of percentage space used 

	private Float fs_used_percent_low 	= null; // percentage space used 

	private Float fs_used_percent_low_time 	= null; // time of percentage space used 

	private Float fs_used_percent_open 	= null; // percentage space used 

	private Float fs_used_percent_open_time 	= null; // time of percentage space used 

	private Float fs_used_percent_close 	= null; // percentage space used 

	private Float fs_used_percent_close_time 	= null; // time of percentage space used 
	
	private Long lastOperationBegin 		= null;
	private Long lastOperationEnd			= null;
	private String lastOperationError		= null;
	private Long lastOperationSize			= null;
	
	private Double percentageSaved			= null;
	private String progress					= null;
	private String schedule					= null;
	private String sizeSaved				= null;
	private Long sizeShared					= null;
	private String sisState					= null;
	private String sisStatus				= null;
	private String sisType					= null;

	public final Float getFs_used_percent() {
		return fs_used_percent;
	}

	public final void setFs_used_percent(Float fs_used_percent) {
		this.fs_used_percent = fs_used_percent;
	}

	public final Float getFs_used_percent_close() {
		return fs_used_percent_close;
	}

	public final void setFs_used_percent_close(Float fs_used_percent_close) {
		this.fs_used_percent_close = fs_used_percent_close;
	}

	public final Float getFs_used_percent_close_time() {
		return fs_used_percent_close_time;
	}

	public final void setFs_used_percent_close_time(
			Float fs_used_percent_close_time) {
		this.fs_used_percent_close_time = fs_used_percent_close_time;
	}

	public final Float getFs_used_percent_hi() {
		return fs_used_percent_hi;
	}

	public final void setFs_used_percent_hi(Float fs_used_percent_hi) {
		this.fs_used_percent_hi = fs_used_percent_hi;
	}

	public final Float getFs_used_percent_hi_time() {
		return fs_used_percent_hi_time;
	}

	public final void setFs_used_percent_hi_time(Float fs_used_percent_hi_time) {
		this.fs_used_percent_hi_time = fs_used_percent_hi_time;
	}

	public final Float getFs_used_percent_low() {
		return fs_used_percent_low;
	}

	public final void setFs_used_percent_low(Float fs_used_percent_low) {
		this.fs_used_percent_low = fs_used_percent_low;
	}

	public final Float getFs_used_percent_low_time() {
		return fs_used_percent_low_time;
	}

	public final void setFs_used_percent_low_time(Float fs_used_percent_low_time) {
		this.fs_used_percent_low_time = fs_used_percent_low_time;
	}

	public final Float getFs_used_percent_open() {
		return fs_used_percent_open;
	}

	public final void setFs_used_percent_open(Float fs_used_percent_open) {
		this.fs_used_percent_open = fs_used_percent_open;
	}

	public final Float getFs_used_percent_open_time() {
		return fs_used_percent_open_time;
	}

	public final void setFs_used_percent_open_time(Float fs_used_percent_open_time) {
		this.fs_used_percent_open_time = fs_used_percent_open_time;
	}

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getType() {
		return type;
	}

	public final void setType(String type) {
		this.type = type;
	}
	
	public final Long getTotalMB() {
		return totalMB;
	}

	public final void setTotalMB(Long sizeTotal) {
		this.totalMB = sizeTotal;
	}

	public final Long getUsedMB() {
		return usedMB;
	}

	public final void setUsedMB(Long sizeUsed) {
		this.usedMB = sizeUsed;
	}

	public final String getAggregate() {
		return aggregate;
	}

	public final void setAggregate(String aggregate) {
		this.aggregate = aggregate;
	}

	public final Long getMaxFilesPossible() {
		return maxFilesPossible;
	}

	public final void setMaxFilesPossible(Long filesTotal) {
		this.maxFilesPossible = filesTotal;
	}

	public final Long getMaxFilesUsed() {
		return maxFilesUsed;
	}

	public final void setMaxFilesUsed(Long filesUsed) {
		this.maxFilesUsed = filesUsed;
	}

	public final Long getFreeMB() {
		return freeMB;
	}

	/**
	 * The value is stored unchanged; no unit conversion is done here.
	 */
	public final void setFreeMB(Long freeKBytes) {
		this.freeMB = freeKBytes;
	}	

	public final Long getInodesPossible() {
		return inodesPossible;
	}
	public final void setInodesPossible(Long inodesPossible) {
		this.inodesPossible = inodesPossible;
	}

	public final Long getInodesUsed() {
		return inodesUsed;
	}
	public final void setInodesUsed(Long inodesUsed) {
		this.inodesUsed = inodesUsed;
	}	

	public final String getState() {
		return state;
	}
	public final void setState(String state) {
		this.state = state;
	}	


	public final String getMountedOn() {
		return mountedOn;
	}
	public final void setMountedOn(String mountedOn) {
		this.mountedOn = mountedOn;
	}	

	

	/**
	 * Includes only name and the two size fields. This is the text that the populateFrom log
	 * messages show for an object.
	 */
	public final String toString() {

		return "name:"+name+" usedMB:"+usedMB+" totalMB:"+totalMB;
	}

	// total minus free, clamped at zero; zero when either value is missing
	public Long getActualUsedMB() {
		long usedRMB = 0L;
		try {
			// Unboxing a null totalMB or freeMB throws NullPointerException, which the catch logs,
			// so every such call writes an error entry. Example: total 1000 and free 250 give 750;
			// total 1000 and free 1200 give 0.
			usedRMB = this.totalMB - this.freeMB;
			usedRMB = (usedRMB < 0)?0:usedRMB;
		} catch (Exception e) {
			m_Logger.error("Value Converson error",e);		
		}
		return new Long(usedRMB);
	}

	public Long getLastOperationBegin() {
		return lastOperationBegin;
	}

	public void setLastOperationBegin(Long lastOperationBegin) {
		this.lastOperationBegin = lastOperationBegin;
	}

	public Long getLastOperationEnd() {
		return lastOperationEnd;
	}

	public void setLastOperationEnd(Long lastOperationEnd) {
		this.lastOperationEnd = lastOperationEnd;
	}

	public String getLastOperationError() {
		return lastOperationError;
	}

	public void setLastOperationError(String lastOperationError) {
		this.lastOperationError = lastOperationError;
	}

	public Long getLastOperationSize() {
		return lastOperationSize;
	}

	public void setLastOperationSize(Long lastOperationSize) {
		this.lastOperationSize = lastOperationSize;
	}

	public String getProgress() {
		return progress;
	}

	public void setProgress(String progress) {
		this.progress = progress;
	}

	public String getSchedule() {
		return schedule;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	public String getSizeSaved() {
		return sizeSaved;
	}

	public void setSizeSaved(String sizeSaved) {
		this.sizeSaved = sizeSaved;
	}

	public Long getSizeShared() {
		return sizeShared;
	}

	public void setSizeShared(Long sizeShared) {
		this.sizeShared = sizeShared;
	}

	public String getSisState() {
		return sisState;
	}

	public void setSisState(String sisState) {
		this.sisState = sisState;
	}

	public String getSisStatus() {
		return sisStatus;
	}

	public void setSisStatus(String sisStatus) {
		this.sisStatus = sisStatus;
	}

	public String getSisType() {
		return sisType;
	}

	public void setSisType(String sisType) {
		this.sisType = sisType;
	}

	public Double getPercentageSaved() {
		return percentageSaved;
	}

	public void setPercentageSaved(Double percentageSaved) {
		this.percentageSaved = percentageSaved;
	}


}
