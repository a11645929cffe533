/*
 * Holds the shared setup for analyzers that each poll one NetApp device on their own thread. The
 * constructor copies the device settings, creates a repository for the device and passes its id to
 * the mock callback. startAnalyzer and stopAnalyzer control the thread through the
 * m_ContinueRunning flag, while the run logic belongs to subclasses. Subclasses call getNaServer
 * to pick a direct, Operations Manager or DFM proxy connection, then getOntapInfo to read the
 * ONTAP version and a license map through NetAppUtils.getOutputElement.
 */
package mod.sys.na.analyzers;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.datamodel.Container;

import data.sys.na.NetAppConstants;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;
import mod.sys.na.misc.NetAppUtils;
import mod.sys.na.misc.OntapInfo;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

public abstract class NetAppAnalyzer implements Runnable, NetAppConstants {
    private final static String CLASS_NAME_PREFIX = "NetAppAnalyzer: ";
    /**
     * One logger per instance, shared by the thread-start, port, version and license messages
     * below.
     */
    private Logger m_Logger = Logger.getLogger(NetAppAnalyzer.class.getName());
    private Thread m_ThreadRef;
    private String m_RepositoryId;
    protected String m_AnalyzerName;
    protected GenericParserModule m_GPM;
    protected GenericParserSubModule m_GPSM;
    protected long m_FreqInSec;
    protected MockCallback m_MockCallback;
    protected MockParser m_MockParser;
    protected Container m_Container;
    protected String m_IPAddress;
    protected String m_UserName;
    protected String m_Password;
    protected int m_TransportType;
    /**
     * Set by startAnalyzer and cleared by stopAnalyzer; no other shown code reads it.
     */
    protected boolean m_ContinueRunning;
    protected String m_DeviceIdent;
    /**
     * Private with final accessors, so subclasses reach the shared info only through getSharedInfo
     * and setSharedInfo.
     */
    private NetAppSharedInfo m_SharedInfo = null;
    protected NetAppInfo m_netAppInfo = null;
    protected long m_DiscoverFrequency;

    /**
     * Leaves every field null or zero, so getNaServer, getOntapInfo callers and stampContainer's
     * device fields get nothing until the other constructor's values are supplied.
     */
    public NetAppAnalyzer() {
    }

    /**
     * netAppInfo must be non-null because its device ident is read first.
     */
    public NetAppAnalyzer(GenericParserModule gpm, GenericParserSubModule gpsm,
                          MockCallback mc, MockParser mp, NetAppSharedInfo netAppSharedInfo,
                          String analyzerName, NetAppInfo netAppInfo) {
        m_DeviceIdent = netAppInfo.getDeviceIdent().toString();
        m_GPM = gpm;
        m_GPSM = gpsm;
        m_MockCallback = mc;
        m_MockParser = mp;
        m_AnalyzerName = analyzerName;
        // A missing discover frequency becomes 0 rather than failing on unboxing.
        m_DiscoverFrequency = (netAppInfo.getDiscoverFreqInSec() == null) ? 0 :
            netAppInfo.getDiscoverFreqInSec().longValue();
        m_IPAddress = netAppInfo.getDeviceIP();
        m_UserName = netAppInfo.getUserName();
        m_Password = netAppInfo.getPassword();
        m_TransportType = netAppInfo.getTransportType();
        m_SharedInfo = netAppSharedInfo;
        // m_GPM must be assigned before this call, and the returned id is the one getRepositoryId
        // later reports.
        m_RepositoryId = m_GPM.createRepository(m_DeviceIdent);
        m_MockCallback.setRepositoryId(m_RepositoryId);
        m_netAppInfo = netAppInfo;
    }

    public void startAnalyzer() {
        m_ContinueRunning = true;
        // The thread name joins the analyzer name and device IP with an underscore, which makes
        // each per-device thread easy to find in the log line below.
        m_ThreadRef = new Thread(this, m_AnalyzerName + "_" + m_IPAddress);
        m_ThreadRef.start();
        m_Logger.warn(CLASS_NAME_PREFIX + "Started thread -> " + m_ThreadRef.getName());
    }

    /**
     * Must follow startAnalyzer, since m_ThreadRef is dereferenced for the log message before
     * anything else.
     */
    public void stopAnalyzer() {
        m_Logger.warn(CLASS_NAME_PREFIX + "Attempting to stop thread -> " + m_ThreadRef.getName());
        // Only clears the flag; the thread is neither interrupted nor joined here, so this returns
        // at once.
        if (m_ContinueRunning) {
            m_ContinueRunning = false;
        }
    }

    public final String getRepositoryId() {
        return m_RepositoryId;
    }

    public final NetAppSharedInfo getSharedInfo() {
        return m_SharedInfo;
    }

    public final void setSharedInfo(NetAppSharedInfo sharedInfo) {
        m_SharedInfo = sharedInfo;
    }

    /**
     * Without m_netAppInfo the container is left unchanged.
     */
    protected void stampContainer(Container container) {
        if (null != m_netAppInfo) {
            container.setDeviceName(m_netAppInfo.getDeviceName());
            container.setDeviceIP(m_netAppInfo.getDeviceIP());
        }
    }

    /**
     * Chooses one of three connection routes from the device settings and returns a configured but
     * unused NaServer. Needs m_netAppInfo to be set.
     */
    protected NaServer getNaServer() throws UnknownHostException {
        NaServer naFiler = null;

        // The device type is matched case-insensitively here, unlike the exact, trimmed match in
        // getModuleType.
        if ("NetApp Operations Manager".equalsIgnoreCase(m_netAppInfo.getDeviceType()) 
        		|| "IBM N Series Operations Manager".equalsIgnoreCase(m_netAppInfo.getDeviceType())) {
            if (m_Logger.isDebugEnabled()) {
                m_Logger.debug(CLASS_NAME_PREFIX + " Using DFM Proxy to collect the data from the filer");
                m_Logger.debug(CLASS_NAME_PREFIX + " DFM Server IP " + m_netAppInfo.getDeviceIP());
            }
            // In this route the device itself is the Operations Manager, so its own IP gets the
            // Operations Manager port and credentials.
            naFiler = new NaServer(m_netAppInfo.getDeviceIP(), 1, 0);
            naFiler.setStyle(1);
            naFiler.setServerType(4);
            naFiler.setTransportType(m_TransportType);
            naFiler.setPort(determineOpsManagerPort(m_netAppInfo));
            naFiler.setAdminUser(m_netAppInfo.getUserName(), m_netAppInfo.getPassword());
        } else if ((m_netAppInfo.getUseDFMProxy() != null) && (m_netAppInfo.getUseDFMProxy().equalsIgnoreCase("true"))) {
            naFiler = new NaServer(m_netAppInfo.getDfmIPAddress(), 1, 0);
            naFiler.setStyle(1);
            naFiler.setServerType(4);
            naFiler.setTransportType(m_TransportType);
            naFiler.setPort(determineOpsManagerPort(m_netAppInfo));
            naFiler.setAdminUser(m_netAppInfo.getUserName(), m_netAppInfo.getPassword());
            // A secondary DFM address triggers a probe of the primary, and the primary stays in
            // use unless the probe reports failure.
            if (m_netAppInfo.getSecondaryDFMIP() != null) {
                boolean success = this.testDFMConnection(naFiler, m_netAppInfo);
                if (!success) {
                    // The replacement repeats every setting of the primary, changing only the
                    // host.
                    naFiler = new NaServer(m_netAppInfo.getSecondaryDFMIP(), 1, 0);
                    naFiler.setStyle(1);
                    naFiler.setServerType(4);
                    naFiler.setTransportType(m_TransportType);
                    naFiler.setPort(determineOpsManagerPort(m_netAppInfo));
                    naFiler.setAdminUser(m_netAppInfo.getUserName(), m_netAppInfo.getPassword());
                }
            }
        } else {
            // The direct route uses the copies taken in the constructor, which hold the same
            // values as m_netAppInfo.
            naFiler = new NaServer(m_IPAddress, 1, 0);
            naFiler.setAdminUser(m_UserName, m_Password);
            naFiler.setTransportType(m_TransportType);
            // Transport type 2 selects the HTTPS port constant, and any other value selects the
            // HTTP one.
            naFiler.setPort((m_TransportType == 2) ? CONSTANTS_HTTPS_PORT : CONSTANTS_HTTP_PORT);
        }
        return naFiler;

    }

    /**
     * Returns the configured port, or the DFM default for the transport type when none is set. For
     * example, with no configured port and transport type 2 it returns CONSTANTS_DFM_HTTPS_PORT.
     */
    private int determineOpsManagerPort(NetAppInfo netAppInfo) {
        int retOpsManagerPort = -1;
        // The -1 sentinel means an explicitly configured -1 also gets the default.
        if (netAppInfo.getOpsManagerPort() != null)
            retOpsManagerPort = netAppInfo.getOpsManagerPort().intValue();
        // no configured port: pick the default for the transport type
        if (retOpsManagerPort == -1)
            retOpsManagerPort = (netAppInfo.getTransportType().intValue() == 2 ? CONSTANTS_DFM_HTTPS_PORT : CONSTANTS_DFM_HTTP_PORT);
        m_Logger.info(CLASS_NAME_PREFIX + "DFM/Ops Manager port -> " + retOpsManagerPort);
        return retOpsManagerPort;
    }

    /**
     * Makes three API calls in order (version, ONTAPI version, license list) and builds the result
     * from their replies. Only InterruptedException reaches the caller; every other failure is
     * logged, and the method still returns an OntapInfo.
     */
    protected OntapInfo getOntapInfo(NetAppInfo netAppInfo, NaServer naFiler) throws InterruptedException {
        NaElement inputElement = null, outputElement = null;
        Iterator licenseIter = null;
        Map licenseMap = new HashMap();
        boolean serviceLicensed = false;        
        String isClustered = null;
        String productVersion = null; 
        OntapInfo ontapInfo = null;
        try {            
            m_Logger.info(CLASS_NAME_PREFIX + "Ontap Info is null");
            // get filer product version
            inputElement = new NaElement("system-get-version");
            outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, netAppInfo);
            productVersion = outputElement.getChildContent("version");
            // Read here because it, together with the minor version, decides which license API to
            // call.
            isClustered = outputElement.getChildContent("is-clustered");
            m_Logger.info("ONTAP version running on the filer is " + productVersion);
            inputElement = new NaElement("system-get-ontapi-version");
            outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, netAppInfo);
            String major_version = outputElement.getChildContent("major-version");
            String minor_version = outputElement.getChildContent("minor-version");
            m_Logger.info(CLASS_NAME_PREFIX + "major_version------------------>"  + major_version);
            m_Logger.info(CLASS_NAME_PREFIX + "minor_version------------------>"  + minor_version);
            ontapInfo = new OntapInfo(netAppInfo.getDeviceIdent());
            // A non-numeric version string makes parseInt throw, and the generic Exception handler
            // below catches it.
            ontapInfo.setMajorVersion(Integer.parseInt(major_version));
            ontapInfo.setMinorVersion(Integer.parseInt(minor_version));
            // get the license info from the filer
            int minorVersion  = Integer.parseInt(minor_version);
            // For example, minor version 21 with is-clustered "false" uses the v2 list. Minor
            // version 19, or an is-clustered reply that is missing or "true", uses the older list.
            if(minorVersion >= 20 && "false".equalsIgnoreCase(isClustered)){                
                inputElement = new NaElement("license-v2-list-info");
            } else {
                inputElement = new NaElement("license-list-info");
            }
            outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, netAppInfo);
            m_Logger.info("License List Info----> "+ outputElement);
            // Checked after the blocking call and again per license so an interrupt stops the loop
            // promptly.
            if (Thread.currentThread().isInterrupted())
                throw new InterruptedException();
            licenseIter = outputElement.getChildByName("licenses").getChildren().iterator();
            while (licenseIter.hasNext()) {
                if (Thread.currentThread().isInterrupted())
                    throw new InterruptedException();
                inputElement = (NaElement) licenseIter.next();
                // The same condition as the API choice, so each reply is parsed with its own field
                // names.
                if(minorVersion >= 20 && "false".equalsIgnoreCase(isClustered)){
                    serviceLicensed = true;
                    // In the v2 reply every listed package counts as licensed, keyed by its
                    // lower-cased package name.
                    licenseMap.put(inputElement.getChildContent("package").toLowerCase(), new Boolean(serviceLicensed));
                    m_Logger.info("Package Name----> "+ inputElement.getChildContent("package").toLowerCase());
                    m_Logger.info("serviceLicensed----> "+ serviceLicensed);
                }else{
                    serviceLicensed = false;
                    // In the older reply a service counts only if it is licensed and not expired,
                    // and its key is the service name as sent.
                    if ((inputElement.getChildContent("is-licensed").equalsIgnoreCase("true")) &&
                        (inputElement.getChildContent("is-expired").equalsIgnoreCase("false"))) {
                        serviceLicensed = true;
                    }
                    licenseMap.put(inputElement.getChildContent("service"), new Boolean(serviceLicensed));                    
                }
            }
            
            // The map is attached only after the full loop, so a failure midway leaves no license
            // details on ontapInfo.
            ontapInfo.setLicenseDetails(licenseMap);

            if (ontapInfo.isCifsLicensed())
                m_Logger.info(CLASS_NAME_PREFIX + " CIFS is licensed ");
            else
                m_Logger.info(CLASS_NAME_PREFIX + " CIFS is not licensed ");
        } catch (InterruptedException ie) {
            throw ie;
        } catch (NaAuthenticationException e) {
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
        } catch (NaProtocolException e) {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol " +
                         "exception occurred while executing the command "
                         + inputElement.toString() + " : ", e);
        } catch (NaAPIFailedException e) {
            m_Logger.error(CLASS_NAME_PREFIX + "API failed (" + e.getReason() + ")");
        } catch (IOException e) {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", e);
        } catch (Exception e) {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        } finally {
            // Ensures a non-null result when a failure happened before construction. A failure
            // after construction returns the partly filled object instead.
            if(null == ontapInfo){
               m_Logger.info(CLASS_NAME_PREFIX + "Exception occured while fetching ontap information");
               ontapInfo = new OntapInfo(netAppInfo.getDeviceIdent()); 
            }
        }
        return ontapInfo;
    }

    /**
     * Probes the server with a light version call whose reply is discarded, and reports whether it
     * got through.
     */
    private boolean testDFMConnection(NaServer naServer, NetAppInfo netAppInfo) {
        boolean success = true;
        NaElement inputElement = null;
        try {
            inputElement = new NaElement("system-get-ontapi-version");
            NetAppUtils.getOutputElement(naServer, inputElement, netAppInfo);
        } catch (IOException e) {
            // An I/O failure marks the server as unreachable, which makes getNaServer switch to
            // the secondary DFM.
            m_Logger.error(CLASS_NAME_PREFIX + "IOException occurred: ", e);
            success = false;
        } catch (Exception e) {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }
        return success;
    }


	/**
	 * Compares the trimmed device type exactly and case-sensitively. A null type throws.
	 */
	public int getModuleType(NetAppInfo netAppInfo) {
		if("NetApp".equals(netAppInfo.getDeviceType().trim())){
			return 11;
		}else if("NetApp Operations Manager".equals(netAppInfo.getDeviceType().trim())){
			return 12;
		}else if("IBM System Storage N Series".equals(netAppInfo.getDeviceType().trim())){
			return 10;
		}else if("IBM N Series Operations Manager".equals(netAppInfo.getDeviceType().trim())){
			return 9;
		}
		// Any unrecognised type gets the same value as "NetApp".
		return 11;
	}
}
