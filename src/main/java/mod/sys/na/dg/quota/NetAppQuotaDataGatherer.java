/*
 * Collects qtree quota usage and per-volume quota status from a NetApp filer through NaServer API
 * calls and records them in a MockParser under the collections netapp_quota_report_info and
 * netapp_enabled_quota_info. getQuotaState pages through a quota report with a start/next/end tag
 * protocol. It turns each tree quota into disk limit, used, free and percent metrics plus string
 * dimensions, and hands an MB usage summary to the NetAppSharedInfo passed in. getEnableQuota
 * lists volumes and asks each one for its quota status. Both methods log and swallow API, I/O and
 * other failures, rethrow InterruptedException, and return whether any entry was recorded;
 * getEnableQuota closes the NaServer on every exit, while getQuotaState leaves it open.
 */
package mod.sys.na.dg.quota;

import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;
import data.sys.na.datamodel.dmo.volume.NetAppVolumeInfoDO;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;
import mod.sys.na.misc.NetAppUsageInfo;
import mod.sys.na.misc.NetAppUtils;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

public class NetAppQuotaDataGatherer implements NetAppConstants {
	private static final String CLASS_NAME_PREFIX="NetAppQuotaDataGatherer: ";
	private static Logger m_Logger = Logger.getLogger(NetAppQuotaDataGatherer.class.getName());
	/**
	 * Sink shared by both methods; every gathered value is written here keyed by collection name,
	 * instance (quota path or volume name) and attribute name.
	 */
	private MockParser m_MockParser;
	/**
	 * Passed with the server and request to every NetAppUtils.getOutputElement call made by this
	 * class.
	 */
	private NetAppInfo m_NetAppInfo;

  /**
   * Constructor of NetApp Quota Data Gatherer
   * @param mp
   * @param netAppInfo
   */
	public NetAppQuotaDataGatherer(MockParser mp,NetAppInfo netAppInfo) {
		this.m_NetAppInfo = netAppInfo;
		this.m_MockParser = mp;
	}

  /**
   * This method gets the information about quota and summary
   * @param ipAddress
   * @param naFiler
   * @param netAppSharedInfo
   * @return boolean
   * @throws InterruptedException
   */
	public final boolean getQuotaState(String ipAddress, NaServer naFiler, NetAppSharedInfo netAppSharedInfo)
		throws InterruptedException {
		// Should none of collected data be marked as ready to handle
		boolean retDataToHandle = false;
		String tree=null,diskLimit=null,diskUsed=null,fileLimit=null,filesUsed=null,pathName=null,
		quotaType=null,softDiskLimit=null,softFileLimit=null,threshold=null,vfiler=null,volume=null,tag=null;
		int maxRecords = 0;
	  NaElement quota = null;
	  NaElement inputElement = null;
	  NaElement outputElement = null;
	  NetAppVolumeInfoDO volumeInfoDO = null;
	      
		try {
			m_Logger.info(CLASS_NAME_PREFIX + "Quota State Gatherer for Filer with IP address -> " + ipAddress);
			// Opens an iterator session on the filer; the reply carries a records count and a tag
			// that every later next and end request must send back.
			inputElement	=	new NaElement("quota-report-iter-start");
		
			outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
			// isInterrupted does not clear the thread's interrupt flag, so the flag is still set
			// when this InterruptedException reaches the caller.
			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedException();
			}
					
			tag	= outputElement.getChildContent("tag");
			// A missing or non-numeric records value throws NumberFormatException, which the
			// generic handler below logs; the method then returns false and the iter-end request
			// is never sent.
			maxRecords	=	Integer.parseInt(outputElement.getChildContent("records"));
		  
			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedException();
			}
		
			// When the start reply reports zero records, paging is skipped and only the iter-end
			// request runs.
			if	(maxRecords > 0)	{
				while	(true)	{
					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}
	
					inputElement	=	new NaElement("quota-report-iter-next");
					inputElement.addNewChild("tag", tag);
					// Requests at most 50 quota entries per page; pages keep coming until a reply
					// reports zero records, which ends the outer loop.
					inputElement.addNewChild("maximum", "50");
					outputElement	=	NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
					
					m_Logger.debug(CLASS_NAME_PREFIX+"Quota report output:"+outputElement);
					
					maxRecords	=	Integer.parseInt(outputElement.getChildContent("records"));
			
					if	(maxRecords	==	0)
						break;
	
					List quotaList	=	outputElement.getChildByName("quotas").getChildren();
					Iterator quotasIter	=	quotaList.iterator();
			
					while	(quotasIter.hasNext())	{
						if (Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						}
	
						long diskVal = 0, diskUsedVal = 0, diskFreeMBVal = 0;
						float usedPercentFloat = 0.0f;
			
						quota	=	(NaElement)quotasIter.next();
						
						//Fetching the quota type of quota report
						quotaType= quota.getChildContent("quota-type");
						//Fetching the tree name of quota report
						tree= quota.getChildContent("qtree");
			
						//checking quota type whether it is user, group or tree
						//we just need to process quota info corresponding to qtree
						if(("tree").equals(quotaType) && (tree!=null && tree.length()>0))
						{
							// Fetching the volume name of quota report
							volume	=	quota.getChildContent("volume");
							volumeInfoDO = netAppSharedInfo.getVolume(volume);
							try
							{
								diskLimit = quota.getChildContent("disk-limit");
								// Limits are handled as kilobytes: an absent or unparsable limit
								// falls back to the volume's total size in MB times 1024, so a 200
								// MB volume gives 204800.
								diskVal=Long.parseLong(diskLimit);					
							}
							catch(NumberFormatException e)
							{	 
								volumeInfoDO = netAppSharedInfo.getVolume(volume);
								diskVal = volumeInfoDO.getTotalMB() * 1024L;
								m_Logger.info(CLASS_NAME_PREFIX + "Disk Limit is - "+",considering corrensponding volume's total size ="+diskVal);
							} 
							try
							{
								diskUsed= quota.getChildContent("disk-used");
								diskUsedVal=Long.parseLong(diskUsed);				
							}
							catch(NumberFormatException e)
							{
								// -1 marks unknown usage; it skips the percent computation and
								// makes diskFreeMB -1 below.
								diskUsedVal=-1;
							}
							if(diskVal > 0 && diskUsedVal >= 0)
							{
								// The multiply and divide run on longs, so the percent is
								// truncated before widening to float: 333 used of a 1000 limit
								// gives 33300 / 1000 = 33, stored as 33.0. A zero limit leaves it
								// at 0.0.
								usedPercentFloat = (diskUsedVal * 100) / diskVal ;
							}
						
							if (Thread.currentThread().isInterrupted()) {
								throw new InterruptedException();
							}
			
							// Free space is limit minus used, clamped at zero, then converted to
							// MB by integer division: limit 4096 and used 1024 give 3; usage above
							// the limit gives 0.
							if(diskUsedVal!=-1)
								diskFreeMBVal = ((diskVal-diskUsedVal) < 0 ? 0 : (diskVal-diskUsedVal)) / 1024;
							else
								diskFreeMBVal = -1;
			
							//Fetching the Other important quota info  from quota report
							fileLimit= quota.getChildContent("file-limit");
							filesUsed= quota.getChildContent("files-used");
							softDiskLimit= quota.getChildContent("soft-disk-limit");
							softFileLimit= quota.getChildContent("soft-file-limit");
							threshold= quota.getChildContent("threshold");
							vfiler= quota.getChildContent("vfiler");
			
							// The /vol/volume/qtree path is the instance key for every value of
							// this quota and for its shared-info entry.
							pathName="/vol/"+volume+"/"+tree;				
			
							if (m_Logger.isDebugEnabled()) {
								m_Logger.debug(CLASS_NAME_PREFIX + "diskLimit -> " +diskVal);
								m_Logger.debug(CLASS_NAME_PREFIX + "diskUsed -> " +diskUsedVal);
								m_Logger.debug(CLASS_NAME_PREFIX + "diskFreeMB -> " +diskFreeMBVal);
								m_Logger.debug(CLASS_NAME_PREFIX + "fileLimit -> " +fileLimit);
								m_Logger.debug(CLASS_NAME_PREFIX + "filesUsed -> " +filesUsed);
								m_Logger.debug(CLASS_NAME_PREFIX + "pathName -> " +pathName);
								m_Logger.debug(CLASS_NAME_PREFIX + "softDiskLimit -> " +softDiskLimit);
								m_Logger.debug(CLASS_NAME_PREFIX + "softFileLimit -> " +softFileLimit);
								m_Logger.debug(CLASS_NAME_PREFIX + "threshold -> " +threshold);
								m_Logger.debug(CLASS_NAME_PREFIX + "tree -> " +tree);
								m_Logger.debug(CLASS_NAME_PREFIX + "vfiler -> " +vfiler);
								m_Logger.debug(CLASS_NAME_PREFIX + "volume -> " +volume);
							}
				
							if (Thread.currentThread().isInterrupted()) {
								throw new InterruptedException();
							}
		
							// Creating entry in the mock parser to create a collection
							// The following parameters are considered as metrics
							m_MockParser.addValue("netapp_quota_report_info", pathName, "diskLimit", String.valueOf(diskVal),true);				
							m_MockParser.addValue("netapp_quota_report_info", pathName, "diskUsed", String.valueOf(diskUsedVal),true);				
							m_MockParser.addValue("netapp_quota_report_info", pathName, "diskFreeMB", String.valueOf(diskFreeMBVal),true);				
							m_MockParser.addValue("netapp_quota_report_info", pathName, "fs_used_percent", String.valueOf(usedPercentFloat),true,true);				
			
							// Creating entry in the mock parser to create a collection. 
							// The following parameters are considered as dimensions
							m_MockParser.addValue("netapp_quota_report_info", pathName, "fileLimit", fileLimit,false);
							m_MockParser.addValue("netapp_quota_report_info", pathName, "filesUsed", filesUsed,false);
							m_MockParser.addValue("netapp_quota_report_info", pathName, "pathName", pathName,false);
							m_MockParser.addValue("netapp_quota_report_info", pathName, "softDiskLimit", softDiskLimit,false);
							m_MockParser.addValue("netapp_quota_report_info", pathName, "softFileLimit", softFileLimit,false);
							m_MockParser.addValue("netapp_quota_report_info", pathName, "threshold", threshold,false);
							// The tree dimension receives the full path, not the bare qtree name
							// read above.
							m_MockParser.addValue("netapp_quota_report_info", pathName, "tree", pathName,false);
							m_MockParser.addValue("netapp_quota_report_info", pathName, "vfiler", vfiler,false);
							m_MockParser.addValue("netapp_quota_report_info", pathName, "volume", volume,false);
			
							// Used and limit are stored in MB by integer division; an unknown
							// usage of -1 becomes "0" here, since -1 / 1024 is 0 in Java.
							netAppSharedInfo.addQuota(pathName, new NetAppUsageInfo(pathName, String.valueOf(diskUsedVal / 1024), String.valueOf(diskVal / 1024)));
							retDataToHandle = true;
						} //checking quota type ends here
					}
				}
			}

			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedException();
			}
	
	
			// Closes the iterator session with the same tag; this runs only if paging finished
			// without an exception.
			inputElement	=	new NaElement("quota-report-iter-end");
			inputElement.addNewChild("tag", tag);
			outputElement	=	NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
		}	
		catch (InterruptedException ie) {
			// Rethrown explicitly so the catch-all Exception handler below cannot swallow an
			// interruption.
			throw ie;
		}
	  catch(NaAuthenticationException e) {
	  	m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
	  }
		catch	(NaAPIFailedException e)	{
			// Errno 13010 is logged as an unsupported API version and any other errno as a generic
			// failure. No handler here resets the result, so quotas recorded before a failure
			// still count and stay in the parser and shared info.
			switch	(e.getErrno())	{
				case 13010:
					m_Logger.error(CLASS_NAME_PREFIX + "API version unsupported (" + e.getReason() + ")");
					break;
				default				:
					m_Logger.error(CLASS_NAME_PREFIX + "API failed (" + e.getReason() + ")");
				} // switch
		}	 
		catch(IOException ioe) {
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
		}
		catch(NaProtocolException nape) {
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
		}
		catch(Exception e) {
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
		}

		return retDataToHandle;
	}

  /**
   * This method checks that quota is enabled r not
   * @param ipAddress
   * @param naFiler
   * @return boolean
   * @throws InterruptedException
   */
	public final boolean getEnableQuota(String ipAddress, NaServer naFiler) throws InterruptedException {
		// Should none of collected data be marked as ready to handle
		boolean retDataToHandle = false;
		NaElement volumeElement = null,inputElement = null,outputElement = null;
		String volume = null,status = null;
		List volumeList = null;
		Iterator volumesIter = null;
		
		try {
			m_Logger.info(CLASS_NAME_PREFIX + "Enabled Quota Data Gatherer for Filer with IP address -> " + ipAddress);
			// A failed volume list call is handled here rather than by the outer catches:
			// outputElement stays null, no volume is visited, and the method returns false after
			// the finally block.
			try 	{		
				
					inputElement	=	new NaElement("volume-list-info");
					
					outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
					
					if (Thread.currentThread().isInterrupted()) {
					throw new InterruptedException();
				  }
				}	catch	(NaAPIFailedException e)	{
				switch	(e.getErrno())	{
					case 13010:
						m_Logger.error(CLASS_NAME_PREFIX + "API version unsupported (" + e.getReason() + ")");
						break;
					default:
						m_Logger.error(CLASS_NAME_PREFIX + "API failed (" + e.getReason() + ")");
					} // switch
			 } //end catch
			 
				
   		if(outputElement!=null)
   		{
				// Each child of volumes is one volume, and only its name is read for the status
				// request.
				volumeList	=	outputElement.getChildByName("volumes").getChildren();
				volumesIter	=	volumeList.iterator();
	
		    if (Thread.currentThread().isInterrupted()) 
		    {
		    	throw new InterruptedException();
		    }
	
			  while	(volumesIter.hasNext())	
			  {
			    if (Thread.currentThread().isInterrupted()) 
			    {
			    	throw new InterruptedException();
				  }
					
				volumeElement	=	(NaElement)volumesIter.next();
				volume	=	volumeElement.getChildContent("name");
			  // Each volume's quota-status call has its own catch, so an API failure on one volume
			  // is logged and the loop goes on to the next.
			  try 
			  {		
					inputElement	=	new NaElement("quota-status");
					inputElement.addNewChild("volume",volume);
					
					outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
                	m_Logger.info(CLASS_NAME_PREFIX + "quoata status " + outputElement);
					if (Thread.currentThread().isInterrupted()) {
					throw new InterruptedException();
					}

				  // outputElement is reassigned only when the call returns, so a failed call never
				  // reaches this check with a stale reply.
				  if(outputElement!=null)
				  {
					status = outputElement.getChildContent("status");
	
					if (m_Logger.isDebugEnabled()) {
					m_Logger.debug(CLASS_NAME_PREFIX + "volume -> " +volume);
					m_Logger.debug(CLASS_NAME_PREFIX + "status -> " +status);
					}

				// Creating entry in the mock parser to create a collection. 
 				// The following parameters are considered as dimensions
					m_MockParser.addValue("netapp_enabled_quota_info", volume, "volume", volume,false);
					m_MockParser.addValue("netapp_enabled_quota_info", volume, "status", status,false);
			  
					// Set once any single volume's status has been recorded; later failures do not
					// clear it.
					retDataToHandle=true;
				  }
				  	
			  }
			  catch(NaAPIFailedException e)
			  {
				switch(e.getErrno())
				{
				case 13010:
					m_Logger.error(CLASS_NAME_PREFIX + "API version unsupported (" + e.getReason() + ")");
					break;
				default:
					m_Logger.error(CLASS_NAME_PREFIX + "API failed (" + e.getReason() + ")");
				} // switch
			   }//end catch
			  }// end while
   		}
			
		}	 	catch (InterruptedException ie) {
			// Rethrown so the catch-all below does not absorb it; the finally block still closes
			// the server first.
			throw ie;
		}
	  	catch(NaAuthenticationException e) {
		  	m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
		  	// Authentication, I/O, protocol and other failures return whatever was gathered so
		  	// far, after the finally block runs.
		  	return retDataToHandle;
		} catch(IOException ioe) {
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
			return retDataToHandle;
		} catch(NaProtocolException nape) {
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
			return retDataToHandle;
		} catch(Exception e) {
			m_Logger.error(CLASS_NAME_PREFIX + "Exception occurred while enabled quota report: ", e);
			return retDataToHandle;
		}
		finally{
		// Runs on every exit, including the early returns and the rethrown interruption, so the
		// NaServer passed in has been closed by the time this method returns or throws.
		naFiler.close();
		}
		return retDataToHandle;
	}
} // public class NetAppQuotaDataGatherer
