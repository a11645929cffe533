/*
 * Every m_FreqInSec seconds, this collects SnapVault schedule status, SnapVault transfer status
 * and SnapMirror schedule data from one filer and hands them to the parser module together with a
 * collection-jobs summary. The constructor builds a container keyed by the four data classes and
 * registers it. run() then declares the matching records on m_MockParser and loops while
 * m_ContinueRunning: it connects, calls the gatherers, sends the data or a trap, clears the parser
 * and sleeps. The parser records are state shared between the gatherers and handleParsedData, so
 * they are declared before the loop and emptied at the end of each cycle.
 */
package mod.sys.na.analyzers.san;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.datamodel.dmo.healthstatus.CollectionJobsSummaryDO;
import com.tektools.kernel.Module;
import com.tektools.utils.HealthStatusOverviewUtils;

import data.sys.na.datamodel.containers.san.NetAppSANStatusInfoContainer;
import data.sys.na.datamodel.dmo.snapmirror.NetAppSnapMirrorScheduleInfoDO;
import data.sys.na.datamodel.dmo.snapvault.NetAppSVScheduleStatusDO;
import data.sys.na.datamodel.dmo.snapvault.NetAppSnapvaultStatusDO;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import mod.sys.na.analyzers.NetAppAnalyzer;
import mod.sys.na.dg.snapmirror.NetAppSnapmirrorDataGatherer;
import mod.sys.na.dg.snapvault.NetAppSnapvaultDataGatherer;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;
import mod.sys.na.misc.OntapInfo;

import netapp.manage.NaServer;

import org.apache.log4j.Logger;

public class NetAppSANStatusInfoAnalyzer extends NetAppAnalyzer {
	private static final String CLASS_NAME_PREFIX = "NetAppSANStatusInfoAnalyzer: ";
	private Logger m_Logger = Logger.getLogger(NetAppSANStatusInfoAnalyzer.class.getName());
	
	public NetAppSANStatusInfoAnalyzer(GenericParserModule gpm,
			GenericParserSubModule gpsm, MockCallback mockCallback,
			MockParser mockParser, NetAppSharedInfo netAppShardInfo, NetAppInfo info) {
		
		super(gpm, gpsm, mockCallback, mockParser, netAppShardInfo, "NetAppSANStatusInfoAnalyzer", info);

		//calculate actual frequency for this analyzer
		m_FreqInSec = info.getStatusFreqInSec();
		
		// Each data class maps to a one-element array holding itself. These are the same four
		// classes that run() binds to record names, so a new record type needs an entry in both
		// places.
		Map definition = new HashMap();
		definition.put(NetAppSVScheduleStatusDO.class, new Class[] {NetAppSVScheduleStatusDO.class});
		definition.put(NetAppSnapvaultStatusDO.class, new Class[] {NetAppSnapvaultStatusDO.class});
		definition.put(NetAppSnapMirrorScheduleInfoDO.class, new Class[] {NetAppSnapMirrorScheduleInfoDO.class});
		definition.put(CollectionJobsSummaryDO.class, new Class[] {CollectionJobsSummaryDO.class});
		
		m_Container = new NetAppSANStatusInfoContainer();
		m_Container.useDefinition(definition);
		
		((NetAppSANStatusInfoContainer) m_Container).setIPAddress(this.m_IPAddress);
		
		// Registration comes only after the definition and IP address are set, so m_GPM receives a
		// container that is already configured.
		m_GPM.registerContainer(m_Container, this.getRepositoryId());
		stampContainer(m_Container);
	}

	public final void run() {
		NetAppSnapvaultDataGatherer naSnapvaultDG = new NetAppSnapvaultDataGatherer(m_MockParser, m_netAppInfo);
		NetAppSnapmirrorDataGatherer nsSanpMirrorDG = new NetAppSnapmirrorDataGatherer(m_MockParser, m_netAppInfo);
		NaServer naFiler = null;
		OntapInfo ontapInfo = null;
		boolean dataToHandle;
		// Computed once and reused by every summary and trap this thread sends, including the one
		// sent on an unknown host.
		int moduleType = getModuleType(m_netAppInfo);

		// These strings are also the names passed to handleParsedData below, so renaming one means
		// changing it in every place it appears.
		m_MockParser.addRecord("netapp_snapvault_schedule_status_info");
		m_MockParser.addRecord("netapp_snapvault_status_info");
		m_MockParser.addRecord("netapp_snapmirror_schedule_info");
		m_MockParser.addRecord("collection_jobs_summary");
		
	// A failure to bind a record to its class is logged and redirected, but it does not stop the
	// thread, and the loop below still starts.
	try{	
		m_MockParser.setObjectDefinitionForRecord("netapp_snapvault_schedule_status_info", "data.sys.na.datamodel.dmo.snapvault.NetAppSVScheduleStatusDO");
		m_MockParser.setObjectDefinitionForRecord("netapp_snapvault_status_info", "data.sys.na.datamodel.dmo.snapvault.NetAppSnapvaultStatusDO");
		m_MockParser.setObjectDefinitionForRecord("netapp_snapmirror_schedule_info", "data.sys.na.datamodel.dmo.snapmirror.NetAppSnapMirrorScheduleInfoDO");
		m_MockParser.setObjectDefinitionForRecord("collection_jobs_summary", "com.tektools.datamodel.dmo.healthstatus.CollectionJobsSummaryDO");
	}catch(Exception e){
		m_Logger.error("NetAppSANStatusInfoAnalyzer: Error setting object definition ("
				+ Thread.currentThread().getName() + ").", e);
		Module.redirectException(e);
	}
		try {
			while (m_ContinueRunning) {
				long startExecTime = System.currentTimeMillis();

				try {
					// A connection is opened every cycle, since the previous one is closed and
					// cleared after each cycle.
					if (naFiler == null ||
							m_netAppInfo.getUseDFMProxy().equalsIgnoreCase("true")) {
						naFiler = getNaServer();
					}
					
					// OntapInfo is fetched on the first cycle only and then reused, so the licence
					// checks below keep the values read then, even though the connection is
					// renewed each cycle.
					if (ontapInfo == null) {
						ontapInfo = getOntapInfo(m_netAppInfo, naFiler);
						
					}

					//exit execution if interrupted
					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}
					
					// Populates the neccessary data structures with data
					dataToHandle = false;
					
					// process SnapVault Schedule Status
					if (ontapInfo.isSVPriLicensed() && ontapInfo.isSVSecLicensed()) {
						// Both SnapVault calls need the primary and the secondary licence
						// together, and with only one of them neither call runs. dataToHandle is
						// OR-accumulated, so one true result among the gatherer calls (for example
						// false, true, false) is enough to send the batch.
						dataToHandle |= naSnapvaultDG.getSnapvaultScheduleStatus(m_IPAddress, naFiler);
					}
					
					//exit execution if interrupted
					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}
					
					// process SnapVault Status (Transfer info)
										
					if (ontapInfo.isSVPriLicensed() && ontapInfo.isSVSecLicensed()) {
						dataToHandle |= naSnapvaultDG.getSnapvaultStatus(m_IPAddress, naFiler);
					}
					
					//exit execution if interrupted
					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}
					
					// Process SnapMirror Schedule Info
					dataToHandle |= nsSanpMirrorDG.getSnapMirrorScheduleInfo(m_IPAddress, naFiler, null, true);

					//exit execution if interrupted
					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}

					
					// Send the formatted (DMO) data
					if (dataToHandle) {
						// With data, the summary is written into the same parser with status 2 and
						// sent in one handleParsedData call alongside the three data records.
						// Otherwise only a trap carrying -1 is sent, and no records are handed
						// over.
						HealthStatusOverviewUtils.persistCollectionJobsSummary(m_MockParser, m_netAppInfo.getDeviceIdent(), startExecTime, System.currentTimeMillis(), 
								"san_status", moduleType, 2, m_FreqInSec);
						m_GPM.handleParsedData(m_MockCallback, 
								new String[] {"netapp_snapvault_schedule_status_info", 
								"netapp_snapvault_status_info", "netapp_snapmirror_schedule_info", "collection_jobs_summary"});
					} else {
						HealthStatusOverviewUtils.sendCollectionJobsStatusTrap(m_netAppInfo.getDeviceIdent(), startExecTime, System.currentTimeMillis(), 
								"san_status", moduleType, -1, m_FreqInSec);
					}
					// This runs on both branches, so the next cycle starts with empty records and
					// rows already sent are not sent again.
					m_MockParser.removeAllData();

					// The logged time covers gathering and sending but not the following sleep.
					// The sleep multiplies by 1000L, so m_FreqInSec is widened to long before the
					// product; for example, 600 becomes 600000 milliseconds.
					m_Logger.info("NetAppSANStatusInfoAnalyzer: "
							+ "Total execution time for SAN perf info gathering " + "cycle ("
							+ m_IPAddress + ") -> " + (System.currentTimeMillis() - startExecTime)
							+ " milliseconds.");

					// Wait specified amount of time before expiring.
					Thread.sleep(m_FreqInSec * 1000L);
				} finally {
					// close the SDK connection
					if (naFiler != null) {
						// The finally block runs after the sleep returns or throws, so the
						// connection stays open through the wait. Resetting naFiler to null makes
						// the next cycle call getNaServer again.
						m_Logger
								.info("NetAppSANStatusInfoAnalyzer:  closing the filer connection");
						naFiler.close();
						naFiler = null;
					}
				}
			}
		} catch (UnknownHostException e) {
			m_Logger.debug("NetAppSANStatusInfoAnalyzer: Unknown host: "
					+ m_IPAddress);
			// An UnknownHostException from anywhere in the loop ends the thread. It raises a
			// critical trap, then writes a summary with both times set to now and status -1, and
			// sends that as the only record.
			Module.getTrapProvider().sendCriticalTrap(m_netAppInfo.getDeviceIdent(), "Unknown Host: " + m_IPAddress);
			HealthStatusOverviewUtils.persistCollectionJobsSummary(m_MockParser, m_netAppInfo.getDeviceIdent(), 
					System.currentTimeMillis(), System.currentTimeMillis(), 
					"san_status", moduleType, -1, m_FreqInSec);
			m_GPM.handleParsedData(m_MockCallback, new String[] {"collection_jobs_summary"});
		} catch (InterruptedException ie) {
			Thread currThread = Thread.currentThread();
			// An InterruptedException thrown by sleep clears the interrupt flag, so it is set
			// again here for the code that owns this thread. The same path also handles the
			// exceptions thrown by the interrupt checks in the loop.
			currThread.interrupt();

			m_Logger.error("NetAppSANStatusInfoAnalyzer: " + currThread.getName()
					+ " interrupted while in sleep of " + m_FreqInSec + " ms.");
		}
	}
}
