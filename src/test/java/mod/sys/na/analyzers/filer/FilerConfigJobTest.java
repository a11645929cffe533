package mod.sys.na.analyzers.filer;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.tektools.agent.parser.GenericParserModule;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import mod.sys.na.ModuleRun;

import org.junit.After;
import org.junit.Test;

/**
 * The filer configuration job: one cycle against the filer stand-in writes the shares of the filer and of its
 * vfilers, the volume options, the snapvault and snapshot schedules and the job summary.
 */
public class FilerConfigJobTest
{
	private HttpServer server;
	private GenericParserModule module;

	@After
	public void stop() throws Exception
	{
		ModuleRun.stop(module, server);
	}

	@Test
	public void oneCycleWritesSharesOptionsAndSchedules() throws Exception
	{
		reset("127.0.6.1", 61);
		runCycle(new File("stubs/filer-data/filer"), "127.0.6.1", 61);

		// the filer's own shares (CIFS mount points as Windows paths, an NFS rule's actual path), NFS read after the
		// vfilers' CIFS shares
		assertEquals(List.of(
			"CIFS C:\\etc 1", "CIFS C:\\vol\\vol1\\data 1", "CIFS C:\\vol\\vol1\\home 1", "NFS /vol/vol0 1", "NFS /vol/vol1/data 1"), shares(61));
		assertEquals(List.of("filer1 127.0.6.1"), ModuleRun.strings("SELECT hostName, ipAddress FROM nas_shares WHERE deviceId=61 AND shareName='home'"));
		// vfilers are reached by tunneling: the same APIs, each vfiler's own rows under its device, paths as given
		assertEquals(List.of("CIFS C:\\etc 1", "CIFS C:\\vol\\vf1vol\\projects 1", "NFS /vol/vf1vol 1", "NFS /vol/vf1vol/projects 1"), shares(6101));
		assertEquals(List.of("CIFS C:\\vol\\vf2vol\\o'neil 1", "CIFS C:\\vol\\vf2vol\\scratch 1", "NFS /vol/vf2vol 1"), shares(6102));
		assertEquals(List.of("vf1 127.0.6.11"), ModuleRun.strings("SELECT hostName, ipAddress FROM nas_shares WHERE deviceId=6101 AND shareName='projects'"));

		// the options of an online volume plus its snapshot reserve; none of the offline vol2
		assertEquals(List.of("fractional_reserve 100", "guarantee volume", "nosnap off", "snap_reserve 20"),
			ModuleRun.strings("SELECT option_name, option_value FROM netapp_volume_options WHERE deviceId=61 AND volume='vol1' ORDER BY option_name"));
		assertEquals(List.of(), ModuleRun.strings("SELECT option_name FROM netapp_volume_options WHERE volume='vol2'"));
		// the schedule's snapshots per minute, hour and day as the filer gives them
		assertEquals(List.of("3 6 2 15,30,45 8,12,16,20 3 4294967296 20 5368709120"),
			ModuleRun.strings("SELECT number_per_minute, number_per_hour, number_per_day, minutes_list, hours_list, count, bytes_available,"
				+ " percent_volume_reserved, size_in_bytes_reserved FROM netapp_snapshot_schedule WHERE DeviceId=61 AND volume_name='vol1'"));

		assertEquals(List.of("sv_daily secondary vol0 14 mon-sun 23", "sv_hourly primary vol1 6 mon-fri 8,12,16",
			"sv_nightly primary vol1 7 mon-sun 0", "sv_weekly secondary vol0 4 sun 2"),
			ModuleRun.strings("SELECT sv_sched_schedule, sv_sched_type, sv_sched_volume, sv_retention_count, sv_days_of_week, sv_hours_of_day"
				+ " FROM netapp_snap_vault_sched WHERE DeviceId=61 ORDER BY sv_sched_schedule"));
		assertEquals(List.of("2 600"), ModuleRun.strings("SELECT jobStatus, frequency FROM collection_jobs_summary WHERE deviceId=61 AND jobType='filer_config'"));
	}

	/**
	 * Without a CIFS licence only NFS shares are collected and the filer's earlier shares are replaced; with
	 * preselection off only the shares selected before stay selected.
	 */
	@Test
	public void cifsNotLicensedLeavesNfsSharesOnlyAndKeepsOnlyEarlierSelections() throws Exception
	{
		reset("127.0.6.2", 62);
		File data = ModuleRun.copyData("filer");
		licences(data, "nfs", "multistore");
		ModuleRun.update("REPLACE INTO ssp_settings (Name, Value) VALUES ('naNasSharesPreSelection', '0')");
		String share = "INSERT INTO nas_shares (hostName, deviceId, ipAddress, shareName, sharePath, shareType, selected) VALUES ('filer1', 62, '127.0.6.2', ?, ?, ?, 1)";
		ModuleRun.update(share, "old", "C:\\vol\\vol0\\old", "CIFS");
		ModuleRun.update(share, "/vol/vol0", "/vol/vol0", "NFS");
		ModuleRun.update("INSERT INTO nas_shares (hostName, deviceId, ipAddress, shareName, sharePath, shareType, selected)"
			+ " VALUES ('vf1', 6201, '127.0.6.21', '/vol/vf1vol', '/vol/vf1vol', 'NFS', 1)");
		runCycle(data, "127.0.6.2", 62);

		assertEquals(List.of("NFS /vol/vol0 1", "NFS /vol/vol1/data 0"), shares(62));
		assertEquals(List.of("NFS /vol/vf1vol 1", "NFS /vol/vf1vol/projects 0"), shares(6201));
	}

	/** ONTAPI 1.6 has no tunneling: vfiler shares come from the CLI output of each vfiler but vfiler0. */
	@Test
	public void withoutTunnelingVfilerSharesComeFromCliOutput() throws Exception
	{
		reset("127.0.6.3", 63);
		File data = ModuleRun.copyData("filer");
		Files.writeString(new File(data, "system-get-ontapi-version.xml").toPath(),
			"<results><major-version>1</major-version><minor-version>6</minor-version></results>");
		licences(data, "cifs", "nfs", "multistore");
		runCycle(data, "127.0.6.3", 63);

		assertEquals(5, shares(63).size());
		assertEquals(List.of("CIFS C:\\ 1", "CIFS C:\\etc 1", "CIFS C:\\vol\\vf1vol\\projects 1", "NFS /vol/vf1vol 1", "NFS /vol/vf1vol/projects 1"),
			shares(6301));
		assertEquals(List.of("CIFS C:\\vol\\vf2vol\\scratch 1", "NFS /vol/vf2vol 1"), shares(6302));
	}

	/** An offline volume that reports no sizes leaves the snapshot schedules of the volumes listed after it. */
	@Test
	public void offlineVolumeWithoutSizesKeepsTheLaterSchedules() throws Exception
	{
		reset("127.0.6.4", 64);
		File data = ModuleRun.copyData("filer");
		File volumes = new File(data, "volume-list-info.xml");
		Files.writeString(volumes.toPath(), Files.readString(volumes.toPath())
			.replaceFirst("(?s)(<name>vol2</name>.*?)<size-total>\\d+</size-total>\\s*<size-used>\\d+</size-used>", "$1"));
		runCycle(data, "127.0.6.4", 64);

		assertEquals(1, ModuleRun.await(1, 10000, "SELECT volume_name FROM netapp_snapshot_schedule WHERE DeviceId=64 AND volume_name='tradvol'").size());
	}

	/** The filer's licences, in both list forms (the ONTAPI version picks one). */
	private static void licences(File data, String... services) throws Exception
	{
		StringBuilder list = new StringBuilder("<results><licenses>");
		StringBuilder v2 = new StringBuilder("<results><licenses>");
		for (String service : services)
		{
			list.append("<license-info><service>").append(service).append("</service><is-licensed>true</is-licensed><is-expired>false</is-expired></license-info>");
			v2.append("<license-v2-info><package>").append(service).append("</package></license-v2-info>");
		}
		Files.writeString(new File(data, "license-list-info.xml").toPath(), list.append("</licenses></results>"));
		Files.writeString(new File(data, "license-v2-list-info.xml").toPath(), v2.append("</licenses></results>"));
	}

	/**
	 * An empty database, and the vfilers vf1 and vf2 of the filer registered under it (device ids id*100+1, +2;
	 * their addresses are never contacted).
	 */
	private static void reset(String ip, int id) throws Exception
	{
		ModuleRun.resetDatabase();
		for (int i = 1; i <= 2; i++)
		{
			ModuleRun.update("INSERT INTO devices (DeviceId, DeviceIPAddress, DeviceHostName, AgentTypeId, Retire, parentDeviceId) VALUES (?, ?, ?, '401', 0, ?)",
				id * 100 + i, ip + i, "vf" + i, id);
		}
	}

	/** One config cycle of filer "filer1" on the data folder; waits for vol1's snapshot schedule, written after shares and options. */
	private void runCycle(File data, String ip, int id) throws Exception
	{
		server = ModuleRun.startFiler(ip, 80, data);
		module = ModuleRun.start(ModuleRun.filer("filer1", id, ip, "configFreqInSec=600"));
		assertEquals(1, ModuleRun.await(1, 30000, "SELECT volume_name FROM netapp_snapshot_schedule WHERE DeviceId=? AND volume_name='vol1'", id).size());
	}

	/** "type path selected" of a device's shares in type and path order. */
	private static List<String> shares(int deviceId) throws Exception
	{
		return ModuleRun.strings("SELECT shareType, sharePath, selected FROM nas_shares WHERE deviceId=" + deviceId + " ORDER BY shareType, sharePath");
	}
}
