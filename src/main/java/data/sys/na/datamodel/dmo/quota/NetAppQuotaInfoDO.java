package data.sys.na.datamodel.dmo.quota;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * The NetApp Quota reporting object.
 *
 */
public final class NetAppQuotaInfoDO extends DataModel implements TekObject 
{
	
	/**
	 * Serializable. Should be updated if the state of the class is updated.
	 */
	private static final long serialVersionUID = -1676690200015203597L;

	private static final String CLASS_NAME_PREFIX = "NetAppQuotaInfoDO: ";
	
	/**
	 * Log4j Logger for this class.
	 */
	private static final Logger m_Logger = Logger.getLogger(NetAppQuotaInfoDO.class.getName());
	
	/**
	 * The tree field is the key returned by getKey, so it must be set before the object is keyed.
	 */
	private String tree = null;

	/**
	 * The disk limit, used and free values are Long. The file counts, soft limits and threshold
	 * are kept as Strings and are not parsed in this class.
	 */
	private Long diskLimit = null;
	private Long diskUsed = null;
	private Long diskFreeMB = null;
	private String fileLimit = null;
	private String filesUsed = null;
	private String pathName = null;
	private String quotaType = null;
	private String softDiskLimit = null;
	private String softFileLimit = null;
	private String threshold = null;
	private String vfiler = null;
	private String volume = null;
	
	/**
	 * This group holds a current value plus hi, low, open and close values, each paired with a
	 * _time field. All of them are Float and start null.
	 */
	private Float fs_used_percent = null;
	private Float fs_used_percent_hi = null;
	private Float fs_used_percent_hi_time = null;
	private Float fs_used_percent_low = null;
	private Float fs_used_percent_low_time = null;
	private Float fs_used_percent_open = null;
	private Float fs_used_percent_open_time = null;
	private Float fs_used_percent_close = null;
	private Float fs_used_percent_close_time = null;
	
	/**
	 * Return the key for this object, the tree name.
	 */
	@Override
	public final String getKey()
	{
		// Quotas in different volumes or vfilers that have the same tree name return the same key.
		return tree;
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
		// A null or differently typed argument skips the copy, logs an error and returns this
		// object unchanged.
		if(tekObj instanceof NetAppQuotaInfoDO)
		{
			if(m_Logger.isDebugEnabled())
			{
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			
			NetAppQuotaInfoDO netAppQuotaInfoDO = (NetAppQuotaInfoDO)tekObj;
			copyProperties(this, netAppQuotaInfoDO);
		}
		else
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		
		return this;
	}

	public final Long getDiskLimit() {
		return diskLimit;
	}

	public final void setDiskLimit(Long diskLimit) {
		this.diskLimit = diskLimit;
	}

	public final Long getDiskUsed() {
		return diskUsed;
	}

	public final void setDiskUsed(Long diskUsed) {
		this.diskUsed = diskUsed;
	}

	public final String getFileLimit() {
		return fileLimit;
	}

	public final void setFileLimit(String fileLimit) {
		this.fileLimit = fileLimit;
	}

	public final String getFilesUsed() {
		return filesUsed;
	}

	public final void setFilesUsed(String filesUsed) {
		this.filesUsed = filesUsed;
	}

	public final String getPathName() {
		return pathName;
	}

	/**
	 * The quotaTarget argument is stored in pathName, and there is no separate quotaTarget field.
	 */
	public final void setPathName(String quotaTarget) {
		this.pathName = quotaTarget;
	}

	public final String getQuotaType() {
		return quotaType;
	}

	public final void setQuotaType(String quotaType) {
		this.quotaType = quotaType;
	}

	public final String getSoftDiskLimit() {
		return softDiskLimit;
	}

	public final void setSoftDiskLimit(String softDiskLimit) {
		this.softDiskLimit = softDiskLimit;
	}

	public final String getSoftFileLimit() {
		return softFileLimit;
	}

	public final void setSoftFileLimit(String softFileLimit) {
		this.softFileLimit = softFileLimit;
	}

	public final String getThreshold() {
		return threshold;
	}

	public final void setThreshold(String threshold) {
		this.threshold = threshold;
	}

	public final String getTree() {
		return tree;
	}

	public final void setTree(String tree) {
		this.tree = tree;
	}

	public final String getVfiler() {
		return vfiler;
	}

	public final void setVfiler(String vfiler) {
		this.vfiler = vfiler;
	}

	public final String getVolume() {
		return volume;
	}

	public final void setVolume(String volume) {
		this.volume = volume;
	}

	/**
	 * @return the fs_used_percent
	 */
	public final Float getFs_used_percent() {
		return fs_used_percent;
	}

	/**
	 * @param fs_used_percent the fs_used_percent to set
	 */
	public final void setFs_used_percent(Float fs_used_percent) {
		this.fs_used_percent = fs_used_percent;
	}

	/**
	 * @return the fs_used_percent_close
	 */
	public final Float getFs_used_percent_close() {
		return fs_used_percent_close;
	}

	/**
	 * @param fs_used_percent_close the fs_used_percent_close to set
	 */
	public final void setFs_used_percent_close(Float fs_used_percent_close) {
		this.fs_used_percent_close = fs_used_percent_close;
	}

	/**
	 * @return the fs_used_percent_close_time
	 */
	public final Float getFs_used_percent_close_time() {
		return fs_used_percent_close_time;
	}

	/**
	 * @param fs_used_percent_close_time the fs_used_percent_close_time to set
	 */
	public final void setFs_used_percent_close_time(
			Float fs_used_percent_close_time) {
		this.fs_used_percent_close_time = fs_used_percent_close_time;
	}

	/**
	 * @return the fs_used_percent_hi
	 */
	public final Float getFs_used_percent_hi() {
		return fs_used_percent_hi;
	}

	/**
	 * @param fs_used_percent_hi the fs_used_percent_hi to set
	 */
	public final void setFs_used_percent_hi(Float fs_used_percent_hi) {
		this.fs_used_percent_hi = fs_used_percent_hi;
	}

	/**
	 * @return the fs_used_percent_hi_time
	 */
	public final Float getFs_used_percent_hi_time() {
		return fs_used_percent_hi_time;
	}

	/**
	 * @param fs_used_percent_hi_time the fs_used_percent_hi_time to set
	 */
	public final void setFs_used_percent_hi_time(Float fs_used_percent_hi_time) {
		this.fs_used_percent_hi_time = fs_used_percent_hi_time;
	}

	/**
	 * @return the fs_used_percent_low
	 */
	public final Float getFs_used_percent_low() {
		return fs_used_percent_low;
	}

	/**
	 * @param fs_used_percent_low the fs_used_percent_low to set
	 */
	public final void setFs_used_percent_low(Float fs_used_percent_low) {
		this.fs_used_percent_low = fs_used_percent_low;
	}

	/**
	 * @return the fs_used_percent_low_time
	 */
	public final Float getFs_used_percent_low_time() {
		return fs_used_percent_low_time;
	}

	/**
	 * @param fs_used_percent_low_time the fs_used_percent_low_time to set
	 */
	public final void setFs_used_percent_low_time(Float fs_used_percent_low_time) {
		this.fs_used_percent_low_time = fs_used_percent_low_time;
	}

	/**
	 * @return the fs_used_percent_open
	 */
	public final Float getFs_used_percent_open() {
		return fs_used_percent_open;
	}

	/**
	 * @param fs_used_percent_open the fs_used_percent_open to set
	 */
	public final void setFs_used_percent_open(Float fs_used_percent_open) {
		this.fs_used_percent_open = fs_used_percent_open;
	}

	/**
	 * @return the fs_used_percent_open_time
	 */
	public final Float getFs_used_percent_open_time() {
		return fs_used_percent_open_time;
	}

	/**
	 * @param fs_used_percent_open_time the fs_used_percent_open_time to set
	 */
	public final void setFs_used_percent_open_time(
			Float fs_used_percent_open_time) {
		this.fs_used_percent_open_time = fs_used_percent_open_time;
	}

	/**
	 * @return the diskFreeMB
	 */
	public final Long getDiskFreeMB() {
		return diskFreeMB;
	}
	
	/**
	 * @return the diskFreeKB
	 */
	public final long getDiskFreeKB() {
		// diskFreeMB is unboxed here, so this throws NullPointerException until setDiskFreeMB has
		// been given a non-null value. The product uses long arithmetic. Example: 250 MB gives 250
		// * 1024 = 256000 KB.
		return diskFreeMB*1024L;
	}

	/**
	 * @param diskFree the diskFree to set
	 */
	public final void setDiskFreeMB(Long diskFree) {
		// getDiskFreeKB derives its value from this field, so passing null here makes that getter
		// throw.
		this.diskFreeMB = diskFree;
	}
}
