/*
 * Polls a NetApp filer through its management API for iSCSI counters and publishes per-second
 * rates and per-operation latencies to a MockParser. There are two independent entry points.
 * getIscsiTargetPerfInfo reads the four iscsi-stats-list-info sections (CDB, error, received PDU,
 * transmitted PDU) and turns each counter into a rate through constructResultMap and addToParser.
 * getIscsiPerfInfo reads the counters of the iscsi perf object and computes latency per operation
 * plus op and data rates. Both depend on the previous-run pool created in the constructor: each
 * call saves its raw counters and timestamp there, and the next call publishes values computed
 * against them, so the first call publishes nothing, and nothing is published when the pool was
 * never created. Both methods check the thread's interrupt flag between steps and rethrow
 * InterruptedException, while logging and swallowing every other exception.
 */
package mod.sys.na.dg.iscsi;

import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppUtils;
import mod.sys.na.misc.datapool.PreviousRunIscsiPerfStatsData;
import mod.sys.na.misc.datapool.PreviousRunIscsiStatsDataPool;
import mod.sys.na.misc.datapool.PreviousRunIscsiTargetStatsData;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 * This class is responsible for collecting iSCSI stats data (error, PDU received, PDU transmited and CDB stats) from NetApp storage system and publish the data to a mock parser.
 */
public class NetAppIscsiDataGatherer implements NetAppConstants {
	
	private static final String CLASS_NAME_PREFIX = "NetAppIscsiDataGatherer: ";
	private Logger m_Logger = Logger.getLogger(NetAppIscsiDataGatherer.class.getName());
	/**
	 * Every computed value is written to this parser; it is set once in the constructor and never
	 * replaced.
	 */
	private MockParser m_MockParser;
	
	/**
	 * Each of these four maps translates the child element names of one API output section into
	 * the metric names published to the parser. Their key sets also decide which children
	 * constructResultMap reads, so adding a counter means adding one entry here. The key total
	 * appears in all four maps without colliding, because each section's values are saved and
	 * looked up under a separate section name.
	 */
	private Map m_CdbApiELementToDataKeyMap = null;
	private Map m_ErrorApiELementToDataKeyMap = null;
	private Map m_PduReceivedApiELementToDataKeyMap = null;
	private Map m_PduTransmittedApiELementToDataKeyMap = null;
	
	/**
	 * Holds the counters and timestamp from the previous call of each gather method. It stays null
	 * when the constructor is told not to create it, and then neither method publishes anything or
	 * keeps any history.
	 */
	private PreviousRunIscsiStatsDataPool m_IscsiPerfPRDP = null;
	/**
	 * Passed along with the filer connection to every NetAppUtils.getOutputElement call.
	 */
	private NetAppInfo m_NetAppInfo = null;
	
	/**
	 * Fills the four translation maps; createPRDP decides whether rate history is kept at all, and
	 * with it whether anything can ever be published.
	 */
	public NetAppIscsiDataGatherer(MockParser mp, boolean createPRDP, NetAppInfo netAppInfo) {
		m_MockParser = mp;
		m_NetAppInfo = netAppInfo;
		m_CdbApiELementToDataKeyMap = new HashMap();
		m_CdbApiELementToDataKeyMap.put("data-in-blocks", "cdb_data_in_blocks_per_sec");
		m_CdbApiELementToDataKeyMap.put("data-out-blocks", "cdb_data_out_blocks_per_sec");
		m_CdbApiELementToDataKeyMap.put("error-status", "cdb_error_count_per_sec");
		m_CdbApiELementToDataKeyMap.put("success-status", "cdb_success_count_per_sec");
		m_CdbApiELementToDataKeyMap.put("total", "cdb_total_per_sec");
		
		m_ErrorApiELementToDataKeyMap = new HashMap();
		m_ErrorApiELementToDataKeyMap.put("data-digest", "error_data_digest_per_sec");
		m_ErrorApiELementToDataKeyMap.put("disconnects", "error_disconnects_per_sec");
		m_ErrorApiELementToDataKeyMap.put("failed-logins", "error_failed_logins_per_sec");
		m_ErrorApiELementToDataKeyMap.put("failed-logouts", "error_failed_logouts_per_sec");
		m_ErrorApiELementToDataKeyMap.put("failed-task-mgt", "error_failed_mgmt_tasks_per_sec");
		m_ErrorApiELementToDataKeyMap.put("failed-text-cmd", "error_failed_text_cmds_per_sec");
		m_ErrorApiELementToDataKeyMap.put("invalid-header", "error_pdu_discards_invalid_header_per_sec");
		m_ErrorApiELementToDataKeyMap.put("outside-cmd-sn-window", "error_pdu_discards_outside_sn_window_per_sec");
		m_ErrorApiELementToDataKeyMap.put("protocol", "error_protocol_per_sec");
		m_ErrorApiELementToDataKeyMap.put("total", "error_total_per_sec");
		m_ErrorApiELementToDataKeyMap.put("hdr-digest", "error_hdr_digests_per_sec");
		
		m_PduReceivedApiELementToDataKeyMap = new HashMap();
		m_PduReceivedApiELementToDataKeyMap.put("data-out", "received_data_out_requests_per_sec");
		m_PduReceivedApiELementToDataKeyMap.put("login-req", "received_login_requests_per_sec");
		m_PduReceivedApiELementToDataKeyMap.put("logout-req", "received_logout_requests_per_sec");
		m_PduReceivedApiELementToDataKeyMap.put("nop-out", "received_NOP_out_requests_per_sec");
		m_PduReceivedApiELementToDataKeyMap.put("scsi-cmd", "received_scsi_cmds_per_sec");
		m_PduReceivedApiELementToDataKeyMap.put("scsi-task-mgt-cmd", "received_scsi_task_mgmt_cmds_per_sec");
		m_PduReceivedApiELementToDataKeyMap.put("snack", "received_SNACK_requests_per_sec");
		m_PduReceivedApiELementToDataKeyMap.put("text-req", "received_text_requests_per_sec");
		m_PduReceivedApiELementToDataKeyMap.put("total", "received_total_requests_per_sec");
		m_PduReceivedApiELementToDataKeyMap.put("unknown", "received_unknown_per_sec");
	
		m_PduTransmittedApiELementToDataKeyMap = new HashMap();
		m_PduTransmittedApiELementToDataKeyMap.put("async-msg", "transmit_async_messages_per_sec");
		m_PduTransmittedApiELementToDataKeyMap.put("data-in", "transmit_data_in_responses_per_sec");
		m_PduTransmittedApiELementToDataKeyMap.put("login-rsp", "transmit_login_responses_per_sec");
		m_PduTransmittedApiELementToDataKeyMap.put("logout-rsp", "transmit_logout_responses_per_sec");
		m_PduTransmittedApiELementToDataKeyMap.put("nop-in", "transmit_NOP_in_per_sec");
		m_PduTransmittedApiELementToDataKeyMap.put("ready-to-transmit", "transmit_ready_to_transmit_per_sec");
		m_PduTransmittedApiELementToDataKeyMap.put("reject", "transmit_rejects_per_sec");
		m_PduTransmittedApiELementToDataKeyMap.put("scsi-rsp", "transmit_scsi_responses_per_sec");
		m_PduTransmittedApiELementToDataKeyMap.put("scsi-task-mgt-rsp", "transmit_scsi_task_mgmt_responses_per_sec");
		m_PduTransmittedApiELementToDataKeyMap.put("text-rsp", "transmit_text_responses_per_sec");
		m_PduTransmittedApiELementToDataKeyMap.put("total", "transmit_total_responses_per_sec");	
		
		// Without the pool both gather methods still query the filer, but every publishing path
		// requires m_IscsiPerfPRDP to be non-null, so the queries produce no output.
		if (createPRDP) {
			m_IscsiPerfPRDP = new PreviousRunIscsiStatsDataPool();
		}
	}
	
	/**
	 * Queries the iSCSI target statistics and publishes a rate for every counter that also has a
	 * value from the previous call. Returns true only if addToParser published at least one value.
	 * Any failure other than an interrupt is logged, and the flag as set so far is returned.
	 */
	public final boolean getIscsiTargetPerfInfo(final String ipAddress, final NaServer netappFiler) throws InterruptedException {
		boolean returnDataToHandle = false;
		
		if (m_Logger.isDebugEnabled()) {
			m_Logger.debug(CLASS_NAME_PREFIX +
					"iSCSI Stats Data Gatherer for Filer with IP address -> " + ipAddress);
		}
		
		try {
		    // This timestamp comes from the agent's own clock, unlike getIscsiPerfInfo, which uses
		    // the filer's timestamp. It is taken before the API call, and that same point in the
		    // sequence is what is saved for the next call.
		    long currRunTimeInMS = System.currentTimeMillis();
		    NaElement inputElement = null;
	    	NaElement outputElement = null;
		    	
	    	inputElement = new NaElement("iscsi-stats-list-info");
	    
	    	outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);
	    	
	    	// Checked after the potentially slow API call so that a cancelled collection stops
	    	// before parsing; the check repeats after parsing.
	    	if (Thread.currentThread().isInterrupted()) {
				 throw new InterruptedException();
			}
	    			    
	    	/*
	    	 * <results status="passed">
	    	 *   <iscsi-stats-info>
  			 *     <iscsi-cdb-stats>
   			 *       <iscsi-cdb-stats-info>
   			 *         <data-in-blocks>0</data-in-blocks>
    	 *         <data-out-blocks>0</data-out-blocks>
    	 *         <error-status>0</error-status>
      			 *         <success-status>0</success-status>
      			 *         <total>0</total>
   			 *       </iscsi-cdb-stats-info>
  			 *     </iscsi-cdb-stats>
  			 *     <iscsi-error-stats>
   			 *       <iscsi-error-stats-info>
      			 *         <data-digest>0</data-digest>
      			 *         <disconnects>0</disconnects>
      			 *         <failed-logins>0</failed-logins>
      			 *         <failed-logouts>0</failed-logouts>
      			 *         <failed-task-mgt>0</failed-task-mgt>
      			 *         <failed-text-cmd>0</failed-text-cmd>
      			 *         <invalid-header>0</invalid-header>
      			 *         <outside-cmd-sn-window>0</outside-cmd-sn-window>
      			 *         <protocol>0</protocol>
      			 *         <total>0</total>
  			 *       </iscsi-error-stats-info>
  			 *     </iscsi-error-stats>
  			 *     <iscsi-received-stats>
   			 *       <iscsi-received-stats-info>
      			 *         <data-out>0</data-out>
      			 *         <login-req>0</login-req>
      			 *         <logout-req>0</logout-req>
      			 *         <nop-out>0</nop-out>
      			 *         <scsi-cmd>0</scsi-cmd>
      			 *         <scsi-task-mgt-cmd>0</scsi-task-mgt-cmd>
      			 *         <snack>0</snack>
      			 *         <text-req>0</text-req>
      			 *         <total>0</total>
      			 *         <unknown>0</unknown>
   			 *       </iscsi-received-stats-info>
  			 *     </iscsi-received-stats>
  			 *     <iscsi-transmitted-stats>
   			 *       <iscsi-transmitted-stats-info>
      			 *         <async-msg>0</async-msg>
      			 *         <data-in>0</data-in>
      			 *         <login-rsp>0</login-rsp>
      			 *         <logout-rsp>0</logout-rsp>
      			 *         <nop-in>0</nop-in>
      			 *         <ready-to-transmit>0</ready-to-transmit>
      			 *         <reject>0</reject>
      			 *         <scsi-rsp>0</scsi-rsp>
      			 *         <scsi-task-mgt-rsp>0</scsi-task-mgt-rsp>
      			 *         <text-rsp>0</text-rsp>
      			 *         <total>0</total>
   			 *       </iscsi-transmitted-stats-info>
  			 *     </iscsi-transmitted-stats>
			 *   </iscsi-stats-info>
			 * </results> 
			 */
	    	
	    	/* Parse iscsi-cdb-stats data */
	    	NaElement iscsiStatsInfo = outputElement.getChildByName("iscsi-stats-info");
	    	// Each section is reached by a fixed two-level path below iscsi-stats-info. If the
	    	// filer omits a level, the resulting failure lands in the general catch below, and no
	    	// section is published or saved for this call.
	    	NaElement iscsiCdbStats = iscsiStatsInfo.getChildByName("iscsi-cdb-stats");
	    	NaElement iscsiCdbStatsInfo = iscsiCdbStats.getChildByName("iscsi-cdb-stats-info");
	    	// The result map holds raw string counter values keyed by API element name, not by
	    	// metric name; addToParser translates them when publishing.
	    	Map cdbStatsResultMap = constructResultMap(iscsiCdbStatsInfo, m_CdbApiELementToDataKeyMap);
	    	
	    	/* Parse iscsi-error-stats data */
	    	NaElement iscsiErrorStats = iscsiStatsInfo.getChildByName("iscsi-error-stats");
	    	NaElement iscsiErrorStatsInfo = iscsiErrorStats.getChildByName("iscsi-error-stats-info");
	    	Map errorStatsResultMap = constructResultMap(iscsiErrorStatsInfo, m_ErrorApiELementToDataKeyMap);
	    	
	    	/* Parse iscsi-received-stats data */
	    	NaElement iscsiPduReceivedStats = iscsiStatsInfo.getChildByName("iscsi-received-stats");
	    	NaElement iscsiPduReceivedStatsInfo = iscsiPduReceivedStats.getChildByName("iscsi-received-stats-info");
	    	Map pduReceivedResultMap = constructResultMap(iscsiPduReceivedStatsInfo, m_PduReceivedApiELementToDataKeyMap);
	    	
	    	/* Parse iscsi-transmitted-stats data */
	    	NaElement iscsiPduTransmittedStats = iscsiStatsInfo.getChildByName("iscsi-transmitted-stats");
	    	NaElement iscsiPduTransmittedStatsInfo = iscsiPduTransmittedStats.getChildByName("iscsi-transmitted-stats-info");
	    	Map pduTransmittedResultMap = constructResultMap(iscsiPduTransmittedStatsInfo, m_PduTransmittedApiELementToDataKeyMap);
	    	
	    	// A second interrupt check, so a cancellation during parsing stops the method before
	    	// anything is published or saved.
	    	if (Thread.currentThread().isInterrupted()) {
				 throw new InterruptedException();
			}
	    	
	    	if (m_IscsiPerfPRDP != null) {
	    		/* Rates can only be written to the mock parser once a previous run 
	    		 * data object is available
	    		 */
	    		PreviousRunIscsiTargetStatsData previousData = m_IscsiPerfPRDP.getPreviousRunIscsiTargetStatsData();
	    		
	    		// All four sections share one previous snapshot, which must be read before it is
	    		// replaced below. On the first call it is null, addToParser adds nothing and the
	    		// flag stays false. The |= keeps the flag true once any section has published.
	    		returnDataToHandle |= addToParser("iscsi-cdb-stats-info", 
	    										currRunTimeInMS, 
	    										cdbStatsResultMap, 
	    										m_CdbApiELementToDataKeyMap, 
	    										previousData);
	    		
	    		returnDataToHandle |= addToParser("iscsi-error-stats-info",
	    										currRunTimeInMS,
	    										errorStatsResultMap, 
	    										m_ErrorApiELementToDataKeyMap,
	    										previousData);
	    		
	    		returnDataToHandle |= addToParser("iscsi-received-stats-info", 
	    										currRunTimeInMS, 
	    										pduReceivedResultMap, 
	    										m_PduReceivedApiELementToDataKeyMap, 
	    										previousData);
	    		
	    		returnDataToHandle |= addToParser("iscsi-transmitted-stats-info", 
	    										currRunTimeInMS, 
	    										pduTransmittedResultMap, 
	    										m_PduTransmittedApiELementToDataKeyMap, 
	    										previousData);			
	    		// A fresh snapshot stamped with this run's time replaces the old one only after
	    		// all rates are computed; saving it earlier would make every rate compare this run
	    		// with itself. Its section names must match those passed to addToParser, because
	    		// the next call looks values up by section and parameter name.
	    		previousData = new PreviousRunIscsiTargetStatsData(currRunTimeInMS); 
				
	    		/*
	    		 * Prepare previous run data for next run 
	    		 */
	    		previousData.addPrevIscsiStatsMap("iscsi-cdb-stats-info", cdbStatsResultMap);
	    		previousData.addPrevIscsiStatsMap("iscsi-error-stats-info", errorStatsResultMap);
	    		previousData.addPrevIscsiStatsMap("iscsi-received-stats-info", pduReceivedResultMap);
	    		previousData.addPrevIscsiStatsMap("iscsi-transmitted-stats-info", pduTransmittedResultMap);
	    		
	    		// Saved even on the first call, so the second call is the first one that
	    		// publishes. If anything above throws, this line is skipped and the older snapshot
	    		// stays, so the next rates span both intervals.
	    		m_IscsiPerfPRDP.setPreviousRunIscsiStatsData(previousData);
	    	}			
		} catch (InterruptedException ie) {
			// Rethrown so the caller sees the cancellation. This catch must stay ahead of catch
			// (Exception), which would otherwise swallow it.
			throw ie;	
		} catch (NaAuthenticationException e) {
			// Authentication, API, I/O and protocol failures are only logged, so the caller learns
			// of them only through the returned flag.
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
	 * Reads the first instance of the filer's iscsi performance object and publishes read and
	 * write latency per operation, operations per second and data per second, all computed against
	 * the counters saved by the previous call. The return value becomes true only when a latency
	 * value is published; the five rate values are published without changing it.
	 */
	public final boolean getIscsiPerfInfo(final String ipAddress, final NaServer naFiler ) throws InterruptedException {
		NaElement inputElement = null;
		NaElement outputElement = null;
		NaElement instancesElement = null;
		Iterator counterIterator = null;
		Iterator instanceIterator = null;
		NaElement counterElement = null;
		String counterName = null;
		
		// Counters missing from the response stay at zero here and are saved as zero for the next
		// run.
		double readLatency = 0;
		double writeLatency = 0;
		double iscsiOps = 0;
		double readOps = 0;
		double writeOps = 0;
		long readData = 0;	
		long writeData = 0;

		double iscsiOpsPerSec = 0;
		double readOpsPerSec = 0;
		double writeOpsPerSec = 0;
		double readDataPerSec = 0;
		double writeDataPerSec = 0;
	
		// Every value from this method is published under this key in the
		// netapp_iscsi_perf_stats_info table.
		String primaryKey = "iSCSIStats";
		boolean returnDataToHandle = false;
		
		if (m_Logger.isDebugEnabled()) {
			m_Logger.debug(CLASS_NAME_PREFIX +
					"iSCSI Perf Data Gatherer for Filer with IP address -> " + ipAddress);
		}
		
		try {
			/*
			 * Initialize the run time of this current run 
			 */
			long currRunTimeInMS = System.currentTimeMillis();
			
			/* Call the NetApp API to get object instances
			 * The following is the template:
			 * <perf-object-get-instances>
			 *   <objectname>??</objectname> 
			 *   <instances>
				 *   <instance>??</instance>
				 *     ...
			 *   </instances> <!-- optional -->
			 *   <counters>
			 *    <counter>??</counter>
			 *     ...
			 *   </counters> <!-- optional -->
			 * </perf-object-get-instances>
			 */
			inputElement = new NaElement("perf-object-get-instances");
			// Only objectname is sent, with no instances or counters list, so no filter on
			// instances or counters is requested.
			inputElement.addNewChild("objectname","iscsi");
		
			
			outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);				
										
		
			if (Thread.currentThread().isInterrupted()) {
				 throw new InterruptedException();
			}
			
			// After this log, the local run time is replaced by the response's timestamp
			// multiplied by 1000, turning seconds into milliseconds (1320312699 becomes
			// 1320312699000). Rates therefore use the filer's clock, and a missing or non-numeric
			// timestamp fails the whole call into the general catch.
			m_Logger.debug(CLASS_NAME_PREFIX + "iSCSI Perf output:" + outputElement);
			/*
			 	outputElement:
				<results status="passed">
		 		   <timestamp>1320312699</timestamp>
				   <instances>
				       <instance-data>
				           <name>iSCSI volstat</name>
				           <counters>
				               <counter-data>
				                   <name>iscsi_ops</name>
				                   <value>26</value>
				               </counter-data>
				               <counter-data>
				 				  <name>iscsi_read_data</name>
				                   <value>0</value>
				               </counter-data>
				               <counter-data>
				                   <name>iscsi_write_data</name>
				                   <value>5653</value>
				               </counter-data>
				               <counter-data>
				                   <name>iscsi_read_latency</name>
				                   <value>0</value>
				               </counter-data>
				              <counter-data>
				 					<name>iscsi_write_latency</name>
				                   <value>23690490</value>
				               </counter-data>
				               <counter-data>
				                   <name>iscsi_write_ops</name>
				                   <value>2</value>
				               </counter-data>
				               <counter-data>
				                   <name>iscsi_read_ops</name>
				                   <value>0</value>
				               </counter-data>
				           </counters>
				       </instance-data>
				   </instances>
				   </results>
			*/
			
			
			currRunTimeInMS = Long.parseLong(outputElement.getChildContent("timestamp"))* 1000;
			instanceIterator = outputElement.getChildByName("instances").getChildren().iterator();
			
			/*
			 * We only care about the first iSCSI instance, that's why we have the if statement
			 */
			if (instanceIterator.hasNext()) {
				// Only the first instance-data child is read and further instances are ignored; an
				// empty instances list leaves every counter at zero.
				instancesElement = (NaElement) instanceIterator.next();
		
				// Each counter is matched by name. If a name occurs twice, the last value wins,
				// and unknown names are ignored. A non-numeric value throws NumberFormatException,
				// which the general catch handles, so nothing is published or saved for this call.
				counterIterator = instancesElement.getChildByName("counters").getChildren().iterator();
				while (counterIterator.hasNext()) {
					if (Thread.currentThread().isInterrupted()) {
						 throw new InterruptedException();
					}
					
					counterElement = (NaElement) counterIterator.next();
					
					counterName = counterElement.getChildContent("name");
					
					/*
					 * We are calculating the average latency per operation within a duration.
					 */
					if ("iscsi_ops".equals(counterName)) {
						iscsiOps = Double.parseDouble((counterElement.getChildContent("value")));
					}
					if ("iscsi_read_data".equals(counterName)) {
						readData = Long.parseLong(counterElement.getChildContent("value"));
					}
					if ("iscsi_write_data".equals(counterName)) {
						writeData = Long.parseLong(counterElement.getChildContent("value"));
					}
					if ("iscsi_read_latency".equals(counterName)) {
						readLatency = Double.parseDouble(counterElement.getChildContent("value")); 
					}
					if ("iscsi_write_latency".equals(counterName)) {
						writeLatency = Double.parseDouble(counterElement.getChildContent("value")); 
					}
					if ("iscsi_write_ops".equals(counterName)) {
						writeOps = Double.parseDouble(counterElement.getChildContent("value"));
					}
					if ("iscsi_read_ops".equals(counterName)) {
						readOps = Double.parseDouble(counterElement.getChildContent("value"));
					}
					
				}
			}
		
			if (Thread.currentThread().isInterrupted()) {
				 throw new InterruptedException();
			}
			
			// Uses the pool's perf-data accessors, not the target-stats ones used by
			// getIscsiTargetPerfInfo.
			PreviousRunIscsiPerfStatsData previousData = m_IscsiPerfPRDP != null
					? m_IscsiPerfPRDP.getPreviousRunIscsiPerfStatsData() : null;
			
			if (m_IscsiPerfPRDP != null && previousData != null) {
				/* Rates can only be written to the mock parser once a previous run 
				 * data object is available */
				
				double readLatencyPerOP = 0;
				// Latency per read is the growth of the cumulative latency counter divided by the
				// growth of the read-ops counter; the previous read-op count is saved under the
				// key iscsiReadOpsPerSec even though it is a raw count. Example: previous latency
				// 1000 and ops 10, current 4000 and 16, gives 3000 / 6 = 500. If ops did not grow,
				// the value stays 0 and is still published.
				if (readOps - previousData.getDPreviousFieldValue("iscsiReadOpsPerSec") > 0){
					readLatencyPerOP = (readLatency - previousData.getDPreviousFieldValue("iscsiReadLatency"))/(readOps - previousData.getDPreviousFieldValue("iscsiReadOpsPerSec"));
				}
	
				// A negative result, for example when the latency counter dropped while ops grew,
				// is logged and not published. The snapshot below is saved anyway, so the next
				// call compares against the new values.
				if (readLatencyPerOP >= 0) {
	
					m_Logger.debug(CLASS_NAME_PREFIX + "iscsiReadLatency -> " + readLatencyPerOP);
					
					m_MockParser.addValue("netapp_iscsi_perf_stats_info", 
										  primaryKey,
										  "iscsiReadLatency", 
										  String.valueOf(readLatencyPerOP), 
										  true);
					
					returnDataToHandle = true;
					
				} else {
					m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one of the values, readLatencyPerOP -> " +
							readLatencyPerOP + ".  The previous run data object will be updated.");
				}
				
				double writeLatencyPerOP = 0;
				// Same computation for writes: latency growth divided by write-op growth, or 0
				// when write ops did not grow.
				if (writeOps - previousData.getDPreviousFieldValue("iscsiWriteOpsPerSec") > 0) {
					writeLatencyPerOP = (writeLatency - previousData.getDPreviousFieldValue("iscsiWriteLatency"))/(writeOps - previousData.getDPreviousFieldValue("iscsiWriteOpsPerSec"));
				}
			        
				 if (Thread.currentThread().isInterrupted()) {
					 throw new InterruptedException();
				 }
				 
				if (writeLatencyPerOP >= 0) {
					m_Logger.debug(CLASS_NAME_PREFIX + "iscsiWriteLatency -> " + writeLatencyPerOP);
	
					m_MockParser.addValue("netapp_iscsi_perf_stats_info", 
										  primaryKey,
										  "iscsiWriteLatency", 
										  String.valueOf(writeLatencyPerOP), 
										  true);
					
					returnDataToHandle = true;
				} else {
					m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one of the values, writeLatencyPerOP -> " +
							writeLatencyPerOP + ".  The previous run data object will be updated.");
				}
				
				
				// calcValuePerSec receives both run times in milliseconds and both counter values.
				// A result below zero is not published, and publishing these rates never sets the
				// return flag.
				iscsiOpsPerSec = NetAppUtils.calcValuePerSec("iscsiOpsPerSec",
			           previousData.getPrevRunTimeInMS(), 
			           currRunTimeInMS,
			           previousData.getDPreviousFieldValue("iscsiOpsPerSec"),
			           iscsiOps);
				
				if (iscsiOpsPerSec >= 0) {
					m_MockParser.addValue("netapp_iscsi_perf_stats_info", 
										  primaryKey,
										  "iscsiOpsPerSec", 
										  String.valueOf(iscsiOpsPerSec), 
										  true);
					
				} 
				
				readOpsPerSec = NetAppUtils.calcValuePerSec("iscsiReadOpsPerSec",
			           previousData.getPrevRunTimeInMS(), 
			           currRunTimeInMS,
			           previousData.getDPreviousFieldValue("iscsiReadOpsPerSec"),
			           readOps);
				
				if (readOpsPerSec >= 0) {
					m_MockParser.addValue("netapp_iscsi_perf_stats_info", 
										  primaryKey,
										  "iscsiReadOpsPerSec", 
										  String.valueOf(readOpsPerSec), 
										  true);
				} 
				
				 if (Thread.currentThread().isInterrupted()) {
					 throw new InterruptedException();
				 }
				 
				writeOpsPerSec = NetAppUtils.calcValuePerSec("iscsiWriteOpsPerSec",
			           previousData.getPrevRunTimeInMS(), 
			           currRunTimeInMS,
			           previousData.getDPreviousFieldValue("iscsiWriteOpsPerSec"),
			           writeOps);
			
				if (writeOpsPerSec >= 0) {
					m_MockParser.addValue("netapp_iscsi_perf_stats_info", 
										  primaryKey,
										  "iscsiWriteOpsPerSec", 
										  String.valueOf(writeOpsPerSec), 
										  true);
				} 
				
				// The data counters are longs, so their previous values are read with the long
				// accessor, matching the long values saved below.
				readDataPerSec = NetAppUtils.calcValuePerSec("iscsiReadDataPerSec",
			           previousData.getPrevRunTimeInMS(), 
			           currRunTimeInMS,
			           previousData.getLPreviousFieldValue("iscsiReadDataPerSec"),
			           readData);
				
				if (readDataPerSec >= 0) {
					m_MockParser.addValue("netapp_iscsi_perf_stats_info", 
										  primaryKey,
										  "iscsiReadDataPerSec", 
										  String.valueOf(readDataPerSec), 
										  true);
				}
				
				writeDataPerSec = NetAppUtils.calcValuePerSec("iscsiWriteDataPerSec",
			           previousData.getPrevRunTimeInMS(), 
			           currRunTimeInMS,
			           previousData.getLPreviousFieldValue("iscsiWriteDataPerSec"),
			           writeData);
				
				if (writeDataPerSec >= 0) {
					m_MockParser.addValue("netapp_iscsi_perf_stats_info", 
										  primaryKey,
										  "iscsiWriteDataPerSec", 
										  String.valueOf(writeDataPerSec), 
										  true);
				}
				
			}
			
			// The snapshot is saved whenever the pool exists, the first call included. It is
			// stamped with the filer time so that the next call measures its interval on the same
			// clock.
			if (m_IscsiPerfPRDP != null) {
				previousData = new PreviousRunIscsiPerfStatsData(currRunTimeInMS); 
			
				/*
				 * Prepare previous run data for next run 
				 */
				previousData.addPrevIscsiStats("iscsiOpsPerSec", iscsiOps);
				previousData.addPrevIscsiStats("iscsiReadOpsPerSec", readOps);
				previousData.addPrevIscsiStats("iscsiReadLatency", readLatency); 
				previousData.addPrevIscsiStats("iscsiWriteOpsPerSec", writeOps);
				previousData.addPrevIscsiStats("iscsiWriteLatency", writeLatency);
				previousData.addPrevIscsiStats("iscsiReadDataPerSec", readData);
				previousData.addPrevIscsiStats("iscsiWriteDataPerSec", writeData);
			
				// This runs after every value is computed, so a failure earlier in the try block
				// leaves the older snapshot in place, and the next call's values then span both
				// intervals.
				m_IscsiPerfPRDP.setPreviousRunIscsiPerfData(previousData);
			}
				
		} catch (InterruptedException ie) {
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
	 * Builds a map from API element name to raw string content, reading one child of the section
	 * element for each name in the given translation map. Names the filer does not return are
	 * logged as warnings and left out, so the map may hold fewer entries than the translation map,
	 * and addToParser publishes nothing for them. Iteration follows HashMap key order, which is
	 * unspecified.
	 */
	private Map constructResultMap(NaElement apiOutputElement, Map apiElementToDataKeyMap) throws InterruptedException {
		Map result = new HashMap();
		
		if (m_Logger.isDebugEnabled()) {
    		m_Logger.debug(CLASS_NAME_PREFIX + "Reading NetApp API output element --> " + 
    						apiOutputElement.getName());
    	}
		
		Set keySet = apiElementToDataKeyMap.keySet();
		Iterator paramsIterator = keySet.iterator();
			
		while (paramsIterator.hasNext()) {
			// Checked once per parameter, so a cancellation stops the parse partway and the
			// partial map is discarded with the exception.
			if (Thread.currentThread().isInterrupted()) {
				 throw new InterruptedException();
			}
			
			String paramName = (String) paramsIterator.next();
			String thisRunParamValue = apiOutputElement.getChildContent(paramName);
			
			if (m_Logger.isDebugEnabled()) {
    			m_Logger.debug(CLASS_NAME_PREFIX + apiOutputElement.getName() + ": param name, param value --> " + 
    										paramName + "," + thisRunParamValue);
    		}
			
			if (thisRunParamValue != null) {
				result.put(paramName, thisRunParamValue);
			} else {
				m_Logger.warn(CLASS_NAME_PREFIX + "NetApp API did not return data for param " + 
										"--> " + 
										paramName + 
										"in output element --> " + 
										apiOutputElement.getName());
			}
		}
		
		return result;
	}
	
	/**
	 * Adds the per second rates of this run's values to the parser.
	 * Nothing is added when there is no previous run data.
	 * @param apiElementName the element name
	 * @param currRunTimeInMS the current running time in ms
	 * @param thisRunResultMap this run data
	 * @param apiElementToDataKeyMap the map that has the mapping between the parameter name and the metric name 
	 * @param previousRunIscsiStatsData previous run data
	 * @return a boolean value indicating whether data has been added to the parser.
	 * @throws InterruptedException
	 */
	private boolean addToParser(final String apiElementName, final long currRunTimeInMS, final Map thisRunResultMap, final Map apiElementToDataKeyMap, final PreviousRunIscsiTargetStatsData previousRunIscsiStatsData) throws InterruptedException {
		// Iterates over this run's parameters, not over the translation map, so only values
		// present now can be published. Each value is paired with the value saved under the same
		// section and parameter name in the previous snapshot.
		boolean dataAddedToParser = false;
		
		Set keySet = thisRunResultMap.keySet();
		Iterator paramsIterator = keySet.iterator();
			
		while (paramsIterator.hasNext()) {
			if (Thread.currentThread().isInterrupted()) {
				 throw new InterruptedException();
			}
			
			
			String paramName = (String) paramsIterator.next();
			String dataKeyName = (String) apiElementToDataKeyMap.get(paramName);
	    	
	    	String thisRunParamValueStr = (String) thisRunResultMap.get(paramName);
	    	String previousRunParamValueStr = null;
	    	
	    	// With no previous snapshot the loop still runs but publishes nothing, and the method
	    	// returns false.
	    	if (previousRunIscsiStatsData != null) {
	    		previousRunParamValueStr = previousRunIscsiStatsData.getPreviousFieldValue(apiElementName, paramName);
	    	
	    		try {
	    			// Long.parseLong throws NumberFormatException for null as well as for
	    			// non-numeric text. A parameter missing from the previous snapshot, such as
	    			// one the filer did not return last time, is therefore logged as an error and
	    			// skipped, while the remaining parameters continue.
	    			long thisRunParamValue = Long.parseLong(thisRunParamValueStr);
	    			long previousRunParamValue = Long.parseLong(previousRunParamValueStr);
	    		
	    			// The raw parameter name, not the metric name, is passed to calcValuePerSec.
	    			// The rate is published as text under the fixed key ttnull in
	    			// netapp_iscsi_stats_info, and unlike in getIscsiPerfInfo, negative results
	    			// are not filtered out here.
	    			double rate = NetAppUtils.calcValuePerSec(paramName,
	                        previousRunIscsiStatsData.getPrevRunTimeInMS(),
	                        currRunTimeInMS,
	                        previousRunParamValue,
	                        thisRunParamValue);
	    			
	    			m_MockParser.addValue("netapp_iscsi_stats_info",
	    						   		  "ttnull",
                            	 		  dataKeyName,
                            	 		  Double.toString(rate),
                            	 		  true);	
	    			dataAddedToParser = true;
	    		} catch (NumberFormatException e) {
	    			m_Logger.error(CLASS_NAME_PREFIX + "Long value expected for" + paramName + " from NetApp API. thisRunParamValue --> " + 
	    						thisRunParamValueStr + "previousRunParamValue --> " + previousRunParamValueStr);
	    		}
	    	}
		}
		// True if at least one rate from this section reached the parser, which lets the caller
		// combine the four sections with |=.
		return dataAddedToParser;
	}

}
