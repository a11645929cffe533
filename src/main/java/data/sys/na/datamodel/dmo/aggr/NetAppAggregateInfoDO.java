/*
 * Holds one aggregate's capacity and usage figures as nullable boxed fields, keyed by its name.
 * Callers either set fields one by one through the setters or pass a populated instance to
 * populateFrom, which hands both objects to the inherited copyProperties. getFreeMB and getUsedMB
 * are not stored: they compute megabyte values from the kilobyte fields each time they are called.
 */
package data.sys.na.datamodel.dmo.aggr;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public final class NetAppAggregateInfoDO extends DataModel implements TekObject {
    private static final long serialVersionUID = 7014750066816170738L;
    private static final String CLASS_NAME_PREFIX = "NetAppAggrInfoDO: ";
    private static final Logger m_Logger = Logger.getLogger(NetAppAggregateInfoDO.class.getName());
    
    /**
     * Also the value getKey returns, so the key stays null until setName is called.
     */
    private String name = null;

    /**
     * All numeric fields are boxed and start null, so a getter returning null means the value was
     * never set (or was set to null), not that it is zero.
     */
    private Long maxFilesUsed = null;

    private Long maxFilesPossible = null;

    private Long totalKBytes = null;

    private Long usedKBytes = null;

    private Long freeKBytes = null;
    
    /**
     * The usage-percentage values and their _time companions are all Float; nothing here relates
     * them to each other or checks their range, so they are stored exactly as given.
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
     * These act* values are stored separately from the kilobyte fields: getUsedMB and getFreeMB
     * never read them, and nothing here keeps the two sets consistent.
     */
    private Long actUsedMB = null;
    private Long actFreeMB = null;
    private Double actUsedPercent = null;


    public Float getFs_used_percent() {
		return fs_used_percent;
	}

	public void setFs_used_percent(Float fs_used_percent) {
		this.fs_used_percent = fs_used_percent;
	}

	public Float getFs_used_percent_close() {
		return fs_used_percent_close;
	}

	public void setFs_used_percent_close(Float fs_used_percent_close) {
		this.fs_used_percent_close = fs_used_percent_close;
	}

	public Float getFs_used_percent_close_time() {
		return fs_used_percent_close_time;
	}

	public void setFs_used_percent_close_time(Float fs_used_percent_close_time) {
		this.fs_used_percent_close_time = fs_used_percent_close_time;
	}

	public Float getFs_used_percent_hi() {
		return fs_used_percent_hi;
	}

	public void setFs_used_percent_hi(Float fs_used_percent_hi) {
		this.fs_used_percent_hi = fs_used_percent_hi;
	}

	public Float getFs_used_percent_hi_time() {
		return fs_used_percent_hi_time;
	}

	public void setFs_used_percent_hi_time(Float fs_used_percent_hi_time) {
		this.fs_used_percent_hi_time = fs_used_percent_hi_time;
	}

	public Float getFs_used_percent_low() {
		return fs_used_percent_low;
	}

	public void setFs_used_percent_low(Float fs_used_percent_low) {
		this.fs_used_percent_low = fs_used_percent_low;
	}

	public Float getFs_used_percent_low_time() {
		return fs_used_percent_low_time;
	}

	public void setFs_used_percent_low_time(Float fs_used_percent_low_time) {
		this.fs_used_percent_low_time = fs_used_percent_low_time;
	}

	public Float getFs_used_percent_open() {
		return fs_used_percent_open;
	}

	public void setFs_used_percent_open(Float fs_used_percent_open) {
		this.fs_used_percent_open = fs_used_percent_open;
	}

	public Float getFs_used_percent_open_time() {
		return fs_used_percent_open_time;
	}

	public void setFs_used_percent_open_time(Float fs_used_percent_open_time) {
		this.fs_used_percent_open_time = fs_used_percent_open_time;
	}

    /**
     * Returns name, so two instances with the same name yield equal keys; returns null if no name
     * has been set.
     */
    public final String getKey() {
        return name;
    }

    /**
     * A null argument fails the instanceof test and takes the error branch, as does any other
     * TekObject type. Either way the method returns this, so a caller cannot tell from the result
     * whether anything was copied; only the error log records the rejection.
     */
    public final DataModel populateFrom(TekObject tekObj) {
        if (tekObj instanceof NetAppAggregateInfoDO) {
            // The isDebugEnabled check avoids building the message, including the received
            // object's toString, when debug logging is off.
            if (m_Logger.isDebugEnabled()) m_Logger.debug(CLASS_NAME_PREFIX 
                + "Received TekObject -> " + tekObj);
            NetAppAggregateInfoDO netAppAggrInfoDO = (NetAppAggregateInfoDO)tekObj;
            copyProperties(this, netAppAggrInfoDO);
        } else {
            m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " 
                + tekObj);
        }
        return this;
    }

    public final Long getMaxFilesPossible() {
        return maxFilesPossible;
    }

    public final void setMaxFilesPossible(Long maxFilesPossible) {
        this.maxFilesPossible = maxFilesPossible;
    }

    public final Long getMaxFilesUsed() {
        return maxFilesUsed;
    }

    public final void setMaxFilesUsed(Long maxFilesUsed) {
        this.maxFilesUsed = maxFilesUsed;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final Long getTotalKBytes() {
        return totalKBytes;
    }

    public final void setTotalKBytes(Long totalKBytes) {
        this.totalKBytes = totalKBytes;
    }

    public final Long getUsedKBytes() {
        return usedKBytes;
    }

    public final void setUsedKBytes(Long usedKBytes) {
        this.usedKBytes = usedKBytes;
    }
    
    /**
     * @return the freeKBytes
     */
    public Long getFreeKBytes() {
        return freeKBytes;
    }

    /**
     * Integer division truncates toward zero: 2047 KB gives 1 MB and 1023 KB gives 0. Returns null
     * rather than 0 when freeKBytes is unset, so callers must check for null before unboxing.
     */
    public Long getFreeMB() {
    	if(freeKBytes != null){
			return (new Long (this.freeKBytes/1024));		
    	} else {
    		return null;
    	}
	}
    
    /**
     * Same conversion as getFreeMB applied to usedKBytes: 5120 KB gives 5 MB, while 5119 KB gives
     * 4, and an unset usedKBytes gives null.
     */
    public Long getUsedMB() {
    	if(usedKBytes != null){
			return (new Long (this.usedKBytes/1024));		
    	} else {
    		return null;
    	}
	}

	/**
     * @param freeKBytes the freeKBytes to set
     */
    public void setFreeKBytes(Long freeKBytes) {
        this.freeKBytes = freeKBytes;
    }

	public final Long getActUsedMB() {
		return actUsedMB;
	}

	public final void setActUsedMB(Long actUsedMB) {
		this.actUsedMB = actUsedMB;
	}

	public final Double getActUsedPercent() {
		return actUsedPercent;
	}

	public final void setActUsedPercent(Double actUsedPercent) {
		this.actUsedPercent = actUsedPercent;
	}

	public final Long getActFreeMB() {
		return actFreeMB;
	}

	public final void setActFreeMB(Long actFreeMB) {
		this.actFreeMB = actFreeMB;
	}
}
