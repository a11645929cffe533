package mod.sys.na.analyzers.san;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.tektools.agent.parser.GenericParserModule;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import mod.sys.na.ModuleRun;

import org.junit.After;
import org.junit.Test;

/** SAN configuration and SAN storage jobs against the sample filer (stubs/filer-data/filer). */
public class SanConfigStorageJobTest
{
	private static final String SAN = "127.0.10.1", NO_SAN = "127.0.10.2", CHANGED = "127.0.10.3";
	private static final long DAY = 24 * 3600 * 1000L;

	private GenericParserModule m_Module;
	/**
	 * Collects every server a test starts, so stop() can shut down both filers of the first test
	 * as well as the single one of the second.
	 */
	private final List<HttpServer> m_Servers = new ArrayList<>();

	@After
	public void stop() throws Exception
	{
		ModuleRun.stop(m_Module, m_Servers.toArray(new HttpServer[0]));
	}

	@Test
	public void oneCycleWritesIgroupsInitiatorsMapsLunsAndUsageOnlyForSanLicensedFiler() throws Exception
	{
		ModuleRun.resetDatabase();
		File data = new File("stubs/filer-data/filer");
		m_Servers.add(ModuleRun.startFiler(SAN, 80, data));
		m_Servers.add(ModuleRun.startFiler(NO_SAN, 80, data));
		// Both device settings are merged into one Properties so a single module runs the two
		// filers; only nosan is given sanLicense=false afterwards.
		Properties settings = ModuleRun.filer("san", 1001, SAN, "configFreqInSec=60", "storageFreqInSec=60");
		settings.putAll(ModuleRun.filer("nosan", 1002, NO_SAN, "configFreqInSec=60", "storageFreqInSec=60"));
		settings.setProperty("Devices.nosan.sanLicense", "false");
		// lun1's daily usage of the two days before: 10 % and 20 %, today's sample gives 30 %
		long today = dayStart();
		// Seeds lun1's two earlier Daily rows: days=1 gives today - DAY with (3-1)*1024 = 2048 of
		// 10240 MB (20 %), days=2 gives today - 2*DAY with 1024 MB (10 %).
		for (int days = 1; days <= 2; days++)
		{
			ModuleRun.update("INSERT INTO ent_host_disk_usage (DeviceId, Time, SummaryUnit, spType, FileSystemId, TotalMB, UsedMB)"
				+ " VALUES (1001, ?, 'Daily', 'LUN', '/vol/vol1/lun1', 10240, ?)", today - days * DAY, (3 - days) * 1024);
		}
		// Started only after the seed rows exist, so the trend of the first cycle sees three daily
		// points.
		m_Module = ModuleRun.start(settings);

		// ig_spare, listed first, has no initiators yet
		assertRows("[{igroupName=ig_esx, igroupType=iscsi, igroupOsType=vmware}, {igroupName=ig_spare, igroupType=iscsi, igroupOsType=linux}, "
			+ "{igroupName=ig_sql, igroupType=fcp, igroupOsType=windows}]",
			"SELECT igroupName, igroupType, igroupOsType FROM netapp_igroup_info WHERE DeviceId=1001 ORDER BY 1");
		// assertRows polls, because the first cycle may not have written these rows when the
		// previous assertion returns.
		assertRows("[{igroupName=ig_esx, initiatorName=iqn.1998-01.com.vmware:esx01}, {igroupName=ig_esx, initiatorName=iqn.1998-01.com.vmware:esx02}, "
			+ "{igroupName=ig_sql, initiatorName=10:00:00:00:c9:6a:12:01}, {igroupName=ig_sql, initiatorName=10:00:00:00:c9:6a:12:02}]",
			"SELECT igroupName, initiatorName FROM netapp_igroup_initiators_info WHERE DeviceId=1001 ORDER BY 1, 2");
		// lun-map-list-info answers the same igroups for every path
		assertRows("[{path=/vol/vol1/lun1, iGroupName=ig_esx, lunId=0}, {path=/vol/vol1/lun1, iGroupName=ig_sql, lunId=3}, "
			+ "{path=/vol/vol2/lun2, iGroupName=ig_esx, lunId=0}, {path=/vol/vol2/lun2, iGroupName=ig_sql, lunId=3}]",
			"SELECT path, iGroupName, lunId FROM netapp_lun_map WHERE DeviceId=1001 ORDER BY 1, 2");
		// state from the online flag; size-used 3 of 10 GB and 1 of 5 GB
		assertRows("[{path=/vol/vol1/lun1, size=10737418240, sizeUsed=3221225472, state=online, uuid=5a2e1c3d-0001-4b7e-9d11-00a098000001, "
			+ "isMapped=true, readOnly=false, space_reserved=true, shareState=none, backingSnapshotPath=null}, "
			+ "{path=/vol/vol2/lun2, size=5368709120, sizeUsed=1073741824, state=offline, uuid=5a2e1c3d-0002-4b7e-9d11-00a098000002, "
			+ "isMapped=false, readOnly=true, space_reserved=true, shareState=read, backingSnapshotPath=/vol/vol2/.snapshot/nightly.0/lun2}]",
			"SELECT path, size, sizeUsed, state, uuid, isMapped, readOnly, space_reserved, shareState, backingSnapshotPath FROM netapp_lun_info "
			+ "WHERE DeviceId=1001 ORDER BY path");
		// MB come from bytes: 3221225472 / 1048576 = 3072 used, and free = 10240 - 3072 = 7168.
		assertRows("[{FileSystemId=/vol/vol1/lun1, TotalMB=10240, UsedMB=3072, FreeMB=7168, spType=LUN, os=NetApp}, "
			+ "{FileSystemId=/vol/vol2/lun2, TotalMB=5120, UsedMB=1024, FreeMB=4096, spType=LUN, os=NetApp}]",
			"SELECT FileSystemId, TotalMB, UsedMB, FreeMB, spType, os FROM ent_host_disk_usage_current WHERE DeviceId=1001 ORDER BY 1");
		// Hourly and Daily summaries of the one sample: used percent 30 and 20 as open/close/high/low
		List<Map<String, Object>> sums = ModuleRun.await(4, 5000, "SELECT FileSystemId, SummaryUnit, UsedMB, fsUsedPercentHi, fsUsedPercentLow "
			+ "FROM ent_host_disk_usage WHERE DeviceId=1001 AND Time>=? ORDER BY 1, 2", today);
		// Two LUNs times Hourly and Daily make four rows; one sample per period makes high and low
		// the same value.
		assertEquals(4, sums.size());
		for (Map<String, Object> sum : sums)
		{
			// lun1 is 3072 of 10240 MB (30 %), lun2 is 1024 of 5120 MB (20 %).
			boolean first = "/vol/vol1/lun1".equals(sum.get("FileSystemId"));
			assertEquals(sum.toString(), first ? 30.0 : 20.0, number(sum.get("fsUsedPercentHi")), 0.001);
			assertEquals(sum.toString(), first ? 30.0 : 20.0, number(sum.get("fsUsedPercentLow")), 0.001);
			assertEquals(sum.toString(), first ? 3072 : 1024, number(sum.get("UsedMB")), 0.001);
		}
		// ORDER BY FileSystemId, SummaryUnit puts lun1's Daily row before its Hourly row, since
		// "Daily" sorts before "Hourly".
		assertEquals("Daily", sums.get(0).get("SummaryUnit"));
		assertEquals("Hourly", sums.get(1).get("SummaryUnit"));
		// trending: lun1 grows 10 % a day, so it reaches 80, 90 and 100 % 5, 6 and 7 days after today; lun2 has one day
		List<Map<String, Object>> trend = ModuleRun.await(1, 5000, "SELECT FieldValue, EightyPer, NintyPer, HundredPer FROM lr_coeff WHERE DeviceId=1001");
		// lun2 has only today's sample, so lun1 alone gets a trend row: 10, 20 and 30 % on
		// successive days reach 80 % five days after today.
		assertEquals(trend.toString(), 1, trend.size());
		assertEquals("/vol/vol1/lun1", trend.get(0).get("FieldValue"));
		assertEquals(today + 5 * DAY, number(trend.get(0).get("EightyPer")), 1000);
		assertEquals(today + 6 * DAY, number(trend.get(0).get("NintyPer")), 1000);
		assertEquals(today + 7 * DAY, number(trend.get(0).get("HundredPer")), 1000);

		// no SAN licence: the filer's other analyzers run, neither SAN config nor SAN storage exists
		List<String> threads = threads(NO_SAN);
		// The filer's own analyzers must be running, so the missing SAN threads come from the
		// licence and not from a filer that never started.
		assertTrue(threads.toString(), threads.contains("NetAppFilerConfigInfoAnalyzer") && threads.contains("NetAppFilerStorageInfoAnalyzer"));
		assertTrue(threads.toString(), !threads.contains("NetAppSANConfigInfoAnalyzer") && !threads.contains("NetAppSANStorageInfoAnalyzer"));
		// Both counts are summed, so any igroup or LUN row for 1002 fails the test.
		assertEquals(0, ModuleRun.rows("SELECT * FROM netapp_igroup_info WHERE DeviceId=1002").size()
			+ ModuleRun.rows("SELECT * FROM netapp_lun_info WHERE DeviceId=1002").size());
	}

	@Test
	public void laterCycleReplacesTheFilersConfigAndLunRows() throws Exception
	{
		ModuleRun.resetDatabase();
		File data = ModuleRun.copyData("filer");
		m_Servers.add(ModuleRun.startFiler(CHANGED, 80, data));
		// Cycles every 2 s let the edits below show up within the polling time-outs.
		m_Module = ModuleRun.start(ModuleRun.filer("changed", 1003, CHANGED, "configFreqInSec=2", "storageFreqInSec=2"));
		// Waits for the first cycle (2 LUNs, 3 igroups) before editing, so the later rows can only
		// come from a cycle that reads the edited files.
		assertEquals(2, ModuleRun.await(2, 10000, "SELECT * FROM netapp_lun_info WHERE DeviceId=1003").size());
		assertEquals(3, ModuleRun.await(3, 5000, "SELECT * FROM netapp_igroup_info WHERE DeviceId=1003").size());

		// the filer drops igroup ig_sql (and its maps) and LUN lun2
		edit(new File(data, "igroup-list-info.xml"), "(?s)\\s*<initiator-group-info>\\s*<initiator-group-name>ig_sql.*?</initiator-group-info>");
		edit(new File(data, "lun-map-list-info.xml"), "(?s)\\s*<initiator-group-info>\\s*<initiator-group-name>ig_sql.*?</initiator-group-info>");
		edit(new File(data, "lun-list-info.xml"), "(?s)\\s*<lun-info>\\s*<path>/vol/vol2/lun2.*?</lun-info>");
		assertRows("[{igroupName=ig_esx}, {igroupName=ig_spare}]", "SELECT igroupName FROM netapp_igroup_info WHERE DeviceId=1003 ORDER BY 1");
		// Only ig_esx keeps initiators, since ig_spare has none and ig_sql is gone.
		assertRows("[{igroupName=ig_esx}, {igroupName=ig_esx}]", "SELECT igroupName FROM netapp_igroup_initiators_info WHERE DeviceId=1003");
		assertRows("[{path=/vol/vol1/lun1, iGroupName=ig_esx}]", "SELECT path, iGroupName FROM netapp_lun_map WHERE DeviceId=1003");
		assertRows("[{path=/vol/vol1/lun1}]", "SELECT path FROM netapp_lun_info WHERE DeviceId=1003");
	}

	/** Asserts the query's rows once they are the expected ones (the next cycle has replaced them), or at the time-out. */
	private static void assertRows(String expected, String sql) throws Exception
	{
		// Polls every 250 ms for up to 10 s; the final assertEquals reports the last rows read,
		// whether they matched or the time ran out.
		long end = System.currentTimeMillis() + 10000;
		String rows = ModuleRun.rows(sql).toString();
		while (!rows.equals(expected) && System.currentTimeMillis() < end)
		{
			Thread.sleep(250);
			rows = ModuleRun.rows(sql).toString();
		}
		assertEquals(expected, rows);
	}

	private static void edit(File file, String removeRegex) throws Exception
	{
		String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		String changed = text.replaceFirst(removeRegex, "");
		// A pattern that no longer matches the sample file fails here instead of leaving the file
		// unchanged.
		assertTrue(file.getName(), !changed.equals(text));
		Files.write(file.toPath(), changed.getBytes("UTF-8"));
	}

	private static double number(Object value)
	{
		return ((Number) value).doubleValue();
	}

	private static long dayStart()
	{
		// Midnight of the current day in the default time zone, the base for the seeded rows and
		// the expected trend times.
		Calendar day = Calendar.getInstance();
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		return day.getTimeInMillis();
	}

	private static List<String> threads(String ip)
	{
		List<String> names = new ArrayList<>();
		for (Thread thread : Thread.getAllStackTraces().keySet())
		{
			if (thread.isAlive() && thread.getName().endsWith("_" + ip))
			{
				names.add(thread.getName().substring(0, thread.getName().length() - ip.length() - 1));
			}
		}
		return names;
	}
}
