/*
 * Collects performance and status data from one filer on a fixed period. The constructor maps
 * seventeen data object classes into a container and registers it. run() then binds seventeen mock
 * parser records to those classes and creates data gatherers that all write into the shared
 * parser. Each pass opens a connection and, on the first pass only, reads license information. It
 * runs the gatherers in a fixed order, skipping some when a license is missing. It then records a
 * job summary or sends a status trap, gathers system status and hands every record to the parser
 * module. Finally it clears the parser, sleeps, and closes the connection.
 */
package mod.sys.na.analyzers.filer;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.datamodel.dmo.healthstatus.CollectionJobsSummaryDO;
import com.tektools.kernel.Module;
import com.tektools.utils.HealthStatusOverviewUtils;

import data.sys.na.datamodel.containers.filer.NetAppFilerPerfInfoContainer;
import data.sys.na.datamodel.dmo.aggr.NetAppAggregatePerfDO;
import data.sys.na.datamodel.dmo.cifs.NetAppCIFSStatsDO;
import data.sys.na.datamodel.dmo.disk.NetAppDiskPerfDO;
import data.sys.na.datamodel.dmo.ndmp.NetAppNDMPStatsDO;
import data.sys.na.datamodel.dmo.nfs.NetAppNFSStatsDO;
import data.sys.na.datamodel.dmo.qtree.NetAppQTreePerfDO;
import data.sys.na.datamodel.dmo.snapmirror.NetAppSnapmirrorStatsDO;
import data.sys.na.datamodel.dmo.snapvault.NetAppSnapvaultStatsDO;
import data.sys.na.datamodel.dmo.system.NetAppFCPAdapterStatsDO;
import data.sys.na.datamodel.dmo.system.NetAppFCPStatsDO;
import data.sys.na.datamodel.dmo.system.NetAppFilerStatsDO;
import data.sys.na.datamodel.dmo.system.NetAppFilerStatusDO;
import data.sys.na.datamodel.dmo.system.NetAppHostPerfDO;
import data.sys.na.datamodel.dmo.system.NetAppNetPerfDO;
import data.sys.na.datamodel.dmo.vfiler.NetAppVFilerPerfDO;
import data.sys.na.datamodel.dmo.volume.NetAppVolumePerfDO;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import mod.sys.na.analyzers.NetAppAnalyzer;
import mod.sys.na.dg.aggr.NetAppAggregateDataGatherer;
import mod.sys.na.dg.cifs.NetAppCifsDataGatherer;
import mod.sys.na.dg.disk.NetAppDiskDataGatherer;
import mod.sys.na.dg.ndmp.NetAppNDMPDataGatherer;
import mod.sys.na.dg.nfs.NetAppNFSDataGatherer;
import mod.sys.na.dg.qtree.NetAppQTreeDataGatherer;
import mod.sys.na.dg.snapmirror.NetAppSnapmirrorDataGatherer;
import mod.sys.na.dg.snapvault.NetAppSnapvaultDataGatherer;
import mod.sys.na.dg.system.NetAppSystemDataGatherer;
import mod.sys.na.dg.vfiler.NetAppVFilerDataGatherer;
import mod.sys.na.dg.volume.NetAppVolumeDataGatherer;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;
import mod.sys.na.misc.OntapInfo;

import netapp.manage.NaServer;

import org.apache.log4j.Logger;

public class NetAppFilerPerfInfoAnalyzer extends NetAppAnalyzer
{
	private static final String CLASS_NAME_PREFIX	= "NetAppFilerPerfInfoAnalyzer: ";

	private Logger	m_Logger =	Logger.getLogger(NetAppFilerPerfInfoAnalyzer.class.getName());

	//-----------------------------------------------------------------------
	//
	//Method NetAppFilerPerfInfoAnalyzer
	//
	//-----------------------------------------------------------------------
	public NetAppFilerPerfInfoAnalyzer(GenericParserModule gpm, GenericParserSubModule gpsm, MockCallback mc, MockParser mp, NetAppSharedInfo netAppShardInfo, NetAppInfo netAppInfo )
	{
		// The parameter order here puts NetAppSharedInfo before NetAppInfo, and the superclass
		// call reorders them, so callers must pass them in this constructor's order.
		super(gpm, gpsm, mc, mp, netAppShardInfo, "NetAppFilerPerfInfoAnalyzer", netAppInfo);
		
		// m_FreqInSec is both the sleep period in seconds and the frequency passed with every job
		// summary and status trap.
		m_FreqInSec	= netAppInfo.getPerfFreqInSec();

        // Each of the seventeen classes maps to an array holding only itself, one per record bound
        // in run(); adding a class here also needs a record, an object definition and an entry in
        // the handleParsedData array.
        Map definition = new HashMap();
		definition.put(NetAppHostPerfDO.class,
					   new Class[]{NetAppHostPerfDO.class});

		definition.put(NetAppNetPerfDO.class,
					   new Class[]{NetAppNetPerfDO.class});
		
		definition.put(NetAppFilerStatsDO.class,
					   new Class[]{NetAppFilerStatsDO.class});

		definition.put(NetAppNDMPStatsDO.class,
					   new Class[]{NetAppNDMPStatsDO.class});
		definition.put(NetAppCIFSStatsDO.class,
					   new Class[]{NetAppCIFSStatsDO.class});
		definition.put(NetAppSnapmirrorStatsDO.class,
					   new Class[]{NetAppSnapmirrorStatsDO.class});
		definition.put(NetAppSnapvaultStatsDO.class,
					   new Class[]{NetAppSnapvaultStatsDO.class});
		definition.put(NetAppFCPStatsDO.class,
					   new Class[]{NetAppFCPStatsDO.class});
		definition.put(NetAppFCPAdapterStatsDO.class,
					   new Class[]{NetAppFCPAdapterStatsDO.class});
		definition.put(NetAppNFSStatsDO.class,
					   new Class[]{NetAppNFSStatsDO.class});

		definition.put(NetAppAggregatePerfDO.class,
					   new Class[]{NetAppAggregatePerfDO.class});
		definition.put(NetAppVolumePerfDO.class,
					   new Class[]{NetAppVolumePerfDO.class});
		definition.put(NetAppDiskPerfDO.class,
					   new Class[]{NetAppDiskPerfDO.class});
		definition.put(NetAppVFilerPerfDO.class,
					   new Class[]{NetAppVFilerPerfDO.class});
		definition.put(NetAppQTreePerfDO.class,
					   new Class[]{NetAppQTreePerfDO.class});
		definition.put(NetAppFilerStatusDO.class,
					   new Class[]{NetAppFilerStatusDO.class});
		// Included so the job summary row that HealthStatusOverviewUtils writes into the parser is
		// handled with the gathered data.
		definition.put(CollectionJobsSummaryDO.class,
					   new Class[]{CollectionJobsSummaryDO.class});
				
		m_Container	= new NetAppFilerPerfInfoContainer();
		m_Container.useDefinition(definition);
		
		((NetAppFilerPerfInfoContainer)m_Container).setIPAddress(m_IPAddress);
		m_GPM.registerContainer(m_Container, getRepositoryId());

		stampContainer(m_Container);
	}

	//-----------------------------------------------------------------------
	//
	//Method run
	//
	//-----------------------------------------------------------------------
	@Override
	public final void run()
	{
		// Every gatherer shares m_MockParser and writes into the records added below; naSysDG
		// alone fills several of them, including host, net, filer, FCP and status records.
		NetAppSystemDataGatherer	naSysDG			= new NetAppSystemDataGatherer(m_MockParser, m_netAppInfo);
		NetAppNDMPDataGatherer		naNDMPDG		= new NetAppNDMPDataGatherer(m_MockParser, m_netAppInfo);
		NetAppCifsDataGatherer		naCIFSDG		= new NetAppCifsDataGatherer(m_MockParser, m_netAppInfo);
		NetAppSnapvaultDataGatherer naSnapvaultDG	= new NetAppSnapvaultDataGatherer(m_MockParser, m_netAppInfo);
		NetAppSnapmirrorDataGatherer naSnapmirrorDG	= new NetAppSnapmirrorDataGatherer(m_MockParser, m_netAppInfo);
		NetAppNFSDataGatherer		naNFSDG			= new NetAppNFSDataGatherer(m_MockParser, m_netAppInfo);
		NetAppAggregateDataGatherer naAggrDG		= new NetAppAggregateDataGatherer(m_MockParser, m_netAppInfo);
		NetAppVolumeDataGatherer	naVolumeDG		= new NetAppVolumeDataGatherer(m_MockParser, m_netAppInfo);
		NetAppDiskDataGatherer		naDiskDG		= new NetAppDiskDataGatherer(m_MockParser, m_netAppInfo);
		NetAppVFilerDataGatherer	naVfilerDG		= new NetAppVFilerDataGatherer(m_MockParser, m_netAppInfo);
		NetAppQTreeDataGatherer		naQTreeDG		= new NetAppQTreeDataGatherer(m_MockParser, m_netAppInfo);
		// naFiler is reopened each pass, while ontapInfo keeps its first value for the life of
		// this thread.
		NaServer					naFiler			= null;
		OntapInfo					ontapInfo		= null;
		// Computed once and passed unchanged to every job summary and status trap.
		int							moduleType		= getModuleType( m_netAppInfo );

		// The record names must match the object definitions below and the handleParsedData array,
		// or the gathered rows have no class to be bound to.
		m_MockParser.addRecord("netapp_system_stats_info");
		m_MockParser.addRecord("netapp_net_stats_info");
		m_MockParser.addRecord("netapp_filer_stats_info");
		m_MockParser.addRecord("netapp_ndmp_stats_info");
		m_MockParser.addRecord("netapp_cifs_stats_info");
		m_MockParser.addRecord("netapp_snapmirror_stats_info");
		m_MockParser.addRecord("netapp_snapvault_stats_info");
		m_MockParser.addRecord("netapp_fcp_stats_info");
		m_MockParser.addRecord("netapp_fcp_adapter_stats_info");
		m_MockParser.addRecord("netapp_nfs_stats_info");
		m_MockParser.addRecord("netapp_aggregate_perf_info");
		m_MockParser.addRecord("netapp_volume_perf_info");
		m_MockParser.addRecord("netapp_disk_perf_info");
		m_MockParser.addRecord("netapp_vfiler_perf_info");
		m_MockParser.addRecord("netapp_qtree_perf_info");
		m_MockParser.addRecord("netapp_filer_status");
		m_MockParser.addRecord("collection_jobs_summary");

        try
        {
			m_MockParser.setObjectDefinitionForRecord("netapp_system_stats_info",
													  "data.sys.na.datamodel.dmo.system.NetAppHostPerfDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_net_stats_info",
													  "data.sys.na.datamodel.dmo.system.NetAppNetPerfDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_filer_stats_info",
													  "data.sys.na.datamodel.dmo.system.NetAppFilerStatsDO");

			m_MockParser.setObjectDefinitionForRecord("netapp_ndmp_stats_info",
													  "data.sys.na.datamodel.dmo.ndmp.NetAppNDMPStatsDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_cifs_stats_info",
													  "data.sys.na.datamodel.dmo.cifs.NetAppCIFSStatsDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_snapmirror_stats_info",
													  "data.sys.na.datamodel.dmo.snapmirror.NetAppSnapmirrorStatsDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_snapvault_stats_info",
													  "data.sys.na.datamodel.dmo.snapvault.NetAppSnapvaultStatsDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_fcp_stats_info",
													  "data.sys.na.datamodel.dmo.system.NetAppFCPStatsDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_fcp_adapter_stats_info",
													  "data.sys.na.datamodel.dmo.system.NetAppFCPAdapterStatsDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_nfs_stats_info",
													  "data.sys.na.datamodel.dmo.nfs.NetAppNFSStatsDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_aggregate_perf_info",
													  "data.sys.na.datamodel.dmo.aggr.NetAppAggregatePerfDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_volume_perf_info",
													  "data.sys.na.datamodel.dmo.volume.NetAppVolumePerfDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_disk_perf_info",
													  "data.sys.na.datamodel.dmo.disk.NetAppDiskPerfDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_vfiler_perf_info",
													  "data.sys.na.datamodel.dmo.vfiler.NetAppVFilerPerfDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_qtree_perf_info",
													  "data.sys.na.datamodel.dmo.qtree.NetAppQTreePerfDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_filer_status",
													  "data.sys.na.datamodel.dmo.system.NetAppFilerStatusDO");
			m_MockParser.setObjectDefinitionForRecord("collection_jobs_summary",
													  "com.tektools.datamodel.dmo.healthstatus.CollectionJobsSummaryDO");
		}
		catch( Exception e )
		{
			// The error is logged and redirected, but the loop below still starts.
			m_Logger.error(CLASS_NAME_PREFIX + "Error setting object definition (" + Thread.currentThread().getName() + ").", e);
			Module.redirectException(e);
		}

		try
		{
			while(m_ContinueRunning)
			{
				if( Thread.currentThread().isInterrupted() )
					throw new InterruptedException();
			
				long threadExecutionStartTime = System.currentTimeMillis();

				try
				{
					// The finally block clears naFiler after every pass, so it is null here on
					// each pass and the proxy setting on the right is never evaluated.
					if( naFiler == null || m_netAppInfo.getUseDFMProxy().equalsIgnoreCase("true") )
					{
						naFiler = getNaServer();
					}

					// License information is read only with the first connection, so license
					// changes on the filer are not seen until the thread is restarted.
					if( ontapInfo == null )
						ontapInfo = getOntapInfo( m_netAppInfo, naFiler );

					boolean dataToHandle = false;
			
					// Each gatherer returns whether it produced data; |= always evaluates its
					// right side, so one true result keeps the flag true for the rest of the pass.
					dataToHandle |= naSysDG.getHostPerfData(m_IPAddress, naFiler);
	
					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();
	
					dataToHandle |= naSysDG.getNetPerfData(m_IPAddress, naFiler);
	
					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();
	
					dataToHandle |= naSysDG.getFilerStats(m_IPAddress, naFiler);
	
					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();
	
					dataToHandle |= naNDMPDG.getNDMPStats(m_IPAddress, naFiler);
		
					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();
	
					// CIFS, FCP, SnapMirror, NFS and vfiler gathering are skipped unless the
					// matching license is present; unlicensed records stay empty for this pass.
					if( ontapInfo.isCifsLicensed() )
						dataToHandle |= naCIFSDG.getCifsStats(m_IPAddress, naFiler);
	
					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();
	
					if( ontapInfo.isFCPLicensed() )
						dataToHandle |= naSysDG.getFCPStats(m_IPAddress, naFiler);
	
					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();
	
					// Runs without a license check, unlike getFCPStats above.
					dataToHandle |= naSysDG.getFrontEndFCPerformance( m_IPAddress, naFiler );
	
					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();
	
					// Snapvault stats are gathered only when isSVPriLicensed and isSVSecLicensed
					// are both true; either one alone skips the call.
					if( ontapInfo.isSVPriLicensed() && ontapInfo.isSVSecLicensed() )
						dataToHandle |= naSnapvaultDG.getSnapvaultStats(m_IPAddress, naFiler);
	
					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();
	
					if( ontapInfo.isSnapMirrorLicensed() )
						dataToHandle |= naSnapmirrorDG.getSnapmirrorStats(m_IPAddress, naFiler);
	
					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();
	
					if( ontapInfo.isNFSLicensed() )
						dataToHandle |= naNFSDG.getNFSStats(m_IPAddress, naFiler);
	
					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();
	
					dataToHandle |= naAggrDG.getAggregatePerfInfo(m_IPAddress, naFiler);
	
					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();
	
					dataToHandle |= naVolumeDG.getVolumePerfInfo(m_IPAddress, naFiler);
	
					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();

					dataToHandle |= naDiskDG.getDiskPerfInfo( m_IPAddress, naFiler );
	
					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();
	
					if( ontapInfo.isMultiStoreLicensed() )
						dataToHandle |= naVfilerDG.getVfilerPerfInfo( m_IPAddress, naFiler );
	
					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();
	
					dataToHandle |= naQTreeDG.getQTreePerfInfo( m_IPAddress, naFiler );

					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();

					// The flag here reflects only the gatherers above, because getSystemStatus
					// runs after this choice. With data, a summary row with status value 2 goes
					// into the collection_jobs_summary record. Without data, a trap with -1 is
					// sent instead and no summary row is written.
					if( dataToHandle )
					{
						// data has been collected, if there is any error while collecting data, error flag is set accordingly
						// in the above datagatherers
						HealthStatusOverviewUtils.persistCollectionJobsSummary( m_MockParser,
																				m_netAppInfo.getDeviceIdent(),
																				threadExecutionStartTime,
																				System.currentTimeMillis(),
																				"filer_perf",
																				moduleType,
																				2,
																				m_FreqInSec );
					}
					else
					{
						// no data has been collected
						HealthStatusOverviewUtils.sendCollectionJobsStatusTrap( m_netAppInfo.getDeviceIdent(),
																				threadExecutionStartTime,
																				System.currentTimeMillis(),
																				"filer_perf",
																				moduleType,
																				-1,
																				m_FreqInSec );
					}

					// Runs after the job summary choice, so its result changes only the flag that
					// is logged next.
					dataToHandle |= naSysDG.getSystemStatus(m_IPAddress, naFiler);								// determine the health status, and send notifications accordingly

					// The logged value is the combined flag from every gatherer including
					// getSystemStatus, whatever the message text names.
					m_Logger.info("dataToHandle naSysDG.getHostPerfData(m_IPAddress, naFiler) - " + dataToHandle);

					// Called on every pass, even when no gatherer returned true, so the filer
					// status and job summary records are always handed on, empty or not.
					m_GPM.handleParsedData(m_MockCallback, new String[] {"netapp_system_stats_info",
																		 "netapp_filer_stats_info",
																		 "netapp_ndmp_stats_info",
																		 "netapp_cifs_stats_info",
																		 "netapp_net_stats_info",
																		 "netapp_snapmirror_stats_info",
																		 "netapp_fcp_stats_info",
																		 "netapp_fcp_adapter_stats_info",
																		 "netapp_snapvault_stats_info",
																		 "netapp_nfs_stats_info",
																		 "netapp_aggregate_perf_info",
																		 "netapp_volume_perf_info",
																		 "netapp_disk_perf_info",
																		 "netapp_vfiler_perf_info",
																		 "netapp_qtree_perf_info",
																		 "netapp_filer_status",
																		 "collection_jobs_summary"});
	
					// Clears all seventeen records so rows from this pass are not handled again on
					// the next one.
					m_MockParser.removeAllData();
				
					m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for filer perf info gathering cycle (" + m_IPAddress + ") -> " + (System.currentTimeMillis() - threadExecutionStartTime) + " milliseconds.");

					// For example, a perf frequency of 60 gives 60000 ms; the connection stays
					// open during the sleep, because the finally block runs only afterwards.
					Thread.sleep(m_FreqInSec * 1000L);
				}
				finally
				{
					// Runs after every pass and on any exception, so each pass ends with the
					// connection closed and naFiler null.
					if( naFiler != null )
					{
						m_Logger.info(CLASS_NAME_PREFIX + " closing the filer connection");
						naFiler.close();
						naFiler = null;
					}
				
				}
			}
		}
		catch(UnknownHostException e)
		{
			// An unknown host ends the loop for good. Before exiting, a critical trap is sent and
			// a summary row with status -1 is written, with start and end both set to the current
			// time.
			m_Logger.debug(CLASS_NAME_PREFIX + "Unknown host: " + m_IPAddress);
			Module.getTrapProvider().sendCriticalTrap(m_netAppInfo.getDeviceIdent(), "Unknown Host: " + m_IPAddress);
																														// error collecting data, error flag is set accordingly
			HealthStatusOverviewUtils.persistCollectionJobsSummary( m_MockParser,										// due to unknown host.
																	m_netAppInfo.getDeviceIdent(),
																	System.currentTimeMillis(),
																	System.currentTimeMillis(),
																	"filer_perf",
																	moduleType,
																	-1,
																	m_FreqInSec );
			// Only the summary record is handed on, since no gatherer data exists after this
			// failure.
			m_GPM.handleParsedData(m_MockCallback, new String[] {"collection_jobs_summary"});
		}
		catch( InterruptedException ie )
		{
			// Sets the interrupt flag again, because Thread.sleep clears it when it throws, so
			// code above this thread can still see the stop request.
			Thread currThread = Thread.currentThread();
			currThread.interrupt();	

			m_Logger.error(CLASS_NAME_PREFIX + currThread.getName() + " interrupted while in sleep of " + m_FreqInSec + " ms.");
		}
	}
}
