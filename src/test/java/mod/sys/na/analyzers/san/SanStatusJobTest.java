/*
 * Starts a filer module against a stub filer serving the sample data or an edited copy of it. It
 * checks what the SAN status and rollup analyzers write: snapvault status and schedule rows,
 * snapmirror schedules and statuses with their Daily and Hourly summaries, and the collection job
 * summary. Each test resets the database, starts a filer on its own loopback address with its own
 * device id, and waits for the expected rows. It then compares them as pipe-joined lines built by
 * lines(). Tests with one-second status cycles set m_ShortCycles, so that stop() waits for that
 * run's threads to end before the next test.
 */
package mod.sys.na.analyzers.san;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.tektools.agent.parser.GenericParserModule;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import mod.sys.na.ModuleRun;

import org.junit.After;
import org.junit.Test;

/**
 * The two SAN status jobs against the sample filer: snapvault rows, schedules and the job summary of the
 * status analyzer; snapmirror status rows and their summaries of the rollup analyzer.
 */
public class SanStatusJobTest
{
	/**
	 * Subquery template that resolves a data-key id column (the %s) to its stored text, so rows
	 * are compared by filer name and path rather than by id.
	 */
	private static final String DK = "(SELECT dkValue FROM sys_dk_values WHERE dkId=%s)";

	private GenericParserModule m_Module;
	private HttpServer m_Server;
	/** The address of a run with short cycles, whose analyzer threads are let end before the next test. */
	private String m_ShortCycles;

	@After
	public void stop() throws Exception
	{
		// m_Module is still null if the test failed before the module started.
		if (m_Module != null)
		{
			m_Module.stopModule();
		}
		// The wait is bounded at 5 s and skipped entirely when no short-cycle run was started.
		for (long end = System.currentTimeMillis() + 5000; m_ShortCycles != null && System.currentTimeMillis() < end;)
		{
			// A run's analyzer threads are recognised by names ending in "_" plus the filer
			// address; the loop ends as soon as none of them is alive.
			if (Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.isAlive() && t.getName().endsWith("_" + m_ShortCycles)))
			{
				break;
			}
			Thread.sleep(100);
		}
		if (m_Server != null)
		{
			m_Server.stop(0);
		}
	}

	@Test
	public void statusPassWritesSnapvaultStatusSchedulesAndJobSummary() throws Exception
	{
		ModuleRun.resetDatabase();
		m_Server = ModuleRun.startFiler("127.0.12.1", 80, new File("stubs/filer-data/filer"));
		// Hourly status cycles, so only the first pass matters within the test's time.
		m_Module = ModuleRun.start(ModuleRun.filer("f1", 1201, "127.0.12.1", "statusFreqInSec=3600"));
		// the container writes the snapmirror schedules last (the job summary first)
		ModuleRun.await(2, 20000, "SELECT * FROM netapp_snapmirror_schedule_info WHERE fkDeviceId=1201");

		// Rows are ordered by type then schedule, which puts the primary schedules before the
		// secondary ones.
		assertEquals(List.of("sv_hourly|vol1|idle|primary", "sv_nightly|vol1|queued|primary", "sv_daily|vol0|active|secondary",
			"sv_weekly|vol0|idle|secondary"), lines("SELECT * FROM netapp_snap_vault_sched_status WHERE DeviceId=1201 ORDER BY sv_sched_type, "
				+ "sv_sched_schedule", "sv_sched_schedule", "sv_sched_volume", "sv_sched_status", "sv_sched_type"));
		// primary and secondary relationships; sizes and durations as given, no rate on a first pass
		assertEquals(List.of(
			"app1|/vol/data/qa|filer1|/vol/vol0/qa|snapvaulted|idle|900|filer1(0101180789)_vol0-dst.5|60|1024|scheduled|null|null|0|null",
			"app1|/vol/data/qb|filer1|/vol/vol0/qb|snapvaulted|pending|86400|filer1(0101180789)_vol0-dst.4|45|512|scheduled|destination qtree is busy|null|0|null",
			"filer1|/vol/vol1/qt1|vault1|/vol/sv_vol1/qt1|source|idle|3600|vault1(0118045612)_sv_vol1-base.3|120|2048|scheduled|null|null|0|null",
			"filer1|/vol/vol1/qt2|vault1|/vol/sv_vol1/qt2|source|transferring|7200|vault1(0118045612)_sv_vol1-base.2|300|8192|update|null|update|4096|null"),
			lines("SELECT " + String.format(DK, "dksv_src_system") + " ss, " + String.format(DK, "dksv_src_path") + " sp, "
				+ String.format(DK, "dksv_dst_system") + " ds, " + String.format(DK, "dksv_dst_path") + " dp, s.* FROM netapp_snap_vault_status s "
				+ "WHERE DeviceId=1201 ORDER BY sp", "ss", "sp", "ds", "dp", "sv_state", "sv_status", "sv_lag", "sv_base_snapshot",
				"sv_last_trans_dur", "sv_last_trans_kb", "sv_last_trans_type", "sv_error", "sv_type", "sv_total_transfer", "sv_kb_trans_per_sec"));
		// "filer:path" locations split into filer and path
		assertEquals(List.of("filer1|mirror1|vol1|vol1_dr|30|*|*|*|2048", "filer1|mirror1|vol2|vol2_dr|0-55/5|*|*|*|512"),
			lines("SELECT * FROM netapp_snapmirror_schedule_info WHERE fkDeviceId=1201 ORDER BY srcLocation", "srcFiler", "destFiler",
				"srcLocation", "destLocation", "minutes", "hours", "daysOfMonth", "daysOfWeek", "maxTransferRate"));
		// The frequency column echoes statusFreqInSec=3600.
		assertEquals(List.of("san_status|2|11|3600"),
			lines("SELECT * FROM collection_jobs_summary WHERE deviceId=1201", "jobType", "jobStatus", "moduleType", "frequency"));
	}

	@Test
	public void rollupPassWritesScheduledSnapmirrorStatusAndLeavesTheScheduleRows() throws Exception
	{
		ModuleRun.resetDatabase();
		m_Server = ModuleRun.startFiler("127.0.12.2", 80, new File("stubs/filer-data/filer"));
		// Set before the module starts, so stop() waits for this run's threads even if a later
		// step fails.
		m_ShortCycles = "127.0.12.2";
		m_Module = ModuleRun.start(ModuleRun.filer("f2", 1202, m_ShortCycles, "statusFreqInSec=1"));
		// The aliases here (sf, src, df, dst) are the names that lines() reads values by.
		String columns = String.format(DK, "dksrcFiler") + " sf, " + String.format(DK, "dksms_src") + " src, " + String.format(DK, "dkdestFiler")
			+ " df, " + String.format(DK, "dksms_dst") + " dst, sms_state, sms_status, sms_lag, sms_total_transfer, sms_last_trans_mb, "
			+ "sms_last_trans_dur, sms_base_snapshot, preferredLag, lagDelay, sms_error";
		// The order of these names is the order of the fields in each compared line.
		String[] names = {"sf", "src", "df", "dst", "sms_state", "sms_status", "sms_lag", "sms_total_transfer", "sms_last_trans_mb",
			"sms_last_trans_dur", "sms_base_snapshot", "preferredLag", "lagDelay", "sms_error"};
		// a second pass gives the rate from the first one's progress (unchanged: 0)
		ModuleRun.await(2, 20000, "SELECT * FROM netapp_snap_mirror_status WHERE DeviceId=1202 AND sms_transfer_rate=0");

		// status code of static_netapp_snapmirror_status; KB / 1024; preferred lag of the schedule ("30 * * *": an
		// hour, "0-55/5 * * *": 5 minutes) and its difference to the lag; the unscheduled relationship is left out
		List<String> expected = List.of("filer1|vol1|mirror1|vol1_dr|source|1|1800|0|512|95|mirror1(0118045699)_vol1_dr.42|3600|1800|null",
			"filer1|vol2|mirror1|vol2_dr|source|2|600|200|100|40|mirror1(0118045699)_vol2_dr.17|300|-300|null");
		// DISTINCT folds the identical rows that each one-second pass writes again; lagDelay is
		// preferred lag minus lag: 3600 − 1800 = 1800 and 300 − 600 = −300.
		assertEquals(expected, lines("SELECT DISTINCT " + columns + " FROM netapp_snap_mirror_status WHERE DeviceId=1202 ORDER BY src", names));
		List<String> summaries = new ArrayList<>();
		// Daily comes before Hourly, to match ORDER BY SummaryUnit.
		for (String unit : new String[]{"Daily", "Hourly"})
		{
			for (String line : expected)
			{
				summaries.add(unit + "|" + line);
			}
		}
		// SummaryUnit comes first, matching its place in the SELECT and the unit prefix of each
		// expected line.
		List<String> unitAndNames = new ArrayList<>(List.of("SummaryUnit"));
		unitAndNames.addAll(List.of(names));
		assertEquals(summaries, lines("SELECT DISTINCT SummaryUnit, " + columns + " FROM netapp_sum_snap_mirror_status WHERE DeviceId=1202 "
			+ "ORDER BY SummaryUnit, src", unitAndNames.toArray(new String[0])));

		// the status analyzer ends when interrupted; the rollup analyzer's later passes leave its schedule rows as they are
		Thread status = Thread.getAllStackTraces().entrySet().stream().filter(e -> e.getKey().getName().endsWith("_127.0.12.2")
			&& Arrays.stream(e.getValue()).anyMatch(f -> f.getClassName().equals(NetAppSANStatusInfoAnalyzer.class.getName()))).findFirst()
			.get().getKey();
		status.interrupt();
		// Waits at most 10 s for the interrupted thread to end.
		status.join(10000);
		// A cross join of the 2 snapmirror and 4 snapvault schedules gives 8 lines; the mirror
		// row's Time shows any rewrite.
		String schedules = "SELECT m.Time, srcLocation, sv_sched_schedule FROM netapp_snapmirror_schedule_info m, netapp_snap_vault_sched_status v "
			+ "WHERE m.fkDeviceId=1202 AND v.DeviceId=1202 ORDER BY 2, 3";
		List<String> before = lines(schedules, "Time", "srcLocation", "sv_sched_schedule");
		// Waits for a status row stamped more than 100 ms after this moment, i.e. a rollup pass
		// run after the before snapshot was taken.
		ModuleRun.await(1, 20000, "SELECT * FROM netapp_snap_mirror_status WHERE DeviceId=1202 AND Time > ?", System.currentTimeMillis() + 100);
		assertEquals(8, before.size());
		assertEquals(before, lines(schedules, "Time", "srcLocation", "sv_sched_schedule"));
	}

	@Test
	public void snapvaultNeedsBothLicencesUnknownStatusIsZeroAndStaleSchedulesGo() throws Exception
	{
		ModuleRun.resetDatabase();
		File data = ModuleRun.copyData("filer");
		// Only the secondary snapvault licence is removed, from both listings.
		replace(new File(data, "license-list-info.xml"), "(<service>sv_ontap_sec</service>\\s*<is-licensed>)true", "$1false");
		replace(new File(data, "license-v2-list-info.xml"), "(?i)<license-v2-info>\\s*<package>sv_ontap_sec</package>\\s*</license-v2-info>", "");
		// "checking" is a status text that the static status table does not hold.
		replace(new File(data, "snapmirror-get-status.xml"), "<status>transferring</status>", "<status>checking</status>");
		m_Server = ModuleRun.startFiler("127.0.12.3", 80, data);
		m_ShortCycles = "127.0.12.3";
		m_Module = ModuleRun.start(ModuleRun.filer("f3", 1203, m_ShortCycles, "statusFreqInSec=1"));
		ModuleRun.await(2, 20000, "SELECT * FROM netapp_snap_mirror_status WHERE DeviceId=1203");
		ModuleRun.await(2, 20000, "SELECT * FROM netapp_snapmirror_schedule_info WHERE fkDeviceId=1203");

		// no secondary licence: no snapvault rows, the rest of the pass is written
		assertEquals(0, ModuleRun.rows("SELECT * FROM netapp_snap_vault_status WHERE DeviceId=1203").size()
			+ ModuleRun.rows("SELECT * FROM netapp_snap_vault_sched_status WHERE DeviceId=1203").size());
		// Even without snapvault rows, the pass still writes its job summary.
		assertEquals(List.of("san_status|2"), lines("SELECT * FROM collection_jobs_summary WHERE deviceId=1203", "jobType", "jobStatus"));
		// a status text the static table does not hold
		assertEquals(List.of("vol1|1", "vol2|0"), lines("SELECT DISTINCT " + String.format(DK, "dksms_src") + " src, sms_status FROM "
			+ "netapp_snap_mirror_status WHERE DeviceId=1203 ORDER BY src", "src", "sms_status"));

		// a schedule gone from the filer is gone from the table after the next pass
		replace(new File(data, "snapmirror-list-schedule.xml"), "(?s)<snapmirror-schedule-info>\\s*<source-location>filer1:vol2.*?"
			+ "</snapmirror-schedule-info>", "");
		// Rows with Time more than 1 s after the edit come from a pass that read the edited file.
		long edited = System.currentTimeMillis();
		ModuleRun.await(1, 20000, "SELECT * FROM netapp_snapmirror_schedule_info WHERE fkDeviceId=1203 AND Time > ?", edited + 1000);
		assertEquals(List.of(), lines("SELECT * FROM netapp_snapmirror_schedule_info WHERE fkDeviceId=1203 AND srcLocation='vol2'",
			"srcLocation"));
	}

	/**
	 * Transfer progress and preferred lag are each relationship's own (the second of each side has no progress, vol2's
	 * schedule no days of week), and vol1 mirrored to a second filer under the same path keeps its own rows.
	 */
	@Test
	public void relationshipsKeepTheirOwnValuesAndFanOutRows() throws Exception
	{
		ModuleRun.resetDatabase();
		File data = ModuleRun.copyData("filer");
		File primary = new File(data, "snapvault-primary-relationship-status-list-iter-next.xml");
		File secondary = new File(data, "snapvault-secondary-relationship-status-list-iter-next.xml");
		// All transfer progress is stripped first, so only the one relationship per side given a
		// value below has any.
		replace(primary, "<transfer-progress>\\d+</transfer-progress>", "");
		replace(primary, "(<source-path>/vol/vol1/qt1</source-path>)", "$1<transfer-progress>1000</transfer-progress>");
		replace(secondary, "<transfer-progress>\\d+</transfer-progress>", "");
		replace(secondary, "(<source-path>/vol/data/qa</source-path>)", "$1<transfer-progress>2000</transfer-progress>");
		File schedules = new File(data, "snapmirror-list-schedule.xml");
		// The lazy (?s) match removes only the first days-of-week after vol2_dr, i.e. vol2's own.
		replace(schedules, "(?s)(vol2_dr</destination-location>.*?)<days-of-week>\\*</days-of-week>", "$1");
		// Adds a third schedule, filer1:vol1 to mirror2:vol1_dr, before the closing tag.
		replace(schedules, "</snapmirror-schedules>", "<snapmirror-schedule-info><source-location>filer1:vol1</source-location><destination-location>"
			+ "mirror2:vol1_dr</destination-location><minutes>30</minutes><hours>*</hours><days-of-month>*</days-of-month><days-of-week>*"
			+ "</days-of-week><max-transfer-rate>1024</max-transfer-rate></snapmirror-schedule-info></snapmirror-schedules>");
		// Adds the matching status for mirror2 with a lag of 900.
		replace(new File(data, "snapmirror-get-status.xml"), "</snapmirror-status>", "<snapmirror-status-info><source-location>filer1:vol1"
			+ "</source-location><destination-location>mirror2:vol1_dr</destination-location><state>source</state><status>idle</status>"
			+ "<lag-time>900</lag-time><transfer-progress>0</transfer-progress><last-transfer-duration>20</last-transfer-duration><last-transfer-size>1024</last-transfer-size>"
			+ "</snapmirror-status-info></snapmirror-status>");
		m_Server = ModuleRun.startFiler("127.0.12.4", 80, data);
		m_ShortCycles = "127.0.12.4";
		m_Module = ModuleRun.start(ModuleRun.filer("f4", 1204, m_ShortCycles, "statusFreqInSec=1"));
		ModuleRun.await(3, 20000, "SELECT * FROM netapp_snapmirror_schedule_info WHERE fkDeviceId=1204");
		// 6 rows = 3 relationships × 2 summary units.
		ModuleRun.await(6, 20000, "SELECT DISTINCT SummaryUnit, dkdestFiler, dksms_src FROM netapp_sum_snap_mirror_status WHERE DeviceId=1204");
		ModuleRun.await(4, 20000, "SELECT * FROM netapp_snap_vault_status WHERE DeviceId=1204");

		assertEquals(List.of("/vol/data/qa|2000", "/vol/data/qb|0", "/vol/vol1/qt1|1000", "/vol/vol1/qt2|0"), lines("SELECT DISTINCT "
			+ String.format(DK, "dksv_src_path") + " sp, sv_total_transfer FROM netapp_snap_vault_status WHERE DeviceId=1204 ORDER BY sp", "sp",
			"sv_total_transfer"));
		String relationships = "SELECT DISTINCT " + String.format(DK, "dkdestFiler") + " df, " + String.format(DK, "dksms_src")
			+ " src, preferredLag, lagDelay%s FROM %s WHERE DeviceId=1204 ORDER BY 1, 2, 3";
		// mirror2's hourly schedule gives 3600 − 900 = 2700; vol2, without days of week, gets
		// preferred lag 0, and 0 − 600 = −600.
		List<String> expected = List.of("mirror1|vol1|3600|1800", "mirror1|vol2|0|-600", "mirror2|vol1|3600|2700");
		assertEquals(expected, lines(String.format(relationships, "", "netapp_snap_mirror_status"), "df", "src", "preferredLag", "lagDelay"));
		List<String> summaries = new ArrayList<>();
		for (String unit : new String[]{"Daily", "Hourly"})
		{
			for (String line : expected)
			{
				// A count of 1 means exactly one summary row per relationship and unit.
				summaries.add(line + "|" + unit + "|1");
			}
		}
		// Grouping over the five columns counts the summary rows; ordering by unit first matches
		// the expected list.
		assertEquals(summaries, lines(String.format(relationships, ", SummaryUnit, COUNT(*) n", "netapp_sum_snap_mirror_status")
			.replace("ORDER BY 1, 2, 3", "GROUP BY 1, 2, 3, 4, 5 ORDER BY 5, 1, 2"), "df", "src", "preferredLag", "lagDelay", "SummaryUnit", "n"));
		assertEquals(List.of("mirror1|vol1", "mirror1|vol2", "mirror2|vol1"),
			lines("SELECT * FROM netapp_snapmirror_schedule_info WHERE fkDeviceId=1204 ORDER BY destFiler, srcLocation", "destFiler", "srcLocation"));
	}

	private static void replace(File file, String regex, String replacement) throws Exception
	{
		File temp = new File(file.getPath() + ".tmp");
		// replaceAll changes every match and does not check that anything matched.
		Files.write(temp.toPath(), new String(Files.readAllBytes(file.toPath()), "UTF-8").replaceAll(regex, replacement).getBytes("UTF-8"));
		// The temp file and atomic move mean a reader of the path, such as the running stub
		// server, sees either the whole old file or the whole new one.
		Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
	}

	private static List<String> lines(String sql, String... columns) throws Exception
	{
		List<String> lines = new ArrayList<>();
		for (Map<String, Object> row : ModuleRun.rows(sql))
		{
			StringBuilder line = new StringBuilder();
			for (String column : columns)
			{
				// A null or missing column appears as "null"; the fields are joined by "|" in the
				// order of the columns.
				line.append(line.length() == 0 ? "" : "|").append(row.get(column));
			}
			lines.add(line.toString());
		}
		return lines;
	}
}
