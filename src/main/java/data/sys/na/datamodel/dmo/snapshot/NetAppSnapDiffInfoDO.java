/*
 * Describes one file-level entry between a base and a diff snapshot of a volume: the file's inode
 * and name, its size, four Long time stamps, a change-type string and the times of the two
 * snapshots. Like the delta record, it is filled through setters or by populateFrom from another
 * instance of this class. getKey uses only the volume and the two snapshot names, so every entry
 * from the same snapshot pair yields the same key, whatever file it describes.
 */
package data.sys.na.datamodel.dmo.snapshot;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class NetAppSnapDiffInfoDO extends DataModel implements TekObject
{
	private static final long serialVersionUID = 1836204821814643636L;
	private static final String CLASS_NAME_PREFIX = "NetAppSnapDiffInfoDO: ";
	
	/**
	 * Only these three fields feed getKey; inode and fileName play no part in it.
	 */
	private String volume       =  null;
	private String baseSnapshot =  null;
	private String diffSnapshot =  null;
	
    /**
     * The inode is held as a String, so no numeric parsing or range check happens here.
     */
    private String inode        =  null;
    private String fileName     =  null;
    private Long   size         =  null;
    
    private Long   baseSnapshotTime = null;
    private Long   diffSnapshotTime = null;
    
    /**
     * The four times are stored exactly as passed in; this class does no conversion or validation
     * on them.
     */
    private Long   mtime        =  null;
    private Long   ctime        =  null;
    private Long   atime        =  null;
    private Long   crtime       =  null;
    
    /**
     * Free text; no set of allowed values is checked anywhere in this class.
     */
    private String changeType   =  null;

	@Override
	public final DataModel populateFrom(TekObject tekObj) {
		Logger logger = Logger.getLogger(NetAppSnapDiffInfoDO.class.getName());
		// A null argument fails this test too, so it is logged as an error and this is returned
		// with no fields touched.
		if (tekObj instanceof NetAppSnapDiffInfoDO) {
			if (logger.isDebugEnabled()) 
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			
		    NetAppSnapDiffInfoDO netAppSnapDiffInfo = (NetAppSnapDiffInfoDO) tekObj;		    
			// Copying is delegated to the inherited copyProperties, with this as the first
			// argument and the cast source as the second.
			copyProperties(this, netAppSnapDiffInfo);
		} 
		else {
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> "	+ tekObj);
		}
		return this;
	}
	
	@Override
	public String getKey() {
		// Volume "vol1", base "s1" and diff "s2" give "vol1s1s2" for every file in that pair; a
		// null field appears as the text "null".
		return volume+baseSnapshot+diffSnapshot;
	}
	
	public String getVolume() {
		return volume;
	}
	
	public void setVolume(String volume) {
		this.volume = volume;
	}
	
	public String getBaseSnapshot() {
		return baseSnapshot;
	}
	
	public void setBaseSnapshot(String baseSnapshot) {
		this.baseSnapshot = baseSnapshot;
	}
	
	public String getDiffSnapshot() {
		return diffSnapshot;
	}
	
	public void setDiffSnapshot(String diffSnapshot) {
		this.diffSnapshot = diffSnapshot;
	}
	
	public String getInode() {
		return inode;
	}
	
	public void setInode(String inode) {
		this.inode = inode;
	}
	
	public String getFileName() {
		return fileName;
	}
	
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public Long getMtime() {
		return mtime;
	}
	
	public void setMtime(Long mtime) {
		this.mtime = mtime;
	}
	
	public Long getCtime() {
		return ctime;
	}
	
	public void setCtime(Long ctime) {
		this.ctime = ctime;
	}
	
	public Long getAtime() {
		return atime;
	}
	
	public void setAtime(Long atime) {
		this.atime = atime;
	}
	
	public Long getBaseSnapshotTime() {
		return baseSnapshotTime;
	}

	public void setBaseSnapshotTime(Long baseSnapshotTime) {
		this.baseSnapshotTime = baseSnapshotTime;
	}

	public Long getDiffSnapshotTime() {
		return diffSnapshotTime;
	}

	public void setDiffSnapshotTime(Long diffSnapshotTime) {
		this.diffSnapshotTime = diffSnapshotTime;
	}

	public Long getSize() {
		return size;
	}

	public void setSize(Long size) {
		this.size = size;
	}
	
	public String getChangeType() {
		return changeType;
	}

	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public Long getCrtime() {
		return crtime;
	}

	public void setCrtime(Long crtime) {
		this.crtime = crtime;
	}
}
