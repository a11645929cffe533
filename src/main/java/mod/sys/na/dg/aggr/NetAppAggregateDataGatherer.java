/*
 * Gathers NetApp aggregate capacity and performance metrics from a filer and records them in the
 * inherited mock parser under the tables "netapp_aggregate_info" and "netapp_aggregate_perf_info".
 * getAggregateInfo records the size and file counts from "aggr-list-info". It then derives
 * "actual" used, free and percent values by summing volume usage from the shared volume map.
 * getAggregatePerfInfo joins disk membership, per-disk latency counters and aggregate counters,
 * and turns them into per-second rates and per-operation latencies against the previous call's
 * values, which are kept in a pool that lives as long as this object. A thread interrupt is always
 * rethrown as InterruptedException, while filer and parsing errors are logged and only reflected
 * in the returned flag.
 */
package mod.sys.na.dg.aggr;

import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;
import data.sys.na.datamodel.dmo.disk.NetAppDiskPerfDO;
import data.sys.na.datamodel.dmo.volume.NetAppVolumeInfoDO;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import mod.sys.na.dg.DataGatherer;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;
import mod.sys.na.misc.NetAppUtils;
import mod.sys.na.misc.datapool.PreviousRunAggrPerfData;
import mod.sys.na.misc.datapool.PreviousRunAggrPerfDataPool;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

public class NetAppAggregateDataGatherer extends DataGatherer implements NetAppConstants {
	
	/**
	 * Prepended to every log message so this gatherer's lines can be told apart in a shared log.
	 */
	private static final String CLASS_NAME_PREFIX = "NetAppAggregateDataGatherer: ";
	
	private Logger m_Logger = Logger.getLogger(NetAppAggregateDataGatherer.class.getName());
	
	/*
	 * Holds the previous run aggregate performance data, keyed by aggregate
	 * name, used as the baseline for the per second and per operation values.
	 */
	private PreviousRunAggrPerfDataPool m_AggrPerfPRDP = null;
	
	/**
	 * Passed to every NetAppUtils.getOutputElement call along with the filer connection.
	 */
	private NetAppInfo m_NetAppInfo = null;
	
	/**
	 * Each new instance starts with an empty previous-run pool, so its first getAggregatePerfInfo
	 * call only records baselines and emits no rates.
	 */
	public NetAppAggregateDataGatherer(MockParser mp, NetAppInfo netAppInfo) {
		super(mp);
		m_AggrPerfPRDP = new PreviousRunAggrPerfDataPool();
		m_NetAppInfo = netAppInfo;
	}

	/**
	 * Returns true once the aggregate list has been read, even if it holds no aggregates, and
	 * false if the filer call fails before that point. A failure after some aggregates were
	 * written still returns true, because the flag is set inside the loop.
	 */
	public final boolean getAggregateInfo(String ipAddress,
			NaServer netappFiler, NetAppSharedInfo netAppSharedInfo) throws InterruptedException {
		boolean returnDataToHandle = false;
		NaElement aggregateInfo = null;
		String name = null;
		NaElement inputElement = null;
		NaElement outputElement = null;
		NaElement aggregateElement = null;
		List aggregates = null;
		Iterator aggregateIterator = null;
		// Despite the KB names, these values hold the raw filer figures divided by 1024 once.
		// aggregateTotalMBMap holds them divided by 1024 twice.
		long sizeTotalKB = 0;
		long sizeAvailableKB = 0;
		long sizeUsedKB = 0;
		int sizePercentUsed = 0;
		long filesUsed = 0;
		long filesTotal = 0;
		String key = null;
		//aggregate total MB by aggregate name
		Map aggregateTotalMBMap = new HashMap();

		try {
			m_Logger.info(CLASS_NAME_PREFIX + "Aggregate Data Gatherer for Filer with IP address -> " + ipAddress);
			inputElement = new NaElement("aggr-list-info");
			// The interrupt check comes after this blocking filer call, so an interrupt raised
			// during the call is noticed as soon as it returns.
			outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);

			if(Thread.currentThread().isInterrupted()){ 
				throw new InterruptedException();
			}

			m_Logger.debug(CLASS_NAME_PREFIX + "Aggregate data output:" + outputElement);

			aggregateElement = outputElement.getChildByName("aggregates");

			// A missing "aggregates" element is treated as an empty filer: only an info message is
			// logged and no error is raised.
			if (aggregateElement != null) {
				aggregates = aggregateElement.getChildren();
				for (aggregateIterator = aggregates.iterator(); aggregateIterator.hasNext();) {
					if(Thread.currentThread().isInterrupted()){ 
						throw new InterruptedException();
					}

					aggregateInfo = (NaElement) aggregateIterator.next();
					name = aggregateInfo.getChildContent("name");
					// get the size in kb
					sizeTotalKB = (Long.parseLong(aggregateInfo.getChildContent("size-total")) / 1024);
					aggregateTotalMBMap.put(name, new Long(sizeTotalKB/1024));
					sizeUsedKB = (Long.parseLong(aggregateInfo.getChildContent("size-used")) / 1024);
					// Free space is derived from the total and used figures rather than read from
					// the filer. It is clamped so that a used value larger than the total cannot
					// produce a negative number.
					sizeAvailableKB = sizeTotalKB - sizeUsedKB;
					// if it's negative then just set it to 0
					if (sizeAvailableKB < 0) {
						sizeAvailableKB = 0;
					}
					filesUsed = Long.parseLong(aggregateInfo.getChildContent("files-used"));
					filesTotal = Long.parseLong(aggregateInfo.getChildContent("files-total"));
					// Any child missing or non-numeric here makes the parse throw. The generic
					// handler then logs it and the remaining aggregates are skipped.
					sizePercentUsed = Integer.parseInt(aggregateInfo.getChildContent("size-percentage-used"));

					returnDataToHandle = true;

					// The aggregate name is the row key, so an aggregate that repeats within one
					// response has its values written to the same row.
					key = name;

					// Write out the debug msgs
					if(m_Logger.isDebugEnabled()){
						m_Logger.debug(CLASS_NAME_PREFIX + "name -> " + name);
						m_Logger.debug(CLASS_NAME_PREFIX + "maxFilesPossible -> " + filesTotal);
						m_Logger.debug(CLASS_NAME_PREFIX + "maxFilesUsed -> " + filesUsed);
						m_Logger.debug(CLASS_NAME_PREFIX + "totalKBytes -> " + sizeTotalKB);
						m_Logger.debug(CLASS_NAME_PREFIX + "usedKBytes -> " + sizeUsedKB);
						m_Logger.debug(CLASS_NAME_PREFIX + "freeKBytes -> " + sizeAvailableKB);
						m_Logger.debug(CLASS_NAME_PREFIX + "fs_used_percent -> " + sizePercentUsed);
					}
					
					if(Thread.currentThread().isInterrupted()){ 
						throw new InterruptedException();
					}
					
					m_MockParser.addValue("netapp_aggregate_info", key, "name", name, false);
					m_MockParser.addValue("netapp_aggregate_info", key, "maxFilesPossible", String.valueOf(filesTotal), false);
					m_MockParser.addValue("netapp_aggregate_info", key, "maxFilesUsed", String.valueOf(filesUsed), false);
					m_MockParser.addValue("netapp_aggregate_info", key, "totalKBytes", String.valueOf(sizeTotalKB), true);
					m_MockParser.addValue("netapp_aggregate_info", key, "usedKBytes", String.valueOf(sizeUsedKB), true);
					m_MockParser.addValue("netapp_aggregate_info", key, "freeKBytes", String.valueOf(sizeAvailableKB), true);
					m_MockParser.addValue("netapp_aggregate_info", key, "fs_used_percent", String.valueOf(sizePercentUsed), true, true);
				}
				returnDataToHandle = true;
			} else {
				m_Logger.info(CLASS_NAME_PREFIX + "No aggregates found for the filer " + ipAddress);
			}
		
			// Adding the "Actual" aggregate metrics to the mock parser by summing
			// the used MB of the pre-gathered volumes per aggregate.
			if(Thread.currentThread().isInterrupted()){ 
				throw new InterruptedException();
			}
			
			// The volume map must already be filled by an earlier volume gathering pass. Otherwise
			// no actual values are written.
			Map volumeMap = netAppSharedInfo.getVolumeMap();
			Map aggregateMap = new HashMap();
			Long usedMB = null;
			// Sums getUsedMB per aggregate name. For example, volumes using 300 MB and 450 MB on
			// the same aggregate give 750 for that aggregate.
			for(Iterator volumeIter = volumeMap.keySet().iterator(); volumeIter.hasNext();) {
				if(Thread.currentThread().isInterrupted()){ 
					throw new InterruptedException();
				}
				NetAppVolumeInfoDO volumeInfoDO = (NetAppVolumeInfoDO) volumeMap.get(volumeIter.next());
				if(aggregateMap.containsKey(volumeInfoDO.getAggregate())){
					usedMB = new Long(((Long) aggregateMap.get(volumeInfoDO.getAggregate()))
									.longValue() + (volumeInfoDO.getUsedMB())
									.longValue());
					aggregateMap.put(volumeInfoDO.getAggregate(), usedMB);
				} else {
					aggregateMap.put(volumeInfoDO.getAggregate(), volumeInfoDO.getUsedMB());
				}
			}
			// Actual metrics are written only for aggregates that have at least one volume. Their
			// totals come from the map built in the first loop.
			for(Iterator aggregateIter = aggregateMap.keySet().iterator(); aggregateIter.hasNext();){
				if(Thread.currentThread().isInterrupted()){ 
					throw new InterruptedException();
				}
				// actFreeMB is total MB minus summed volume MB. actUsedPercent is computed in long
				// arithmetic before the Double is made, so 750*100/2048 yields 36 and is stored as
				// "36.0".
				String aggregate = (String) aggregateIter.next();
				//store the actual used mb value in m_MockParser
				m_MockParser.addValue("netapp_aggregate_info", aggregate, "actUsedMB",
					aggregateMap.get(aggregate).toString(), false);
				//computed the free mb value and store it in m_MockParser
				m_MockParser.addValue("netapp_aggregate_info", aggregate, "actFreeMB",
					new Long(((Long)aggregateTotalMBMap.get(aggregate)).longValue() - ((Long)aggregateMap.get(aggregate)).longValue()).toString(), false);
				//computed the used percent and store it in m_MockParser
				m_MockParser.addValue("netapp_aggregate_info", aggregate, "actUsedPercent", new Double((((Long) aggregateMap.get(aggregate)).longValue()*100)/(((Long)aggregateTotalMBMap.get(aggregate)).longValue())).toString(), false);
			}

			} catch (InterruptedException ie){ 
				// Interruption is the only failure passed to the caller. Every other exception
				// below is logged and the method returns whatever flag it has reached.
				throw ie;
			} catch (NaAuthenticationException e) {
				m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
			} catch (NaAPIFailedException e) {
				m_Logger.error(CLASS_NAME_PREFIX + e.getReason(), e);
			} catch (IOException ioe) {
				m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
			} catch (NaProtocolException nape) {
				m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
			} catch (Exception e) {
				m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
			}
			return returnDataToHandle;
	}
	
	/**
	 * Makes three filer calls in a fixed order: disk membership, then disk counters, then
	 * aggregate counters. The last step needs the two maps built by the first two. Returns true
	 * only if every aggregate instance was processed without an exception.
	 */
	public final boolean getAggregatePerfInfo(String ipAddress,
			NaServer netappFiler) throws InterruptedException {
		boolean returnDataToHandle = false;
		String name = null;
		String counterName = null;
		NaElement inputElement = null;
		NaElement outputElement = null;
		NaElement instancesElement = null;
		Iterator counterIterator = null;
		NaElement counterElement = null;
		long currRunTimeInMS = 0;
		long total_transfers = 0;
		long user_writes = 0;
		long user_reads = 0;
		long cp_reads = 0;
		long avgLatency = 0;
		long avgReadLatency = 0;
		long avgWriteLatency = 0;
		String key = null;
		double totalTransfersPS = 0d;
		double userWritesPerSec = 0d;
		double userReadsPerSec = 0d;
		float avgReadLatencyPerOP = 0;
		float avgWriteLatencyPerOP = 0;
		float avgLatencyPerOP = 0;
		
		try {
			m_Logger.info(CLASS_NAME_PREFIX + "System Data Gatherer for Filer with IP address -> " + ipAddress);
			String uid = null;
			// maps each aggregate (or the volume when no aggregate is given) to its disk uids
			HashMap aggrDisk = new HashMap();
			inputElement = new NaElement("disk-list-info");
			if(Thread.currentThread().isInterrupted()){ 
				throw new InterruptedException();
			}
			outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);
			if(Thread.currentThread().isInterrupted()){ 
				throw new InterruptedException();
			}
			// Each disk is grouped under its aggregate name, or under its volume name when no
			// aggregate is reported. Disks with neither are ignored.
			counterIterator = outputElement.getChildByName("disk-details").getChildren().iterator();
			List uidList = null;
			while(counterIterator.hasNext()) {
				if(Thread.currentThread().isInterrupted()){ 
					throw new InterruptedException();
				}
				counterElement = (NaElement) counterIterator.next();
				if(counterElement.getChildContent("aggregate") != null || counterElement.getChildContent("volume") != null) {
					uid = counterElement.getChildContent("disk-uid");
					if(counterElement.getChildContent("aggregate") != null)
						name = counterElement.getChildContent("aggregate");
					else
						name = counterElement.getChildContent("volume");

					m_Logger.debug("name " + name + " uid " + uid);
					// The Vector is created the first time a name is seen and then extended on
					// later disks with the same name.
					if(aggrDisk.get(name) != null)
						uidList = (List) aggrDisk.get(name);
					else
						uidList = new Vector();

					uidList.add(uid);
					aggrDisk.put(name, uidList);
				}
			}

			HashMap diskPerf = new HashMap();
			NetAppDiskPerfDO diskPerfInfo = null;
			inputElement = new NaElement("perf-object-get-instances");
			inputElement.addNewChild("objectname", "disk");
			outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);
			if(Thread.currentThread().isInterrupted()){ 
				throw new InterruptedException();
			}
			m_Logger.debug(CLASS_NAME_PREFIX + "System Perf:" + outputElement);
			// Builds a map from disk uid, taken from the perf instance name, to the three latency
			// counters that the per-aggregate averages use. Counters with other names are ignored.
			for(Iterator instance = (outputElement.getChildByName("instances")).getChildren().iterator(); instance.hasNext();) {
				if(Thread.currentThread().isInterrupted()){ 
					throw new InterruptedException();
				}
				instancesElement = (NaElement) instance.next();
				uid = instancesElement.getChildByName("name").getContent();
				counterIterator = instancesElement.getChildByName("counters").getChildren().iterator();
				diskPerfInfo = new NetAppDiskPerfDO();
				m_Logger.debug(" uid " + uid);
				diskPerf.put(uid, diskPerfInfo);
				while(counterIterator.hasNext()){
					if(Thread.currentThread().isInterrupted()){ 
						throw new InterruptedException();
					}
					counterElement = (NaElement) counterIterator.next();
					counterName = counterElement.getChildContent("name");
					if("user_read_latency".equals(counterName)){
						diskPerfInfo.setUserReadLatency(Long.valueOf(counterElement.getChildContent("value")));
					}
					if("user_write_latency".equals(counterName)){
						diskPerfInfo.setUserWriteLatency(Long.valueOf(counterElement.getChildContent("value")));
					}
					if("cp_read_latency".equals(counterName)){
						diskPerfInfo.setCpReadLatency(Long.valueOf(counterElement.getChildContent("value")));
					}
				}
			}
			if(Thread.currentThread().isInterrupted()){ 
				throw new InterruptedException();
			}
			inputElement = new NaElement("perf-object-get-instances");
			inputElement.addNewChild("objectname", "aggregate");
			outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);
			if(Thread.currentThread().isInterrupted()){ 
				throw new InterruptedException();
			}
			for(Iterator instance = (outputElement.getChildByName("instances")).getChildren().iterator(); instance.hasNext();) {
				if(Thread.currentThread().isInterrupted()){ 
					throw new InterruptedException();
				}
				instancesElement = (NaElement) instance.next();
				name = instancesElement.getChildByName("name").getContent();
				key = name;
				// averages are computed per aggregate
				avgLatency = 0;
				avgReadLatency = 0;
				avgWriteLatency = 0;
				avgReadLatencyPerOP = 0;
				avgWriteLatencyPerOP = 0;
				avgLatencyPerOP = 0;
				// Starting at 1, incrementing per disk and then decrementing leaves the disk
				// count, or 1 when the aggregate has no disks. This keeps the divisions below from
				// dividing by zero.
				int diskcount = 1;
				List AggreList = (List) aggrDisk.get(name);
				if(AggreList != null){
				Iterator diskIterator = AggreList.iterator();
					while(diskIterator.hasNext()) {
						if(Thread.currentThread().isInterrupted()){ 
							throw new InterruptedException();
						}

						diskPerfInfo = (NetAppDiskPerfDO) diskPerf.get((String)diskIterator.next());
						// Each disk contributes the integer mean of its three latencies. For
						// example, disks with (30, 60, 0) and (10, 20, 30) add 30 and 20. With
						// diskcount going 1, 3, then 2, the average is 50/2 = 25.
						avgLatency = avgLatency + ( (diskPerfInfo.getUserReadLatency() + diskPerfInfo.getUserWriteLatency() + diskPerfInfo.getCpReadLatency()) / 3);
						// Read latency averages the user and cp read latencies. Write latency uses
						// only the user write latency.
						avgReadLatency = avgReadLatency + ( (diskPerfInfo.getUserReadLatency() + diskPerfInfo.getCpReadLatency()) / 2);
						avgWriteLatency = avgWriteLatency + (diskPerfInfo.getUserWriteLatency());
						diskcount++;
					}
					diskcount--;
				}
				avgLatency = avgLatency/diskcount;
				avgReadLatency = avgReadLatency/diskcount;
				avgWriteLatency = avgWriteLatency/diskcount;
				
				for(counterIterator = instancesElement.getChildByName("counters").getChildren().iterator(); counterIterator.hasNext();){
					if(Thread.currentThread().isInterrupted()){ 
						throw new InterruptedException();
					}
					counterElement = (NaElement) counterIterator.next();
					counterName = counterElement.getChildContent("name");
					if("total_transfers".equals(counterName)){
						total_transfers = Long.parseLong(counterElement.getChildContent("value"));
					}
					if("user_writes".equals(counterName)){
						user_writes = Long.parseLong(counterElement.getChildContent("value"));
					}
					if("user_reads".equals(counterName)){
						user_reads = Long.parseLong(counterElement.getChildContent("value"));
					}
					if("cp_reads".equals(counterName)){
						cp_reads = Long.parseLong(counterElement.getChildContent("value"));
					}
				}
				
				// The timestamp is taken per aggregate and stored with its baseline, so each
				// aggregate's rates use its own elapsed time.
				currRunTimeInMS = System.currentTimeMillis();
						
				// Rates need a previous sample. The pool entry keyed by aggregate name is both
				// read here and replaced below, so rates span the interval between two consecutive
				// calls.
				if(m_AggrPerfPRDP != null){
					boolean addNewPrevRunDataObject = false;
							
					//Get the previous run aggregate performance stats
					PreviousRunAggrPerfData tmpPrevRunData = (PreviousRunAggrPerfData) m_AggrPerfPRDP.
									getPreviousRunAggrPerfDataPool().get(key);
							
					if(tmpPrevRunData != null){
						m_MockParser.addValue("netapp_aggregate_perf_info", key, "name",
									name, false);
						m_Logger.debug(CLASS_NAME_PREFIX + "name -> " + name);
						// Reads are always handled as user_reads plus cp_reads. The same sum is
						// stored as the baseline's user_reads, so the next delta compares like
						// with like.
						userReadsPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getM_PrevNetRunTimeinMS(), 
								currRunTimeInMS, tmpPrevRunData.getUser_reads(), (user_reads + cp_reads));
						addCounterToMockParser("netapp_aggregate_perf_info", key, "totalReadsPerSec", "userReadsPerSec", userReadsPerSec);
					
						userWritesPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getM_PrevNetRunTimeinMS(), 
								currRunTimeInMS, tmpPrevRunData.getUser_writes(), user_writes);
						addCounterToMockParser("netapp_aggregate_perf_info", key, "userWritesPerSec", "userWritesPerSec", userWritesPerSec);
								
						totalTransfersPS = NetAppUtils.calcValuePerSec(tmpPrevRunData.getM_PrevNetRunTimeinMS(), 
								currRunTimeInMS, tmpPrevRunData.getTotal_transfers(), total_transfers);
						addCounterToMockParser("netapp_aggregate_perf_info", key, "totalTransfersPerSec", "totalTransfersPS", totalTransfersPS);
								
						// Per-op latency is the change in average latency divided by the change in
						// operations, in long arithmetic. For example, (500-300)/(1100-1000) = 2.
						// It is skipped when no new operations happened, which avoids division by
						// zero.
						if((user_reads + cp_reads - tmpPrevRunData.getUser_reads()) > 0){
							avgReadLatencyPerOP = (avgReadLatency - tmpPrevRunData.getAvgReadLatency())/ (user_reads + cp_reads - tmpPrevRunData.getUser_reads());
						}
						addCounterToMockParser("netapp_aggregate_perf_info", key, "avgReadLatency", "avgReadLatencyPerOP", avgReadLatencyPerOP);
								
						if((user_writes - tmpPrevRunData.getUser_writes()) > 0){
							avgWriteLatencyPerOP = (avgWriteLatency - tmpPrevRunData.getAvgWriteLatency())/ (user_writes - tmpPrevRunData.getUser_writes());
						}
						addCounterToMockParser("netapp_aggregate_perf_info", key, "avgWriteLatency", "avgWriteLatencyPerOP", avgWriteLatencyPerOP);
								
						// The op total combines reads, cp reads and writes. The baseline sum
						// compares against the same three counters, because its user_reads already
						// includes cp reads.
						if(((user_reads + cp_reads + user_writes) - (tmpPrevRunData.getUser_reads() + tmpPrevRunData.getUser_writes())) > 0){
							avgLatencyPerOP = (avgLatency - tmpPrevRunData.getAvgLatency())/ ((user_reads + cp_reads + user_writes) - (tmpPrevRunData.getUser_reads() + tmpPrevRunData.getUser_writes()));
						}
						addCounterToMockParser("netapp_aggregate_perf_info", key, "avgLatency", "avgLatencyPerOP", avgLatencyPerOP);
								
						if(Thread.currentThread().isInterrupted()){ 
							throw new InterruptedException();
						}
					} else {
						if(m_Logger.isDebugEnabled()){
							m_Logger.debug(CLASS_NAME_PREFIX + "No previous run data object was found for primary key -> " + key + ", a new object will be added for this run as a baseline.");
						}
						addNewPrevRunDataObject = true;
					}
							
					// Reached only when no baseline existed. A new baseline is stored and this
					// aggregate emits nothing on this call.
					if(addNewPrevRunDataObject){
						tmpPrevRunData = new PreviousRunAggrPerfData();
					}
					
					// The baseline is overwritten after every sample, whether or not values were
					// emitted, so the next call measures from now.
					tmpPrevRunData.setAvgLatency(avgLatency);
					tmpPrevRunData.setAvgReadLatency(avgReadLatency);
					tmpPrevRunData.setAvgWriteLatency(avgWriteLatency);
					tmpPrevRunData.setUser_reads(user_reads + cp_reads);
					tmpPrevRunData.setUser_writes(user_writes);
					tmpPrevRunData.setTotal_transfers(total_transfers);
					tmpPrevRunData.setM_PrevNetRunTimeinMS(currRunTimeInMS);
					m_AggrPerfPRDP.addPreviousRunDataObject(key, tmpPrevRunData);
				} else {
					m_Logger.error(CLASS_NAME_PREFIX + "The Aggregate performance data pool was null, " +
							"this should have been created in the constructor.");
				}
			}
			// Set only after all aggregate instances are handled, so an exception partway through
			// returns false even though earlier aggregates may already be written.
			returnDataToHandle = true;
			if(Thread.currentThread().isInterrupted()){ 
				throw new InterruptedException();
			}
		} catch (InterruptedException ie){ 
			throw ie;
		} catch (NaAuthenticationException e) {
			m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
		} catch (NaAPIFailedException e) {
			m_Logger.error(CLASS_NAME_PREFIX + e.getReason(), e);
		} catch (IOException ioe) {
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
		} catch (NaProtocolException nape) {
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
		} catch (Exception e) {
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
		}
		return returnDataToHandle;
	}
}
