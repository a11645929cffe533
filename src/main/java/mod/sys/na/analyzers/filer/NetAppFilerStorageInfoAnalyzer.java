/*
 * Runs a polling thread that collects storage data from one NetApp filer each cycle (volumes,
 * quotas, snapshot storage, vFilers and aggregates) and hands it to the parser module along with a
 * collection-jobs summary. The constructor configures and registers a container for the seven data
 * object types, and run maps seven matching record names on m_MockParser before looping while
 * m_ContinueRunning is true. Each cycle opens a connection and fetches ONTAP info once per thread.
 * It calls the gatherers in turn with one NetAppSharedInfo kept across cycles, then either
 * persists and hands off the records or sends a status trap. Last it clears the parser and closes
 * the connection before sleeping.
 */
package mod.sys.na.analyzers.filer;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.datamodel.dmo.healthstatus.CollectionJobsSummaryDO;
import com.tektools.kernel.Module;
import com.tektools.utils.HealthStatusOverviewUtils;

import data.sys.na.datamodel.containers.filer.NetAppFilerStorageInfoContainer;
import data.sys.na.datamodel.dmo.aggr.NetAppAggregateInfoDO;
import data.sys.na.datamodel.dmo.quota.NetAppQuotaInfoDO;
import data.sys.na.datamodel.dmo.vfiler.NetAppVFilerConfigInfoDO;
import data.sys.na.datamodel.dmo.vfiler.NetAppVFilerIPInfoDO;
import data.sys.na.datamodel.dmo.vfiler.NetAppVFilerSPInfoDO;
import data.sys.na.datamodel.dmo.volume.NetAppVolumeInfoDO;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import mod.sys.na.analyzers.NetAppAnalyzer;
import mod.sys.na.dg.aggr.NetAppAggregateDataGatherer;
import mod.sys.na.dg.quota.NetAppQuotaDataGatherer;
import mod.sys.na.dg.snapshot.NetAppSnapshotDataGatherer;
import mod.sys.na.dg.vfiler.NetAppVFilerDataGatherer;
import mod.sys.na.dg.volume.NetAppVolumeDataGatherer;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;
import mod.sys.na.misc.OntapInfo;

import netapp.manage.NaServer;

import org.apache.log4j.Logger;

public class NetAppFilerStorageInfoAnalyzer extends NetAppAnalyzer {

  private Logger m_Logger = Logger.getLogger(NetAppFilerStorageInfoAnalyzer.class.getName());

  private static final String CLASS_NAME_PREFIX = "NetAppFilerStorageInfoAnalyzer: ";

  public NetAppFilerStorageInfoAnalyzer(GenericParserModule gpm, GenericParserSubModule gpsm, MockCallback mc,
                                        MockParser mp, NetAppSharedInfo netAppSharedInfo, NetAppInfo netAppInfo) {
    super(gpm, gpsm, mc, mp, netAppSharedInfo, "NetAppFilerStorageInfoAnalyzer", netAppInfo);

    m_FreqInSec = netAppInfo.getStorageFreqInSec();

    Map definition = new HashMap();
    // Each data object class maps to an array holding only itself; the seven entries line up with
    // the seven records added in run, including CollectionJobsSummaryDO for the status record.
    definition.put(NetAppQuotaInfoDO.class, new Class[]{NetAppQuotaInfoDO.class});
    definition.put(NetAppVFilerConfigInfoDO.class, new Class[]{NetAppVFilerConfigInfoDO.class});
    definition.put(NetAppVFilerIPInfoDO.class, new Class[]{NetAppVFilerIPInfoDO.class});
    definition.put(NetAppVFilerSPInfoDO.class, new Class[]{NetAppVFilerSPInfoDO.class});
    definition.put(NetAppVolumeInfoDO.class, new Class[]{NetAppVolumeInfoDO.class});
    definition.put(NetAppAggregateInfoDO.class, new Class[]{NetAppAggregateInfoDO.class});
    definition.put(CollectionJobsSummaryDO.class, new Class[]{CollectionJobsSummaryDO.class});

    m_Container = new NetAppFilerStorageInfoContainer();
    m_Container.useDefinition(definition);

    ((NetAppFilerStorageInfoContainer) m_Container).setIPAddress(m_IPAddress);

    // The container is registered only after its definition and IP address are set.
    m_GPM.registerContainer(m_Container, getRepositoryId());
    stampContainer(m_Container);
  }

  public final void run() {
    // This NetAppSharedInfo is separate from the one given to the constructor; it is created once
    // per run and passed to all five gatherers, so whatever it holds carries over from one cycle
    // to the next.
    NetAppSharedInfo netAppSharedInfo = new NetAppSharedInfo();
    NetAppQuotaDataGatherer naQuotaInfoDG = new NetAppQuotaDataGatherer(m_MockParser, m_netAppInfo);
    NetAppVFilerDataGatherer naVFilerInfoDG = new NetAppVFilerDataGatherer(m_MockParser, m_netAppInfo);
    NetAppVolumeDataGatherer naVolumeInfoDG = new NetAppVolumeDataGatherer(m_MockParser, m_netAppInfo);
    NetAppAggregateDataGatherer naAggregateDG = new NetAppAggregateDataGatherer(m_MockParser, m_netAppInfo);
    NetAppSnapshotDataGatherer naSnapshotDG = new NetAppSnapshotDataGatherer(m_MockParser, m_netAppInfo);
    NaServer naFiler = null;
    // ontapInfo stays null until the first cycle has a connection; it is then fetched once and
    // reused for the rest of run.
    OntapInfo ontapInfo = null;
    // Get the module type.
    int moduleType = getModuleType(m_netAppInfo);

    //add records
    m_MockParser.addRecord("netapp_quota_report_info");
    // Record names must match those given to setObjectDefinitionForRecord and handleParsedData
    // below.
    m_MockParser.addRecord("netapp_san_vfiler_info");
    m_MockParser.addRecord("netapp_san_vfiler_ip_info");
    m_MockParser.addRecord("netapp_san_vfiler_storage_info");
    m_MockParser.addRecord("netapp_volume_info");
    m_MockParser.addRecord("netapp_aggregate_info");
    m_MockParser.addRecord("collection_jobs_summary");

    try {
      // set object definitions for all records added to the mock parser
      m_MockParser.setObjectDefinitionForRecord("netapp_quota_report_info", "data.sys.na.datamodel.dmo.quota.NetAppQuotaInfoDO");
      m_MockParser.setObjectDefinitionForRecord("netapp_san_vfiler_info", "data.sys.na.datamodel.dmo.vfiler.NetAppVFilerConfigInfoDO");
      m_MockParser.setObjectDefinitionForRecord("netapp_san_vfiler_ip_info", "data.sys.na.datamodel.dmo.vfiler.NetAppVFilerIPInfoDO");
      m_MockParser.setObjectDefinitionForRecord("netapp_san_vfiler_storage_info", "data.sys.na.datamodel.dmo.vfiler.NetAppVFilerSPInfoDO");
      m_MockParser.setObjectDefinitionForRecord("netapp_volume_info", "data.sys.na.datamodel.dmo.volume.NetAppVolumeInfoDO");
      m_MockParser.setObjectDefinitionForRecord("netapp_aggregate_info", "data.sys.na.datamodel.dmo.aggr.NetAppAggregateInfoDO");
      // The summary record's class name is taken from the class itself rather than written out as
      // a string.
      m_MockParser.setObjectDefinitionForRecord("collection_jobs_summary", CollectionJobsSummaryDO.class.getName());
    }
    catch (Exception e) {
      // As in the snapshot diff analyzer, a failure is logged and redirected and the loop still
      // starts.
      m_Logger.error("NetAppFilerStorageInfoAnalyzer: Error setting object definition (" + Thread.currentThread().getName() + ").", e);
      Module.redirectException(e);
    }

    try {
      // An interrupt is checked before each cycle and after every gatherer call, so a stop request
      // is seen between steps rather than only after the whole cycle; each check throws
      // InterruptedException out of the loop to the catch at the end.
      while (m_ContinueRunning == true) {
        // check if this thread should stop
        if (Thread.currentThread().isInterrupted()) {
          throw new InterruptedException();
        }

        //store the execution start time
        long threadExecutionStartTime = System.currentTimeMillis();

        // Each gatherer result is ORed in, so one gatherer reporting data is enough: false | false
        // | true | false | false gives true.
        boolean dataToHandle = false;

        try {
          // create the filer communication
          if (naFiler == null || m_netAppInfo.getUseDFMProxy().equalsIgnoreCase("true") == true) {
            // A new NaServer is created on every cycle, since the previous one is closed and
            // cleared after each cycle.
            naFiler = getNaServer();
          }
          // Get the ontap licenses and other info if null.
          if (ontapInfo == null) {
            // getOntapInfo is given naFiler, so it has to come after the connection step.
            ontapInfo = getOntapInfo(m_netAppInfo, naFiler);
          }

          // get the volume info
          dataToHandle |= naVolumeInfoDG.getVolumesInfo(m_IPAddress, naFiler, netAppSharedInfo, true);

          // check if this thread should stop
          if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
          }

          // get the quota info
          dataToHandle |= naQuotaInfoDG.getQuotaState(m_IPAddress, naFiler, netAppSharedInfo);

          // check if this thread should stop
          if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
          }

          // get the snapshot storage info
          dataToHandle |= naSnapshotDG.getSnapshotStorageInfo(m_IPAddress, naFiler, netAppSharedInfo);

          // check if this thread should stop
          if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
          }

          // The vFiler gatherer runs only when the ONTAP info fetched on the first cycle reports a
          // MultiStore licence; otherwise it is skipped on every cycle.
          if (ontapInfo.isMultiStoreLicensed() == true) {
            // get the VFiler info
            dataToHandle |= naVFilerInfoDG.getVFilerInfo(m_IPAddress, naFiler, netAppSharedInfo);
          }

          // check if this thread should stop
          if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
          }

          // get the aggregate info
          dataToHandle |= naAggregateDG.getAggregateInfo(m_IPAddress, naFiler, netAppSharedInfo);

          // check if this thread should stop
          if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
          }

          // With data, the summary is persisted through m_MockParser with status argument 2 before
          // handleParsedData, whose record list includes collection_jobs_summary; without data,
          // only a status trap with -1 is sent and nothing is handed off.
          if (dataToHandle == true) {
            // Persist Collection Jobs Status.
            HealthStatusOverviewUtils.persistCollectionJobsSummary(m_MockParser, m_netAppInfo.getDeviceIdent(), threadExecutionStartTime, System.currentTimeMillis(),
                                                                   "filer_strg", moduleType, 2, m_FreqInSec);
            // The list names every record added above, so all seven go out in one call.
            m_GPM.handleParsedData(m_MockCallback, new String[]{"netapp_quota_report_info", "netapp_san_vfiler_info", "netapp_san_vfiler_ip_info",
                                   "netapp_san_vfiler_storage_info", "netapp_volume_info", "netapp_aggregate_info", "collection_jobs_summary"});
          }
          else {
            // No data to persist; send the collection jobs status trap to the Health Status Overview Server.
            HealthStatusOverviewUtils.sendCollectionJobsStatusTrap(m_netAppInfo.getDeviceIdent(), threadExecutionStartTime,
                                                                   System.currentTimeMillis(), "filer_strg", moduleType, -1, m_FreqInSec);
          }

          // clear the data in the mock data parser.
          m_MockParser.removeAllData();

          // write out the time it took to collect the info from the filer
          m_Logger.info("NetAppFilerStorageInfoAnalyzer: Total execution time for filer storage info gathering cycle (" + m_IPAddress + ") -> " +
                        (System.currentTimeMillis() - threadExecutionStartTime) + " milliseconds.");
        }
        finally {
          // close the filer connection if still open
          if (naFiler != null) {
            // Unlike the snapshot diff analyzer, the sleep here comes after the try/finally, so
            // the connection is closed before the wait rather than held open through it.
            m_Logger.info("NetAppFilerStorageInfoAnalyzer: " + " closing the filer connection");
            naFiler.close();
            // Nulling the field forces getNaServer on the next cycle; the wait that follows is
            // m_FreqInSec * 1000L milliseconds, for example 600 seconds gives 600000, computed in
            // long arithmetic.
            naFiler = null;
          }
        }

        // wait for m_FreqInSec seconds
        Thread.sleep(m_FreqInSec * 1000L);
      }
    }
    catch (UnknownHostException e) {
      // This catch is outside the loop, so an unknown host ends the thread rather than retrying
      // next cycle.
      m_Logger.debug("NetAppFilerStorageInfoAnalyzer: Unknown host: " + m_IPAddress);
      // Send a critical trap to the Health Status Overview Server about the unknown filer.
      Module.getTrapProvider().sendCriticalTrap(m_netAppInfo.getDeviceIdent(), "Unknown Host: " + m_IPAddress);
      // Start and end are both the current time and the status argument is -1, so the failed
      // attempt is still recorded.
      HealthStatusOverviewUtils.persistCollectionJobsSummary(m_MockParser, m_netAppInfo.getDeviceIdent(), System.currentTimeMillis(), System.currentTimeMillis(),
                                                             "filer_strg", moduleType, -1,
                                                             m_FreqInSec);
      // Only the summary record is handed off here, since no gatherer data is expected after the
      // failure.
      m_GPM.handleParsedData(m_MockCallback, new String[]{"collection_jobs_summary"});
    }
    catch (InterruptedException ie) {
      // Catching InterruptedException clears the interrupt status, so it is restored here before
      // logging and returning.
      Thread currThread = Thread.currentThread();
      currThread.interrupt();
      m_Logger.error(CLASS_NAME_PREFIX + currThread.getName() + " interrupted while in sleep of " + m_FreqInSec + " ms.");
    }
  }
}
