package data.sys.na.datamodel.dmo.system;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 *
 * NetAppHostPerfDO This class is the Host Performance Statistic DataObject class holding
 * Netapp Host Performance Data
 *
 *
 */

public final class NetAppHostPerfDO extends DataModel implements TekObject {

    private static final long serialVersionUID = -1136937998247526841L;

    /**
     * Prepended to each message populateFrom logs, so the source class shows in the log line.
     */
    private static final String CLASS_NAME_PREFIX = "NetAppHostPerfDO: ";

    private static final Logger m_Logger = Logger.getLogger(NetAppHostPerfDO.class.getName());

    /**
     * Every metric starts as null, meaning not set. Getters return that null as is, so callers
     * must check before unboxing.
     */
    private Long cpuBusyPercent = null;

    private Long cpuIdlePercent = null;

    private Long nfsOps = null;

    private Long cifsOps = null;

    private Long httpOps = null;

    private Long cacheAge = null;

    private Long correctedMachineChecks = null;

    private String globalStatus = null;

    private String globalStatusMessages = null;

    private Long fcpReadBytes = null;
    
    private Long fcpWriteBytes = null;
    
    private Long iscsiReadBytes = null;
    
    private Long iscsiWriteBytes = null;
    
    private Long iscsiOps = null;
    
    /**
     * The counters above are held as Long, while the per-second rates from here on are held as
     * Float.
     */
    private Float nfsOpsPerSec = null;
    
    private Float cifsOpsPerSec = null;
    
    private Float httpOpsPerSec = null;
    
    /**
     * The disk rates are named in kilobytes per second, while the FCP, iSCSI and tape rates are
     * named in bytes per second. Convert before comparing them.
     */
    private Float diskReadKBytesPerSec = null;
    
    private Float diskWriteKBytesPerSec = null;
    
    private Float tapeReadBytesPerSec = null;
    
    private Float tapeWriteBytesPerSec = null;
    
    private Long correctedMachineChecksDiff = null;
    
    private Float freeMemoryKB = null;
    
    private Float fcpOpsPerSec = null;
    
    private Float fcpReadBytesPerSec = null;
    
    private Float fcpWriteBytesPerSec = null;
    
    private Float iscsiOpsPerSec =  null;
    
    private Float iscsiReadBytesPerSec =  null;
    
    private Float iscsiWriteBytesPerSec =  null;

    /**
     * @return the cacheAge
     */
    public final Long getCacheAge() {
        return this.cacheAge;
    }

    /**
     * @param ca
     *            the cacheAge to set
     */
    public final void setCacheAge(final Long ca) {
        this.cacheAge = ca;

    }

    /**
     * @return the cifsOps
     */
    public final Long getCifsOps() {
        return this.cifsOps;
    }

    /**
     * @param co
     *            the cifsOps to set
     */
    public final void setCifsOps(final Long co) {
        this.cifsOps = co;
    }

    /**
     * @return the cifsOpsPerSec
     */
    public final Float getCifsOpsPerSec() {
		return cifsOpsPerSec;
	}

    /**
     * @param cOPS
     *            the cifsOpsPerSec to set
     */
	public final void setCifsOpsPerSec(final Float cOPS) {
		this.cifsOpsPerSec = cOPS;
	}

    /**
     * @return the correctedMachineChecks
     */
    public final Long getCorrectedMachineChecks() {
        return this.correctedMachineChecks;
    }

    /**
     * @param cmc
     *            the correctedMachineChecks to set
     */
    public final void setCorrectedMachineChecks(final Long cmc) {
        this.correctedMachineChecks = cmc;
    }

    /**
     * 
     * @return the correctedMachineChecksDiff
     */
    public final Long getCorrectedMachineChecksDiff() {
		return correctedMachineChecksDiff;
	}
    
    /**
     * 
     * @param cmcd
     * 			the correctedMachineChecksDiff to set
     */
    public final void setCorrectedMachineChecksDiff(final Long cmcd) {
		this.correctedMachineChecksDiff = cmcd;
	}

    /**
     * @return the cpuBusyPercent
     */
    public final Long getCpuBusyPercent() {
        return this.cpuBusyPercent;
    }

    /**
     * @param cpuBP
     *            the cpuBusyPercent to set
     */
    public final void setCpuBusyPercent(final Long cpuBP) {
        this.cpuBusyPercent = cpuBP;
    }

    /**
     * @return the cpuIdlePercent
     */
    public final Long getCpuIdlePercent() {
        return this.cpuIdlePercent;
    }

    /**
     * @param cpuIP
     *            the cpuIdlePercent to set
     */
    public final void setCpuIdlePercent(final Long cpuIP) {
        this.cpuIdlePercent = cpuIP;
    }

    /**
	 * @return the diskReadKBytesPerSec
	 */
	public final Float getDiskReadKBytesPerSec() {
		return diskReadKBytesPerSec;
	}

	/**
	 * @param diskRBPS
	 *            the diskReadKBytesPerSec to set
	 */
	public final void setDiskReadKBytesPerSec(Float diskRBPS) {
		this.diskReadKBytesPerSec = diskRBPS;
	}

	/**
	 * @return the diskWriteKBytesPerSec
	 */
	public final Float getDiskWriteKBytesPerSec() {
		return diskWriteKBytesPerSec;
	}

	/**
	 * @param diskWBPS
	 *            the diskWriteKBytesPerSec to set
	 */
	public final void setDiskWriteKBytesPerSec(Float diskWBPS) {
		this.diskWriteKBytesPerSec = diskWBPS;
	}

	/**
     * @param fcpOps
     *            ignored, the fcpOps value is not stored
     */
    public final void setFcpOps(Long fcpOps) {
        // intentionally a no-op

    }
    
    /**
     * @return the fcpOpsPerSec
     */
    public final Float getFcpOpsPerSec() {
		return fcpOpsPerSec;
	}
    
    /**
     * @param fos
     * 			The fcpOpsPerSec to set 
     */
    public final void setFcpOpsPerSec(final Float fos) {
		this.fcpOpsPerSec = fos;
	}
    
    /**
     * @return the fcpReadBytes
     */
    public final Long getFcpReadBytes() {
		return fcpReadBytes;
	}
    
    /**
     * @param frb
     * 			The fcpReadBytes to set
     */
    public final void setFcpReadBytes(final Long frb) {
		this.fcpReadBytes = frb;
	}
    
    /**
     * @return the fcpReadBytesPerSec
     */
    public final Float getFcpReadBytesPerSec() {
		return fcpReadBytesPerSec;
	}
    
    /**
     * @param mFRBPS
     * 			The fcpReadBytesPerSec to set
     */
    public final void setFcpReadBytesPerSec(final Float mFRBPS) {
		this.fcpReadBytesPerSec = mFRBPS;
	}
    
    /**
     * @return the fcpWriteBytes
     */
    public final Long getFcpWriteBytes() {
		return fcpWriteBytes;
	}
    
    /**
     * @param fwb 
     * 			the fcpWriteBytes to set
     */
    public final void setFcpWriteBytes(final Long fwb) {
		this.fcpWriteBytes = fwb;
	}
    
    /**
     * @return the fcpWriteBytesPerSec
     */
    public final Float getFcpWriteBytesPerSec() {
		return fcpWriteBytesPerSec;
	}
    
    /**
     * @param mFWBPS
     * 			the fcpWriteBytesPerSec to set
     */
    public final void setFcpWriteBytesPerSec(final Float mFWBPS) {
		this.fcpWriteBytesPerSec = mFWBPS;
	}
    
    /**
     * @return the freeMemoryKB
     */
    public final Float getFreeMemoryKB() {
		return freeMemoryKB;
	}
    
    /**
     * @param fm
     * 			The freeMemoryKB to set
     */
    public final void setFreeMemoryKB(final Float fm) {
		this.freeMemoryKB = fm;
	}

	/**
     * @return the globalStatus
     */
    public final String getGlobalStatus() {
        return this.globalStatus;
    }

    /**
     * @param gs
     *            the globalStatus to set
     */
    public final void setGlobalStatus(final String gs) {
        this.globalStatus = gs;
    }

    /**
     * @return the globalStatusMessages
     */
    public final String getGlobalStatusMessages() {
        return this.globalStatusMessages;
    }

    /**
     * @param gsm
     *            the globalStatusMessages to set
     */
    public final void setGlobalStatusMessages(final String gsm) {
        this.globalStatusMessages = gsm;
    }

    /**
     * @return the httpOps
     */
    public final Long getHttpOps() {
        return this.httpOps;
    }

    /**
     * @param ho
     *            the httpOps to set
     */
    public final void setHttpOps(final Long ho) {
        this.httpOps = ho;
    }

    /**
     * @return the httpOpsPerSec
     */
    public final Float getHttpOpsPerSec() {
		return httpOpsPerSec;
	}

    /**
     * @param hOPS
     *            the httpOpsPerSec to set
     */
	public final void setHttpOpsPerSec(final Float hOPS) {
		this.httpOpsPerSec = hOPS;
	}

	/**
     * @return the iscsiOps
     */
    public final Long getIscsiOps() {
        return this.iscsiOps;
    }

    /**
     * @param io
     *            the iscsiOps to set
     */
    public final void setIscsiOps(final Long io) {
        this.iscsiOps = io;
    }

    /**
     * @return the iscsiOpsPerSec
     */
    public final Float getIscsiOpsPerSec() {
		return iscsiOpsPerSec;
	}
    
    /**
     * @param iOS
     * 			The iscsiOpsPerSec to set
     */
    public final void setIscsiOpsPerSec(final Float iOS) {
		this.iscsiOpsPerSec = iOS;
	}
    
    /**
     * @return the iscsiReadBytes
     */
    public final Long getIscsiReadBytes() {
		return iscsiReadBytes;
	}
    
    /**
     * @param irb
     * 			The iscsiReadBytes to set
     */
    public final void setIscsiReadBytes(final Long irb) {
		this.iscsiReadBytes = irb;
	}
    
    /**
     * @return the iscsiReadBytesPerSec
     */
    public final Float getIscsiReadBytesPerSec() {
		return iscsiReadBytesPerSec;
	}
    
    /**
     * @param mIRBPS
     * 			The iscsiReadBytesPerSec to set
     */
    public final void setIscsiReadBytesPerSec(final Float mIRBPS) {
		this.iscsiReadBytesPerSec = mIRBPS;
	}
    
    /**
     * @return the iscsiWriteBytes
     */
    public final Long getIscsiWriteBytes() {
		return iscsiWriteBytes;
	}
    
    /**
     * @param iwb 
     * 			the iscsiWriteBytes to set
     */
    public final void setIscsiWriteBytes(final Long iwb) {
		this.iscsiWriteBytes = iwb;
	}
    
    /**
     * @return the iscsiWriteBytesPerSec
     */
    public final Float getIscsiWriteBytesPerSec() {
		return iscsiWriteBytesPerSec;
	}
    
    /**
     * @param mIWBPS
     * 			the iscsiWriteBytesPerSec to set
     */
    public final void setIscsiWriteBytesPerSec(final Float mIWBPS) {
		this.iscsiWriteBytesPerSec = mIWBPS;
	}
    
	/**
     * @return the nfsOps
     */
    public final Long getNfsOps() {
        return this.nfsOps;
    }

    /**
     * @param nfs
     *            the nfsOps to set
     */
    public final void setNfsOps(final Long nfs) {
        this.nfsOps = nfs;
    }

    /**
     * @return the nfsOpsPerSec
     */
    public final Float getNfsOpsPerSec() {
		return nfsOpsPerSec;
	}

    /**
     * @param nOPS 
     * 			The nfsOpsPerSec to set
     */
	public final void setNfsOpsPerSec(final Float nOPS) {
		this.nfsOpsPerSec = nOPS;
	}

	/**
     * @return the tapeReadBytesPerSec
     */
    public final Float getTapeReadBytesPerSec() {
		return tapeReadBytesPerSec;
	}
    
    /**
     * @param tRB
     * 			The tapeReadBytesPerSec to set
     */
    public final void setTapeReadBytesPerSec(final Float tRB) {
		this.tapeReadBytesPerSec = tRB;
	}
    
    /**
     * @return the tapeWriteBytesPerSec
     */
    public final Float getTapeWriteBytesPerSec() {
		return tapeWriteBytesPerSec;
	}
    
    /**
     * @param tWB
     * 			The tapeWriteBytesPerSec to set
     */
    public final void setTapeWriteBytesPerSec(final Float tWB) {
		this.tapeWriteBytesPerSec = tWB;
	}

	/**
     * @return the key which is of type String, always "system"
     */
    public final String getKey() {
        // Every instance returns the same constant key. The key never varies with the stored
        // values, and two instances cannot be told apart by key.
        return "system";
    }

    /**
     * populateFrom This method gets the TekObject as input and copies its properties into this object
     * 
     * @param tekObj1
     *            This is a TekObject.
     * @return DataModel
     */
    public final DataModel populateFrom(final TekObject tekObj1) {

        NetAppHostPerfDO netAppHostPerfDO;

        // A null argument also fails this test, so it takes the error branch instead of throwing.
        if (tekObj1 instanceof NetAppHostPerfDO) {

            // The guard skips building the message string when debug logging is off.
            if (m_Logger.isDebugEnabled()) {
                m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj1);
            }

            netAppHostPerfDO = (NetAppHostPerfDO) tekObj1;
            
            // This object and the received one go to the inherited helper. The instanceof test
            // above guarantees the cast cannot fail.
            copyProperties(this, netAppHostPerfDO);


        } else {

            // On a type mismatch nothing is copied and no exception is raised. The caller gets
            // this object back with its fields unchanged.
            m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj1);
        }

        // This object is returned from both branches, so the return value alone does not show
        // whether a copy took place.
        return this ;
    }

	/**
	 * The received rate is dropped: no field holds it and no getter returns it. setFcpOps above
	 * behaves the same way for its argument.
	 */
	public final void setNetRcvdKBytesPerSec(Float netRcvdKBytesPerSec) {
		// intentionally a no-op
		
	}

	/**
	 * This setter also discards its argument, like setNetRcvdKBytesPerSec. Unlike the other
	 * setters, it is not final.
	 */
	public void setNetSentKBytesPerSec(Float netSentKBytesPerSec) {
		// intentionally a no-op
		
	}

	/**
	 * Sums the per-second rates of NFS, CIFS, HTTP, FCP and iSCSI. A rate that was never set, or
	 * was set to null, counts as zero. The result is therefore never null, and it is 0.0 when all
	 * five rates are null. For example, nfsOpsPerSec 10.5 and cifsOpsPerSec 2.0 with the rest null
	 * give 12.5.
	 */
	public Float getTotalOpsPerSec() {
		// The total is kept in a primitive float, so each non-null rate is unboxed as it is added.
		float mTOPS=0.0f;
		if(this.nfsOpsPerSec!=null){
			mTOPS+=nfsOpsPerSec;
		}
		if(this.cifsOpsPerSec!=null){
			mTOPS+=cifsOpsPerSec;
		}
		if(this.httpOpsPerSec!=null){
			mTOPS+=httpOpsPerSec;
		}
		if(this.fcpOpsPerSec!=null){
			mTOPS+=fcpOpsPerSec;
		}
		if(this.iscsiOpsPerSec!=null){
			mTOPS+=iscsiOpsPerSec;
		}
		
		// A total of 0.0 looks the same for a host with no traffic and a host with no rates set.
		// Check the individual getters when the difference matters.
		return new Float(mTOPS);
	}

}
