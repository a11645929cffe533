package mod.sys.na;

import com.sun.net.httpserver.HttpServer;
import com.tektools.agent.parser.GenericParserModule;
import com.tektools.kernel.Launcher;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import standin.FilerStandIn;

/**
 * Test helper: runs the module the way the host's launcher does, against the filer stand-in and the database
 * that stubs/db/start-db.sh started (db.url etc. default to it).
 */
public final class ModuleRun
{
	public static final String URL = System.getProperty("db.url", "jdbc:mariadb://127.0.0.1:3407/netapp");

	private ModuleRun()
	{
	}

	/** Empties the database: both schemas loaded anew. */
	public static void resetDatabase() throws Exception
	{
		try (Connection con = connect(); Statement st = con.createStatement())
		{
			List<String> tables = new ArrayList<>();
			ResultSet rs = st.executeQuery("SELECT table_name FROM information_schema.tables WHERE table_schema = DATABASE()");
			while (rs.next())
			{
				tables.add(rs.getString(1));
			}
			for (String table : tables)
			{
				st.execute("DROP TABLE " + table);
			}
			for (String file : new String[]{"stubs/db/host-schema.sql", "src/main/resources/netapp-schema.sql"})
			{
				for (String sql : new String(Files.readAllBytes(new File(file).toPath()), "UTF-8").split(";\\s*(\\n|$)"))
				{
					if (sql.replaceAll("(?m)^\\s*--.*$", "").trim().length() > 0)
					{
						st.execute(sql);
					}
				}
			}
		}
	}

	/** A copy of a sample data folder of stubs/filer-data, which the test may change. */
	public static File copyData(String name) throws IOException
	{
		Path target = Files.createTempDirectory("filer-data");
		Path source = new File("stubs/filer-data", name).toPath();
		Files.walk(source).forEach(p -> {
			try
			{
				Path dest = target.resolve(source.relativize(p).toString());
				if (Files.isDirectory(p))
				{
					Files.createDirectories(dest);
				}
				else
				{
					Files.copy(p, dest);
				}
			}
			catch (IOException e)
			{
				throw new RuntimeException(e);
			}
		});
		return target.toFile();
	}

	public static HttpServer startFiler(String address, int port, File dataFolder) throws IOException
	{
		return FilerStandIn.start(address, port, dataFolder, "root", "secret");
	}

	/** Writes the settings and starts the module through the launcher. Stop it with module.stopModule(). */
	public static GenericParserModule start(Properties settings) throws Exception
	{
		File file = File.createTempFile("netapp", ".properties");
		try (FileWriter out = new FileWriter(file))
		{
			settings.store(out, null);
		}
		return Launcher.start(file);
	}

	/** Stops the module (when started) and the stand-ins a test started. */
	public static void stop(GenericParserModule module, HttpServer... servers) throws Exception
	{
		if (module != null)
		{
			module.stopModule();
		}
		for (HttpServer server : servers)
		{
			if (server != null)
			{
				server.stop(0);
			}
		}
	}

	/**
	 * Settings of one filer reached directly: every frequency 0 (off) but those given as name=seconds, e.g.
	 * "storageFreqInSec=60".
	 */
	public static Properties filer(String name, int ident, String ip, String... frequencies)
	{
		Properties p = new Properties();
		String prefix = "Devices." + name + ".";
		p.setProperty("module.class", "mod.sys.na.NetApp");
		p.setProperty(prefix + "deviceIdent", String.valueOf(ident));
		p.setProperty(prefix + "deviceIP", ip);
		p.setProperty(prefix + "deviceType", "NetApp");
		p.setProperty(prefix + "status", "online");
		p.setProperty(prefix + "userName", "root");
		p.setProperty(prefix + "password", com.tektools.utils.CryptUtils.encrypt("secret"));
		p.setProperty(prefix + "transportType", "1");
		p.setProperty(prefix + "useDFMProxy", "false");
		p.setProperty(prefix + "sanLicense", "true");
		p.setProperty(prefix + "connectionTimeOut", "5");
		for (String f : new String[]{"assetFreqInSec", "configFreqInSec", "perfFreqInSec", "statusFreqInSec", "aggrPerfFreqInSec", "storageFreqInSec"})
		{
			p.setProperty(prefix + f, "0");
		}
		for (String f : frequencies)
		{
			String[] kv = f.split("=");
			p.setProperty(prefix + kv[0], kv[1]);
		}
		return p;
	}

	public static Connection connect() throws Exception
	{
		return DriverManager.getConnection(URL, System.getProperty("db.user", "netapp"), System.getProperty("db.password", "netapp"));
	}

	public static List<Map<String, Object>> rows(String sql, Object... params) throws Exception
	{
		List<Map<String, Object>> rows = new ArrayList<>();
		try (Connection con = connect(); PreparedStatement st = con.prepareStatement(sql))
		{
			for (int i = 0; i < params.length; i++)
			{
				st.setObject(i + 1, params[i]);
			}
			ResultSet rs = st.executeQuery();
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next())
			{
				Map<String, Object> row = new LinkedHashMap<>();
				for (int c = 1; c <= md.getColumnCount(); c++)
				{
					row.put(md.getColumnLabel(c), rs.getObject(c));
				}
				rows.add(row);
			}
		}
		return rows;
	}

	/** Each row of the query as its values joined by spaces. */
	public static List<String> strings(String sql, Object... params) throws Exception
	{
		List<String> strings = new ArrayList<>();
		for (Map<String, Object> row : rows(sql, params))
		{
			strings.add(String.join(" ", row.values().stream().map(String::valueOf).toList()));
		}
		return strings;
	}

	public static void update(String sql, Object... params) throws Exception
	{
		try (Connection con = connect(); PreparedStatement st = con.prepareStatement(sql))
		{
			for (int i = 0; i < params.length; i++)
			{
				st.setObject(i + 1, params[i]);
			}
			st.executeUpdate();
		}
	}

	/** Polls until the query gives at least the given number of rows, or the time runs out; returns the last rows. */
	public static List<Map<String, Object>> await(int count, long timeoutMs, String sql, Object... params) throws Exception
	{
		long end = System.currentTimeMillis() + timeoutMs;
		List<Map<String, Object>> result = rows(sql, params);
		while (result.size() < count && System.currentTimeMillis() < end)
		{
			Thread.sleep(250);
			result = rows(sql, params);
		}
		return result;
	}

	/** Waits (up to 30 s) until every analyzer thread of the device address sleeps in its run loop: its cycle is written. */
	public static void awaitCycle(String ip) throws Exception
	{
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end)
		{
			boolean busy = false;
			for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet())
			{
				if (thread.getKey().getName().endsWith("Analyzer_" + ip))
				{
					StackTraceElement[] stack = thread.getValue();
					int i = 0;
					while (i < stack.length && stack[i].getClassName().equals("java.lang.Thread"))
					{
						i++;
					}
					busy |= i == 0 || i == stack.length || !stack[i - 1].getMethodName().equals("sleep") || !stack[i].getMethodName().equals("run");
				}
			}
			if (!busy)
			{
				return;
			}
			Thread.sleep(200);
		}
		throw new AssertionError("the analyzers of " + ip + " did not finish their cycle");
	}
}
