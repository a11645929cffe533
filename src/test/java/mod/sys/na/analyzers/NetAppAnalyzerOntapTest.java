/*
 * Calls getOntapInfo of NetAppAnalyzer and NetAppUtils.getOutputElement against a local filer HTTP
 * server that answers from a copy of the sample data folder. Each test resets the database, may
 * rewrite answer files in its copy, then starts the server on a loopback address and queries it
 * through an NaServer built by server(). The version and licence tests compare OntapInfo results,
 * and the proxy test nests the copy under a second server's folder and sends requests on behalf of
 * the target address.
 */
package mod.sys.na.analyzers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;

import mod.sys.na.ModuleRun;
import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppUtils;
import mod.sys.na.misc.OntapInfo;

import netapp.manage.NaElement;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** getOntapInfo and the proxy path of getOutputElement against the filer stand-in, through the SDK replacement. */
public class NetAppAnalyzerOntapTest
{
	private static final String FILER = "127.0.4.1";
	/**
	 * The empty run keeps the anonymous analyzer from collecting; it exists only to reach the
	 * inherited getOntapInfo.
	 */
	private final NetAppAnalyzer m_Analyzer = new NetAppAnalyzer()
	{
		public void run()
		{
		}
	};
	/**
	 * Each test gets a fresh copy, so rewritten or moved answer files never touch
	 * stubs/filer-data.
	 */
	private File m_Data;
	private HttpServer m_Server;

	@Before
	public void setUp() throws Exception
	{
		ModuleRun.resetDatabase();
		m_Data = ModuleRun.copyData("filer");
	}

	@After
	public void tearDown()
	{
		if (m_Server != null)
		{
			m_Server.stop(0);
		}
	}

	/**
	 * useDFMProxy is passed as the string "true" or "false"; with "true", getOutputElement takes
	 * the proxy path to the address set here.
	 */
	private static NetAppInfo info(String ip, String useDFMProxy)
	{
		NetAppInfo info = new NetAppInfo();
		info.setDeviceIdent(7);
		info.setDeviceIP(ip);
		info.setUseDFMProxy(useDFMProxy);
		info.setConnectionTimeOut(5);
		return info;
	}

	private static NaServer server(String host, int port, String password)
	{
		NaServer naServer = new NaServer(host, 1, 0);
		// Transport type 1 and user root match what ModuleRun.filer writes for the module, and the
		// server is started with the password "secret".
		naServer.setTransportType(1);
		naServer.setPort(port);
		naServer.setAdminUser("root", password);
		return naServer;
	}

	private void write(String name, String xml) throws Exception
	{
		Files.write(new File(m_Data, name).toPath(), xml.getBytes("UTF-8"));
	}

	@Test
	public void versionAndLicencesByTheV2List() throws Exception
	{
		m_Server = ModuleRun.startFiler(FILER, 80, m_Data);
		OntapInfo ontap = m_Analyzer.getOntapInfo(info(FILER, "false"), server(FILER, 80, "secret"));
		// The sample's version 1.21 selects the v2 licence list.
		assertEquals(1, ontap.getMajorVersion());
		assertEquals(21, ontap.getMinorVersion());
		// every package of the v2 list counts, keyed by its lower-cased name
		assertTrue(ontap.isCifsLicensed() && ontap.isNFSLicensed() && ontap.isMultiStoreLicensed() && ontap.isFCPLicensed());
		assertTrue(ontap.isIscsiLicensed() && ontap.isSnapMirrorLicensed() && ontap.isSVPriLicensed() && ontap.isSVSecLicensed());
	}

	@Test
	public void olderApiVersionUsesTheLicenceListWithItsExpiryRule() throws Exception
	{
		// Version 1.19 switches getOntapInfo to license-list-info, where a service counts only
		// when it is licensed and not expired.
		write("system-get-ontapi-version.xml", "<results><major-version>1</major-version><minor-version>19</minor-version></results>");
		write("license-list-info.xml", "<results><licenses>"
				+ "<license-info><service>nfs</service><is-licensed>true</is-licensed><is-expired>false</is-expired></license-info>"
				+ "<license-info><service>cifs</service><is-licensed>true</is-licensed><is-expired>true</is-expired></license-info>"
				+ "<license-info><service>fcp</service><is-licensed>false</is-licensed><is-expired>false</is-expired></license-info>"
				+ "</licenses></results>");
		m_Server = ModuleRun.startFiler(FILER, 80, m_Data);
		OntapInfo ontap = m_Analyzer.getOntapInfo(info(FILER, "false"), server(FILER, 80, "secret"));
		assertEquals(19, ontap.getMinorVersion());
		assertTrue(ontap.isNFSLicensed());
		// cifs is licensed but expired, fcp is not licensed, and iscsi is absent from the list, so
		// all three read false.
		assertFalse(ontap.isCifsLicensed());
		assertFalse(ontap.isFCPLicensed());
		assertFalse(ontap.isIscsiLicensed());
	}

	@Test
	public void wrongPasswordEndsInTheAuthenticationPath() throws Exception
	{
		m_Server = ModuleRun.startFiler(FILER, 80, m_Data);
		StringWriter log = new StringWriter();
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		// The appender captures what the analyzer logs; the finally block removes it so later
		// tests do not write into this writer.
		Logger.getLogger(NetAppAnalyzer.class.getName()).addAppender(appender);
		try
		{
			OntapInfo ontap = m_Analyzer.getOntapInfo(info(FILER, "false"), server(FILER, 80, "wrong"));
			// A failed login still yields an OntapInfo, left at minor version 0 with no licences.
			assertEquals(0, ontap.getMinorVersion());
			assertFalse(ontap.isNFSLicensed());
		}
		finally
		{
			Logger.getLogger(NetAppAnalyzer.class.getName()).removeAppender(appender);
		}
		assertTrue(log.toString(), log.toString().contains("Bad login/password"));
	}

	@Test
	public void proxyAnswersFromTheTargetFiler() throws Exception
	{
		File dfm = Files.createTempDirectory("dfm").toFile();
		assertTrue(new File(dfm, "targets").mkdir());
		write("perf-object-get-instances-volume.xml", "<results><instances><instance-data><name>vol1</name></instance-data>"
				+ "<instance-data><name>vol2</name></instance-data></instances></results>");
		Files.move(m_Data.toPath(), new File(dfm, "targets/127.0.4.5").toPath());
		m_Server = ModuleRun.startFiler("127.0.4.2", 8088, dfm);
		NaServer dfmServer = server("127.0.4.2", 8088, "secret");

		NaElement request = new NaElement("perf-object-get-instances");
		request.addNewChild("objectname", "volume");
		request.addNewChild("counters", "read_ops");
		request.addNewChild("counters", "write_ops");
		NaElement results = NetAppUtils.getOutputElement(dfmServer, request, info("127.0.4.5", "true"));
		assertEquals(2, results.getChildByName("instances").getChildren().size());
		assertEquals("vol2", ((NaElement) results.getChildByName("instances").getChildren().get(1)).getChildContent("name"));

		// a failed API behind the proxy is only logged: no results
		assertNull(NetAppUtils.getOutputElement(dfmServer, new NaElement("no-such-api"), info("127.0.4.5", "true")));
	}
}
