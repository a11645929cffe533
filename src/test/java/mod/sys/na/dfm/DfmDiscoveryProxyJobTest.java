package mod.sys.na.dfm;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.tektools.agent.parser.GenericParserModule;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import mod.sys.na.ModuleRun;

import org.junit.After;
import org.junit.Test;

/**
 * Operations Manager discovery (dfm-about, group-member-list-iter-*) and collection of a filer through the
 * Operations Manager's api-proxy, with the secondary Operations Manager taking over from a primary that is down.
 */
public class DfmDiscoveryProxyJobTest
{
	private final List<HttpServer> servers = new ArrayList<>();
	private GenericParserModule module;

	@After
	public void stop() throws Exception
	{
		ModuleRun.stop(module, servers.toArray(new HttpServer[0]));
	}

	/** The sample Operations Manager: its details, a filer already known (linked) and a new one (added as a NetApp device). */
	@Test
	public void discoveryStoresTheOperationsManagerAndItsTwoFilers() throws Exception
	{
		ModuleRun.resetDatabase();
		servers.add(ModuleRun.startFiler("127.0.13.1", 8088, new File("stubs/filer-data/dfm")));
		Properties settings = opsManager("NetApp Operations Manager", "127.0.13.1", 600);
		settings.putAll(ModuleRun.filer("filer2", 132, "127.0.0.4"));
		module = ModuleRun.start(settings);

		assertEquals(2, ModuleRun.await(2, 30000, "SELECT * FROM netapp_dfm_relationship").size());
		assertEquals(List.of("131 4.0.2 1-50-000123 dfm1 Linux 2.6.18 250 4 8192"), ModuleRun.strings("SELECT * FROM netapp_dfm_asset"));
		assertEquals(List.of("131 132 127.0.0.4 filer2 NetApp", "131 133 127.0.0.5 filer3 NetApp"), ModuleRun.strings("SELECT r.dfmid, r.netappid,"
			+ " d.DeviceIPAddress, d.DeviceHostName, d.HostOS FROM netapp_dfm_relationship r JOIN devices d ON d.DeviceId=r.netappid ORDER BY 2"));
	}

	/** An IBM Operations Manager adds N Series filers; the next discovery links only the filers still listed, adding none twice. */
	@Test
	public void ibmOperationsManagerAddsNSeriesFilersAndRediscoveryRelinks() throws Exception
	{
		ModuleRun.resetDatabase();
		File data = ModuleRun.copyData("dfm");
		servers.add(ModuleRun.startFiler("127.0.13.11", 8088, data));
		module = ModuleRun.start(opsManager("IBM N Series Operations Manager", "127.0.13.11", 2));
		assertEquals(2, ModuleRun.await(2, 30000, "SELECT * FROM netapp_dfm_relationship WHERE dfmid=131").size());
		assertEquals(List.of("131 dfm1"), ModuleRun.strings("SELECT deviceId, hostname FROM netapp_dfm_asset"));

		File members = new File(data, "group-member-list-iter-next.xml");
		String text = Files.readString(members.toPath());
		Files.writeString(members.toPath(), text.substring(0, text.indexOf("<group-member-info>")) + text.substring(text.indexOf("</group-member-info>") + 20));
		// a cycle links filer2 first, so only a cycle after the change leaves filer3 alone
		assertEquals(1, ModuleRun.await(1, 30000, "SELECT 1 FROM netapp_dfm_relationship r JOIN devices d ON d.DeviceId=r.netappid"
			+ " WHERE d.DeviceIPAddress='127.0.0.5' AND (SELECT COUNT(*) FROM netapp_dfm_relationship)=1").size());
		module.stopModule();
		assertEquals(List.of("127.0.0.4 filer2 IBM System Storage N Series", "127.0.0.5 filer3 IBM System Storage N Series"),
			ModuleRun.strings("SELECT DeviceIPAddress, DeviceHostName, HostOSName FROM devices WHERE DeviceId<>131 ORDER BY 1"));
	}

	/** Through a primary that answers (the secondary, down, is not used) a storage cycle stores the volume rows of a direct one. */
	@Test
	public void proxiedStorageCycleStoresTheSameVolumeRowsAsADirectOne() throws Exception
	{
		ModuleRun.resetDatabase();
		servers.add(ModuleRun.startFiler("127.0.13.21", 8088, dfmData("127.0.13.22")));
		servers.add(ModuleRun.startFiler("127.0.13.23", 80, new File("stubs/filer-data/filer")));
		Properties settings = ModuleRun.filer("direct", 133, "127.0.13.23", "storageFreqInSec=600", "sanLicense=false");
		settings.putAll(proxied("proxied", 134, "127.0.13.22", "127.0.13.21", "127.0.13.24"));
		module = ModuleRun.start(settings);

		List<String> direct = volumes(133);
		assertEquals(7, direct.size());
		assertEquals(direct, volumes(134));
	}

	@Test
	public void primaryDownAndSecondaryUpStillCollects() throws Exception
	{
		ModuleRun.resetDatabase();
		servers.add(ModuleRun.startFiler("127.0.13.25", 8088, dfmData("127.0.13.26")));
		module = ModuleRun.start(proxied("proxied", 135, "127.0.13.26", "127.0.13.27", "127.0.13.25"));

		assertEquals(List.of("tradvol 4096 1024 3072 trad", "vol0 20480 5120 15360 flex", "vol1 102400 40960 61440 flex", "vol2 10240 0 10240 flex"),
			volumes(135).stream().filter(v -> !v.contains(".snapshot")).toList());
	}

	private static Properties opsManager(String type, String ip, int discoverFreqInSec)
	{
		Properties p = ModuleRun.filer("dfm1", 131, ip);
		p.setProperty("Devices.dfm1.deviceType", type);
		p.setProperty("Devices.dfm1.opsManagerPort", "8088");
		p.setProperty("Devices.dfm1.discoverFreqInSec", String.valueOf(discoverFreqInSec));
		// a setting of filers only: an Operations Manager's settings need not have it
		p.remove("Devices.dfm1.useDFMProxy");
		return p;
	}

	/** A filer collected through the Operations Manager at dfmIp (secondary: secondaryIp), storage job only. */
	private static Properties proxied(String name, int ident, String ip, String dfmIp, String secondaryIp)
	{
		return ModuleRun.filer(name, ident, ip, "storageFreqInSec=600", "sanLicense=false", "useDFMProxy=true", "dfmIPAddress=" + dfmIp,
			"secondaryDFMIP=" + secondaryIp);
	}

	/** A copy of the Operations Manager data whose proxy target filerIp answers with the sample filer's data. */
	private static File dfmData(String filerIp) throws Exception
	{
		File data = ModuleRun.copyData("dfm");
		Files.createSymbolicLink(new File(data, "targets/" + filerIp).toPath(), new File("stubs/filer-data/filer").getAbsoluteFile().toPath());
		return data;
	}

	/** "name total used free MB type" of the device's volumes and their snapshot areas, once all 7 are stored. */
	private static List<String> volumes(int deviceId) throws Exception
	{
		String sql = "SELECT u.FileSystemId, u.TotalMB, u.UsedMB, u.FreeMB, a.volumeType FROM ent_host_disk_usage_current u LEFT JOIN"
			+ " netapp_volumes_to_aggregates_current a ON a.deviceId=u.DeviceId AND a.FileSystemId=u.FileSystemId WHERE u.DeviceId=? AND u.spType='FS'"
			+ " ORDER BY 1";
		ModuleRun.await(4, 30000, "SELECT * FROM netapp_volumes_to_aggregates_current WHERE deviceId=? AND FileSystemId NOT LIKE '%.snapshot'", deviceId);
		ModuleRun.await(7, 30000, sql, deviceId);
		return ModuleRun.strings(sql, deviceId);
	}
}
