/*
 * Holds a snapshot of CIFS statistics for the data model, mixing nullable Double values with
 * nullable Long counts, each reached through a getter and a setter. Values are set one by one or
 * copied in bulk through populateFrom, which accepts only another instance of this class and
 * passes it to the inherited copyProperties. Every instance reports the fixed key returned by
 * getKey.
 */
package data.sys.na.datamodel.dmo.cifs;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public final class NetAppCIFSStatsDO extends DataModel implements TekObject
{
	/** serialVersionID */
	private static final long serialVersionUID = 2396850853364935574L;

	private static final String CLASS_NAME_PREFIX = "NetAppCIFSStatsDO: ";
	private final static Logger m_Logger = Logger.getLogger(NetAppCIFSStatsDO.class.getName());

	/**
	 * The Double and Long fields below all start null, so a null means nothing has been supplied.
	 * Unboxing one to a primitive while it is null throws NullPointerException.
	 */
	private Double cifsOpsPS = null;
	private Double cifsLatencyPS = null;
	private Long cifsConnectedUsers = null;
	private Long cifsNumTrees = null;
	private Long cifsNumShares = null;
	private Long cifsNumSessions = null;
	private Long cifsNumOpenFiles = null;
	private Long cifsNumOpenDirs = null;
	private Double cifsTotalOpsPerSec = null;
	private Double cifsBadCallsPerSec = null;
	private Double cifsReadsPerSec = null;
	private Double cifsWritesPerSec = null;
	private Double cifsLocksPerSec = null;
	private Double cifsOpensPerSec = null;
	private Double cifsDirOpsPerSec = null;
	private Double cifsOthersPerSec = null;

	/**
	 * This constant key is shared by every instance; it is never null and does not depend on field
	 * values.
	 */
	public final String getKey() {
		return "cifsStats";
	}

	/**
	 * Returns this in every case. On a null or foreign argument the instanceof test fails, an
	 * error is logged and no field changes, so the return value does not show whether a copy
	 * happened.
	 */
	public final DataModel populateFrom(TekObject tekObj)
	{
		if ( tekObj instanceof NetAppCIFSStatsDO)
		{
			if ( m_Logger.isDebugEnabled())
			{
				m_Logger.debug( CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}

			NetAppCIFSStatsDO netAppCIFSStatsDO = (NetAppCIFSStatsDO) tekObj;

			//Copy all data from the received NetAppCIFSStatsDO to this DataModel object
			copyProperties( this, netAppCIFSStatsDO);

		}
		else
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		return this;
	}

	public final Double getCifsLatencyPS() {
		return cifsLatencyPS;
	}

	/**
	 * The parameter name differs from the field, but the value is stored unchanged into
	 * cifsLatencyPS; setCifsOpsPS does the same for cifsOpsPS.
	 */
	public final void setCifsLatencyPS( Double cifsLatency) {
		this.cifsLatencyPS = cifsLatency;
	}

	public final Double getCifsOpsPS() {
		return cifsOpsPS;
	}

	public final void setCifsOpsPS( Double cifsOps) {
		this.cifsOpsPS = cifsOps;
	}

	public final Double getCifsDirOpsPerSec() {
		return cifsDirOpsPerSec;
	}

	public final void setCifsDirOpsPerSec(Double cifsDirOpsPerSec)
	{
		this.cifsDirOpsPerSec = cifsDirOpsPerSec;
	}

	public final Double getCifsLocksPerSec()
	{
		return cifsLocksPerSec;
	}

	public final void setCifsLocksPerSec(Double cifsLocksPerSec)
	{
		this.cifsLocksPerSec = cifsLocksPerSec;
	}

	public final Long getCifsNumOpenDirs() {
		return cifsNumOpenDirs;
	}

	public final void setCifsNumOpenDirs(Long cifsNumOpenDirs) {
		this.cifsNumOpenDirs = cifsNumOpenDirs;
	}

	public final Long getCifsNumOpenFiles() {
		return cifsNumOpenFiles;
	}

	public final void setCifsNumOpenFiles(Long cifsNumOpenFiles) {
		this.cifsNumOpenFiles = cifsNumOpenFiles;
	}

	public final Long getCifsNumSessions() {
		return cifsNumSessions;
	}

	public final void setCifsNumSessions(Long cifsNumSessions) {
		this.cifsNumSessions = cifsNumSessions;
	}

	public final Long getCifsNumShares() {
		return cifsNumShares;
	}

	public final void setCifsNumShares(Long cifsNumShares) {
		this.cifsNumShares = cifsNumShares;
	}

	public final Long getCifsNumTrees() {
		return cifsNumTrees;
	}
	public final void setCifsNumTrees( Long cifsNumTrees) {
		this.cifsNumTrees = cifsNumTrees;
	}
	public final Double getCifsOpensPerSec() {
		return cifsOpensPerSec;
	}
	public final void setCifsOpensPerSec( Double cifsOpensPerSec) {
		this.cifsOpensPerSec = cifsOpensPerSec;
	}
	public final Double getCifsOthersPerSec() {
		return cifsOthersPerSec;
	}
	public final void setCifsOthersPerSec( Double cifsOthersPerSec) {
		this.cifsOthersPerSec = cifsOthersPerSec;
	}
	public final Double getCifsReadsPerSec() {
		return cifsReadsPerSec;
	}
	public final void setCifsReadsPerSec( Double cifsReadsPerSec) {
		this.cifsReadsPerSec = cifsReadsPerSec;
	}
	public final Double getCifsTotalOpsPerSec() {
		return cifsTotalOpsPerSec;
	}
	public final void setCifsTotalOpsPerSec( Double cifsTotalOpsPerSec) {
		this.cifsTotalOpsPerSec = cifsTotalOpsPerSec;
	}
	public final Double getCifsWritesPerSec() {
		return cifsWritesPerSec;
	}
	public final void setCifsWritesPerSec( Double cifsWritesPerSec) {
		this.cifsWritesPerSec = cifsWritesPerSec;
	}
	/**
	 * Unlike most accessors here, this getter is not declared final. That makes no difference,
	 * because the class itself is final and cannot be subclassed.
	 */
	public Double getCifsBadCallsPerSec() {
		return cifsBadCallsPerSec;
	}
	public final void setCifsBadCallsPerSec(Double cifsBadCallsPerSec)
	{
		this.cifsBadCallsPerSec = cifsBadCallsPerSec;
	}
	public final Long getCifsConnectedUsers() {
		return cifsConnectedUsers;
	}
	/**
	 * Like the getter above, this setter has no final modifier, yet it still cannot be overridden.
	 * It stores the value as given, null included.
	 */
	public void setCifsConnectedUsers(Long cifsConnectedUsers) {
		this.cifsConnectedUsers = cifsConnectedUsers;
	}
}
