/*
 * Carries a snapshot of miscellaneous CIFS counters for the data model: one String field plus a
 * set of nullable Long counters, nearly all named with a Diff suffix, each exposed through a plain
 * final getter and setter. The class stores values exactly as given and does no arithmetic on
 * them. A record is filled either field by field through the setters or in one call to
 * populateFrom, which takes another instance of this class and passes the transfer to the
 * inherited copyProperties. Every instance reports the same fixed key.
 */
package data.sys.na.datamodel.dmo.cifs;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public final class NetAppCIFSMiscStatsDO extends DataModel implements TekObject
{
	/** serialVersionID */
	private static final long serialVersionUID = 2396850853364935574L;

	/**
	 * Prepended to every log line from this class so that its messages can be told apart in a
	 * shared log.
	 */
	private static final String CLASS_NAME_PREFIX = "NetAppCifsMiscStatsDO: ";
	/**
	 * The logger is named after this class's fully qualified name, so log4j settings for this name
	 * or its package hierarchy decide whether the debug and error output appears.
	 */
	private final static Logger m_Logger = Logger.getLogger(NetAppCIFSMiscStatsDO.class.getName());

	/**
	 * This is the only value kept as a String rather than a Long; it starts null until its setter
	 * or populateFrom assigns it.
	 */
	private String cifsClearTextPasswd = null;


	/**
	 * All counters are boxed Long and start null, so a null means no value was supplied. A caller
	 * that unboxes one into a primitive long while it is still unset gets a NullPointerException.
	 */
	private Long cifsCancelLocksDiff = null;
	private Long cifsWaitLocksDiff = null;
	private Long cifsCopyToAlignsDiff = null;
	private Long cifsAlignedSmallsDiff = null;
	private Long cifsAlignedLargesDiff = null;
	private Long cifsAlignedSmallRelsDiff = null;
	private Long cifsAlignedLargeRelsDiff = null;
	private Long cifsMbufWaitsDiff = null;
	private Long cifsNbtWaitsDiff = null;
	private Long cifsCwaWaitsDiff = null;
	private Long cifsMultipleVCsDiff = null;
	private Long cifsPDCUpcallsDiff = null;
	private Long cifsQueuedWriteRawsDiff = null;
	private Long cifsNBTDisconnectsDiff = null;
	private Long cifsSMBDisconnectsDiff = null;
	private Long cifsDupDisconnectsDiff = null;
	private Long cifsOpLkBatchToL2sDiff = null;
	private Long cifsOpLkBatchToNonesDiff = null;
	private Long cifsOpLkL2ToNonesDiff = null;
	private Long cifsOpLkNoBreakAcksDiff = null;
	private Long cifsOpLkIgnoredAcksDiff = null;
	private Long cifsOpLkMultiWaitersDiff = null;
	private Long cifsSharingErrorRetriesDiff = null;
	private Long cifsOpLkWaiterTimedOutsDiff = null;
	private Long cifsOpLkDelayedBreaksDiff = null;
	private Long cifsOpLkEarlyNFSsDiff = null;
	private Long cifsOpLkNFSWaitedsDiff = null;
	/**
	 * This is the one counter here without the Diff suffix; it is stored and copied in the same
	 * way as the others.
	 */
	private Long cifsMaxNFSBkWaiterCount = null;

	public final Long getCifsMaxNFSBkWaiterCount() {
		return cifsMaxNFSBkWaiterCount;
	}

	public final void setCifsMaxNFSBkWaiterCount(Long cifsMaxNFSBkWaiterCount) {
		this.cifsMaxNFSBkWaiterCount = cifsMaxNFSBkWaiterCount;
	}

	/**
	 * Returns the same constant for every instance, so the key never depends on field values and
	 * is never null.
	 */
	public final String getKey() {
		return "cifsMisc";
	}

	/**
	 * Always returns this, whether or not anything was copied, so callers can chain on the result
	 * but cannot tell success from the return value.
	 */
	public final DataModel populateFrom(TekObject tekObj)
	{
		if ( tekObj instanceof NetAppCIFSMiscStatsDO)
		{
			// Guarding the debug call avoids building the concatenated message, and calling
			// toString on the argument, when debug logging is off.
			if ( m_Logger.isDebugEnabled())
			{
				m_Logger.debug( CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}

			// The cast cannot fail because the instanceof check above has already passed.
			NetAppCIFSMiscStatsDO netAppCifsMiscStatsDO = (NetAppCIFSMiscStatsDO) tekObj;

			//Copy all data from the received NetAppCIFSMiscStatsDO to this DataModel object
			copyProperties( this, netAppCifsMiscStatsDO);

		}
		else
		{
			// Reached for a null argument as well as for any other TekObject type, because
			// instanceof is false for null; the object keeps its current values.
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		return this;
	}

	public final Long getCifsAlignedLargeRelsDiff() {
		return cifsAlignedLargeRelsDiff;
	}

	public final void setCifsAlignedLargeRelsDiff(Long cifsAlignedLargeRelsDiff) {
		this.cifsAlignedLargeRelsDiff = cifsAlignedLargeRelsDiff;
	}

	public final Long getCifsAlignedLargesDiff() {
		return cifsAlignedLargesDiff;
	}

	public final void setCifsAlignedLargesDiff(Long cifsAlignedLargesDiff) {
		this.cifsAlignedLargesDiff = cifsAlignedLargesDiff;
	}

	public final Long getCifsAlignedSmallRelsDiff() {
		return cifsAlignedSmallRelsDiff;
	}

	public final void setCifsAlignedSmallRelsDiff(Long cifsAlignedSmallRelsDiff) {
		this.cifsAlignedSmallRelsDiff = cifsAlignedSmallRelsDiff;
	}

	public final Long getCifsAlignedSmallsDiff() {
		return cifsAlignedSmallsDiff;
	}

	public final void setCifsAlignedSmallsDiff(Long cifsAlignedSmallsDiff) {
		this.cifsAlignedSmallsDiff = cifsAlignedSmallsDiff;
	}

	public final Long getCifsCancelLocksDiff() {
		return cifsCancelLocksDiff;
	}

	public final void setCifsCancelLocksDiff(Long cifsCancelLocksDiff) {
		this.cifsCancelLocksDiff = cifsCancelLocksDiff;
	}

	public final String getCifsClearTextPasswd() {
		return cifsClearTextPasswd;
	}

	/**
	 * Stores the reference as passed, including null, which puts the field back into its initial
	 * unset state.
	 */
	public final void setCifsClearTextPasswd(String cifsClearTextPasswd) {
		this.cifsClearTextPasswd = cifsClearTextPasswd;
	}

	public final Long getCifsCopyToAlignsDiff() {
		return cifsCopyToAlignsDiff;
	}

	public final void setCifsCopyToAlignsDiff(Long cifsCopyToAlignsDiff) {
		this.cifsCopyToAlignsDiff = cifsCopyToAlignsDiff;
	}

	public final Long getCifsCwaWaitsDiff() {
		return cifsCwaWaitsDiff;
	}

	public final void setCifsCwaWaitsDiff(Long cifsCwaWaitsDiff) {
		this.cifsCwaWaitsDiff = cifsCwaWaitsDiff;
	}

	public final Long getCifsDupDisconnectsDiff() {
		return cifsDupDisconnectsDiff;
	}

	public final void setCifsDupDisconnectsDiff(Long cifsDupDisconnectsDiff) {
		this.cifsDupDisconnectsDiff = cifsDupDisconnectsDiff;
	}

	public final Long getCifsMbufWaitsDiff() {
		return cifsMbufWaitsDiff;
	}

	public final void setCifsMbufWaitsDiff(Long cifsMbufWaitsDiff) {
		this.cifsMbufWaitsDiff = cifsMbufWaitsDiff;
	}

	public final Long getCifsMultipleVCsDiff() {
		return cifsMultipleVCsDiff;
	}

	public final void setCifsMultipleVCsDiff(Long cifsMultipleVCsDiff) {
		this.cifsMultipleVCsDiff = cifsMultipleVCsDiff;
	}

	public final Long getCifsNBTDisconnectsDiff() {
		return cifsNBTDisconnectsDiff;
	}

	public final void setCifsNBTDisconnectsDiff(Long cifsNBTDisconnectsDiff) {
		this.cifsNBTDisconnectsDiff = cifsNBTDisconnectsDiff;
	}

	public final Long getCifsNbtWaitsDiff() {
		return cifsNbtWaitsDiff;
	}

	public final void setCifsNbtWaitsDiff(Long cifsNbtWaitsDiff) {
		this.cifsNbtWaitsDiff = cifsNbtWaitsDiff;
	}

	public final Long getCifsOpLkBatchToL2sDiff() {
		return cifsOpLkBatchToL2sDiff;
	}

	public final void setCifsOpLkBatchToL2sDiff(Long cifsOpLkBatchToL2sDiff) {
		this.cifsOpLkBatchToL2sDiff = cifsOpLkBatchToL2sDiff;
	}

	public final Long getCifsOpLkBatchToNonesDiff() {
		return cifsOpLkBatchToNonesDiff;
	}

	public final void setCifsOpLkBatchToNonesDiff(Long cifsOpLkBatchToNonesDiff) {
		this.cifsOpLkBatchToNonesDiff = cifsOpLkBatchToNonesDiff;
	}

	public final Long getCifsOpLkDelayedBreaksDiff() {
		return cifsOpLkDelayedBreaksDiff;
	}

	public final void setCifsOpLkDelayedBreaksDiff(Long cifsOpLkDelayedBreaksDiff) {
		this.cifsOpLkDelayedBreaksDiff = cifsOpLkDelayedBreaksDiff;
	}

	public final Long getCifsOpLkEarlyNFSsDiff() {
		return cifsOpLkEarlyNFSsDiff;
	}

	public final void setCifsOpLkEarlyNFSsDiff(Long cifsOpLkEarlyNFSsDiff) {
		this.cifsOpLkEarlyNFSsDiff = cifsOpLkEarlyNFSsDiff;
	}

	public final Long getCifsOpLkIgnoredAcksDiff() {
		return cifsOpLkIgnoredAcksDiff;
	}

	public final void setCifsOpLkIgnoredAcksDiff(Long cifsOpLkIgnoredAcksDiff) {
		this.cifsOpLkIgnoredAcksDiff = cifsOpLkIgnoredAcksDiff;
	}

	public final Long getCifsOpLkL2ToNonesDiff() {
		return cifsOpLkL2ToNonesDiff;
	}

	public final void setCifsOpLkL2ToNonesDiff(Long cifsOpLkL2ToNonesDiff) {
		this.cifsOpLkL2ToNonesDiff = cifsOpLkL2ToNonesDiff;
	}

	public final Long getCifsOpLkMultiWaitersDiff() {
		return cifsOpLkMultiWaitersDiff;
	}

	public final void setCifsOpLkMultiWaitersDiff(Long cifsOpLkMultiWaitersDiff) {
		this.cifsOpLkMultiWaitersDiff = cifsOpLkMultiWaitersDiff;
	}

	public final Long getCifsOpLkNFSWaitedsDiff() {
		return cifsOpLkNFSWaitedsDiff;
	}

	public final void setCifsOpLkNFSWaitedsDiff(Long cifsOpLkNFSWaitedsDiff) {
		this.cifsOpLkNFSWaitedsDiff = cifsOpLkNFSWaitedsDiff;
	}

	public final Long getCifsOpLkNoBreakAcksDiff() {
		return cifsOpLkNoBreakAcksDiff;
	}

	public final void setCifsOpLkNoBreakAcksDiff(Long cifsOpLkNoBreakAcksDiff) {
		this.cifsOpLkNoBreakAcksDiff = cifsOpLkNoBreakAcksDiff;
	}

	public final Long getCifsOpLkWaiterTimedOutsDiff() {
		return cifsOpLkWaiterTimedOutsDiff;
	}

	public final void setCifsOpLkWaiterTimedOutsDiff(Long cifsOpLkWaiterTimedOutsDiff) {
		this.cifsOpLkWaiterTimedOutsDiff = cifsOpLkWaiterTimedOutsDiff;
	}

	public final Long getCifsPDCUpcallsDiff() {
		return cifsPDCUpcallsDiff;
	}

	public final void setCifsPDCUpcallsDiff(Long cifsPDCUpcallsDiff) {
		this.cifsPDCUpcallsDiff = cifsPDCUpcallsDiff;
	}

	public final Long getCifsQueuedWriteRawsDiff() {
		return cifsQueuedWriteRawsDiff;
	}

	public final void setCifsQueuedWriteRawsDiff(Long cifsQueuedWriteRawsDiff) {
		this.cifsQueuedWriteRawsDiff = cifsQueuedWriteRawsDiff;
	}

	public final Long getCifsSharingErrorRetriesDiff() {
		return cifsSharingErrorRetriesDiff;
	}

	public final void setCifsSharingErrorRetriesDiff(Long cifsSharingErrorRetriesDiff) {
		this.cifsSharingErrorRetriesDiff = cifsSharingErrorRetriesDiff;
	}

	public final Long getCifsSMBDisconnectsDiff() {
		return cifsSMBDisconnectsDiff;
	}

	public final void setCifsSMBDisconnectsDiff(Long cifsSMBDisconnectsDiff) {
		this.cifsSMBDisconnectsDiff = cifsSMBDisconnectsDiff;
	}

	/**
	 * Like every accessor in this class, this one is final and does no validation: a setter
	 * accepts null and negative values alike, and a getter returns whatever was last stored.
	 */
	public final Long getCifsWaitLocksDiff() {
		return cifsWaitLocksDiff;
	}

	public final void setCifsWaitLocksDiff(Long cifsWaitLocksDiff) {
		this.cifsWaitLocksDiff = cifsWaitLocksDiff;
	}
}
