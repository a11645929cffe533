/*
 * Holds filer-wide RPC, NFS and rc statistics, each kept twice: as a Long count and as a Float
 * per-second rate, each with its own getter and setter. getKey returns the constant "filer", so
 * every instance reports the same key. populateFrom copies only from another instance of this
 * class and logs anything else as an error. A further group of CIFS setters takes values and
 * discards them, with no fields or getters behind them.
 */
package data.sys.na.datamodel.dmo.system;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public final class NetAppFilerStatsDO extends DataModel implements TekObject {

	/**
	 * Serialization version id. Keep it when fields change compatibly, because a different id
	 * makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1282397086840146177L;
	private static final String CLASS_NAME_PREFIX = "NetAppFilerStatsDO: ";
	/**
	 * The logger is static and shared by all instances, and only populateFrom uses it.
	 */
	private static final Logger m_Logger = Logger.getLogger(NetAppFilerStatsDO.class.getName());
		
	/**
	 * RPC counts. Each of these Long fields has a Float twin with a PerSec suffix further down.
	 * The two are set independently, and nothing here derives one from the other.
	 */
	private Long rpcCalls = null;
	private Long rpcBadCalls = null;
	private Long rpcNullRecvs = null;
	private Long rpcBadLens = null;
	private Long rpcServXDRCalls = null;

	/**
	 * NFS counts, paired the same way with nfsCallsPerSec and nfsServerBadCallsPerSec.
	 */
	private Long nfsCalls = null;
	private Long nfsServerBadCalls = null;

	/**
	 * The rc counters, each with a PerSec rate counterpart below. No setter checks that a count
	 * and its rate agree.
	 */
	private Long rcInProgressHits = null;
	private Long rcDelayHits = null;
	private Long rcMisses = null;
	private Long rcNonIdemDoneHits = null;
	private Long rcNonIdemNotDoneHits = null;

	/**
	 * Rates are stored as Float, which keeps about seven significant digits. A rate of 12345678.9,
	 * for example, would be held as 12345679.
	 */
	private Float rpcCallsPerSec = null;
	private Float rpcBadCallsPerSec = null;
	private Float rpcNullRecvsPerSec = null;
	private Float rpcBadLensPerSec = null;
	private Float rpcServXDRCallsPerSec = null;

	private Float nfsCallsPerSec = null;
	private Float nfsServerBadCallsPerSec = null;

	private Float rcInProgressHitsPerSec = null;
	private Float rcDelayHitsPerSec = null;
	private Float rcMissesPerSec = null;
	private Float rcNonIdemDoneHitsPerSec = null;
	private Float rcNonIdemNotDoneHitsPerSec = null;

	
	@Override
	public final String getKey() {
		// The key is a constant. Unlike the per-adapter classes, every instance returns the same
		// value, so the key cannot tell two instances of this class apart.
		return "filer";
	}

	@Override
	public final DataModel populateFrom(TekObject tekObj) {
		// Because the class is final, instanceof admits only this exact type. Null fails the test
		// and goes to the error branch.
		if (tekObj instanceof NetAppFilerStatsDO) {
			if ( m_Logger.isDebugEnabled() )
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			
			NetAppFilerStatsDO netAppFilerStatsDO = (NetAppFilerStatsDO) tekObj;
			// Passes this instance and the received one to the inherited copyProperties. Whatever
			// it copies, the method returns this.
			copyProperties(this, netAppFilerStatsDO);
		} else {
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		return this;
	}

	/**
	 * Every getter in this class returns null until its setter runs, since all fields start as
	 * null.
	 */
	public final Long getNfsCalls() {
		return nfsCalls;
	}

	public final void setNfsCalls(Long nfsCalls) {
		this.nfsCalls = nfsCalls;
	}

	public final Float getNfsCallsPerSec() {
		return nfsCallsPerSec;
	}

	public final void setNfsCallsPerSec(Float nfsCallsPerSec) {
		this.nfsCallsPerSec = nfsCallsPerSec;
	}

	public final Long getNfsServerBadCalls() {
		return nfsServerBadCalls;
	}

	public final void setNfsServerBadCalls(Long nfsServerBadCalls) {
		this.nfsServerBadCalls = nfsServerBadCalls;
	}

	public final Float getNfsServerBadCallsPerSec() {
		return nfsServerBadCallsPerSec;
	}

	public final void setNfsServerBadCallsPerSec(Float nfsServerBadCallsPerSec) {
		this.nfsServerBadCallsPerSec = nfsServerBadCallsPerSec;
	}

	public final Long getRcDelayHits() {
		return rcDelayHits;
	}

	public final void setRcDelayHits(Long rcDelayHits) {
		this.rcDelayHits = rcDelayHits;
	}

	public final Float getRcDelayHitsPerSec() {
		return rcDelayHitsPerSec;
	}

	public final void setRcDelayHitsPerSec(Float rcDelayHitsPerSec) {
		this.rcDelayHitsPerSec = rcDelayHitsPerSec;
	}

	public final Long getRcInProgressHits() {
		return rcInProgressHits;
	}

	public final void setRcInProgressHits(Long rcInProgressHits) {
		this.rcInProgressHits = rcInProgressHits;
	}

	public final Float getRcInProgressHitsPerSec() {
		return rcInProgressHitsPerSec;
	}

	public final void setRcInProgressHitsPerSec(Float rcInProgressHitsPerSec) {
		this.rcInProgressHitsPerSec = rcInProgressHitsPerSec;
	}

	public final Long getRcMisses() {
		return rcMisses;
	}

	public final void setRcMisses(Long rcMisses) {
		this.rcMisses = rcMisses;
	}

	public final Float getRcMissesPerSec() {
		return rcMissesPerSec;
	}

	public final void setRcMissesPerSec(Float rcMissesPerSec) {
		this.rcMissesPerSec = rcMissesPerSec;
	}

	public final Long getRcNonIdemDoneHits() {
		return rcNonIdemDoneHits;
	}

	public final void setRcNonIdemDoneHits(Long rcNonIdemDoneHits) {
		this.rcNonIdemDoneHits = rcNonIdemDoneHits;
	}

	public final Float getRcNonIdemDoneHitsPerSec() {
		return rcNonIdemDoneHitsPerSec;
	}

	public final void setRcNonIdemDoneHitsPerSec(Float rcNonIdemDoneHitsPerSec) {
		this.rcNonIdemDoneHitsPerSec = rcNonIdemDoneHitsPerSec;
	}

	public final Long getRcNonIdemNotDoneHits() {
		return rcNonIdemNotDoneHits;
	}

	public final void setRcNonIdemNotDoneHits(Long rcNonIdemNotDoneHits) {
		this.rcNonIdemNotDoneHits = rcNonIdemNotDoneHits;
	}

	public final Float getRcNonIdemNotDoneHitsPerSec() {
		return rcNonIdemNotDoneHitsPerSec;
	}

	public final void setRcNonIdemNotDoneHitsPerSec(Float rcNonIdemNotDoneHitsPerSec) {
		this.rcNonIdemNotDoneHitsPerSec = rcNonIdemNotDoneHitsPerSec;
	}

	public final Long getRpcBadCalls() {
		return rpcBadCalls;
	}

	public final void setRpcBadCalls(Long rpcBadCalls) {
		this.rpcBadCalls = rpcBadCalls;
	}

	public final Float getRpcBadCallsPerSec() {
		return rpcBadCallsPerSec;
	}

	public final void setRpcBadCallsPerSec(Float rpcBadCallsPerSec) {
		this.rpcBadCallsPerSec = rpcBadCallsPerSec;
	}

	public final Long getRpcBadLens() {
		return rpcBadLens;
	}

	public final void setRpcBadLens(Long rpcBadLens) {
		this.rpcBadLens = rpcBadLens;
	}

	public final Float getRpcBadLensPerSec() {
		return rpcBadLensPerSec;
	}

	public final void setRpcBadLensPerSec(Float rpcBadLensPerSec) {
		this.rpcBadLensPerSec = rpcBadLensPerSec;
	}

	public final Long getRpcCalls() {
		return rpcCalls;
	}

	public final void setRpcCalls(Long rpcCalls) {
		this.rpcCalls = rpcCalls;
	}

	public final Float getRpcCallsPerSec() {
		return rpcCallsPerSec;
	}

	public final void setRpcCallsPerSec(Float rpcCallsPerSec) {
		this.rpcCallsPerSec = rpcCallsPerSec;
	}

	public final Long getRpcNullRecvs() {
		return rpcNullRecvs;
	}

	public final void setRpcNullRecvs(Long rpcNullRecvs) {
		this.rpcNullRecvs = rpcNullRecvs;
	}

	public final Float getRpcNullRecvsPerSec() {
		return rpcNullRecvsPerSec;
	}

	public final void setRpcNullRecvsPerSec(Float rpcNullRecvsPerSec) {
		this.rpcNullRecvsPerSec = rpcNullRecvsPerSec;
	}

	public final Long getRpcServXDRCalls() {
		return rpcServXDRCalls;
	}

	public final void setRpcServXDRCalls(Long rpcServXDRCalls) {
		this.rpcServXDRCalls = rpcServXDRCalls;
	}

	public final Float getRpcServXDRCallsPerSec() {
		return rpcServXDRCallsPerSec;
	}

	public final void setRpcServXDRCallsPerSec(Float rpcServXDRCallsPerSec) {
		this.rpcServXDRCallsPerSec = rpcServXDRCallsPerSec;
	}

	// CIFS statistics are accepted but not stored.
	public final void setCifsBadCalls(Long cifsBadCalls) {
	}

	/**
	 * Like the other CIFS setters, this drops its argument, and no CIFS getter exists, so no CIFS
	 * value can be read back from this object.
	 */
	public final void setCifsBadCallsPerSec(Float cifsBadCallsPerSec) {
	}

	public final void setCifsConnectedUsers(Long cifsConnectedUsers) {
	}
	
	public final void setCifsDirOps(Long cifsDirOps) {
	}

	public final void setCifsDirOpsPerSec(Float cifsDirOpsPerSec) {
	}

	public final void setCifsLocks(Long cifsLocks) {
	}

	public final void setCifsLocksPerSec(Float cifsLocksPerSec) {
	}

	public final void setCifsNumOpenDirs(Long cifsNumOpenDirs) {
	}

	public final void setCifsNumOpenFiles(Long cifsNumOpenFiles) {
	}

	public final void setCifsNumOplockAckWaits(Long cifsNumOplockAckWaits) {
	}

	public final void setCifsNumOplockBreakWaits(Long cifsNumOplockBreakWaits) {
	}

	public final void setCifsNumSessions(Long cifsNumSessions) {
	}

	public final void setCifsNumShares(Long cifsNumShares) {
	}
	
	public final void setCifsNumTrees(Long cifsNumTrees) {
	}

	public final void setCifsOpens(Long cifsOpens) {
	}

	public final void setCifsOpensPerSec(Float cifsOpensPerSec) {
	}

	public final void setCifsOthers(Long cifsOthers) {
	}

	public final void setCifsOthersPerSec(Float cifsOthersPerSec) {
	}

	public final void setCifsReads(Long cifsReads) {
	}

	public final void setCifsReadsPerSec(Float cifsReadsPerSec) {
	}

	public final void setCifsTotalOps(Long cifsTotalOps) {
	}

	public final void setCifsTotalOpsPerSec(Float cifsTotalOpsPerSec) {
	}

	public final void setCifsWrites(Long cifsWrites) {
	}

	public final void setCifsWritesPerSec(Float cifsWritesPerSec) {
	}
}
