/*
 * Collects inventory data from a storage filer through the NetApp manage API and SNMP, and records
 * it as keyed rows in a shared MockParser. Each public method sends one or more requests through
 * NetAppUtils.getOutputElement, reads child values from the returned NaElement trees, turns them
 * into strings, and calls addValue with a table name, a row key and a field name. getAssetInfo
 * gathers one asset record keyed by the system id, getNetWorkInterfaceIPs parses ifconfig text run
 * through system-cli, and getFCPAdapterInfo lists FC adapters. Each returns true once its final
 * step is reached, logs and returns false on API, I/O, protocol or other errors, and rethrows any
 * InterruptedException that reaches its outer handler.
 */
package mod.sys.na.dg.asset;

import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TimeZone;

import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppUtils;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaException;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 * Keeps no per-call state beyond the parser and info bean given at construction, so each gather
 * method builds its own requests and writes straight into the shared parser.
 */
public class NetAppAssetDataGatherer implements NetAppConstants
{

    /**
     * Prefixed to most log messages so lines from this gatherer can be picked out; a few messages,
     * such as the version and license-flow lines, are logged without it.
     */
    private static final String	CLASS_NAME_PREFIX	=	"NetAppAssetDataGatherer: ";
    
    /**
     * Created in the constructor from this class's name; every method logs through it, and
     * getAssetInfo checks isDebugEnabled before its long field dump.
     */
    private Logger m_Logger = null;

    /**
     * Member variable that holds the reference to the parser
     */
    private MockParser m_MockParser = null;

    /**
     * Member variable that holds the reference to the bean
     */
    private NetAppInfo m_NetAppInfo = null;
  
    /**
     * Stores the parser that receives every addValue row and the info bean passed to each
     * NetAppUtils request. Neither is checked here, so a problem with either shows up only when a
     * gather method uses it, where the method's catch-all logs it and returns false.
     */
    public NetAppAssetDataGatherer(MockParser mp,NetAppInfo netAppInfo) 
	{
    	
    	m_Logger = Logger.getLogger(NetAppAssetDataGatherer.class.getName());

        //Store the reference to the parser
        m_MockParser = mp;
        // Store the reference to bean
        m_NetAppInfo = netAppInfo;
        
	}
  
    
    /**
     * This method will connect to the Network App Filer and gather information about 
     * its components.
     * @param ipAddress - IP address of the NetApp Filer
     * @param naFiler - represents a remote NetApp Filer
     * @throws InterruptedException thread is interrupted
     */
  
    @SuppressWarnings("unchecked")
	public final boolean  getAssetInfo(String ipAddress, NaServer naFiler) throws InterruptedException
    {
        // local variables
	    boolean returnDataToHandle 	= false;
        // All readings are kept as strings and start as null, so any step that fails or finds no
        // matching element leaves its field null when the row is written; only cfSettings and
        // vfilerCount start with fallback values.
        NaElement service			= null;
		Iterator licenseIter		= null;
        NaElement inputElement		= null;
        NaElement outputElement		= null;
        NaElement childElement			= null;
        Iterator vfNetIter			= null;
		NaElement vfilerInfo		= null;
		NaElement systemElement		= null;
		NaElement optionElement		= null;
		NaElement tempElement		= null;
		Iterator optionsIterator	= null;
		
		// Read from system-get-version and used with the minor version to choose the license
		// request; null or any value other than "false" (in any case) selects license-list-info.
		String isClustered				= null;
		
		/* Variables which will contain the response after processing information from the NetApp Filer */
	    String productType 				= null;
		String productVersion 			= null;
		String productId 				= null;
		String productVendor 			= null;
		String productSerialNumber 		= null;
		String productModel 			= null;
		String cpuCount					= null;
		String nfsIsLicensed			= null;
		String cifsIsLicensed			= null;
		String cifsIsEnabled			= null;
		String cifsHostname				= null;
		String cifsAltNames				= null;
		String cifsPreserveCase			= null;
		String cifsMaxConnections		= null;
		String cifsSymlinkEnabled		= null;
        String cifsSymlinkCycleProtEnabled	= null;
        String cifsDomainJoined			= null;
		String cifsDomainName			= null;
		String cifsWGName				= null;
		String cifsDCName				= null;
        String cifsIsWinsEnabled		= null;
		String cifsWinsServers			= null;
		String waflDefaultSecurityStyle	= null;
		String waflDefaultUnixUser		= null;
		String waflDefaultNtUser		= null;
        String waflDefaultUser			= null;
		String cifsOplocksEnabled		= null;
		String cifsLevel2OplocksEnabled 	= null;
		String cifsMaxTrees				= null;
		String cifsMaxShares			= null;
		String cifsMaxFiles				= null;
		String snapMirrorOn				= null;
		String snapMirrorEnabled		= null;
		String ndmpOn					= null;
		// Stays notConfigured unless cf-status answers is-enabled with exactly "true", including
		// when that request fails.
		String cfSettings				= "notConfigured";
		String cfPartnerName			= null;
		String cifsIsLoginEnabled		= null;
		String vfilerIsLicensed			= null;
		// Remains "0" if vfiler-list-info fails or its answer has no vfilers child.
		String vfilerCount				= "0";
        String svOn                     = null; // snapvault enabled
		List vFilers					= null;
		Iterator vfilerIterator			= null;
		String name						= null;
		String vfilerIp					= null;
		List vfNetList					= null;
        String timeZone                 = null;
        String timeZoneUTC              = null;
        String timeZoneDisplayName      = null;
        String systemName               = null;
        String iscsiNodeName            = null;

        // The version, license and system-info requests and the SNMP reads have no step-level try,
        // so an error in any of them jumps to the outer handlers, no asset row is written and
        // false is returned. Other steps have their own catch and only leave their fields null.
        // Rows written before a failure, such as the host identity, stay in the parser.
        try
        {
            m_Logger.info(CLASS_NAME_PREFIX+"Asset Data Gatherer for Filer with IP address -> " +
                    ipAddress);
            
            {
                // ONTAP version information
                inputElement = new NaElement ("system-get-version");
                outputElement = NetAppUtils.getOutputElement(naFiler, inputElement,m_NetAppInfo);

                // Only these two children are read: the version text is stored as productVersion,
                // and is-clustered only steers the license choice below.
                productVersion = outputElement.getChildContent ("version");
                isClustered = outputElement.getChildContent ("is-clustered");
                m_Logger.info("ONTAP version running on the filer is " + productVersion);
            }

            //Get the ONTAPI major and minor versions
            {
                inputElement = new NaElement ("system-get-ontapi-version");
                outputElement = NetAppUtils.getOutputElement(naFiler,inputElement,m_NetAppInfo);
                String major_version = outputElement.getChildContent("major-version");
                String minor_version = outputElement.getChildContent("minor-version");
                // minor-version is parsed with Integer.parseInt just below; a missing or
                // non-numeric value throws NumberFormatException, which only the final catch-all
                // handles, so nothing is written to the asset table and false is returned.
                m_Logger.info("ONTAPI version running on the filer major-version:" + major_version + ":minor-version:" + minor_version);

                // The minor version decides which license API is used
                int minorVersion = Integer.parseInt(minor_version);

                // Example: minor-version "21" with is-clustered "false" takes
                // license-v2-list-info. Minor "21" with "true", or minor "19" with any answer,
                // takes license-list-info.
                if(minorVersion >= 20 && "false".equalsIgnoreCase(isClustered)){
                    m_Logger.warn("Inside V2License flow");
                    inputElement= new NaElement ("license-v2-list-info");
                } else {
                    m_Logger.warn("Inside License flow");
                    inputElement= new NaElement ("license-list-info");
                }

                // The same call is made whichever request was chosen; both answers are read
                // through a licenses child in the loop below.
                outputElement = NetAppUtils.getOutputElement(naFiler,inputElement,m_NetAppInfo);

                // process license information
                licenseIter = outputElement.getChildByName ("licenses").getChildren().iterator();
                while(licenseIter.hasNext()){

                    // Checked once per license entry so a cancelled gather stops early; this
                    // InterruptedException is not inside a step-level catch, so it reaches the
                    // outer handler and is rethrown.
                    if(Thread.currentThread().isInterrupted()){
                        throw new InterruptedException();
                    }
                    
                    service = (NaElement) licenseIter.next();

                    // The test is repeated for each entry so the entry is read in the same form as
                    // the request chosen above. In the v2 form a flag becomes "true" only when a
                    // matching package entry is present, matched case-insensitively, and otherwise
                    // stays null; no "false" is ever set here.
                    if(minorVersion >= 20 && "false".equalsIgnoreCase(isClustered)){
                        if ("cifs".equalsIgnoreCase(service.getChildContent ("package"))){
                            cifsIsLicensed = "true";
                        }
                        if ("nfs".equalsIgnoreCase (service.getChildContent ("package"))) {
                            nfsIsLicensed = "true";
                        }
                        if("multistore".equalsIgnoreCase(service.getChildContent("package"))) {  
                            vfilerIsLicensed = "true";
                        }
                        if("snapmirror".equalsIgnoreCase(service.getChildContent("package"))) {  
                            snapMirrorEnabled = "true";
                        }
                    }
                    else {
                        // In the older form the service name must match exactly in lower case, and
                        // the flag takes the entry's is-licensed text verbatim, so it can be any
                        // string the filer returns, or null if no entry matches.
                        if ("cifs".equals (service.getChildContent ("service"))){
                            cifsIsLicensed = service.getChildContent ("is-licensed");
                        }
                        if ("nfs".equals (service.getChildContent ("service"))) {
                            nfsIsLicensed = service.getChildContent ("is-licensed");
                        }
                        if("multistore".equals(service.getChildContent("service"))) {  
                            vfilerIsLicensed = service.getChildContent("is-licensed");
                        }
                        if("snapmirror".equals(service.getChildContent("service"))) {
                            snapMirrorEnabled = service.getChildContent("is-licensed");
                        }
                    }
                }
            }

            // Get all the system details - cpuCount, productId, productModel, productVendor, productSerialNumber
            {
                inputElement = new NaElement ("system-get-info");
                outputElement = NetAppUtils.getOutputElement(naFiler,inputElement,m_NetAppInfo);
                // The system-id read below becomes productId, the row key for every
                // netapp_asset_info value written at the end of the method.
                systemElement = outputElement.getChildByName ("system-info");
                // All of these values are copied as text; number-of-processors is not parsed, so
                // cpuCount is written exactly as the filer reports it.
                cpuCount = systemElement.getChildContent ("number-of-processors");
                productId = systemElement.getChildContent ("system-id");
                productModel = systemElement.getChildContent ("system-model");
                productVendor = systemElement.getChildContent ("vendor-id");
                productSerialNumber = systemElement.getChildContent ("system-serial-number");
                productType = systemElement.getChildContent ("system-machine-type");

                // Save the host identity of the system
                systemName = systemElement.getChildContent ("system-name");
                // The host identity row is keyed and valued by the system name and is written
                // immediately, so it stays in the parser even if a later step sends the method to
                // its outer error handlers.
                if(systemName != null)
                    m_MockParser.addValue("netapp_host_identity_info", systemName, "hostIdentity", systemName, false);
            }

            // The iSCSI node name is optional: every exception from this step, checked or runtime,
            // is logged, iscsiNodeName stays null, and the gather goes on.
            try{
                // Get the ISCSI node Name
                // This can fail with API erro
                inputElement = new NaElement ("iscsi-node-get-name");
                outputElement = NetAppUtils.getOutputElement(naFiler,inputElement,m_NetAppInfo);
                iscsiNodeName = outputElement.getChildContent ("node-name");
                m_Logger.info(CLASS_NAME_PREFIX+" iscsi node name:" + iscsiNodeName);
            }
            catch(NaAPIFailedException e){
                // This is not a filer issue, but is an issue with netapp
                // set this value to null and proceed further
                m_Logger.error(CLASS_NAME_PREFIX+"Exception ocurred while executing iscsi-node-get-name due to reason "+e.getReason());
            }
            catch(NaException e){
                m_Logger.error(CLASS_NAME_PREFIX+"Exception ocurred while executing iscsi-node-get-name due to reason "+e.getMessage());
            }
            catch(Exception e){
                m_Logger.error(CLASS_NAME_PREFIX+"Exception ocurred while executing iscsi-node-get-name due to reason "+e.getMessage());
            }
            
            // booleanValue() shows that getOptionsListInfo returns a Boolean; the if below unboxes
            // the same value to decide whether options-list-info is requested at all.
            m_Logger.info(CLASS_NAME_PREFIX+" options list info " + m_NetAppInfo.getOptionsListInfo().booleanValue());

            // Get the global options - cifsSymlinkEnabled, cifsPreserveCase, cifsOplocksEnabled, cifsSymlinkCycleProtEnabled, snapMirrorOn
            if (m_NetAppInfo.getOptionsListInfo())
            {
            	// When this branch runs, each option stays null unless its name appears in the
            	// list. The on/off options map "on" in any case to "true" and any other value to
            	// "false"; for example, "OFF" or an empty value both give "false".
            	try {
	                inputElement = new NaElement ("options-list-info");
	                outputElement = NetAppUtils.getOutputElement(naFiler,inputElement,m_NetAppInfo);
	                optionsIterator = outputElement.getChildByName ("options").getChildren().iterator();
	
	                while(optionsIterator.hasNext()){
	
	                    if(Thread.currentThread().isInterrupted()){
	                        throw new InterruptedException();
	                    }
	
	                    optionElement = (NaElement) optionsIterator.next ();
	
	                    if ("cifs.symlinks.enable".equals (optionElement.getChildContent ("name"))){
	                        cifsSymlinkEnabled = optionElement.getChildContent ("value");
	                        if ("on".equalsIgnoreCase (cifsSymlinkEnabled))
	                            cifsSymlinkEnabled = "true";
	                        else
	                            cifsSymlinkEnabled = "false";
	                    }
	
	                    if ("cifs.save_case".equals (optionElement.getChildContent ("name"))){
	                        cifsPreserveCase = optionElement.getChildContent ("value");
	                        if ("on".equalsIgnoreCase (cifsPreserveCase))
	                            cifsPreserveCase = "true";
	                        else
	                            cifsPreserveCase = "false";
	                    }
	
	                    if ("cifs.oplocks.enable".equals (optionElement.getChildContent ("name"))){
	                        cifsOplocksEnabled = optionElement.getChildContent ("value");
	                        if ("on".equalsIgnoreCase(cifsOplocksEnabled))
	                            cifsOplocksEnabled="true";
	                        else
	                            cifsOplocksEnabled="false";
	                    }
	
	                    if ("cifs.symlinks.cycleguard".equals (optionElement.getChildContent ("name"))){
	                        cifsSymlinkCycleProtEnabled = optionElement.getChildContent("value");
	                        if ("on".equalsIgnoreCase(cifsSymlinkCycleProtEnabled))
	                            cifsSymlinkCycleProtEnabled = "true";
	                        else
	                            cifsSymlinkCycleProtEnabled = "false";
	                    }
	
	                    // snapmirror.enable is mapped to "1" or "0" instead of "true"/"false",
	                    // unlike the other on/off options, and is written as snapMirrorOn beside
	                    // the license flag snapMirrorEnabled.
	                    if("snapmirror.enable".equals(optionElement.getChildContent("name"))) {
	                        snapMirrorOn = optionElement.getChildContent("value");
	                        if("on".equalsIgnoreCase(snapMirrorOn))
	                            snapMirrorOn = "1";
	                        else
	                            snapMirrorOn = "0";
	                    }

                        if("snapvault.enable".equals(optionElement.getChildContent("name"))) {
                            svOn = optionElement.getChildContent("value");
                            if("on".equalsIgnoreCase(svOn))
                                svOn = "true";
                            else
                                svOn = "false";
                        }
	
	                    // The wafl values are copied as plain text and combined only after the
	                    // loop, because the security style and the two users can arrive in any
	                    // order.
	                    if("wafl.default_security_style".equals(optionElement.getChildContent("name"))) {
	                        waflDefaultSecurityStyle = optionElement.getChildContent("value");
	                    }
	
	                    if("wafl.default_unix_user".equals(optionElement.getChildContent("name"))) {
	                        waflDefaultUnixUser = optionElement.getChildContent("value");
	                    }

	                    if("wafl.default_nt_user".equals(optionElement.getChildContent("name"))) {
	                        waflDefaultNtUser = optionElement.getChildContent("value");
	                    }

	                    // cifs.enable_share_browsing is what feeds cifsIsEnabled, using the same
	                    // on/off mapping as the other options.
	                    if("cifs.enable_share_browsing".equals(optionElement.getChildContent("name"))) {
	                        cifsIsEnabled = optionElement.getChildContent("value");
	                        if("on".equalsIgnoreCase(cifsIsEnabled))
	                            cifsIsEnabled = "true";
	                        else
	                            cifsIsEnabled = "false";
	                    }
	
	                }
	
	                // The match is case-sensitive: only a style of exactly "unix" selects the UNIX
	                // user. Any other style, including null when the option was absent, selects
	                // the NT user; for example, style "mixed" with UNIX user U and NT user N gives
	                // N.
	                if("unix".equals(waflDefaultSecurityStyle)) {
	                    waflDefaultUser = waflDefaultUnixUser;
	                }
	                else {
	                    waflDefaultUser = waflDefaultNtUser;
	                }
            	}
            	catch (NaAPIFailedException e) {
                    // This is not a filer issue, but is an issue with netapp
                    // set this value to null and proceed further
                    m_Logger.error(CLASS_NAME_PREFIX+"Exception ocurred while executing options-list-info due to reason "+e.getReason());
                }
            	catch (Exception e) {
            		m_Logger.error(CLASS_NAME_PREFIX+"Exception ocurred while executing options-list-info due to reason "+e.getMessage());            		
            	}
            }

	
            // CIFS configuration - domain controller and DNS domain name
            try {
	            // The DC name is read only if a DC-connection child exists. A null DNS domain name
	            // becomes an empty string, so a successful call always yields a non-null
	            // cifsDomainName, while a failed call leaves it null.
	            inputElement = new NaElement ("cifs-list-config");
	            outputElement = NetAppUtils.getOutputElement(naFiler,inputElement,m_NetAppInfo);
	            tempElement = outputElement.getChildByName ("DC-connection");
	            if (tempElement != null)
	                cifsDCName = tempElement.getChildContent ("name");
	
	            cifsDomainName = outputElement.getChildContent ("DNS-domainname");            
	            if (cifsDomainName==null) cifsDomainName = "";
            }
            catch (NaAPIFailedException e) {
                // This is not a filer issue, but is an issue with netapp
                // set this value to null and proceed further
                m_Logger.error(CLASS_NAME_PREFIX+"Exception ocurred while executing cifs-list-config due to reason "+e.getReason());
            }
        	catch (Exception e) {
        		m_Logger.error(CLASS_NAME_PREFIX+"Exception ocurred while executing cifs-list-config due to reason "+e.getMessage());            		
        	}
        	
            try {
	            //Get CF Config Info.
	            inputElement = new NaElement ("cf-status");
	            outputElement = NetAppUtils.getOutputElement(naFiler,inputElement,m_NetAppInfo);
	            // is-enabled is compared exactly with lower-case "true"; the partner name is
	            // copied whether or not failover is enabled.
	            if ("true".equals (outputElement.getChildContent ("is-enabled")))
	                cfSettings = "configured";
	
	            cfPartnerName = outputElement.getChildContent ("partner");
	        }
	        catch (NaAPIFailedException e) {
	            // This is not a filer issue, but is an issue with netapp
	            // set this value to null and proceed further
	            m_Logger.error(CLASS_NAME_PREFIX+"Exception ocurred while executing cf-status due to reason "+e.getReason());
	        }
        	catch (Exception e) {
        		m_Logger.error(CLASS_NAME_PREFIX+"Exception ocurred while executing cf-status due to reason "+e.getMessage());            		
        	}

            try {
		        //Get vfiler list.
		        inputElement = new NaElement ("vfiler-list-info");
		        outputElement = NetAppUtils.getOutputElement(naFiler,inputElement,m_NetAppInfo);
		        m_Logger.debug(CLASS_NAME_PREFIX+"Gettting vfiler list:"	+ outputElement);
		        NaElement filerElement = null;
		        // The vfiler count is the number of children under vfilers. Only the entry named
		        // exactly "vfiler0" contributes addresses: each ipaddress in its vfnets list is
		        // added as a host identity row keyed and valued by that address, so two addresses
		        // there give two rows.
		        if (outputElement != null) {
		            filerElement = outputElement.getChildByName ("vfilers");
		        }
		        if (filerElement != null) {
		            vfilerCount = String.valueOf (filerElement.getChildren().size());
		        }
		
		        vFilers = filerElement.getChildren();
		        vfilerIterator = vFilers.iterator();
		        while(vfilerIterator.hasNext()){

		            if(Thread.currentThread().isInterrupted()){
		                throw new InterruptedException();
		            }
		        
		            vfilerInfo =  (NaElement) vfilerIterator.next();
		            name 	= vfilerInfo.getChildContent ("name") ;
		            if (name.equals ("vfiler0"))
		            {
		                vfNetList 	=  vfilerInfo.getChildByName ("vfnets").getChildren();
		                vfNetIter 	= vfNetList.iterator();
		                while(vfNetIter.hasNext()){
		                    childElement =  (NaElement) vfNetIter.next();
		                    vfilerIp	= childElement.getChildContent ("ipaddress") ;
                            m_MockParser.addValue("netapp_host_identity_info", vfilerIp, "hostIdentity", vfilerIp, false);
		                }
		            }
		        }
            }
            catch (NaAPIFailedException e) {
                // This is not a filer issue, but is an issue with netapp
                // set this value to null and proceed further
                m_Logger.error(CLASS_NAME_PREFIX+"Exception ocurred while executing vfiler-list-info due to reason "+e.getReason());
            }
         	catch (Exception e) {
         		m_Logger.error(CLASS_NAME_PREFIX+"Exception ocurred while executing vfiler-list-info due to reason "+e.getMessage());            		
         	}
        	
            // These SNMP reads sit outside any step-level try, so an exception from getSNMPData
            // goes to the outer handlers and the method returns false without writing the asset
            // row.
            cifsMaxConnections = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.7.2.4", m_NetAppInfo);
            cifsAltNames	   = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.7.1.4.0", m_NetAppInfo);
            cifsHostname	   = NetAppUtils.getSNMPData(naFiler, "1.3.6.1.4.1.789.1.7.1.3", m_NetAppInfo);
        
            String domainStatus = NetAppUtils.getSNMPData(naFiler, "1.3.6.1.4.1.789.1.7.1.5", m_NetAppInfo);
            // Status readings are compared with the text "2": that exact value gives "true", and
            // any other reading, null included, gives "false". The same rule is used below for
            // level-2 oplocks, WINS, login and NDMP.
            if ("2".equals (domainStatus))
                cifsDomainJoined = "true";
            else
                cifsDomainJoined = "false";
        
            String oplockLevel2Status = null;
        
            oplockLevel2Status = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.7.1.16", m_NetAppInfo);
        
            if ("2".equals(oplockLevel2Status))
                cifsLevel2OplocksEnabled = "true";
            else
                cifsLevel2OplocksEnabled = "false";
        
            // These counts and names are stored as returned, with no parsing, so a reading such as
            // "1000" is written as that text.
            cifsMaxFiles	= NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.7.2.7", m_NetAppInfo);
            cifsMaxShares	= NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.7.2.6", m_NetAppInfo);
            cifsMaxTrees	= NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.7.2.5", m_NetAppInfo);
            cifsWGName	  	= NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.7.1.7.0", m_NetAppInfo);
            cifsWinsServers	= NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.7.1.10.0", m_NetAppInfo);
        
            String winsStatus = NetAppUtils.getSNMPData(naFiler, "1.3.6.1.4.1.789.1.7.1.9", m_NetAppInfo);
        
            if ("2".equals(winsStatus))
                cifsIsWinsEnabled = "true";
            else
                cifsIsWinsEnabled = "false";

            String convLoginStatus = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.7.1.2", m_NetAppInfo);
        
            if ("2".equals(convLoginStatus))
                cifsIsLoginEnabled = "true";
            else
                cifsIsLoginEnabled = "false";

            String ndmpOnStatus = NetAppUtils.getSNMPData(naFiler, ".1.3.6.1.4.1.789.1.10.1", m_NetAppInfo);
        
            if ("2".equals(ndmpOnStatus))
                ndmpOn = "true";
            else
                ndmpOn = "false";

            // Time zone information
            try {
	        	// TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so an
	        	// unknown filer time zone yields the GMT display name and no error. getDisplayName
	        	// gives the long name in the default locale.
	        	inputElement = new NaElement ("clock-get-timezone");
		        outputElement = NetAppUtils.getOutputElement(naFiler,inputElement,m_NetAppInfo);
		        if(outputElement != null) {
		        	// The named zone and its UTC form are both stored exactly as returned; only
		        	// the display name is derived.
		        	timeZone = outputElement.getChildContent ("timezone");
		        	timeZoneUTC = outputElement.getChildContent ("timezone-UTC");
		            TimeZone tzone = TimeZone.getTimeZone(timeZone);
		            timeZoneDisplayName = tzone.getDisplayName();
		        }
            }
            catch (NaAPIFailedException e) {
                // This is not a filer issue, but is an issue with netapp
                // set this value to null and proceed further
                m_Logger.error(CLASS_NAME_PREFIX+"Exception ocurred while executing clock-get-timezone due to reason "+e.getReason());
            }
        	catch (Exception e) {
        		m_Logger.error(CLASS_NAME_PREFIX+"Exception ocurred while executing clock-get-timezone due to reason "+e.getMessage());            		
        	}
        	
            // decide whether this data is to be logged
            if(m_Logger.isDebugEnabled()){
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cfPartnerName -> "+cfPartnerName);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cfSettings -> "+cfSettings);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsAltNames -> "+cifsAltNames);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsDCName -> "+cifsDCName);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsDomainJoined -> "+cifsDomainJoined);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsDomainName -> "+cifsDomainName);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsHostname -> "+cifsHostname);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsIsEnabled -> "+cifsIsEnabled);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsIsWinsEnabled -> "+cifsIsWinsEnabled);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsWinsServers -> "+cifsWinsServers);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsIsLicensed -> "+cifsIsLicensed);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsLevel2OplocksEnabled -> "+cifsLevel2OplocksEnabled);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsIsLoginEnabled -> "+cifsIsLoginEnabled);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsMaxConnections -> "+cifsMaxConnections);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsMaxFiles -> "+cifsMaxFiles);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsMaxShares -> "+cifsMaxShares);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsMaxTrees -> "+cifsMaxTrees);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsOplocksEnabled -> "+cifsOplocksEnabled);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsPreserveCase -> "+cifsPreserveCase);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsPCGenericUser -> "+waflDefaultUser);
                m_Logger.debug(CLASS_NAME_PREFIX+"cifsSecurityModel -> " +waflDefaultSecurityStyle);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsSymlinkEnabled -> "+cifsSymlinkEnabled);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsSymlinkCycleProtEnabled -> "+cifsSymlinkCycleProtEnabled);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cifsWGName -> "+cifsWGName);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"cpuCount -> "+cpuCount);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"ndmpOn -> "+ndmpOn);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"nfsIsLicensed -> "+nfsIsLicensed);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"productModel -> "+productModel);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"productType -> "+productType);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"productId -> "+productId);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"productVersion -> "+productVersion);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"productVendor -> "+productVendor);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"productSerialNumber -> "+productSerialNumber);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"snapMirrorEnabled -> "+snapMirrorEnabled);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"snapMirrorOn -> "+snapMirrorOn);
                m_Logger.debug(CLASS_NAME_PREFIX+"svOn -> " + svOn);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"vfilerCount -> "+vfilerCount);
        	    m_Logger.debug(CLASS_NAME_PREFIX+"vfilerIsLicensed -> "+vfilerIsLicensed);
            }

        	// Thread.isInterrupted does not clear the flag. An interrupt thrown inside the options
        	// or vfiler loop and then logged by that step's catch (Exception) is therefore seen
        	// again here, before any asset row is written.
        	if(Thread.currentThread().isInterrupted()){
        	    throw new InterruptedException(); 
        	}

            // Every field goes into netapp_asset_info under the same row key, productId, which is
            // null if system-get-info gave no system-id. returnDataToHandle is set only after the
            // last write, so an exception part-way leaves the earlier fields in the parser and the
            // method returns false.
            m_MockParser.addValue ("netapp_asset_info", productId, "cfPartnerName", cfPartnerName, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cfSettings", cfSettings, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsAltNames", cifsAltNames, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsDCName", cifsDCName, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsDomainJoined", cifsDomainJoined, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsDomainName", cifsDomainName, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsHostname", cifsHostname, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsIsEnabled", cifsIsEnabled, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsIsLicensed", cifsIsLicensed, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsLevel2OplocksEnabled", cifsLevel2OplocksEnabled, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsIsLoginEnabled", cifsIsLoginEnabled, false);
            // Like the other fields, a null reading is passed as null.
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsMaxConnections", cifsMaxConnections, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsMaxFiles", cifsMaxFiles, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsMaxShares", cifsMaxShares, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsMaxTrees", cifsMaxTrees, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsOplocksEnabled", cifsOplocksEnabled, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsPreserveCase", cifsPreserveCase, false);
            // The user picked after the options loop from the security style is stored under
            // cifsPCGenericUser, and the raw style itself under cifsSecurityModel.
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsPCGenericUser", waflDefaultUser, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsSymlinkEnabled", cifsSymlinkEnabled, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsSymlinkCycleProtEnabled", cifsSymlinkCycleProtEnabled, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsSecurityModel", waflDefaultSecurityStyle, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsWGName", cifsWGName, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsWinsServers", cifsWinsServers, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cifsIsWinsEnabled", cifsIsWinsEnabled, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "cpuCount", cpuCount, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "ndmpOn", ndmpOn, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "nfsIsLicensed", nfsIsLicensed, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "productModel", productModel, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "productId", productId, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "productType", productType, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "productVersion", productVersion, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "productVendor", productVendor, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "productSerialNumber", productSerialNumber, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "snapMirrorEnabled", snapMirrorEnabled, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "snapMirrorOn", snapMirrorOn, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "svOn", svOn, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "vfilerCount", vfilerCount, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "vfilerIsLicensed", vfilerIsLicensed, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "timeZone", timeZone, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "timeZoneUTC", timeZoneUTC, false);
            m_MockParser.addValue ("netapp_asset_info", productId, "timeZoneDisplayName", timeZoneDisplayName, false);
            // The iSCSI name is written even when its step failed, and is then null.
            m_MockParser.addValue ("netapp_asset_info", productId, "ISCSINodeName", iscsiNodeName, false);
            returnDataToHandle = true;
        }
        catch(NaAuthenticationException e) {
            // Authentication failures are logged without the exception detail and leave the result
            // false.
            m_Logger.error(CLASS_NAME_PREFIX+"Bad login/password");
        } 
        catch(NaAPIFailedException e) {
            // Only errno 13010 gets the request in its message. inputElement still refers to the
            // request that was in flight, because it is reassigned before every call.
            switch(e.getErrno())
            {
            case 13010: // API version unsupported
                m_Logger.error(CLASS_NAME_PREFIX+"API version unsupported (" + e.getReason() + ") while executing " + inputElement);
                break;
            default:
                m_Logger.error(CLASS_NAME_PREFIX+"API failed (" + e.getReason() + ")");
                break;
            }
        } catch(IOException ioe) {
            m_Logger.error(CLASS_NAME_PREFIX+"Unexpected I/O exception occurred: ", ioe);
        } catch(NaProtocolException nape){
            // inputElement names the request that raised the protocol error, for the same reason
            // as in the API-failure branch.
            m_Logger.error(CLASS_NAME_PREFIX+"Unexpected NetApp protocol exception occurred while executing the command "+inputElement.toString()+" : ", nape);
        }
        catch (InterruptedException ie){
        	//throws an exception, processing the request is canceled
            throw ie;
        }
        catch (Exception e) {
            // Runtime failures, such as a NumberFormatException from the version parse, end here;
            // they are logged with their stack trace and leave the result false.
            m_Logger.error(CLASS_NAME_PREFIX+"Unexpected exception occurred: ", e);
        }

        // return the data to be handled
        return returnDataToHandle;
    }
    
   
	/**
	 * This method will connect to the Network App Filer and gather information about 
	 * its network interface IP addressess
	 * @param ipAddress - IP address of the NetApp Filer
	 * @param naFiler - represents a remote NetApp Filer
	 * @throws InterruptedException thread is interrupted
	 */
	 public final boolean  getNetWorkInterfaceIPs(String ipAddress, NaServer naFiler) throws InterruptedException
	 {
		 //local variables
		 NaElement inputElement 	= null;
		 // Runs ifconfig -a on the filer through the system-cli request and parses its text
		 // output, writing two fields for each interface address it finds.
		 NaElement argsarray		= null;
		 String[] paramArray		= null;
		 NaElement outputElement	= null;
		 boolean returnDataToHandle	= false;
		 
	     try{	 
	    	// construct the input element
	        inputElement= new NaElement("system-cli");
        
	        argsarray = new NaElement("args");
        
	        // Splitting on a single space gives the args "ifconfig" and "-a", each added as its
	        // own arg child in order; a different command needs only this string changed, as long
	        // as no argument contains a space.
	        paramArray="ifconfig -a".split(" ");
        
	        for (int i=0; i<paramArray.length; i++)
	        {
	            argsarray.addNewChild("arg", paramArray[i]);
	        }
        
	        inputElement.addChildElem(argsarray);
	        // Sent through NetAppUtils.getOutputElement with the shared info bean, like every
	        // request here; the CLI text is then read from the cli-output child.
	        outputElement = NetAppUtils.getOutputElement(naFiler,inputElement,m_NetAppInfo);
        
	        // Every interface row is keyed by its own inet address.
	        //parse the output
	        String output = outputElement.getChildContent("cli-output");
	        // pending holds a header line that was read ahead as the line after another header, so
	        // the outer loop handles it next instead of losing it; the loop runs while either
	        // pending or the tokenizer has a line.
	        String token, outPut, pending = null;
	        // StringTokenizer treats a run of newlines as one delimiter, so blank lines never
	        // reach the loop.
	        StringTokenizer tokenizer = new StringTokenizer(output,"\n");
        
	        String inetIP,broadcastIP;
        
	        while (pending != null || tokenizer.hasMoreTokens()){
	        	
	        	if(Thread.currentThread().isInterrupted()){
	                throw new InterruptedException();
	            }
	        	
	            // Takes the waiting header if there is one, otherwise the next line, and clears
	            // pending at once so each line is handled as a header only once.
	            token = (pending != null) ? pending : tokenizer.nextToken();
	            pending = null;
	            // A header is a line with flags= after its first character and no LOOPBACK text,
	            // and only the one line after it is examined. Example: a header followed by the
	            // indented line "inet X netmask M broadcast B" gives inetIP "X" and broadcastIP
	            // "B".
	            if ((token.indexOf("flags=")>0)&&(token.indexOf("LOOPBACK")<0))
	            { 
	                // If the line after a header is itself a header, it is also kept in pending so
	                // the next pass examines it as a header.
	                outPut = tokenizer.nextToken();
	                if (outPut.indexOf("flags=")>0)
	                    pending = outPut;
	                if (outPut!=null && outPut.indexOf("inet")>0 && outPut.indexOf("broadcast")>0)
	                {
	                    // inet must come before netmask on the line, since the substring ends at
	                    // the first netmask; the broadcast value is everything after broadcast to
	                    // the end of the line, trimmed.
	                    inetIP = outPut.substring(outPut.indexOf("inet")+"inet".length(),outPut.indexOf("netmask")).trim();
	                    broadcastIP = outPut.substring(outPut.indexOf("broadcast")+"broadcast".length(),outPut.length()).trim();
	                    m_Logger.info(CLASS_NAME_PREFIX+"inetIPAddress -> "+inetIP);
	                    m_Logger.info(CLASS_NAME_PREFIX+"broadcastIPAddress -> "+broadcastIP);
                    
	                    // Both fields share the same key, so two interfaces that report the same
	                    // inet address write under one key in network_interfaces_ip.
	                    m_MockParser.addValue("network_interfaces_ip",inetIP,"broadcastIPAddress",broadcastIP,false);
	                    m_MockParser.addValue("network_interfaces_ip",inetIP,"inetIPAddress",inetIP,false);                    
	                } // end of if ip
	                else
	                    m_Logger.info(CLASS_NAME_PREFIX+" output was null while parsing ifconfg -a result");
	            } // end of flags if
	        } // end of while
	     
	        // Set only after the whole output has been parsed; an exception part-way leaves the
	        // rows already added in the parser, and the method returns false.
	        returnDataToHandle = true; // ok then return the data to the controller    	 
	     }	     
	     catch (InterruptedException ie){
	     	//throws an exception, processing the request is canceled
	    	 throw ie;
	     }
		 catch(NaAuthenticationException e)
		  {
		     m_Logger.error(CLASS_NAME_PREFIX+"Bad login/password");
		  } 
		 catch(NaAPIFailedException e)
		 {
		     // Unlike getAssetInfo, API failures here are not split by error number; every failure
		     // is logged and leaves the result false.
		     m_Logger.error(CLASS_NAME_PREFIX+"API failed (" + e.getReason() + ")");
		 } catch(IOException ioe)
		 {
			 m_Logger.error(CLASS_NAME_PREFIX+"Unexpected I/O exception occurred: ", ioe);		 
		 }catch(NaProtocolException nape) {
			 m_Logger.error(CLASS_NAME_PREFIX+"Unexpected NetApp protocol exception occurred: ", nape); 
		 }catch (Exception e) {
			 m_Logger.error(CLASS_NAME_PREFIX+"Unexpected exception occurred: ", e);
		 }
	     
	     // return the information to whether the results have to be handled
	     return returnDataToHandle;
	 }
	
	
	 
	 /**
	  * This method will connect to the Network App Filer and gather information about 
	  * its fcp adapter names, port and type.
	  * @param ipAddress - IP address of the NetApp Filer
	  * @param naFiler - represents a remote NetApp Filer
	  * @throws InterruptedException thread is interrupted
	  */
	 public final boolean  getFCPAdapterInfo(String ipAddress, NaServer naFiler) throws InterruptedException
	 {
		 //local variables
		 NaElement inputElement 		= null;
		 // Lists FC adapters with fcp-adapter-list-info and writes one row per adapter, keyed by
		 // the adapter name, holding its adapter, port-name and adapter-type values.
		 NaElement outputElement		= null;
		 NaElement instancesElement		= null;
		 String adapter					= null;
		 String name					= null;
		 String type			    	= null;
         String key                     = null;
         boolean returnDataToHandle = false;
         
	     try{
	    	 
	    	// construct the input element
	    	 inputElement= new NaElement("fcp-adapter-list-info");

	    	 outputElement = NetAppUtils.getOutputElement(naFiler,inputElement,m_NetAppInfo);
          
	    	 // A null answer skips the loop, and the method still returns true with no rows
	    	 // written.
	    	 if(outputElement!=null){
	    		 // Each child of fcp-config-adapters describes one adapter.
	    		 Iterator instanceIterator = outputElement.getChildByName("fcp-config-adapters").getChildren().iterator();
	    		 while(instanceIterator.hasNext()){

	    			 // This check is not inside a step-level catch, so the exception reaches the
	    			 // rethrowing handler directly.
	    			 if(Thread.currentThread().isInterrupted()){
	                     throw new InterruptedException();
	                 }
	    			 
	    			 instancesElement =  (NaElement) instanceIterator.next();
	    			 
	    			 adapter = instancesElement.getChildContent("adapter");
	    			 name = instancesElement.getChildContent("port-name");
	    			 type = instancesElement.getChildContent("adapter-type");
	    			 
	    			 m_Logger.info(CLASS_NAME_PREFIX+" Fcp adapter:"+ adapter+",name:"+name+",type:"+type );
                    
	    			 // All three fields share the adapter name as key, so they form one row in
	    			 // netapp_fcp_adapter_info; port-name is stored under the field name portName.
	    			 m_MockParser.addValue("netapp_fcp_adapter_info",adapter,"adapter",adapter,false);
	    			 m_MockParser.addValue("netapp_fcp_adapter_info",adapter,"portName",name,false);
	    			 m_MockParser.addValue("netapp_fcp_adapter_info",adapter,"adapterType",type,false);
	    		 }
	    	 }
	    	 
	    	 // Set once the adapter list has been walked, or straight away when the request
	    	 // returned null.
	    	 returnDataToHandle = true;
	    }	     
	    catch (InterruptedException ie){
	     	//throws an exception, processing the request is canceled
	   	 throw ie;
	    }
		 catch(NaAuthenticationException e)
		  {
		     m_Logger.error(CLASS_NAME_PREFIX+"Bad login/password");
		  } 
		 catch(NaAPIFailedException e)
		 {
		     m_Logger.error(CLASS_NAME_PREFIX+"API failed (" + e.getReason() + ")");
		 } catch(IOException ioe)
		 {
			 m_Logger.error(CLASS_NAME_PREFIX+"Unexpected I/O exception occurred: ", ioe);		 
		 }catch(NaProtocolException nape) {
			 m_Logger.error(CLASS_NAME_PREFIX+"Unexpected NetApp protocol exception occurred: ", nape); 
		 }catch (Exception e) {
			 // Any other failure, such as a runtime exception while reading the adapter list, is
			 // logged with its stack trace and leaves the result false.
			 m_Logger.error(CLASS_NAME_PREFIX+"Unexpected exception occurred: ", e);
		 }
	     
	     return returnDataToHandle;
	     
	 }
	
}
