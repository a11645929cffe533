/*
 * Records an IP address, volume name, snapshot name and access time in milliseconds, all set by
 * the constructor. The class is Serializable, and each value has a plain getter and setter.
 */
package mod.sys.na.misc.datapool;

import java.io.Serializable;

public class PreviousRunSnapConfigData implements Serializable{

	/**
	 * A fixed serialVersionUID lets Java serialization accept bytes written by another build of
	 * this class with compatible fields. Changing this value makes such earlier bytes fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -1981353908012882492L;
	/**
	 * Holds the ipAddress
	 */
	private String ipAddress = null;
	/**
	 * Holds the volume name
	 */
	private String volume = null;
	/**
	 * Holds the snapshot name
	 */
	private String snapshot = null;
    /**
     * Holds the last access time in milliseconds.
     */
    private long accessTime = 0;

	/**
	 * The three String parameters share one type, so callers must keep the order of address,
	 * volume and snapshot; null is stored as given.
	 */
	public PreviousRunSnapConfigData(String ipAddress, String volume, String snapshot, long accessTime){
		this.ipAddress = ipAddress;
		this.volume = volume;
		this.snapshot = snapshot;
		this.accessTime = accessTime;
	}
	
    public long getAccessTime() {
        return accessTime;
    }
    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }
	public String getIpAddress() {
		return ipAddress;
	}
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public String getSnapshot() {
		return snapshot;
	}
	public void setSnapshot(String snapshot) {
		this.snapshot = snapshot;
	}
	public String getVolume() {
		return volume;
	}
	public void setVolume(String volume) {
		this.volume = volume;
	}	
}
