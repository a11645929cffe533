/*
 * Collects CIFS and NFS shares (including those of vfilers), volume options, snapvault schedules
 * and snapshot configuration from one filer on a fixed interval and delivers them to the parser
 * module as one batch. The constructor builds and registers the receiving container. run binds
 * record names to data object classes on the shared mock parser and then loops. Each pass opens a
 * connection, reads the ONTAP info once per run and the vfiler list on every pass, and reopens the
 * connection between steps so that vfiler tunneling set for shares does not carry into later
 * calls. Interruption or an unknown host ends the loop.
 */
package mod.sys.na.analyzers.filer;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.datamodel.dmo.healthstatus.CollectionJobsSummaryDO;
import com.tektools.kernel.Module;
import com.tektools.utils.HealthStatusOverviewUtils;

import data.sys.na.datamodel.containers.filer.NetAppFilerConfigInfoContainer;
import data.sys.na.datamodel.dmo.shares.NetAppNASSharesDO;
import data.sys.na.datamodel.dmo.snapshot.NetAppSnapshotSchedInfoDO;
import data.sys.na.datamodel.dmo.snapvault.NetAppSVScheduleInfoDO;
import data.sys.na.datamodel.dmo.system.NetAppFilerStatusDO;
import data.sys.na.datamodel.dmo.volume.NetAppVolumeOptionsDO;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mod.sys.na.analyzers.NetAppAnalyzer;
import mod.sys.na.dg.cifs.NetAppCifsDataGatherer;
import mod.sys.na.dg.nfs.NetAppNFSDataGatherer;
import mod.sys.na.dg.snapshot.NetAppSnapshotDataGatherer;
import mod.sys.na.dg.snapvault.NetAppSnapvaultDataGatherer;
import mod.sys.na.dg.volume.NetAppVolumeDataGatherer;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;
import mod.sys.na.misc.NetAppUtils;
import mod.sys.na.misc.OntapInfo;

import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 * NetAppFilerConfigInfoAnalyzer is a class responsible for the collecting of
 * the general filer configuration information, configured shares etc.
 * 
 */
public class NetAppFilerConfigInfoAnalyzer extends NetAppAnalyzer {

    //String to prefix the log entries
    private static final String CLASS_NAME_PREFIX = "NetAppFilerConfigInfoAnalyzer: ";

    /**
     * Per-instance log4j logger under this class's name; every entry is also prefixed with
     * CLASS_NAME_PREFIX.
     */
    private Logger m_Logger = Logger.getLogger(NetAppFilerConfigInfoAnalyzer.class.getName());

    /**
     * @param gpm
     *            Reference to the GenericParserModule object this analyzer will
     *            use to deliver the data collected
     * @param netAppInfo
     *            information about the filer
     */
    public NetAppFilerConfigInfoAnalyzer(GenericParserModule gpm, GenericParserSubModule gpsm, MockCallback mc, MockParser mp,
            NetAppSharedInfo netAppSharedInfo, NetAppInfo netAppInfo) {
        // The superclass gets the parser module, sub-module, callback, mock parser, shared info
        // and this analyzer's name; fields such as m_GPM, m_MockParser, m_IPAddress and
        // m_ContinueRunning used below are inherited.
        super(gpm, gpsm, mc, mp, netAppSharedInfo, "NetAppFilerConfigInfoAnalyzer", netAppInfo);
        // Config polling period in seconds; run multiplies it by 1000L, so 900 gives a 900,000 ms
        // sleep between passes.
        this.m_FreqInSec = netAppInfo.getConfigFreqInSec();

        // Six entries, each mapping a data object class to a one-element array of itself, match
        // the six records handed to handleParsedData in run; a newly delivered record type needs
        // its own entry here.
        Map definition = new HashMap();
        definition.put(NetAppNASSharesDO.class, new Class[] { NetAppNASSharesDO.class });
        definition.put(NetAppVolumeOptionsDO.class, new Class[] { NetAppVolumeOptionsDO.class });
        definition.put(NetAppSVScheduleInfoDO.class, new Class[] { NetAppSVScheduleInfoDO.class });
        definition.put(NetAppSnapshotSchedInfoDO.class, new Class[] { NetAppSnapshotSchedInfoDO.class });
        definition.put(NetAppFilerStatusDO.class, new Class[] { NetAppFilerStatusDO.class });
        definition.put(CollectionJobsSummaryDO.class, new Class[] { CollectionJobsSummaryDO.class });

        // The address comes straight from netAppInfo.getDeviceIP(); the container is fully defined
        // before it is registered under the repository id and stamped.
        this.m_Container = new NetAppFilerConfigInfoContainer();
        this.m_Container.useDefinition(definition);
        ((NetAppFilerConfigInfoContainer) this.m_Container).setIPAddress(netAppInfo.getDeviceIP());
        this.m_GPM.registerContainer(this.m_Container, this.getRepositoryId());
        this.stampContainer(this.m_Container);

    }

    @Override
    public final void run() {
        // The five gatherers are built once per run and share the mock parser, so their rows pile
        // up there until removeAllData at the end of a pass.
        NetAppCifsDataGatherer naCIFSDG = new NetAppCifsDataGatherer(this.m_MockParser, this.m_netAppInfo);
        NetAppNFSDataGatherer naNFSDG = new NetAppNFSDataGatherer(this.m_MockParser, this.m_netAppInfo);
        NetAppVolumeDataGatherer naVolumeDG = new NetAppVolumeDataGatherer(this.m_MockParser, this.m_netAppInfo);
        NetAppSnapvaultDataGatherer naSnapvaultDG = new NetAppSnapvaultDataGatherer(this.m_MockParser, this.m_netAppInfo);
        NetAppSnapshotDataGatherer naSnapshotDG = new NetAppSnapshotDataGatherer(this.m_MockParser, this.m_netAppInfo);
        NaServer naFiler = null;
        boolean dataToHandle;
        // Kept across passes: it is read only while null, and the finally block never resets it,
        // so the licenses and API version seen on the first pass are used for the whole run.
        OntapInfo ontapInfo = null;
        int moduleType = getModuleType(this.m_netAppInfo);
        // Record names here are the keys used with setObjectDefinitionForRecord and
        // handleParsedData below, so spellings must agree.
        this.m_MockParser.addRecord("netapp_nas_shares_info");
        this.m_MockParser.addRecord("netapp_volume_options_info");
        this.m_MockParser.addRecord("netapp_snapvault_schedule_info");
        this.m_MockParser.addRecord("netapp_snapshot_config_info");
        this.m_MockParser.addRecord("netapp_snapshot_schedule_config_info");
        this.m_MockParser.addRecord("netapp_filer_status");
        this.m_MockParser.addRecord("collection_jobs_summary");

        try {
            // Each class name is a hard-coded package prefix plus the simple name, so moving a
            // data object class means changing its prefix. A failure is logged and redirected, and
            // the loop still runs.
            this.m_MockParser.setObjectDefinitionForRecord("netapp_nas_shares_info",
                    "data.sys.na.datamodel.dmo.shares." + NetAppNASSharesDO.class.getSimpleName());
            this.m_MockParser.setObjectDefinitionForRecord("netapp_volume_options_info",
                    "data.sys.na.datamodel.dmo.volume." + NetAppVolumeOptionsDO.class.getSimpleName());
            this.m_MockParser.setObjectDefinitionForRecord("netapp_snapvault_schedule_info",
                    "data.sys.na.datamodel.dmo.snapvault." + NetAppSVScheduleInfoDO.class.getSimpleName());
            this.m_MockParser.setObjectDefinitionForRecord("netapp_snapshot_schedule_config_info",
                    "data.sys.na.datamodel.dmo.snapshot." + NetAppSnapshotSchedInfoDO.class.getSimpleName());
            this.m_MockParser.setObjectDefinitionForRecord("netapp_filer_status",
                    "data.sys.na.datamodel.dmo.system." + NetAppFilerStatusDO.class.getSimpleName());
            this.m_MockParser.setObjectDefinitionForRecord("collection_jobs_summary",
                    "com.tektools.datamodel.dmo.healthstatus." + CollectionJobsSummaryDO.class.getSimpleName());
        } catch (Exception e) {
            m_Logger.error(CLASS_NAME_PREFIX + "Error setting object definition (" + Thread.currentThread().getName() + ").", e);
            Module.redirectException(e);
        }
        try {
            // The try surrounds the whole loop, so an InterruptedException or UnknownHostException
            // from any pass stops collection for good.
            while (this.m_ContinueRunning) {
                
                // This check sits before the inner try; naFiler is null at this point on every
                // pass, so leaving here has no connection to close.
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }

                // Taken before the inner try; it is the start time of this pass's summary or trap
                // and the base of the logged duration.
                long threadExecutionStartTime = System.currentTimeMillis();
                dataToHandle = false;
                try {
                    // A connection is fetched on every pass, as the previous one is closed and
                    // cleared at the end of each pass.
                    if (naFiler == null || this.m_netAppInfo.getUseDFMProxy().equalsIgnoreCase("true")) {
                        naFiler = getNaServer();
                    }
                    if (ontapInfo == null) {
                        // Read on the first pass from the new connection; it decides below which
                        // share steps run and whether vfiler tunneling is used.
                        ontapInfo = getOntapInfo(this.m_netAppInfo, naFiler);
                    }
                    // Refreshed on every pass; a null list skips the tunneling loops, and an empty
                    // one collects nothing for vfilers.
                    List<String> vfilersList = NetAppUtils.getVFilersList(naFiler, this.m_netAppInfo);

                    // Shares of the filer itself are read first with a null vfiler name; vfiler
                    // shares are also read only when MultiStore is licensed too.
                    if (ontapInfo.isCifsLicensed()) {
                        dataToHandle |= naCIFSDG.getCIFSShares(this.m_IPAddress, naFiler, null);
                        if (ontapInfo.isMultiStoreLicensed()) {
                            // Tunneling needs major version 1 and minor 7 or more: 1.7 and 1.12
                            // take this branch, while 1.6 and 2.0 (major not 1) go to the else
                            // branch.
                            if (ontapInfo.getMajorVersion() == 1 && ontapInfo.getMinorVersion() >= 7) {
                                // The connection is set to the filer's API version before
                                // tunneling is used on it.
                                naFiler.setApiVersion(ontapInfo.getMajorVersion(), ontapInfo.getMinorVersion());
                                // vFiler tunneling is not supported in ontap 1.6
                                if (vfilersList != null) {
                                    for (Iterator<String> vfilerIter = vfilersList.iterator(); vfilerIter.hasNext();) {
                                        String vfilerName = vfilerIter.next();
                                        m_Logger.info(CLASS_NAME_PREFIX + " Collecting vfiler CIFS shares for vfiler " + vfilerName);
                                        // Each call points the same connection at the named
                                        // vfiler, and the last tunnel stays set after the loop,
                                        // which is why the connection is replaced before the NFS
                                        // step.
                                        naFiler.setVfilerTunneling(vfilerName);
                                        dataToHandle |= naCIFSDG.getCIFSShares(this.m_IPAddress, naFiler, vfilerName);
                                    }
                                }
                            } else {
                                // if not 1.7 or greater major =1 minor >= 7
                                // vfiler is does not support vfiler tunneling so re-establishing connection
                                naFiler.close();
                                // The ONTAP 1.6 variant gets a fresh connection and takes no
                                // vfiler name; it collects vfiler CIFS shares without tunneling.
                                naFiler = this.getNaServer();
                                dataToHandle |= naCIFSDG.getVFilerCIFSSharesOntap16(this.m_IPAddress, naFiler);
                            }

                        }
                    }

                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    // NFS follows the same pattern as CIFS, on a fresh connection: the CIFS step may
                    // have left naFiler tunneled to a vfiler.
                    naFiler.close();
                    naFiler = this.getNaServer();
                    if (ontapInfo.isNFSLicensed()) {
                        // Same order as CIFS: the filer's own NFS shares first, then per-vfiler
                        // shares when MultiStore is licensed.
                        dataToHandle |= naNFSDG.getNFSShares(this.m_IPAddress, naFiler, null);
                        if (ontapInfo.isMultiStoreLicensed()) {
                            // The same version rule as for CIFS: 1.7 or later within major version
                            // 1 uses tunneling.
                            if (ontapInfo.getMajorVersion() == 1 && ontapInfo.getMinorVersion() >= 7) {
                                naFiler.setApiVersion(ontapInfo.getMajorVersion(), ontapInfo.getMinorVersion());
                                // vFiler tunneling is not supported in ontap 1.6
                                if (vfilersList != null) {
                                    for (Iterator<String> vfilerIter = vfilersList.iterator(); vfilerIter.hasNext();) {
                                        String vfilerName = vfilerIter.next();
                                        // The tunnel is set before logging and collecting, so each
                                        // getNFSShares call reads from the vfiler it is given.
                                        naFiler.setVfilerTunneling(vfilerName);
                                        m_Logger.info(CLASS_NAME_PREFIX + " Collecting vfiler NFS shares for vfiler " + vfilerName);
                                        dataToHandle |= naNFSDG.getNFSShares(this.m_IPAddress, naFiler, vfilerName);

                                    }
                                }
                            } else {
                                // if not 1.7 or greater major =1 minor >= 7
                                // vfiler is does not support vfiler tunneling so re-establishing connection
                                naFiler = this.getNaServer();
                                // The ONTAP 1.6 NFS variant reads vfiler shares over a newly
                                // fetched connection, without tunneling.
                                dataToHandle |= naNFSDG.getVfilerNFSSharesONTAP16(this.m_IPAddress, naFiler);
                            }
                        }
                    }
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }

                    // Reopened because the NFS loop may have left the connection tunneled to a
                    // vfiler; the volume, snapvault and snapshot steps then share this one
                    // connection, and none of them sets a vfiler.
                    naFiler.close();
                    naFiler = this.getNaServer();
                    dataToHandle |= naVolumeDG.getVolumesOptions(this.m_IPAddress, naFiler);

                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    
                    // Snapvault schedules come from the same connection as volume options; the
                    // result again feeds the shared flag.
                    dataToHandle |= naSnapvaultDG.getSnapvaultScheduleInfo(this.m_IPAddress, naFiler);

                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    // Last gatherer call of the pass; its rows join the batch through the same
                    // mock parser.
                    dataToHandle |= naSnapshotDG.getSnapshotConfigInfo(this.m_IPAddress, naFiler);

                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    // If any step reported data, a collection_jobs_summary row with status 2 is
                    // written into the parser first, so it goes out in the same handleParsedData
                    // batch as the gathered records.
                    if (dataToHandle) {
                        HealthStatusOverviewUtils.persistCollectionJobsSummary(this.m_MockParser, this.m_netAppInfo.getDeviceIdent(), threadExecutionStartTime,
                                System.currentTimeMillis(), "filer_config", moduleType, 2,
                                this.m_FreqInSec);
                        this.m_GPM
                                .handleParsedData(
                                        this.m_MockCallback,
                                        new String[] {
                                                "netapp_nas_shares_info",
                                                "netapp_volume_options_info",
                                                "netapp_snapvault_schedule_info",
                                                "netapp_snapshot_schedule_config_info",
                                                "netapp_filer_status",
                                                "collection_jobs_summary"});
                    } else {// No data was available
                        // Without data nothing is delivered; a status trap with -1 and this pass's
                        // start and end times is sent instead.
                        HealthStatusOverviewUtils.sendCollectionJobsStatusTrap(this.m_netAppInfo.getDeviceIdent(), threadExecutionStartTime, System.currentTimeMillis(),
                                "filer_config", moduleType, -1, this.m_FreqInSec);
                    }
                    // Clears every row from this pass on both branches, so the next pass starts
                    // empty and nothing is delivered twice.
                    m_MockParser.removeAllData();

                    m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for filer config info gathering cycle (" + this.m_IPAddress + ") -> "
                            + (System.currentTimeMillis() - threadExecutionStartTime) + " milliseconds.");

                    // The connection stays open through this sleep and is closed by the finally
                    // block once the sleep ends or is interrupted.
                    Thread.sleep((this.m_FreqInSec) * 1000L);

                } finally{
					// Runs after every pass, also when one ends in an exception; clearing naFiler
					// makes the next pass fetch a new connection.
					if (naFiler != null) {
						m_Logger.info(CLASS_NAME_PREFIX + " closing the filer connection");
						naFiler.close();
						naFiler = null;
					}
				}
            }
        } 
        catch (UnknownHostException e) {
            // An unknown filer address becomes a critical trap plus a single job summary with
            // status -1, delivered on its own; run then returns without retrying.
            m_Logger.debug(CLASS_NAME_PREFIX + "Unknown host: " + this.m_IPAddress);
            Module.getTrapProvider().sendCriticalTrap(this.m_netAppInfo.getDeviceIdent(), "Unknown Host: " + this.m_IPAddress);
            HealthStatusOverviewUtils.persistCollectionJobsSummary(this.m_MockParser, this.m_netAppInfo.getDeviceIdent(), System.currentTimeMillis(), System
                    .currentTimeMillis(), "filer_config", moduleType, -1, this.m_FreqInSec);
            this.m_GPM.handleParsedData(this.m_MockCallback, new String[] {"collection_jobs_summary"});
        } catch (InterruptedException ie) {
            // Thread.sleep clears the interrupt flag when it throws; setting it again lets
            // whatever owns this thread still see the interruption after run returns.
            Thread currThread = Thread.currentThread();
            currThread.interrupt();
            this.m_Logger.error(CLASS_NAME_PREFIX + currThread.getName() + " interrupted while in sleep of " + this.m_FreqInSec + " ms.");
        }
    }
}
