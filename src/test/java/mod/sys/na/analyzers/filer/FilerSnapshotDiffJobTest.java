package mod.sys.na.analyzers.filer;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.tektools.agent.parser.GenericParserModule;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import mod.sys.na.ModuleRun;

import org.junit.After;
import org.junit.Test;

/**
 * The snapshot difference job: one cycle against the filer stand-in writes the files changed between the two
 * newest snapshots of each online volume.
 */
public class FilerSnapshotDiffJobTest
{
	private static final String ROWS = "SELECT baseSnapshot, diffSnapshot, baseSnapshotTime, diffSnapshotTime, fileName, inode, size,"
		+ " changeType, createdTime, modifiedTime, accessedTime FROM netapp_snapdiff_info WHERE fkdeviceId=? AND volume='vol0' ORDER BY inode";

	private HttpServer server;
	private GenericParserModule module;

	@After
	public void stop() throws Exception
	{
		ModuleRun.stop(module, server);
	}

	/**
	 * Created, deleted and resized files with live paths and times in ms; a modified file of unchanged size, a
	 * file under etc and a name outside the snapshot are left out.
	 */
	@Test
	public void oneCycleWritesChangedFilesOfTheNewestSnapshots() throws Exception
	{
		ModuleRun.resetDatabase();
		runCycle(new File("stubs/filer-data/filer"), "127.0.5.4", 54);

		assertEquals(List.of(
			"hourly.1 hourly.0 1425376800000 1425380400000 /vol/vol0/home/report.doc 101 8192 1 1425378000000 1425378600000 1425379200000",
			"hourly.1 hourly.0 1425376800000 1425380400000 /vol/vol0/home/old.log 102 2048 2 1425200000000 1425210000000 1425220000000",
			"hourly.1 hourly.0 1425376800000 1425380400000 /vol/vol0/home/data.db 103 8192 3 1425100000000 1425379000000 1425379100000"),
			ModuleRun.strings(ROWS, 54));
	}

	/** With the newest snapshot busy the rows still name the two snapshots whose difference they hold. */
	@Test
	public void busySnapshotIsSkipped() throws Exception
	{
		ModuleRun.resetDatabase();
		File data = ModuleRun.copyData("filer");
		Path list = new File(data, "snapshot-list-info.xml").toPath();
		Files.writeString(list, Files.readString(list).replaceFirst("<busy>false</busy>", "<busy>true</busy>"));
		runCycle(data, "127.0.5.5", 55);

		List<String> rows = ModuleRun.strings(ROWS, 55);
		assertEquals(3, rows.size());
		for (String row : rows)
		{
			assertEquals("hourly.1 hourly.0 1425376800000 1425380400000", row.substring(0, row.indexOf(" /vol/")));
		}
	}

	private void runCycle(File data, String ip, int id) throws Exception
	{
		server = ModuleRun.startFiler(ip, 80, data);
		module = ModuleRun.start(ModuleRun.filer("filer1", id, ip, "storageFreqInSec=600", "sanLicense=false"));
		ModuleRun.awaitCycle(ip);
	}
}
