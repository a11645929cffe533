/*
 * Polls a storage filer for system, filer, network-interface, FCP and FC adapter counters, using
 * perf-object-get-instances and other API requests plus SNMP gets made through NetAppUtils. Each
 * raw or derived value is pushed into the shared MockParser under a table name and a row key. Most
 * rates need two polls: the first call for a key only stores a baseline in one of four
 * previous-run pools held on the instance, and later calls turn counter deltas into per-second
 * values and then overwrite that baseline, so the same gatherer must be reused across polls. Every
 * method checks the interrupt flag often and rethrows InterruptedException, while other failures
 * are logged and give a false or partial result.
 */
package mod.sys.na.dg.system;

import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;

import java.io.IOException;
import java.util.Iterator;

import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppUtils;
import mod.sys.na.misc.datapool.PreviousRunFilerStatsData;
import mod.sys.na.misc.datapool.PreviousRunFilerStatsDataPool;
import mod.sys.na.misc.datapool.PreviousRunNetStatsData;
import mod.sys.na.misc.datapool.PreviousRunNetStatsDataPool;
import mod.sys.na.misc.datapool.PreviousRunStatsData;
import mod.sys.na.misc.datapool.PreviousRunStatsDataPool;
import mod.sys.na.misc.datapool.PreviousRunSystemStatsData;
import mod.sys.na.misc.datapool.PreviousRunSystemStatsDataPool;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 * This class is responsible for gathering all of the system data and notifying the datahandler of the collected
 * data.
 */
public class NetAppSystemDataGatherer implements NetAppConstants{

	/** The class name prefix */
	private static final String CLASS_NAME_PREFIX			= "NetAppSystemDataGatherer: ";

	/** The class logger object */
	private static Logger m_Logger = Logger.getLogger(NetAppSystemDataGatherer.class.getName());

	/**
	 * Sink for every value gathered here: each method calls addValue with a table name, a row key,
	 * a field name, the value as a string and a flag. It is given once in the constructor and
	 * never replaced, so all methods write into the same parser across polls.
	 */
	private MockParser m_MockParser;
	/**
	 * The previous run data object pool which contains filer performance
	 * previous run data for the last fetch.
	 */
	private PreviousRunSystemStatsDataPool m_SysPerfPRDP = null;

	/**
	 * The previous run data object pool which contains net performance
	 * previous run data for the last fetch.
	 */
	private PreviousRunNetStatsDataPool m_NetPerfPRDP = null;

	/**
	 * The previous run data object pool which contains info for the external filer
	 * stats data that is pulled using SNMP and APIs
	 */
	private PreviousRunFilerStatsDataPool m_FilerPerfPRDP = null;

	/**
	 * The previous run data object pool which contains info for the FCP stats.
	 */
	private PreviousRunStatsDataPool m_FCPStatsPRDP = null;

	/**
	 * Passed with every NetAppUtils request and SNMP get, and read for its device identifier in
	 * getSystemStatus; this class never changes it.
	 */
	private NetAppInfo m_NetAppInfo = null;
	/**
	 * This constructor just creates the data pools for the accumulated data.
	 * @param netAppInfo
	 * @param mp
	 */
	public NetAppSystemDataGatherer(MockParser mp, NetAppInfo netAppInfo)
	{
		// All four pools are created here and the fields are never reassigned, so the null checks
		// on the pools in the methods below pass for any object built through this constructor.
		// Their keys are the fixed 'system' and 'filer' rows, interface names plus '_Total', and
		// FCP instance names.
		m_NetAppInfo = netAppInfo;
		m_MockParser = mp;
		m_SysPerfPRDP = new PreviousRunSystemStatsDataPool();
		m_FilerPerfPRDP = new PreviousRunFilerStatsDataPool();
		m_NetPerfPRDP = new PreviousRunNetStatsDataPool();
		m_FCPStatsPRDP = new PreviousRunStatsDataPool();
	}


	/**
	 * This method will attempt to get filer performance data from the filer and them
	 * notify the data handler of any returned data. Note: the order of the polling is
	 * significant in that the first poll for a resource should be the base for the second
	 * poll that is used with this poll to make some relative calculations.
	 *
	 * @param	String ipAddress       The ipAddress of the filer
	 * @param	NaServer naFiler       The NaServer object for the filer
	 * @return  boolean                True if any data was collected
	 * @throws	InterruptedException   This is thrown if the interrupt call came from the controller thread
	 */
	public final boolean getHostPerfData(String ipAddress,NaServer naFiler) throws InterruptedException
	{

		/** object for the returned data */
		boolean retDataToHandle = false;

		/** objects for parsing the NaElement objects */
		NaElement inputElement = null, outputElement = null, instancesElement = null;

		/** objects for iterating returned data */
		Iterator counterIterator = null;
		// counterElement and counterName are reused for all three perf-object responses walked in
		// this method; only the name decides which local variable a value lands in.
		NaElement counterElement = null;
		String counterName = null;

		// Declared float but filled from a long division further down, so it only ever holds whole
		// percentages such as 25.0, never 24.9.
		float cpuBusyPercent = 0.0f;

		// cpu_busy and cpu_elapsed_time are cumulative; only their growth between two polls
		// matters, and the busy share is that growth as a fraction of the elapsed growth.
		long cpuBusyTime = 0;
		long cpuElapsedTime = 0;
		long cpuBusyTimeDiff = 0;
		long cpuElapsedTimeDiff = 0;

		float cpuIdlePercent = 0.0f;

		/** Values obtained from APIs */
		long nfsOps = 0;
		long httpOps = 0;

		// Whatever unit the filer reports for disk_data_read and disk_data_written passes through
		// unchanged: it is stored with setDiskReadBytes/setDiskWriteBytes and rated with
		// calcValuePerSec like the other counters.
		long diskReadKBytes = 0;
		long diskWriteKBytes = 0;
		long tapeReadBytes = 0;
		long tapeWriteBytes  = 0;
		// cacheAge and globalStatusMessages stay strings and are forwarded unparsed; a null from
		// the SNMP helper is handed to addValue as null.
		String cacheAge = null;
		// Only ever reported as the difference from the previous run's stored count, never as the
		// absolute value.
		long correctedMachineChecks = 0;
		String globalStatus = null;
		String globalStatusMessages = null;

		// The FCP data counters come from the 'fcp' perf object, so their rates use the fcp
		// response timestamps rather than the local clock.
		long fcpReadBytes = 0;
		long fcpWriteBytes = 0;

		long iscsiReadBytes = 0;
		long iscsiWriteBytes = 0;

		long fcpOps = 0;
		long cifsOps = 0;
		long iscsiOps = 0;

		/** Values comuted from the difference in values obtained from
		 * from 2 different data calls
		 */
		double nfsOpsPerSec=0.0;
		double httpOpsPerSec=0.0;
		double diskReadKBytesPerSec=0.0;
		double diskWriteKBytesPerSec=0.0;
		double tapeReadBytesPerSec=0.0;
		double tapeWriteBytesPerSec=0.0;
		long correctedMachineChecksDiff=0;

		double fcpOpsPerSec=0.0;
		double cifsOpsPerSec=0.0;

		double fcpReadBytesPerSec=0.0;
		double fcpWriteBytesPerSec=0.0;

		double iscsiOpsPerSec=0.0;
		double iscsiReadBytesPerSec=0.0;
		double iscsiWriteBytesPerSec=0.0;

		// Two time bases are kept: currSysRunTimeInMS is the local wall clock read after the
		// system request, and currFcpRunTimeInMS comes from the fcp response. Each rate pairs one
		// of them with the previous-run time of the same kind.
		long currSysRunTimeInMS=0, currFcpRunTimeInMS=0;
        // highValue and lowValue hold the two SNMP halves that NetAppUtils.combineHighLow merges
        // into one tape counter; the string forms are parsed only when the helper returned
        // non-null.
        long highValue =0,lowValue =0;
        String strLowValue = null, strHighValue = null;
		// Fixed row key: the system table gets a single row per call, and the previous-run pool
		// holds a single entry under this key.
		String primaryKey = "system";

		String strCorrectedMachineChecks = null;
		// retDataToHandle is set true only after all three perf requests and every SNMP read have
		// completed, so an exception from any request or parse before that point makes the method
		// return false. The stored baseline is then left as it was, though any text fields already
		// added to the parser stay there.
		try
		{

			m_Logger.info(CLASS_NAME_PREFIX+"System Data Gatherer for Filer with IP address -> " + ipAddress);

			/**
			 * Start of system group for the first poll.
			 */
			inputElement = new NaElement("perf-object-get-instances");
			// Asks for every counter of the 'system' perf object. The response is walked through
			// instances, then instance-data, then counters, so only the instance-data element that
			// getChildByName picks is read.
			inputElement.addNewChild("objectname", "system");
			outputElement =NetAppUtils.getOutputElement(naFiler ,inputElement,m_NetAppInfo);

			// The interrupt flag is polled, not cleared, after each remote call and inside the
			// loops, so a cancel from the controlling thread is honoured between steps. The
			// exception thrown here goes to the first catch block, which rethrows it.
			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedException();
			}

			// The local clock read that follows this log line is the time base for the
			// system-object counters, the tape counters and the iscsi counters, although the iscsi
			// request is made later.
			m_Logger.debug(CLASS_NAME_PREFIX+"System Perf:" + outputElement);

			/** set the run time to the current time in MS */
			currSysRunTimeInMS = System.currentTimeMillis();

			/** gets the counter children object to iterate */
			instancesElement = outputElement.getChildByName("instances");
			instancesElement = instancesElement.getChildByName("instance-data");
			counterIterator = instancesElement.getChildByName("counters").getChildren().iterator();

			//Walk through the list of counters
			while (counterIterator.hasNext())
			{
				if (Thread.currentThread().isInterrupted()) {
					throw new InterruptedException();
				}
				// Each counter element carries a name child and a value child; the name selects
				// the local variable that receives the value.
				counterElement = (NaElement) counterIterator.next();
				counterName = counterElement.getChildContent("name");

				/**
				 * For calculation of incr in busy time we use the
				 * cpu_elapsed_time as well
				 */
				if ( "cpu_busy".equals(counterName))
				{
					/** get the value for cpu busy time */
					cpuBusyTime = Long.parseLong(counterElement.getChildContent("value") == null ? "0" : counterElement.getChildContent("value"));
				}
				// The checks are independent ifs, not else-ifs, so each counter name is compared
				// against every known name and unknown names are ignored. A missing value child is
				// parsed as "0", while a non-numeric value makes Long.parseLong throw, and that
				// exception is logged by the last catch block.
				if ( "cpu_elapsed_time".equals(counterName))
				{
					/** get the value for cpu elapsed time */
					cpuElapsedTime = Long.parseLong(counterElement.getChildContent("value") == null ? "0" : counterElement.getChildContent("value"));
				}
				if ( "disk_data_read".equals(counterName))
				{
					/** get the value for disk read bytes */
					diskReadKBytes = Long.parseLong(counterElement.getChildContent("value") == null ? "0" : counterElement.getChildContent("value"));
				}
				if ( "disk_data_written".equals(counterName))
				{
					/** get the value for disk write bytes */
					diskWriteKBytes = Long.parseLong(counterElement.getChildContent("value") == null ? "0" : counterElement.getChildContent("value"));
				}
				// fcp_ops is read from the system object, not the fcp object, so its rate is timed
				// with the local system clock and paired with getPrevSysRunTimeinMS.
				if ( "fcp_ops".equals(counterName))
				{
					/** get the value for FCP ops */
					fcpOps = Long.parseLong(counterElement.getChildContent("value") == null ? "0" : counterElement.getChildContent("value"));
				}
				if (Thread.currentThread().isInterrupted()) {
					throw new InterruptedException();
				}
				if ( "cifs_ops".equals(counterName))
				{
					/** get the value for CIFS ops */
					cifsOps = Long.parseLong(counterElement.getChildContent("value") == null ? "0" : counterElement.getChildContent("value"));
				}
				if ( "nfs_ops".equals(counterName))
				{
					/** get the value for NFS ops */
					nfsOps = Long.parseLong(counterElement.getChildContent("value") == null ? "0" : counterElement.getChildContent("value"));
				}
				if ( "http_ops".equals(counterName))
				{
					/** get the value for HTTP ops */
					httpOps = Long.parseLong(counterElement.getChildContent("value") == null ? "0" : counterElement.getChildContent("value"));
				}
			}


			/**
			 *  Start of iscsi file group.
			 *  These statistics represent protocol-level iscsi information.
			 */
			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedException();
			}
			// Second request, for the 'iscsi' perf object. Its counters are parsed with the same
			// null-to-zero rule, and the three values are rated against the local clock captured
			// after the first request, not a time taken for this response.
			inputElement = new NaElement("perf-object-get-instances");
			inputElement.addNewChild("objectname", "iscsi");
			outputElement =NetAppUtils.getOutputElement(naFiler ,inputElement , m_NetAppInfo);
			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedException();
			}
			instancesElement = outputElement.getChildByName("instances");
			instancesElement = instancesElement.getChildByName("instance-data");
			counterIterator = instancesElement.getChildByName("counters").getChildren().iterator();

			//Walk through the list of counters
			while (counterIterator.hasNext())
			{
				if (Thread.currentThread().isInterrupted()) {
					throw new InterruptedException();
				}
				counterElement = (NaElement) counterIterator.next();
				counterName = counterElement.getChildContent("name");
				// Only iscsi_ops, iscsi_read_data and iscsi_write_data are kept; any other iscsi
				// counter is skipped.
				if ( "iscsi_ops".equals(counterName))
				{
					/** get the value for ISCSI ops */
					iscsiOps = Long.parseLong(counterElement.getChildContent("value") == null ? "0" : counterElement.getChildContent("value"));
				}
				if ( "iscsi_read_data".equals(counterName))
				{
					/** get the value for iscsi Read bytes */
					iscsiReadBytes = Long.parseLong(counterElement.getChildContent("value") == null ? "0" : counterElement.getChildContent("value"));
				}
				if ( "iscsi_write_data".equals(counterName))
				{
					/** get the value for iscsi Write bytes */
					iscsiWriteBytes = Long.parseLong(counterElement.getChildContent("value") == null ? "0" : counterElement.getChildContent("value"));
				}
			}


			/**
			 * Start of group for the SNMP calls for the second poll.
			 */
			strHighValue = NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.2.2.19",m_NetAppInfo);
			// Each tape counter arrives as two SNMP values that combineHighLow merges into one
			// long. A half is parsed only when the helper returned a non-null string.
			if(strHighValue!=null){
				highValue = Long.parseLong(strHighValue);
			}
			strLowValue = NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.2.2.20",m_NetAppInfo);
			if(strLowValue!=null){
				lowValue = Long.parseLong(strLowValue);
			}
			// tapeReadBytes is rated against currSysRunTimeInMS further down and stored in the
			// baseline for the next run.
			tapeReadBytes = NetAppUtils.combineHighLow(highValue, lowValue);

			// The same highValue and lowValue variables are used again for the pair that makes up
			// the tape write counter.
			strHighValue = NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.2.2.21",m_NetAppInfo);
			if(strHighValue!=null){
				highValue = Long.parseLong(strHighValue);
			}
			strLowValue = NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.2.2.22",m_NetAppInfo);
			if(strLowValue!=null){
				lowValue = Long.parseLong(strLowValue);
			}
			tapeWriteBytes = NetAppUtils.combineHighLow(highValue, lowValue);


			// Forwarded without parsing. It needs no previous value, so it is reported on every
			// call, including the first.
			cacheAge = NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.2.2.23",m_NetAppInfo);

			strCorrectedMachineChecks = NetAppUtils.getSNMPData(naFiler,".1.3.6.1.4.1.789.1.2.2.24",m_NetAppInfo);

			// Parsed only when present, otherwise correctedMachineChecks stays 0. The value is
			// reported later only as the difference from the stored previous reading.
			if(strCorrectedMachineChecks!=null){
				correctedMachineChecks = Long.parseLong(strCorrectedMachineChecks);
			}

			// Like cacheAge, this text is forwarded raw and added before any previous-run logic.
			globalStatusMessages= NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.2.2.25",m_NetAppInfo);

			/**
			 * Start of code to handle the second poll
			 */
			m_MockParser.addValue("netapp_system_stats_info", primaryKey, "cacheAge", cacheAge, true);
			// These three text fields are written before the baseline logic, so they appear even
			// on the first run. They go to netapp_system_stats_info under row 'system', the same
			// row that receives the rate fields later.
			m_MockParser.addValue("netapp_system_stats_info", primaryKey, "globalStatus",globalStatus, false);
			m_MockParser.addValue("netapp_system_stats_info", primaryKey, "globalStatusMessages", globalStatusMessages, false);

				// Wrapping the debug lines in isDebugEnabled skips building their strings when
				// debug logging is off.
				if (m_Logger.isDebugEnabled())
				{
					m_Logger.debug(CLASS_NAME_PREFIX+"diskReadBytes -> " + diskReadKBytes);
					m_Logger.debug(CLASS_NAME_PREFIX+"diskWriteBytes -> " + diskWriteKBytes);
					m_Logger.debug(CLASS_NAME_PREFIX+"httpOps -> " + httpOps);
					m_Logger.debug(CLASS_NAME_PREFIX+"iscsiOps -> " + iscsiOps);
					m_Logger.debug(CLASS_NAME_PREFIX+"httpOps -> " + httpOps);
					m_Logger.debug(CLASS_NAME_PREFIX+"iscsiReadBytes -> " + iscsiReadBytes);
					m_Logger.debug(CLASS_NAME_PREFIX+"iscsiWriteBytes -> " + iscsiWriteBytes);
					m_Logger.debug(CLASS_NAME_PREFIX+"cacheAge -> " + cacheAge);
					m_Logger.debug(CLASS_NAME_PREFIX+"globalStatus -> " + globalStatus);
					m_Logger.debug(CLASS_NAME_PREFIX+"globalStatusMessages -> " + globalStatusMessages);

				}
			
			/**
			 *  Start of FCP stats group.
			 *  These statistics represent FCP Stats.
			 */
			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedException();
			}
			inputElement = new NaElement("perf-object-get-instances");
			// Third request, for the 'fcp' perf object. Unlike the system request, its time base
			// is the timestamp the filer puts in the response.
			inputElement.addNewChild("objectname", "fcp");
			outputElement =NetAppUtils.getOutputElement(naFiler ,inputElement ,m_NetAppInfo);


			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedException();
			}

			/** set the run time to the current time in MS */
			currFcpRunTimeInMS = Long.parseLong(outputElement.getChildContent("timestamp") == null ? "0" : outputElement.getChildContent("timestamp").concat("000"));
			// The timestamp line above converts seconds to milliseconds by appending three zeros
			// to the text, so "1234" becomes 1234000. A response without a timestamp gives 0.
			m_Logger.info(CLASS_NAME_PREFIX+"currFcpRunTimeInMS "+currFcpRunTimeInMS);

			// Only the instance-data element picked by getChildByName is read here, whereas
			// getFCPStats walks every fcp instance and keeps a separate baseline for each.
			instancesElement = outputElement.getChildByName("instances");
			instancesElement = instancesElement.getChildByName("instance-data");
			counterIterator = instancesElement.getChildByName("counters").getChildren().iterator();

			//Walk through the list of counters
			while (counterIterator.hasNext()) {
				if (Thread.currentThread().isInterrupted()) {
					throw new InterruptedException();
				}
				counterElement = (NaElement) counterIterator.next();
				counterName = counterElement.getChildContent("name");
				// Only the read and write data counters are taken from this object; the rest of
				// its counters are ignored here.
				if ( "fcp_read_data".equals(counterName))
				{
					/** get the value for fcp Read bytes */
					fcpReadBytes = Long.parseLong(counterElement.getChildContent("value") == null ? "0" : counterElement.getChildContent("value"));
				}
				if ( "fcp_write_data".equals(counterName))
				{
					/** get the value for fcp Write bytes */
					fcpWriteBytes = Long.parseLong(counterElement.getChildContent("value") == null ? "0" : counterElement.getChildContent("value"));
				}
				
			}


			// From here the gathered values are compared with the single stored 'system' baseline.
			// retDataToHandle turns true before any rate is computed, so a baseline-only first run
			// also reports success.
			if (m_SysPerfPRDP != null)
			{
				retDataToHandle = true;

				boolean addNewPrevRunDataObject = false;
				// The cast relies on the pool's map holding a PreviousRunSystemStatsData under
				// 'system', which is what this method itself adds at the end of its first run.
				PreviousRunSystemStatsData tmpPrevRunData = (PreviousRunSystemStatsData) m_SysPerfPRDP.getPreviousRunSystemStatsDataPool().get(primaryKey);

				if (tmpPrevRunData != null)
				{
				    // A plain subtraction with no time division: 7 stored and 9 now gives 2. A
				    // negative result is only logged, and the stored count is replaced at the end
				    // of the method anyway, so the next difference starts from this reading.
				    correctedMachineChecksDiff = correctedMachineChecks - tmpPrevRunData.getCorrectedMachineChecks();

					if (correctedMachineChecksDiff >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"correctedMachineChecksDiff -> " + correctedMachineChecksDiff);
						m_MockParser.addValue("netapp_system_stats_info", primaryKey, "correctedMachineChecksDiff", String.valueOf(correctedMachineChecksDiff), true);
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, correctedMachineChecksDiff -> " + correctedMachineChecksDiff
									+ ".  The previous run data object will be updated.");
					}

					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}
					
					/** try to calculate the data for the Network io per second */
					    nfsOpsPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevSysRunTimeinMS(),
					    		currSysRunTimeInMS, tmpPrevRunData.getNfsOps(), nfsOps);

						// Each rate below follows the same pattern. calcValuePerSec receives the
						// previous time, the current time, the previous counter and the current
						// counter; a result of 0 or more is added to the table, and a negative one
						// is only logged. The baseline is overwritten afterwards in every case, so
						// a counter that went backwards costs one skipped sample.
						if (nfsOpsPerSec >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"nfsOpsPerSec -> " + nfsOpsPerSec);
							m_MockParser.addValue("netapp_system_stats_info", primaryKey, "nfsOpsPerSec", String.valueOf(nfsOpsPerSec), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, nfsOpsPerSec -> " + nfsOpsPerSec
									+ ".  The previous run data object will be updated.");
						}
						
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}

						httpOpsPerSec =NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevSysRunTimeinMS(),
					    		currSysRunTimeInMS, tmpPrevRunData.getHttpOps(), httpOps );

						if (httpOpsPerSec >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"httpOpsPerSec -> " + httpOpsPerSec);
							m_MockParser.addValue("netapp_system_stats_info", primaryKey, "httpOpsPerSec", String.valueOf(httpOpsPerSec), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, httpOpsPerSec -> " + httpOpsPerSec
									+ ".  The previous run data object will be updated.");
						}
						
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}

						// The disk counters share the local system clock with the ops counters, so
						// all of these rates cover the same interval.
						diskReadKBytesPerSec=	NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevSysRunTimeinMS(),
					    		currSysRunTimeInMS, tmpPrevRunData.getDiskReadBytes(), diskReadKBytes );

						if (diskReadKBytesPerSec >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"diskReadKBytesPerSec -> " + diskReadKBytesPerSec);
							m_MockParser.addValue("netapp_system_stats_info", primaryKey, "diskReadKBytesPerSec", String.valueOf(diskReadKBytesPerSec), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, diskReadBytesPerSec -> " + diskReadKBytesPerSec
									+ ".  The previous run data object will be updated.");
						}
						
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}

						diskWriteKBytesPerSec=NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevSysRunTimeinMS(),
					    		currSysRunTimeInMS, tmpPrevRunData.getDiskWriteBytes(), diskWriteKBytes  );

						if (diskWriteKBytesPerSec >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"diskWriteKBytesPerSec -> " + diskWriteKBytesPerSec);
							m_MockParser.addValue("netapp_system_stats_info", primaryKey, "diskWriteKBytesPerSec", String.valueOf(diskWriteKBytesPerSec), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, diskWriteBytesPerSec -> " + diskWriteKBytesPerSec
									+ ".  The previous run data object will be updated.");
						}


						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}
						// The tape rates come from the combined SNMP counters but use the local
						// clock taken after the first API request.
						tapeReadBytesPerSec=NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevSysRunTimeinMS(),
					    		currSysRunTimeInMS, tmpPrevRunData.getTapeReadBytes(), tapeReadBytes);
						if (tapeReadBytesPerSec >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"tapeReadBytesPerSec -> " + tapeReadBytesPerSec);
							m_MockParser.addValue("netapp_system_stats_info", primaryKey, "tapeReadBytesPerSec", String.valueOf(tapeReadBytesPerSec), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, tapeReadBytesPerSec -> " + tapeReadBytesPerSec
									+ ".  The previous run data object will be updated.");
						}
						
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}
						tapeWriteBytesPerSec=NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevSysRunTimeinMS(),
					    		currSysRunTimeInMS, tmpPrevRunData.getTapeWriteBytes(), tapeWriteBytes);
						if (tapeWriteBytesPerSec >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"tapeWriteBytesPerSec -> " + tapeWriteBytesPerSec);
							m_MockParser.addValue("netapp_system_stats_info", primaryKey, "tapeWriteBytesPerSec", String.valueOf(tapeWriteBytesPerSec), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, tapeWriteBytesPerSec -> " + tapeWriteBytesPerSec
									+ ".  The previous run data object will be updated.");
						}
						
						
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}

						// Because fcp_ops came from the system object, it is paired with
						// getPrevSysRunTimeinMS and currSysRunTimeInMS, not with the fcp
						// timestamps.
						fcpOpsPerSec=NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevSysRunTimeinMS(),
					    		currSysRunTimeInMS, tmpPrevRunData.getFcpOps(), fcpOps);
						if (fcpOpsPerSec >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"fcpOpsPerSec -> " + fcpOpsPerSec);
							m_MockParser.addValue("netapp_system_stats_info", primaryKey, "fcpOpsPerSec", String.valueOf(fcpOpsPerSec), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, fcpOpsPerSec -> " + fcpOpsPerSec
									+ ".  The previous run data object will be updated.");
						}
						
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}

						cifsOpsPerSec=NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevSysRunTimeinMS(),
					    		currSysRunTimeInMS, tmpPrevRunData.getCifsOps(), cifsOps);
						if (cifsOpsPerSec >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"cifsOpsPerSec -> " + cifsOpsPerSec);
							m_MockParser.addValue("netapp_system_stats_info", primaryKey, "cifsOpsPerSec", String.valueOf(cifsOpsPerSec), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, cifsOpsPerSec -> " + cifsOpsPerSec
									+ ".  The previous run data object will be updated.");
						}
						
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}


						// The two FCP byte rates are the only ones here that use the fcp
						// timestamps, pairing getPrevFcpRunTimeinMS with currFcpRunTimeInMS. If a
						// response lacked a timestamp, the time on that side is 0.
						fcpReadBytesPerSec=NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevFcpRunTimeinMS(),
								currFcpRunTimeInMS, tmpPrevRunData.getFcpReadBytes(), fcpReadBytes);
						if (fcpReadBytesPerSec >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"fcpReadBytesPerSec -> " + fcpReadBytesPerSec);
							m_MockParser.addValue("netapp_system_stats_info", primaryKey, "fcpReadBytesPerSec", String.valueOf(fcpReadBytesPerSec), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, fcpReadBytesPerSec -> " + fcpReadBytesPerSec
									+ ".  The previous run data object will be updated.");
						}


						
						fcpWriteBytesPerSec=NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevFcpRunTimeinMS(),
								currFcpRunTimeInMS, tmpPrevRunData.getFcpWriteBytes(), fcpWriteBytes);
						if (fcpWriteBytesPerSec >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"fcpWriteBytesPerSec -> " + fcpWriteBytesPerSec);
							m_MockParser.addValue("netapp_system_stats_info", primaryKey, "fcpWriteBytesPerSec", String.valueOf(fcpWriteBytesPerSec), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, fcpWriteBytesPerSec -> " + fcpWriteBytesPerSec
									+ ".  The previous run data object will be updated.");
						}


						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}

						// The iscsi rates come from the second request but are timed with the
						// local clock taken after the first one.
						iscsiOpsPerSec=NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevSysRunTimeinMS(),
					    		currSysRunTimeInMS, tmpPrevRunData.getIscsiOps(), iscsiOps);
						if (iscsiOpsPerSec >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"iscsiOpsPerSec -> " + iscsiOpsPerSec);
							m_MockParser.addValue("netapp_system_stats_info", primaryKey, "iscsiOpsPerSec", String.valueOf(iscsiOpsPerSec), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, iscsiOpsPerSec -> " + iscsiOpsPerSec
									+ ".  The previous run data object will be updated.");
						}
						


						iscsiReadBytesPerSec=NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevSysRunTimeinMS(),
					    		currSysRunTimeInMS, tmpPrevRunData.getIscsiReadBytes(), iscsiReadBytes);
						if (iscsiReadBytesPerSec >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"iscsiReadBytesPerSec -> " + iscsiReadBytesPerSec);
							m_MockParser.addValue("netapp_system_stats_info", primaryKey, "iscsiReadBytesPerSec", String.valueOf(iscsiReadBytesPerSec), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, iscsiReadBytesPerSec -> " + iscsiReadBytesPerSec
									+ ".  The previous run data object will be updated.");
						}


						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}
						iscsiWriteBytesPerSec=NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevSysRunTimeinMS(),
					    		currSysRunTimeInMS, tmpPrevRunData.getIscsiWriteBytes(), iscsiWriteBytes);
						if (iscsiWriteBytesPerSec >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"iscsiWriteBytesPerSec -> " + iscsiWriteBytesPerSec);
							m_MockParser.addValue("netapp_system_stats_info", primaryKey, "iscsiWriteBytesPerSec", String.valueOf(iscsiWriteBytesPerSec), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, iscsiReadBytesPerSec -> " + iscsiWriteBytesPerSec
									+ ".  The previous run data object will be updated.");
						}


					// The CPU figures skip calcValuePerSec: both counters are times, so their
					// ratio alone gives the busy share. The check below requires elapsed growth
					// above 0, which rules out dividing by zero, and busy growth of 0 or more;
					// otherwise neither CPU field is written this run.
					cpuElapsedTimeDiff = cpuElapsedTime - tmpPrevRunData.getCpuElapsedTime();
					cpuBusyTimeDiff =  cpuBusyTime - tmpPrevRunData.getCpuBusyTime();

					/** now we can handle the cpu busy percent stats if we have the correct
					 * data back for the counters.
					 */
					if (cpuElapsedTimeDiff > 0 && cpuBusyTimeDiff >= 0)
					{
							/** now we calculate the cpu busy percent if the results are ok */
							cpuBusyPercent = (cpuBusyTimeDiff * 100L) / cpuElapsedTimeDiff;

							// Worked example: busy grew by 250 and elapsed by 1000, so 250 * 100 /
							// 1000 = 25 in long arithmetic, giving 25 busy and 75 idle. With 249
							// the division truncates to 24 before the float is assigned. The clamp
							// caps the value when busy grew more than elapsed.
							if (cpuBusyPercent > 100)
							{
								cpuBusyPercent = 100;
							}

							// Idle is the complement of the already clamped busy value, so the two
							// fields sum to 100.
							cpuIdlePercent = 100 - cpuBusyPercent;

							m_Logger.debug(CLASS_NAME_PREFIX+"cpuBusyPercent -> " + cpuBusyPercent);
							m_MockParser.addValue("netapp_system_stats_info", primaryKey, "cpuBusyPercent", String.valueOf(cpuBusyPercent), true);
							m_MockParser.addValue("netapp_system_stats_info", primaryKey, "cpuIdlePercent", String.valueOf(cpuIdlePercent), true);

					}
				}
				else
				{
					/**
					 * Log whatever messages are appropriate here
					 */
					if (m_Logger.isDebugEnabled())
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"No previous run data object was found for primary key -> " + primaryKey + ", a new object will be added for this run as a baseline.");
					}
					// First sighting of the 'system' key: no rate or difference is reported, and
					// the current readings become the baseline below.
					addNewPrevRunDataObject = true;

				}

				if (addNewPrevRunDataObject)
				{
					if (m_Logger.isDebugEnabled())
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"Adding new previous run data object with these values: ");
						m_Logger.debug(CLASS_NAME_PREFIX+"cpuBusyPercent -> " + cpuBusyPercent);
						m_Logger.debug(CLASS_NAME_PREFIX+"diskReadBytes -> " + diskReadKBytes);
						m_Logger.debug(CLASS_NAME_PREFIX+"diskWriteBytes -> " + diskWriteKBytes);
						m_Logger.debug(CLASS_NAME_PREFIX+"httpOps -> " + httpOps);
						m_Logger.debug(CLASS_NAME_PREFIX+"iscsiOps -> " + iscsiOps);
						m_Logger.debug(CLASS_NAME_PREFIX+"httpOps -> " + httpOps);
					}

						// The constructor takes every counter plus both time bases. The
						// machine-check count is not among its arguments, so it is set after the
						// if/else, where both paths reach it.
						tmpPrevRunData = new PreviousRunSystemStatsData(fcpOps, cifsOps, iscsiOps,
										diskReadKBytes, diskWriteKBytes, nfsOps, httpOps, tapeReadBytes, tapeWriteBytes,
										fcpReadBytes, fcpWriteBytes, iscsiReadBytes, iscsiWriteBytes,
										currSysRunTimeInMS, currFcpRunTimeInMS, cpuBusyTime, cpuElapsedTime);
						m_SysPerfPRDP.addPreviousRunDataObject(primaryKey, tmpPrevRunData);

				}
				else
				{
						if (m_Logger.isDebugEnabled())
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"Updating previous run data object with these values: ");
							m_Logger.debug(CLASS_NAME_PREFIX+"cpuBusyPercent -> " + cpuBusyPercent);
							m_Logger.debug(CLASS_NAME_PREFIX+"diskReadBytes -> " + diskReadKBytes);
							m_Logger.debug(CLASS_NAME_PREFIX+"diskWriteBytes -> " + diskWriteKBytes);
							m_Logger.debug(CLASS_NAME_PREFIX+"httpOps -> " + httpOps);
							m_Logger.debug(CLASS_NAME_PREFIX+"iscsiOps -> " + iscsiOps);
							m_Logger.debug(CLASS_NAME_PREFIX+"httpOps -> " + httpOps);
						}

						// An existing baseline is updated in place rather than replaced. Every
						// counter read above and both clocks are written, so the next call
						// differences against exactly this run's readings.
						tmpPrevRunData.setFcpOps(fcpOps);
						tmpPrevRunData.setDiskReadBytes(diskReadKBytes);
						tmpPrevRunData.setDiskWriteBytes(diskWriteKBytes);
						tmpPrevRunData.setCifsOps(cifsOps);
						tmpPrevRunData.setFcpReadBytes(fcpReadBytes);
						tmpPrevRunData.setFcpWriteBytes(fcpWriteBytes);
						tmpPrevRunData.setHttpOps(httpOps);
						tmpPrevRunData.setIscsiOps(iscsiOps);
						tmpPrevRunData.setIscsiReadBytes(iscsiReadBytes);
						tmpPrevRunData.setIscsiWriteBytes(iscsiWriteBytes);
						tmpPrevRunData.setNfsOps(nfsOps);

						tmpPrevRunData.setPrevFcpRunTimeinMS(currFcpRunTimeInMS);
						tmpPrevRunData.setPrevSysRunTimeinMS(currSysRunTimeInMS);

				    	tmpPrevRunData.setTapeReadBytes(tapeReadBytes);
						tmpPrevRunData.setTapeWriteBytes(tapeWriteBytes);

						tmpPrevRunData.setCpuBusyTime(cpuBusyTime);
						tmpPrevRunData.setCpuElapsedTime(cpuElapsedTime);

				}
				// Runs for both the new and the updated object, since neither the constructor call
				// nor the setter list above stores the machine-check count.
				tmpPrevRunData.setCorrectedMachineChecks(correctedMachineChecks);
			}
			else
			{
				m_Logger.error(CLASS_NAME_PREFIX+"The system performance data pool was null, this should have been created in the constructor.");
			}
			// Reached only when no exception occurred, so any completed pass returns true,
			// including a first run that only stored a baseline.
			retDataToHandle = true;

		}
		catch (InterruptedException ie)
			{
			// InterruptedException is caught ahead of the generic Exception handler, so it is
			// rethrown to the caller instead of being logged and swallowed.
			throw ie;  // Throw to upper levels.
		}


		catch (NaAuthenticationException e)
		{
			m_Logger.error(CLASS_NAME_PREFIX+"Bad login/password");
		}
		catch (NaAPIFailedException e)
		{
			// Errno 13010 gets its own log message and every other API failure code shares the
			// generic one. Since these failures come from the requests, which all precede the
			// point where retDataToHandle becomes true, the method returns false.
			switch (e.getErrno())
			{
			case 13010:
				m_Logger.error(CLASS_NAME_PREFIX+"API version unsupported (" + e.getReason() + ")");
				break;
			default:
				m_Logger.error(CLASS_NAME_PREFIX+"API failed (" + e.getReason() + ")");
				break;
			}
		}
		catch (IOException ioe)
		{
			m_Logger.error(CLASS_NAME_PREFIX+"Unexpected I/O exception occurred: ", ioe);
		}
		catch (NaProtocolException nape)
		{
			m_Logger.error(CLASS_NAME_PREFIX+"Unexpected NetApp protocol exception occurred: ", nape);
		}
		catch (Exception e)
		{
			// Catches everything else, such as a NumberFormatException from a non-numeric counter.
			// Values already added to the parser stay there.
			m_Logger.error(CLASS_NAME_PREFIX+"Exception occurred getting System performance data: ", e);
		}


		return retDataToHandle;
	}


	/**
	 * This method will attempt to get filer stats data from the filer and them
	 * notify the data handler of any returned data.
	 * Note: the order of the polling is significant in that the first poll for a
	 * resource should be the base for the second poll that is used with this poll
	 * to make some relative calculations.
	 *
	 * @param	String ipAddress      	The ipAddress of the filer
	 * @param	NaServer naFiler      	The NaServer object for the filer
	 * @return 	boolean               	True if any data was collected
	 * @throws	InterruptedException  	This is thrown if the interrupt call came from the controller thread
	 */
	public final boolean getFilerStats(String ipAddress,NaServer naFiler) throws InterruptedException
	{
		/** object for the returned data */
		boolean retDataToHandle = false;

		/** Values obtained from APIs */
		String primaryKey = "filer";

		// The SNMP results are kept as strings because they are forwarded to the parser as they
		// are, and are parsed to long only where a rate or a baseline setter needs a number.
		String rpcCalls = null, rpcBadCalls = null, rpcNullRecvs = null ,rpcBadLens = null, rpcServXDRCalls = null;
		String nfsCalls = null, nfsServerBadCalls = null;
		String rcInProgressHits = null, rcDelayHits = null, rcMisses = null, rcNonIdemDoneHits = null, rcNonIdemNotDoneHits = null;


		/** Values comuted from the difference in values obtained from
		 * from 2 different data calls
		 */
		double rpcCallsPerSec=0.0, rpcBadCallsPerSec=0.0, rpcNullRecvsPerSec=0.0, rpcBadLensPerSec=0.0, rpcServXDRCallsPerSec=0.0;
		double nfsCallsPerSec=0.0, nfsServerBadCallsPerSec=0.0;
		double rcInProgressHitsPerSec=0.0, rcDelayHitsPerSec=0.0, rcMissesPerSec=0.0, rcNonIdemDoneHitsPerSec=0.0, rcNonIdemNotDoneHitsPerSec=0.0;
		long currRunTimeInMS = 0;

		try
		{

			m_Logger.info(CLASS_NAME_PREFIX+"Filer Stats Data Gatherer for Filer with IP address -> "
					+ ipAddress);

			/**
			 * Start of group for the first poll.
			 */
			currRunTimeInMS =System.currentTimeMillis();

			// This method uses SNMP only. All twelve counters share the single time taken just
			// before these reads, under the fixed row key 'filer'.
			rpcCalls =NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.3.1.1.1",m_NetAppInfo);
			rpcBadCalls =NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.3.1.1.2",m_NetAppInfo);
			rpcBadLens = NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.3.1.1.4",m_NetAppInfo);
			rpcNullRecvs = NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.3.1.1.3",m_NetAppInfo);
			rpcServXDRCalls = NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.3.1.1.5",m_NetAppInfo);

			nfsCalls =NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.3.1.2.1",m_NetAppInfo);
			nfsServerBadCalls =NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.3.1.2.2",m_NetAppInfo);

			rcInProgressHits =NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.3.1.2.5.1",m_NetAppInfo);
			rcDelayHits =NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.3.1.2.5.2",m_NetAppInfo);
			rcMisses =NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.3.1.2.5.3",m_NetAppInfo);
			rcNonIdemDoneHits =NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.3.1.2.5.4",m_NetAppInfo);
			rcNonIdemNotDoneHits =NetAppUtils.getSNMPData( naFiler,".1.3.6.1.4.1.789.1.3.1.2.5.5",m_NetAppInfo);

			// The interrupt flag is checked once after the whole batch of SNMP reads, not between
			// them.
			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedException();
			}

			// The raw counters are written on every call, including the first. A null SNMP result
			// reaches the parser unchanged, while the rate code below treats null as 0.
			m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rpcCalls", rpcCalls, true);
			m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rpcBadCalls", rpcBadCalls, true);
			m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rpcBadLens", rpcBadLens, true);
			m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rpcNullRecvs", rpcNullRecvs, true);
			m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rpcServXDRCalls", rpcServXDRCalls, true);

			m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "nfsCalls", nfsCalls, true);
			m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "nfsServerBadCalls", nfsServerBadCalls, true);

			m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rcInProgressHits", rcInProgressHits, true);
			m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rcDelayHits", rcDelayHits, true);
			m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rcMisses", rcMisses, true);

			m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rcNonIdemDoneHits", rcNonIdemDoneHits, true);
			m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rcNonIdemNotDoneHits", rcNonIdemNotDoneHits, true);

			if (m_Logger.isDebugEnabled())
			{
				m_Logger.debug(CLASS_NAME_PREFIX+"rpcCalls -> " + rpcCalls);
				m_Logger.debug(CLASS_NAME_PREFIX+"rpcBadCalls -> " + rpcBadCalls);
				m_Logger.debug(CLASS_NAME_PREFIX+"rpcBadLens -> " + rpcBadLens);
				m_Logger.debug(CLASS_NAME_PREFIX+"rpcNullRecvs -> " + rpcNullRecvs);
				m_Logger.debug(CLASS_NAME_PREFIX+"rpcServXDRCalls -> " + rpcServXDRCalls);

				m_Logger.debug(CLASS_NAME_PREFIX+"nfsCalls -> " + nfsCalls);
				m_Logger.debug(CLASS_NAME_PREFIX+"nfsServerBadCalls -> " + nfsServerBadCalls);

				m_Logger.debug(CLASS_NAME_PREFIX+"rcInProgressHits -> " + rcInProgressHits);
				m_Logger.debug(CLASS_NAME_PREFIX+"rcDelayHits -> " + rcDelayHits);
				m_Logger.debug(CLASS_NAME_PREFIX+"rcMisses -> " + rcMisses);
				m_Logger.debug(CLASS_NAME_PREFIX+"rcNonIdemDoneHits -> " + rcNonIdemDoneHits);
				m_Logger.debug(CLASS_NAME_PREFIX+"rcNonIdemNotDoneHits -> " + rcNonIdemNotDoneHits);

			}

			/**
			 * Start of code to handle the second poll
			 */
			if (m_FilerPerfPRDP != null)
			{

				// Unlike getHostPerfData, retDataToHandle is switched on here by each rate that is
				// 0 or more. The unconditional assignment after this block still makes the method
				// return true on any pass that raised no exception.
				boolean addNewPrevRunDataObject = false;
				PreviousRunFilerStatsData tmpPrevRunData = (PreviousRunFilerStatsData) m_FilerPerfPRDP.getPreviousRunFilerStatsDataPool().get(primaryKey);

				if (tmpPrevRunData != null)
				{

					/** try to calculate the data for the filer rpc 2nd part */
					rpcCallsPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getRpcCalls(),
							Long.parseLong(rpcCalls == null ? "0" : rpcCalls));
					// A null string is rated as 0. A non-numeric string makes Long.parseLong
					// throw, which skips the remaining rates and the baseline update for this run.
					if (rpcCallsPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"rpcCallsPerSec -> " + rpcCallsPerSec);
						m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rpcCallsPerSec", String.valueOf(rpcCallsPerSec), true);
						retDataToHandle = true;
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
								+ "values, rpcCallsPerSec -> " + rpcCallsPerSec
								+ ".  The previous run data object will be updated.");
					}

					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}

					rpcNullRecvsPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getRpcNullRecvs(),
							Long.parseLong(rpcNullRecvs == null ? "0" : rpcNullRecvs));
					if (rpcNullRecvsPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"rpcBadCallsPerSec -> " + rpcNullRecvsPerSec);
						m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rpcNullRecvsPerSec", String.valueOf(rpcNullRecvsPerSec), true);
						retDataToHandle = true;
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
								+ "values, rpcNullRecvsPerSec -> " + rpcNullRecvsPerSec
								+ ".  The previous run data object will be updated.");
					}

					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}



					rpcBadCallsPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getRpcBadCalls(),
							Long.parseLong(rpcBadCalls == null ? "0" : rpcBadCalls));
					if (rpcBadCallsPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"rpcBadCallsPerSec -> " + rpcBadCallsPerSec);
						m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rpcBadCallsPerSec", String.valueOf(rpcBadCallsPerSec), true);
						retDataToHandle = true;
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
								+ "values, rpcBadCallsPerSec -> " + rpcBadCallsPerSec
								+ ".  The previous run data object will be updated.");
					}

					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}

					rpcBadLensPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getRpcBadLens(),
							Long.parseLong(rpcBadLens == null ? "0" : rpcBadLens) );
					if (rpcBadLensPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"rpcBadLensPerSec -> " + rpcBadLensPerSec);
						m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rpcBadLensPerSec", String.valueOf(rpcBadLensPerSec), true);
						retDataToHandle = true;
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
								+ "values, rpcBadLensPerSec -> " + rpcBadLensPerSec
								+ ".  The previous run data object will be updated.");
					}

					rpcServXDRCallsPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getRpcServXDRCalls(),
							Long.parseLong(rpcServXDRCalls == null ? "0" : rpcServXDRCalls)  );
					if (rpcServXDRCallsPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"rpcServXDRCallsPerSec -> " + rpcServXDRCallsPerSec);
						m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rpcServXDRCallsPerSec", String.valueOf(rpcServXDRCallsPerSec), true);
						retDataToHandle = true;
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
								+ "values, rpcServXDRCallsPerSec -> " + rpcServXDRCallsPerSec
								+ ".  The previous run data object will be updated.");
					}

					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}


					nfsCallsPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getNfsCalls(),
							Long.parseLong(nfsCalls == null ? "0" : nfsCalls) );
					if (nfsCallsPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"nfsCallsPerSec -> " + nfsCallsPerSec);
						m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "nfsCallsPerSec", String.valueOf(nfsCallsPerSec), true);
						retDataToHandle = true;
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
								+ "values, nfsCallsPerSec -> " + nfsCallsPerSec
								+ ".  The previous run data object will be updated.");
					}


					nfsServerBadCallsPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getNfsServerBadCalls(),
							Long.parseLong(nfsServerBadCalls == null ? "0" : nfsServerBadCalls) );
					if (nfsServerBadCallsPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"nfsServerBadCallsPerSec -> " + nfsServerBadCallsPerSec);
						m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "nfsServerBadCallsPerSec", String.valueOf(nfsServerBadCallsPerSec), true);
						retDataToHandle = true;
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
								+ "values, nfsServerBadCallsPerSec -> " + nfsServerBadCallsPerSec
								+ ".  The previous run data object will be updated.");
					}

					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}

					// The reply-cache counters follow. Each rate uses only its own counter pair,
					// so their order here does not change any result.
					rcDelayHitsPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getRcDelayHits(),
							Long.parseLong(rcDelayHits== null ? "0" : rcDelayHits) );
					if (rcDelayHitsPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"rcDelayHitsPerSec -> " + rcDelayHitsPerSec);
						m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rcDelayHitsPerSec", String.valueOf(rcDelayHitsPerSec), true);
						retDataToHandle = true;
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
								+ "values, rcDelayHitsPerSec -> " + rcDelayHitsPerSec
								+ ".  The previous run data object will be updated.");
					}

					rcInProgressHitsPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getRcInProgressHits(),
							Long.parseLong(rcInProgressHits== null ? "0" : rcInProgressHits) );
					if (rcInProgressHitsPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"rcInProgressHitsPerSec -> " + rcInProgressHitsPerSec);
						m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rcInProgressHitsPerSec", String.valueOf(rcInProgressHitsPerSec), true);
						retDataToHandle = true;
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
								+ "values, rcInProgressHitsPerSec -> " + rcInProgressHitsPerSec
								+ ".  The previous run data object will be updated.");
					}

					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}

					rcMissesPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getRcMisses(),
							Long.parseLong(rcMisses== null ? "0" : rcMisses) );
					if (rcMissesPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"rcMissesPerSec -> " + rcMissesPerSec);
						m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rcMissesPerSec", String.valueOf(rcMissesPerSec), true);
						retDataToHandle = true;
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
								+ "values, rcMissesPerSec -> " + rcMissesPerSec
								+ ".  The previous run data object will be updated.");
					}


					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}

					rcNonIdemDoneHitsPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getRcNonIdemDoneHits(),
							Long.parseLong(rcNonIdemDoneHits== null ? "0" : rcNonIdemDoneHits) );
					if (rcNonIdemDoneHitsPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"rcNonIdemDoneHitsPerSec -> " + rcNonIdemDoneHitsPerSec);
						m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rcNonIdemDoneHitsPerSec", String.valueOf(rcNonIdemDoneHitsPerSec), true);
						retDataToHandle = true;
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
								+ "values, rcNonIdemDoneHitsPerSec -> " + rcNonIdemDoneHitsPerSec
								+ ".  The previous run data object will be updated.");
					}


					rcNonIdemNotDoneHitsPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(),
							currRunTimeInMS, tmpPrevRunData.getRcNonIdemNotDoneHits(),
							Long.parseLong(rcNonIdemNotDoneHits== null ? "0" : rcNonIdemNotDoneHits) );
					if (rcNonIdemNotDoneHitsPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"rcNonIdemNotDoneHitsPerSec -> " + rcNonIdemNotDoneHitsPerSec);
						m_MockParser.addValue("netapp_filer_stats_info", primaryKey, "rcNonIdemNotDoneHitsPerSec", String.valueOf(rcNonIdemNotDoneHitsPerSec), true);
						retDataToHandle = true;
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
								+ "values, rcNonIdemNotDoneHitsPerSec -> " + rcNonIdemNotDoneHitsPerSec
								+ ".  The previous run data object will be updated.");
					}


				}
				else
				{
					/**
					 * Log whatever messages are appropriate here
					 */
					if (m_Logger.isDebugEnabled())
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"No previous run data object was found for primary key -> " + primaryKey + ", a new object will be added for this run as a baseline.");
					}
					// First call for 'filer': the current strings become the baseline and no rate
					// is written.
					addNewPrevRunDataObject = true;
				}

				if (addNewPrevRunDataObject)
				{
					if (m_Logger.isDebugEnabled())
					{
						m_Logger.debug(CLASS_NAME_PREFIX+"Adding new previous run data object with these values: ");

						m_Logger.debug(CLASS_NAME_PREFIX+"rpcCalls -> " + rpcCalls);
						m_Logger.debug(CLASS_NAME_PREFIX+"rpcBadCalls -> " + rpcBadCalls);
						m_Logger.debug(CLASS_NAME_PREFIX+"rpcBadLens -> " + rpcBadLens);
						m_Logger.debug(CLASS_NAME_PREFIX+"rpcNullRecvs -> " + rpcNullRecvs);
						m_Logger.debug(CLASS_NAME_PREFIX+"rpcServXDRCalls -> " + rpcServXDRCalls);

						m_Logger.debug(CLASS_NAME_PREFIX+"nfsCalls -> " + nfsCalls);
						m_Logger.debug(CLASS_NAME_PREFIX+"nfsServerBadCalls -> " + nfsServerBadCalls);

						m_Logger.debug(CLASS_NAME_PREFIX+"rcInProgressHits -> " + rcInProgressHits);
						m_Logger.debug(CLASS_NAME_PREFIX+"rcDelayHits -> " + rcDelayHits);
						m_Logger.debug(CLASS_NAME_PREFIX+"rcMisses -> " + rcMisses);
						m_Logger.debug(CLASS_NAME_PREFIX+"rcNonIdemDoneHits -> " + rcNonIdemDoneHits);
						m_Logger.debug(CLASS_NAME_PREFIX+"rcNonIdemNotDoneHits -> " + rcNonIdemNotDoneHits);

					}

						// The baseline is built from the raw strings, including any nulls,
						// together with the single run time.
						m_FilerPerfPRDP.addPreviousRunDataObject(primaryKey,
								new PreviousRunFilerStatsData(rpcCalls, rpcBadCalls, rpcNullRecvs, rpcBadLens, rpcServXDRCalls, nfsCalls, nfsServerBadCalls,
										rcInProgressHits, rcDelayHits, rcMisses, rcNonIdemDoneHits, rcNonIdemNotDoneHits, currRunTimeInMS));

				}
				else
				{
						if (m_Logger.isDebugEnabled())
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"Updating previous run data object with these values: ");

							m_Logger.debug(CLASS_NAME_PREFIX+"rpcCalls -> " + rpcCalls);
							m_Logger.debug(CLASS_NAME_PREFIX+"rpcBadCalls -> " + rpcBadCalls);
							m_Logger.debug(CLASS_NAME_PREFIX+"rpcBadLens -> " + rpcBadLens);
							m_Logger.debug(CLASS_NAME_PREFIX+"rpcNullRecvs -> " + rpcNullRecvs);
							m_Logger.debug(CLASS_NAME_PREFIX+"rpcServXDRCalls -> " + rpcServXDRCalls);

							m_Logger.debug(CLASS_NAME_PREFIX+"nfsCalls -> " + nfsCalls);
							m_Logger.debug(CLASS_NAME_PREFIX+"nfsServerBadCalls -> " + nfsServerBadCalls);

							m_Logger.debug(CLASS_NAME_PREFIX+"rcInProgressHits -> " + rcInProgressHits);
							m_Logger.debug(CLASS_NAME_PREFIX+"rcDelayHits -> " + rcDelayHits);
							m_Logger.debug(CLASS_NAME_PREFIX+"rcMisses -> " + rcMisses);
							m_Logger.debug(CLASS_NAME_PREFIX+"rcNonIdemDoneHits -> " + rcNonIdemDoneHits);
							m_Logger.debug(CLASS_NAME_PREFIX+"rcNonIdemNotDoneHits -> " + rcNonIdemNotDoneHits);

						}
						// The interrupt check comes before any setter runs, and no check follows
						// among the setters, so an interrupt never leaves the baseline half
						// updated.
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}

						// Each setter receives the parsed value, with null counted as 0. The run
						// time is replaced too, so the next rates span the interval between this
						// call and the next.
						tmpPrevRunData.setNfsCalls(Long.parseLong(nfsCalls == null ? "0" : nfsCalls));
						tmpPrevRunData.setNfsServerBadCalls(Long.parseLong(nfsServerBadCalls == null ? "0" : nfsServerBadCalls));

						tmpPrevRunData.setPrevRunTimeInMS(currRunTimeInMS);
						tmpPrevRunData.setRcDelayHits(Long.parseLong(rcDelayHits== null ? "0" : rcDelayHits));
						tmpPrevRunData.setRcInProgressHits(Long.parseLong(rcInProgressHits== null ? "0" : rcInProgressHits));
						tmpPrevRunData.setRcMisses(Long.parseLong(rcMisses== null ? "0" : rcMisses));
						tmpPrevRunData.setRcNonIdemDoneHits(Long.parseLong(rcNonIdemDoneHits== null ? "0" : rcNonIdemDoneHits));
						tmpPrevRunData.setRcNonIdemNotDoneHits(Long.parseLong(rcNonIdemNotDoneHits== null ? "0" : rcNonIdemNotDoneHits));

						tmpPrevRunData.setRpcBadCalls(Long.parseLong(rpcBadCalls == null ? "0" : rpcBadCalls));
						tmpPrevRunData.setRpcBadLens(Long.parseLong(rpcBadLens == null ? "0" : rpcBadLens));
						tmpPrevRunData.setRpcCalls(Long.parseLong(rpcCalls == null ? "0" : rpcCalls));
						tmpPrevRunData.setRpcNullRecvs(Long.parseLong(rpcNullRecvs == null ? "0" : rpcNullRecvs));
						tmpPrevRunData.setRpcServXDRCalls(Long.parseLong(rpcServXDRCalls == null ? "0" : rpcServXDRCalls));


				}
			}
			else
			{
				m_Logger.error(CLASS_NAME_PREFIX+"The filer performance data pool was null, this should have been created in the constructor.");
			}
			// Set whether or not any rate was written, so a first run or a run whose rates were
			// all negative still returns true.
			retDataToHandle = true;

		}
		catch (InterruptedException ie)
		{
			throw ie;  // Throw to upper levels.
		}
		catch (IOException ioe)
		{
			m_Logger.error(CLASS_NAME_PREFIX+"Unexpected I/O exception occurred: ", ioe);
		}

		catch (Exception e)
		{
			// A NumberFormatException from a bad counter string lands here. The raw counters were
			// already written to the parser before the rate code ran.
			m_Logger.error(CLASS_NAME_PREFIX+"Exception occured ", e);
		}

		return retDataToHandle;
	}


	/**
	 * This method will attempt to get net performance data from the filer and them
	 * notify the data handler of any returned data.
	 *
	 * @param	String ipAddress       The ipAddress of the filer
	 * @param	NaServer naFiler       The NaServer object for the filer
	 * @return  boolean                True if any data was collected
	 * @throws	InterruptedException   This is thrown if the interrupt call came from the controller thread
	 */
	public final boolean getNetPerfData(String ipAddress, NaServer naFiler) throws InterruptedException
	{

		/** object for the returned data */
		boolean retDataToHandle = false;

		/** objects for parsing the NaElement objects */
		NaElement inputElement = null, outputElement = null;
		NaElement instancesElement = null;

		/** objects for iterating returned data */
		Iterator counterIterator = null, instanceIterator = null;
		NaElement counterElement = null;
		// interfaceId is the row key for both the parser and the previous-run pool; on the final
		// pass of the loop it becomes '_Total'.
		String counterName = null, interfaceId = null;
		// Per-interface readings. Each matching counter also adds into the running total of the
		// same name below.
		long recvPackets=0, sendPackets=0, sendErrors=0, recvErrors=0, collisions=0;
		long recvData=0, sendData=0, recvMCasts=0, sendMCasts=0, recvDropPackets=0;

		/** variables for the totaling of network stats */
		long recvPacketsTotal=0, sendPacketsTotal=0, sendErrorsTotal=0, recvErrorsTotal=0, collisionsTotal=0;
		// Running sums across every interface, reported as the '_Total' row once all interfaces
		// have been handled.
		long recvDataTotal=0, sendDataTotal=0, recvMCastsTotal=0, sendMCastsTotal=0, recvDropPacketsTotal=0;


		/** variables for the calcualated values */
		double recvPacketsPS=0.0, sendPacketsPS=0.0, sendErrorsPS=0.0, recvErrorsPS=0.0, collisionsPS=0.0;
		double recvDataPS=0.0, sendDataPS=0.0, recvMCastsPS=0.0, sendMCastsPS=0.0, recvDropPacketsPS=0.0;

		// Lets the loop make one extra pass after the iterator is exhausted, during which the
		// totals are rated and stored.
		boolean lastInstanceFlag = false;
		long currNetRunTimeInMS = 0;

		try
		{

			m_Logger.info(CLASS_NAME_PREFIX+"Net Perf Data Gatherer for Filer with IP address -> " + ipAddress);

			/**
			 * Start of group for the first poll.
			 */

			inputElement = new NaElement("perf-object-get-instances");
			// Requests every instance of the 'ifnet' object in one call; each instance is one
			// interface, named by its name child.
			inputElement.addNewChild("objectname", "ifnet");

			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedException();
			}
			outputElement = NetAppUtils.getOutputElement(naFiler ,inputElement, m_NetAppInfo);
			m_Logger.debug(CLASS_NAME_PREFIX+"Net Stats Output:" + outputElement);

			/** gets the counter children object to iterate */
			instanceIterator = outputElement.getChildByName("instances").getChildren().iterator();

			/** set the run time to the current time in MS */
			currNetRunTimeInMS = Long.parseLong(outputElement.getChildContent("timestamp")) * 1000;


			// The time base set above is the response timestamp times 1000, so 1234 becomes
			// 1234000 ms, and every interface shares it. A missing timestamp makes Long.parseLong
			// throw, and the method returns false without handling any interface.
			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedException();
			}
			//walk through all of the instances
			while (instanceIterator.hasNext() || !lastInstanceFlag)
			{

				/** check if the interrupt call came from the ctrl thread */
				if (Thread.currentThread().isInterrupted()) {
					throw new InterruptedException();
				}

				/** check to see if there are instances left to process */
				if (instanceIterator.hasNext())
				{
				    // While interfaces remain, each pass handles one of them. With three
				    // interfaces there are four passes: the fourth takes the else branch, swaps in
				    // the totals and sets lastInstanceFlag, which ends the loop. With no
				    // interfaces the loop still makes that single totals pass, with all sums at 0.
				    instancesElement = (NaElement) instanceIterator.next();
				    interfaceId = instancesElement.getChildContent("name");

					/** gets the counter children object to iterate */
					counterIterator = instancesElement.getChildByName("counters").getChildren().iterator();

					//Walk through the list of counters
					while (counterIterator.hasNext()) {


						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}
						counterElement = (NaElement) counterIterator.next();
						counterName = counterElement.getChildContent("name");

						// No null guard is applied here. A counter without a value makes
						// Long.parseLong throw, which stops the whole method, including the
						// remaining interfaces and the totals pass.
						if( "recv_packets".equals(counterName))
						{
							/** get the rcv Packets */
							recvPackets = Long.parseLong(counterElement.getChildContent("value"));
							// The totals add up the raw cumulative counters of all interfaces, so
							// the '_Total' rate is the rate of that summed counter.
							recvPacketsTotal += recvPackets;
						}

						if( "recv_drop_packets".equals(counterName))
						{
							/** get the rcv dropped Packets */
							recvDropPackets = Long.parseLong(counterElement.getChildContent("value"));
							recvDropPacketsTotal += recvDropPackets;
						}

						if( "recv_errors".equals(counterName))
						{
							/** get the rcv Errors */
							recvErrors = Long.parseLong(counterElement.getChildContent("value"));
							recvErrorsTotal += recvErrors;
						}

						if( "recv_mcasts".equals(counterName))
						{
							/** get the rcv multicast Packets */
							recvMCasts = Long.parseLong(counterElement.getChildContent("value"));
							recvMCastsTotal += recvMCasts;
						}

						if( "recv_data".equals(counterName))
						{
							/** get the rcv data */
							recvData = Long.parseLong(counterElement.getChildContent("value"));
							recvDataTotal += recvData;
						}


						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}

						if( "send_packets".equals(counterName))
						{
							/** get the send Packets */
							sendPackets = Long.parseLong(counterElement.getChildContent("value"));
							sendPacketsTotal += sendPackets;
						}

						if( "send_errors".equals(counterName))
						{
							/** get the send Errors */
							sendErrors = Long.parseLong(counterElement.getChildContent("value"));
							sendErrorsTotal += sendErrors;
						}

						if( "send_mcasts".equals(counterName))
						{
							/** get the send multicast Packets */
							sendMCasts = Long.parseLong(counterElement.getChildContent("value"));
							sendMCastsTotal += sendMCasts;
						}


						if( "collisions".equals(counterName))
						{
							/** get the collisions */
							collisions = Long.parseLong(counterElement.getChildContent("value"));
							collisionsTotal += collisions;
						}

						if( "send_data".equals(counterName))
						{
							/** get the send data */
							sendData = Long.parseLong(counterElement.getChildContent("value"));
							sendDataTotal += sendData;
						}


					} /** end of counters while */
				}
				else
				{
					// Copying the totals into the per-interface variables lets the shared rate and
					// baseline code below treat '_Total' like any other interface.
					recvPackets = recvPacketsTotal;
					sendPackets = sendPacketsTotal;
					sendErrors = sendErrorsTotal;
					recvErrors = recvErrorsTotal;
					collisions = collisionsTotal;

					recvData = recvDataTotal;
					sendData = sendDataTotal;
					recvMCasts = recvMCastsTotal;
					sendMCasts = sendMCastsTotal;
					recvDropPackets = recvDropPacketsTotal;
					interfaceId = "_Total";
					lastInstanceFlag = true;
				}

				// The rate and baseline code runs inside the loop, once per interface and once
				// more for the totals.
				if (m_NetPerfPRDP != null)
				{
					// Set as soon as one pass gets here, so an exception on a later interface
					// still returns true.
					retDataToHandle = true;

					boolean addNewPrevRunDataObject = false;
					// Each interface and the totals row has its own baseline, so a newly seen
					// interface gets a baseline-only pass while the others are rated.
					PreviousRunNetStatsData tmpPrevRunData = (PreviousRunNetStatsData) m_NetPerfPRDP.getPreviousRunNetStatsDataPool().get(interfaceId);

					if (tmpPrevRunData != null)
					{
						// The interfaceId field is written only when a baseline exists, so a
						// first-seen interface adds nothing to this table on that pass.
						m_MockParser.addValue("netapp_net_stats_info", interfaceId, "interfaceId", interfaceId, false);
						// Same calcValuePerSec pattern as in getHostPerfData, but both times come
						// from filer ifnet timestamps rather than the local clock.
						collisionsPS = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(),
								currNetRunTimeInMS, tmpPrevRunData.getCollisions(), collisions );

						if (collisionsPS >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"netapp_net_stats_info -> " + collisionsPS);
							m_MockParser.addValue("netapp_net_stats_info", interfaceId, "collisionsPS", String.valueOf(collisionsPS), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, collisionsPS -> " + collisionsPS
									+ ".  The previous run data object will be updated.");
						}
						
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}

						recvDataPS = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(),
								currNetRunTimeInMS, tmpPrevRunData.getRecvData(), recvData );

						if (recvDataPS >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"recvDataPS -> " + recvDataPS);
							m_MockParser.addValue("netapp_net_stats_info", interfaceId, "recvDataPS", String.valueOf(recvDataPS), true); 
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, recvDataPS -> " + recvDataPS
									+ ".  The previous run data object will be updated.");
						}

						recvDropPacketsPS = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(),
								currNetRunTimeInMS, tmpPrevRunData.getRecvDropPackets(), recvDropPackets );

						if (recvDropPacketsPS >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"recvDropPacketsPS -> " + recvDropPacketsPS);
							m_MockParser.addValue("netapp_net_stats_info", interfaceId, "recvDropPacketsPS", String.valueOf(recvDropPacketsPS), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, recvDropPacketsPS -> " + recvDropPacketsPS
									+ ".  The previous run data object will be updated.");
						}

						recvErrorsPS = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(),
								currNetRunTimeInMS, tmpPrevRunData.getRecvErrors(), recvErrors );
						if (recvErrorsPS >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"recvErrorsPS -> " + recvErrorsPS);
							m_MockParser.addValue("netapp_net_stats_info", interfaceId, "recvErrorsPS", String.valueOf(recvErrorsPS), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, recvErrorsPS -> " + recvErrorsPS
									+ ".  The previous run data object will be updated.");
						}
						

						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}
						recvMCastsPS = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(),
								currNetRunTimeInMS, tmpPrevRunData.getRecvMCasts(), recvMCasts );
						if (recvMCastsPS >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"recvMCastsPS -> " + recvMCastsPS);
							m_MockParser.addValue("netapp_net_stats_info", interfaceId, "recvMCastsPS", String.valueOf(recvMCastsPS), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, recvMCastsPS -> " + recvMCastsPS
									+ ".  The previous run data object will be updated.");
						}
						

						recvPacketsPS = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(),
								currNetRunTimeInMS, tmpPrevRunData.getRecvPackets(), recvPackets );
						if (recvPacketsPS >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"recvPacketsPS -> " + recvPacketsPS);
							m_MockParser.addValue("netapp_net_stats_info", interfaceId, "recvPacketsPS", String.valueOf(recvPacketsPS), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, recvPacketsPS -> " + recvPacketsPS
									+ ".  The previous run data object will be updated.");
						}
						
						sendDataPS = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(),
								currNetRunTimeInMS, tmpPrevRunData.getSendData(), sendData );
						if (sendDataPS >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"sendDataPS -> " + sendDataPS);
							m_MockParser.addValue("netapp_net_stats_info", interfaceId, "sendDataPS", String.valueOf(sendDataPS), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, DK_NA_PERF_NET_SEND_DATA_PER_SEC -> " + sendDataPS
									+ ".  The previous run data object will be updated.");
						}
						
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}
						
						sendErrorsPS = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(),
								currNetRunTimeInMS, tmpPrevRunData.getSendErrors(), sendErrors );
						if (sendErrorsPS >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"sendErrorsPS -> " + sendErrorsPS);
							m_MockParser.addValue("netapp_net_stats_info", interfaceId, "sendErrorsPS", String.valueOf(sendErrorsPS), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, sendErrorsPS -> " + sendErrorsPS
									+ ".  The previous run data object will be updated.");
						}

						sendMCastsPS = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(),
								currNetRunTimeInMS, tmpPrevRunData.getSendMCasts(), sendMCasts );
						if (sendMCastsPS >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"sendMCastsPS -> " + sendMCastsPS);
							m_MockParser.addValue("netapp_net_stats_info", interfaceId, "sendMCastsPS", String.valueOf(sendMCastsPS), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, tapeReadBytesPerSec -> " + sendMCastsPS
									+ ".  The previous run data object will be updated.");
						}

						sendPacketsPS = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(),
								currNetRunTimeInMS, tmpPrevRunData.getSendPackets(), sendPackets );
						if (sendPacketsPS >= 0)
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"sendPacketsPS -> " + sendPacketsPS);
							m_MockParser.addValue("netapp_net_stats_info", interfaceId, "sendPacketsPS", String.valueOf(sendPacketsPS), true);
						}
						else
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the "
									+ "values, sendPacketsPS -> " + sendPacketsPS
									+ ".  The previous run data object will be updated.");
						}

					}
					else
					{
						/**
						 * Log whatever messages are appropriate here
						 */
						if (m_Logger.isDebugEnabled())
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"No previous run data object was found for primary key -> " + interfaceId + ", a new object will be added for this run as a baseline.");
						}
						// First sighting of this interface or of the totals: no rates, and the
						// current counters become the baseline.
						addNewPrevRunDataObject = true;
					}

					/** check if the interrupt call came from the ctrl thread */
					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}

					if (addNewPrevRunDataObject)
					{
						if (m_Logger.isDebugEnabled())
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"Adding new previous run data object with these values: ");
							m_Logger.debug(CLASS_NAME_PREFIX+"recvDataPS -> " + recvData);
							m_Logger.debug(CLASS_NAME_PREFIX+"sendDataPS -> " + sendData);
							m_Logger.debug(CLASS_NAME_PREFIX+"collisionsPS -> " + collisions);
							m_Logger.debug(CLASS_NAME_PREFIX+"recvPacketsPS -> " + recvPackets);
							m_Logger.debug(CLASS_NAME_PREFIX+"sendPacketsPS -> " + sendPackets);
							m_Logger.debug(CLASS_NAME_PREFIX+"recvErrorsPS -> " + recvErrors);
							m_Logger.debug(CLASS_NAME_PREFIX+"sendErrorsPS -> " + sendErrors);
							m_Logger.debug(CLASS_NAME_PREFIX+"recvDropPacketsPS -> " + recvDropPackets);
							m_Logger.debug(CLASS_NAME_PREFIX+"recvMCastsPS -> " + recvMCasts);
							m_Logger.debug(CLASS_NAME_PREFIX+"sendMCastsPS -> " + sendMCasts);

						}

						// The new baseline stores the raw counters and the filer timestamp of this
						// response.
						m_NetPerfPRDP.addPreviousRunDataObject(interfaceId,
								new PreviousRunNetStatsData(recvPackets, sendPackets, sendErrors,
										recvErrors, collisions, recvData, sendData, recvMCasts, sendMCasts,
										recvDropPackets, currNetRunTimeInMS));

					}
					else
					{
						if (m_Logger.isDebugEnabled())
						{
							m_Logger.debug(CLASS_NAME_PREFIX+"recvDataPS -> " + recvData);
							m_Logger.debug(CLASS_NAME_PREFIX+"sendDataPS -> " + sendData);
							m_Logger.debug(CLASS_NAME_PREFIX+"collisionsPS -> " + collisions);
							m_Logger.debug(CLASS_NAME_PREFIX+"recvPacketsPS -> " + recvPackets);
							m_Logger.debug(CLASS_NAME_PREFIX+"sendPacketsPS -> " + sendPackets);
							m_Logger.debug(CLASS_NAME_PREFIX+"recvErrorsPS -> " + recvErrors);
							m_Logger.debug(CLASS_NAME_PREFIX+"sendErrorsPS -> " + sendErrors);
							m_Logger.debug(CLASS_NAME_PREFIX+"recvDropPacketsPS -> " + recvDropPackets);
							m_Logger.debug(CLASS_NAME_PREFIX+"recvMCastsPS -> " + recvMCasts);
							m_Logger.debug(CLASS_NAME_PREFIX+"sendMCastsPS -> " + sendMCasts);
						}

						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}
						// Updated in place. Every counter and the time are overwritten, so a
						// negative rate above is followed by a fresh baseline for the next call.
						tmpPrevRunData.setCollisions(collisions);
						tmpPrevRunData.setRecvData(recvData);
						tmpPrevRunData.setRecvDropPackets(recvDropPackets);
						tmpPrevRunData.setRecvErrors(recvErrors);
						tmpPrevRunData.setRecvMCasts(recvMCasts);
						tmpPrevRunData.setRecvPackets(recvPackets);
						tmpPrevRunData.setSendData(sendData);
						tmpPrevRunData.setSendErrors(sendErrors);
						tmpPrevRunData.setSendMCasts(sendMCasts);
						tmpPrevRunData.setSendPackets(sendPackets);
						tmpPrevRunData.setPrevNetRunTimeinMS(currNetRunTimeInMS);
					}
				}
				else
				{
					m_Logger.error(CLASS_NAME_PREFIX+"The system performance data pool was null, this should have been created in the constructor.");
				}
			} // end of instance while
			// Reached only after the totals pass finished without an exception.
			retDataToHandle = true;

		} catch (InterruptedException ie) {
			throw ie;	// Throw to upper levels.
		}
		catch (NaAuthenticationException e)
		{
			m_Logger.error(CLASS_NAME_PREFIX+"Bad login/password");
		}
		catch (NaAPIFailedException e)
		{
			switch (e.getErrno())
			{
			case 13010:
				m_Logger.error(CLASS_NAME_PREFIX+"API version unsupported (" + e.getReason() + ")");
				break;
			default:
				m_Logger.error(CLASS_NAME_PREFIX+"API failed (" + e.getReason() + ")");
				break;
			}
		}
		catch (IOException ioe)
		{
			m_Logger.error(CLASS_NAME_PREFIX+"Unexpected I/O exception occurred: ", ioe);
		}
		catch (NaProtocolException nape)
		{
			m_Logger.error(CLASS_NAME_PREFIX+"Unexpected NetApp protocol exception occurred: ", nape);
		}
		catch (Exception e)
		{
			m_Logger.error(CLASS_NAME_PREFIX+"Exception occurred getting System performance data: ", e);
		}

		return retDataToHandle;
	}
	


	/**
	 * This method will attempt to get Various FCP related stats data from the filer and then
	 * notify the data handler of any returned data. Note: the order of the polling is
	 * significant in that the first poll for a resource should be the base for the second
	 * poll that is used with this poll to make some relative calculations.
	 *
	 * @param	String ipAddress      	The ipAddress of the filer
	 * @param	NaServer naFiler      	The NaServer object for the filer
	 * @return 	boolean               	True if any data was collected
	 * @throws	InterruptedException 	This is thrown if the interrupt call
	 *  									came from the controller thread
	 */
	public final boolean getFCPStats(String ipAddress, NaServer naFiler) throws InterruptedException
	{

			/** object for the returned data */
			boolean retDataToHandle = false;

			NaElement inputElement = null, outputElement=null,instancesElement=null;
			Iterator instanceIterator = null, counterIterator=null;
			NaElement counterElement=null;


			/** data variables */
			String counterName = null;
			long currRunTimeInMS=0;
			// Holds the stored baseline for the current instance and is then reassigned to the new
			// baseline built at the end of each pass.
			PreviousRunStatsData previousData;
			// All counters are doubles here: fcp_read_data and fcp_write_data are parsed as long
			// and widened, the rest with Double.parseDouble.
			double
			/** Values comuted from the difference in values obtained from
			 * from 2 different data calls
			 */
			fcpOpsPerSec=0.0,
			fcpReadBytesPerSec=0.0,
			fcpWriteBytesPerSec=0.0,
			fcpPartnerReadOpsPerSec=0.0,
			fcpPartnerWriteOpsPerSec=0.0,
			fcpReadOpsPerSec=0.0,
			fcpWriteOpsPerSec=0.0,
			fcpOps=0.0,
			fcpReadBytes=0.0,
			fcpWriteBytes=0.0,
			fcpPartnerReadLatency=0.0,
			fcpPartnerReadOps=0.0,
			fcpPartnerWriteOps=0.0,
			fcpPartnerWriteLatency=0.0,
			fcpReadLatency=0.0,
			fcpReadOps=0.0,
			fcpWriteLatency=0.0,
			fcpWriteOps=0.0,
			fcpReadBytesTotal=0.0,
			fcpWriteBytesTotal=0.0,
			fcpOpsTotal=0.0,
			fcpPartnerReadLatencyTotal=0.0,
			fcpPartnerReadOpsTotal=0.0,
			fcpPartnerWriteLatencyTotal=0.0,
			fcpReadLatencyTotal=0.0,
			fcpReadOpsTotal=0.0,
			fcpPartnerWriteOpsTotal=0.0,
			fcpWriteLatencyTotal=0.0,
			fcpWriteOpsTotal=0.0;

			// Row key for both the parser and the baseline pool, taken from each instance's name.
			String primaryKey=null;


			try
			{
				m_Logger.info(CLASS_NAME_PREFIX+"FCP Perf Data Gatherer for Filer with IP address -> " + ipAddress);

				inputElement = new NaElement("perf-object-get-instances");
				// Unlike the fcp request in getHostPerfData, every fcp instance in the response is
				// visited here, each with its own baseline.
				inputElement.addNewChild("objectname", "fcp");
				outputElement =NetAppUtils.getOutputElement(naFiler ,inputElement, m_NetAppInfo);

				m_Logger.debug(CLASS_NAME_PREFIX+"FCP Perf output:" + outputElement);

				// A null response skips all processing and the method returns false. Otherwise the
				// time base is the response timestamp times 1000, so 1234 becomes 1234000 ms,
				// shared by every instance.
				if (outputElement!=null)
				{

					/** set the run time to the current time in MS */
					currRunTimeInMS = Long.parseLong(outputElement.getChildContent("timestamp")) * 1000;

					/** gets the counter children object to iterate */
					instanceIterator = outputElement.getChildByName("instances").getChildren().iterator();

					//walk through all of the instances
					while (instanceIterator.hasNext())
					{
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}
					    instancesElement = (NaElement) instanceIterator.next();
					    primaryKey = instancesElement.getChildContent("name");

						/** gets the counter children object to iterate */
						counterIterator = instancesElement.getChildByName("counters").getChildren().iterator();

						//Walk through the list of counters
						while (counterIterator.hasNext()) {

							if (Thread.currentThread().isInterrupted()) {
								throw new InterruptedException();
							}
							counterElement = (NaElement) counterIterator.next();
							counterName = counterElement.getChildContent("name");
							
							// No null guard: a counter without a value makes the parse throw and
							// ends the method, keeping whatever retDataToHandle earlier instances
							// set.
							if ( "fcp_read_data".equals(counterName))
							{
								/** get the value for fcp Read bytes */
								fcpReadBytes = Long.parseLong(counterElement.getChildContent("value"));
								fcpReadBytesTotal +=fcpReadBytes;
							}
							if ( "fcp_write_data".equals(counterName))
							{
								/** get the value for fcp Write bytes */
								fcpWriteBytes = Long.parseLong(counterElement.getChildContent("value"));
								fcpWriteBytesTotal +=fcpWriteBytes;
							}
							if ( "fcp_ops".equals(counterName))
							{
								/** get the value for fcp ops */
								fcpOps = Double.parseDouble(counterElement.getChildContent("value"));
								fcpOpsTotal +=fcpOps;
							}
							if ( "fcp_partner_read_latency".equals(counterName))
							{
								/** get the value for fcp partner_read_latency */
								fcpPartnerReadLatency = Double.parseDouble(counterElement.getChildContent("value"));
								fcpPartnerReadLatencyTotal +=fcpPartnerReadLatency;
							}
							if ( "fcp_partner_read_ops".equals(counterName))
							{
								/** get the value for fcp partner_read_ops */
								fcpPartnerReadOps = Double.parseDouble(counterElement.getChildContent("value"));
								fcpPartnerReadOpsTotal +=fcpPartnerReadOps;
							}
							if ( "fcp_partner_write_latency".equals(counterName))
							{
								/** get the value for fcp partner_write_latency */
								fcpPartnerWriteLatency = Double.parseDouble(counterElement.getChildContent("value"));
								fcpPartnerWriteLatencyTotal +=fcpPartnerWriteLatency;
							}
							if (Thread.currentThread().isInterrupted()) {
								throw new InterruptedException();
							}
							if ( "fcp_partner_write_ops".equals(counterName))
							{
								/** get the value for fcp partner_write_ops */
								fcpPartnerWriteOps = Double.parseDouble(counterElement.getChildContent("value"));
								fcpPartnerWriteOpsTotal +=fcpPartnerWriteOps;
							}
							if ( "fcp_read_latency".equals(counterName))
							{
								/** get the value for fcp fcp_read_latency */
								fcpReadLatency = Double.parseDouble(counterElement.getChildContent("value"));
								fcpReadLatencyTotal +=fcpReadLatency;
							}
							if ( "fcp_read_ops".equals(counterName))
							{
								/** get the value for fcp read_ops */
								fcpReadOps = Double.parseDouble(counterElement.getChildContent("value"));
								fcpReadOpsTotal +=fcpReadOps;
							}
							if ( "fcp_write_latency".equals(counterName))
							{
								/** get the value for fcp write_latency */
								fcpWriteLatency = Double.parseDouble(counterElement.getChildContent("value"));
								fcpWriteLatencyTotal +=fcpWriteLatency;
							}
							if ( "fcp_write_ops".equals(counterName))
							{
								/** get the value for fcp write_ops */
								fcpWriteOps = Double.parseDouble(counterElement.getChildContent("value"));
								fcpWriteOpsTotal +=fcpWriteOps;
							}
						}
		
						/** check if the interrupt call came from the ctrl thread */
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}
						
						// previousData is null the first time an instance name is seen, so that
						// pass writes no fields and only stores a baseline.
						previousData = m_FCPStatsPRDP.getPreviousRunStatsDataPool(primaryKey);
						if (m_FCPStatsPRDP!=null && previousData!=null)
						{
							// The adapter field, like the rates and latencies, is written only
							// once a baseline exists for this instance.
							m_MockParser.addValue("netapp_fcp_stats_info", primaryKey, "adapter", primaryKey, false);
							/**
							 * Calculate the latencies from the op count deltas since the
							 * previous run
							 */
							double partnerReadOpsDelta = fcpPartnerReadOps - previousData.getDPreviousFieldValue("partnerReadOpsPerSec");
							// The baseline keys ending in PerSec hold raw op counts from the
							// previous run, not rates, so these are plain count deltas.
							double partnerWriteOpsDelta = fcpPartnerWriteOps - previousData.getDPreviousFieldValue("partnerWriteOpsPerSec");
							double readOpsDelta = fcpReadOps - previousData.getDPreviousFieldValue("readOpsPerSec");
							double writeOpsDelta = fcpWriteOps - previousData.getDPreviousFieldValue("writeOpsPerSec");

							// Latency is the growth of the cumulative latency counter divided by
							// the growth in ops. For example, readLatency going from 5000 to 5600
							// while read ops go from 100 to 130 gives 600 / 30 = 20 per op. A
							// delta of 0 or less skips the field, avoiding a division by zero when
							// no ops occurred.
							if (partnerReadOpsDelta > 0.0)
							{
								double fcpPartnerReadLatencyCurrent = (fcpPartnerReadLatency - previousData.getDPreviousFieldValue("partnerReadLatency")) / partnerReadOpsDelta;
								m_MockParser.addValue("netapp_fcp_stats_info", primaryKey, "partnerReadLatency", String.valueOf(fcpPartnerReadLatencyCurrent), true);
							}
							
							if (partnerWriteOpsDelta > 0.0)
							{
								double fcpPartnerWriteLatencyCurrent = (fcpPartnerWriteLatency - previousData.getDPreviousFieldValue("partnerWriteLatency")) / partnerWriteOpsDelta;
								m_MockParser.addValue("netapp_fcp_stats_info", primaryKey, "partnerWriteLatency", String.valueOf(fcpPartnerWriteLatencyCurrent), true);
							}
							if (readOpsDelta > 0.0)
							{
								double fcpReadLatencyCurrent = (fcpReadLatency - previousData.getDPreviousFieldValue("readLatency")) / readOpsDelta;
								m_MockParser.addValue("netapp_fcp_stats_info", primaryKey, "readLatency", String.valueOf(fcpReadLatencyCurrent), true);
							}
							
							if (writeOpsDelta > 0.0)
							{
								double fcpWriteLatencyCurrent = (fcpWriteLatency - previousData.getDPreviousFieldValue("writeLatency")) / writeOpsDelta;
								m_MockParser.addValue("netapp_fcp_stats_info", primaryKey, "writeLatency", String.valueOf(fcpWriteLatencyCurrent), true);
							}
							
							if (Thread.currentThread().isInterrupted()) {
								throw new InterruptedException();
							}



							/** try to calculate the data for fcpOps */
							fcpOpsPerSec = NetAppUtils.calcValuePerSec("fcpOpsPerSec",previousData.getPrevRunTimeInMS(),
								currRunTimeInMS,previousData.getLPreviousFieldValue("fcpOpsPerSec"),fcpOps);

							// This calcValuePerSec overload also takes the field name.
							// fcpOpsPerSec reads its baseline with getLPreviousFieldValue, while
							// the others use getDPreviousFieldValue. Negative results are dropped
							// here without a log line.
							if (fcpOpsPerSec>=0)
							{
								m_MockParser.addValue("netapp_fcp_stats_info", primaryKey, "fcpOpsPerSec", String.valueOf(fcpOpsPerSec), true);
							}
							/** try to calculate the data for fcpPartnerReadOpsPerSec */
							fcpPartnerReadOpsPerSec = NetAppUtils.calcValuePerSec("partnerReadOpsPerSec",previousData.getPrevRunTimeInMS(),
								currRunTimeInMS,previousData.getDPreviousFieldValue("partnerReadOpsPerSec"),fcpPartnerReadOps);

							if (fcpPartnerReadOpsPerSec>=0)
							{
								m_MockParser.addValue("netapp_fcp_stats_info", primaryKey, "partnerReadOpsPerSec", String.valueOf(fcpPartnerReadOpsPerSec), true);
							}

							/** try to calculate the data for fcpPartnerWriteOpsPerSec */
							fcpPartnerWriteOpsPerSec = NetAppUtils.calcValuePerSec("partnerWriteOpsPerSec",previousData.getPrevRunTimeInMS(),
								currRunTimeInMS,previousData.getDPreviousFieldValue("partnerWriteOpsPerSec"),fcpPartnerWriteOps);

							if (fcpPartnerWriteOpsPerSec>=0)
							{
								m_MockParser.addValue("netapp_fcp_stats_info", primaryKey, "partnerWriteOpsPerSec", String.valueOf(fcpPartnerWriteOpsPerSec), true);
							}

							/** try to calculate the data for fcpReadBytesPerSec */
							fcpReadBytesPerSec = NetAppUtils.calcValuePerSec("fcpReadBytesPerSec",previousData.getPrevRunTimeInMS(),
								currRunTimeInMS,previousData.getDPreviousFieldValue("fcpReadBytesPerSec"),fcpReadBytes);

							if (fcpReadBytesPerSec>=0)
							{
								m_MockParser.addValue("netapp_fcp_stats_info", primaryKey, "fcpReadBytesPerSec", String.valueOf(fcpReadBytesPerSec), true);
							}

							/** check if the interrupt call came from the ctrl thread */
							if (Thread.currentThread().isInterrupted()) {
								throw new InterruptedException();
							}


							/** try to calculate the data for fcpReadOpsPerSec */
							fcpReadOpsPerSec = NetAppUtils.calcValuePerSec("readOpsPerSec", previousData.getPrevRunTimeInMS(),
								currRunTimeInMS, previousData.getDPreviousFieldValue("readOpsPerSec"),fcpReadOps);

							if (fcpReadOpsPerSec>=0)
							{
								m_MockParser.addValue("netapp_fcp_stats_info", primaryKey, "readOpsPerSec", String.valueOf(fcpReadOpsPerSec), true);
							}


							/** try to calculate the data for fcpWriteBytesPerSec */
							fcpWriteBytesPerSec = NetAppUtils.calcValuePerSec("fcpWriteBytesPerSec",previousData.getPrevRunTimeInMS(),
							currRunTimeInMS, previousData.getDPreviousFieldValue("fcpWriteBytesPerSec"),	fcpWriteBytes);

							if (fcpWriteBytesPerSec>=0)
							{
								m_MockParser.addValue("netapp_fcp_stats_info", primaryKey, "fcpWriteBytesPerSec", String.valueOf(fcpWriteBytesPerSec), true);
							}

							/** try to calculate the data for fcpWriteOpsPerSec */
							fcpWriteOpsPerSec = NetAppUtils.calcValuePerSec("writeOpsPerSec",previousData.getPrevRunTimeInMS(),
								currRunTimeInMS,previousData.getDPreviousFieldValue("writeOpsPerSec"),	fcpWriteOps);

							if (fcpWriteOpsPerSec>=0)
							{
								m_MockParser.addValue("netapp_fcp_stats_info", primaryKey, "writeOpsPerSec", String.valueOf(fcpWriteOpsPerSec), true);
							}
						}
		
						/** check if the interrupt call came from the ctrl thread */
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}
						// A fresh baseline object replaces the old one on every pass, whether or
						// not one existed, stamped with this response's time.
						previousData=new PreviousRunStatsData(currRunTimeInMS);
						
						/**
						 * Store data into the current previous data object to be next run's
						 * previous data
						 */
						previousData.addPrevIscsiStats("partnerReadOpsPerSec",fcpPartnerReadOps);
						// The stored keys reuse the PerSec and Latency field names but hold raw
						// counters, which is what the delta and latency code above reads back on
						// the next run.
						previousData.addPrevIscsiStats("partnerWriteOpsPerSec",fcpPartnerWriteOps);
						previousData.addPrevIscsiStats("fcpReadBytesPerSec",fcpReadBytes);
						previousData.addPrevIscsiStats("readOpsPerSec",fcpReadOps);
						previousData.addPrevIscsiStats("fcpWriteBytesPerSec",fcpWriteBytes);
						previousData.addPrevIscsiStats("writeOpsPerSec",fcpWriteOps);
						previousData.addPrevIscsiStats("fcpOpsPerSec",fcpOps);
	
						previousData.addPrevIscsiStats("partnerReadLatency",fcpPartnerReadLatency);
						previousData.addPrevIscsiStats("partnerWriteLatency",fcpPartnerWriteLatency);
						previousData.addPrevIscsiStats("writeLatency",fcpWriteLatency);
						previousData.addPrevIscsiStats("readLatency",fcpReadLatency);
	
	
						// Stored under the instance name; retDataToHandle turns true once one
						// instance completes.
						m_FCPStatsPRDP.addPreviousRunDataObject(primaryKey,previousData);
						/** set the data returned var to true */
						retDataToHandle = true;
	
					}/** end of instance while */
				}

			/** check if the interrupt call came from the ctrl thread */
			} catch (InterruptedException ie)
			{
				throw ie;	// Throw to upper levels.
			}
			catch (NaAuthenticationException e)
			{
				m_Logger.error(CLASS_NAME_PREFIX+"Bad login/password");
			}
			catch (NaAPIFailedException e)
			{
				// As in the other methods, errno 13010 gets its own message, and the method
				// returns whatever retDataToHandle held when the failure occurred.
				switch (e.getErrno())
				{
				case 13010:
					m_Logger.error(CLASS_NAME_PREFIX+"API version unsupported (" + e.getReason() + ")");
					break;
				default:
					m_Logger.error(CLASS_NAME_PREFIX+"API failed (" + e.getReason() + ")");
					break;
				}
			}
			catch (IOException ioe)
			{
				m_Logger.error(CLASS_NAME_PREFIX+"Unexpected I/O exception occurred: ", ioe);
			}
			catch (NaProtocolException nape)
			{
				m_Logger.error(CLASS_NAME_PREFIX+"Unexpected NetApp protocol exception occurred: ", nape);
			}
			catch (Exception e)
			{
				m_Logger.error(CLASS_NAME_PREFIX+"Exception occurred getting System performance data: ", e);
			}


			return retDataToHandle;

		}






	/**
	 * This method will attempt to gather information on the filer FC stats
	 *
	 * @param	String ipAddress      	The ipAddress of the filer
	 * @param	NaServer naFiler      	The NaServer object for the filer
	 * @return 	boolean               	True if any data was collected
	 * @throws	InterruptedException 	This is thrown if the interrupt call
	 *  									came from the controller thread
	 */
	public boolean getFrontEndFCPerformance(String ipAddress, NaServer naFiler) throws InterruptedException
	{
		/** object for the returned data */
		boolean retDataToHandle = false;

		/** objects for parsing the NaElement objects */
		NaElement inputElement = null, outputElement = null;
		NaElement instancesElement = null;

		/** objects for iterating returned data */
		Iterator instanceIterator = null;

		// These adapter counters are reported as absolute values on each call; this method keeps
		// no baseline and computes no rates.
		String adapter = null;
		long adapterResets=0, crcErrors=0, frameOverRuns=0, frameUnderRuns=0, initiatorsConnected=0, linkBreaks=0, lipResets=0;
		long queueDepth=0, iscsiRequestsDropped=0, spuriousInterrupts=0, totalLogins=0, totalLogouts=0;


		try
		{
			m_Logger.info(CLASS_NAME_PREFIX+"FCP Front End FC Performance Data Gatherer for Filer with IP address -> " + ipAddress);

			/**
			 * Start of group for the first poll.
			 */
			/** input element to call for fcp adapter stats */
			inputElement = new NaElement("fcp-adapter-stats-list-info");

			/** get the results for the request of the fcp adapter stats */
			outputElement =NetAppUtils.getOutputElement(naFiler ,inputElement, m_NetAppInfo);
			// The request takes no arguments, and the full response is logged at info level rather
			// than debug.
			m_Logger.info(CLASS_NAME_PREFIX+"FCP Adapter Stats output:" + outputElement);

			// A null response leaves the method returning false.
			if (outputElement!=null)
			{
				/**
				 * get the first child here.  This data comes back as multiple objects
				 * in the xml response.
				 */
				instanceIterator = outputElement.getChildByName("fcp-adapter-stats").getChildren().iterator();

				//walk through all of the instances
				while (instanceIterator.hasNext())
				{
					/** check if the interrupt call came from the ctrl thread */
					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}

					// Each child of fcp-adapter-stats describes one adapter, and its adapter child
					// becomes the row key.
					instancesElement = (NaElement) instanceIterator.next();
					adapter = instancesElement.getChildContent("adapter");
					// Every numeric field is parsed with no null guard. An adapter missing any of
					// them throws and ends the loop; adapters handled before it stay in the
					// parser, and the method returns true if at least one completed.
					adapterResets = Long.parseLong(instancesElement.getChildContent("adapter-resets"));
					crcErrors = Long.parseLong(instancesElement.getChildContent("crc-errors"));
					frameOverRuns = Long.parseLong(instancesElement.getChildContent("frame-overruns"));
					frameUnderRuns = Long.parseLong(instancesElement.getChildContent("frame-underruns"));
					initiatorsConnected = Long.parseLong(instancesElement.getChildContent("initiators-connected"));
					linkBreaks = Long.parseLong(instancesElement.getChildContent("link-breaks"));
					lipResets = Long.parseLong(instancesElement.getChildContent("lip-resets"));

					iscsiRequestsDropped = Long.parseLong(instancesElement.getChildContent("iscsi-requests-dropped"));
					spuriousInterrupts = Long.parseLong(instancesElement.getChildContent("spurious-interrupts"));
					totalLogins = Long.parseLong(instancesElement.getChildContent("total-logins"));
					totalLogouts = Long.parseLong(instancesElement.getChildContent("total-logouts"));

					queueDepth = Long.parseLong(instancesElement.getChildContent("queue-depth"));

					/** check if the interrupt call came from the ctrl thread */
					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}

					/** finally we can add the data to the poll */
						m_MockParser.addValue("netapp_fcp_adapter_stats_info", adapter, "adapter", adapter, false);
						m_MockParser.addValue("netapp_fcp_adapter_stats_info", adapter, "adapterResets", String.valueOf(adapterResets), true);
						m_MockParser.addValue("netapp_fcp_adapter_stats_info", adapter, "crcErrors", String.valueOf(crcErrors), true);
						m_MockParser.addValue("netapp_fcp_adapter_stats_info", adapter, "frameOverRuns", String.valueOf(frameOverRuns), true);
						m_MockParser.addValue("netapp_fcp_adapter_stats_info", adapter, "frameUnderRuns", String.valueOf(frameUnderRuns), true);
						m_MockParser.addValue("netapp_fcp_adapter_stats_info", adapter, "initiatorsConnected", String.valueOf(initiatorsConnected), true);
						m_MockParser.addValue("netapp_fcp_adapter_stats_info", adapter, "linkBreaks", String.valueOf(linkBreaks), true);
						m_MockParser.addValue("netapp_fcp_adapter_stats_info", adapter, "lipResets", String.valueOf(lipResets), true);

						m_MockParser.addValue("netapp_fcp_adapter_stats_info", adapter, "iscsiRequestsDropped", String.valueOf(iscsiRequestsDropped), true);
						m_MockParser.addValue("netapp_fcp_adapter_stats_info", adapter, "spuriousInterrupts", String.valueOf(spuriousInterrupts), true);
						m_MockParser.addValue("netapp_fcp_adapter_stats_info", adapter, "totalLogins", String.valueOf(totalLogins), true);
						m_MockParser.addValue("netapp_fcp_adapter_stats_info", adapter, "totalLogouts", String.valueOf(totalLogouts), true);

						m_MockParser.addValue("netapp_fcp_adapter_stats_info", adapter, "queueDepth", String.valueOf(queueDepth), true);

					/** this poll data is good, set the return var to true */
					retDataToHandle = true;
				}

			}


		/** check if the interrupt call came from the ctrl thread */
		} catch (InterruptedException ie)
		{
			throw ie;
		}catch (NaAuthenticationException e)
			{
				m_Logger.error(CLASS_NAME_PREFIX+"Bad login/password");
			}
			catch (NaAPIFailedException e)
			{
				switch (e.getErrno())
				{
				case 13010:
					m_Logger.error(CLASS_NAME_PREFIX+"API version unsupported (" + e.getReason() + ")");
					break;
				default:
					m_Logger.error(CLASS_NAME_PREFIX+"API failed (" + e.getReason() + ")");
					break;
				}
			}
			catch (IOException ioe)
			{
				m_Logger.error(CLASS_NAME_PREFIX+"Unexpected I/O exception occurred: ", ioe);
			}
			catch (NaProtocolException nape)
			{
				m_Logger.error(CLASS_NAME_PREFIX+"Unexpected NetApp protocol exception occurred: ", nape);
			}
			catch (Exception e)
			{
				m_Logger.error(CLASS_NAME_PREFIX+"Exception occurred getting System performance data: ", e);
			}


			return retDataToHandle;
	}


	/**
	 * This method will attempt to get system status information from the filer and then
	 * notify the data handler of any returned data. This is done through a SNMP call
	 *
	 *
	 * @param	String ipAddress       The ipAddress of the filer
	 * @param	NaServer naFiler       The NaServer object for the filer
	 * @return  boolean                True if any data was collected
	 * @throws	InterruptedException   This is thrown if the interrupt call came from the controller thread
	 */
	public boolean getSystemStatus(String ipAddress, NaServer naFiler) throws InterruptedException
	{

			/** object for the returned data */
			boolean retDataToHandle = false;

			/** System status retrieved from SNMP */
			String status = null, statusDesc = null;

			m_Logger.info(CLASS_NAME_PREFIX+"Getting System status for Filer with IP address -> " + ipAddress);
			// Only IOException is caught here; any other exception from the SNMP gets or the
			// parser reaches the caller.
			try
			{
				/** get the SNMP data for sys status */
				status = NetAppUtils.invokeSNMPGet(naFiler, ".1.3.6.1.4.1.789.1.2.2.4.0", m_NetAppInfo);
				statusDesc = NetAppUtils.invokeSNMPGet(naFiler, ".1.3.6.1.4.1.789.1.2.2.25.0",m_NetAppInfo);

				// A null status and the codes "1" and "2" are all reported as status "0" with
				// description "Unknown", replacing whatever description was fetched. Any other
				// code, say "3", passes through with its fetched description.
				if(status==null)
				{
					status = "0";
					statusDesc = "Unknown";
				}else if (status.equals("1") || status.equals("2"))
				{
					status = "0";
					statusDesc = "Unknown";
				}

				m_Logger.info(CLASS_NAME_PREFIX+ " Filer Status from API " + status);
				m_Logger.info(CLASS_NAME_PREFIX+" Filer Status Description from API " + statusDesc);

				/** now we build  report off the data that we get back from the APIs */
				
				 String deviceId = String.valueOf(m_NetAppInfo.getDeviceIdent());
							// The row key is the device identifier from NetAppInfo converted with
							// String.valueOf. Both fields are written on every successful call,
							// since no baseline is involved.
							m_MockParser.addValue("netapp_filer_status", deviceId, "statusCode", status, false);
		        		    m_MockParser.addValue("netapp_filer_status", deviceId, "statusDescription", statusDesc, false);
				

				/** the poll should be ok here */
				retDataToHandle = true;
			}
			catch (IOException e)
			{
				m_Logger.error(CLASS_NAME_PREFIX+"Unexpected I/O exception occurred: ", e);
			}
			return retDataToHandle;
}

	}
