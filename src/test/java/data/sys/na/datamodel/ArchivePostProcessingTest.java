package data.sys.na.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.tektools.agent.parser.GenericParserModule;
import com.tektools.utils.Collectible;

import data.sys.na.datamodel.containers.filer.NetAppFilerStorageInfoContainer;
import data.sys.na.datamodel.containers.san.NetAppSANPerfInfoContainer;

import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mod.sys.na.ModuleRun;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.After;
import org.junit.Test;

/**
 * Archive post-processing: a run's collectibles are refused by the licence check and their indication handlers do
 * not run; behind the check, postamble on the collectibles of the storage and SAN performance cycles stamps the
 * device and fills the SAN storage and performance summaries from the cycles' rows.
 */
public class ArchivePostProcessingTest
{
	private static final String IP = "127.0.14.1";
	private static final int ID = 1401;
	private static final long MB = 1024L * 1024L;

	private final StringWriter m_Log = new StringWriter();
	private final WriterAppender m_Appender = new WriterAppender(new SimpleLayout(), m_Log);
	private HttpServer m_Server;
	private GenericParserModule m_Module;

	@After
	public void stop() throws Exception
	{
		Logger.getLogger(GenericParserModule.class).removeAppender(m_Appender);
		ModuleRun.stop(m_Module, m_Server);
	}

	@Test
	public void runIsRefusedAndPostambleBehindTheCheckFillsTheSummaries() throws Exception
	{
		ModuleRun.resetDatabase();
		File data = ModuleRun.copyData("filer");
		// besides the sample's two present disks and one spare (137438 MB each): a broken (68719 MB) and a partner disk
		File disks = new File(data, "disk-list-info.xml");
		String disk = "<disk-detail-info><name>%s</name><raid-state>%s</raid-state><used-space>0</used-space><physical-space>%d"
			+ "</physical-space></disk-detail-info>";
		Files.writeString(disks.toPath(), Files.readString(disks.toPath()).replace("</disk-details>",
			String.format(disk, "0c.30", "broken", 72057594037L) + String.format(disk, "0c.31", "partner", 144115188075L) + "</disk-details>"));
		m_Server = ModuleRun.startFiler(IP, 80, data);
		Logger.getLogger(GenericParserModule.class).addAppender(m_Appender);
		m_Module = ModuleRun.start(ModuleRun.filer("filer1", ID, IP, "assetFreqInSec=600", "configFreqInSec=600", "storageFreqInSec=600",
			"perfFreqInSec=4"));
		Map<String, Object> repositories = (Map<String, Object>) field(GenericParserModule.class, m_Module, "m_Repositories");
		Thread sanPerfThread = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("NetAppSANPerfInfoAnalyzer_" + IP))
			.findFirst().get();
		// a new LUN sample every second (clock 60 s on, counters grown by their first value): every poll has the same
		// rates, until two polls have them, the cycles' collectibles are all refused and the SAN performance analyzer stopped
		File lunFile = new File(data, "perf-object-get-instances-lun.xml");
		String first = Files.readString(lunFile.toPath());
		for (int k = 1; k <= 40 && sanPerfThread.isAlive(); k++)
		{
			Files.move(Files.writeString(new File(data, "next.tmp").toPath(), lunSample(first, k)), lunFile.toPath(), StandardCopyOption.ATOMIC_MOVE);
			sanPerfThread.join(1000);
			if (m_Module != null && ModuleRun.rows("SELECT * FROM netapp_lun_stats WHERE readOpsPerSec IS NOT NULL").size() >= 4
				&& repositories.keySet().stream().allMatch(id -> m_Log.toString().contains("repository " + id + " is not licensed")))
			{
				m_Module.stopModule();
				m_Module = null;
			}
		}
		assertTrue(m_Module == null && !sanPerfThread.isAlive());
		Collectible storage = collectible(repositories, NetAppFilerStorageInfoContainer.class);
		Collectible sanPerf = collectible(repositories, NetAppSANPerfInfoContainer.class);
		assertEquals("[NetAppStatusIndicationHandler, NetAppSANStorageIndicationHandler]", handlers(storage));
		assertEquals("[NetAppSANPerformanceIndicationHandler, NetAppStatusIndicationHandler]", handlers(sanPerf));
		assertEquals(List.of("null 0 0"), ModuleRun.strings("SELECT LastCollectTime, (SELECT COUNT(*) FROM ent_san_storage_current),"
			+ " (SELECT COUNT(*) FROM ent_san_performance_summary) FROM devices WHERE DeviceId=" + ID));

		// behind the check: the storage cycle's collectible stamps the device and fills the storage summary
		long before = System.currentTimeMillis();
		new NetAppArchiveProcessor().postamble(storage);
		long stamp = ((Number) ModuleRun.rows("SELECT LastCollectTime FROM devices WHERE DeviceId=?", ID).get(0).get("LastCollectTime")).longValue();
		assertTrue(stamp >= before && stamp <= System.currentTimeMillis());
		// disks: 4 not partner, raw 3 * 137438 + 68719 MB, spare 137438, storage raw - spare - broken = 274876, all of it
		// assigned (the present disks); aggregates aggr0, aggr1, tradvol: 1564672 MB total, 1199104 free, 365568 used;
		// array meta: present - aggregate total; LUNs in vol1 (40960 MB used) and vol2 (0), all mapped
		assertEquals(List.of(ID + " 0118043210 700000123456 4 " + 481033 * MB + " " + 137438 * MB + " " + 274876 * MB + " " + 274876 * MB + " 0 "
			+ 1564672 * MB + " " + 1199104 * MB + " " + 365568 * MB + " " + (274876 - 1564672) * MB + " " + 40960 * MB + " 0"),
			ModuleRun.strings("SELECT DeviceId, Identifier, SerialNumber, NumberOfDisks, RawCapacity, HotspareCapacity, TotalStorageCapacity,"
			+ " AssignedStorageCapacity, UnassignedStorageCapacity, TotalRAIDCapacity, UnassignedRAIDCapacity, AssignedRAIDCapacity,"
			+ " ArrayMetaCapacity, TotalLUNCapacity, UnmaskedLUNCapacity FROM ent_san_storage_current"));

		// the SAN performance cycle's collectible: per LUN, at the time of its last stats, the averages of its rates
		// (counter / 60 s; latency per op: avg_latency / total_ops)
		new NetAppArchiveProcessor().postamble(sanPerf);
		assertEquals(List.of("1401 1 8 /vol/vol1/lun1 20.0 40.0 61.0 100000.0 50000.0 150000.0 5.0",
			"1401 1 8 /vol/vol2/lun2 5.0 1.5 7.0 2500.0 15000.0 17500.0 7.0"), ModuleRun.strings("SELECT deviceId, time=(SELECT MAX(Time)"
			+ " FROM netapp_lun_stats), elementType, elementName, avgReadIOPerSec, avgWriteIOPerSec, avgTotalIOPerSec, avgWriteBytesPerSec,"
			+ " avgReadBytesPerSec, avgTotalBytesPerSec, avgLatencyMs FROM ent_san_performance_summary ORDER BY elementName"));

		// the device by serial number: the filer's, an unknown one, none set
		ModuleRun.update("UPDATE devices SET SerialNumber=? WHERE DeviceId=?", "700000123456", ID);
		NetAppConfigBean bean = new NetAppConfigBean();
		assertEquals(-1, bean.getDeviceId(storage));
		bean.setSerialNumber("700000123456");
		assertEquals(ID, bean.getDeviceId(storage));
		bean.setSerialNumber("no-such-serial");
		assertEquals(-1, bean.getDeviceId(storage));
	}

	/** The collectible of the repository whose container is of that class (the host's private repository, by reflection). */
	private static Collectible collectible(Map<String, Object> repositories, Class<?> containerClass) throws Exception
	{
		for (Object repository : repositories.values())
		{
			if (containerClass.isInstance(((List<?>) field(repository.getClass(), repository, "containers")).get(0)))
			{
				return (Collectible) field(repository.getClass(), repository, "collectible");
			}
		}
		return null;
	}

	private static Object field(Class<?> type, Object object, String name) throws Exception
	{
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}

	private static String handlers(Collectible collectible)
	{
		return collectible.getIndicationHandlers().stream().map(h -> h.getClass().getSimpleName()).toList().toString();
	}

	/** The k-th LUN sample after the first: the clock 60 * k s on, every counter (k + 1) times its first value. */
	private static String lunSample(String first, int k)
	{
		Matcher m = Pattern.compile("<(timestamp|value)>(\\d+)<").matcher(first);
		StringBuffer next = new StringBuffer();
		while (m.find())
		{
			long value = Long.parseLong(m.group(2));
			m.appendReplacement(next, "<" + m.group(1) + ">" + ("timestamp".equals(m.group(1)) ? value + 60 * k : (k + 1) * value) + "<");
		}
		m.appendTail(next);
		return next.toString();
	}
}
