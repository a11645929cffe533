/*
 * Collects disk inventory and disk performance counters from a filer through NaServer requests,
 * and writes the results into the MockParser held by the DataGatherer base class. getRaidData
 * sends one disk-list-info request and records one row per disk in table "netapp_disk_info", keyed
 * by disk name. getDiskPerfInfo first builds a disk-uid to name map from disk-list-info, then
 * reads the perf-object-get-instances results for object "disk". It turns the raw counters into
 * per-operation latencies and per-second rates by comparing them with the values saved for the
 * same disk name in a PreviousRunDiskPerfDataPool kept on this instance. Derived values therefore
 * appear only from the second call on the same gatherer onward. Both methods check for thread
 * interruption between steps and rethrow InterruptedException; they log every other failure and
 * return a flag instead.
 */
package mod.sys.na.dg.disk;

import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import mod.sys.na.dg.DataGatherer;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppUtils;
import mod.sys.na.misc.datapool.PreviousRunDiskPerfData;
import mod.sys.na.misc.datapool.PreviousRunDiskPerfDataPool;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

public class NetAppDiskDataGatherer extends DataGatherer implements
		NetAppConstants {
	/**
	 * Prepended to every log message from this class, so its lines can be told apart in a shared
	 * log.
	 */
	private static final String CLASS_NAME_PREFIX = "NetAppDiskDataGatherer: ";
	private Logger m_Logger;
	
	/**
	 * Holds each disk's counters and timestamp from the last getDiskPerfInfo call, keyed by disk
	 * name. It lives as long as this object, so rates can only be computed when the same gatherer
	 * is reused across polling runs.
	 */
	private PreviousRunDiskPerfDataPool m_DiskPerfPRDP = null;
	/**
	 * Passed to every NetAppUtils.getOutputElement call together with the NaServer to carry out
	 * the request.
	 */
	private NetAppInfo m_NetAppInfo = null;
	/**
	 * The pool starts empty, so the first getDiskPerfInfo call only seeds it and writes no
	 * performance rows.
	 */
	public NetAppDiskDataGatherer(MockParser mp , NetAppInfo netAppInfo) {
		super(mp);
		m_Logger = Logger.getLogger(NetAppDiskDataGatherer.class.getName());
		m_DiskPerfPRDP = new PreviousRunDiskPerfDataPool();
		m_NetAppInfo = netAppInfo ;
	}
	
	/**
	 * Returns true once at least one disk row has been written. It returns false when disk-details
	 * has no children, or when an error is caught before the first disk. An error part way through
	 * the loop leaves earlier rows in the parser and still returns true.
	 */
	public final boolean getRaidData(String ipAddress, NaServer netappFiler) throws InterruptedException {
		boolean returnDataToHandle = false;
		NaElement			inputElement		= null;
		NaElement			outputElement		= null;
		Iterator			diskIterator		= null;
		NaElement			diskElement 		= null;
		String				diskName			= null;
		String				status				= null;
		long				usedMB				= 0L;
		long				totalMB				= 0L;
		String				volume				= null;
		String				aggregate			= null;
		String				raidGroup			= null;
		String				diskPort			= null;
		String				usedBlocks			= null;
		String				raidType			= null;
		String				secondaryDiskName	= null;
		String				secondaryDiskPort	= null;
		String				shelf				= null;
		String				bay					= null;
		String				isSpare				= null;
		String				physicalBlocks		= null;
		String				diskType			= null;
		String				rpm					= null;
		try
		{					
			this.m_Logger.info(CLASS_NAME_PREFIX + "RAID Data Gatherer for Filer with IP address -> " +  ipAddress);                     	
			inputElement = new NaElement("disk-list-info");            
			// isInterrupted does not clear the flag, so the caller still sees the interruption
			// after the rethrow. The checks sit before the remote call and before each disk, so
			// cancellation stops between disks.
			if(Thread.currentThread().isInterrupted()) throw new InterruptedException(); 
			outputElement  = NetAppUtils.getOutputElement(netappFiler , 
														  inputElement,
														  this.m_NetAppInfo);
			diskIterator = outputElement.getChildByName("disk-details").getChildren().iterator();                 

			while(diskIterator.hasNext())
			{
				if(Thread.currentThread().isInterrupted()) throw new InterruptedException();
				
				diskElement = (NaElement)diskIterator.next();
		
				diskName = diskElement.getChildContent("name");
				isSpare  = diskElement.getChildContent("is-zeroed");
				status = diskElement.getChildContent("raid-state");
				// Byte counts become whole MiB by integer division by 1048576 (2^20), which
				// truncates: 3,000,000 bytes gives 2. A missing or non-numeric value makes
				// Long.parseLong throw. That exception falls to the generic catch and skips every
				// remaining disk.
				usedMB = 
					Long.parseLong(diskElement.getChildContent("used-space"))/1048576;
				totalMB = 
					Long.parseLong(diskElement.getChildContent("physical-space"))/1048576;
				volume = diskElement.getChildContent("volume");
				aggregate = diskElement.getChildContent("aggregate");
				raidGroup = diskElement.getChildContent("raid-group");
				diskPort = diskElement.getChildContent("port");
				secondaryDiskName = diskElement.getChildContent("secondary-name");
				secondaryDiskPort = diskElement.getChildContent("secondary-port");
				shelf = diskElement.getChildContent("shelf");
				bay	  = diskElement.getChildContent("bay");
				physicalBlocks = diskElement.getChildContent("physical-blocks");
				usedBlocks = diskElement.getChildContent("used-blocks");
				raidType = diskElement.getChildContent("raid-type");
				diskType = diskElement.getChildContent("disk-type");
				rpm = diskElement.getChildContent("rpm");

				// The guard skips building about twenty concatenated strings when debug logging is
				// off. The later totalMB/usedMB lines log the raw byte strings, not the MiB
				// values.
				if (this.m_Logger.isDebugEnabled() == true)	{
					this.m_Logger.debug(CLASS_NAME_PREFIX + "diskName -> " + diskName);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "bay -> " + bay);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "raidGroup -> " + raidGroup);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "secondaryDiskPort -> " + secondaryDiskPort);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "secondaryDiskName -> " + secondaryDiskName);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "shelf -> " + shelf);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "status -> " + status);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "totalMB -> " + String.valueOf(totalMB) );
					this.m_Logger.debug(CLASS_NAME_PREFIX + "usedMB -> " + String.valueOf(usedMB));
					this.m_Logger.debug(CLASS_NAME_PREFIX + "totalMB -> " + diskElement.getChildContent("physical-space"));
					this.m_Logger.debug(CLASS_NAME_PREFIX + "usedMB -> " + diskElement.getChildContent("used-space"));
					this.m_Logger.debug(CLASS_NAME_PREFIX + "volumeName -> " + volume);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "aggregateName -> " + aggregate);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "isSpare -> " + isSpare);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "diskPort -> " + diskPort);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "totalBlocks -> " + physicalBlocks);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "usedBlocks -> " + usedBlocks);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "raidType -> " + raidType);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "diskType -> " + diskType);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "rpm -> " + rpm);
				}
				// This is the last check before writing, so an interruption never leaves a disk
				// half written. The addValue calls below all run once this check passes.
				if(Thread.currentThread().isInterrupted()) throw new InterruptedException();
				// Every column for a disk goes to the same table and row key, diskName. A child
				// absent from the response is passed on as its getChildContent result, with no
				// filtering.
				m_MockParser.addValue("netapp_disk_info", diskName,
									"diskName", diskName, false);		
				m_MockParser.addValue("netapp_disk_info", diskName,
									"bay", bay, false);
				m_MockParser.addValue("netapp_disk_info", diskName,
									"raidGroup", raidGroup, false);
				m_MockParser.addValue("netapp_disk_info", diskName,
									"raidType", raidType, false);
				m_MockParser.addValue("netapp_disk_info", diskName,
									"secondaryDiskPort", secondaryDiskPort, false);
				m_MockParser.addValue("netapp_disk_info", diskName,
									"secondaryDiskName", secondaryDiskName, false);
				m_MockParser.addValue("netapp_disk_info", diskName,
									"shelf", shelf, false);
				m_MockParser.addValue("netapp_disk_info", diskName,
									"status", status, false);							
				m_MockParser.addValue("netapp_disk_info", diskName,
									"totalMB", String.valueOf(totalMB), false);					
				m_MockParser.addValue("netapp_disk_info", diskName,
									"usedMB", String.valueOf(usedMB), false);
				m_MockParser.addValue("netapp_disk_info", diskName,
									"volumeName", volume, false);
				m_MockParser.addValue("netapp_disk_info", diskName,
									"aggregateName", aggregate, false);
				m_MockParser.addValue("netapp_disk_info", diskName,
									"isSpare", isSpare, false);
				m_MockParser.addValue("netapp_disk_info", diskName,
									"diskPort", diskPort, false);
				m_MockParser.addValue("netapp_disk_info", diskName,
									"totalBlocks", physicalBlocks, false);
				m_MockParser.addValue("netapp_disk_info", diskName,
									"usedBlocks", usedBlocks, false);
				m_MockParser.addValue("netapp_disk_info", diskName,
									"diskType", diskType, false);
				m_MockParser.addValue("netapp_disk_info", diskName,
									"rpm", rpm, false);
				// Once set by any disk, the flag stays true, including when a later disk triggers
				// a caught exception.
				returnDataToHandle = true;
				                    	 
			}
			
			
		}catch(InterruptedException ie)
		{
			// Only cancellation reaches the caller. Every other exception below is logged, and the
			// method falls through to return the flag as it stood.
			throw ie;
		}
		catch(NaAuthenticationException e){
			// Only a fixed message is logged here, without the exception, unlike the other
			// handlers.
			this.m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");                        
		}catch( NaAPIFailedException e ){
			this.m_Logger.error(CLASS_NAME_PREFIX + e.getReason(), e);                        
		}catch (IOException ioe){
			this.m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
		}catch (NaProtocolException nape){
			this.m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
		}catch (Exception e){
			this.m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
		}
		
		return returnDataToHandle;
	}
	
	/**
	 * Returns true once both requests have been fully processed, even if no perf instance matched
	 * a known disk. It returns false if a failure was caught first. Disks processed before a
	 * failure keep their rows and pool entries.
	 */
	public final boolean getDiskPerfInfo(String ipAddress, NaServer netappFiler) throws InterruptedException{		
		String				counterName			= null;		
		NaElement			inputElement		= null;
		NaElement			outputElement		= null;
		NaElement			instancesElement	= null;
		Iterator			counterIterator		= null;		
		NaElement			counterElement 		= null;
		
		long				currRunTimeInMS		= 0L;
		long				user_reads 			= 0L;
		long				cp_reads 			= 0L;
		long				user_read_blocks	= 0L;
		long				user_write_blocks 	= 0L;
		long				cp_read_blocks		= 0L;
		long				avgLatency 			= 0L;
		long				avgReadLatency		= 0L;
		long				avgWriteLatency		= 0L;		
		long				totalTransfers		= 0L;
		long				user_writes			= 0L;
		long				userReadLatency		= 0L;
		long				userWriteLatency	= 0L;
		long				cpReadLatency		= 0L;
		boolean				returnDataToHandle	= false;
		
		double				totalTransfersPerSec= 0.0D;
		double				readOpsPerSec		= 0.0D;
		double				userWritesPerSec	= 0.0D;
		double				readDataPerSec		= 0.0D;		
		double				userWriteBlocksPerSec= 0.0D;
		double				avgReadLatencyPerOP	= 0.0D;		
		double				avgWriteLatencyPerOP= 0.0D;
		double				avgLatencyPerOP		= 0.0D;
		
		try{			
			this.m_Logger.info(CLASS_NAME_PREFIX + "System Data Gatherer for Filer with IP address -> " +  ipAddress);                     		
			// Maps disk-uid content to disk name. A repeated uid overwrites the earlier entry, so
			// the last disk listed wins.
			HashMap uuidDisk = new HashMap();
			inputElement = new NaElement("disk-list-info");            
			if(Thread.currentThread().isInterrupted()) throw new InterruptedException();
			outputElement  = NetAppUtils.getOutputElement(netappFiler , 
														  inputElement,
														  this.m_NetAppInfo);
			counterIterator = outputElement.getChildByName("disk-details").getChildren().iterator();                    
			String uid = null ; 
			String name = null;
			while(counterIterator.hasNext()){	
				if(Thread.currentThread().isInterrupted()) throw new InterruptedException();
				counterElement = (NaElement) counterIterator.next();
				uid = counterElement.getChildContent("disk-uid");
				name = counterElement.getChildContent("name");
				
				this.m_Logger.debug("name " + name + " uid " +uid);
				uuidDisk.put(uid,name);				
			}
			if(Thread.currentThread().isInterrupted()) throw new InterruptedException();
			// Perf instances are identified by uid, which is why the uid map is built before this
			// second request.
			inputElement = new NaElement("perf-object-get-instances");            
			inputElement.addNewChild("objectname", "disk");
		
			if(Thread.currentThread().isInterrupted()) throw new InterruptedException();
			outputElement  = NetAppUtils.getOutputElement(netappFiler , 
														  inputElement,
														  this.m_NetAppInfo);
			this.m_Logger.debug(CLASS_NAME_PREFIX + "System Perf:" + outputElement);		
			Iterator instance = outputElement.getChildByName("instances").getChildren().iterator();		
			while(instance.hasNext()){
				if(Thread.currentThread().isInterrupted()) throw new InterruptedException();
				
				instancesElement = (NaElement)instance.next();
				// The instance name is looked up as a uid. Instances with no matching disk are
				// skipped without touching the pool.
				uid = instancesElement.getChildByName("name").getContent();			
				counterIterator = instancesElement.getChildByName("counters").getChildren().iterator();
				this.m_Logger.debug(" uid " +uid);
				name = (String)uuidDisk.get(uid);
				if(name != null){
					// counters and latencies are per disk
					avgReadLatencyPerOP = 0.0D;
					avgWriteLatencyPerOP = 0.0D;
					avgLatencyPerOP = 0.0D;
					// Without these resets, a counter missing from this instance would carry over
					// the previous disk's value.
					totalTransfers = 0L;
					user_writes = 0L;
					user_reads = 0L;
					cp_reads = 0L;
					userReadLatency = 0L;
					userWriteLatency = 0L;
					cpReadLatency = 0L;
					user_write_blocks = 0L;
					user_read_blocks = 0L;
					cp_read_blocks = 0L;
					while(counterIterator.hasNext()){	
						if(Thread.currentThread().isInterrupted()) throw new InterruptedException();
					
						counterElement = (NaElement) counterIterator.next();
						counterName = counterElement.getChildContent("name");
					
						// Counter names must match exactly, and unlisted counters are ignored. A
						// non-numeric value aborts the whole method through the generic catch.
						if("total_transfers".equals(counterName)) totalTransfers = Long.parseLong(counterElement.getChildContent("value"));					
						if("user_writes".equals(counterName)) user_writes = Long.parseLong(counterElement.getChildContent("value"));
						if("user_reads".equals(counterName)) user_reads = Long.parseLong(counterElement.getChildContent("value"));
						if("cp_reads".equals(counterName)) cp_reads = Long.parseLong(counterElement.getChildContent("value"));
						if(Thread.currentThread().isInterrupted()) throw new InterruptedException();
					
						if("user_read_latency".equals(counterName)) userReadLatency = Long.parseLong(counterElement.getChildContent("value"));					
						if("user_write_latency".equals(counterName)) userWriteLatency = Long.parseLong(counterElement.getChildContent("value"));
						if("cp_read_latency".equals(counterName)) cpReadLatency = Long.parseLong(counterElement.getChildContent("value"));					
					
						if("user_write_blocks".equals(counterName)) user_write_blocks = Long.parseLong(counterElement.getChildContent("value"));					
						if("user_read_blocks".equals(counterName)) user_read_blocks = Long.parseLong(counterElement.getChildContent("value"));
						if("cp_read_blocks".equals(counterName)) cp_read_blocks  = Long.parseLong(counterElement.getChildContent("value"));					
					}						
					// Both are integer averages of raw counters, so they truncate: 10 + 20 + 31 =
					// 61, and 61/3 gives 20. These averages, not per-op figures, are what the pool
					// stores.
					avgLatency = ( userReadLatency + cpReadLatency + userWriteLatency )/3;
					avgReadLatency = ( userReadLatency + cpReadLatency )/2;
					// Each disk takes its own timestamp after parsing its counters. Each disk's
					// interval therefore runs from its own previous sample.
					currRunTimeInMS = System.currentTimeMillis();					
					// Without the pool, nothing can be compared or saved, so the disk is skipped
					// after its counters are read.
					if(m_DiskPerfPRDP == null) continue;
					//Calculate the averages based on previous run data and add these values to the MockParser object...
					boolean addNewPrevRunDataObject = false;
					// The pool is keyed by disk name, not uid, so a disk that keeps its name keeps
					// its history.
					PreviousRunDiskPerfData previousDiskPerfData = 
									(PreviousRunDiskPerfData)m_DiskPerfPRDP.getPreviousRunDiskPerfDataPool().get(name);
					if(previousDiskPerfData != null){
						this.m_Logger.debug("NetAppDiskDataGatherer: name -> " + name);
						// The name column is written only when a prior sample exists, so a disk
						// seen for the first time gets no performance row at all.
						this.m_MockParser.addValue("netapp_disk_perf_info",name,"name",name, false);					
			
						// The guard avoids ArithmeticException on a zero read delta, and skips a
						// negative one. The numerator is widened to double before dividing, so
						// the fraction is kept: a latency delta of 500 over 200 new reads
						// gives 2.5. The stored read-latency value is the two-counter average from
						// above.
						if(((user_reads + cp_reads) - previousDiskPerfData.getReadOps()) > 0)
							avgReadLatencyPerOP = (double)( avgReadLatency - previousDiskPerfData.getAvgReadLatency())/
							((user_reads + cp_reads) - previousDiskPerfData.getReadOps());
						// If the guard above fails, the 0.0 reset for this disk is what gets
						// reported.
						addCounterToMockParser("netapp_disk_perf_info",name, 
								"avgReadLatency", "avgReadLatencyPerOP", avgReadLatencyPerOP);							
			
						// Same guard and division as the read case, using the raw user write
						// latency rather than an average.
						if((user_writes - previousDiskPerfData.getUserWrites()) > 0)
							avgWriteLatencyPerOP = (double)( userWriteLatency - previousDiskPerfData.getUserWriteLatency())/
							(user_writes - previousDiskPerfData.getUserWrites());
						addCounterToMockParser("netapp_disk_perf_info",name, 
								"userWriteLatency", "avgWriteLatencyPerOP", avgWriteLatencyPerOP);
						
						// The denominator is every new operation since the last run. For example,
						// with a previous 100 writes and 200 reads and now 150 writes and 260
						// reads, there are 110 new ops. An average-latency delta of 220 then gives
						// 2.0.
						if(((user_writes + user_reads + cp_reads) - 
							(previousDiskPerfData.getUserWrites() + previousDiskPerfData.getReadOps())) > 0)
							avgLatencyPerOP = (double)( avgLatency - previousDiskPerfData.getAvgLatency())/
							((user_writes + user_reads + cp_reads) - 
									(previousDiskPerfData.getUserWrites() + previousDiskPerfData.getReadOps()));
						// The same 0.0 fallback applies when no operations occurred between runs.
						addCounterToMockParser("netapp_disk_perf_info",name, 
								"avgLatency", "DK_NA_DISK_PERF_LATENCY", avgLatencyPerOP);
					
						//Calculate the value per second based on previous run data and add these values to the MockParser object...
						readOpsPerSec = 
							NetAppUtils.calcValuePerSec(previousDiskPerfData.getPrevRunTimeInMS(), 
								currRunTimeInMS,
								previousDiskPerfData.getReadOps(), 
								user_reads + cp_reads);
						// Each rate passes calcValuePerSec the stored timestamp and count, then
						// the current timestamp and count, in that order.
						addCounterToMockParser("netapp_disk_perf_info",name,
								"readOpsPerSec", "readOpsPerSec", readOpsPerSec);
											
						userWritesPerSec = 
							NetAppUtils.calcValuePerSec(previousDiskPerfData.getPrevRunTimeInMS(), 
								currRunTimeInMS, 
								previousDiskPerfData.getUserWrites(), 
								user_writes);
						addCounterToMockParser("netapp_disk_perf_info",name,
								"userWritesPerSec", "userWritesPerSec", userWritesPerSec);
						
						// The read-data rate uses user and cp read blocks summed. This matches
						// what setReadData stores below, so both sides of the delta cover the same
						// counters.
						readDataPerSec = 
							NetAppUtils.calcValuePerSec(previousDiskPerfData.getPrevRunTimeInMS(), 
								currRunTimeInMS,
								previousDiskPerfData.getReadData(), 
								(user_read_blocks+cp_read_blocks));				
						addCounterToMockParser("netapp_disk_perf_info",name,
								"readDataPerSec", "readDataPerSec", readDataPerSec);
						
						userWriteBlocksPerSec = 
							NetAppUtils.calcValuePerSec(previousDiskPerfData.getPrevRunTimeInMS(), 
								currRunTimeInMS, 
								previousDiskPerfData.getUserWriteBlocks(), 
								user_write_blocks);						
						addCounterToMockParser("netapp_disk_perf_info",name,
								"userWriteBlocksPerSec", "userWriteBlocksPerSec", userWriteBlocksPerSec);
						
						// Adds the total-transfers rate, the last derived value for this disk.
						totalTransfersPerSec = 
							NetAppUtils.calcValuePerSec(previousDiskPerfData.getPrevRunTimeInMS(), 
								currRunTimeInMS, 
								previousDiskPerfData.getTotalTransfers(), 
								totalTransfers);						
						addCounterToMockParser("netapp_disk_perf_info",name,
								"totalTransfersPerSec", "totalTransfersPerSec", totalTransfersPerSec);
					}else{
						// The first sighting only seeds the pool, and its record is filled below
						// like any other.
						addNewPrevRunDataObject = true;
					}
					
					//Prepare the PreviousRunDiskPerfData to storing into the PreviousRunDiskPerfDataPool
					if(addNewPrevRunDataObject == true)
						previousDiskPerfData = new PreviousRunDiskPerfData();
					// An existing record is overwritten in place with the current raw values, so
					// the next call measures deltas across exactly one polling interval.
					previousDiskPerfData.setPrevRunTimeInMS(currRunTimeInMS);
					previousDiskPerfData.setTotalTransfers(totalTransfers);
					// Read ops are stored as user plus cp reads, the same sum the latency guard
					// and readOpsPerSec subtract from.
					previousDiskPerfData.setReadOps(user_reads + cp_reads);
					previousDiskPerfData.setAvgLatency(avgLatency);
					previousDiskPerfData.setAvgReadLatency(avgReadLatency);
					previousDiskPerfData.setUserWriteLatency(userWriteLatency);
					previousDiskPerfData.setReadData(user_read_blocks+cp_read_blocks);
					previousDiskPerfData.setUserWriteBlocks(user_write_blocks);
					// The combined-latency guard subtracts stored writes plus stored read ops, so
					// these two setters together define its baseline.
					previousDiskPerfData.setUserWrites(user_writes);
						
					//Save the PreviousRunDiskPerfData in the PreviousRunDiskPerfDataPool
					m_DiskPerfPRDP.addPreviousRunDataObject(name, previousDiskPerfData);				
				}
			}
			
			// This is reached only after every instance has been handled, so a false return means
			// the failure happened before the loops finished.
			returnDataToHandle = true;
			if(Thread.currentThread().isInterrupted()) throw new InterruptedException();
		}catch(InterruptedException ie){
			// Cancellation is rethrown, and other exceptions are logged as in getRaidData. Pool
			// entries already saved for earlier disks remain for the next call.
			throw ie;
		}catch(NaAuthenticationException e){
			this.m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");                        
		}catch( NaAPIFailedException e ){
			this.m_Logger.error(CLASS_NAME_PREFIX + e.getReason(), e);                        
		}catch (IOException ioe){
			this.m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
		}catch (NaProtocolException nape){
			this.m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
		}catch (Exception e){
			this.m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
		}
		
		return returnDataToHandle;
	}

}
