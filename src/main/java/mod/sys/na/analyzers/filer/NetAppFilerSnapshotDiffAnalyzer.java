/*
 * Runs a polling thread that repeatedly fetches snapshot diff information from one NetApp filer
 * and hands it to the parser module. The constructor builds a container that accepts
 * NetAppSnapDiffInfoDO objects, then registers it with m_GPM and stamps it. run maps the
 * netapp_snapdiff_info record to that class on m_MockParser and loops while m_ContinueRunning is
 * true. Each cycle opens a connection, gathers, hands off any data, clears the parser, sleeps and
 * then closes the connection.
 */
package mod.sys.na.analyzers.filer;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.kernel.Module;

import data.sys.na.datamodel.containers.filer.NetAppFilerSnapshotDiffContainer;
import data.sys.na.datamodel.dmo.snapshot.NetAppSnapDiffInfoDO;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import mod.sys.na.analyzers.NetAppAnalyzer;
import mod.sys.na.dg.snapshot.NetAppSnapshotDataGatherer;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;

import netapp.manage.NaServer;

import org.apache.log4j.Logger;

public class NetAppFilerSnapshotDiffAnalyzer extends NetAppAnalyzer {

  private Logger m_Logger = Logger.getLogger(NetAppFilerSnapshotDiffAnalyzer.class.getName());

  private static final String CLASS_NAME_PREFIX = "NetAppFilerSnapshotDiffAnalyzer: ";

  public NetAppFilerSnapshotDiffAnalyzer(GenericParserModule gpm, GenericParserSubModule gpsm, MockCallback mc,
                                         MockParser mp, NetAppSharedInfo netAppSharedInfo, NetAppInfo netAppInfo) {
    super(gpm, gpsm, mc, mp, netAppSharedInfo, "NetAppFilerSnapshotDiffAnalyzer", netAppInfo);

    // The polling interval comes from the storage frequency setting, the same value the storage
    // info analyzer uses.
    m_FreqInSec = netAppInfo.getStorageFreqInSec();

    Map definition = new HashMap();
    // The definition maps the data object class to an array holding only that class, so the
    // container is set up for this single object type.
    definition.put(NetAppSnapDiffInfoDO.class, new Class[]{NetAppSnapDiffInfoDO.class});

    m_Container = new NetAppFilerSnapshotDiffContainer();
    m_Container.useDefinition(definition);

    ((NetAppFilerSnapshotDiffContainer) m_Container).setIPAddress(m_IPAddress);

    // Registration comes after useDefinition and setIPAddress, so m_GPM receives a container that
    // is already configured.
    m_GPM.registerContainer(m_Container, getRepositoryId());
    stampContainer(m_Container);
  }

  public final void run() {

    NetAppSnapshotDataGatherer naSnapshotDG = new NetAppSnapshotDataGatherer(m_MockParser, m_netAppInfo);
    NaServer naFiler = null;

    //add records
    m_MockParser.addRecord("netapp_snapdiff_info");

    try {
      // set object definitions for all records added to the mock parser
      m_MockParser.setObjectDefinitionForRecord("netapp_snapdiff_info",
                                                "data.sys.na.datamodel.dmo.snapshot.NetAppSnapDiffInfoDO");
    }
    catch (Exception e) {
      // A failure here is logged and redirected but does not end run; the polling loop still
      // starts.
      m_Logger.error("NetAppFilerSnapshotDiffAnalyzer: Error setting object definition (" +
                     Thread.currentThread().getName() + ").", e);
      Module.redirectException(e);
    }

    try {
      // Interrupts are checked before each cycle and again after gathering; both checks throw
      // InterruptedException, which leaves the loop and is caught at the end of run.
      while (m_ContinueRunning == true) {
        // check if this thread should stop
        if (Thread.currentThread().isInterrupted()) {
          throw new InterruptedException();
        }

        //store the execution start time
        long threadExecutionStartTime = System.currentTimeMillis();

        boolean dataToHandle = false;

        try {
          // create the filer communication
          if (naFiler == null || m_netAppInfo.getUseDFMProxy().equalsIgnoreCase("true") == true) {
            // The finally block nulls naFiler after every cycle, so this branch is taken each time
            // and a fresh connection is opened per cycle whether or not the DFM proxy flag is set.
            naFiler = getNaServer();
          }

          // get the snapshot diff info
          dataToHandle |= naSnapshotDG.getSnapDiffInfo(m_IPAddress, naFiler, m_GPM, m_MockCallback);

          // check if this thread should stop
          if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
          }

          // Data is handed off only when the gatherer reported some; the parser is cleared below
          // in either case.
          if (dataToHandle == true) {
            m_GPM.handleParsedData(m_MockCallback, new String[]{"netapp_snapdiff_info"});
          }

          // clear the data in the mock data parser.
          m_MockParser.removeAllData();

          // write out the time it took to collect the info from the filer
          m_Logger.info("NetAppFilerSnapshotDiffAnalyzer: Total execution time for filer snap diff info gathering cycle (" +
                        m_IPAddress + ") -> " + (System.currentTimeMillis() - threadExecutionStartTime) +
                        " milliseconds.");

          // wait for m_FreqInSec seconds
          Thread.sleep(m_FreqInSec * 1000L);
        }
        finally {
          // close the filer connection if still open
          if (naFiler != null) {
            // Because the sleep is inside the try, this close runs only after the wait, so the
            // connection stays open through the sleep; an exception or interrupt during the cycle
            // also passes through here.
            m_Logger.info("NetAppFilerSnapshotDiffAnalyzer: " + " closing the filer connection");
            naFiler.close();
            naFiler = null;
          }
        }
      }
    }
    catch (UnknownHostException e) {
      // This catch sits outside the loop, so an unknown host ends the thread instead of retrying
      // on the next cycle; a critical trap reports it under the device identifier.
      m_Logger.debug("NetAppFilerSnapshotDiffAnalyzer: Unknown host: " + m_IPAddress);
      // Send a critical trap to the Health Status Overview Server about the unknown filer.
      Module.getTrapProvider().sendCriticalTrap(m_netAppInfo.getDeviceIdent(), "Unknown Host: " + m_IPAddress);
    }
    catch (InterruptedException ie) {
      // Catching InterruptedException clears the thread's interrupt status, so it is set again
      // here for code that checks it after run returns.
      Thread currThread = Thread.currentThread();
      currThread.interrupt();
      m_Logger.error(CLASS_NAME_PREFIX + currThread.getName() + " interrupted while in sleep of " + m_FreqInSec + " ms.");
    }
  }

}
