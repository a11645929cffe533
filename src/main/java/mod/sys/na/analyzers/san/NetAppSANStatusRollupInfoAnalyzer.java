/*
 * Every m_FreqInSec seconds, this reads SnapMirror status from one filer and, only when the
 * gatherer reports data, hands the netapp_snapmirror_status_info record to the parser module. The
 * constructor registers a container whose definition holds the single SnapMirror status class.
 * run() binds the record to that class, then each cycle checks for interruption, connects,
 * gathers, sends, clears the parser and sleeps. It writes no collection-jobs summary and sends no
 * trap when a cycle finds nothing.
 */
package mod.sys.na.analyzers.san;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.kernel.Module;

import data.sys.na.datamodel.containers.san.NetAppSANStatusInfoContainer;
import data.sys.na.datamodel.dmo.snapmirror.NetAppSnapmirrorStatusDO;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import mod.sys.na.analyzers.NetAppAnalyzer;
import mod.sys.na.dg.snapmirror.NetAppSnapmirrorDataGatherer;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;
import mod.sys.na.misc.OntapInfo;

import netapp.manage.NaServer;

import org.apache.log4j.Logger;

public class NetAppSANStatusRollupInfoAnalyzer extends NetAppAnalyzer {
	private static final String CLASS_NAME_PREFIX = "NetAppSANStatusRollupInfoAnalyzer: ";
	private Logger m_Logger = Logger.getLogger(NetAppSANStatusRollupInfoAnalyzer.class.getName());
	
	public NetAppSANStatusRollupInfoAnalyzer(GenericParserModule gpm,
			GenericParserSubModule gpsm, MockCallback mockCallback,
			MockParser mockParser, NetAppSharedInfo netAppShardInfo, NetAppInfo info) {
		
		super(gpm, gpsm, mockCallback, mockParser, netAppShardInfo, "NetAppSANStatusInfoAnalyzer", info);

		//calculate actual frequency for this analyzer
		m_FreqInSec = info.getStatusFreqInSec();
		
		// The one data class maps to an array holding only itself, and it matches the class that
		// run() binds to the record name.
		Map definition = new HashMap();
		definition.put(NetAppSnapmirrorStatusDO.class, new Class[] {NetAppSnapmirrorStatusDO.class});
		
		m_Container = new NetAppSANStatusInfoContainer();
		m_Container.useDefinition(definition);
		
		((NetAppSANStatusInfoContainer) m_Container).setIPAddress(this.m_IPAddress);
		
		m_GPM.registerContainer(m_Container, this.getRepositoryId());
		stampContainer(m_Container);
	}

	public final void run() {
		NetAppSnapmirrorDataGatherer naSnapmirrorDG = new NetAppSnapmirrorDataGatherer(m_MockParser, m_netAppInfo);
		NaServer naFiler = null;
		OntapInfo ontapInfo = null;
		boolean dataToHandle;

		m_MockParser.addRecord("netapp_snapmirror_status_info");
		
	// A binding failure is logged and redirected, and the loop below still starts.
	try{
		m_MockParser.setObjectDefinitionForRecord("netapp_snapmirror_status_info", "data.sys.na.datamodel.dmo.snapmirror.NetAppSnapmirrorStatusDO");
	}catch(Exception e){
		m_Logger.error("NetAppSANStatusRollupInfoAnalyzer: Error setting object definition ("
				+ Thread.currentThread().getName() + ").", e);
		Module.redirectException(e);
	}
		try {
			// The interrupt check at the top of each cycle lets an interrupt that arrives after a
			// sleep has returned end the thread before a new connection is opened.
			while (m_ContinueRunning) {
				
				// exit execution if interrupted
				if (Thread.currentThread().isInterrupted()) {
					throw new InterruptedException();
				}

				long startExecTime = System.currentTimeMillis();

				try {
					// Reconnects every cycle, since the previous connection is closed and cleared
					// after each cycle.
					if (naFiler == null||
							m_netAppInfo.getUseDFMProxy().equalsIgnoreCase("true")) {
						naFiler = getNaServer();
					}
					
					// OntapInfo is read on the first cycle only, so the SnapMirror licence result
					// stays fixed for the life of this thread.
					if (ontapInfo == null) {
						ontapInfo = getOntapInfo(m_netAppInfo, naFiler);
					}
					// Populates the neccessary data structures with data
					dataToHandle = false;

					// Without a SnapMirror licence, dataToHandle stays false and nothing is sent,
					// but the cycle still clears the parser, logs and sleeps.
					if (ontapInfo.isSnapMirrorLicensed()) {
						dataToHandle |= naSnapmirrorDG.getSnapmirrorStatus(m_IPAddress, naFiler);
					}
					//exit execution if interrupted
					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}

					
					// Send the formatted (DMO) data
					if (dataToHandle) {
						m_GPM.handleParsedData(m_MockCallback, 
								new String[] {"netapp_snapmirror_status_info"});
					}
					// Clearing after every cycle, whether or not anything was sent, keeps one
					// cycle's rows out of the next send.
					m_MockParser.removeAllData();

					// The logged duration excludes the sleep. The sleep's 1000L factor makes the
					// multiplication happen in long, so a large frequency in seconds cannot
					// overflow int.
					m_Logger.info("NetAppSANStatusRollupInfoAnalyzer: "
							+ "Total execution time for SAN perf info gathering " + "cycle ("
							+ m_IPAddress + ") -> " + (System.currentTimeMillis() - startExecTime)
							+ " milliseconds.");

					// Wait specified amount of time before expiring.
					Thread.sleep(m_FreqInSec * 1000L);
				} finally {
					// close the SDK connection
					if (naFiler != null) {
						// This runs after the sleep, so the connection is held open through the
						// wait. Setting naFiler to null forces a fresh getNaServer call on the
						// next cycle.
						m_Logger
								.info("NetAppSANStatusRollupInfoAnalyzer:  closing the filer connection");
						naFiler.close();
						naFiler = null;
					}
				}
			}
		} catch (UnknownHostException e) {
			// On UnknownHostException the loop ends after a critical trap. Unlike the sibling
			// analyzers, this one sends no summary, because it never declares a
			// collection_jobs_summary record.
			m_Logger.debug("NetAppSANStatusRollupInfoAnalyzer: Unknown host: "
					+ m_IPAddress);
			Module.getTrapProvider().sendCriticalTrap(m_netAppInfo.getDeviceIdent(), "Unknown Host: " + m_IPAddress);
		} catch (InterruptedException ie) {
			Thread currThread = Thread.currentThread();
			// The flag is set again because sleep clears it when it throws, and this lets the code
			// running the thread see that an interrupt happened.
			currThread.interrupt();

			m_Logger.error("NetAppSANStatusRollupInfoAnalyzer: " + currThread.getName()
					+ " interrupted while in sleep of " + m_FreqInSec + " ms.");
		}
	}
}
