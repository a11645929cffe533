/*
 * Polls one filer for SAN configuration (LUN mappings, igroups and igroup initiators) at the
 * config interval and hands the gathered rows to the generic parser module. The constructor builds
 * and registers a container that accepts the three record types plus the job summary. run binds
 * the same record names in the mock parser and then loops: each cycle gets a filer connection,
 * lets the igroup and LUN gatherers add rows to the parser and sends them as one batch, or sends a
 * status trap if nothing was found. Rows are cleared after each cycle, and the connection is
 * closed after the sleep.
 */
package mod.sys.na.analyzers.san;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.datamodel.dmo.healthstatus.CollectionJobsSummaryDO;
import com.tektools.kernel.Module;
import com.tektools.utils.HealthStatusOverviewUtils;

import data.sys.na.datamodel.containers.san.NetAppSANConfigInfoContainer;
import data.sys.na.datamodel.dmo.igroup.NetAppIGroupInfoDO;
import data.sys.na.datamodel.dmo.igroup.NetAppIGroupInitiatorsInfoDO;
import data.sys.na.datamodel.dmo.lun.NetAppLunMapDO;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import mod.sys.na.analyzers.NetAppAnalyzer;
import mod.sys.na.dg.igroup.NetAppIGroupDataGatherer;
import mod.sys.na.dg.lun.NetAppLunDataGatherer;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;

import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 * This class implements the analysis logic for the configuration of lun
 * and igroup related information. The class polls the filer at the
 * configured frequency and hands the gathered records to the parser module.
 */
public class NetAppSANConfigInfoAnalyzer extends NetAppAnalyzer {
	private static final String CLASS_NAME_PREFIX = "NetAppSANConfigInfoAnalyzer: ";
	private Logger m_Logger = Logger.getLogger(NetAppSANConfigInfoAnalyzer.class.getName());
	/**
	 * The constructor
	 * @param gpm               GenericParserModule
	 * @param gpsm              GenericParserSubModule
	 * @param mc                MockCallback
	 * @param mp                MockParser
	 * @param netAppSharedInfo  Shared data
	 * @param netappInfo        Device info
	 */
	public NetAppSANConfigInfoAnalyzer(GenericParserModule gpm, GenericParserSubModule gpsm, MockCallback mc, MockParser mp, NetAppSharedInfo netAppSharedInfo, NetAppInfo netappInfo) {
		super(gpm,
			  gpsm,
			  mc,
			  mp,
			  netAppSharedInfo,
			  "NetAppSANConfigInfoAnalyzer",
			  netappInfo);
		// Interval in seconds, taken from the config setting rather than the perf one; run
		// multiplies it by 1000 for the sleep.
		m_FreqInSec = netappInfo.getConfigFreqInSec();
		
		// Each data object class maps to an array holding only itself, so the container's
		// definition covers exactly the four types whose records run hands over.
		Map definition = new HashMap();
		
		definition.put(NetAppLunMapDO.class, new Class[] { NetAppLunMapDO.class });
		definition.put(NetAppIGroupInfoDO.class, new Class[] { NetAppIGroupInfoDO.class });
		definition.put(NetAppIGroupInitiatorsInfoDO.class, new Class[] { NetAppIGroupInitiatorsInfoDO.class });
		definition.put(CollectionJobsSummaryDO.class, new Class[] { CollectionJobsSummaryDO.class });
		
		// The container gets its definition and the inherited m_IPAddress before it is registered
		// with the parser module under this analyzer's repository id.
		m_Container = new NetAppSANConfigInfoContainer();
		m_Container.useDefinition(definition);
		((NetAppSANConfigInfoContainer) m_Container).setIPAddress(m_IPAddress);
		//Register repository delegate
		m_GPM.registerContainer(m_Container, getRepositoryId());
		stampContainer(m_Container);
	}
	/**
	 * The main part of the analysis logic
	 */
	@Override
	final public void run() {
		// Both gatherers are built once per run call and reused in every cycle; they write rows
		// into m_MockParser rather than returning them.
		NetAppLunDataGatherer naLunInfoDG = new NetAppLunDataGatherer(m_MockParser, false, m_netAppInfo);
		NetAppIGroupDataGatherer naIGroupInfoDG = new NetAppIGroupDataGatherer(m_MockParser, m_netAppInfo);
		NaServer naFiler = null;
		int moduleType = getModuleType(m_netAppInfo);
		// These names are the records the gatherers fill and the names later passed to
		// handleParsedData; each is bound below to its data object class by fully qualified name.
		m_MockParser.addRecord("netapp_san_lun_map_info");
		m_MockParser.addRecord("netapp_san_igroup_info");
		m_MockParser.addRecord("netapp_san_igroup_initiators_info");
		m_MockParser.addRecord("collection_jobs_summary");
						
		try {
			m_MockParser.setObjectDefinitionForRecord("netapp_san_lun_map_info", "data.sys.na.datamodel.dmo.lun.NetAppLunMapDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_san_igroup_info", "data.sys.na.datamodel.dmo.igroup.NetAppIGroupInfoDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_san_igroup_initiators_info", "data.sys.na.datamodel.dmo.igroup.NetAppIGroupInitiatorsInfoDO");
			m_MockParser.setObjectDefinitionForRecord("collection_jobs_summary", "com.tektools.datamodel.dmo.healthstatus.CollectionJobsSummaryDO");
		} catch(Exception e) { 
			m_Logger.error("NetAppSANConfigInfoAnalyzer: Error setting object definition (" + Thread.currentThread().getName() + ").", e);
			Module.redirectException(e);
		}
		try {
			// Each pass is one collection cycle; the loop ends when m_ContinueRunning turns false,
			// on an interrupt, or when an exception leaves the try.
			while(m_ContinueRunning) {
				if(Thread.currentThread().isInterrupted())
					throw new InterruptedException();
				long threadExecutionStartTime = System.currentTimeMillis();
				boolean dataToHandle = false;
				
				try {
					// A server is obtained on every cycle, because the previous cycle's server is
					// closed and cleared in the finally block below.
					if ((naFiler == null) || (m_netAppInfo.getUseDFMProxy().equalsIgnoreCase("true"))) naFiler = getNaServer();
					// The compound |= does not short-circuit, so the LUN gatherer still runs after
					// the igroup gatherer has found data. Example: igroups false and LUN maps true
					// gives true, and all four records are sent.
					dataToHandle |= naIGroupInfoDG.getIGroupListInfo(m_IPAddress, naFiler);
					// An interrupt abandons the rest of the cycle; the thrown exception still
					// passes through the finally block, which closes the connection before the
					// catch below runs.
					if(Thread.currentThread().isInterrupted())
						throw new InterruptedException();
					dataToHandle |= naLunInfoDG.getLunMapInfo(m_IPAddress, naFiler);
					if(Thread.currentThread().isInterrupted())
						throw new InterruptedException();
					if(dataToHandle) {
						// The summary row is added to the parser before handleParsedData, so it
						// goes out in the same batch, timed from this cycle's start.
						HealthStatusOverviewUtils.persistCollectionJobsSummary(m_MockParser, m_netAppInfo.getDeviceIdent(), threadExecutionStartTime, System.currentTimeMillis(), "san_config", moduleType, 2, m_FreqInSec);
						m_GPM.handleParsedData(
							m_MockCallback, 
							new String[] {
								"netapp_san_igroup_initiators_info",
								"netapp_san_igroup_info",
								"netapp_san_lun_map_info",
								"collection_jobs_summary"
							}
						);
					}
					else {
						// With nothing gathered, no records are handed over; only a status trap
						// with the cycle times, job name and frequency is sent.
						HealthStatusOverviewUtils.sendCollectionJobsStatusTrap(m_netAppInfo.getDeviceIdent(), threadExecutionStartTime, System.currentTimeMillis(), "san_config", moduleType, -1, m_FreqInSec);
					}
					// Clears the gathered rows so the next cycle does not send them again; this
					// happens before the sleep.
					m_MockParser.removeAllData();
					m_Logger.info("NetAppSANConfigInfoAnalyzer: Total execution time for SAN config info gathering cycle (" + m_IPAddress + ") -> " + (System.currentTimeMillis() - threadExecutionStartTime) + " milliseconds.");
					// The long literal keeps the millisecond product out of int range: 300 seconds
					// becomes 300000 ms. Because the sleep is inside the try, the connection stays
					// open while waiting.
					Thread.sleep(m_FreqInSec * 1000L);  // Sleep Time
				}finally {
					if (naFiler != null) {
						m_Logger.info(CLASS_NAME_PREFIX + " closing the filer connection");
						naFiler.close();
						naFiler = null;
					}
				}
			}	
		}
		catch(UnknownHostException e) {
			// Reached when an UnknownHostException escapes a cycle. The loop is left and not
			// re-entered, so collection for this filer ends after a critical trap and a summary
			// row timed at the moment of failure.
			m_Logger.debug("NetAppSANConfigInfoAnalyzer: Unknown host: " + m_IPAddress);
			Module.getTrapProvider().sendCriticalTrap(m_netAppInfo.getDeviceIdent(), "Unknown Host: " + m_IPAddress);
			HealthStatusOverviewUtils.persistCollectionJobsSummary(m_MockParser, m_netAppInfo.getDeviceIdent(), System.currentTimeMillis(), System.currentTimeMillis(), "san_config", moduleType, -1, m_FreqInSec);
			// Only the summary record is handed over here.
			m_GPM.handleParsedData(m_MockCallback, new String[] {"collection_jobs_summary"});
		}
		catch(InterruptedException ie) {
			Thread currThread = Thread.currentThread();
			// Sets the interrupt flag again, since Thread.sleep clears it when it throws, so code
			// above run can still see the interruption.
			currThread.interrupt();
			m_Logger.error("NetAppSANConfigInfoAnalyzer: " + currThread.getName() + " interrupted while in sleep of " + m_FreqInSec + " ms.");
		}
	}
}
