package mod.sys.na.analyzers.filer;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.tektools.agent.parser.GenericParserModule;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import mod.sys.na.ModuleRun;

import org.junit.After;
import org.junit.Test;

/**
 * The filer storage job: one cycle against the filer stand-in writes volumes (with their snapshot areas),
 * qtree quotas, aggregates and vfilers, the job summary and the trend of the Daily rows.
 */
public class FilerStorageJobTest
{
	private static final long DAY = 86400000L;

	private HttpServer server;
	private GenericParserModule module;

	@After
	public void stop() throws Exception
	{
		ModuleRun.stop(module, server);
	}

	@Test
	public void oneCycleWritesVolumesQuotasSnapshotsVfilersAndAggregates() throws Exception
	{
		ModuleRun.resetDatabase();
		// yesterday's Daily row of vol0 (20 % used); today's cycle gives 25 %
		long today = dayStart();
		ModuleRun.update("INSERT INTO ent_host_disk_usage (DeviceId, Time, SummaryUnit, spType, FileSystemId, TotalMB, UsedMB, FreeMB, os)"
			+ " VALUES (51, ?, 'Daily', 'FS', 'vol0', 20480, 4096, 16384, 'NetApp')", today - DAY);
		runCycle(new File("stubs/filer-data/filer"), "127.0.5.1", 51);

		// volumes and their snapshot areas: MB from bytes (snapshot totals in KB, the reserve in bytes)
		assertEquals(List.of("tradvol 4096 1024 3072", "tradvol/.snapshot 5120 1792 3328", "vol0 20480 5120 15360",
			"vol0/.snapshot 5120 1792 3328", "vol1 102400 40960 61440", "vol1/.snapshot 5120 1792 3328", "vol2 10240 0 10240"),
			usage("FS", 51));
		assertEquals(List.of("vol0 25.0", "vol0/.snapshot 35.0", "vol1 40.0"), ModuleRun.strings("SELECT FileSystemId, fsUsedPercentHi FROM ent_host_disk_usage"
			+ " WHERE DeviceId=51 AND SummaryUnit='Daily' AND Time=" + today + " AND FileSystemId IN ('vol0','vol1','vol0/.snapshot') ORDER BY FileSystemId"));
		assertEquals(List.of("vol1 /vol/vol1 104857600 41943040 3100000 250000"), ModuleRun.strings("SELECT Name, MountedOn, TotalKBytes, UsedKBytes,"
			+ " MaxFilesPossible, MaxFilesUsed FROM nas_storagepath_usage WHERE DeviceId=51 AND SpType='FS' AND Name='vol1'"));
		// flex volumes lie in the aggregate the filer names, a traditional volume is its own aggregate; a snapshot area
		// has its own volume's type and state
		assertEquals(List.of("tradvol tradvol trad online", "tradvol/.snapshot tradvol trad online", "vol0 aggr1 flex online",
			"vol0/.snapshot aggr1 flex online", "vol1 aggr1 flex online", "vol1/.snapshot aggr1 flex online", "vol2 aggr1 flex offline"),
			ModuleRun.strings("SELECT FileSystemId, aggregateName, volumeType, volumeState FROM netapp_volumes_to_aggregates_current"
				+ " WHERE deviceId=51 ORDER BY FileSystemId"));
		// sis details of the one volume that has them (times read as GMT)
		assertEquals(List.of("vol1 aggr1 1425340800000 1425342600000 5368709120 12.0 2147483648 enabled idle"), ModuleRun.strings("SELECT volumeName,"
			+ " aggregateName, sisLastOperationBegin, sisLastOperationEnd, sisLastOperationSize, sisPercentageSaved, sisSizeShared, sisState,"
			+ " sisStatus FROM netapp_volume_info WHERE fkdeviceId=51"));

		// tree quotas only: KB as given, MB in the current table; an unlimited quota takes its volume's size
		assertEquals(List.of("/vol/vol0/qt_home 20971520 1048576", "/vol/vol1/qt_eng 10485760 2621440"),
			ModuleRun.strings("SELECT Name, TotalKBytes, UsedKBytes FROM nas_storagepath_usage WHERE DeviceId=51 AND SpType='Qtree' ORDER BY Name"));
		assertEquals(List.of("/vol/vol0/qt_home 20480 1024 19456", "/vol/vol1/qt_eng 10240 2560 7680"), usage("Qtree", 51));
		assertEquals(List.of("aggr0 512000 102400 409600", "aggr1 1048576 262144 786432", "tradvol 4096 1024 3072"), usage("Aggregate", 51));

		// vfilers become devices under the filer (the first address that answers), with all their addresses
		assertEquals(List.of("vf1 127.0.0.21 51 VFiler", "vf2 127.0.24.22 51 VFiler"), ModuleRun.strings("SELECT DeviceHostName, DeviceIPAddress,"
			+ " parentDeviceId, HostOs FROM devices WHERE HostOs='VFiler' ORDER BY DeviceHostName"));
		int vf1 = vfiler("vf1");
		int vf2 = vfiler("vf2");
		assertEquals(List.of(vf1 + " 127.0.0.21", vf1 + " 127.0.24.21", vf2 + " 127.0.24.22"),
			ModuleRun.strings("SELECT DeviceId, HostIdentity FROM device_to_hostidentity ORDER BY HostIdentity"));
		// a storage path is a qtree quota, else its volume (a qtree without a quota too), else nothing known
		assertEquals(List.of("/vol/tradvol 4096 1024 3072", "/vol/vol1/qt_eng 10240 2560 7680"), usage("VFiler", vf1));
		assertEquals(List.of("/vol/vol1/qt_sales 102400 40960 61440", "/vol/vol2 10240 0 10240"), usage("VFiler", vf2));

		assertEquals(List.of("filer_strg 2 600"), ModuleRun.strings("SELECT jobType, jobStatus, frequency FROM collection_jobs_summary WHERE deviceId=51"));
		// the line through 20 % yesterday and 25 % today reaches 80, 90 and 100 % in 11, 13 and 15 days
		Map<String, Object> trend = ModuleRun.rows("SELECT EightyPer, NintyPer, HundredPer FROM lr_coeff WHERE DeviceId=51 AND FieldValue='vol0'").get(0);
		assertEquals(today + 11 * DAY, ((Number) trend.get("EightyPer")).longValue(), 60000);
		assertEquals(today + 13 * DAY, ((Number) trend.get("NintyPer")).longValue(), 60000);
		assertEquals(today + 15 * DAY, ((Number) trend.get("HundredPer")).longValue(), 60000);
	}

	/** A volume without snapshot reserve details keeps its own snapshot figures, not those of the volume before. */
	@Test
	public void snapshotAreaWithoutReserveDetailsKeepsItsOwnFigures() throws Exception
	{
		ModuleRun.resetDatabase();
		File data = ModuleRun.copyData("filer");
		Files.writeString(new File(data, "snapshot-reserve-list-info.xml").toPath(), "<results/>");
		runCycle(data, "127.0.5.2", 52);

		List<String> snapshots = ModuleRun.strings("SELECT TotalMB, UsedMB, FreeMB FROM ent_host_disk_usage_current WHERE DeviceId=52 AND spType='FS'"
			+ " AND FileSystemId LIKE '%/.snapshot' ORDER BY FileSystemId");
		assertEquals(3, snapshots.size());
		assertEquals(List.of(snapshots.get(0), snapshots.get(0), snapshots.get(0)), snapshots);
		assertEquals("0", snapshots.get(0).split(" ")[0]);
	}

	/** A filer that answers no volumes: no volume rows; quotas, aggregates and vfilers are still written. */
	@Test
	public void filerWithoutVolumesWritesTheRestOnly() throws Exception
	{
		ModuleRun.resetDatabase();
		File data = ModuleRun.copyData("filer");
		Files.writeString(new File(data, "volume-list-info.xml").toPath(), "<results><volumes/></results>");
		runCycle(data, "127.0.5.3", 53);

		assertEquals(List.of(), usage("FS", 53));
		assertEquals(List.of(), ModuleRun.rows("SELECT * FROM netapp_volumes_to_aggregates_current"));
		assertEquals(List.of("/vol/vol1/qt_eng 10240 2560 7680"), ModuleRun.strings("SELECT FileSystemId, TotalMB, UsedMB, FreeMB FROM ent_host_disk_usage_current"
			+ " WHERE DeviceId=53 AND FileSystemId='/vol/vol1/qt_eng'"));
		assertEquals(3, usage("Aggregate", 53).size());
		assertEquals(List.of("/vol/tradvol 0 0 0", "/vol/vol1/qt_eng 10240 2560 7680"), usage("VFiler", vfiler("vf1")));
	}

	/** One storage cycle of filer "filer1" on the data folder (its snapshot difference job runs too). */
	private void runCycle(File data, String ip, int id) throws Exception
	{
		server = ModuleRun.startFiler(ip, 80, data);
		module = ModuleRun.start(ModuleRun.filer("filer1", id, ip, "storageFreqInSec=600", "sanLicense=false"));
		ModuleRun.awaitCycle(ip);
	}

	private static long dayStart()
	{
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	private static int vfiler(String name) throws Exception
	{
		return ((Number) ModuleRun.rows("SELECT DeviceId FROM devices WHERE DeviceHostName=? AND HostOs='VFiler'", name).get(0).get("DeviceId")).intValue();
	}

	/** "file system, total, used, free MB" of a device's current rows of that storage path type. */
	private static List<String> usage(String spType, int deviceId) throws Exception
	{
		return ModuleRun.strings("SELECT FileSystemId, TotalMB, UsedMB, FreeMB FROM ent_host_disk_usage_current WHERE DeviceId=" + deviceId
			+ " AND spType='" + spType + "' ORDER BY FileSystemId");
	}
}
