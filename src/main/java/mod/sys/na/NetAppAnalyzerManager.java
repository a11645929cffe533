/*
 * Builds and drives a set of analyzers for the configured storage devices, each paired with its
 * own mock callback and mock parser. At construction every device known to the owning module is
 * validated and, if online, given either a single discovery analyzer (operations-manager types) or
 * up to ten filer analyzers, all keyed by callback in one map. Start and stop walk that map, while
 * parsed data arriving through handleParsedData is routed by callback to its analyzer's
 * repository, which is refreshed and then persisted. Analyzers created for one device share a
 * single NetAppSharedInfo instance.
 */
package mod.sys.na;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.ParserMgr;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.constants.Constants;

import data.sys.na.NetAppConstants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import mod.sys.na.analyzers.NetAppAnalyzer;
import mod.sys.na.analyzers.filer.NetAppFilerAssetInfoAnalyzer;
import mod.sys.na.analyzers.filer.NetAppFilerConfigInfoAnalyzer;
import mod.sys.na.analyzers.filer.NetAppFilerDiscoveryAnalyzer;
import mod.sys.na.analyzers.filer.NetAppFilerPerfInfoAnalyzer;
import mod.sys.na.analyzers.filer.NetAppFilerSnapshotDiffAnalyzer;
import mod.sys.na.analyzers.filer.NetAppFilerStorageInfoAnalyzer;
import mod.sys.na.analyzers.san.NetAppSANConfigInfoAnalyzer;
import mod.sys.na.analyzers.san.NetAppSANPerfInfoAnalyzer;
import mod.sys.na.analyzers.san.NetAppSANStatusInfoAnalyzer;
import mod.sys.na.analyzers.san.NetAppSANStatusRollupInfoAnalyzer;
import mod.sys.na.analyzers.san.NetAppSANStorageInfoAnalyzer;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;

import org.apache.log4j.Logger;

//subscribe to different mocks
public class NetAppAnalyzerManager extends GenericParserSubModule implements NetAppConstants, Constants
{
	//********************************************************************************
	// Constants
	private static final String CLASS_NAME_PREFIX = "NetAppAnalyzerManager: ";

	//********************************************************************************
	// Member Variables

	private Logger m_Logger;
	/**
	 * Maps each MockCallback to the analyzer built for it; it is filled only during construction,
	 * so its contents are fixed before startSubModule runs. Callback names embed the device IP, so
	 * each device gets its own entries.
	 */
	private HashMap m_NetAppAnalyzers;

	//********************************************************************************
	// Constructors
	public NetAppAnalyzerManager(GenericParserModule genericParserModule, ParserMgr parserMgr)
	{
		super(genericParserModule, parserMgr);

		m_Logger = Logger.getLogger(NetAppAnalyzerManager.class.getName());
		m_NetAppAnalyzers = new HashMap();

		// Must follow the map's creation above, since building callbacks stores analyzers into it;
		// it also relies on the parent module already holding its device list.
		createMockCallbacksParsers();
	}

	//********************************************************************************
	// Abstract methods implementation
	@Override
	public final void startSubModule()
	{
		// HashMap iteration order is unspecified, so analyzers start in no particular order; a key
		// mapped to null is logged and skipped rather than aborting the remaining starts.
		Set netAppAnalyzersKeySet = m_NetAppAnalyzers.keySet();
		Iterator netAppAnalyzersKeyIter = netAppAnalyzersKeySet.iterator();
		while(netAppAnalyzersKeyIter.hasNext())
		{
			MockCallback tmpNetAppAnalyzerKey = (MockCallback) netAppAnalyzersKeyIter.next();

			NetAppAnalyzer tmpNetAppAnalyzer = (NetAppAnalyzer) m_NetAppAnalyzers.get(tmpNetAppAnalyzerKey);
			if(tmpNetAppAnalyzer != null)
			{
				tmpNetAppAnalyzer.startAnalyzer();
			}
			else
			{
				m_Logger.error(CLASS_NAME_PREFIX + "Null returned for key -> " + tmpNetAppAnalyzerKey.getName());
			}
		}
	}

	@Override
	public final void stopSubModule()
	{
		// Stops every analyzer in the same unordered way as startSubModule; null entries are
		// logged and skipped.
		Set netAppAnalyzersKeySet = m_NetAppAnalyzers.keySet();
		Iterator netAppAnalyzersKeyIter = netAppAnalyzersKeySet.iterator();
		while(netAppAnalyzersKeyIter.hasNext())
		{
			MockCallback tmpNetAppAnalyzerKey = (MockCallback) netAppAnalyzersKeyIter.next();

			NetAppAnalyzer tmpNetAppAnalyzer = (NetAppAnalyzer) m_NetAppAnalyzers.get(tmpNetAppAnalyzerKey);
			if(tmpNetAppAnalyzer != null)
			{
				tmpNetAppAnalyzer.stopAnalyzer();
			}
			else
			{
				m_Logger.error(CLASS_NAME_PREFIX + "Null returned for key -> " + tmpNetAppAnalyzerKey.getName());
			}
		}
	}

	/**
	 * Called when a mock parser has produced records; the callback itself is the lookup key, so
	 * only callbacks created in this class reach an analyzer. recordNames and isParserFinished are
	 * not consulted here.
	 */
	public final void handleParsedData(Callback cb, String[] recordNames, boolean isParserFinished)
	{
		if(m_Logger.isDebugEnabled())
		{
			m_Logger.debug(CLASS_NAME_PREFIX + "Callback -> " + cb.getName());
		}

		NetAppAnalyzer tmpNetAppAnalyzer = (NetAppAnalyzer) m_NetAppAnalyzers.get(cb);
		if(tmpNetAppAnalyzer != null)
		{
			// Refresh comes before persist: the analyzer's repository is first updated from this
			// callback and then written out.
			m_GenericParserModule.refreshRepository(cb, tmpNetAppAnalyzer.getRepositoryId());

			if(tmpNetAppAnalyzer instanceof NetAppSANPerfInfoAnalyzer && tmpNetAppAnalyzer instanceof NetAppFilerPerfInfoAnalyzer)
			{
				m_GenericParserModule.persistRepository(tmpNetAppAnalyzer.getRepositoryId());
			}
			else
			{
				m_GenericParserModule.persistRepository(tmpNetAppAnalyzer.getRepositoryId());
			}
		}
		else
		{
			// A callback with no map entry is logged and otherwise ignored.
			m_Logger.error(CLASS_NAME_PREFIX + "No NetApp filer analyzer was found to be associated with callback -> " + cb.getName());
		}

	}

	//********************************************************************************
	// Internal Logic
	private boolean isNetAppInfoValid(NetAppInfo device)
	{
		// Starts false so any device type outside the two operations-manager and two filer type
		// strings is rejected without any log message.
		boolean valid = false;
		String deviceType = device.getDeviceType();

		//Check if this is a filer or ops manager
		if("NetApp Operations Manager".equals(deviceType) || "IBM N Series Operations Manager".equals(deviceType))
		{

			// Operations-manager devices need only connection details, identity, status and the
			// discovery frequency; the per-table frequencies are not checked for them.
			if( device.getDeviceIP() != null &&
				device.getDeviceIdent() != null &&
				device.getDiscoverFreqInSec() != null &&
				device.getPassword() != null &&
				device.getStatus() != null &&
				device.getTransportType() != null &&
				device.getUserName() != null)
			{
				m_Logger.info(CLASS_NAME_PREFIX + "Creating analyzer for Operations manager with DeviceID = " + device.getDeviceIdent() + " with settings:");
				m_Logger.info(CLASS_NAME_PREFIX + device.toString());
				valid = true;
			}
			else
			{
				m_Logger.error(CLASS_NAME_PREFIX + "At least one piece of Ops Manager information was missing(null):");
				m_Logger.error(CLASS_NAME_PREFIX + device.toString());
				valid = false;
			}
		}
		else if("NetApp".equals(deviceType) || "IBM System Storage N Series".equals(deviceType))
		{

			// Filer devices must supply every per-table frequency, which covers the five values
			// createMockCallbacksForNetApp unboxes into longs; the SAN license value is not
			// required here.
			if( device.getStatus() != null && //"online"
				device.getDeviceIP() != null &&	//IP address
				device.getUserName() != null &&	//Administrator user name
				device.getAssetFreqInSec() != null &&
				device.getConfigFreqInSec() != null &&
				device.getPerfFreqInSec() != null &&
				device.getStatusFreqInSec() != null &&
				device.getPassword() != null &&
				device.getAggrPerfFreqInSec() != null &&
				device.getStorageFreqInSec() != null &&
				device.getTransportType() != null &&
				device.getUseDFMProxy() != null &&
				device.getDeviceIdent() != null
			)
			{
				//All fields are ok, proceed to instantiate mock callbacks and NetAppAnalyzers
				m_Logger.info(CLASS_NAME_PREFIX + "Creating analyzer for NetApp filer with DeviceID = " + device.getDeviceIdent() + " with settings:");
				m_Logger.info(CLASS_NAME_PREFIX + device.toString());

				valid = true;
			}
			else
			{
				m_Logger.error(CLASS_NAME_PREFIX + "At least one piece of NetApp filer information was missing(null):");
				m_Logger.error(CLASS_NAME_PREFIX + device.toString());
				valid = false;
			}

		}

		return valid;
	}

	private void createMockCallbacksParsers()
	{
		//setup a new parser for each netapp device
		Set names = m_GenericParserModule.getDeviceNames();
		Iterator nameIter = names.iterator();

		NetAppSharedInfo netAppSharedInfo = null;

		while(nameIter.hasNext())
		{
			String devName = (String)nameIter.next();

			// A new NetAppSharedInfo per loop pass means analyzers of one device share state and
			// analyzers of different devices never do.
			netAppSharedInfo = new NetAppSharedInfo();
			NetAppInfo tmpNetAppInfo = (NetAppInfo)m_GenericParserModule.getDevice(devName);

			if(m_Logger.isDebugEnabled())
			{
				m_Logger.debug(" NetApp Information" + tmpNetAppInfo.toString());
			}

			// Validity is tested first so getStatus is known non-null before equals is called; any
			// status other than exactly "online" leaves the device without analyzers.
			if(isNetAppInfoValid(tmpNetAppInfo) && tmpNetAppInfo.getStatus().equals("online"))
			{
				//Check to see if it's an ops manager or filer
				if(!"NetApp Operations Manager".equals(tmpNetAppInfo.getDeviceType()) && !"IBM N Series Operations Manager".equals(tmpNetAppInfo.getDeviceType()))
				{
					//Filer
					createMockCallbacksForNetApp(tmpNetAppInfo, netAppSharedInfo);
				}
				else
				{
					//Ops Manager
					createMockCallbacksForOpsManager(tmpNetAppInfo, netAppSharedInfo);
				}
			}
		}
	}

	/**
	 * Gives an operations-manager device one discovery analyzer, provided its discovery frequency
	 * is positive; for example a frequency of 0 or -1 only logs a warning and adds nothing to the
	 * map.
	 */
	private void createMockCallbacksForOpsManager(NetAppInfo tmpNetAppInfo, NetAppSharedInfo netAppSharedInfo)
	{
		//Check to make sure the discovery frequency is set > 0. If <= 0, do not create anything for OpsManager
		long filersDiscoveryFrequency = tmpNetAppInfo.getDiscoverFreqInSec();
		if(filersDiscoveryFrequency > 0)
		{
			MockCallback mockCallBack = null;
			MockParser mockParser = null;

			//This analyzer is responsible for discovering NetApp filers ONLY!
			mockCallBack = m_ParserMgr.createMockCallback(m_GenericParserModule, "FilerDiscoveryAnalyzer_" + tmpNetAppInfo.getDeviceIP());
			mockParser = m_ParserMgr.getMockParser(mockCallBack);
			// The analyzer is registered first; rollup is then disabled and aggregation frequency
			// set to 0 on the parser it was given.
			m_NetAppAnalyzers.put(mockCallBack, new NetAppFilerDiscoveryAnalyzer(m_GenericParserModule, this, mockCallBack, mockParser, tmpNetAppInfo, netAppSharedInfo));

			mockParser.getConfigParserSettings().setIsRollupOn(false);
			mockParser.getConfigParserSettings().setAggregationFreqInSecs(0);
		}
		else
		{
			m_Logger.warn(CLASS_NAME_PREFIX + "Discovery Frequency <= 0, Discovery analyzer will NOT be started for OpsManager with IP address -> " + tmpNetAppInfo.getDeviceIP());
		}
	}

	/**
	 * Creates filer analyzers grouped by the five per-table frequencies; a group whose frequency
	 * is 0 or less is skipped with a warning. With the SAN license and all frequencies positive a
	 * filer gets ten analyzers (config 2, perf 2, status 2, asset 1, storage 3); without it,
	 * seven, because the SAN config, perf and storage analyzers are dropped.
	 */
	private void createMockCallbacksForNetApp(NetAppInfo tmpNetAppInfo, NetAppSharedInfo netAppSharedInfo)
	{
		String tmpIPAddress = tmpNetAppInfo.getDeviceIP();

		long tmpAssetFreqInSec = tmpNetAppInfo.getAssetFreqInSec();
		long tmpConfigFreqInSec = tmpNetAppInfo.getConfigFreqInSec();
		long tmpPerfFreqInSec = tmpNetAppInfo.getPerfFreqInSec();
		long tmpStatusFreqInSec = tmpNetAppInfo.getStatusFreqInSec();
		long tmpStrgFreqInSec = tmpNetAppInfo.getStorageFreqInSec();
		// Boolean.valueOf(String) yields true only for "true" ignoring case, so a null or any
		// other license value means no SAN analyzers.
		boolean tmpSanLicense = Boolean.valueOf(tmpNetAppInfo.getSanLicense()).booleanValue();
		MockCallback tmpConfigMC;
		MockParser tmpConfigMP;

		if(tmpConfigFreqInSec > 0)
		{
			tmpConfigMC = null;
			tmpConfigMP = null;

			if(tmpSanLicense)
			{
				tmpConfigMC = m_ParserMgr.createMockCallback(m_GenericParserModule , "SANConfigInfoAnalyzer_" + tmpIPAddress);
				tmpConfigMP = m_ParserMgr.getMockParser(tmpConfigMC);

				tmpConfigMP.getConfigParserSettings().setIsRollupOn(false);
				tmpConfigMP.getConfigParserSettings().setAggregationFreqInSecs(0);

				m_NetAppAnalyzers.put(tmpConfigMC,  new NetAppSANConfigInfoAnalyzer(m_GenericParserModule, this, tmpConfigMC, tmpConfigMP, netAppSharedInfo, tmpNetAppInfo));
			}

			// Reuses the same locals; the SAN config entry is already in the map, so overwriting
			// the variables does not lose it.
			tmpConfigMC = m_ParserMgr.createMockCallback(m_GenericParserModule, "FilerConfigInfoAnalyzer_" + tmpIPAddress);
			tmpConfigMP = m_ParserMgr.getMockParser(tmpConfigMC);

			tmpConfigMP.getConfigParserSettings().setIsRollupOn(false);
			tmpConfigMP.getConfigParserSettings().setAggregationFreqInSecs(0);

			//This analyzer is responsible for all NetApp filer config analysis
			m_NetAppAnalyzers.put(tmpConfigMC,  new NetAppFilerConfigInfoAnalyzer(m_GenericParserModule, this, tmpConfigMC, tmpConfigMP, netAppSharedInfo, tmpNetAppInfo));
		}
		else
		{
			m_Logger.warn(CLASS_NAME_PREFIX + "Configuration info frequency <= 0, Configuration analyzer will NOT be started for NetApp filer with IP address -> " + tmpIPAddress);
		}

		if(tmpPerfFreqInSec > 0)
		{
			MockCallback tmpPerfMC = null;
			MockParser tmpPerfMP = null;

			//Performance Table Logic
			if(tmpSanLicense)
			{
				tmpPerfMC = m_ParserMgr.createMockCallback(m_GenericParserModule ,"SANPerfInfoAnalyzer_" + tmpIPAddress);
				tmpPerfMP = m_ParserMgr.getMockParser(tmpPerfMC);

				// Performance parsers have rollup enabled, unlike the config parsers; every parser
				// in this method keeps aggregation frequency 0.
				tmpPerfMP.getConfigParserSettings().setIsRollupOn(true);
				tmpPerfMP.getConfigParserSettings().setAggregationFreqInSecs(0);

				m_NetAppAnalyzers.put(tmpPerfMC,  new NetAppSANPerfInfoAnalyzer(m_GenericParserModule, this, tmpPerfMC, tmpPerfMP, netAppSharedInfo, tmpNetAppInfo));
			}

			tmpPerfMC = m_ParserMgr.createMockCallback(m_GenericParserModule, "FilerPerfInfoAnalyzer_" + tmpIPAddress);
			tmpPerfMP = m_ParserMgr.getMockParser(tmpPerfMC);

			tmpPerfMP.getConfigParserSettings().setIsRollupOn(true);
			tmpPerfMP.getConfigParserSettings().setAggregationFreqInSecs(0);

			//This analyzer is responsible for all NetApp filer Perf analysis
			m_NetAppAnalyzers.put(tmpPerfMC,  new NetAppFilerPerfInfoAnalyzer(m_GenericParserModule, this, tmpPerfMC, tmpPerfMP, netAppSharedInfo, tmpNetAppInfo));
		}
		else
		{
			m_Logger.warn(CLASS_NAME_PREFIX + "Performance info frequency <= 0, Performance analyzer will NOT be started for NetApp filer with IP address -> " + tmpIPAddress);
		}

		if(tmpStatusFreqInSec > 0)
		{
			//Status Table Logic
			MockCallback tmpStatusMC = null;
			MockParser tmpStatusMP = null;

			// Status always gets two analyzers regardless of license, a rollup-enabled one and a
			// non-rollup one, created under distinct callback names.
			tmpStatusMC = m_ParserMgr.createMockCallback(m_GenericParserModule, "SANStatusInfoAnalyzer_Snapmirror" + tmpIPAddress);
			tmpStatusMP = m_ParserMgr.getMockParser(tmpStatusMC);
			tmpStatusMP.getConfigParserSettings().setIsRollupOn(true);
			tmpStatusMP.getConfigParserSettings().setAggregationFreqInSecs(0);

			m_NetAppAnalyzers.put(tmpStatusMC,  new NetAppSANStatusRollupInfoAnalyzer(m_GenericParserModule, this, tmpStatusMC, tmpStatusMP, netAppSharedInfo, tmpNetAppInfo));

			tmpStatusMC = m_ParserMgr.createMockCallback(m_GenericParserModule, "SANStatusInfoAnalyzer_" + tmpIPAddress);
			tmpStatusMP = m_ParserMgr.getMockParser(tmpStatusMC);
			tmpStatusMP.getConfigParserSettings().setIsRollupOn(false);
			tmpStatusMP.getConfigParserSettings().setAggregationFreqInSecs(0);

			m_NetAppAnalyzers.put(tmpStatusMC,  new NetAppSANStatusInfoAnalyzer(m_GenericParserModule, this, tmpStatusMC, tmpStatusMP, netAppSharedInfo, tmpNetAppInfo));
		}
		else
		{
			m_Logger.warn(CLASS_NAME_PREFIX + "Status info frequency <= 0, Status Analyzer will NOT be started for NetApp filer with IP address -> " + tmpIPAddress);
		}

		if(tmpAssetFreqInSec > 0)
		{
			//Asset table Logic
			MockCallback tmpPerfMC = m_ParserMgr.createMockCallback(m_GenericParserModule, "FilerAssetInfoAnalyzer_" + tmpIPAddress);
			MockParser tmpPerfMP = m_ParserMgr.getMockParser(tmpPerfMC);

			tmpPerfMP.getConfigParserSettings().setIsRollupOn(false);
			tmpPerfMP.getConfigParserSettings().setAggregationFreqInSecs(0);

			//This analyzer is responsible for all NetApp filer Asset analysis
			m_NetAppAnalyzers.put(tmpPerfMC,  new NetAppFilerAssetInfoAnalyzer(m_GenericParserModule, this, tmpPerfMC, tmpPerfMP, netAppSharedInfo, tmpNetAppInfo));
		}
		else
		{
			m_Logger.warn(CLASS_NAME_PREFIX + "Asset info frequency <= 0, Asset analyzer will NOT be started for NetApp filer with IP address -> " + tmpIPAddress);
		}

		if(tmpStrgFreqInSec > 0)
		{
			//Storage Table Logic
			MockCallback tmpStrgMC = null;
			MockParser tmpStrgMP = null;

			//Filer storage info analyzer
			tmpStrgMC = m_ParserMgr.createMockCallback(m_GenericParserModule, "FilerStorageInfoAnalyzer_" + tmpIPAddress);
			tmpStrgMP = m_ParserMgr.getMockParser(tmpStrgMC);

			tmpStrgMP.getConfigParserSettings().setIsRollupOn(true);
			tmpStrgMP.getConfigParserSettings().setAggregationFreqInSecs(0);

			m_NetAppAnalyzers.put(tmpStrgMC,  new NetAppFilerStorageInfoAnalyzer(m_GenericParserModule, this, tmpStrgMC, tmpStrgMP, netAppSharedInfo, tmpNetAppInfo));

			//Filer Snap Diff analyzer
			tmpStrgMC = m_ParserMgr.createMockCallback(m_GenericParserModule, "SnapDiffAnalyzer_" + tmpIPAddress);
			tmpStrgMP = m_ParserMgr.getMockParser(tmpStrgMC);

			tmpStrgMP.getConfigParserSettings().setIsRollupOn(false);
			tmpStrgMP.getConfigParserSettings().setAggregationFreqInSecs(0);

			m_NetAppAnalyzers.put(tmpStrgMC,  new NetAppFilerSnapshotDiffAnalyzer(m_GenericParserModule, this, tmpStrgMC, tmpStrgMP, netAppSharedInfo, tmpNetAppInfo));

			//SAN analyzer
			if(tmpSanLicense)
			{
				tmpStrgMC = m_ParserMgr.createMockCallback(m_GenericParserModule, "SANStorageInfoAnalyzer_" + tmpIPAddress);
				tmpStrgMP = m_ParserMgr.getMockParser(tmpStrgMC);

				tmpStrgMP.getConfigParserSettings().setIsRollupOn(true);
				tmpStrgMP.getConfigParserSettings().setAggregationFreqInSecs(0);

				//This analyzer is responsible for all NetApp SAN Storage analysis
				m_NetAppAnalyzers.put(tmpStrgMC,  new NetAppSANStorageInfoAnalyzer(m_GenericParserModule, this, tmpStrgMC, tmpStrgMP, netAppSharedInfo, tmpNetAppInfo));

			}
		}
		else
		{
			m_Logger.warn(CLASS_NAME_PREFIX + "Storage info frequency <= 0, Storage analyzer will NOT be started for NetApp filer with IP address -> " + tmpIPAddress);
		}
	}
}
