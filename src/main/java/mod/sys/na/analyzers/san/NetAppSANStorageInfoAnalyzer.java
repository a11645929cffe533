/*
 * Every m_FreqInSec seconds, this gathers the LUN list of one filer and sends it to the parser
 * module with a collection-jobs summary, or sends a status trap when the gatherer reports nothing.
 * The constructor registers a container defined by the LUN and summary classes and takes its
 * frequency from the storage setting rather than the status one. run() declares both records, then
 * each cycle checks for interruption, connects, gathers, sends or traps, clears the parser and
 * sleeps. An unknown host ends the loop after a trap and a summary with status -1.
 */
package mod.sys.na.analyzers.san;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.datamodel.dmo.healthstatus.CollectionJobsSummaryDO;
import com.tektools.kernel.Module;
import com.tektools.utils.HealthStatusOverviewUtils;

import data.sys.na.datamodel.containers.san.NetAppSANStorageInfoContainer;
import data.sys.na.datamodel.dmo.lun.NetAppLunInfoDO;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import mod.sys.na.analyzers.NetAppAnalyzer;
import mod.sys.na.dg.lun.NetAppLunDataGatherer;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;

import netapp.manage.NaServer;

import org.apache.log4j.Logger;

public class NetAppSANStorageInfoAnalyzer extends NetAppAnalyzer {
	private static final String CLASS_NAME_PREFIX = "NetAppSANStorageInfoAnalyzer: ";
	private Logger m_Logger = Logger.getLogger(NetAppSANConfigInfoAnalyzer.class.getName());

	public NetAppSANStorageInfoAnalyzer(GenericParserModule gpm,
			GenericParserSubModule gpsm, MockCallback mockCallback,
			MockParser mockParser, NetAppSharedInfo netAppSharedInfo, NetAppInfo netappInfo) {

		super(gpm, gpsm, mockCallback, mockParser, netAppSharedInfo, "NetAppSANStorageInfoAnalyzer", netappInfo);

		//calculate actual frequency for this analyzer
		m_FreqInSec = netappInfo.getStorageFreqInSec();

		// Each class maps to a one-element array holding itself, and the same two classes are
		// bound to record names in run().
		Map definition = new HashMap();
		definition.put(NetAppLunInfoDO.class, new Class[] { NetAppLunInfoDO.class });
		definition.put(CollectionJobsSummaryDO.class, new Class[] { CollectionJobsSummaryDO.class });

		m_Container = new NetAppSANStorageInfoContainer();
		m_Container.useDefinition(definition);
		
		((NetAppSANStorageInfoContainer) m_Container).setIPAddress(this.m_IPAddress);
		
		// The container is registered only after its definition and IP address are set.
		m_GPM.registerContainer(m_Container, this.getRepositoryId());
		stampContainer(m_Container);
	}

	public final void run() {
		NetAppLunDataGatherer naLunInfoDG = new NetAppLunDataGatherer(m_MockParser, false, m_netAppInfo);
		NaServer naFiler = null;

		boolean dataToHandle;
		
		// Starts at 0, but it is reassigned from m_netAppInfo in every cycle before any summary or
		// trap uses it.
		int deviceId = 0;
		int moduleType = getModuleType(m_netAppInfo);
		
		// add the RECORDs to the parser (similar to the <TABLE>
		// in SQL)
		m_MockParser.addRecord("netapp_san_lun_info");
		m_MockParser.addRecord("collection_jobs_summary");
		
		// If binding fails, the error is logged and redirected and the loop still runs.
		try {
			m_MockParser.setObjectDefinitionForRecord("netapp_san_lun_info", "data.sys.na.datamodel.dmo.lun.NetAppLunInfoDO");
			m_MockParser.setObjectDefinitionForRecord("collection_jobs_summary", "com.tektools.datamodel.dmo.healthstatus.CollectionJobsSummaryDO");
		} catch (Exception e) {
			m_Logger.error("NetAppSANStorageInfoAnalyzer: Error setting object definition (" + Thread.currentThread().getName() + ").", e);
			Module.redirectException(e);
		}

		try {
			while (m_ContinueRunning) {

				if (Thread.currentThread().isInterrupted())
					throw new InterruptedException();

				long startExecTime = System.currentTimeMillis();
				// Reset before the try, so each cycle starts with nothing reported and the single
				// LUN gatherer call alone decides whether data is sent.
				dataToHandle = false;
				
				try {
					// Create a NaServer object
					if (naFiler == null ||
							m_netAppInfo.getUseDFMProxy().equalsIgnoreCase("true")) {
						// Reopened every cycle, since the previous one is closed and cleared after
						// each cycle.
						naFiler = getNaServer();
					}

					// Populates the neccessary data structures with data
				
					dataToHandle |= naLunInfoDG.getLunListInfo(m_IPAddress, naFiler);
					// Read after gathering in every cycle, so both the summary branch and the trap
					// branch use the current identifier.
					deviceId = m_netAppInfo.getDeviceIdent();
					
					// Send the formatted (DMO) data
					if (dataToHandle) {
						// The summary goes into the same parser with status 2, so it is sent with
						// the LUN rows in one handleParsedData call.
						HealthStatusOverviewUtils.persistCollectionJobsSummary(m_MockParser, deviceId, startExecTime,
								System.currentTimeMillis(), "san_strg", moduleType, 2, m_FreqInSec);
						m_GPM.handleParsedData(m_MockCallback,
								new String[] { "netapp_san_lun_info", "collection_jobs_summary" });
					} else {
						// When nothing was gathered, no records are sent, and only this trap
						// carrying -1 reports the cycle.
						HealthStatusOverviewUtils.sendCollectionJobsStatusTrap(deviceId, startExecTime, 
								System.currentTimeMillis(), "san_strg", moduleType, -1, m_FreqInSec);
					}
					// This runs on both branches, so rows from this cycle are never carried into
					// the next send.
					m_MockParser.removeAllData();

					// The logged time excludes the sleep. The sleep uses 1000L so the product is
					// computed as long; for example, 3600 seconds becomes 3600000 milliseconds.
					m_Logger.info("NetAppSANStorageInfoAnalyzer: " + "Total execution time for SAN Storage info gathering " + "cycle ("
									+ m_IPAddress + ") -> " + (System.currentTimeMillis() - startExecTime)
									+ " milliseconds.");

					// Wait specified amount of time before expiring.
					Thread.sleep(m_FreqInSec * 1000L);
				} finally {
					// close the SDK connection
					if (naFiler != null) {
						// The finally block runs only after the sleep, so the connection stays
						// open during the wait. Nulling it makes the next cycle reconnect.
						m_Logger.info("NetAppSANStorageInfoAnalyzer:  closing the filer connection");
						naFiler.close();
						naFiler = null;
					}
				}
			}
		} catch (UnknownHostException e) {
			m_Logger.debug("NetAppSANStorageInfoAnalyzer: Unknown host: "
					+ m_IPAddress);
			// An UnknownHostException ends the loop. It raises a critical trap, then sends a
			// summary with start and end both set to now and status -1 as the only record.
			Module.getTrapProvider().sendCriticalTrap(m_netAppInfo.getDeviceIdent(), "Unknown Host: " + m_IPAddress);
			HealthStatusOverviewUtils.persistCollectionJobsSummary(m_MockParser, m_netAppInfo.getDeviceIdent(), System.currentTimeMillis(), 
					System.currentTimeMillis(), "san_strg", moduleType, -1, m_FreqInSec);
			m_GPM.handleParsedData(m_MockCallback, new String[] {"collection_jobs_summary"});
		} catch (InterruptedException ie) {
			Thread currThread = Thread.currentThread();
			// The interrupt flag is restored because sleep clears it when it throws; the same
			// catch also ends the thread for the interrupt check at the top of the loop.
			currThread.interrupt();

			m_Logger.error("NetAppSANStorageInfoAnalyzer: " + currThread.getName()
					+ " interrupted while in sleep of " + m_FreqInSec + " ms.");
		}

	}
}
