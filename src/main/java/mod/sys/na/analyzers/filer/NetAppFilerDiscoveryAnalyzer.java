/*
 * Runs a repeating discovery cycle for one device. The constructor builds a container for two data
 * object classes, tags it with the device IP and registers it with the parser module under the
 * repository id. run() adds two records to the shared mock parser and binds each record to one of
 * those classes. Each pass then opens a connection and lets the discovery helper fill both
 * records. If either call produced data, the records go to the parser module. The parser is then
 * cleared, the thread sleeps, and the connection is closed.
 */
package mod.sys.na.analyzers.filer;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.kernel.Module;

import data.sys.na.datamodel.containers.discovery.NetAppDiscoveryContainer;
import data.sys.na.datamodel.dmo.dfm.DFMDetailsDO;
import data.sys.na.datamodel.dmo.dfm.DiscoveredNetAppsDO;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import mod.sys.na.analyzers.NetAppAnalyzer;
import mod.sys.na.dfm.NetAppFilerDiscovery;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;

import netapp.manage.NaServer;

import org.apache.log4j.Logger;

public class NetAppFilerDiscoveryAnalyzer extends NetAppAnalyzer
{
	private Logger m_Logger =	Logger.getLogger(NetAppFilerDiscoveryAnalyzer.class.getName());
	private static final String CLASS_NAME_PREFIX	= "NetAppFilerDiscoveryAnalyzer: ";

	//-----------------------------------------------------------------------
	//
	//Method NetAppFilerDiscoveryAnalyzer
	//
	//-----------------------------------------------------------------------
	public NetAppFilerDiscoveryAnalyzer(GenericParserModule gpm,
										GenericParserSubModule gpsm,
										MockCallback mc,
										MockParser mp,
										NetAppInfo netAppInfo,
										NetAppSharedInfo netAppSharedInfo)
	{
		super(gpm, gpsm, mc, mp, netAppSharedInfo, "NetAppFilerDiscoveryAnalyzer", netAppInfo );
		
        // Maps each data object class to an array holding only that same class, and the container
        // is configured from this map; every class here needs a matching record bound in run().
        Map definition = new HashMap();
		
		definition.put(DFMDetailsDO.class,
					   new Class[]{DFMDetailsDO.class});
		definition.put(DiscoveredNetAppsDO.class,
					   new Class[]{DiscoveredNetAppsDO.class});

		m_Container	= new NetAppDiscoveryContainer();
		m_Container.useDefinition(definition);

		((NetAppDiscoveryContainer)m_Container).setIPAddress(m_IPAddress);
		m_GPM.registerContainer(m_Container, getRepositoryId());

		stampContainer(m_Container);
	}

	//-----------------------------------------------------------------------
	//
	//Method run
	//
	//-----------------------------------------------------------------------
	@Override
	public void run()
	{
		// The helper writes its rows into m_MockParser, so the record names added below must be
		// the ones it fills.
		NetAppFilerDiscovery netAppFilersDiscovery = new NetAppFilerDiscovery(m_MockParser);
		NaServer naServer  = null;

		m_MockParser.addRecord("dfm-about");
		m_MockParser.addRecord("netapp_discovery");

		try
		{
			m_MockParser.setObjectDefinitionForRecord("dfm-about",
													  "data.sys.na.datamodel.dmo.dfm.DFMDetailsDO");
			m_MockParser.setObjectDefinitionForRecord("netapp_discovery",
													  "data.sys.na.datamodel.dmo.dfm.DiscoveredNetAppsDO");
		}
		catch (Exception e)
		{
			// A failure here is only redirected, and the loop below still starts.
			Module.redirectException(e);
		}
		
		try
		{
			while(m_ContinueRunning)
			{
				if( Thread.currentThread().isInterrupted() )
					throw new InterruptedException();
			
				long threadExecutionStartTime = System.currentTimeMillis();

				try
				{
					// A connection is obtained on every pass, since the previous one is closed
					// and cleared at the end of each pass.
					if( naServer == null || "true".equalsIgnoreCase(m_netAppInfo.getUseDFMProxy()) )
					{
						naServer = getNaServer();
					}
					// The flag is combined with |=, which always evaluates the right side, so both
					// discovery calls run every pass and either one returning true is enough to
					// hand the records on.
					boolean dataToHandle = false;
	
					dataToHandle |= netAppFilersDiscovery.getDFMDetails(naServer);
	
					// These checks let an interrupt end the loop between the remote calls instead
					// of only during the sleep.
					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();
					
					dataToHandle |= netAppFilersDiscovery.discoverNetApps(naServer);
					
					if( Thread.currentThread().isInterrupted() )
						throw new InterruptedException();
					
					if(dataToHandle)
					{
						m_GPM.handleParsedData(m_MockCallback,
											   new String[] {"dfm-about",
															 "netapp_discovery"});
					}
					// Runs whether or not data was handled, so each pass starts with empty
					// records.
					m_MockParser.removeAllData();
				
					m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for NetApp Discovery gathering cycle (" + m_IPAddress + ") -> " + (System.currentTimeMillis() - threadExecutionStartTime) + " milliseconds.");
	
					// m_DiscoverFrequency is in seconds, for example 300 gives 300000 ms; the
					// sleep is inside the try, so the connection stays open until the sleep ends.
					Thread.sleep(m_DiscoverFrequency * 1000L);
				}
				finally
				{
					// Runs after every pass and on any exception, so the connection is closed and
					// cleared before the next pass or before run() exits.
					if( naServer != null )
					{
						m_Logger.info(CLASS_NAME_PREFIX + " closing the filer connection");
						naServer.close();
						naServer = null;
					}
				
				}
			}
		}
		catch(UnknownHostException e)
		{
			// An unknown host from any pass ends the loop for good, after a critical trap is sent
			// for the device.
			m_Logger.debug(CLASS_NAME_PREFIX + "Unknown host: " + m_IPAddress);
			Module.getTrapProvider().sendCriticalTrap(m_netAppInfo.getDeviceIdent(), "Unknown Host: " + m_IPAddress);
		}
		catch( InterruptedException ie )
		{
			// Sets the interrupt flag again, because Thread.sleep clears it when it throws, so
			// code above this thread can still see the stop request.
			Thread currThread = Thread.currentThread();
			currThread.interrupt();

			m_Logger.error(CLASS_NAME_PREFIX + currThread.getName() + " interrupted while in sleep of " + m_DiscoverFrequency + " ms.");
		}
	}
}
