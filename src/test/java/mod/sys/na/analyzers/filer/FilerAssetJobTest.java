/*
 * Runs the module with only the asset frequency set, at 600 s, against a local filer server and
 * checks the database rows that one asset cycle writes. The first test serves the sample folder
 * unchanged and compares the asset row with the disk, FCP adapter, quota, host identity and job
 * summary rows. The second deletes the answer files of five APIs and checks that the asset row and
 * job summary are still written while the disk and FCP tables stay empty. The text and lines
 * helpers flatten rows to "|"-joined values for comparison.
 */
package mod.sys.na.analyzers.filer;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.tektools.agent.parser.GenericParserModule;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mod.sys.na.ModuleRun;

import org.junit.Test;

/**
 * The filer asset job: one cycle of the asset analyzer against the sample filer, and a filer whose other APIs fail.
 */
public class FilerAssetJobTest
{
	@Test
	public void oneCycleWritesAssetDisksFcpQuotasHostIdentityAndInterfaceRows() throws Exception
	{
		ModuleRun.resetDatabase();
		// The sample folder is served in place because this test changes no file.
		HttpServer server = ModuleRun.startFiler("127.0.8.1", 80, new File("stubs/filer-data/filer"));
		GenericParserModule module = ModuleRun.start(ModuleRun.filer("f1", 81, "127.0.8.1", "assetFreqInSec=600"));
		try
		{
			// the container writes the FCP adapters last
			ModuleRun.await(2, 20000, "SELECT * FROM netapp_fcp_adapter_info WHERE deviceId=81");
			// get(0) fails the test when the cycle wrote no asset row for device 81.
			Map<String, Object> asset = ModuleRun.rows("SELECT * FROM netapp_asset WHERE DeviceId=81").get(0);
			assertEquals("FAS3140|700000123456|0118043210|NetApp Release 8.1.2 7-Mode: Tue Oct 30 19:56:51 PDT 2012|4",
				text(asset, "ProductModel", "ProductSerialNumber", "ProductID", "ProductVersion", "CPUCount"));
			// licences, SNMP "2" -> true, options on/off, unix security style -> unix user, cf, vfiler count
			assertEquals("true|true|false|FILER1|1000|1|pcuser|configured|filer2|3|iqn.1992-08.com.netapp:sn.118043210",
				text(asset, "CIFSIsLicensed", "CIFSDomainJoined", "CIFSLevel2OplocksEnabled", "CIFSHostname", "CIFSMaxConnections",
					"snapmirrorOn", "CIFSPCGenericUser", "CFSettings", "CFPartnerName", "vfilerCount", "iSCSINodeName"));

			// sizes: bytes / 2^20, truncated; the aggregate name before the volume name
			assertEquals(List.of("0a.16|present|137438|102400|aggr1|dparity", "0a.17|present|137438|68719|aggr1|data",
				"0a.18|spare|137438|0|null|spare"), lines("SELECT * FROM netapp_raid WHERE DeviceId=81 AND DiskName LIKE '0a.1_' ORDER BY DiskName",
					"DiskName", "Status", "TotalMB", "UsedMB", "VolumeName", "RaidType"));
			assertEquals(List.of("0c|50:0a:09:81:86:f7:c7:7a|target", "0d|50:0a:09:82:86:f7:c7:7a|initiator"),
				lines("SELECT * FROM netapp_fcp_adapter_info WHERE deviceId=81 ORDER BY adapter", "adapter", "portName", "adapterType"));
			assertEquals(List.of("vol1|on", "vol2|on"), lines("SELECT * FROM netapp_enabled_quota_vols WHERE DeviceId=81 AND StateName IN ('vol1', 'vol2') "
				+ "ORDER BY StateName", "StateName", "StateStat"));
			// system name and vfiler0's addresses, then the broadcast and inet address of every interface but the loopback
			assertEquals(List.of("127.0.0.2", "127.0.21.255", "127.0.21.5", "127.0.22.255", "127.0.22.5", "filer1"),
				lines("SELECT * FROM device_to_hostidentity WHERE DeviceID=81 AND HostIdentity IN ('filer1', '127.0.0.1', '127.0.0.2', '127.0.21.5', "
					+ "'127.0.21.255', '127.0.22.5', '127.0.22.255') ORDER BY HostIdentity", "HostIdentity"));
			// The frequency column repeats assetFreqInSec, and a single row means one job entry
			// for the device.
			assertEquals(List.of("filer_asset|2|11|600"),
				lines("SELECT * FROM collection_jobs_summary WHERE deviceId=81", "jobType", "jobStatus", "moduleType", "frequency"));
		}
		finally
		{
			module.stopModule();
			server.stop(0);
		}
	}

	@Test
	public void assetRowIsWrittenWhenTheOtherApisOfTheCycleFail() throws Exception
	{
		ModuleRun.resetDatabase();
		// This uses a copy, since answer files are deleted from it.
		File data = ModuleRun.copyData("filer");
		for (String api : new String[]{"disk-list-info", "fcp-adapter-list-info", "volume-list-info", "system-cli-ifconfig--a", "iscsi-node-get-name"})
		{
			new File(data, api + ".xml").delete();
		}
		HttpServer server = ModuleRun.startFiler("127.0.8.2", 80, data);
		GenericParserModule module = ModuleRun.start(ModuleRun.filer("f2", 82, "127.0.8.2", "assetFreqInSec=600"));
		try
		{
			List<Map<String, Object>> asset = ModuleRun.await(1, 20000, "SELECT * FROM netapp_asset WHERE DeviceId=82");
			// await returns the last rows it read, so an asset row still missing after 20 s shows
			// here as size 0.
			assertEquals(1, asset.size());
			assertEquals("FAS3140|4", text(asset.get(0), "ProductModel", "CPUCount"));
			// iscsi-node-get-name failing leaves only the node name empty
			assertEquals("null", text(asset.get(0), "iSCSINodeName"));
			assertEquals(List.of("filer_asset|2"), lines("SELECT * FROM collection_jobs_summary WHERE deviceId=82", "jobType", "jobStatus"));
			// Without the disk-list-info and fcp-adapter-list-info answers, no disk or FCP rows
			// are written.
			assertEquals(0, ModuleRun.rows("SELECT * FROM netapp_raid WHERE DeviceId=82").size());
			assertEquals(0, ModuleRun.rows("SELECT * FROM netapp_fcp_adapter_info WHERE deviceId=82").size());
		}
		finally
		{
			module.stopModule();
			server.stop(0);
		}
	}

	private static String text(Map<String, Object> row, String... columns)
	{
		// The map is case-insensitive, so column names match whatever label case the driver
		// returns; an absent column and an SQL NULL both print as "null".
		Map<String, Object> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		values.putAll(row);
		StringBuilder text = new StringBuilder();
		for (String column : columns)
		{
			// The separator goes only between values, so ("a", "b") gives "a|b".
			text.append(text.length() > 0 ? "|" : "").append(values.get(column));
		}
		return text.toString();
	}

	private static List<String> lines(String sql, String... columns) throws Exception
	{
		List<String> lines = new ArrayList<>();
		for (Map<String, Object> row : ModuleRun.rows(sql))
		{
			// One string per row, in the order the query returns them.
			lines.add(text(row, columns));
		}
		return lines;
	}
}
