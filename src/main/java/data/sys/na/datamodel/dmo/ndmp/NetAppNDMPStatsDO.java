/*
 * Carries per-controller NDMP state: whether NDMP is on, and the backup and restore success and
 * failure counts held in the Diff fields. Data comes in through the setters or through
 * populateFrom, which merges only another NetAppNDMPStatsDO through the inherited copyProperties
 * and logs anything else as an error. getKey returns a fixed string, so all instances share one
 * key.
 */
package data.sys.na.datamodel.dmo.ndmp;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Represents the ndmp information for a NetApp Controller.  The methods are
 * listed in alpha order.
 */
public final class NetAppNDMPStatsDO extends DataModel implements TekObject {
	/**
	 * This is the Java serial version identifier
	 */
	private static final long serialVersionUID = -2811795466627696133L;
	private static final String CLASS_NAME_PREFIX = "NetAppNDMPStatsDO: ";
	/**
	 * This is the Java class logger
	 */
	private static final Logger m_Logger = Logger.getLogger(NetAppNDMPStatsDO.class.getName());

	private Boolean ndmpOn = null;
	/**
	 * Counts held as Long wrappers, so an unset count is null rather than 0; nothing here computes
	 * a difference, and each field holds what its setter was given.
	 */
	private Long backupSuccessesDiff = null;
	private Long restoreSuccessesDiff = null;
	private Long backupFailuresDiff = null;
	private Long restoreFailuresDiff = null;

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#getKey()
	 */
	public final String getKey() {
		// A constant key means every instance reports the same identity, whatever its field
		// values.
		return ("ndmp");
	}
	
	/* (non-Javadoc)
	 * @see com.tektools.datamodel.DataModel#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@SuppressWarnings("deprecation")
	public final DataModel populateFrom(final TekObject tekObj) {
		// Null or any other type skips the copy and goes to the error log; this object is returned
		// either way.
		if (tekObj instanceof NetAppNDMPStatsDO) {
			if (m_Logger.isDebugEnabled()) {
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppNDMPStatsDO netAppNDMPStatsDO = (NetAppNDMPStatsDO) tekObj;
			copyProperties(this, netAppNDMPStatsDO);
		} else {
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		return (this);
	}

	public final Long getBackupFailuresDiff() {
		return backupFailuresDiff;
	}

	public final void setBackupFailuresDiff(Long backupFailuresDiff) {
		this.backupFailuresDiff = backupFailuresDiff;
	}

	public final Long getBackupSuccessesDiff() {
		return backupSuccessesDiff;
	}

	public final void setBackupSuccessesDiff(Long backupSuccessesDiff) {
		this.backupSuccessesDiff = backupSuccessesDiff;
	}

	public final Boolean getNdmpOn() {
		return ndmpOn;
	}

	public final void setNdmpOn(Boolean ndmpOn) {
		this.ndmpOn = ndmpOn;
	}

	public final Long getRestoreFailuresDiff() {
		return restoreFailuresDiff;
	}

	public final void setRestoreFailuresDiff(Long restoreFailuresDiff) {
		this.restoreFailuresDiff = restoreFailuresDiff;
	}

	public final Long getRestoreSuccessesDiff() {
		return restoreSuccessesDiff;
	}

	public final void setRestoreSuccessesDiff(Long restoreSuccessesDiff) {
		this.restoreSuccessesDiff = restoreSuccessesDiff;
	}
	
	
}
