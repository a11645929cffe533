/*
 * Queries a NetApp filer through its management API and writes per-vfiler data into the mock
 * parser's named tables. getVFilerInfo lists the vfilers and picks a reachable IP for each. It
 * sums capacity for each storage path from the shared quota or volume info, then writes IP,
 * storage and summary rows. getVfilerPerfInfo reads the vfiler performance counters and turns them
 * into per-second rates by comparing them with the values stored in the previous-run pool on the
 * prior call, so a vfiler name gets rates only from its second call on. Both methods skip vfiler0,
 * rethrow thread interruption, and log other exceptions and return false.
 */
package mod.sys.na.dg.vfiler;

import com.tektools.agent.parser.mock.MockParser;
import com.tektools.utils.NetUtils;

import data.sys.na.NetAppConstants;
import data.sys.na.datamodel.dmo.volume.NetAppVolumeInfoDO;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import mod.sys.na.dg.DataGatherer;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;
import mod.sys.na.misc.NetAppUsageInfo;
import mod.sys.na.misc.NetAppUtils;
import mod.sys.na.misc.datapool.PreviousRunVfilerPerfData;
import mod.sys.na.misc.datapool.PreviousRunVfilerPerfDataPool;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 * The <code>NetAppVFilerDataGatherer</code> class represents the data gatherer
 * for the NetApp VFiler data model group.
 *
 */
public class NetAppVFilerDataGatherer
    extends DataGatherer
    implements NetAppConstants
{
    //
    // Const members
    //
    /*
     * The class name prefix returned in messages and exceptions
     */
    private static final String CLASS_NAME_PREFIX = "NetAppVFilerDataGatherer: ";

    //
    // Members
    //
    /*
     * The logger instance
     */
    private Logger m_Logger;

    /*
     * The previous vfiler performance data pool
     */
    private PreviousRunVfilerPerfDataPool m_VfilPrevPerfPRDP;

    /*
     * The NetApp info object
     */
    private NetAppInfo m_NetAppInfo;

    /**
     * The pool created here lasts as long as this gatherer, so the same instance has to be reused
     * across collection cycles for the perf rates to have a baseline; a fresh gatherer starts
     * every vfiler again at baseline.
     */
    public NetAppVFilerDataGatherer(MockParser mp, NetAppInfo netAppInfo)
    {
        super(mp);

        m_Logger = Logger.getLogger(NetAppVFilerDataGatherer.class.getName());
        m_VfilPrevPerfPRDP = null;
        m_NetAppInfo = null;

        m_NetAppInfo = netAppInfo;
        m_VfilPrevPerfPRDP = new PreviousRunVfilerPerfDataPool();

    }

    /**
     * Gets the VFiler IP and storage data
     * @param ipAddress        Name/IP  of the filer to query
     * @param netappFiler      The NetApp filer
     * @param netAppSharedInfo The shared quota and volume info of the filer
     * @return                 Success
     * @throws InterruptedException
     */
    public final boolean getVFilerInfo(String ipAddress, NaServer netappFiler,NetAppSharedInfo netAppSharedInfo) throws InterruptedException
    {
        // Stays false unless the vfiler list is found and every entry is processed without an
        // exception.
        boolean returnDataToHandle = false;
        NaElement vfilerInfo = null;
        String name = null;
        String ipSpace  = null;
        NaElement inputElement = null;
        NaElement outputElement = null;
        NaElement childElement = null;
        NaElement filerElement = null;
        Iterator vfNetIter = null;
        List vfNetList = null;
        List vFilers = null;
        Iterator vfilerIterator = null;
        Iterator vfStoreIterator = null;
        String vfilerIp  = null;
        String path  = null;
        String volumeName = null;
        String status = null;
        NetAppUsageInfo netAppUsageInfo = null;
        NetAppVolumeInfoDO netAppVolumeInfoDO = null;
        long usedMB  = 0;
        long totalMB = 0;
        double usedPercent = 0;
        boolean ipFound = false;
        String vfilerFinalIP = null;
        String storageKey = null;
        String ipKey = null;

        try
        {
            m_Logger.info(CLASS_NAME_PREFIX + "VFiler Data Gatherer for Filer with IP address -> " + ipAddress);

            // Asks the filer for all vfilers in one call; the reply's "vfilers" child holds one
            // element per vfiler with name, ipspace, vfnets and vfstores children.
            inputElement = new NaElement("vfiler-list-info");


            outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);

            // isInterrupted reads the flag without clearing it, so every later check in the loops
            // sees the same cancellation; each throw lands in the InterruptedException catch and
            // goes to the caller rather than being logged.
            if ( Thread.currentThread().isInterrupted() )
            {
                throw new InterruptedException();
            }

            m_Logger.info(CLASS_NAME_PREFIX+" Vfiler list output:"+outputElement);
            // A null reply leaves filerElement null, which is handled like an empty answer: the
            // method logs that no vfilers were found and returns false.
            if (outputElement != null)
            {
            	filerElement = outputElement.getChildByName("vfilers");
            }


            if (filerElement != null)
            {

                vFilers = filerElement.getChildren();
                vfilerIterator= vFilers.iterator();
                //Loop through the list of Vfilers returned
                while(vfilerIterator.hasNext())
                {
                	if (Thread.currentThread().isInterrupted())
                	{
                		throw new InterruptedException();
                	}
                	// These resets are needed because the locals are declared once for the whole
                	// method; without them a vfiler with no vfstores or vfnets would carry the
                	// previous vfiler's status, IP and totals.
                	vfilerFinalIP = null;
                	vfilerIp = null;
                	status = null;
                	ipFound = false;
                	usedMB = 0;
                	totalMB = 0;
                	vfilerInfo = (NaElement)vfilerIterator.next();
                    name = vfilerInfo.getChildContent("name");
                    ipSpace= vfilerInfo.getChildContent("ipspace");

                    // Skip vfiler0 as it wont have any storage details.
                    if( name.equals("vfiler0"))
                    {
                    	if (Thread.currentThread().isInterrupted())
                    	{
                    		throw new InterruptedException();
                    	}
                    	continue;
                    }


                    // Each vfnet gives one row in the IP table keyed by vfiler name joined to the
                    // address, so every address of a vfiler gets its own row even when it is not
                    // the one chosen below.
                    vfNetList=  vfilerInfo.getChildByName("vfnets").getChildren();
                    vfNetIter = vfNetList.iterator();

                    while(vfNetIter.hasNext())
                    {
                    	if (Thread.currentThread().isInterrupted())
                    	{
                    		throw new InterruptedException();
                    	}
                    	childElement = (NaElement)vfNetIter.next();
                        vfilerIp = childElement.getChildContent("ipaddress");
                        ipKey = name + vfilerIp;
                        m_MockParser.addValue("netapp_san_vfiler_ip_info", ipKey, "name", name, false);
                        m_MockParser.addValue("netapp_san_vfiler_ip_info", ipKey, "ipAddress", vfilerIp, false);

                    	//Loop through the multiple IP address for this VFiler
                    	//and return any pingable IP address
                    	//Any such IP address that is pingable is returned
                        if (vfNetList.size() > 1 && !ipFound)
                        {
                        	if (Thread.currentThread().isInterrupted())
                        	{
                        		throw new InterruptedException();
                        	}

                        	// Pinging happens only when the vfiler has more than one address, and
                        	// stops after the first that answers; with three addresses where only
                        	// the second answers, the second is kept and the third is still
                        	// written to the IP table but never pinged.
                        	if (NetUtils.pingHost(vfilerIp))
                        	{
                        		vfilerFinalIP = vfilerIp;
                        		ipFound = true;
                        	}
                        }
                    }
                    // Fallback when no ping succeeded or there was a single address: vfilerIp then
                    // holds the last address iterated, so with addresses A, B, C and no reply the
                    // summary row gets C. With an empty vfnets list it stays null, as it was reset
                    // at the top of the loop.
                    if (vfilerFinalIP == null)
                    {
                    	vfilerFinalIP = vfilerIp;
                    }
                    // Each vfstore is a storage path of this vfiler; its size comes from the
                    // shared info, preferring a quota on that exact path and otherwise the volume
                    // containing it.
                    vfStoreIterator = vfilerInfo.getChildByName("vfstores").getChildren().iterator();


                    //Loop through a list of vfstores for this VFiler
                    while(vfStoreIterator.hasNext())
                    {
                    	if (Thread.currentThread().isInterrupted())
                    	{
                    		throw new InterruptedException();
                    	}
                    	childElement = (NaElement)vfStoreIterator.next();
                        path = childElement.getChildContent("path");
                        // status is overwritten per vfstore, so the summary row carries the status
                        // of the last vfstore listed, or null when the vfiler has none.
                        status = childElement.getChildContent("status");

                        // netAppSharedInfo has to hold this filer's quotas and volumes before the
                        // call; a miss here falls through to the volume lookup and, if that also
                        // misses, to zero sizes.
                        netAppUsageInfo  = netAppSharedInfo.getQuota(path);
                        // storageKey joins vfiler name and path, e.g. "vf1" and "/vol/data" give
                        // "vf1/vol/data", so the same path under two vfilers yields two separate
                        // rows.
                        storageKey = name + path;
                        // Reset per path so a path whose total is zero reports 0 rather than the
                        // previous path's percentage.
                        usedPercent = 0;
                        m_MockParser.addValue("netapp_san_vfiler_storage_info", storageKey, "name", name, false);
                        m_MockParser.addValue("netapp_san_vfiler_storage_info", storageKey, "storagePath", path, false);


                        // If a qtree exists for this path, we take the qtree info
                        // else we get the volume info this qtree path refers to.
                        if (netAppUsageInfo != null)
                        {
                        	// The vfiler totals add up every vfstore: stores of 10/100 MB and
                        	// 30/200 MB give usedMB 40, totalMB 300 and availableMB 260 in the
                        	// summary row.
                        	usedMB = usedMB +  netAppUsageInfo.getUsedMB();
                            totalMB = totalMB + netAppUsageInfo.getTotalMB();
                            if (netAppUsageInfo.getTotalMB() > 0)
                            {
                            	// Percentage is used times 100 over total, e.g. 250 MB used of
                            	// 1000 gives 25; the guard above keeps a zero total from being
                            	// used as the divisor.
                            	usedPercent = (netAppUsageInfo.getUsedMB() * 100)/ netAppUsageInfo.getTotalMB();

                            }

                        	if (Thread.currentThread().isInterrupted())
                        	{
                        		throw new InterruptedException();
                        	}
                            storageKey = name + path;
                            m_MockParser.addValue("netapp_san_vfiler_storage_info", storageKey, "usedMB", String.valueOf(netAppUsageInfo.getUsedMB()), true);
                            m_MockParser.addValue("netapp_san_vfiler_storage_info", storageKey, "totalMB", String.valueOf(netAppUsageInfo.getTotalMB()), true);
                            m_MockParser.addValue("netapp_san_vfiler_storage_info", storageKey, "availableMB", String.valueOf(netAppUsageInfo.getTotalMB() - netAppUsageInfo.getUsedMB()), true);
                            m_MockParser.addValue("netapp_san_vfiler_storage_info", storageKey, "fs_used_percent", String.valueOf(usedPercent), true, true);

                        }

                        else
                        {
                        	//Gets the Volume name from the path
                        	volumeName = path.substring("/vol/".length(),path.length());
                        	if (volumeName.indexOf('/') >= 0)
                        	{
                        		volumeName = volumeName.substring(0, volumeName.indexOf('/'));
                        	}
                        	// volumeName is the first path element after the leading "/vol/", so
                        	// "/vol/vol1" and "/vol/vol1/qt1" give "vol1". A path shorter than five
                        	// characters throws here, which ends in the generic catch and returns
                        	// false for the whole run.
                        	netAppVolumeInfoDO = netAppSharedInfo.getVolume(volumeName);

                        	// A null result means the shared info has no volume under that name;
                        	// the row is then written with every size as zero and the vfiler
                        	// totals are left unchanged.
                        	if ( netAppVolumeInfoDO != null )
                        	{
                                usedMB  = usedMB + netAppVolumeInfoDO.getUsedMB();
                                totalMB = totalMB + netAppVolumeInfoDO.getTotalMB();
                                if (netAppVolumeInfoDO.getTotalMB() > 0)
                                {
                                	// Same formula as the quota branch but taken from the whole
                                	// volume, so a qtree path without a quota reports its volume's
                                	// usage.
                                	usedPercent = (netAppVolumeInfoDO.getUsedMB() * 100)/ netAppVolumeInfoDO.getTotalMB();

                                }

	                            m_MockParser.addValue("netapp_san_vfiler_storage_info", storageKey, "usedMB", String.valueOf(netAppVolumeInfoDO.getUsedMB()), false);
	                            m_MockParser.addValue("netapp_san_vfiler_storage_info", storageKey, "totalMB", String.valueOf(netAppVolumeInfoDO.getTotalMB()), false);
	                            // availableMB is floored at zero here: a volume reporting 120 MB
	                            // used of 100 gives 0 rather than -20.
	                            m_MockParser.addValue("netapp_san_vfiler_storage_info", storageKey, "availableMB", String.valueOf((netAppVolumeInfoDO.getTotalMB() - netAppVolumeInfoDO.getUsedMB()) < 0 ? 0 :(netAppVolumeInfoDO.getTotalMB() - netAppVolumeInfoDO.getUsedMB())), false);
	                            m_MockParser.addValue("netapp_san_vfiler_storage_info", storageKey, "fs_used_percent", String.valueOf(usedPercent), false, true);
                        	}
                        	else
                        	{
       	                        m_MockParser.addValue("netapp_san_vfiler_storage_info", storageKey, "usedMB", String.valueOf(0), false);
                                m_MockParser.addValue("netapp_san_vfiler_storage_info", storageKey, "totalMB", String.valueOf(0), false);
                                m_MockParser.addValue("netapp_san_vfiler_storage_info", storageKey, "availableMB", String.valueOf(0), false);
                                m_MockParser.addValue("netapp_san_vfiler_storage_info", storageKey, "fs_used_percent", String.valueOf(0), false, true);
                        	}

                        }

                    }

                    // The debug line shows vfilerIp, the last address iterated, which can differ
                    // from the pinged address written to the summary row.
                    if (m_Logger.isDebugEnabled())
                    {
                        m_Logger.debug(CLASS_NAME_PREFIX + "name -> " + name);
                        m_Logger.debug(CLASS_NAME_PREFIX + "ipAddress -> " + vfilerIp);
                        m_Logger.debug(CLASS_NAME_PREFIX + "usedMB -> " + usedMB);
                        m_Logger.debug(CLASS_NAME_PREFIX + "totalMB -> " + totalMB);
                        m_Logger.debug(CLASS_NAME_PREFIX + "ipSpace -> " + ipSpace);

                    }
                	if (Thread.currentThread().isInterrupted())
                	{
                		throw new InterruptedException();
                	}

                	// The summary row is keyed by vfiler name alone and written only after all its
                	// stores, so it carries the summed sizes, the chosen IP and the last store's
                	// status; a repeated name would write to the same key again.
                	m_MockParser.addValue("netapp_san_vfiler_info", name, "name", name, false);
                    m_MockParser.addValue("netapp_san_vfiler_info", name, "ipSpace", ipSpace, false);
                    m_MockParser.addValue("netapp_san_vfiler_info", name, "status",status, false);
                    m_MockParser.addValue("netapp_san_vfiler_info", name, "ipAddress",vfilerFinalIP, false);
                    m_MockParser.addValue("netapp_san_vfiler_info", name, "usedMB", String.valueOf(usedMB), false);
                    m_MockParser.addValue("netapp_san_vfiler_info", name, "totalMB", String.valueOf(totalMB), false);
                    // Computed as totalMB minus usedMB from the sums above, e.g. 300 minus 40
                    // gives 260, with no floor applied.
                    m_MockParser.addValue("netapp_san_vfiler_info", name, "availableMB", String.valueOf(totalMB-usedMB), false);

                    if (Thread.currentThread().isInterrupted())
                    {
                    	throw new InterruptedException();
                    }
                }
                // Reached only after every vfiler is processed; an exception part-way leaves the
                // rows already added in the mock parser but returns false.
                returnDataToHandle = true;
            }

            else
            {
                m_Logger.info("No vfilers found for the filer " + ipAddress);

            }

        }

        catch(InterruptedException e)
        {
            // Caught before the broader handlers so cancellation reaches the caller instead of
            // being absorbed by the catch-all for Exception at the end.
            throw e;
        }
        catch (NaAuthenticationException e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
        }

        catch (NaAPIFailedException e)
        {
            // The error number only selects which message is logged; every case, the default
            // included, just logs, so the method returns false.
            switch (e.getErrno()){
            case 13008 :
                m_Logger.error(CLASS_NAME_PREFIX +
                "API License error (" + e.getReason() + ")");
              break;
            case 13010 :
                m_Logger.error(CLASS_NAME_PREFIX +
                "API version unsupported (" + e.getReason() + ")");
              break;
            case 14450:
                m_Logger.error(CLASS_NAME_PREFIX +
                "Snapvault error (" + e.getReason() + ")");
              break;
            default :
                m_Logger.error(CLASS_NAME_PREFIX + "API failed (" + e.getReason() + ")");
              break;
            }

        }

        catch (IOException ioe)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
        }

        catch (NaProtocolException nape)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
        }

        catch (Exception e)
        {
            // The catch-all also receives runtime errors from the parsing above, such as a missing
            // child element or a short storage path, turning them into a logged error and a false
            // result.
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }
        return returnDataToHandle;

    }

    /**
     * Gets the VFiler performance data
     * @param ipAddress   Name/IP  of the filer to query
     * @param netappFiler The NetApp filer
     * @return            Success
     * @throws InterruptedException
     */
    public final boolean getVfilerPerfInfo(String ipAddress, NaServer netappFiler) throws InterruptedException
    {
        // As in getVFilerInfo, true only once every instance has been processed without an
        // exception.
        boolean returnDataToHandle = false;

        String counterName = null;

        NaElement inputElement = null;
        NaElement outputElement = null;
        NaElement instancesElement = null;
        Iterator counterIterator = null;
        NaElement counterElement = null;
        long currRunTimeInMS = 0;

        //Variables to store peformance counters
        long misc_ops=0;
        long read_data=0;
        long write_data=0;
        long readOps=0;
        long writeOps=0;
        long readBytes=0;
        long writeBytes=0;
        // The rate locals are declared once per call but passed to the parser only in the branch
        // that also computes them, so a vfiler with no baseline never emits an earlier vfiler's
        // rates.
        double readOpsPerSec = 0;
        double writeOpsPerSec = 0;
        double readDataPerSec = 0;
        double writeDataPerSec = 0;
        double readBytesPerSec =0;
        double writeBytesPerSec =0;
        double totalOpsPerSec = 0;
        double totalDataPerSec =0;



        try
        {
            m_Logger.info(CLASS_NAME_PREFIX + "System Data Gatherer for Filer with IP address -> " + ipAddress);

            // Requests every instance of the "vfiler" performance object; each instance holds a
            // name and a list of counters with name and value children.
            inputElement = new NaElement("perf-object-get-instances");
            inputElement.addNewChild("objectname", "vfiler");


            outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);

            m_Logger.debug(CLASS_NAME_PREFIX+"System Perf:"+outputElement);

            String vfileName = null;
            // The reply is used without a null check; a null reply or one without "instances" ends
            // in the catch-all and the call returns false.
            Iterator instance = outputElement.getChildByName("instances").getChildren().iterator();

            while(instance.hasNext())
            {
                if ( Thread.currentThread().isInterrupted() )
                {
                    throw new InterruptedException();
                }

                instancesElement = (NaElement)instance.next();
                vfileName = instancesElement.getChildByName("name").getContent();

                // vfiler0 is skipped here as in getVFilerInfo, so it never gets a pool entry or a
                // perf row.
                if ("vfiler0".equals(vfileName))
                {
                	m_Logger.info(CLASS_NAME_PREFIX + " skipping vfiler0 Performance");
                	continue;
                }

                counterIterator = instancesElement.getChildByName("counters").getChildren().iterator();
                m_Logger.debug(" vfileName "+vfileName);
                // Counters reset per instance so a counter missing from one vfiler's list reads as
                // 0 instead of the previous vfiler's value.
                misc_ops = 0;
                read_data = 0;
                write_data = 0;
                readOps = 0;
                writeOps = 0;
                readBytes = 0;
                writeBytes = 0;
                while (counterIterator.hasNext())
                {
                    if ( Thread.currentThread().isInterrupted() )
                    {
                        throw new InterruptedException();
                    }

                    counterElement = (NaElement)counterIterator.next();
                    // Each counter is matched by name against the seven used here and others are
                    // ignored; a value Long.parseLong cannot read throws NumberFormatException,
                    // which ends the whole call in the catch-all.
                    counterName = counterElement.getChildContent("name");

                    if ("vfiler_misc_ops".equals(counterName))
                    {
                        misc_ops = Long.parseLong(counterElement.getChildContent("value"));
                    }

                    if ("vfiler_read_ops".equals(counterName))
                    {
                        readOps = Long.parseLong(counterElement.getChildContent("value"));
                    }

                    if ("vfiler_write_ops".equals(counterName))
                    {
                        writeOps = Long.parseLong(counterElement.getChildContent("value"));
                    }

                    if ("vfiler_read_bytes".equals(counterName))
                    {
                    	readBytes = Long.parseLong(counterElement.getChildContent("value"));
                    }

                    if ( Thread.currentThread().isInterrupted() )
                    {
                        throw new InterruptedException();
                    }
                    
                    if ("vfiler_write_bytes".equals(counterName))
                    {
                    	writeBytes = Long.parseLong(counterElement.getChildContent("value"));
                    }
                    // The network receive and send counters feed read_data and write_data, which
                    // become readDataPerSec and writeDataPerSec below.
                    if ("vfiler_net_data_recv".equals(counterName))
                    {
                    	read_data = Long.parseLong(counterElement.getChildContent("value"));
                    }

                    if ("vfiler_net_data_sent".equals(counterName))
                    {
                    	write_data = Long.parseLong(counterElement.getChildContent("value"));
                    }








                }


                m_Logger.debug(CLASS_NAME_PREFIX + "name -> " + vfileName);
                m_MockParser.addValue("netapp_vfiler_perf_info", vfileName, "name", vfileName, false);
                // Taken per instance after its counters are read; the next call measures its
                // elapsed time from this value.
                currRunTimeInMS = System.currentTimeMillis();

                PreviousRunVfilerPerfData prevRunVfilerPerfData = null;
                // The constructor always sets the pool, so this branch runs for each instance.
                if ( m_VfilPrevPerfPRDP != null )
                {
                    // The pool maps vfiler name to the time and counters stored on the previous
                    // call; a hit lets rates be computed, a miss means this call only records a
                    // baseline and writes no rate fields.
                    prevRunVfilerPerfData = ( PreviousRunVfilerPerfData )(m_VfilPrevPerfPRDP.getPreviousRunVfilerPerfDataPool()).get(vfileName);
                    boolean addNewPrevRunDataObject = false;
                    if ( prevRunVfilerPerfData != null )
                    {
                        // Each rate comes from NetAppUtils.calcValuePerSec given the previous
                        // time, current time, previous counter and current counter, so it reflects
                        // activity between the two calls.
                        readOpsPerSec = NetAppUtils.calcValuePerSec(prevRunVfilerPerfData.getPrevRunTimeInMS(), currRunTimeInMS, prevRunVfilerPerfData.getReadOps(), readOps);
                        addCounterToMockParser("netapp_vfiler_perf_info", vfileName, "readOpsPerSec", "readOpsPerSec", readOpsPerSec);


                        writeOpsPerSec = NetAppUtils.calcValuePerSec(prevRunVfilerPerfData.getPrevRunTimeInMS(), currRunTimeInMS, prevRunVfilerPerfData.getWriteOps(), writeOps);
                        addCounterToMockParser("netapp_vfiler_perf_info", vfileName, "writeOpsPerSec", "writeOpsPerSec", writeOpsPerSec);

                        readDataPerSec = NetAppUtils.calcValuePerSec(prevRunVfilerPerfData.getPrevRunTimeInMS(), currRunTimeInMS, prevRunVfilerPerfData.getReadData(), read_data);
                        addCounterToMockParser("netapp_vfiler_perf_info", vfileName, "readDataPerSec", "readDataPerSec", readDataPerSec);

                        writeDataPerSec = NetAppUtils.calcValuePerSec(prevRunVfilerPerfData.getPrevRunTimeInMS(), currRunTimeInMS, prevRunVfilerPerfData.getWriteData(), write_data);
                        addCounterToMockParser("netapp_vfiler_perf_info", vfileName, "writeDataPerSec", "writeDataPerSec", writeDataPerSec);

                        readBytesPerSec = NetAppUtils.calcValuePerSec(prevRunVfilerPerfData.getPrevRunTimeInMS(), currRunTimeInMS, prevRunVfilerPerfData.getReadBytes(), readBytes);
                        addCounterToMockParser("netapp_vfiler_perf_info", vfileName, "readBytesPerSec", "readBytesPerSec", readBytesPerSec);

                      
                        writeBytesPerSec = NetAppUtils.calcValuePerSec(prevRunVfilerPerfData.getPrevRunTimeInMS(), currRunTimeInMS, prevRunVfilerPerfData.getWriteBytes(), writeBytes);
                        addCounterToMockParser("netapp_vfiler_perf_info", vfileName, "writeBytesPerSec", "writeBytesPerSec", writeBytesPerSec);
                      
                        // Total ops uses read plus write plus misc ops, the same sum stored into
                        // the pool below, so both sides of the difference count the same counters.
                        totalOpsPerSec = NetAppUtils.calcValuePerSec(prevRunVfilerPerfData.getPrevRunTimeInMS(), currRunTimeInMS, prevRunVfilerPerfData.getTotalOps(), readOps+writeOps+misc_ops);
                        addCounterToMockParser("netapp_vfiler_perf_info", vfileName, "totalOpsPerSec", "totalOpsPerSec", totalOpsPerSec);
                        
                        // Derived as the sum of the two network data rates rather than from its
                        // own stored counter, e.g. 3.0 and 1.5 give 4.5.
                        totalDataPerSec = readDataPerSec + writeDataPerSec;
                        addCounterToMockParser("netapp_vfiler_perf_info", vfileName, "totalDataPerSec", "totalDataPerSec", totalDataPerSec);

                    }

                    else
                    {
                        if ( m_Logger.isDebugEnabled() )
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX + "No previous run data object was found for primary key -> " + vfileName + ", a new object will be added for this run as a baseline.");
                        }

                        addNewPrevRunDataObject = true;
                    }

                    // A new object is made only on first sighting; otherwise the stored object is
                    // updated in place and re-added under the same name, so the next call compares
                    // against this call's values.
                    if ( addNewPrevRunDataObject )
                    {
                        prevRunVfilerPerfData = new PreviousRunVfilerPerfData();
                    }
                    prevRunVfilerPerfData.setPrevRunTimeInMS(currRunTimeInMS);
                    prevRunVfilerPerfData.setReadOps(readOps);
                    prevRunVfilerPerfData.setWriteOps(writeOps);
                    prevRunVfilerPerfData.setTotalOps(readOps+writeOps+misc_ops);
                    prevRunVfilerPerfData.setReadData(read_data);
                    prevRunVfilerPerfData.setWriteData(write_data);
                    prevRunVfilerPerfData.setReadBytes(readBytes);
                    prevRunVfilerPerfData.setWriteBytes(writeBytes);

                    m_VfilPrevPerfPRDP.addPreviousRunDataObject(vfileName, prevRunVfilerPerfData);
                }
            }
            returnDataToHandle = true;

            if (Thread.currentThread().isInterrupted())
            {
            	throw new InterruptedException();
            }
        }

        catch(InterruptedException ie)
        {
            throw ie;
        }
        catch (NaAuthenticationException e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
        }

        catch (NaAPIFailedException e)
        {
            // Unlike getVFilerInfo, API failures are logged with reason and stack trace without
            // branching on the error number.
            m_Logger.error(CLASS_NAME_PREFIX + e.getReason(), e);
        }

        catch (IOException ioe)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
        }

        catch (NaProtocolException nape)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
        }

        catch (Exception e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }
        // On a false return the pool entries for vfilers processed before the failure are already
        // updated, so their next rates cover only the time since this partial run.
        return returnDataToHandle;
    }
}
