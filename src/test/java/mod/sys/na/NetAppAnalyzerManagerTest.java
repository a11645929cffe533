/*
 * Starts the module with four devices in one settings set, checks by live thread names which
 * analyzer threads run for each device address, then checks that stopModule ends them all. Each
 * device starts from the same ModuleRun.filer settings with every frequency at 1 s; one is then
 * set offline, one loses its user name, and one gets storage frequency 0 and no SAN licence.
 */
package mod.sys.na;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tektools.agent.parser.GenericParserModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class NetAppAnalyzerManagerTest
{
	private static final String ALL = "127.0.3.1", OFFLINE = "127.0.3.2", NO_USER = "127.0.3.3", NO_STORAGE = "127.0.3.4";

	@Test
	public void analyzersFollowStatusSettingsAndFrequenciesAndStopEndsThem() throws Exception
	{
		ModuleRun.resetDatabase();
		String[] freqs = {"assetFreqInSec=1", "configFreqInSec=1", "perfFreqInSec=1", "statusFreqInSec=1", "aggrPerfFreqInSec=1", "storageFreqInSec=1"};
		Properties settings = ModuleRun.filer("all", 31, ALL, freqs);
		settings.putAll(ModuleRun.filer("offline", 32, OFFLINE, freqs));
		settings.setProperty("Devices.offline.status", "offline");
		settings.putAll(ModuleRun.filer("nouser", 33, NO_USER, freqs));
		settings.remove("Devices.nouser.userName");
		settings.putAll(ModuleRun.filer("nostorage", 34, NO_STORAGE, freqs));
		settings.setProperty("Devices.nostorage.storageFreqInSec", "0");
		settings.setProperty("Devices.nostorage.sanLicense", "false");

		GenericParserModule module = ModuleRun.start(settings);
		try
		{
			// All four devices get a row, including the offline one and the one without a user.
			assertEquals(4, ModuleRun.rows("SELECT DeviceId FROM devices WHERE AgentTypeId='401'").size());
			// NetAppSANStatusInfoAnalyzer is listed twice because two live threads carry that name
			// for the address.
			assertEquals(List.of("NetAppFilerAssetInfoAnalyzer", "NetAppFilerConfigInfoAnalyzer", "NetAppFilerPerfInfoAnalyzer",
				"NetAppFilerSnapshotDiffAnalyzer", "NetAppFilerStorageInfoAnalyzer", "NetAppSANConfigInfoAnalyzer", "NetAppSANPerfInfoAnalyzer",
				"NetAppSANStatusInfoAnalyzer", "NetAppSANStatusInfoAnalyzer", "NetAppSANStorageInfoAnalyzer"), analyzers(ALL));
			assertEquals(List.of(), analyzers(OFFLINE));
			assertEquals(List.of(), analyzers(NO_USER));
			assertEquals(List.of("NetAppFilerAssetInfoAnalyzer", "NetAppFilerConfigInfoAnalyzer", "NetAppFilerPerfInfoAnalyzer",
				"NetAppSANStatusInfoAnalyzer", "NetAppSANStatusInfoAnalyzer"), analyzers(NO_STORAGE));
		}
		finally
		{
			module.stopModule();
		}
		// The threads end after stopModule returns, so this polls every 200 ms for up to 10 s
		// before asserting.
		long end = System.currentTimeMillis() + 10000;
		while ((analyzers(ALL).size() + analyzers(NO_STORAGE).size()) > 0 && System.currentTimeMillis() < end)
		{
			Thread.sleep(200);
		}
		assertTrue(analyzers(ALL).isEmpty() && analyzers(NO_STORAGE).isEmpty());
	}

	private static List<String> analyzers(String ip)
	{
		List<String> names = new ArrayList<>();
		for (Thread thread : Thread.getAllStackTraces().keySet())
		{
			if (thread.isAlive() && thread.getName().endsWith("_" + ip))
			{
				// Keeps the thread name without its "_" + ip suffix; sorting makes the comparison
				// with the expected lists independent of the order in which threads are
				// enumerated.
				names.add(thread.getName().substring(0, thread.getName().length() - ip.length() - 1));
			}
		}
		Collections.sort(names);
		return names;
	}
}
