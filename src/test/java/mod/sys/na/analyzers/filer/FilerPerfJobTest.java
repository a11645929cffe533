package mod.sys.na.analyzers.filer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.tektools.agent.parser.GenericParserModule;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mod.sys.na.ModuleRun;

import org.junit.After;
import org.junit.Test;

/**
 * Filer performance job, three polls of the sample filer 2 s apart. Before poll two every counter the job rates
 * doubles and the filer's clock moves 10 s on, so a rate over the filer's clock is the first counter / 10, one over
 * the module's clock the first counter / the time between the polls (at least 2 s, about the time between the two
 * rows), and rates of one sample stand to each other as their first counters; http_ops goes down at the same time. Before poll three http_ops goes up from there again,
 * cpu_busy goes down, the NFS, snapmirror, volume and disk counters move as before but for the idle vol1 and spare disk 0a.18, and the corrected machine
 * checks go from 10 to 13.
 */
public class FilerPerfJobTest
{
	private static final String IP = "127.0.7.1";
	private static final int ID = 701, FREQ = 2;
	private static final String SYSTEM = "perf-object-get-instances-system.xml", CHECKS = "snmp-get-next-.1.3.6.1.4.1.789.1.2.2.24.xml";

	private GenericParserModule m_Module;
	private HttpServer m_Server;
	/** Seconds between the rows of the polls rated. */
	private double m_Seconds;

	@After
	public void stop() throws Exception
	{
		ModuleRun.stop(m_Module, m_Server);
	}

	@Test
	public void threePollsGiveRatesOfTwoSamplesAndTheirSummaries() throws Exception
	{
		ModuleRun.resetDatabase();
		File data = ModuleRun.copyData("filer");
		replace(data, "license-list-info.xml", "(?s)(<service>(fcp|snapmirror)</service>\\s*<is-licensed>)false", "$1true");
		replace(data, "snmp-get-next-.1.3.6.1.4.1.789.1.10.1.xml", "\\d+", "2");
		replace(data, CHECKS, "\\d+", "5");
		m_Server = ModuleRun.startFiler(IP, 80, data);
		m_Module = ModuleRun.start(ModuleRun.filer("f1", ID, IP, "perfFreqInSec=" + FREQ, "sanLicense=false"));
		String hostSql = "SELECT * FROM netapp_host_perf WHERE DeviceId=" + ID + " ORDER BY Time";
		ModuleRun.await(1, 30000, hostSql);
		for (String name : data.list())
		{
			if (name.matches("perf-object-get-instances-.*|snmp-get-next-\\.1\\.3\\.6\\.1\\.4\\.1\\.789\\.1\\.(2\\.2\\.\\d+|3\\.1\\..+|10\\.[6-9]|19\\.[2-8]|9\\.\\d+)\\.xml"))
			{
				nextSample(new File(data, name), null);
			}
		}
		replace(data, SYSTEM, "(http_ops</name><value>)\\d+", "$1100");
		ModuleRun.await(2, 30000, hostSql);
		for (String name : data.list())
		{
			if (name.matches("perf-object-get-instances-(nfsv3|volume|disk)\\.xml|snmp-get-next-\\.1\\.3\\.6\\.1\\.4\\.1\\.789\\.1\\.9\\.\\d+\\.xml"))
			{
				nextSample(new File(data, name), "vol1|2000000C:50A8B1E2[:0]*");
			}
		}
		replace(data, CHECKS, "\\d+", "13");
		replace(data, SYSTEM, "(http_ops</name><value>)\\d+", "$1300");
		replace(data, SYSTEM, "(cpu_busy</name><value>)\\d+", "$1550000");
		replace(data, SYSTEM, "(cpu_elapsed_time</name><value>)\\d+", "$13000000");
		List<Map<String, Object>> hosts = ModuleRun.await(3, 30000, hostSql);
		assertEquals(hosts.toString(), 3, hosts.size());
		ModuleRun.awaitCycle(IP);

		Map<String, Object> host = hosts.get(1);
		m_Seconds = (number(hosts.get(2).get("Time")) - number(host.get("Time"))) / 1000;
		// poll three: rated from the lowered http_ops on, and no CPU share for a busy time that went down
		rate(hosts.get(2), "HttpOpsPS", 200, "NFSOpsPS", 0);
		check(hosts.get(2), "CPUBusyPercent", null, "CPUIdlePercent", null, "CorrectedMachineChecks", 3);
		// rated over the time since poll two (the module's clock); an idle instance has no latency of the one before it
		String three = "Time=" + hosts.get(2).get("Time");
		assertEquals(20000 / m_Seconds, number(row("netapp_nfs_stats", three).get("nfsv3OpsPS")), 0.2 * 20000 / m_Seconds);
		assertEquals(20971520 / m_Seconds, number(row("netapp_snap_mirror", three).get("sm_bytes_written_persec")), 0.2 * 20971520 / m_Seconds);
		check(row("netapp_volume_perf", "volumeName='vol1' AND " + three), "readOpsPS", 0, "avgReadLatency", 0, "avgWriteLatency", 0, "avgLatency", 0);
		check(row("netapp_disk_perf", "diskName='0a.18' AND " + three), "readOpsPS", 0, "avgReadLatency", 0, "userWriteLatency", 0, "avgLatency", 0);
		m_Seconds = (number(host.get("Time")) - number(hosts.get(0).get("Time"))) / 1000;
		// poll two: CPU busy is the busy time's share of the elapsed time's growth, http_ops went down (no rate)
		check(host, "CPUBusyPercent", 30, "CPUIdlePercent", 70, "CorrectedMachineChecks", 5, "fcpReadBytesPS", 1000000 / 10.0, "HttpOpsPS", null);
		rate(host, "NFSOpsPS", 10000, "CIFSOpsPS", 4000, "DiskReadKBytesPS", 204800, "iscsiOpsPs", 1500);
		assertEquals("[{s=3}]", ModuleRun.rows("SELECT StatusCode AS s FROM devices WHERE DeviceId=" + ID).toString());

		check(row("netapp_net_perf", "InterfaceId='e0a'"), "RecvDataPS", 4000000, "SendPacketsPS", 4500);
		check(row("netapp_net_perf", "InterfaceId='_Total'"), "RecvDataPS", 5000000, "RecvPacketsPS", 7000);
		check(row("netapp_fcp_stats", "readLatencyMs=10"), "readBytesPerSec", 100000, "writeOpsPerSec", 80, "partnerReadLatencyMs", 50);
		check(row("netapp_fcp_stats", "readLatencyMs=12"), "readBytesPerSec", 40000, "writeOpsPerSec", 40);
		assertEquals(List.of("0c 10.0", "0d 12.0"), ModuleRun.strings("SELECT adapter, readLatencyMs FROM netapp_fcp_stats WHERE DeviceId=" + ID + " AND readLatencyMs>0 ORDER BY 1"));
		assertEquals(List.of("Daily 0c", "Daily 0d", "Hourly 0c", "Hourly 0d"),
			ModuleRun.strings("SELECT DISTINCT SummaryUnit, adapter FROM netapp_sum_fcp_stats WHERE DeviceId=" + ID + " ORDER BY 1, 2"));
		rate(row("netapp_filer_stats", "RPCCallsPS>0"), "RPCCallsPS", 90000, "RCMissesPS", 70000, "NFSCallsPS", 80000);
		check(row("netapp_ndmp", "ndmp_backup_succ_diff IS NOT NULL"), "ndmp_on", true, "ndmp_backup_succ_diff", 40, "ndmp_restore_fail_diff", 1);
		check(row("netapp_cifs_stats", "cifs_ops_ps>0"), "cifs_latency_ps", 20, "CIFSNumShares", 12);
		rate(row("netapp_cifs_stats", "cifs_ops_ps>0"), "cifs_ops_ps", 4000, "CIFSReadsPS", 1500, "CIFSDirOpsPS", 69);
		check(row("netapp_nfs_stats", "nfsv3OpsPS>0"), "nfsv3AvgOpLatency", 6, "nfsv3WriteLatency", 8, "nfsv4AvgLatency", 5);
		rate(row("netapp_nfs_stats", "nfsv3OpsPS>0"), "nfsv3OpsPS", 10000, "nfsV4OpsPS", 2400);
		Map<String, Object> mirror = row("netapp_snap_mirror", "sm_backup_successes_diff>0");
		check(mirror, "sm_filer_tot_src_succ_diff", 70, "sm_filer_tot_dst_succ_diff", 50, "sm_backup_successes_diff", 120);
		rate(mirror, "sm_bytes_written_persec", 10485760, "sm_bytes_read_persec", 5242880);
		check(row("netapp_snap_vault", "sv_sys_tot_pri_succ_diff>0"), "sv_sys_tot_pri_succ_diff", 30, "sv_sys_tot_sec_succ_diff", 25);
		rate(row("netapp_aggr_perf", "aggregateName='aggr1' AND totalTransfersPS>0"), "totalTransfersPS", 15000, "totalReadsPS", 7300);
		check(row("netapp_volume_perf", "volumeName='vol1' AND readOpsPS>0"), "avgReadLatency", 20);
		rate(row("netapp_volume_perf", "volumeName='vol1' AND readOpsPS>0"), "readOpsPS", 7000, "writeDataPS", 18000000);
		rate(row("netapp_disk_perf", "diskName='0a.16' AND readOpsPS>0"), "readOpsPS", 4500, "userWriteBlocksPS", 24000);
		rate(row("netapp_vfiler_perf", "vfilerName='vf1' AND readOpsPS>0"), "writeOpsPS", 800, "writeBytesPS", 3200000, "totalOpsPS", 2020);
		assertEquals(0, ModuleRun.rows("SELECT * FROM netapp_vfiler_perf WHERE vfilerName='vfiler0'").size());
		rate(row("netapp_qtree_perf", "qtreeName='vol1/qt_home' AND totalOpsPS>0"), "totalOpsPS", 500);
		assertEquals(6, ModuleRun.await(6, 10000, "SELECT * FROM netapp_fcp_adapater_stats WHERE fkDeviceId=" + ID).size());

		// each summary row averages the raw values of its hour or day
		for (String unit : new String[]{"Hourly", "Daily"})
		{
			Map<String, Object> sum = ModuleRun.rows("SELECT * FROM netapp_sum_host_perf WHERE DeviceId=" + ID + " AND SummaryUnit=? ORDER BY Time DESC", unit).get(0);
			for (String column : new String[]{"NFSOpsPS", "CIFSOpsPS", "HttpOpsPS"})
			{
				double avg = number(ModuleRun.rows("SELECT AVG(" + column + ") AS a FROM netapp_host_perf WHERE DeviceId=" + ID + " AND Time>=?", sum.get("Time")).get(0).get("a"));
				assertEquals(unit + column, avg, number(sum.get(column)), 0.001 * avg);
			}
		}
		for (String table : new String[]{"netapp_sum_net_perf", "netapp_sum_filer_stats", "netapp_sum_fcp_stats", "netapp_sum_ndmp", "netapp_sum_cifs_stats",
			"netapp_nfs_stats_sum", "netapp_sum_snap_mirror", "netapp_sum_snap_vault", "netapp_sum_aggr_perf", "netapp_sum_volume_perf", "netapp_sum_disk_perf",
			"netapp_sum_vfiler_perf", "netapp_sum_qtree_perf", "netapp_sum_fcp_adapater_stats"})
		{
			String device = table.contains("adapater") ? "fkDeviceId" : "DeviceId";
			assertEquals(table, "[{SummaryUnit=Daily}, {SummaryUnit=Hourly}]",
				ModuleRun.rows("SELECT DISTINCT SummaryUnit FROM " + table + " WHERE " + device + "=" + ID + " ORDER BY 1").toString());
		}
	}

	/** The first raw row that the condition picks (poll two unless the condition names a time). */
	private static Map<String, Object> row(String table, String where) throws Exception
	{
		List<Map<String, Object>> rows = ModuleRun.rows("SELECT * FROM " + table + " WHERE DeviceId=" + ID + " AND " + where + " ORDER BY Time");
		assertTrue(table + " " + where, rows.size() > 0);
		return rows.get(0);
	}

	/** Column, value pairs: equal values (null for none). */
	private static void check(Map<String, Object> row, Object... expected)
	{
		for (int i = 0; i < expected.length; i += 2)
		{
			Object value = row.get(expected[i]);
			if (expected[i + 1] == null)
			{
				assertNull(expected[i] + " " + row, value);
			}
			else if (expected[i + 1] instanceof Boolean)
			{
				assertEquals(expected[i] + " " + row, expected[i + 1], number(value) == 1);
			}
			else
			{
				assertTrue(expected[i] + " " + row, value != null);
				assertEquals(expected[i] + " " + row, number(expected[i + 1]), number(value), 0.001);
			}
		}
	}

	/** Column, counter growth pairs: rates over one poll period, in proportion to each other. */
	private void rate(Map<String, Object> row, Object... expected)
	{
		double first = number(row.get(expected[0])), growth = number(expected[1]);
		assertTrue(expected[0] + " " + row, first > growth / (2 * m_Seconds) && first <= growth / FREQ);
		for (int i = 2; i < expected.length; i += 2)
		{
			double ratio = number(expected[i + 1]) / growth;
			assertEquals(expected[i] + " " + row, ratio, number(row.get(expected[i])) / first, 0.00001 * ratio);
		}
	}

	private static double number(Object value)
	{
		assertTrue(String.valueOf(value), value != null);
		return (value instanceof Boolean) ? (((Boolean) value) ? 1 : 0) : ((Number) value).doubleValue();
	}

	/** The filer's next sample: its clock 10 s on, every other number doubled but those of the instances named by the pattern idle. */
	private static void nextSample(File file, String idle) throws Exception
	{
		String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		Matcher m = Pattern.compile("<([\\w-]+)>(\\d+)<|(?s)<instance-data>\\s*<name>(" + idle + ")</name>.*?</instance-data>").matcher(text);
		StringBuffer next = new StringBuffer();
		while (m.find())
		{
			if (m.group(1) == null)
			{
				m.appendReplacement(next, Matcher.quoteReplacement(m.group()));
				continue;
			}
			long value = Long.parseLong(m.group(2));
			m.appendReplacement(next, "<" + m.group(1) + ">" + ("timestamp".equals(m.group(1)) ? value + 10 : 2 * value) + "<");
		}
		write(file, m.appendTail(next).toString());
	}

	private static void replace(File folder, String name, String regex, String replacement) throws Exception
	{
		File file = new File(folder, name);
		write(file, new String(Files.readAllBytes(file.toPath()), "UTF-8").replaceAll(regex, replacement));
	}

	/** Written aside and moved in, so the stand-in never reads half a file. */
	private static void write(File file, String text) throws Exception
	{
		File temp = new File(file.getParentFile(), file.getName() + ".tmp");
		Files.write(temp.toPath(), text.getBytes("UTF-8"));
		Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
	}
}
