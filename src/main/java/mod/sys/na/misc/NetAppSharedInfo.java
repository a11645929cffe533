/*
 * Keeps two lookup tables keyed by path string, one of quota usage entries and one of volume
 * records. Both are filled through the add methods and read back by the same key.
 */
package mod.sys.na.misc;

import data.sys.na.datamodel.dmo.volume.NetAppVolumeInfoDO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Quota usage information and the Volume information is stored here.
 */
public class NetAppSharedInfo implements Serializable {
    /** Serial version UID */
    private static final long serialVersionUID = 1L;
    private HashMap m_QuotaMap = null;
    private HashMap m_VolumeMap = null;
    
    public NetAppSharedInfo(){
    	m_QuotaMap = new HashMap();
    	m_VolumeMap = new HashMap();
    }

   
    /**
     * Adding again with the same key replaces the earlier entry. A key that was never added makes
     * getQuota return null.
     */
    public final void addQuota(String quota, NetAppUsageInfo netAppUsageInfo){
    	m_QuotaMap.put(quota, netAppUsageInfo);
    }
    
    public final void addVolume(String volume, NetAppVolumeInfoDO netAppVolumeInfo){
    	m_VolumeMap.put(volume, netAppVolumeInfo);
    }
    public final NetAppUsageInfo getQuota(String path){
    	return (NetAppUsageInfo) m_QuotaMap.get(path);
    }
    public final NetAppVolumeInfoDO getVolume(String path){
    	NetAppVolumeInfoDO netAppVolumeInfoDO = (NetAppVolumeInfoDO) m_VolumeMap.get(path);
    	return netAppVolumeInfoDO ;
    }
    
  
    /**
     * Returns the map itself rather than a copy, so changes made through it also show up in
     * getVolume.
     */
    public final Map getVolumeMap(){
    	return m_VolumeMap;
    }
}
