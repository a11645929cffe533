/*
 * Queries a NetApp filer with an igroup-list-info request and copies each initiator group and its
 * initiators into two tables of a MockParser. The constructor stores the parser and connection
 * info; getIGroupListInfo sends the request through NetAppUtils.getOutputElement, walks the
 * initiator-groups children, and writes one row per group keyed by group name, then one row per
 * initiator keyed by initiator and group name. Thread interruption is checked before parsing, each
 * group and each initiator, and is rethrown. Other failures are logged and reported as false.
 */
package mod.sys.na.dg.igroup;

import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppUtils;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

public class NetAppIGroupDataGatherer
implements NetAppConstants{
	
	//CONSTANTS DEFINITION
	private static final String CLASS_NAME_PREFIX 					= 
		"NetAppIGroupDataGatherer: ";	

	//Member variables
	private Logger m_Logger = Logger.getLogger(NetAppIGroupDataGatherer.class.getName());
	private MockParser 	m_MockParser;
	/**
	 * Passed to every NetAppUtils.getOutputElement call along with the filer.
	 */
	private NetAppInfo 	m_NetAppInfo = null;
	
	public NetAppIGroupDataGatherer(MockParser mockParser, NetAppInfo netAppInfo){
				
		m_MockParser = mockParser;
		m_NetAppInfo = netAppInfo;
	
	}

	/**
	 * Execute the NaElement query for the iGroup info and
	 * add the iGroup and initiator values to the MockParser
	 * 
	 * @param ipAddress
	 * @param netappFiler
	 * @return true if the data was gathered, false on error
	 * @throws InterruptedException
	 */
	public final boolean getIGroupListInfo(String ipAddress, NaServer netappFiler)
	throws InterruptedException{
		
		// Set to true only after all groups are written, so any caught exception leaves the result
		// false even if some rows were already added to the parser.
		boolean returnDataToHandle = false;

		if (m_Logger.isDebugEnabled())
			m_Logger.debug(CLASS_NAME_PREFIX 
					+ "iGroup Data Gatherer for Filer with IP address -> " + ipAddress);

		try{
			
			NaElement inputElement 		= null;
			NaElement outputElement 	= null;
			
			String pKey 	= null;
			
			inputElement = 
				new NaElement("igroup-list-info");
			
			// get the output from NetApp Filer
			outputElement = NetAppUtils.getOutputElement(netappFiler, 
					inputElement, m_NetAppInfo);
			
			// Checked right after the filer call returns, so a cancellation during the request
			// stops work before any row is added.
			if(Thread.currentThread().isInterrupted())
				throw new InterruptedException();
			
			List igroupList = outputElement.getChildByName("initiator-groups").getChildren();
			Iterator igroupListIterator = igroupList.iterator();
			
			while (igroupListIterator.hasNext()) {
				
				if(Thread.currentThread().isInterrupted())
					throw new InterruptedException();
				
				NaElement iGroupInfo = (NaElement) igroupListIterator.next();
				String iGroupName = iGroupInfo.getChildContent("initiator-group-name");
				
				if (m_Logger.isDebugEnabled())
					m_Logger.debug(CLASS_NAME_PREFIX + "igroup_name --> " + iGroupName);
				
				String iGroupOsType = iGroupInfo.getChildContent("initiator-group-os-type");
				String iGroupType = iGroupInfo.getChildContent("initiator-group-type");

				// All three group columns share the group name as key, so a repeated group name
				// writes into the same row.
				m_MockParser.addValue("netapp_san_igroup_info", iGroupName, 
						"igroup_name", iGroupName, false);
				m_MockParser.addValue("netapp_san_igroup_info", iGroupName, 
						"igroup_os_type", iGroupOsType, false);
				m_MockParser.addValue("netapp_san_igroup_info", iGroupName, 
						"igroup_type", iGroupType, false);
				
				if (m_Logger.isDebugEnabled()){
					m_Logger.debug(CLASS_NAME_PREFIX + "igroup_name --> " + iGroupName);
					m_Logger.debug(CLASS_NAME_PREFIX + "igroup_os_type --> " + iGroupOsType);
					m_Logger.debug(CLASS_NAME_PREFIX + "igroup_type --> " + iGroupType);
				}

				// A group with no initiators child keeps its group row and simply gets no
				// initiator rows.
				NaElement initiatorsElement = iGroupInfo.getChildByName("initiators");
				if (initiatorsElement == null)
					continue;
				List initiatorsList = initiatorsElement.getChildren();
				Iterator initiatorsIterator = initiatorsList.iterator();

				while (initiatorsIterator.hasNext()) {
					
					if(Thread.currentThread().isInterrupted())
						throw new InterruptedException();
					
					NaElement initiatorInfo = (NaElement) initiatorsIterator.next();
					String initiatorName = initiatorInfo.getChildContent("initiator-name");

					// For example, initiator "iqn.a" in group "g1" gives key "iqn.a_g1", so one
					// initiator in two groups yields two separate rows.
					pKey = initiatorName + "_" + iGroupName;
							
					m_MockParser.addValue("netapp_san_igroup_initiators_info", pKey, 
							"initiator_name", initiatorName, false);
					m_MockParser.addValue("netapp_san_igroup_initiators_info", pKey,
							"igroup_name", iGroupName, false);
				}
			} // end of while (igroupListIterator.hasNext())

			returnDataToHandle = true;
		}
		catch(InterruptedException ie) {
			
			// Rethrown so the caller sees the cancellation; without this catch, the catch-all for
			// Exception below would log it and return false.
			throw ie;
		}
		catch(NaAuthenticationException e){
			m_Logger.error(CLASS_NAME_PREFIX + 
					"Bad login/password");
		}
		catch (NaAPIFailedException e) {
			m_Logger.error(CLASS_NAME_PREFIX + 
					e.getReason(), e);
		}
		catch(IOException ioe){
			m_Logger.error(CLASS_NAME_PREFIX + 
					"Unexpected I/O exception occurred: ", ioe);
		}
		catch (NaProtocolException nape) {
			m_Logger.error(CLASS_NAME_PREFIX + 
					"Unexpected NetApp protocol exception occurred: ", nape);
		}
		catch(Exception e) {
			// Any other exception, including runtime ones, is only logged, and the method returns
			// false instead of propagating it.
			m_Logger.error(CLASS_NAME_PREFIX + 
					"Unexpected exception occurred: ", e);
		}

		return returnDataToHandle;
		
	}
}
