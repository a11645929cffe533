package mod.sys.na.dg.nfs;

import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppUtils;
import mod.sys.na.misc.datapool.PreviousRunStatsData;
import mod.sys.na.misc.datapool.PreviousRunStatsDataPool;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 ** Calls the NetApp API to get NFS exports and NFS perf stats
 **
 **/
public class NetAppNFSDataGatherer implements NetAppConstants {

	private static final String CLASS_NAME_PREFIX = "NetAppNFSDataGatherer: ";
	private static Logger m_Logger = Logger.getLogger(NetAppNFSDataGatherer.class.getName());

	private MockParser m_MockParser;

	// Previous run data used to calculate NFS performance deltas
	private PreviousRunStatsDataPool m_NFSStatsPerfPRDP = null;

	private NetAppInfo m_NetAppInfo = null;
	
	// Constructor to pass mock parser
	public NetAppNFSDataGatherer(MockParser mp, NetAppInfo netAppInfo) {
		
		// Each instance owns its own previous-run pool, so rates from getNFSStats compare only
		// calls made on the same gatherer. The first getNFSStats call on a new instance only
		// stores a baseline.
		m_NetAppInfo = netAppInfo;
		m_MockParser = mp;
		m_NFSStatsPerfPRDP = new PreviousRunStatsDataPool();
	}
	
	
	/** 
	 **  This method will fetch the nfs export rules of the filer
	 **
	 **  1)  Rethrows InterruptedException when the calling thread was interrupted
	 **  2)  Records whether the filer is down (I/O exception)
	 **
	 **/
	public final boolean getNFSShares(String ipAddress, NaServer naFiler, 
			String vfilerName) throws InterruptedException {
		
    	// Stays false unless at least one export rule is recorded. A handled failure also returns
    	// false rather than throwing.
    	boolean retDataToHandle = false;
		
    	NaElement export = null;
    	NaElement inputElement = null;
    	NaElement outputElement = null;
    	
    	String shareName = null;
    	String actualPath = null;
    	
    	String key = null;  
    	
    	// Flag whether netapp filer asset is down
    	String isFilerDown = "false";
    	
    	try{
    		
    		m_Logger.info(CLASS_NAME_PREFIX+"NFS Data Gatherer getting NFS exports list for Filer with IP address -> "+ipAddress);
    
    		// Check to see if thread was interrupted
    		if(Thread.currentThread().isInterrupted()){ 
    			// isInterrupted does not clear the flag, so the caller still sees it set. The
    			// rethrow below still runs the finally block, which closes naFiler. The filer
    			// status after it is not written on this path.
    			throw new InterruptedException();
    		}
    		
    		inputElement = new NaElement("nfs-exportfs-list-rules");
    			
    		// This interrupt check comes after the API call, so a result that arrives after an
    		// interrupt is dropped rather than recorded.
    		outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
    		
    		// Check to see if thread was interrupted
    		if(Thread.currentThread().isInterrupted()){
    			throw new InterruptedException();
    		}
    		
			m_Logger.debug(CLASS_NAME_PREFIX+"NFS shares output:" + outputElement);
			
			// outputElement is used without a null check. A null result ends in the generic catch
			// with no shares recorded, and filerDown stays "false".
			NaElement exportElements = outputElement.getChildByName("rules");

			// A missing or empty "rules" element records nothing and returns false. The filer
			// status is still written after the finally block.
			if (exportElements != null && exportElements.hasChildren()) {
				
				List exportsList = exportElements.getChildren();
				
				Iterator exportsIter = exportsList.iterator();
				
				while (exportsIter.hasNext()) {
					
					// Check to see if thread was interrupted
		    		if(Thread.currentThread().isInterrupted()){
		    			throw new InterruptedException();
					}
		    		
					export = (NaElement) exportsIter.next();

					shareName = export.getChildContent("pathname");

					actualPath = export.getChildContent("actual-pathname");
					
					// Fall back to the normal path when there is no actual path
					if (actualPath == null || actualPath.length() == 0) {
						actualPath = shareName;
					}
					
					// The key is the vfiler name followed by the share path. For example, "vf1"
					// and "/vol/a" give "vf1/vol/a". With no vfiler the key is just "/vol/a".
					if(vfilerName != null){
						key = vfilerName+shareName;
					}
					else{
						key = shareName;
					}
					
					if (m_Logger.isDebugEnabled()){
						m_Logger.info(CLASS_NAME_PREFIX+ "shareName -> "+ shareName);
						m_Logger.info(CLASS_NAME_PREFIX+ "mountPoint -> "+ actualPath);
					}
					
					// Check to see if thread was interrupted
		    		if(Thread.currentThread().isInterrupted()){
		    			throw new InterruptedException();
					}
		    		
					// All rows for one export share the same key, so these values form one record
					// in "netapp_nas_shares_info".
					m_MockParser.addValue("netapp_nas_shares_info", key, "shareName", shareName, false);
					m_MockParser.addValue("netapp_nas_shares_info", key, "mountPoint", actualPath, false);
					m_MockParser.addValue("netapp_nas_shares_info", key, "type", "NFS", false);
					
					if(vfilerName != null){
						m_MockParser.addValue("netapp_nas_shares_info", key, "vfilerName", vfilerName, false);
					}
					
		    		// Set only after the export's values have been added.
		    		retDataToHandle = true;
				}				
			}

    	}catch(InterruptedException ie) {
    		// throw exception for handling
    		throw ie; 
    		
    	}catch (NaAuthenticationException e) {
    		m_Logger.error(CLASS_NAME_PREFIX+"Bad login/password");
    	} 
    	catch (NaAPIFailedException e) {
    		switch (e.getErrno()) {
				case 13010:  
					m_Logger.error(CLASS_NAME_PREFIX+"API version unsupported ("+e.getReason()+")");
					break;
		
				default:
					m_Logger.error(CLASS_NAME_PREFIX+"API failed ("+e.getReason()+")");
		    	}
    	}
    	catch (IOException ioe) {
            // I/O failure means the filer is down
    		m_Logger.error(CLASS_NAME_PREFIX+"Unexpected I/O exception occurred: ", ioe);
    		// Only an IOException marks the filer down. Authentication, API, protocol and other
    		// failures leave the status "false".
    		isFilerDown = "true";
    	}
    	catch (NaProtocolException nape) {
    		m_Logger.error(CLASS_NAME_PREFIX+"Unexpected NetApp protocol exception occurred: ", nape);
    	}
    	catch (Exception e) {
    		m_Logger.error(CLASS_NAME_PREFIX+"Unexpected exception occurred: ", e);
    	}
        finally {
        	// Runs on every exit, including the rethrown interrupt, so naFiler is closed when this
        	// method ends.
        	naFiler.close();
        }
    	
    	// Record whether the NetApp filer in question is down
    	// This status has to be recorded no matter what
		m_Logger.info(CLASS_NAME_PREFIX+"Is NetApp Filer ("+m_NetAppInfo.getDeviceIdent()+") Down >>"+isFilerDown);
    	// Reached on every path except the rethrown interrupt, so a failed call still overwrites
    	// any earlier "true" or "false" for this device.
    	String deviceId = String.valueOf(m_NetAppInfo.getDeviceIdent());
		m_MockParser.addValue("netapp_filer_status", deviceId, "filerDown", isFilerDown, false);
    	
        return retDataToHandle;
	}
	
	/** 
	 **  This method will fetch the nfs shares of each vfiler other than vfiler0
	 **  by running exportfs through the system cli
	 **
	 **  1)  Rethrows InterruptedException when the calling thread was interrupted
	 **  2)  Records whether the filer is down (I/O exception)
	 **
	 **/
	public final boolean getVfilerNFSSharesONTAP16(String ipAddress, NaServer naFiler) throws InterruptedException {
		
    	// True only if at least one share line from a non-vfiler0 vfiler was recorded.
    	boolean retDataToHandle = false;
		
    	NaElement export = null;
    	NaElement inputElement = null;
    	NaElement outputElement = null;
    	
    	String shareName = null;
    	String actualPath = null;
    	String temp = null;
    	String[] paramArray = null;
    	
    	List vFilers = null;
    	Iterator vfilerIterator = null;
    	NaElement vfilerInfo = null;
    	
    	String vfilerName = null;
    	NaElement argsarray = null;

    	String key = null;

    	NaElement filerElement = null; //return vfiler info
    	String isFilerDown = "false";
    	
    	try{
    		
    		m_Logger.info(CLASS_NAME_PREFIX+"NFS Data Gatherer getting NFS exports list for Filer with IP address -> "+ipAddress);
    		
    		inputElement = new NaElement("vfiler-list-info");
    			
    		outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
    		
    		// A null result from vfiler-list-info leaves filerElement null, so no vfilers are
    		// visited and false is returned.
    		if(outputElement != null){
    			filerElement = outputElement.getChildByName("vfilers");
    		}
    		
    		// Need to check that filerElement is not null in case failure to call api above
    		if(filerElement != null)
    		{
				vFilers = filerElement.getChildren(); 
				
				vfilerIterator = vFilers.iterator();
				
				while(vfilerIterator.hasNext()){
					
					// Check to see if thread was interrupted
		    		if(Thread.currentThread().isInterrupted()){
		    			throw new InterruptedException();
					}
		    		
					vfilerInfo = (NaElement) vfilerIterator.next();
					// The name is used with equals below, so every vfiler entry must carry a
					// "name" child. vfiler0 is skipped here.
					vfilerName = vfilerInfo.getChildContent("name");
					
					// Skip vfiler0
					if(!vfilerName.equals("vfiler0")){
						
						inputElement = new NaElement("system-cli");
						argsarray = new NaElement("args");
					
						// The trailing space adds nothing, because String.split drops trailing
						// empty strings. "vf1" gives the four args "vfiler", "run", "vf1",
						// "exportfs". A name containing spaces would split into extra args.
						paramArray = ("vfiler run "+vfilerName+" exportfs ").split(" ");
					
						// add the cli arguments
						for(int i = 0; i < paramArray.length; i++) {
	 					  argsarray.addNewChild("arg", paramArray[i]);
						}

						// add cli args to input element for system-cli
						inputElement.addChildElem(argsarray); 
						
						// outputElement is reused for the system-cli reply and read without a null
						// check. A null reply ends in the generic catch and stops the remaining
						// vfilers.
						outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
						
						m_Logger.debug(CLASS_NAME_PREFIX+"vfiler NFS shares output:" + outputElement);
						
						// Check to see if thread was interrupted
						if(Thread.currentThread().isInterrupted()){
							throw new InterruptedException();
						}
    		
						// Parse exportfs command out for NFS Shares at vfiler level
						String output = outputElement.getChildContent("cli-output");
						
						// Get export parameters
						StringTokenizer outputTokenizer = new StringTokenizer(output, "\n");
						
						// Skip the first line
						outputTokenizer.nextToken();
						
						// Populate share, export, vfiler attribute for mock parser
						StringTokenizer shareTokens = null;
						
						// Parse until next newline value
						while(outputTokenizer.hasMoreElements()){

							// Check to see if thread was interrupted
							if(Thread.currentThread().isInterrupted()){
								throw new InterruptedException();
							}
							// The first line of cli-output was already discarded before this loop.
							// Output with no lines at all throws on that skip and lands in the
							// generic catch. Each remaining line must hold at least two
							// whitespace-separated tokens, the share path and then the option
							// string.
							String test = outputTokenizer.nextToken();
							shareTokens = new StringTokenizer(test);
						
							// Get the share name value
							shareName = shareTokens.nextToken();
						
							// Get export option values
							temp = shareTokens.nextToken();
							
							// Filter out actual mount name, otherwise use the share name
                            if(temp.indexOf("-actual=") > -1){
                                // The value runs from after "-actual=" to the first comma after
                                // it. For example, "/vol/v1/q1 -actual=/vol/v1/real,sec=sys,rw"
                                // gives share "/vol/v1/q1" and mount point "/vol/v1/real". With no
                                // comma after the value, substring throws and the generic catch
                                // ends the whole gather.
                                actualPath = temp.substring(temp.indexOf("-actual=")+"-actual=".length(), 
                                		temp.indexOf(",", temp.indexOf("-actual=")+"-actual=".length()));	
                                }
                            else{
                                actualPath = shareName;
                            }
                            
                            // The key here is the share path followed by the vfiler name, the
                            // opposite order from getNFSShares. For example, "/vol/a" on "vf1"
                            // gives "/vol/avf1".
                            key = shareName+vfilerName;
                        
                            if (m_Logger.isDebugEnabled()){
          			
                                m_Logger.debug(CLASS_NAME_PREFIX+ "shareName -> "+ shareName);
                                m_Logger.debug(CLASS_NAME_PREFIX+ "vfilerName -> "+ vfilerName);
                                m_Logger.debug(CLASS_NAME_PREFIX+ "mountPoint -> "+ actualPath);
                        	}
                            
							// Check to see if thread was interrupted
							if(Thread.currentThread().isInterrupted()){
								throw new InterruptedException();
							}
                        
                            m_MockParser.addValue("netapp_nas_shares_info", key, "shareName", shareName, false);
                            m_MockParser.addValue("netapp_nas_shares_info", key, "vfilerName", vfilerName, false);
                            m_MockParser.addValue("netapp_nas_shares_info", key, "mountPoint", actualPath, false);
                            m_MockParser.addValue("netapp_nas_shares_info", key, "type", "NFS", false);
                            
                    		retDataToHandle = true;
						}
					}
				}
    		}

    	}catch(InterruptedException ie) {
    		// throw exception for handling
    		throw ie; 
    		
    	}catch (NaAuthenticationException e) {
    		m_Logger.error(CLASS_NAME_PREFIX+"Bad login/password");
    	} 
    	catch (NaAPIFailedException e) {
    		switch (e.getErrno()) {
				case 13010:  
					m_Logger.error(CLASS_NAME_PREFIX+"API version unsupported ("+e.getReason()+")");
					break;
		
				default:
					m_Logger.error(CLASS_NAME_PREFIX+"API failed ("+e.getReason()+")");
		    	}
    	}
    	catch (IOException ioe) {
            // I/O failure means the filer is down
    		m_Logger.error(CLASS_NAME_PREFIX+"Unexpected I/O exception occurred: ", ioe);
    		// Only an IOException marks the filer down. The status is written below even when some
    		// vfilers were already recorded.
    		isFilerDown = "true";
    	}
    	catch (NaProtocolException nape) {
    		m_Logger.error(CLASS_NAME_PREFIX+"Unexpected NetApp protocol exception occurred: ", nape);
    	}
    	catch (Exception e) {
    		m_Logger.error(CLASS_NAME_PREFIX+"Unexpected exception occurred: ", e);
    	}
        finally {
        	// Closes naFiler on every exit, as getNFSShares does.
        	naFiler.close();
        }

    	// Record whether the NetApp filer in question is down
    	// This status has to be recorded no matter what
		m_Logger.info(CLASS_NAME_PREFIX+"Is NetApp Filer ("+m_NetAppInfo.getDeviceIdent()+") Down >>"+isFilerDown);
    	String deviceId = String.valueOf(m_NetAppInfo.getDeviceIdent());
		m_MockParser.addValue("netapp_filer_status", deviceId, "filerDown", isFilerDown, false);
    
        return retDataToHandle;
	}
	
	
	/** Collect NetApp NFS performance stats
	 **  This method will fetch nfsv3ReadLatency, nfsv3WriteLatency, 
	 **  nfsv3AvgOpLatency,  nfsV4AvgLatency
	 **  Per second stats are nfsv3OpsPS, nfsV4CallsPS, nfsV4CompoundCallsPS, nfsV4OpsPS, 
	 **  nfsv3ReadOpsPS, nfsv3WriteOpsPS
	 **  
	 **  The information is gathered using perf API using the following inputs
	 **
	 **  Get nfsv3 counters
	 **   input - <perf-object-get-instances> <objectname>nfsv3</objectname> </perf-object-get-instances>
	 **
	 **	Get nfsv4 counters
	 **   input - <perf-object-get-instances> <objectname>nfsv4</objectname> </perf-object-get-instances>
	 **
	 **      Rethrows InterruptedException when the calling thread was interrupted
	 **
	 **/
	public final boolean getNFSStats(String ipAddress, NaServer naFiler) throws InterruptedException {

		// Perf API input and output
		NaElement inputElement = null;
		NaElement outputElement = null;
	
		NaElement instancesElement = null;
	
		Iterator counterIterator = null;
		Iterator instanceIterator = null;
	
		// Counter fields
		NaElement counterElement = null;
		
		String counterName = null;
		String instanceName = null;
		
		// Value fields
		long nfsv3Ops = 0;
		// Counters named *Ops and *Calls are raw cumulative counts. The *PS variables hold the
		// rates derived from them against the previous run.
		double nfsv3OpsPS = 0;
		long nfsv3ReadOps = 0;
		double nfsv3ReadOpsPS = 0;
		long nfsv3WriteOps = 0;
		double nfsv3WriteOpsPS = 0;
		
		double nfsv3ReadLatency = 0;
		double nfsv3ReadLatencyBase = 0;
		double nfsv3WriteLatency = 0;
		double nfsv3WriteLatencyBase = 0;
		double nfsv3AvgOpLatency = 0;
		double nfsv3AvgOpLatencyBase = 0;
		
		long nfsv4CompoundCalls = 0;
		double nfsv4CompoundCallsPS = 0;
		long nfsv4Ops = 0;
		double nfsv4OpsPS = 0;
		long nfsv4ReadOps = 0;
		double nfsv4ReadOpsPS = 0;
		long nfsv4WriteOps = 0;
		double nfsv4WriteOpsPS = 0;
		
		double nfsv4AvgLatency = 0;
		double nfsv4AvgLatencyBase = 0;
		
		long nfsv4Calls = 0;
		double nfsv4CallsPS = 0;
	
		// One timestamp is used for every rate in this run and for the new baseline.
		long currRunTimeInMS = 0;
		
		// Primary key
		String primaryKey = "nfsStats";
	
		boolean returnDataToHandle = false; 
	
		try {
			m_Logger.info(CLASS_NAME_PREFIX+"NFS Perf Data Gatherer for Filer with IP address -> "+ipAddress);
			
			/************* NFSV3 STATS *********************/
			inputElement = new NaElement("perf-object-get-instances");
			inputElement.addNewChild("objectname", "nfsv3");
			
			outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
			
			// Check to see if thread was interrupted
			if(Thread.currentThread().isInterrupted()){
				throw new InterruptedException();
			}
			
			m_Logger.debug(CLASS_NAME_PREFIX+"NFSV3 Perf output:" + outputElement);
	
			// Taken after the nfsv3 call returns and before the nfsv4 call, so the nfsv4 rates use
			// the same time as the nfsv3 rates.
			currRunTimeInMS = System.currentTimeMillis();
			
			// A reply without "instances" or "counters" throws in the generic catch. Nothing is
			// reported and the stored baseline is left unchanged.
			instanceIterator = outputElement.getChildByName("instances").getChildren().iterator();
			
			if(instanceIterator.hasNext()){

				// Only the first instance is read
				instancesElement = (NaElement)instanceIterator.next();
				
				// Only the first nfsv3 instance is read. Any further instances are ignored.
				counterIterator = instancesElement.getChildByName("counters").getChildren().iterator();
				
				while(counterIterator.hasNext()){
						
					// Check to see if thread was interrupted
					if(Thread.currentThread().isInterrupted()){
						throw new InterruptedException();
					}
	
					// Parse each stat data row
					counterElement = (NaElement)counterIterator.next();
					
					counterName = counterElement.getChildContent("name");
					
					if("nfsv3_avg_op_latency".equals(counterName)){
						// Long.parseLong requires integer text. A fractional value throws
						// NumberFormatException, which ends the run without reporting or storing
						// anything.
						nfsv3AvgOpLatency = Long.parseLong(counterElement.getChildContent("value"));
					}
					
					if("nfsv3_avg_op_latency_base".equals(counterName)){
						nfsv3AvgOpLatencyBase = Long.parseLong(counterElement.getChildContent("value"));
					}
					
					if("nfsv3_ops".equals(counterName)){
						nfsv3Ops = Long.parseLong(counterElement.getChildContent("value"));
					}
					
					if("nfsv3_read_latency".equals(counterName)){
						// The read and write latencies and their bases use parseDouble, so
						// fractional text is accepted here.
						nfsv3ReadLatency = Double.parseDouble(counterElement.getChildContent("value"));
					}

					// Check to see if thread was interrupted
					if(Thread.currentThread().isInterrupted()){
						throw new InterruptedException();
					}

					if("nfsv3_avg_read_latency_base".equals(counterName)){
						nfsv3ReadLatencyBase = Double.parseDouble(counterElement.getChildContent("value"));
					}
					
					if("nfsv3_read_ops".equals(counterName)){
						nfsv3ReadOps = Long.parseLong(counterElement.getChildContent("value"));
					}
					
					if("nfsv3_write_latency".equals(counterName)){
						nfsv3WriteLatency = Double.parseDouble(counterElement.getChildContent("value"));
					}
					
					if("nfsv3_avg_write_latency_base".equals(counterName)){
						nfsv3WriteLatencyBase = Double.parseDouble(counterElement.getChildContent("value"));
					}
					
					if("nfsv3_write_ops".equals(counterName)){
						nfsv3WriteOps = Long.parseLong(counterElement.getChildContent("value"));
					}
				}
			}
			
			// Check to see if thread was interrupted
			if(Thread.currentThread().isInterrupted()){
				throw new InterruptedException();
			}
			
			/************* NFSV4 STATS ********************/
			inputElement = new NaElement("perf-object-get-instances");
			inputElement.addNewChild("objectname", "nfsv4");
			
			outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
			
			// Check to see if thread was interrupted
			if(Thread.currentThread().isInterrupted()){
				throw new InterruptedException();
			}
			
			m_Logger.debug(CLASS_NAME_PREFIX+"NFSV4 Stats output:" + outputElement);
	
			// Every nfsv4 instance is walked, but only the one named "vfiler0" is read. If no
			// instance has that name, all nfsv4 counters stay 0 for this run.
			instanceIterator = outputElement.getChildByName("instances").getChildren().iterator();
					
			while(instanceIterator.hasNext()){
	
				// Check to see if thread was interrupted
				if(Thread.currentThread().isInterrupted()){
					throw new InterruptedException();
				}
				
				instancesElement = (NaElement) instanceIterator.next();
				instanceName = instancesElement.getChildContent("name");
				
				// Only the vfiler0 instance is read
				if("vfiler0".equals(instanceName)){

					// Now parse each counter
					counterIterator = instancesElement.getChildByName("counters").getChildren().iterator();
							
					while(counterIterator.hasNext()){
						
						if(Thread.currentThread().isInterrupted()){
							throw new InterruptedException();
						}
						counterElement = (NaElement)counterIterator.next();
						counterName = counterElement.getChildContent("name");
						
						if("nfsv4_avg_latency".equals(counterName)){
							// Parsed as a long, so the value must be integer text.
							nfsv4AvgLatency = Long.parseLong(counterElement.getChildContent("value"));
						}
						
						if("nfsv4_avg_latency_base".equals(counterName)){
							nfsv4AvgLatencyBase = Long.parseLong(counterElement.getChildContent("value"));
						}
						
						if("nfsv4_calls".equals(counterName)){
							nfsv4Calls = Long.parseLong(counterElement.getChildContent("value"));
						}
						
						if("nfsv4_cmpnds".equals(counterName)){
							nfsv4CompoundCalls = Long.parseLong(counterElement.getChildContent("value"));
						}

						// Check to see if thread was interrupted
						if(Thread.currentThread().isInterrupted()){
							throw new InterruptedException();
						}

						if("nfsv4_ops".equals(counterName)){
							nfsv4Ops = Long.parseLong(counterElement.getChildContent("value"));
						}
						
						if("nfsv4_read_ops".equals(counterName)){
							nfsv4ReadOps = Long.parseLong(counterElement.getChildContent("value"));
						}
						
						if("nfsv4_write_ops".equals(counterName)){
							nfsv4WriteOps = Long.parseLong(counterElement.getChildContent("value"));
						}
					}
				}
			}
			
			if(Thread.currentThread().isInterrupted()){
				throw new InterruptedException();
			}	
			
			// Calculate the stats from the deltas to the previous run data object
			if(m_NFSStatsPerfPRDP != null){ 
	
				// Check if previous run data object exists for primary key
				PreviousRunStatsData tmpPrevRunData = m_NFSStatsPerfPRDP.getPreviousRunStatsDataPool(primaryKey);
				
				// Stays false when a previous object exists. A new baseline object then replaces it
				// under the same key.
				boolean addNewPrevRunDataObject = false;
				
				if(tmpPrevRunData != null){
	
					// Stays 0 unless both the latency delta and the base delta are strictly
					// positive. Since 0 still passes the check below, an idle interval reports 0.
					double nfsV3AvgOpLatencyCurrent = 0;

					// Verify delta > 0 first
					if(isDeltaGreaterThanZero(nfsv3AvgOpLatencyBase, 
							tmpPrevRunData.getDPreviousFieldValue("nfsv3AvgOpLatencyBase")) &&
						isDeltaGreaterThanZero(nfsv3AvgOpLatency, 
								tmpPrevRunData.getDPreviousFieldValue("nfsv3AvgOpLatency"))){
					
						// This is the average over the interval, the latency delta divided by the
						// base delta. For example, latency 5000 to 5600 with base 100 to 130 gives
						// 600 / 30 = 20.
						nfsV3AvgOpLatencyCurrent = ((nfsv3AvgOpLatency - tmpPrevRunData.getDPreviousFieldValue("nfsv3AvgOpLatency"))/
							(nfsv3AvgOpLatencyBase - tmpPrevRunData.getDPreviousFieldValue("nfsv3AvgOpLatencyBase")));
					}

					// verify that there is a valid value for each stat, otherwise just
					// continue to next calculation
					if(nfsV3AvgOpLatencyCurrent >= 0){  
						
						m_Logger.debug(CLASS_NAME_PREFIX+"nfsv3AvgOpLatency -> "+nfsV3AvgOpLatencyCurrent);
					            
						// pass calculated stat to the mock parser
						m_MockParser.addValue("netapp_nfs_stats_info", primaryKey, "nfsv3AvgOpLatency", 
					    		String.valueOf(nfsV3AvgOpLatencyCurrent), true);
					            
						returnDataToHandle = true;
					}
					else{
					
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the values, "
								+ "nfsV3AvgOpLatencyCurrent -> "+nfsV3AvgOpLatencyCurrent+".  The previous run data "
								+ "object will be updated.");
					}
		
					if(Thread.currentThread().isInterrupted()){
						throw new InterruptedException();
					}
					
					double nfsV3ReadLatencyCurrent = 0;

					// Verify delta > 0
					if(isDeltaGreaterThanZero(nfsv3ReadLatency, 
							tmpPrevRunData.getDPreviousFieldValue("nfsv3ReadLatency")) &&
							isDeltaGreaterThanZero(nfsv3ReadLatencyBase, 
									tmpPrevRunData.getDPreviousFieldValue("nfsv3ReadLatencyBase"))){

						// The read and write latencies follow the same rule. For example, 2000 to
						// 2300 with base 40 to 50 gives 300 / 10 = 30.
						nfsV3ReadLatencyCurrent = ((nfsv3ReadLatency - tmpPrevRunData.getDPreviousFieldValue("nfsv3ReadLatency"))/
								(nfsv3ReadLatencyBase - tmpPrevRunData.getDPreviousFieldValue("nfsv3ReadLatencyBase")));
					}

					// verify that there is a valid value for each stat, otherwise just
					// continue to next calculation
					if(nfsV3ReadLatencyCurrent >= 0){

						m_Logger.debug(CLASS_NAME_PREFIX+"nfsv3ReadLatency -> "+nfsV3ReadLatencyCurrent);
					        
						// pass calculated stat to the mock parser
						m_MockParser.addValue("netapp_nfs_stats_info", primaryKey, "nfsv3ReadLatency", 
					                    String.valueOf(nfsV3ReadLatencyCurrent), true);
						    
						returnDataToHandle = true;
					} 
					else{
					        
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the values, "
						        + "nfsV3ReadLatencyCurrent -> "+nfsV3ReadLatencyCurrent+".  The previous run data "
						        + "object will be updated.");
					}
		
					// Verify delta > 0
					double nfsV3WriteLatencyCurrent = 0;
					if(isDeltaGreaterThanZero(nfsv3WriteLatencyBase, 
							tmpPrevRunData.getDPreviousFieldValue("nfsv3WriteLatencyBase")) &&
							isDeltaGreaterThanZero(nfsv3WriteLatency, 
									tmpPrevRunData.getDPreviousFieldValue("nfsv3WriteLatency"))){
				
						nfsV3WriteLatencyCurrent = ((nfsv3WriteLatency - tmpPrevRunData.getDPreviousFieldValue("nfsv3WriteLatency"))/
								(nfsv3WriteLatencyBase - tmpPrevRunData.getDPreviousFieldValue("nfsv3WriteLatencyBase")));
					}
					
					if(Thread.currentThread().isInterrupted()){
						throw new InterruptedException();
					}
					
					// verify that there is a valid value for each stat, otherwise just
					// continue to next calculation
					if(nfsV3WriteLatencyCurrent >= 0){
					
						m_Logger.debug(CLASS_NAME_PREFIX+"nfsv3WriteLatency -> "+nfsV3WriteLatencyCurrent);
					        
						// pass calculated stat to the mock parser
						m_MockParser.addValue("netapp_nfs_stats_info", primaryKey, "nfsv3WriteLatency", 
					                    String.valueOf(nfsV3WriteLatencyCurrent), true);
					            
						returnDataToHandle = true;
					}
					else{
					        
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the values, "
					        		+ "nfsV3WriteLatencyCurrent -> "+nfsV3WriteLatencyCurrent+".  The previous run data "
					        		+ "object will be updated.");
					}
		
					// nfsv3OpsPS
					nfsv3OpsPS = NetAppUtils.calcValuePerSec("nfsv3OpsPS", tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getLPreviousFieldValue("nfsv3OpsPS"), nfsv3Ops);
		
					// verify that there is a valid value for each stat, otherwise just
					// continue to next calculation
					if(nfsv3OpsPS >= 0){
					
						m_Logger.debug(CLASS_NAME_PREFIX+"nfsv3OpsPS -> "+nfsv3OpsPS);
					        
						// pass calculated stat to the mock parser
						m_MockParser.addValue("netapp_nfs_stats_info", primaryKey, "nfsv3OpsPS", 
							String.valueOf(nfsv3OpsPS), true);
					            
						returnDataToHandle = true;
					}
					else{
					
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the values, "
							    + "nfsv3OpsPS -> "+nfsv3OpsPS+".  The previous run data "
							    + "object will be updated.");
					}
		
					if(Thread.currentThread().isInterrupted()){
						throw new InterruptedException();
					}
					
					// The stored previous value for each *PS name is a raw count, not a rate.
					// calcValuePerSec receives it together with the previous and current times and
					// this run's count. Only results of 0 or more are reported.
					nfsv3ReadOpsPS = NetAppUtils.calcValuePerSec("nfsv3ReadOpsPS", tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getLPreviousFieldValue("nfsv3ReadOpsPS"), nfsv3ReadOps);
					
					// verify that there is a valid value for each stat, otherwise just
					// continue to next calculation
					if(nfsv3ReadOpsPS >= 0){
					
						m_Logger.debug(CLASS_NAME_PREFIX+"nfsv3ReadOpsPS -> "+nfsv3ReadOpsPS);
					            
						// pass calculated stat to the mock parser
						m_MockParser.addValue("netapp_nfs_stats_info", primaryKey, "nfsv3ReadOpsPS", 
							String.valueOf(nfsv3ReadOpsPS), true);
					            
						returnDataToHandle = true;
					}
					else{

						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the values, "
							    + "nfsv3ReadOpsPs -> "+nfsv3ReadOpsPS+".  The previous run data "
							    + "object will be updated.");
					}
					
					nfsv3WriteOpsPS = NetAppUtils.calcValuePerSec("nfsv3WriteOpsPS", tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getLPreviousFieldValue("nfsv3WriteOpsPS"), nfsv3WriteOps);
		
					// verify that there is a valid value for each stat, otherwise just
					// continue to next calculation
					if(nfsv3WriteOpsPS >= 0){
					    
						m_Logger.debug(CLASS_NAME_PREFIX+"nfsv3WriteOpsPS -> "+nfsv3WriteOpsPS);
					        
						// pass calculated stat to the mock parser
						m_MockParser.addValue("netapp_nfs_stats_info", primaryKey, "nfsv3WriteOpsPS", 
							String.valueOf(nfsv3WriteOpsPS), true);
					            
						returnDataToHandle = true;
					}
					else{

						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the values, "
							    + "nfsv3WriteOpsPs -> "+nfsv3WriteOpsPS+".  The previous run data "
							    + "object will be updated.");
					}

					if(Thread.currentThread().isInterrupted()){
						throw new InterruptedException();
					}					
					
					// Get nfsV4AvgLatency
					// Verify delta > 0
					double nfsV4AvgLatencyCurrent = 0;
					// The keys for previous values here use a capital V, "nfsV4AvgLatency" and
					// "nfsV4AvgLatencyBase", and must match the names used when storing below.
					if(isDeltaGreaterThanZero(nfsv4AvgLatency, 
							tmpPrevRunData.getDPreviousFieldValue("nfsV4AvgLatency")) &&
							isDeltaGreaterThanZero(nfsv4AvgLatencyBase, 
									tmpPrevRunData.getDPreviousFieldValue("nfsV4AvgLatencyBase"))){

						nfsV4AvgLatencyCurrent = ((nfsv4AvgLatency - tmpPrevRunData.getDPreviousFieldValue("nfsV4AvgLatency"))/
								(nfsv4AvgLatencyBase - tmpPrevRunData.getDPreviousFieldValue("nfsV4AvgLatencyBase")));
					}
		
					// verify that there is a valid value for each stat, otherwise just
					// continue to next calculation
					if(nfsV4AvgLatencyCurrent >= 0){

						m_Logger.debug(CLASS_NAME_PREFIX+"nfsV4AvgLatency -> "+nfsV4AvgLatencyCurrent);
						            
						// pass calculated stat to the mock parser
						m_MockParser.addValue("netapp_nfs_stats_info", primaryKey, "nfsV4AvgLatency", 
								String.valueOf(nfsV4AvgLatencyCurrent), true);
					            
						returnDataToHandle = true;
					}
					else{
					            
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the values, "
								+ "nfsV4AvgLatencyCurrent -> "+nfsV4AvgLatencyCurrent+".  The previous run data "
								+ "object will be updated.");
					}
					 
					// "nfsV4CallsPS" must match the name used for nfsv4Calls in the baseline store
					// below, including case.
					nfsv4CallsPS = NetAppUtils.calcValuePerSec("nfsV4CallsPS", tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getLPreviousFieldValue("nfsV4CallsPS"), nfsv4Calls);
		
					// verify that there is a valid value for each stat, otherwise just
					// continue to next calculation
					if(nfsv4CallsPS >= 0){

						m_Logger.debug(CLASS_NAME_PREFIX+"nfsV4CallsPS -> "+nfsv4CallsPS);
					        
						// pass calculated stat to the mock parser
						m_MockParser.addValue("netapp_nfs_stats_info", primaryKey, "nfsV4CallsPS", 
							String.valueOf(nfsv4CallsPS), true);
					            
						returnDataToHandle = true;
					}
					else{
					        
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the values, "
						        + "nfsv4CallsPS -> "+nfsv4CallsPS+".  The previous run data "
						        + "object will be updated.");
					}
		
					if(Thread.currentThread().isInterrupted()){
						throw new InterruptedException();
					}
					
					nfsv4CompoundCallsPS = NetAppUtils.calcValuePerSec("nfsV4CompoundCallsPS", tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getLPreviousFieldValue("nfsV4CompoundCallsPS"), nfsv4CompoundCalls);
		
					// verify that there is a valid value for each stat, otherwise just
					// continue to next calculation
					if(nfsv4CompoundCallsPS >= 0){

						m_Logger.debug(CLASS_NAME_PREFIX+"nfsV4CompoundCallsPS -> "+nfsv4CompoundCallsPS);
					        
						// pass calculated stat to the mock parser
						m_MockParser.addValue("netapp_nfs_stats_info", primaryKey, "nfsV4CompoundCallsPS", 
							String.valueOf(nfsv4CompoundCallsPS), true);
					            
						returnDataToHandle = true;
					}
					else{
					        
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the values, "
						        + "nfsv4CompoundCallsPS -> "+nfsv4CompoundCallsPS+".  The previous run data "
						        + "object will be updated.");
					}
		
					// Check to see if thread was interrupted
					if(Thread.currentThread().isInterrupted()){
						throw new InterruptedException();
					}

					nfsv4OpsPS = NetAppUtils.calcValuePerSec("nfsV4OpsPS", tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getLPreviousFieldValue("nfsV4OpsPS"), nfsv4Ops);
		
					// verify that there is a valid value for each stat, otherwise just
					// continue to next calculation
					if(nfsv4OpsPS >= 0){

						m_Logger.debug(CLASS_NAME_PREFIX+"nfsV4OpsPS -> "+nfsv4OpsPS);
					        
						// pass calculated stat to the mock parser
						m_MockParser.addValue("netapp_nfs_stats_info", primaryKey, "nfsV4OpsPS", 
							String.valueOf(nfsv4OpsPS), true);
					            
						returnDataToHandle = true;
					}
					else{

						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the values, "
						        + "nfsv4OpsPS -> "+nfsv4OpsPS+".  The previous run data "
						        + "object will be updated.");
					}
		
					if(Thread.currentThread().isInterrupted()){
						throw new InterruptedException();
					}

					nfsv4ReadOpsPS = NetAppUtils.calcValuePerSec("nfsV4ReadOpsPS", tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getLPreviousFieldValue("nfsV4ReadOpsPS"), nfsv4ReadOps);
					
					// verify that there is a valid value for each stat, otherwise just
					// continue to next calculation
					if(nfsv4ReadOpsPS >= 0){

						m_Logger.debug(CLASS_NAME_PREFIX+"nfsV4ReadOpsPS -> "+nfsv4ReadOpsPS);
					            
						// pass calculated stat to the mock parser
						m_MockParser.addValue("netapp_nfs_stats_info", primaryKey, "nfsV4ReadOpsPS", 
								String.valueOf(nfsv4ReadOpsPS), true);
					            
						returnDataToHandle = true;
					}
					else{

						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the values, "
								+ "nfsv4ReadOpsPS -> "+nfsv4ReadOpsPS+".  The previous run data "
								+ "object will be updated.");
					}

					// Check to see if thread was interrupted
					if(Thread.currentThread().isInterrupted()){
						throw new InterruptedException();
					}
					
					nfsv4WriteOpsPS = NetAppUtils.calcValuePerSec("nfsV4WriteOpsPS", tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getLPreviousFieldValue("nfsV4WriteOpsPS"), nfsv4WriteOps);
					
					// verify that there is a valid value for each stat, otherwise just
					// continue to next calculation
					if(nfsv4WriteOpsPS >= 0){

						m_Logger.debug(CLASS_NAME_PREFIX+"nfsV4WriteOpsPS -> "+nfsv4WriteOpsPS);
					            
						// pass calculated stat to the mock parser
						m_MockParser.addValue("netapp_nfs_stats_info", primaryKey, "nfsV4WriteOpsPS", 
								String.valueOf(nfsv4WriteOpsPS), true);
					            
						returnDataToHandle = true;
					}
					else{

						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the values, "
								+ "nfsv4WriteOpsPS -> "+nfsv4WriteOpsPS+".  The previous run data "
								+ "object will be updated.");
					}
				
					// Check to see if thread was interrupted
					if(Thread.currentThread().isInterrupted()){
						throw new InterruptedException();
					}					
				}
				else{
					
					// This is the first run for primaryKey on this instance. No stat is reported,
					// and only the baseline is stored.
					if (m_Logger.isDebugEnabled()){
						
						m_Logger.debug(CLASS_NAME_PREFIX+"No previous run data object was found for ipAddress "+ipAddress+", primary key -> " 
								+ primaryKey + ", a new object will be added for this run as a baseline.");
					}

					// Set flag to add new run data object at the end
					addNewPrevRunDataObject = true;
				}
				
				// Every run creates a new baseline object; its time is the time this run started,
				// so the rates on the next run span exactly one interval.
				tmpPrevRunData = new PreviousRunStatsData(currRunTimeInMS);
				
				// Every run overwrites the baseline with this run's raw values, whether or not
				// each stat was reported. Each name must match the one later passed to
				// getDPreviousFieldValue or getLPreviousFieldValue, including case.
				m_Logger.debug(CLASS_NAME_PREFIX+"addNewPrevRunDataObject is :  -> " + addNewPrevRunDataObject);
		
				// Add values to previous run object
	            tmpPrevRunData.addPrevIscsiStats("nfsv3OpsPS", nfsv3Ops);
	            tmpPrevRunData.addPrevIscsiStats("nfsv3ReadOpsPS", nfsv3ReadOps);
	            tmpPrevRunData.addPrevIscsiStats("nfsv3WriteOpsPS", nfsv3WriteOps);
	            tmpPrevRunData.addPrevIscsiStats("nfsv3ReadLatency", nfsv3ReadLatency);
	            tmpPrevRunData.addPrevIscsiStats("nfsv3WriteLatency", nfsv3WriteLatency);
	            tmpPrevRunData.addPrevIscsiStats("nfsv3ReadLatencyBase", nfsv3ReadLatencyBase);
	            
	            tmpPrevRunData.addPrevIscsiStats("nfsv3AvgOpLatency", nfsv3AvgOpLatency);
	            tmpPrevRunData.addPrevIscsiStats("nfsv3AvgOpLatencyBase", nfsv3AvgOpLatencyBase);
	            tmpPrevRunData.addPrevIscsiStats("nfsv3WriteLatencyBase", nfsv3WriteLatencyBase);

	            tmpPrevRunData.addPrevIscsiStats("nfsV4CallsPS", nfsv4Calls);
	            tmpPrevRunData.addPrevIscsiStats("nfsV4CompoundCallsPS", nfsv4CompoundCalls);
	            tmpPrevRunData.addPrevIscsiStats("nfsV4OpsPS", nfsv4Ops);
	            tmpPrevRunData.addPrevIscsiStats("nfsV4ReadOpsPS", nfsv4ReadOps);
	            tmpPrevRunData.addPrevIscsiStats("nfsV4WriteOpsPS", nfsv4WriteOps);
	            
	            // Stored under the same capital-V names that are read in the nfsV4AvgLatency
	            // calculation above.
	            tmpPrevRunData.addPrevIscsiStats("nfsV4AvgLatency", nfsv4AvgLatency);
	            tmpPrevRunData.addPrevIscsiStats("nfsV4AvgLatencyBase", nfsv4AvgLatencyBase);
				
				// Store the current values for the next run
				m_NFSStatsPerfPRDP.addPreviousRunDataObject(primaryKey, tmpPrevRunData);

			}
			
			// Set on every run that reaches here, including a baseline-only first run, so the
			// return value does not show whether any stat was reported.
			returnDataToHandle = true;
			
		}catch(InterruptedException ie) {
			// throw exception for handling
			throw ie; 
    		
		}catch (NaAuthenticationException e) {
			m_Logger.error(CLASS_NAME_PREFIX+"Bad login/password");
		} catch (NaAPIFailedException e) {
			switch (e.getErrno()) {
				case 13010:  
					m_Logger.error(CLASS_NAME_PREFIX+"API version unsupported ("+e.getReason()+")");
					break;
				default:
					m_Logger.error(CLASS_NAME_PREFIX+"API failed ("+e.getReason()+")");
			}
		} catch (IOException ioe) {
			// Unlike the share methods, this method writes no filer status and does not close
			// naFiler.
			m_Logger.error(CLASS_NAME_PREFIX+"Unexpected I/O exception occurred: ", ioe);
		} catch (NaProtocolException nape) {
			m_Logger.error(CLASS_NAME_PREFIX+"Unexpected NetApp protocol exception occurred: ", nape);
		}catch (Exception e){
			m_Logger.error(CLASS_NAME_PREFIX+"Exception occurred getting System performance data: ", e);
		}
		
		return returnDataToHandle;
	}
	
    /***
     ** Returns whether the difference between the new and the previous value is greater than 0
     **/
    public boolean isDeltaGreaterThanZero(double newValue, double previousValue){
    	
    	// Strictly positive only. Equal values give false, so 10 and 10 gives false, and a counter
    	// that went down, such as 5 after 8, also gives false.
    	double diffValue = newValue - previousValue;
    	
    	if(diffValue > 0){
    		return true;
    	}
    	
    	return false;
    }

}
