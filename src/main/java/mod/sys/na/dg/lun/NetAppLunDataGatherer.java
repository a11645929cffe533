/*
 * Collects LUN data from a NetApp filer through the manage API and records it as rows in the
 * MockParser given to the constructor. getLunListInfo writes one row per LUN path with its
 * attributes, space reservation and used percentage. getLunMapInfo writes one row per LUN and
 * initiator group pair. getLunStatsListInfo turns cumulative performance counters into per-second
 * values, and it uses getFormattedLunPaths to map each performance instance name back to a LUN
 * path. The previous-run pool keeps each LUN's counters and the filer timestamp between calls, so
 * the same instance must be called again on later runs before any rates appear.
 */
package mod.sys.na.dg.lun;

import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;
import data.sys.na.datamodel.dmo.volume.NetAppVolumeInfoDO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mod.sys.na.dg.DataGatherer;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;
import mod.sys.na.misc.NetAppUtils;
import mod.sys.na.misc.datapool.PreviousRunStatsData;
import mod.sys.na.misc.datapool.PreviousRunStatsDataPool;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

public class NetAppLunDataGatherer extends DataGatherer implements
		NetAppConstants {
	private static final String CLASS_NAME_PREFIX = "NetAppLunDataGatherer: ";
	/** Log4j Logger instance for the class */
	private Logger m_Logger = Logger.getLogger(NetAppLunDataGatherer.class
			.getName());

	/**
	 * A pre-defined data pool which will be used to hold previous run stats
	 * data objects only
	 */
	private PreviousRunStatsDataPool m_LunStatsPRDP = null;

	/**
	 * NetApp connection info used when sending requests to the filer
	 */
	private NetAppInfo m_NetAppInfo = null;

	/**
	 * Public constructor
	 * 
	 * @param mp
	 *            MockParser instance
	 * 
	 */
	public NetAppLunDataGatherer(MockParser mp, boolean createPRDP,
			NetAppInfo netAppInfo) {
		super(mp);
		// Passed to every NetAppUtils.getOutputElement call made by the gather methods below.
		m_NetAppInfo = netAppInfo;
		// Without the pool, getLunStatsListInfo still reads the counters but never finds previous
		// data. It then emits no rates, keeps no baseline and always returns false.
		if (createPRDP) {
			m_LunStatsPRDP = new PreviousRunStatsDataPool();
		}
	}

	/**
	 * Sends one lun-list-info request and then one lun-get-space-reservation-info request per LUN
	 * path, so N LUNs cost 1 + N filer calls. It returns true once any LUN has been recorded. A
	 * failure partway through keeps the rows already added and still returns true.
	 */
	public final boolean getLunListInfo(String ipAddress, NaServer netappFiler)
			throws InterruptedException {

		// Set only inside the loop, so an empty LUN list, or a failure before the first LUN is
		// recorded, returns false.
		boolean returnDataToHandle = false;
		NaElement inputElement = null;
		NaElement outputElement = null;
		List luns = null;
		Iterator lunsIterator = null;
		String backingSnapshot = null;
		String path = null;
		String mapped = null;
		String online = null;
		String readOnly = null;
		String shareState = null;
		String size = null;
		String sizeUsed = null;
		String uuid = null;
		NaElement lunInfo = null;
		String isSpaceReserved = null;
		String state = null;

		double sizePercentUsed = 0;

		try {
			m_Logger.info(CLASS_NAME_PREFIX
					+ "LUN Data Gatherer for Filer with IP address -> "
					+ ipAddress);

			inputElement = new NaElement("lun-list-info");
			outputElement = NetAppUtils.getOutputElement(netappFiler,
					inputElement, m_NetAppInfo);
			// The interrupt flag is polled after each filer call and on each loop pass, and a
			// pending interrupt becomes an InterruptedException that the catch rethrows.
			// isInterrupted leaves the flag set for the caller.
			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedException();
			}
			luns = outputElement.getChildByName("luns").getChildren();

			lunsIterator = luns.iterator();
			while (lunsIterator.hasNext()) {

				if (Thread.currentThread().isInterrupted()) {
					throw new InterruptedException();
				}

				lunInfo = (NaElement) lunsIterator.next();

				backingSnapshot = lunInfo.getChildContent("backing-snapshot");
				path = lunInfo.getChildContent("path");
				mapped = lunInfo.getChildContent("mapped");
				online = lunInfo.getChildContent("online");
				readOnly = lunInfo.getChildContent("read-only");
				shareState = lunInfo.getChildContent("share-state");
				size = lunInfo.getChildContent("size");
				sizeUsed = lunInfo.getChildContent("size-used");
				m_Logger.info(CLASS_NAME_PREFIX + "LUN Consumed bytes "
						+ sizeUsed);
				uuid = lunInfo.getChildContent("uuid");

				// The request and response variables are reused here. The LUN's own attributes
				// were already copied out of lunInfo, so overwriting outputElement loses nothing.
				inputElement = new NaElement("lun-get-space-reservation-info");
				inputElement.addNewChild("path", path);
				outputElement = NetAppUtils.getOutputElement(netappFiler,
						inputElement, m_NetAppInfo);
				if (Thread.currentThread().isInterrupted()) {
					throw new InterruptedException();
				}
				isSpaceReserved = outputElement.getChildContent("is-enabled");
				// Only the exact lowercase string "true" counts as online. Null, "TRUE" or any
				// other text gives offline.
				if ("true".equals(online)) {
					state = "online";
				} else {
					state = "offline";
				}
				// Every column of this table is keyed by the LUN path, which is also stored as the
				// path column.
				m_MockParser.addValue("netapp_san_lun_info", path,
						"backing_snapshot", backingSnapshot, false);
				m_MockParser
						.addValue("netapp_san_lun_info", path, "path", path,
								false);
				m_MockParser.addValue("netapp_san_lun_info", path, "mapped",
						mapped, false);
				m_MockParser.addValue("netapp_san_lun_info", path, "online",
						online, false);
				m_MockParser.addValue("netapp_san_lun_info", path, "read_only",
						readOnly, false);
				m_MockParser.addValue("netapp_san_lun_info", path,
						"share_state", shareState, false);
				m_MockParser.addValue("netapp_san_lun_info", path,
						"spaceReserved", isSpaceReserved, false);
				m_MockParser.addValue("netapp_san_lun_info", path, "uuid",
						uuid, false);
				m_MockParser
						.addValue("netapp_san_lun_info", path, "state", state,
								false);
				// Size and sizeUsed are sent with the flag true only when the filer reported
				// size-used. Otherwise only size is written, with false, and no percentage is
				// produced.
				if (sizeUsed != null) {
					m_MockParser.addValue("netapp_san_lun_info", path, "size",
							size, true);
					m_MockParser.addValue("netapp_san_lun_info", path,
							"sizeUsed", sizeUsed, true);
					// Size must parse as a long. A null or non-numeric size throws
					// NumberFormatException, which the generic catch logs, and that ends the loop
					// for all remaining LUNs.
					if ((Long.parseLong(size)) > 0) {
						// The product and quotient are long arithmetic, widened to double only
						// afterwards, so the percentage is truncated. For example, sizeUsed 333 of
						// size 1000 gives 33300 / 1000 = 33, recorded as "33.0".
						sizePercentUsed = (Long.parseLong(sizeUsed) * 100)
								/ Long.parseLong(size);
						m_Logger.info(CLASS_NAME_PREFIX + "% LUN Used "
								+ sizePercentUsed);
						m_MockParser.addValue("netapp_san_lun_info", path,
								"fs_used_percent",
								String.valueOf(sizePercentUsed), true, true);
					}
				} else
					m_MockParser.addValue("netapp_san_lun_info", path, "size",
							size, false);

				returnDataToHandle = true;
			}

		} catch (InterruptedException ie) {
			// Interruption is rethrown. Every other failure is only logged, and the flag keeps the
			// value it had when the failure occurred.
			throw ie;
		} catch (NaAuthenticationException e) {
			m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
		} catch (NaAPIFailedException e) {
			m_Logger.error(CLASS_NAME_PREFIX + e.getReason(), e);
		} catch (IOException ioe) {
			m_Logger
					.error(CLASS_NAME_PREFIX
							+ "Unexpected I/O exception occurred: ", ioe);
		} catch (NaProtocolException nape) {
			m_Logger.error(CLASS_NAME_PREFIX
					+ "Unexpected NetApp protocol exception occurred: ", nape);
		} catch (Exception e) {
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ",
					e);
		}
		return returnDataToHandle;
	}

	/**
	 * Gathers the LUN performance counters through perf-object-get-instances.
	 * The instance name reported for a LUN can differ from the LUN path shown
	 * by lun-list-info (for example it may carry a "-" suffix), so each
	 * instance name is matched back to its full LUN path from lun-list-info.
	 * Per-second values are computed against the counters stored from the
	 * previous run; the first run for a LUN only stores a baseline.
	 */
	public final boolean getLunStatsListInfo(String ipAddress,
											 NaServer netappFiler, NetAppSharedInfo netAppSharedInfo)
			throws InterruptedException {
		boolean returnDataToHandle = false;
		NaElement inputElement = null;
		NaElement outputElement = null;
		NaElement instancesElement = null;
		Iterator instanceIterator = null;
		Iterator counterIterator = null;
		NaElement counterElement = null;
		String counterName = null;
		String lun = null;
		double lunReadBytesPerSec = 0;
		double lunWriteBytesPerSec = 0;
		double lunPartnerBytesPerSec = 0;
		double lunPartnerOpsPerSec = 0;
		double lunReadOpsPerSec = 0;
		double lunWriteOpsPerSec = 0;
		double lunTotalOpsPerSec = 0;
		double lunOtherOpsPerSec = 0;
		// Sec Counter Current Value
		long lunReadBytes = 0;
		long lunWriteBytes = 0;
		long lunPartnerBytes = 0;
		long lunReadOps = 0;
		long lunOtherOps = 0;
		double lunTotalOps = 0;
		long lunQueueFull = 0;
		double lunQueueFullPerSec = 0;
		double lunAverageLatency = 0;
		double lunAverageLatencyPerOP = 0;
		long lunWriteOps = 0;
		long lunPartnerOps = 0;
		// Filled lazily on the first instance and reused for the rest of this call only, so every
		// call makes one extra lun-list-info request.
		List formattedLunPaths = null;
		if (m_Logger.isDebugEnabled()) {
			m_Logger.debug(CLASS_NAME_PREFIX
					+ "LUN Stats Data Gatherer for Filer with IP address -> "
					+ ipAddress);
		}
		try {
			String volumeName = null;
			NetAppVolumeInfoDO netAppVolumeInfoDO = null;
			// A single request returns every instance of the lun performance object, each with its
			// own counter list.
			inputElement = new NaElement("perf-object-get-instances");
			inputElement.addNewChild("objectname", "lun");
			outputElement = NetAppUtils.getOutputElement(netappFiler,
					inputElement, m_NetAppInfo);
			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedException();
			}
			// The response timestamp is in seconds and is scaled to milliseconds. Both the rate
			// arithmetic and the stored baseline use this filer time rather than the local clock.
			// A missing or non-numeric timestamp ends the call through the generic catch.
			long currRunTimeInMS = Long.parseLong(outputElement
					.getChildContent("timestamp")) * 1000;
			m_Logger.debug(CLASS_NAME_PREFIX + "LUN Perf output:"
					+ outputElement);
			instanceIterator = outputElement.getChildByName("instances")
					.getChildren().iterator();
			while (instanceIterator.hasNext()) {
				if (instanceIterator.hasNext()) {
					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}
					instancesElement = (NaElement) instanceIterator.next();
					// The Name attribute for a LUN will be different than
					// what's shown in the lun-list-info XML
					lun = instancesElement.getChildContent("name");
					// counters are read per LUN: one the instance lacks is 0
					lunReadBytes = 0;
					lunWriteBytes = 0;
					lunPartnerBytes = 0;
					lunReadOps = 0;
					lunOtherOps = 0;
					lunTotalOps = 0;
					lunQueueFull = 0;
					lunAverageLatency = 0;
					lunWriteOps = 0;
					lunPartnerOps = 0;
					/* Some LUN instance names carry a suffix after a '-', like
					 <counters>
						<counter>
						<name>read_data</name>
						<value>0</value>
						</counter>                
					   </counters>
					   <name>esx_lun_test-filer01</name>    
					   Regular expression won't work, since path name might have additional '-' as well
					   so, get the list of lun paths and verify 
					*/
					if (formattedLunPaths == null) {
						m_Logger.debug(CLASS_NAME_PREFIX
								+ "Fetching the formatted lun paths");
						// When getFormattedLunPaths fails before building its list it returns
						// null. The list then stays null, this instance keeps its raw name, and
						// the fetch is tried again for the next instance.
						formattedLunPaths = getFormattedLunPaths(ipAddress,
								netappFiler);
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}
					}

					if (formattedLunPaths != null) {
						Iterator lunPathsIter = formattedLunPaths.iterator();
						String matchedLUNPath = null;
						ArrayList delimetersList = new ArrayList(2);
						delimetersList.add("-");
						delimetersList.add("");
						while (lunPathsIter.hasNext()) {
							if (Thread.currentThread().isInterrupted()) {
								throw new InterruptedException();
							}
							String formattedLUNPath = (String) lunPathsIter
									.next();
							// Accept a path only if the instance name starts with it and the next
							// character is '-' or there is none. For example, with path
							// "/vol/v1/lun1", the name "/vol/v1/lun1-filer01" gives delimiter "-"
							// and matches, and "/vol/v1/lun1" gives "" and matches. The name
							// "/vol/v1/lun10" gives "0" and is rejected. The first match in
							// lun-list-info order wins among paths of equal length; a longer
							// matching path is preferred over a shorter one.
							if (lun.indexOf(formattedLUNPath) == 0) {
								// Takes at most one character after the path. Math.min keeps the
								// substring empty, and within range, when the name equals the
								// path. Because the character is trimmed before the lookup, a
								// whitespace character after the path also becomes "" and is
								// accepted like an exact match.
								String delimeter = lun.substring(
										formattedLUNPath.length(),
										Math.min(formattedLUNPath.length() + 1,
												lun.length()));
								// Accept only a '-' suffix or an exact match
								if (delimetersList.contains(delimeter.trim())) {
									if (matchedLUNPath == null
											|| formattedLUNPath.length() > matchedLUNPath
													.length()) {
										matchedLUNPath = formattedLUNPath;
									}
								}
							}
						}
						// With no match, the raw instance name stays the key, so this LUN's rates
						// are stored and looked up under that name.
						if (matchedLUNPath != null) {
							lun = matchedLUNPath;
						}
					}
					if (m_Logger.isDebugEnabled()) {
						m_Logger.debug(CLASS_NAME_PREFIX + "LUN Formatted path:"
										+ lun + "for Filer with IP address -> "
										+ ipAddress);
					}
					counterIterator = instancesElement.getChildByName(
							"counters").getChildren().iterator();
					while (counterIterator.hasNext()) {
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}
						counterElement = (NaElement) counterIterator.next();
						counterName = counterElement.getChildContent("name");
						// Each recognised counter name overwrites its variable, and names not
						// listed are ignored. A value that does not parse throws
						// NumberFormatException, which ends the remaining instances through the
						// generic catch.
						if ("read_data".equals(counterName)) {
							lunReadBytes = Long.parseLong(counterElement
									.getChildContent("value"));
						}
						if ("write_data".equals(counterName)) {
							lunWriteBytes = Long.parseLong(counterElement
									.getChildContent("value"));
						}
						if ("read_ops".equals(counterName)) {
							lunReadOps = Long.parseLong(counterElement
									.getChildContent("value"));
						}
						if ("write_ops".equals(counterName)) {
							lunWriteOps = Long.parseLong(counterElement
									.getChildContent("value"));
						}
						if ("other_ops".equals(counterName)) {
							lunOtherOps = Long.parseLong(counterElement
									.getChildContent("value"));
						}
						if ("total_ops".equals(counterName)) {
							// total_ops and avg_latency are parsed as doubles and read back with
							// getDPreviousFieldValue. The other counters are longs and are read
							// back with getLPreviousFieldValue.
							lunTotalOps = Double.parseDouble(counterElement
									.getChildContent("value"));
						}
						if ("queue_full".equals(counterName)) {
							lunQueueFull = Long.parseLong(counterElement
									.getChildContent("value"));
						}
						if ("avg_latency".equals(counterName)) {
							lunAverageLatency = Double
									.parseDouble(counterElement
											.getChildContent("value"));
						}
						if ("scsi_partner_data".equals(counterName)) {
							lunPartnerBytes = Long.parseLong(counterElement
									.getChildContent("value"));
						}
						if ("scsi_partner_ops".equals(counterName)) {
							lunPartnerOps = Long.parseLong(counterElement
									.getChildContent("value"));
						}
					}
					// Rates are produced only when a pool exists and already holds an entry under
					// this LUN key from an earlier call. The key is the matched path, so the
					// history follows the path and not the raw instance name.
					if (m_LunStatsPRDP != null) {
						String primaryKey = lun;
						PreviousRunStatsData prevRunData = m_LunStatsPRDP
								.getPreviousRunStatsDataPool(primaryKey);
						if (prevRunData != null) {
							m_MockParser
									.addValue("netapp_lun_stats_info",
											primaryKey, "path", lun, false);
							// Each rate below follows the same pattern. calcValuePerSec gets the
							// stored counter with its filer time, the current filer time and the
							// current counter, and the key it receives first is the key under
							// which the baseline is stored further down.
							lunOtherOpsPerSec = NetAppUtils.calcValuePerSec(
									"other_ops_per_sec", prevRunData
											.getPrevRunTimeInMS(),
									currRunTimeInMS,
									prevRunData
											.getLPreviousFieldValue("other_ops_per_sec"),
									lunOtherOps);
							addCounterToMockParser("netapp_lun_stats_info",
									primaryKey, "other_ops_per_sec",
									"lunOtherOpsPerSec", lunOtherOpsPerSec);
							lunReadOpsPerSec = NetAppUtils.calcValuePerSec(
									"read_ops_per_sec", prevRunData
											.getPrevRunTimeInMS(),
									currRunTimeInMS,
									prevRunData
											.getLPreviousFieldValue("read_ops_per_sec"),
									lunReadOps);
							addCounterToMockParser("netapp_lun_stats_info",
									primaryKey, "read_ops_per_sec",
									"lunReadOpsPerSec", lunReadOpsPerSec);
							lunWriteOpsPerSec = NetAppUtils.calcValuePerSec(
									"write_ops_per_sec", prevRunData
											.getPrevRunTimeInMS(),
									currRunTimeInMS,
									prevRunData
											.getLPreviousFieldValue("write_ops_per_sec"),
									lunWriteOps);
							addCounterToMockParser("netapp_lun_stats_info",
									primaryKey, "write_ops_per_sec",
									"lunWriteOpsPerSec", lunWriteOpsPerSec);
                            lunTotalOpsPerSec = NetAppUtils.calcValuePerSec(
									"total_ops_per_sec", prevRunData
											.getPrevRunTimeInMS(),
									currRunTimeInMS,
									prevRunData
											.getDPreviousFieldValue("total_ops_per_sec"),
									lunTotalOps);
							addCounterToMockParser("netapp_lun_stats_info",
									primaryKey, "total_ops_per_sec",
									"lunTotalOpsPerSec", lunTotalOpsPerSec);
							lunWriteBytesPerSec = NetAppUtils.calcValuePerSec(
									"write_bytes_per_sec", prevRunData
											.getPrevRunTimeInMS(),
									currRunTimeInMS,
									prevRunData
											.getLPreviousFieldValue("write_bytes_per_sec"),
									lunWriteBytes);
							addCounterToMockParser("netapp_lun_stats_info",
									primaryKey, "write_bytes_per_sec",
									"lunWriteBytesPerSec", lunWriteBytesPerSec);
							lunReadBytesPerSec = NetAppUtils.calcValuePerSec(
									"read_bytes_per_sec", prevRunData
											.getPrevRunTimeInMS(),
									currRunTimeInMS,
									prevRunData
											.getLPreviousFieldValue("read_bytes_per_sec"),
									lunReadBytes);
							addCounterToMockParser("netapp_lun_stats_info",
									primaryKey, "read_bytes_per_sec",
									"lunReadBytesPerSec", lunReadBytesPerSec);
							// The queue_full result goes to the row under the plain counter name,
							// not under a _per_sec name like the other values.
							lunQueueFullPerSec = NetAppUtils.calcValuePerSec(
									"queue_full",
									prevRunData.getPrevRunTimeInMS(),
									currRunTimeInMS,
									prevRunData
											.getLPreviousFieldValue("queue_full"),
									lunQueueFull);
							addCounterToMockParser("netapp_lun_stats_info",
									primaryKey, "queue_full",
									"lunQueueFullPerSec", lunQueueFullPerSec);
							lunPartnerBytesPerSec = NetAppUtils
									.calcValuePerSec(
											"scsi_partner_bytes_per_sec",
											prevRunData.getPrevRunTimeInMS(),
											currRunTimeInMS,
											prevRunData
													.getLPreviousFieldValue("scsi_partner_bytes_per_sec"),
											lunPartnerBytes);
							addCounterToMockParser("netapp_lun_stats_info",
									primaryKey, "scsi_partner_bytes_per_sec",
									"lunPartnerBytesPerSec",
									lunPartnerBytesPerSec);
							lunPartnerOpsPerSec = NetAppUtils
									.calcValuePerSec("scsi_partner_ops_per_sec",
											prevRunData.getPrevRunTimeInMS(),
											currRunTimeInMS, prevRunData
													.getLPreviousFieldValue("scsi_partner_ops_per_sec"),
											lunPartnerOps);
							addCounterToMockParser("netapp_lun_stats_info",
									primaryKey, "scsi_partner_ops_per_sec",
									"lunPartnerOpsPerSec",
									lunPartnerOpsPerSec);
							// Latency per op is the change in avg_latency divided by the change in
							// total_ops since the previous run. For example, avg_latency 5000 ->
							// 5600 and total_ops 1000 -> 1300 give 600 / 300 = 2.0. When total_ops
							// did not grow, the division is skipped so it never divides by zero or
							// a negative count, and the LUN's latency is 0.
							lunAverageLatencyPerOP = 0;
							if ((lunTotalOps - prevRunData
									.getDPreviousFieldValue("total_ops_per_sec")) > 0) {
								lunAverageLatencyPerOP = (lunAverageLatency - prevRunData
										.getDPreviousFieldValue("avg_latency"))
										/ (lunTotalOps - prevRunData
												.getDPreviousFieldValue("total_ops_per_sec"));
							}
							addCounterToMockParser("netapp_lun_stats_info",
									primaryKey, "avg_latency",
									"lunAverageLatencyPerOP",
									lunAverageLatencyPerOP);
							try {
								// The volume name is the text between the fixed "/vol/" length and
								// the next "/", so "/vol/v1/lun1" gives "v1". The first five
								// characters are not checked. A path with no later "/" makes
								// indexOf return -1 and substring throw. The inner catch only logs
								// that case, so the rates already written stay and the loop
								// continues.
								volumeName = lun
										.substring(
												("/vol/").length(),
												lun
														.indexOf(
																"/",
																("/vol/")
																		.length()));
								netAppVolumeInfoDO = netAppSharedInfo
										.getVolume(volumeName);
								// Aggregate columns are added only when the shared info knows the
								// volume. Otherwise the row has no aggregate fields.
								if (netAppVolumeInfoDO != null) {
									m_Logger.debug(CLASS_NAME_PREFIX
											+ "aggrName -> "
											+ netAppVolumeInfoDO.getAggregate());
									m_Logger.debug(CLASS_NAME_PREFIX
											+ "aggrType -> "
											+ netAppVolumeInfoDO.getType());
									m_MockParser.addValue(
											"netapp_lun_stats_info",
											primaryKey, "aggrName",
											netAppVolumeInfoDO.getAggregate(),
											false);
									m_MockParser.addValue(
											"netapp_lun_stats_info",
											primaryKey, "aggrType",
											netAppVolumeInfoDO.getType(), false);
								}
							} catch (Exception e) {
								m_Logger.error(CLASS_NAME_PREFIX
										+ " Exception occurred while parsing lun "
										+ lun + " to get volume name", e);
							}
							// Set only for LUNs that had previous data. On a first call every LUN
							// only stores a baseline, so the call returns false.
							returnDataToHandle = true;
						} else {
							if (m_Logger.isDebugEnabled()) {
								m_Logger
										.debug(CLASS_NAME_PREFIX
												+ "No previous run data object was found for primary key -> "
												+ primaryKey
												+ ", a new object will be added for this "
												+ "run as a baseline.");
							}
						}
					}
					// A fresh baseline is built for every instance, whether or not rates were
					// produced, and it is stamped with the filer time of this response.
					PreviousRunStatsData prevRunData = new PreviousRunStatsData(
							currRunTimeInMS);
					// The keys end in _per_sec but hold the raw cumulative counters read above.
					// The next run's rate and latency arithmetic subtracts from these values.
					prevRunData.addPrevIscsiStats("other_ops_per_sec",
							lunOtherOps);
					prevRunData.addPrevIscsiStats("read_ops_per_sec",
							lunReadOps);
					prevRunData.addPrevIscsiStats("write_ops_per_sec",
							lunWriteOps);
					prevRunData.addPrevIscsiStats("total_ops_per_sec",
							lunTotalOps);
					prevRunData.addPrevIscsiStats("avg_latency",
							lunAverageLatency);
					prevRunData.addPrevIscsiStats("read_bytes_per_sec",
							lunReadBytes);
					prevRunData.addPrevIscsiStats("write_bytes_per_sec",
							lunWriteBytes);
					prevRunData.addPrevIscsiStats("scsi_partner_bytes_per_sec",
							lunPartnerBytes);
					prevRunData.addPrevIscsiStats("scsi_partner_ops_per_sec",
							lunPartnerOps);
					prevRunData.addPrevIscsiStats("queue_full", lunQueueFull);
					// Stored under the same key the lookup above uses. Without a pool the baseline
					// is simply discarded.
					if (m_LunStatsPRDP != null) {
						m_LunStatsPRDP.addPreviousRunDataObject(lun, prevRunData);
					}
				}
			}
		} catch (InterruptedException ie) {
			throw ie;
		} catch (NaAuthenticationException e) {
			// Any non-interrupt failure stops the remaining instances of this call, while the rows
			// and baselines already added stay in place.
			m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
		} catch (NaAPIFailedException e) {
			m_Logger.error(CLASS_NAME_PREFIX + e.getReason(), e);
		} catch (IOException ioe) {
			m_Logger
					.error(CLASS_NAME_PREFIX
							+ "Unexpected I/O exception occurred: ", ioe);
		} catch (NaProtocolException nape) {
			m_Logger.error(CLASS_NAME_PREFIX
					+ "Unexpected NetApp protocol exception occurred: ", nape);
		} catch (Exception e) {
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ",
					e);
		}
		return returnDataToHandle;
	}

	/**
	 * Collects every LUN path first, then sends one lun-map-list-info request per path and writes
	 * a netapp_san_lun_map_info row for each initiator group mapped to it. The key is the path
	 * followed directly by the group name, with no separator, so "/vol/v1/lun1" with group "esx"
	 * gives "/vol/v1/lun1esx". It returns true once any path has been queried, even a path with no
	 * mappings.
	 */
	public final boolean getLunMapInfo(String ipAddress, NaServer netappFiler)
			throws InterruptedException {
		NaElement inputElement = null;
		NaElement outputElement = null;
		boolean returnDataToHandle = false;
		List luns = null;
		Iterator lunsIterator = null;
		NaElement lunInfo = null;
		String path = null;
		List lunPathList = null;

		try {

			inputElement = new NaElement("lun-list-info");
			outputElement = NetAppUtils.getOutputElement(netappFiler,
					inputElement, m_NetAppInfo);

			luns = outputElement.getChildByName("luns").getChildren();
			// If there is no luns list, lunPathList stays null and no mapping requests are sent.
			if (luns != null) {
				lunPathList = new ArrayList();
				lunsIterator = luns.iterator();
				while (lunsIterator.hasNext()) {

					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}

					lunInfo = (NaElement) lunsIterator.next();
					path = lunInfo.getChildContent("path");
					lunPathList.add(path);
				}
			}

			m_Logger.info(CLASS_NAME_PREFIX + "LUN paths list " + lunPathList);
			if (lunPathList != null) {
				Iterator lunPathsIter = lunPathList.iterator();
				while (lunPathsIter.hasNext()) {
					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}
					path = (String) lunPathsIter.next();
					String key = null;
					NaElement lunMapInfo = null;
					String iGroupName = null;
					String lunId = null;
					inputElement = new NaElement("lun-map-list-info");
					inputElement.addNewChild("path", path);
					outputElement = NetAppUtils.getOutputElement(netappFiler,
							inputElement, m_NetAppInfo);
					List lunMapList = outputElement.getChildByName(
							"initiator-groups").getChildren();
					Iterator lunMapIterator = lunMapList.iterator();
					while (lunMapIterator.hasNext()) {
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}
						lunMapInfo = (NaElement) lunMapIterator.next();
						iGroupName = lunMapInfo
								.getChildContent("initiator-group-name");
						lunId = lunMapInfo.getChildContent("lun-id");
						key = path + iGroupName;

						m_MockParser.addValue("netapp_san_lun_map_info", key,
								"path", path, false);
						m_MockParser.addValue("netapp_san_lun_map_info", key,
								"igroup_name", iGroupName, false);
						m_MockParser.addValue("netapp_san_lun_map_info", key,
								"lunId", lunId, false);
					}
					returnDataToHandle = true;

				}
			}

		} catch (InterruptedException ie) {
			throw ie;
		} catch (NaAuthenticationException e) {
			m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
		} catch (NaAPIFailedException e) {
			m_Logger.error(CLASS_NAME_PREFIX + e.getReason(), e);
		} catch (IOException ioe) {
			m_Logger
					.error(CLASS_NAME_PREFIX
							+ "Unexpected I/O exception occurred: ", ioe);
		} catch (NaProtocolException nape) {
			m_Logger.error(CLASS_NAME_PREFIX
					+ "Unexpected NetApp protocol exception occurred: ", nape);
		} catch (Exception e) {
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ",
					e);
		}
		return returnDataToHandle;
	}

	/**
	 * Returns the LUN paths in lun-list-info order, and the stats matching relies on that order
	 * for its first-match tie break. On a failure before the list is created it returns null. On a
	 * failure inside the loop it returns the paths gathered so far. Interruption is rethrown.
	 */
	private List getFormattedLunPaths(String ipAddress, NaServer netappFiler)
			throws InterruptedException {
		NaElement inputElement = null;
		NaElement outputElement = null;
		NaElement lunInfo = null;
		List lunPaths = null;
		List luns = null;
		try {
			m_Logger
					.debug(CLASS_NAME_PREFIX
							+ "Fetching Formatted LUN paths for Filer with IP address -> "
							+ ipAddress);
			inputElement = new NaElement("lun-list-info");
			outputElement = NetAppUtils.getOutputElement(netappFiler,
					inputElement, m_NetAppInfo);
			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedException();
			}

			luns = outputElement.getChildByName("luns").getChildren();
			// A null children list leaves lunPaths null, which the caller treats the same way as a
			// failed fetch.
			if (luns != null) {
				lunPaths = new ArrayList();
				Iterator lunsIterator = luns.iterator();
				while (lunsIterator.hasNext()) {
					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}
					lunInfo = (NaElement) lunsIterator.next();
					String path = lunInfo.getChildContent("path");
					lunPaths.add(path);
				}

			}

		} catch (InterruptedException ie) {
			throw ie;
		} catch (NaAuthenticationException e) {
			m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
		} catch (NaAPIFailedException e) {
			m_Logger.error(CLASS_NAME_PREFIX + e.getReason(), e);
		} catch (IOException ioe) {
			m_Logger
					.error(CLASS_NAME_PREFIX
							+ "Unexpected I/O exception occurred: ", ioe);
		} catch (NaProtocolException nape) {
			m_Logger.error(CLASS_NAME_PREFIX
					+ "Unexpected NetApp protocol exception occurred: ", nape);
		} catch (Exception e) {
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ",
					e);
		}
		return lunPaths;
	}

}
