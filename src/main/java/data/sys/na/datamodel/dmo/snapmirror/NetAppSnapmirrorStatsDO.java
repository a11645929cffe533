/*
 * Holds one snapshot of SnapMirror I/O statistics and the licensing flag, as nullable Long
 * counters, rates and difference values plus two free-form strings, all read and written through
 * plain getters and setters. The key is a fixed literal rather than a field value, so every
 * instance reports the same key. populateFrom fills this object from another instance of the same
 * class by handing both to the inherited copyProperties. Any other input type is only logged, and
 * the object keeps its current field values.
 */
package data.sys.na.datamodel.dmo.snapmirror;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 *	Data Module Object representing a NetApp Snapmirror 
 */
public final class NetAppSnapmirrorStatsDO extends DataModel implements TekObject {

	/**
	 *	Serialization ID
	 */
	private static final long serialVersionUID = -2716963162010321917L;
	
	/**
	 *	Class name prefix, for debugging purpose only
	 */
	private static final String CLASS_NAME_PREFIX = "NetAppSnapmirrorStatsDO: ";
	
	/**
	 *	Class Logger for this object
	 */
	private static final Logger m_Logger = Logger.getLogger(NetAppSnapmirrorStatsDO.class.getName());

	/**
     * Snapmirror --> Objects --> snapmirror --> instances --> snapmirror-iostat
     */
    private String snapmirrorOn = null;
    
    /**
     * Snapmirror --> Objects --> snapmirror --> instances --> snapmirror-iostat
     */
	private Long snapmirrorActiveRestoreCount = null;

	/**
     * Snapmirror --> Objects --> snapmirror --> instances --> snapmirror-iostat
     */
    private Long snapmirrorScheduledRestoreCount = null;
    
    /**
	 * Snapmirror --> Objects --> snapmirror --> instances --> snapmirror-iostat
	 */
	private Long snapmirrorBackupNumber = null;

	/**
     * Snapmirror --> Objects --> snapmirror --> instances --> snapmirror-iostat
     */
	private Long snapmirrorBackupSuccessesDiff = null;

	/**
     * Snapmirror --> Objects --> snapmirror --> instances --> snapmirror-iostat
     */
	private Long snapmirrorRestoreSuccessesDiff = null;

	/**
     * Snapmirror --> Objects --> snapmirror --> instances --> snapmirror-iostat
     */
	private Long snapmirrorBackupAbortsDiff = null; 

	/**
     * Snapmirror --> Objects --> snapmirror --> instances --> snapmirror-iostat
     */
	private Long snapmirrorRestoreRestartAbortsDiff = null;

	/**
     * Snapmirror --> Objects --> snapmirror --> instances --> snapmirror-iostat
     */
	private Long snapmirrorRestoreWaitAbortsDiff = null;

	/**
	 * snapmirror/snapmirror--snapmirror-iostat-iterator-ret-type/snapmirror-iostat/snapmirror-bytes-written-persec
	 */
	private Long snapmirrorBytesWrittenPerSec = null;

	/**
	 * snapmirror/snapmirror--snapmirror-iostat-iterator-ret-type/snapmirror-iostat/snapmirror-bytes-read-persec
	 */
	private Long snapmirrorBytesReadPerSec = null;

	/**
	 * snapmirror/snapmirror--snapmirror-iostat-iterator-ret-type/snapmirror-iostat/snapmirror-active-dst-number
	 */
	private Long snapmirrorActiveDstNumber = null;

	/**
	 * snapmirror/snapmirror--snapmirror-iostat-iterator-ret-type/snapmirror-iostat/snapmirror-active-src-number
	 */
	private Long snapmirrorActiveSrcNumber = null;

	/**
	 * snapmirror/snapmirror--snapmirror-iostat-iterator-ret-type/snapmirror-iostat/snapmirror-filer-total-dst-successes-diff
	 */
	private Long snapmirrorFilerTotalDstSuccessesDiff = null;

	/**
	 * snapmirror/snapmirror--snapmirror-iostat-iterator-ret-type/snapmirror-iostat/snapmirror-filer-total-src-successes-diff
	 */
	private Long snapmirrorFilerTotalSrcSuccessesDiff = null;
	
	/**
	 * snapmirror/snapmirror--snapmirror-iostat-iterator-ret-type/snapmirror-iostat/snapmirror-filer-total-src-failures-diff
	 */
	private Long snapmirrorFilerTotalSrcFailuresDiff = null;
	
	/**
	 * snapmirror/snapmirror--snapmirror-iostat-iterator-ret-type/snapmirror-iostat/snapmirror-filer-total-dst-failures-diff
	 */
	private Long snapmirrorFilerTotalDstFailuresDiff = null;
	
	/**
	 * snapmirror/snapmirror--snapmirror-iostat-iterator-ret-type/snapmirror-iostat/snapmirror-filer-total-dst-deferments-diff
	 */
	private Long snapmirrorFilerTotalDstDefermentsDiff = null;
	
	/**
	 * snapmirror/snapmirror/snapmirror-info/snapmirror-is-licensed  yes  = Available || no  = Not Available
	 */
	private String snapmirrorIsLicensed = null;
	

     //
     // API
    //
	/**
	 *	@return unique key to identify rows in Datasources
	 */
	public final String getKey() {
		// A fixed literal rather than a field, so the key does not depend on any value set on the
		// object; two instances with different statistics still return identical keys.
		return "snapmirrorstats";
	}
	
    /**
	 *	Is a copy like operation which should transform any given TekObject to NetApp Snapmirror stats specific
	 *
	 *	@param tekObj	- Any TekObject type
	 *	@return DataModel -	returns this object of the class NetAppSnapmirrorStatsDO
	 */
	public final DataModel populateFrom(final TekObject tekObj) {
		//
		//	If it's a NetAppSnapmirrorStatsDO instance, cast and copy props
		//	Else, it's unexpected instance, just log error
		//
		if (tekObj instanceof NetAppSnapmirrorStatsDO) {
			// The guard skips building the concatenated message, which calls tekObj's toString,
			// when debug logging is off.
			if (m_Logger.isDebugEnabled()) {
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			// The cast cannot throw a ClassCastException here because the instanceof test above
			// has already passed.
			NetAppSnapmirrorStatsDO netAppSnapmirrorStatsDO = (NetAppSnapmirrorStatsDO) tekObj;
			// Passes this object first and the received one second to the inherited
			// copyProperties; that argument order decides which side is written, so keep it when
			// editing.
			copyProperties(this, netAppSnapmirrorStatsDO);
		} else {
			// Any other type, including null (instanceof is false for null), lands here. Nothing
			// is copied and no exception is thrown, so the object keeps whatever values it already
			// had.
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		// Both branches return this, so a caller cannot tell from the return value whether the
		// copy happened; only the error log shows a rejected input.
		return this;
	}

	/**
	 * Every numeric field is a boxed Long that starts as null, meaning never set; a caller that
	 * unboxes to long without a null check gets a NullPointerException.
	 */
	public final Long getSnapmirrorActiveDstNumber() {
		return snapmirrorActiveDstNumber;
	}
	/**
	 * Stores the reference as given; null is accepted and simply clears the value.
	 */
	public final void setSnapmirrorActiveDstNumber(Long snapmirrorActiveDstNumber) {
		this.snapmirrorActiveDstNumber = snapmirrorActiveDstNumber;
	}

	/**
	 * Returns whatever count the collector last set; the class does no counting of its own.
	 */
	public final Long getSnapmirrorActiveRestoreCount() {
		return snapmirrorActiveRestoreCount;
	}
	public final void setSnapmirrorActiveRestoreCount(Long snapmirrorActiveRestoreCount) {
		this.snapmirrorActiveRestoreCount = snapmirrorActiveRestoreCount;
	}

	/**
	 * Returns the source-side counterpart of the destination count above; the two are set
	 * independently and never summed here.
	 */
	public final Long getSnapmirrorActiveSrcNumber() {
		return snapmirrorActiveSrcNumber;
	}
	public final void setSnapmirrorActiveSrcNumber(Long snapmirrorActiveSrcNumber) {
		this.snapmirrorActiveSrcNumber = snapmirrorActiveSrcNumber;
	}

	/**
	 * The Diff fields hold values that callers supply already as differences; this class keeps no
	 * earlier sample and computes no deltas.
	 */
	public final Long getSnapmirrorBackupAbortsDiff() {
		return snapmirrorBackupAbortsDiff;
	}
	public final void setSnapmirrorBackupAbortsDiff(Long snapmirrorBackupAbortsDiff) {
		this.snapmirrorBackupAbortsDiff = snapmirrorBackupAbortsDiff;
	}

	/**
	 * Returns the stored number as set, with no range check.
	 */
	public final Long getSnapmirrorBackupNumber() {
		return snapmirrorBackupNumber;
	}
	public final void setSnapmirrorBackupNumber(Long snapmirrorBackupNumber) {
		this.snapmirrorBackupNumber = snapmirrorBackupNumber;
	}

	/**
	 * Returns the backup success difference as given by the caller, or null if it was never set.
	 */
	public final Long getSnapmirrorBackupSuccessesDiff() {
		return snapmirrorBackupSuccessesDiff;
	}
	public final void setSnapmirrorBackupSuccessesDiff(Long snapmirrorBackupSuccessesDiff) {
		this.snapmirrorBackupSuccessesDiff = snapmirrorBackupSuccessesDiff;
	}

	/**
	 * Per-second rates are stored as whole Long values; no unit conversion or averaging happens in
	 * this class.
	 */
	public final Long getSnapmirrorBytesReadPerSec() {
		return snapmirrorBytesReadPerSec;
	}
	public final void setSnapmirrorBytesReadPerSec(Long snapmirrorBytesReadPerSec) {
		this.snapmirrorBytesReadPerSec = snapmirrorBytesReadPerSec;
	}

	/**
	 * Returns the write rate exactly as set; it is read and written independently of the read rate
	 * above.
	 */
	public final Long getSnapmirrorBytesWrittenPerSec() {
		return snapmirrorBytesWrittenPerSec;
	}
	public final void setSnapmirrorBytesWrittenPerSec(Long snapmirrorBytesWrittenPerSec) {
		this.snapmirrorBytesWrittenPerSec = snapmirrorBytesWrittenPerSec;
	}

	/**
	 * The filer-wide Dst and Src counters are separate fields with no cross-check, so a success
	 * value and a failure value may come from different samples if set at different times.
	 */
	public final Long getSnapmirrorFilerTotalDstDefermentsDiff() {
		return snapmirrorFilerTotalDstDefermentsDiff;
	}
	public final void setSnapmirrorFilerTotalDstDefermentsDiff(
			Long snapmirrorFilerTotalDstDefermentsDiff) {
		this.snapmirrorFilerTotalDstDefermentsDiff = snapmirrorFilerTotalDstDefermentsDiff;
	}

	/**
	 * Returns the destination failure difference unchanged, or null when unset.
	 */
	public final Long getSnapmirrorFilerTotalDstFailuresDiff() {
		return snapmirrorFilerTotalDstFailuresDiff;
	}
	public final void setSnapmirrorFilerTotalDstFailuresDiff(
			Long snapmirrorFilerTotalDstFailuresDiff) {
		this.snapmirrorFilerTotalDstFailuresDiff = snapmirrorFilerTotalDstFailuresDiff;
	}

	/**
	 * Returns the destination success difference unchanged, or null when unset.
	 */
	public final Long getSnapmirrorFilerTotalDstSuccessesDiff() {
		return snapmirrorFilerTotalDstSuccessesDiff;
	}
	public final void setSnapmirrorFilerTotalDstSuccessesDiff(
			Long snapmirrorFilerTotalDstSuccessesDiff) {
		this.snapmirrorFilerTotalDstSuccessesDiff = snapmirrorFilerTotalDstSuccessesDiff;
	}

	/**
	 * Returns the source failure difference unchanged, or null when unset.
	 */
	public final Long getSnapmirrorFilerTotalSrcFailuresDiff() {
		return snapmirrorFilerTotalSrcFailuresDiff;
	}
	public final void setSnapmirrorFilerTotalSrcFailuresDiff(
			Long snapmirrorFilerTotalSrcFailuresDiff) {
		this.snapmirrorFilerTotalSrcFailuresDiff = snapmirrorFilerTotalSrcFailuresDiff;
	}

	/**
	 * Returns the source success difference unchanged, or null when unset.
	 */
	public final Long getSnapmirrorFilerTotalSrcSuccessesDiff() {
		return snapmirrorFilerTotalSrcSuccessesDiff;
	}
	public final void setSnapmirrorFilerTotalSrcSuccessesDiff(
			Long snapmirrorFilerTotalSrcSuccessesDiff) {
		this.snapmirrorFilerTotalSrcSuccessesDiff = snapmirrorFilerTotalSrcSuccessesDiff;
	}

	/**
	 * Kept as a String, not a boolean: the getter returns the exact text that was set, so any
	 * interpretation of it is left to callers.
	 */
	public final String getSnapmirrorIsLicensed() {
		return snapmirrorIsLicensed;
	}
	public final void setSnapmirrorIsLicensed(String snapmirrorIsLicensed) {
		this.snapmirrorIsLicensed = snapmirrorIsLicensed;
	}

	/**
	 * Also free-form text; no value is validated or normalized on the way in or out.
	 */
	public final String getSnapmirrorOn() {
		return snapmirrorOn;
	}
	public final void setSnapmirrorOn(String snapmirrorOn) {
		this.snapmirrorOn = snapmirrorOn;
	}

	/**
	 * Returns the restart-abort difference, tracked apart from the wait-abort difference below.
	 */
	public final Long getSnapmirrorRestoreRestartAbortsDiff() {
		return snapmirrorRestoreRestartAbortsDiff;
	}
	public final void setSnapmirrorRestoreRestartAbortsDiff(
			Long snapmirrorRestoreRestartAbortsDiff) {
		this.snapmirrorRestoreRestartAbortsDiff = snapmirrorRestoreRestartAbortsDiff;
	}

	/**
	 * Returns the restore success difference as set, with no derivation.
	 */
	public final Long getSnapmirrorRestoreSuccessesDiff() {
		return snapmirrorRestoreSuccessesDiff;
	}
	public final void setSnapmirrorRestoreSuccessesDiff(Long snapmirrorRestoreSuccessesDiff) {
		this.snapmirrorRestoreSuccessesDiff = snapmirrorRestoreSuccessesDiff;
	}

	/**
	 * Returns the wait-abort difference, tracked apart from the restart-abort difference above.
	 */
	public final Long getSnapmirrorRestoreWaitAbortsDiff() {
		return snapmirrorRestoreWaitAbortsDiff;
	}
	public final void setSnapmirrorRestoreWaitAbortsDiff(Long snapmirrorRestoreWaitAbortsDiff) {
		this.snapmirrorRestoreWaitAbortsDiff = snapmirrorRestoreWaitAbortsDiff;
	}

	/**
	 * Returns the scheduled restore count, which is stored apart from the active restore count and
	 * never combined with it here.
	 */
	public final Long getSnapmirrorScheduledRestoreCount() {
		return snapmirrorScheduledRestoreCount;
	}
	public final void setSnapmirrorScheduledRestoreCount(Long snapmirrorScheduledRestoreCount) {
		this.snapmirrorScheduledRestoreCount = snapmirrorScheduledRestoreCount;
	}


}
