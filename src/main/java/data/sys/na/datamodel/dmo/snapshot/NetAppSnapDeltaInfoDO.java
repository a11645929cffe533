/*
 * Holds one comparison between two snapshots of a volume: the volume and both snapshot names,
 * their times, a consumed size and an elapsed time, all nullable wrappers that start out null.
 * Instances are filled either through the setters or by populateFrom, which accepts another object
 * of this same class, and getKey joins the three names into one identifier.
 */
package data.sys.na.datamodel.dmo.snapshot;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class NetAppSnapDeltaInfoDO extends DataModel implements TekObject
{
	private static final long serialVersionUID = 5739908447998433600L;
	private static final String CLASS_NAME_PREFIX = "NetAppSnapDiffInfoDO: ";

	/**
	 * These three names are what getKey builds the key from, so changing any of them changes the
	 * record's identity.
	 */
	private String volume         =  null;
	private String baseSnapshot   =  null;
	private String diffSnapshot   =  null;
	
	private Long   consumedSize   =  null;
	private Long   elapsedTime    =  null;
	
	private Long   baseSnapshotTime = null;
	private Long   diffSnapshotTime = null;
	
	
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

	@Override
	public final DataModel populateFrom(TekObject tekObj) {
		Logger logger = Logger.getLogger(NetAppSnapDeltaInfoDO.class.getName());
		// A null argument also fails this instanceof test and lands in the error branch, where
		// nothing is copied and this comes back unchanged.
		if (tekObj instanceof NetAppSnapDeltaInfoDO) {
			// The guard skips building the message string when debug output is off.
			if (logger.isDebugEnabled()) 
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			
		    // The cast cannot fail because of the instanceof check above; the copying itself is
		    // left to the inherited copyProperties, with this as the first argument.
		    NetAppSnapDeltaInfoDO netAppSnapDeltaInfo = (NetAppSnapDeltaInfoDO) tekObj;		    
			copyProperties(this, netAppSnapDeltaInfo);
		} 
		else {
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> "	+ tekObj);
		}
		return this;
	}
	
	/**
	 * Concatenates with no separator, so volume "vol1", base "a" and diff "b" give "vol1ab"; a
	 * null field appears as the text "null".
	 */
	@Override
	public String getKey() {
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

	public Long getConsumedSize() {
		return consumedSize;
	}

	public void setConsumedSize(Long consumedTime) {
		this.consumedSize = consumedTime;
	}

	public Long getElapsedTime() {
		return elapsedTime;
	}

	public void setElapsedTime(Long elapsedTime) {
		this.elapsedTime = elapsedTime;
	}
}
