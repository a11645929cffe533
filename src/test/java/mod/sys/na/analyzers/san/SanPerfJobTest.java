/*
 * Runs a filer module against two stub filers that serve the same sample data, one copy with the
 * iSCSI licence edited out. It checks the LUN, iSCSI and iSCSI target rate rows and their Daily
 * and Hourly summaries. The test waits for the first poll, then rewrites the served XML with
 * nextSample so the second poll sees moved counters. It then waits for the rated rows and stops
 * the module before asserting. The test fills m_Module and m_Servers, and stop() hands them to
 * ModuleRun.stop after every test, including a failed one.
 */
package mod.sys.na.analyzers.san;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.tektools.agent.parser.GenericParserModule;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mod.sys.na.ModuleRun;

import org.junit.After;
import org.junit.Test;

/**
 * SAN performance job: two polls of the sample filer, with the filer's clock 60 s on and every counter doubled in
 * between but those of the idle LUN lun2, so each rate is the first sample's counter / 60 and each latency per op
 * the first sample's latency / ops (lun2, which lacks the queue_full and scsi_partner counters: all 0).
 */
public class SanPerfJobTest
{
	/**
	 * Device 1005 is served from ISCSI and device 1006 from NO_ISCSI, whose licence files lack
	 * iSCSI.
	 */
	private static final String ISCSI = "127.0.10.5", NO_ISCSI = "127.0.10.6";
	/**
	 * Absolute tolerance for every double assertion, since rates such as 1500 / 60.0 come back
	 * through the database as fractions.
	 */
	private static final double EPS = 0.001;

	private GenericParserModule m_Module;
	private final List<HttpServer> m_Servers = new ArrayList<>();

	@After
	public void stop() throws Exception
	{
		ModuleRun.stop(m_Module, m_Servers.toArray(new HttpServer[0]));
	}

	@Test
	public void twoPollsGiveLunAndIscsiRatesAndTheirSummaries() throws Exception
	{
		ModuleRun.resetDatabase();
		// Two separate copies, so the licence edits to noIscsi leave the data served for device
		// 1005 untouched.
		File data = ModuleRun.copyData("filer");
		File noIscsi = ModuleRun.copyData("filer");
		// (?s) lets \s* span the newline between the service and its licensed flag; replace
		// asserts that a match was made.
		replace(new File(noIscsi, "license-list-info.xml"), "(?s)(<service>iscsi</service>\\s*<is-licensed>)true", "$1false");
		// Both licence listings are edited, so neither of them still reports iSCSI for device
		// 1006.
		replace(new File(noIscsi, "license-v2-list-info.xml"), "(?s)\\s*<license-v2-info>\\s*<package>iSCSI</package>\\s*</license-v2-info>", "");
		m_Servers.add(ModuleRun.startFiler(ISCSI, 80, data));
		m_Servers.add(ModuleRun.startFiler(NO_ISCSI, 80, noIscsi));
		// perfFreqInSec=5 gives one poll period of 5 s, which the target statistics bounds below
		// rely on.
		Properties settings = ModuleRun.filer("iscsi", 1005, ISCSI, "perfFreqInSec=5");
		settings.putAll(ModuleRun.filer("noiscsi", 1006, NO_ISCSI, "perfFreqInSec=5"));
		m_Module = ModuleRun.start(settings);
		// the first poll (a baseline, which writes no row) is done before the counters move
		ModuleRun.awaitCycle(ISCSI);
		ModuleRun.awaitCycle(NO_ISCSI);
		// Both folders get the same counter step, so devices 1005 and 1006 produce the same rates.
		for (File folder : new File[]{data, noIscsi})
		{
			for (String file : new String[]{"perf-object-get-instances-lun.xml", "perf-object-get-instances-iscsi.xml", "iscsi-stats-list-info.xml"})
			{
				// Passing lun2's path freezes everything from its first mention onward, so lun2's
				// counters stay equal across polls and all its rates are 0.
				nextSample(new File(folder, file), "/vol/vol2/lun2");
			}
		}

		// the second poll gives the rates; stopping then keeps a third poll out of the summaries
		ModuleRun.await(4, 20000, "SELECT 1 FROM netapp_lun_stats WHERE DeviceID IN (1005, 1006) AND readOpsPerSec IS NOT NULL");
		m_Module.stopModule();

		String lunSql = "SELECT s.*, v.dkValue AS lunPath, v.dkTypeId FROM %s s JOIN sys_dk_values v ON v.dkId=s.dkPath "
			+ "WHERE s.DeviceID=1005 AND s.readOpsPerSec IS NOT NULL ORDER BY v.dkValue, s.SummaryUnit";
		// The raw table has no SummaryUnit, so that sort term is cut; sorting by path puts lun1
		// first.
		List<Map<String, Object>> luns = ModuleRun.await(2, 10000, String.format(lunSql, "netapp_lun_stats").replace(", s.SummaryUnit", ""));
		assertEquals(luns.toString(), 2, luns.size());
		// By the class rule, readOps 20 means a first-sample counter of 20 × 60 = 1200, which
		// doubles to 2400, and the 1200 difference over 60 s gives 20.
		assertLun(luns.get(0), "/vol/vol1/lun1", 20, 40, 1, 61, 50000, 100000, 0.1, 204.8, 0.05, 5);
		assertLun(luns.get(1), "/vol/vol2/lun2", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		assertEquals("flex", luns.get(0).get("volumeType"));
		// each path is one data key (type 7) that raw and summary rows refer to
		assertEquals("[{n=1}]", ModuleRun.rows("SELECT COUNT(*) AS n FROM sys_dk_values WHERE dkName='dkPath' AND dkValue='/vol/vol1/lun1'").toString());
		// 4 rows means Daily and Hourly for each LUN; with sorting by path then unit, index 1 is
		// lun1's Hourly row and index 2 is lun2's Daily row.
		List<Map<String, Object>> lunSums = ModuleRun.await(4, 5000, String.format(lunSql, "netapp_lun_stats_sum"));
		assertEquals(lunSums.toString(), 4, lunSums.size());
		assertEquals("Daily", lunSums.get(0).get("SummaryUnit"));
		assertEquals("Hourly", lunSums.get(1).get("SummaryUnit"));
		assertLun(lunSums.get(1), "/vol/vol1/lun1", 20, 40, 1, 61, 50000, 100000, 0.1, 204.8, 0.05, 5);
		assertLun(lunSums.get(2), "/vol/vol2/lun2", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

		Map<String, Object> iscsi = ModuleRun.await(1, 5000, "SELECT * FROM netapp_iscsi_perf_stats WHERE DeviceId=1005 AND iscsiOpsPerSec IS NOT NULL").get(0);
		assertIscsi(iscsi);
		List<Map<String, Object>> iscsiSums = ModuleRun.await(2, 5000, "SELECT * FROM netapp_sum_iscsi_perf_stats WHERE DeviceId=1005 ORDER BY SummaryUnit");
		assertEquals("Daily", iscsiSums.get(0).get("SummaryUnit"));
		assertEquals("Hourly", iscsiSums.get(1).get("SummaryUnit"));
		assertIscsi(iscsiSums.get(1));

		// iSCSI target statistics are rated over the module's own clock: one poll period (5 s and the cycle's time)
		Map<String, Object> target = ModuleRun.await(1, 5000, "SELECT * FROM ent_iscsi_target_statistics WHERE DeviceId=1005").get(0);
		// The target counters are rated over the module's elapsed time, which lies between 5 and
		// 20 s, so a 6000 command delta gives between 300 and 1200 per second.
		double scsiCmds = number(target.get("receivedScsiCmdsPerSec"));
		assertTrue(target.toString(), scsiCmds > 6000 / 20.0 && scsiCmds <= 6000 / 5.0);
		// Dividing by scsiCmds cancels the unknown elapsed time: 24000 / 6000 = 4 blocks per
		// command.
		assertEquals(24000 / 6000.0, number(target.get("cdbDataInBlocksPerSec")) / scsiCmds, EPS);
		assertEquals(12152 / 6000.0, number(target.get("transmitTotalResponsesPerSec")) / scsiCmds, EPS);
		assertEquals(8 / 6000.0, number(target.get("errorTotalPerSec")) / scsiCmds, EPS);
		assertEquals(0.0, number(target.get("errorDataDigestPerSec")), EPS);
		assertEquals("[{SummaryUnit=Daily}, {SummaryUnit=Hourly}]",
			ModuleRun.await(2, 5000, "SELECT SummaryUnit FROM ent_iscsi_target_statistics_sum WHERE DeviceId=1005 ORDER BY 1").toString());

		// without the iSCSI licence only the target statistics are left out
		assertEquals(1, ModuleRun.await(1, 5000, "SELECT * FROM netapp_iscsi_perf_stats WHERE DeviceId=1006 AND iscsiOpsPerSec IS NOT NULL").size());
		assertEquals(2, ModuleRun.await(2, 5000, "SELECT * FROM netapp_lun_stats WHERE DeviceID=1006 AND readOpsPerSec IS NOT NULL").size());
		// This uses rows rather than await, since an absence cannot be waited for; the earlier
		// awaits have already let the second poll finish.
		assertEquals(0, ModuleRun.rows("SELECT * FROM ent_iscsi_target_statistics WHERE DeviceId=1006").size());
	}

	/**
	 * Each assertion uses the whole row's text as its message, so a failure prints every column.
	 */
	private static void assertLun(Map<String, Object> row, String path, double readOps, double writeOps, double otherOps, double totalOps,
		double readBytes, double writeBytes, double queueFull, double partnerBytes, double partnerOps, double latency)
	{
		String text = row.toString();
		assertEquals(text, path, row.get("lunPath"));
		// Each LUN path is stored as a data key of type 7, which both raw and summary rows join
		// to.
		assertEquals(text, 7, ((Number) row.get("dkTypeId")).intValue());
		assertEquals(text, readOps, number(row.get("readOpsPerSec")), EPS);
		assertEquals(text, writeOps, number(row.get("writeOpsPerSec")), EPS);
		assertEquals(text, otherOps, number(row.get("otherOpsPerSec")), EPS);
		assertEquals(text, totalOps, number(row.get("totalOpsPerSec")), EPS);
		assertEquals(text, readBytes, number(row.get("readBytesPerSec")), EPS);
		assertEquals(text, writeBytes, number(row.get("writeBytesPerSec")), EPS);
		assertEquals(text, queueFull, number(row.get("queueFullPerSec")), EPS);
		assertEquals(text, partnerBytes, number(row.get("scsiPartnerBytesPerSec")), EPS);
		assertEquals(text, partnerOps, number(row.get("scsiPartnerOpsPerSec")), EPS);
		assertEquals(text, latency, number(row.get("averageLatencyMs")), EPS);
	}

	/**
	 * Rates are the first counter / 60 and latencies are latency / ops, e.g. read 36000 / 900 =
	 * 40.
	 */
	private static void assertIscsi(Map<String, Object> row)
	{
		String text = row.toString();
		assertEquals(text, 1500 / 60.0, number(row.get("iscsiOpsPerSec")), EPS);
		assertEquals(text, 900 / 60.0, number(row.get("iscsiReadOpsPerSec")), EPS);
		assertEquals(text, 450 / 60.0, number(row.get("iscsiWriteOpsPerSec")), EPS);
		assertEquals(text, 4500000 / 60.0, number(row.get("iscsiReadDataPerSec")), EPS);
		assertEquals(text, 1800000 / 60.0, number(row.get("iscsiWriteDataPerSec")), EPS);
		assertEquals(text, 36000 / 900.0, number(row.get("iscsiReadLatency")), EPS);
		assertEquals(text, 9000 / 450.0, number(row.get("iscsiWriteLatency")), EPS);
	}

	/** The filer's next sample: its clock 60 s on, every other counter before the idle instance doubled. */
	private static void nextSample(File file, String idleInstance) throws Exception
	{
		String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		// With no idle instance in the file, the whole text is rewritten.
		int idle = text.contains(idleInstance) ? text.indexOf(idleInstance) : text.length();
		// Only a tag holding nothing but digits up to the next '<' matches, so tags with
		// attributes and non-numeric values are left alone.
		Matcher m = Pattern.compile("<([\\w-]+)>(\\d+)<").matcher(text.substring(0, idle));
		StringBuffer next = new StringBuffer();
		while (m.find())
		{
			long value = Long.parseLong(m.group(2));
			// The timestamp moves 60 s and any other counter doubles, e.g. 1200 becomes 2400; the
			// replacement can hold no '$' or '\\', because tag names match \w or '-' and values
			// are digits.
			m.appendReplacement(next, "<" + m.group(1) + ">" + ("timestamp".equals(m.group(1)) ? value + 60 : 2 * value) + "<");
		}
		m.appendTail(next);
		// The untouched part from the idle instance onward is appended unchanged after the
		// rewritten head.
		Files.write(file.toPath(), (next + text.substring(idle)).getBytes("UTF-8"));
	}

	private static void replace(File file, String regex, String replacement) throws Exception
	{
		String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		// Only the first match is replaced.
		String changed = text.replaceFirst(regex, replacement);
		// A pattern that no longer matches the sample fails the test here instead of leaving the
		// licence in place unnoticed.
		assertTrue(file.getName(), !changed.equals(text));
		Files.write(file.toPath(), changed.getBytes("UTF-8"));
	}

	private static double number(Object value)
	{
		// Throws ClassCastException for a non-numeric value and NullPointerException for a null or
		// missing column.
		return ((Number) value).doubleValue();
	}
}
