/*
 * Collects asset, network interface, quota, RAID disk and FCP adapter data from one filer on a
 * fixed interval and hands it to the parser module as one batch. The constructor builds the
 * container that receives the records and registers it. run names each record on the shared mock
 * parser and binds it to its data object class. It then loops: open a connection, let three
 * gatherers write rows into the parser, deliver the rows with a job summary or send a status trap,
 * clear the parser and sleep. Interruption or an unknown host ends the loop, and run returns.
 */
package mod.sys.na.analyzers.filer;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.datamodel.dmo.healthstatus.CollectionJobsSummaryDO;
import com.tektools.kernel.Module;
import com.tektools.utils.HealthStatusOverviewUtils;

import data.sys.na.datamodel.containers.filer.NetAppFilerAssetInfoContainer;
import data.sys.na.datamodel.dmo.asset.NetAppAssetInfoDO;
import data.sys.na.datamodel.dmo.asset.NetAppFCPAdapterInfoDO;
import data.sys.na.datamodel.dmo.asset.NetAppHostIdentityDO;
import data.sys.na.datamodel.dmo.asset.NetAppNetWorkInterfacesIPDO;
import data.sys.na.datamodel.dmo.disk.NetAppDiskInfoDO;
import data.sys.na.datamodel.dmo.quota.NetAppEnabledQuotaDO;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import mod.sys.na.analyzers.NetAppAnalyzer;
import mod.sys.na.dg.asset.NetAppAssetDataGatherer;
import mod.sys.na.dg.disk.NetAppDiskDataGatherer;
import mod.sys.na.dg.quota.NetAppQuotaDataGatherer;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;

import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 * NetAppFilerAssetInfoAnalyzer is a class responsible for the collecting of
 * the filer asset information: asset, network interfaces, quotas, disks and
 * FCP adapters.
 * 
 */
public class NetAppFilerAssetInfoAnalyzer extends NetAppAnalyzer {

    //String to prefix the log entries
    private static final String CLASS_NAME_PREFIX = "NetAppFilerAssetInfoAnalyzer: ";

    /**
     * Per-instance log4j logger under this class's name; every entry is also prefixed with
     * CLASS_NAME_PREFIX.
     */
    private Logger m_Logger = Logger.getLogger(NetAppFilerAssetInfoAnalyzer.class.getName());
    /**
     * @param gpm
     *            Reference to the GenericParserModule object this analyzer will
     *            use to deliver the data collected
     * @param netAppInfo
     *            information about the filer
     */
    public NetAppFilerAssetInfoAnalyzer(GenericParserModule gpm, GenericParserSubModule gpsm, MockCallback mc, MockParser mp,
            NetAppSharedInfo netAppSharedInfo, NetAppInfo netAppInfo) {
        // The superclass gets the parser module, sub-module, callback, mock parser, shared info
        // and this analyzer's name; fields used below such as m_GPM, m_MockParser, m_IPAddress and
        // m_ContinueRunning are inherited from it.
        super(gpm, gpsm, mc, mp, netAppSharedInfo, "NetAppFilerAssetInfoAnalyzer", netAppInfo);

        // Polling period in seconds; run multiplies it by 1000L for Thread.sleep, so 3600 gives a
        // pause of 3,600,000 ms between passes.
        this.m_FreqInSec = netAppInfo.getAssetFreqInSec();
        // Each data object class maps to a one-element array holding itself, giving seven entries,
        // one per record delivered in run; a record type added there should get a matching entry
        // here.
        Map definition = new HashMap();
        definition.put(NetAppAssetInfoDO.class, new Class[] { NetAppAssetInfoDO.class });
        definition.put(NetAppEnabledQuotaDO.class, new Class[] { NetAppEnabledQuotaDO.class });
        definition.put(NetAppDiskInfoDO.class, new Class[] { NetAppDiskInfoDO.class });
        definition.put(NetAppHostIdentityDO.class, new Class[] { NetAppHostIdentityDO.class });
        definition.put(NetAppNetWorkInterfacesIPDO.class, new Class[] { NetAppNetWorkInterfacesIPDO.class });
        definition.put(NetAppFCPAdapterInfoDO.class, new Class[] { NetAppFCPAdapterInfoDO.class });
        definition.put(CollectionJobsSummaryDO.class, new Class[] { CollectionJobsSummaryDO.class });

        // The container gets its definition and the filer address before it is registered under
        // this analyzer's repository id and stamped, so it is fully set up when registration
        // happens.
        this.m_Container = new NetAppFilerAssetInfoContainer();
        this.m_Container.useDefinition(definition);
        ((NetAppFilerAssetInfoContainer) this.m_Container).setIPAddress(this.m_IPAddress);

        this.m_GPM.registerContainer(this.m_Container, this.getRepositoryId());
        this.stampContainer(this.m_Container);

    }

    @Override
    public final void run() {
        // The gatherers are built once per run and reused on every pass; all write into the same
        // mock parser, so their rows accumulate there until removeAllData.
        NetAppAssetDataGatherer netAppAgssetDG = new NetAppAssetDataGatherer(this.m_MockParser, this.m_netAppInfo);
        NetAppQuotaDataGatherer naQuotaDG = new NetAppQuotaDataGatherer(this.m_MockParser, this.m_netAppInfo);
        NetAppDiskDataGatherer naDiskDG = new NetAppDiskDataGatherer(this.m_MockParser, this.m_netAppInfo);
        NaServer naFiler = null;
        boolean dataToHandle;
        // Computed once and passed to every job summary and status trap this run sends.
        int moduleType = getModuleType(this.m_netAppInfo);

        // These record names are the keys later used by setObjectDefinitionForRecord and
        // handleParsedData, so a name must be spelled the same in all three places.
        this.m_MockParser.addRecord("netapp_asset_info");
        this.m_MockParser.addRecord("netapp_enabled_quota_info");
        this.m_MockParser.addRecord("netapp_disk_info");
        this.m_MockParser.addRecord("netapp_host_identity_info");
        this.m_MockParser.addRecord("network_interfaces_ip");
        this.m_MockParser.addRecord("netapp_fcp_adapter_info");
        this.m_MockParser.addRecord("collection_jobs_summary");

        try {
            // Each class name is a hard-coded package prefix plus the simple name, so moving a
            // data object class to another package means changing its prefix here. A failure is
            // logged and passed to Module.redirectException, and the loop below still starts.
            this.m_MockParser.setObjectDefinitionForRecord("netapp_asset_info",
                    "data.sys.na.datamodel.dmo.asset." + NetAppAssetInfoDO.class.getSimpleName());
            this.m_MockParser.setObjectDefinitionForRecord("netapp_enabled_quota_info",
                    "data.sys.na.datamodel.dmo.quota." + NetAppEnabledQuotaDO.class.getSimpleName());
            this.m_MockParser.setObjectDefinitionForRecord("netapp_disk_info",
                    "data.sys.na.datamodel.dmo.disk." + NetAppDiskInfoDO.class.getSimpleName());
            this.m_MockParser.setObjectDefinitionForRecord("netapp_host_identity_info",
                    "data.sys.na.datamodel.dmo.asset." + NetAppHostIdentityDO.class.getSimpleName());
            this.m_MockParser.setObjectDefinitionForRecord("network_interfaces_ip",
                    "data.sys.na.datamodel.dmo.asset." + NetAppNetWorkInterfacesIPDO.class.getSimpleName());
            this.m_MockParser.setObjectDefinitionForRecord("netapp_fcp_adapter_info",
                    "data.sys.na.datamodel.dmo.asset." + NetAppFCPAdapterInfoDO.class.getSimpleName());
            this.m_MockParser.setObjectDefinitionForRecord("collection_jobs_summary",
                    "com.tektools.datamodel.dmo.healthstatus." + CollectionJobsSummaryDO.class.getSimpleName());
        } catch (Exception e) {
            m_Logger.error(CLASS_NAME_PREFIX + "Error setting object definition (" + Thread.currentThread().getName() + ").", e);
            Module.redirectException(e);
        }
        try {
            // The try wraps the whole loop, so an InterruptedException or UnknownHostException
            // from any pass ends collection for good instead of skipping one pass.
            while (this.m_ContinueRunning) {
                try {
                    
                    // Interruption is checked before and between gatherer calls, so a stop request
                    // is seen without waiting for the whole pass; throwing routes it to the
                    // handler at the end of run.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    // Taken at the start of each pass; it is the start time of that pass's summary
                    // or trap and the base of the logged duration.
                    long threadExecutionStartTime = System.currentTimeMillis();
                    dataToHandle = false;
                    // A connection is fetched on every pass, since the previous one is closed
                    // after each pass.
                    if (naFiler == null || this.m_netAppInfo.getUseDFMProxy().equalsIgnoreCase("true")) {
                        // One connection from the inherited getNaServer serves every gatherer in
                        // this pass.
                        naFiler = getNaServer();
                    }
                    // With |= every gatherer still runs, and the flag becomes true if any one of
                    // them reports data: asset, network and quota returning false but disk
                    // returning true still leads to a full delivery.
                    dataToHandle |= netAppAgssetDG.getAssetInfo(this.m_IPAddress, naFiler);
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    dataToHandle |= netAppAgssetDG.getNetWorkInterfaceIPs(this.m_IPAddress, naFiler);
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    dataToHandle |= naQuotaDG.getEnableQuota(this.m_IPAddress, naFiler);
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    dataToHandle |= naDiskDG.getRaidData(this.m_IPAddress, naFiler);

                    dataToHandle |= netAppAgssetDG.getFCPAdapterInfo(this.m_IPAddress, naFiler);
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    // With data, a collection_jobs_summary row with status 2 and the pass start
                    // and end times is first written into the parser, so it goes out in the same
                    // handleParsedData batch as the gathered records.
                    if (dataToHandle) {
                        HealthStatusOverviewUtils.persistCollectionJobsSummary(this.m_MockParser,  this.m_netAppInfo.getDeviceIdent(), threadExecutionStartTime, System.currentTimeMillis(), "filer_asset", moduleType,  2, this.m_FreqInSec);					
                        this.m_GPM
                                .handleParsedData(
                                        this.m_MockCallback,
                                        new String[] {
                                                "netapp_asset_info",
                                                "network_interfaces_ip",
                                                "netapp_enabled_quota_info",
                                                "netapp_disk_info",
                                                "netapp_host_identity_info",
                                                "netapp_fcp_adapter_info",
                                                "collection_jobs_summary"});
                    } else {// No data was available
                        // Without data no records are delivered; a status trap with -1 is sent
                        // directly instead of a summary row.
                        HealthStatusOverviewUtils.sendCollectionJobsStatusTrap(this.m_netAppInfo.getDeviceIdent(), threadExecutionStartTime, System.currentTimeMillis(), "filer_asset", moduleType,  -1, this.m_FreqInSec);					
                    }
                    // Clears all rows written this pass, on both branches, so the next pass starts
                    // empty and no row is delivered twice.
                    m_MockParser.removeAllData();
                    m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for filer asset info gathering cycle (" + this.m_IPAddress + ") -> "
                            + (System.currentTimeMillis() - threadExecutionStartTime) + " milliseconds. " + this.m_FreqInSec);
                    // The connection stays open during this sleep; the finally block closes it
                    // once the sleep ends or is interrupted.
                    Thread.sleep((this.m_FreqInSec) * 1000L);
                                        
                } finally{
					// Runs after every pass, including one left by an exception; setting naFiler
					// to null makes the next pass fetch a new connection.
					if (naFiler != null) {
						m_Logger.info(CLASS_NAME_PREFIX + " closing the filer connection");
						naFiler.close();
						naFiler = null;
					}
				}
            }
        } 
        catch (UnknownHostException e) {
            // An unknown filer address is reported as a critical trap and as a single job summary
            // with status -1 and equal start and end times, delivered on its own; run then returns
            // without retrying.
            m_Logger.debug(CLASS_NAME_PREFIX + "Unknown host: " + this.m_IPAddress);
            Module.getTrapProvider().sendCriticalTrap(this.m_netAppInfo.getDeviceIdent(),
                    "Unknown Host: " + this.m_IPAddress);
            HealthStatusOverviewUtils.persistCollectionJobsSummary(this.m_MockParser,  this.m_netAppInfo.getDeviceIdent(), System.currentTimeMillis(), System.currentTimeMillis(), "filer_asset", moduleType,  -1, this.m_FreqInSec);
            this.m_GPM.handleParsedData(this.m_MockCallback, new String[] {"collection_jobs_summary"});
        } catch (InterruptedException ie) {
            // Thread.sleep clears the interrupt flag when it throws; setting it again keeps the
            // interruption visible to whatever owns this thread after run returns.
            Thread currThread = Thread.currentThread();
            currThread.interrupt();
            this.m_Logger.error(CLASS_NAME_PREFIX + currThread.getName() + " interrupted while in sleep of " + this.m_FreqInSec + " ms.");
        }
    }
}
