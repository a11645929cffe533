/*
 * Queries a management server through NaServer calls and writes the results into the shared
 * MockParser as keyed record rows. getDFMDetails sends one dfm-about request and stores its fields
 * under the server's serial number. discoverNetApps runs a start, next and end iterator over group
 * members of type Filer and stores one row per member, keyed by its Primary Address attribute.
 * Both methods check the thread's interrupt flag before each remote call and rethrow
 * InterruptedException. They log any other failure and return false, and endMemberListIter
 * releases the iterator tag when discovery stops partway through.
 */
package mod.sys.na.dfm;

import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 * Keeps no state between calls apart from the MockParser that both discovery methods write into.
 */
public class NetAppFilerDiscovery implements NetAppConstants
{

    private MockParser m_MockParser;
    private Logger m_Logger = Logger.getLogger(NetAppFilerDiscovery.class.getName());
    private static final String CLASS_NAME_PREFIX = "DFMDataGatherer";

    public NetAppFilerDiscovery(MockParser mp)
    {
        m_MockParser = mp;
    }

    /**
     * Returns true only when the dfm-about call succeeded and all seven values were handed to the
     * parser. It returns false after logging an authentication, API, I/O, protocol or any other
     * exception.
     */
    public boolean getDFMDetails(NaServer naFiler)throws InterruptedException
    {
        m_Logger.debug("Fetching dfm details");
        boolean returnDataToHandle=false;
        NaElement requestElem = null;
        NaElement responseElem = null;
        String version,serailNumber,hostName,operatingSystem;
        String nodeLimit,cpuCount,systemMemory;
        String key;
        try
        {
            requestElem = new NaElement("dfm-about");

            // Checked before the remote call so that a cancelled thread does not start a network
            // request; the first catch rethrows the exception instead of logging it.
            if(Thread.currentThread().isInterrupted())
            {
                throw new InterruptedException();
            }
            responseElem = naFiler.invokeElem(requestElem);
            m_Logger.info("api-response "+responseElem);
            // Each field is read by child name from the response and passed to the parser as a
            // string, without conversion or checks.
            version = responseElem.getChildContent("version");
            serailNumber = responseElem.getChildContent("serial-number");
            hostName = responseElem.getChildContent("host-name");
            operatingSystem = responseElem.getChildContent("operating-system");
            nodeLimit = responseElem.getChildContent("node-limit");
            cpuCount = responseElem.getChildContent("cpu-count");
            systemMemory = responseElem.getChildContent("system-memory");
            // the serial number is used as the record key
            key =serailNumber;

            m_Logger.debug(CLASS_NAME_PREFIX + "version =" + version);
            m_Logger.debug(CLASS_NAME_PREFIX + "serailNumber =" + serailNumber);
            m_Logger.debug(CLASS_NAME_PREFIX + "hostName =" + hostName);
            m_Logger.debug(CLASS_NAME_PREFIX + "operatingSystem =" + operatingSystem);
            m_Logger.debug(CLASS_NAME_PREFIX + "nodeLimit =" + nodeLimit);
            m_Logger.debug(CLASS_NAME_PREFIX + "cpuCount =" + cpuCount);
            m_Logger.debug(CLASS_NAME_PREFIX + "systemMemory =" + systemMemory);
            m_Logger.debug(CLASS_NAME_PREFIX + "key =" + key);

            // All seven rows go to record dfm-about under the same serial-number key, with false
            // as the last argument, whereas DataGatherer's counter writes pass true.
            m_MockParser.addValue("dfm-about", key, "version", version, false);
            m_MockParser.addValue("dfm-about", key, "serialnumber", serailNumber, false);
            m_MockParser.addValue("dfm-about", key, "hostname", hostName, false);
            m_MockParser.addValue("dfm-about", key, "operatingsystem", operatingSystem, false);
            m_MockParser.addValue("dfm-about", key, "nodelimit", nodeLimit, false);
            m_MockParser.addValue("dfm-about", key, "cpucount", cpuCount, false);
            m_MockParser.addValue("dfm-about", key, "systemmemory", systemMemory, false);
            // Set only after every addValue call has returned, so an exception at any earlier step
            // leaves the result false.
            returnDataToHandle=true;

        }
        catch(InterruptedException ie)
        {
            // This catch must stay ahead of catch (Exception), which would otherwise log and
            // swallow the interrupt instead of letting the caller stop.
            throw ie;
        }
        catch (NaAuthenticationException e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
        }
        catch (NaAPIFailedException e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + e.getReason(), e);
        }
        catch (IOException ioe)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
        }
        catch (NaProtocolException nape)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
        }
        catch (Exception e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }
        return returnDataToHandle;


    }

    /**
     * Returns true only when the iterator was started, read and ended without error. Example:
     * start answers records=3 with tag T, so next is sent with maximum 3 and tag T, the three
     * members are stored, and end is sent with T.
     */
    public boolean discoverNetApps(NaServer naServer)throws InterruptedException
    {
        m_Logger.info("Discovering NetApp Filers");
        boolean returnDataToHandle=false;
        NaElement requestElement = null;
        NaElement responseElement = null;
        String tag=null;
        int maxRecords=0;

        String id=null;
        String name=null;
        String type=null;
        String subType=null;
        String status=null;
        String perfStatus=null;
        String osVersion=null;
        String primaryIPAddress=null;
        String key=null;


        try
        {

            requestElement = new NaElement("group-member-list-iter-start");
            requestElement.addNewChild("type", "Filer");
            m_Logger.info("DFMDataGatherer Api call group-member-list-iter-start");
            if(Thread.currentThread().isInterrupted())
            {
                throw new InterruptedException();
            }
            responseElement = naServer.invokeElem(requestElement);
            tag =responseElement.getChildContent("tag");

            // A missing or non-numeric records value throws here and is logged by the general
            // catch. maxRecords then stays 0, so the finally block makes no end call, and the
            // method returns false.
            maxRecords = Integer.parseInt(responseElement.getChildContent("records"));
            m_Logger.info("DFMDataGatherer api response "+responseElement);
            m_Logger.info("DFMDataGatherer tag" +tag);
            m_Logger.info("DFMDataGatherer maxRecords" +maxRecords);

            // When the start call reports zero records, no next or end call is made and the method
            // returns false even though the call succeeded.
            if(maxRecords>0)
            {
                requestElement=new NaElement("group-member-list-iter-next");
                // Asks for every reported record in a single batch, using the count from the start
                // call.
                requestElement.addNewChild("maximum",String.valueOf(maxRecords));
                requestElement.addNewChild("tag",tag);
                if(Thread.currentThread().isInterrupted())
                {
                    throw new InterruptedException();
                }
                responseElement=naServer.invokeElem(requestElement);
                m_Logger.info("api response "+responseElement);

                // A null response skips the member loop, but the iteration is still ended and the
                // method returns true.
                if(responseElement != null)
	            {
        		    // If the response lacks group-member-list, the resulting exception is logged
        		    // by the general catch, and the finally block then ends the iteration.
        		    List groupMemberInfoList = responseElement.getChildByName("group-member-list").getChildren();
			        Iterator groupMembersIter = groupMemberInfoList.iterator();

    			    while(groupMembersIter.hasNext())
	    		    {
		    	        if(Thread.currentThread().isInterrupted())
    		       	    {
	    		            throw new InterruptedException();
		    	        }

                        NaElement groupMemberInfoElem = (NaElement) groupMembersIter.next();

                        id = groupMemberInfoElem.getChildContent("id");
                        name = groupMemberInfoElem.getChildContent("name");
                        type = groupMemberInfoElem.getChildContent("type");
                        subType = groupMemberInfoElem.getChildContent("subtype");
                        status = groupMemberInfoElem.getChildContent("status");
                        perfStatus = groupMemberInfoElem.getChildContent("perfstatus");
                        // Reset for each member so that a member without these attributes does not
                        // inherit the previous member's values.
                        osVersion = null;
                        primaryIPAddress = null;
                        m_Logger.info("id ="+id);
                        m_Logger.info("name ="+name);
                        m_Logger.info("type ="+type);
                        m_Logger.info("subtype ="+subType);
                        m_Logger.info("status =" +status);
                        m_Logger.info("perfStatus ="+perfStatus);

                        List groupMemebersAttrib =
                            groupMemberInfoElem.getChildByName("group-member-attributes").getChildren();

                        Iterator groupMemebersAttribIter = groupMemebersAttrib.iterator();

                        while(groupMemebersAttribIter.hasNext())
                        {
                            if(Thread.currentThread().isInterrupted())
                            {
                                throw new InterruptedException();

                            }
                            NaElement groupMemberAttribElem = (NaElement)groupMemebersAttribIter.next();
                            String attribName = groupMemberAttribElem.getChildContent("name");

                            // Attribute names are matched exactly and case-sensitively; if a name
                            // appears more than once, the last value wins.
                            if(attribName.equals("OS Version"))
                            {
                                osVersion = groupMemberAttribElem.getChildContent("value");
                                m_Logger.info("osVersion =" +osVersion);

                            }
                            if(attribName.equals("Primary Address"))
                            {
                                primaryIPAddress  = groupMemberAttribElem.getChildContent("value");
                                m_Logger.info("primaryIPAddress ="+primaryIPAddress);

                            }
                        }

                        // The row key is the primary address, so it is null for a member with no
                        // Primary Address attribute, and members that share an address write to
                        // the same key.
                        key=primaryIPAddress;
                        //add values to mockparser

                        m_Logger.info("===================================================");
                        m_Logger.info("Filer Discovered");
                        m_Logger.info("DFM ID :"+id);
                        m_Logger.info("Name :"+primaryIPAddress);
                        m_Logger.info("IP Address :"+primaryIPAddress);
                        m_Logger.info("osVersion :"+osVersion);
                        m_Logger.info("===================================================");


                        // The DFM id is stored under the data key version, and the member name is
                        // stored under dfmname.
                        m_MockParser.addValue("netapp_discovery", key, "version", id, false);
                        m_MockParser.addValue("netapp_discovery", key, "dfmname", name, false);
                        m_MockParser.addValue("netapp_discovery", key, "type", type, false);
                        m_MockParser.addValue("netapp_discovery", key, "subtype", subType, false);
                        m_MockParser.addValue("netapp_discovery", key, "status", status, false);
                        m_MockParser.addValue("netapp_discovery", key, "perfstatus", perfStatus, false);
                        m_MockParser.addValue("netapp_discovery", key, "osversion", osVersion, false);
                        m_MockParser.addValue("netapp_discovery", key, "primaryipaddress", primaryIPAddress, false);

                    }//end while loop

                }
                // Ends the iteration on the server. If this call throws, returnDataToHandle stays
                // false, so the finally block sends the end call once more through
                // endMemberListIter.
                requestElement = new NaElement("group-member-list-iter-end");
                requestElement.addNewChild("tag", tag);
                naServer.invokeElem(requestElement);
                returnDataToHandle = true;
            }

        }
        catch(InterruptedException ie)
        {
            throw ie;
        }
        catch (NaAuthenticationException e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
        }
        catch (NaAPIFailedException e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + e.getReason(), e);
        }
        catch (IOException ioe)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
        }
        catch (NaProtocolException nape)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
        }
        catch (Exception e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }
        finally
        {
            // Closes the iteration when an earlier step failed before the end call returned.
            if(maxRecords>0 && !returnDataToHandle)
            {
                // The helper logs any exception from this call itself, so the finally block
                // neither replaces a rethrown InterruptedException nor changes the result.
                endMemberListIter(naServer, tag);
            }
        }
        return returnDataToHandle;
     }

    /**
     * Catches every exception itself so that it can run inside a finally block without replacing
     * an exception that is already propagating.
     */
    private void endMemberListIter(NaServer naServer, String tag)
    {
        try
        {
            NaElement endElement = new NaElement("group-member-list-iter-end");
            endElement.addNewChild("tag", tag);
            naServer.invokeElem(endElement);
        }
        catch (Exception e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
        }
    }


    }
