/*
 * Polls one filer for SAN performance statistics (iSCSI, LUN and volume) at the perf interval and
 * hands the rows to the generic parser module. The constructor builds and registers a container
 * for the iSCSI stats, iSCSI perf, LUN stats and job summary types. run binds the matching record
 * names in the mock parser and then loops: each cycle gets a filer connection, reads ONTAP details
 * once, runs the gatherers into the parser and sends the batch, or sends a status trap when no
 * gatherer reported data. Rows are cleared each cycle, and the connection is closed after the
 * sleep.
 */
package mod.sys.na.analyzers.san;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.datamodel.dmo.healthstatus.CollectionJobsSummaryDO;
import com.tektools.kernel.Module;
import com.tektools.utils.HealthStatusOverviewUtils;

import data.sys.na.datamodel.containers.san.NetAppSANPerfInfoContainer;
import data.sys.na.datamodel.dmo.iscsi.NetAppIscsiPerfStatsInfoDO;
import data.sys.na.datamodel.dmo.iscsi.NetAppIscsiStatsInfoDO;
import data.sys.na.datamodel.dmo.lun.NetAppLunStatsInfoDO;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import mod.sys.na.analyzers.NetAppAnalyzer;
import mod.sys.na.dg.iscsi.NetAppIscsiDataGatherer;
import mod.sys.na.dg.lun.NetAppLunDataGatherer;
import mod.sys.na.dg.volume.NetAppVolumeDataGatherer;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;
import mod.sys.na.misc.OntapInfo;

import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 * This class implements the analysis logic for the SAN performance
 * information (iSCSI, LUN and volume statistics) of a NetApp filer. The class
 * polls the filer at the configured frequency and hands the gathered records
 * to the parser module.
 */
public class NetAppSANPerfInfoAnalyzer extends NetAppAnalyzer {

	private static final String CLASS_NAME_PREFIX = "NetAppSANPerfInfoAnalyzer: ";
	private Logger m_Logger = Logger.getLogger(NetAppSANPerfInfoAnalyzer.class.getName());
	/**
	 * The constructor
	 * @param gpm               GenericParserModule
	 * @param gpsm              GenericParserSubModule
	 * @param mc                MockCallback
	 * @param mp                MockParser
	 * @param netAppShardInfo   Shared data
	 * @param netappInfo        Device info
	 */
	public NetAppSANPerfInfoAnalyzer(GenericParserModule gpm, GenericParserSubModule gpsm, MockCallback mc, MockParser mp,NetAppSharedInfo netAppShardInfo,NetAppInfo netappInfo) {
		super(gpm,gpsm,mc,mp, netAppShardInfo,
				"NetAppSANPerfInfoAnalyzer",netappInfo);

		// Interval in seconds from the perf setting, where the config analyzer reads the config
		// setting; run multiplies it by 1000 for the sleep.
		m_FreqInSec = netappInfo.getPerfFreqInSec();
		//Create container and register it with the GenericParserModule
		Map definition = new HashMap();
		// Each data object class maps to an array holding only itself; these are the four types
		// whose records run hands over.
		definition.put(NetAppIscsiStatsInfoDO.class, new Class[] { NetAppIscsiStatsInfoDO.class });
		definition.put(NetAppLunStatsInfoDO.class, new Class[] { NetAppLunStatsInfoDO.class });
		definition.put(NetAppIscsiPerfStatsInfoDO.class, new Class[] { NetAppIscsiPerfStatsInfoDO.class });
		definition.put(CollectionJobsSummaryDO.class, new Class[] { CollectionJobsSummaryDO.class });

		// The container gets its definition and the inherited m_IPAddress before it is registered
		// under this analyzer's repository id.
		m_Container = new NetAppSANPerfInfoContainer();
		m_Container.useDefinition(definition);
		((NetAppSANPerfInfoContainer) m_Container).setIPAddress(m_IPAddress);
		//Register repository delegate
		m_GPM.registerContainer(m_Container, getRepositoryId());
		
		stampContainer(m_Container);
	}

	/**
	 * The main part of the analysis logic.
	 */
	@Override
	final public void run() {
		// The iSCSI and LUN gatherers are passed true, where the config analyzer's LUN gatherer
		// gets false. All three gatherers are built once per run call, reused in every cycle, and
		// write their rows into m_MockParser.
		NetAppIscsiDataGatherer naIscsiDG = new NetAppIscsiDataGatherer(m_MockParser, true, m_netAppInfo);
		NetAppLunDataGatherer naLunDG = new NetAppLunDataGatherer(m_MockParser, true, m_netAppInfo);
		NetAppVolumeDataGatherer naVolumeDG = new NetAppVolumeDataGatherer(m_MockParser, m_netAppInfo);
		
		NaServer naFiler = null;
		OntapInfo ontapInfo = null;
		int moduleType = getModuleType(m_netAppInfo);
		
		// These names must match the ones bound to classes below and the ones passed to
		// handleParsedData; no volume record is registered.
		m_MockParser.addRecord("netapp_iscsi_stats_info");
		m_MockParser.addRecord("netapp_iscsi_perf_stats_info");
		m_MockParser.addRecord("netapp_lun_stats_info");
		m_MockParser.addRecord("collection_jobs_summary");
		
		try {
			m_MockParser.setObjectDefinitionForRecord("netapp_iscsi_stats_info", "data.sys.na.datamodel.dmo.iscsi.NetAppIscsiStatsInfoDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_iscsi_perf_stats_info", "data.sys.na.datamodel.dmo.iscsi.NetAppIscsiPerfStatsInfoDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_lun_stats_info", "data.sys.na.datamodel.dmo.lun.NetAppLunStatsInfoDO");
			m_MockParser.setObjectDefinitionForRecord("collection_jobs_summary", "com.tektools.datamodel.dmo.healthstatus.CollectionJobsSummaryDO");
		}catch(Exception e) { 
			m_Logger.error(CLASS_NAME_PREFIX + "Error setting object definition (" + Thread.currentThread().getName() + ").", e);
			Module.redirectException(e);
		}
		try {
			while(m_ContinueRunning) {
				if(Thread.currentThread().isInterrupted())
					throw new InterruptedException();
				long threadExecutionStartTime = System.currentTimeMillis();
				
				try {
					// A server is fetched whenever the finally block has cleared the previous one,
					// and also every cycle when the DFM proxy setting is "true" in any letter
					// case.
					if ((naFiler == null) || (m_netAppInfo.getUseDFMProxy().equalsIgnoreCase("true"))) naFiler = getNaServer();
					// ONTAP details are read only in the first cycle and kept for the rest of run,
					// even though the connection is replaced each cycle, so a licence change is
					// not picked up while this loop runs.
					if(ontapInfo == null)ontapInfo = getOntapInfo(m_netAppInfo, naFiler);
					boolean dataToHandle = false;
					if(Thread.currentThread().isInterrupted())
						throw new InterruptedException();
					// Target perf info is gathered only when iSCSI is licensed, but
					// getIscsiPerfInfo below runs either way.
					if(ontapInfo.isIscsiLicensed()) dataToHandle |= naIscsiDG.getIscsiTargetPerfInfo(m_IPAddress, naFiler);
					if(Thread.currentThread().isInterrupted())
						throw new InterruptedException();
					// Because |= never short-circuits, each gatherer runs even after an earlier
					// one has found data. Example: iSCSI target false, volumes true, LUN false and
					// iSCSI perf false gives true. The volume and LUN gatherers receive the same
					// shared object from getSharedInfo().
					dataToHandle |= naVolumeDG.getVolumesInfo(m_IPAddress, naFiler, getSharedInfo(), false);
					if(Thread.currentThread().isInterrupted())
						throw new InterruptedException();
					dataToHandle |= naLunDG.getLunStatsListInfo(m_IPAddress, naFiler, getSharedInfo());				
					// Each interrupt check drops the rest of the cycle; the finally block still
					// closes the connection before the catch below runs.
					if(Thread.currentThread().isInterrupted())
						throw new InterruptedException();
					dataToHandle |= naIscsiDG.getIscsiPerfInfo(m_IPAddress, naFiler);
					if(Thread.currentThread().isInterrupted())
						throw new InterruptedException();
					
					if(dataToHandle) {
						// The summary row is added to the parser before handing over, so it goes
						// out in the same batch, timed from this cycle's start.
						HealthStatusOverviewUtils.persistCollectionJobsSummary(m_MockParser, m_netAppInfo.getDeviceIdent(), threadExecutionStartTime, System.currentTimeMillis(), "san_perf", moduleType, 2, m_FreqInSec);
						m_GPM.handleParsedData(
							m_MockCallback, 
							new String[] {
								"netapp_iscsi_stats_info",
								"netapp_lun_stats_info",
								"netapp_iscsi_perf_stats_info",
								"collection_jobs_summary"
							}
						);
					}else {
						// When no gatherer reported data, nothing is handed over and only a status
						// trap is sent.
						HealthStatusOverviewUtils.sendCollectionJobsStatusTrap(m_netAppInfo.getDeviceIdent(), threadExecutionStartTime, System.currentTimeMillis(), "san_perf", moduleType, -1, m_FreqInSec);
					}
					
					// Clears the gathered rows so the next cycle does not send them again.
					m_MockParser.removeAllData();
					m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for SAN perf info gathering cycle (" + m_IPAddress + ") -> " + (System.currentTimeMillis() - threadExecutionStartTime) + " milliseconds.");
					// The long literal keeps the millisecond product out of int range: 60 seconds
					// becomes 60000 ms. The connection stays open during the sleep.
					Thread.sleep(m_FreqInSec * 1000L);  // Sleep Time
				}
				finally {
					// This runs after a normal cycle, an interrupt or an exception, and nulling
					// the reference makes the next cycle fetch a new server.
					if (naFiler != null) {
						m_Logger.info(CLASS_NAME_PREFIX + " closing the filer connection");
						naFiler.close();
						naFiler = null;
					}
				}
				
			}	
		}
		catch(UnknownHostException e) {
			// Reached when an UnknownHostException escapes a cycle; a critical trap is sent and a
			// summary row timed at the moment of failure is handed over alone.
			m_Logger.debug(CLASS_NAME_PREFIX + "Unknown host: " + m_IPAddress);
			Module.getTrapProvider().sendCriticalTrap(m_netAppInfo.getDeviceIdent(), "Unknown Host: " + m_IPAddress);
			HealthStatusOverviewUtils.persistCollectionJobsSummary(m_MockParser, m_netAppInfo.getDeviceIdent(), System.currentTimeMillis(), System.currentTimeMillis(), "san_perf", moduleType, -1, m_FreqInSec);
			m_GPM.handleParsedData(m_MockCallback, new String[] {"collection_jobs_summary"});
			// Ends run, so collection for this filer stops after the failure report.
			return;
		}
		catch(InterruptedException ie) {
			Thread currThread = Thread.currentThread();
			// Sets the interrupt flag again, since Thread.sleep clears it when it throws, so code
			// above run can still see the interruption.
			currThread.interrupt();
			m_Logger.error(CLASS_NAME_PREFIX + currThread.getName() + " interrupted while in sleep of " + m_FreqInSec + " ms.");
		}
	}
}
