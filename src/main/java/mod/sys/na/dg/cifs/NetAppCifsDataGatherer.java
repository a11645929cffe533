/*
 * Gathers CIFS share listings and CIFS performance counters from a storage filer through NaServer
 * API calls, and writes them as rows into the MockParser, keyed per share or under a single stats
 * key. getCIFSShares pages through the share list with an iterator tag. getVFilerCIFSSharesOntap16
 * lists the virtual filers and parses each one's share command-line output. getCifsStats reads
 * three perf objects and turns counters into rates against the values saved by the previous call.
 * That rate history lives in a pool owned by each instance, so rates appear only from the second
 * getCifsStats call on the same object. Every method polls the thread's interrupt flag between
 * steps, rethrows InterruptedException, and logs and absorbs other failures.
 */
package mod.sys.na.dg.cifs;

import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppUtils;
import mod.sys.na.misc.datapool.PreviousRunCIFSStatsData;
import mod.sys.na.misc.datapool.PreviousRunCIFSStatsDataPool;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 * This class gathers both share information and stats for CIFS.
 */
public class NetAppCifsDataGatherer implements NetAppConstants
{
	/**
	 * Prepended to every log message so that entries from this gatherer can be picked out of a
	 * shared log.
	 */
	private static final String CLASS_NAME_PREFIX = "NetAppCifsDataGatherer: ";
	
	private Logger m_Logger = Logger.getLogger(NetAppCifsDataGatherer.class.getName());
	/**
	 * Holds the counters stored by the last getCifsStats call under the key "cifsStats". It is
	 * created once per gatherer, so rates depend on reusing this object across polls, and a new
	 * gatherer starts with no history.
	 */
	private PreviousRunCIFSStatsDataPool m_CIFSStatsPerfPRDP = null;
	/**
	 * Receives every gathered value through addValue(table, key, column, value, flag). Share rows
	 * pass false as the flag and stats rows pass true.
	 */
	private MockParser                   m_MockParser = null;
	/**
	 * Passed to each NetAppUtils.getOutputElement call, and supplies the device ident that keys
	 * the filer status row.
	 */
	private NetAppInfo                   m_NetAppInfo = null;
	
	public NetAppCifsDataGatherer(MockParser mp, NetAppInfo netAppInfo)
	{
		// Both arguments are stored as given; the previous-run pool is built fresh here rather
		// than shared between gatherers.
		m_MockParser = mp;
		m_CIFSStatsPerfPRDP = new PreviousRunCIFSStatsDataPool();
		m_NetAppInfo = netAppInfo;
    }
	
	/**
	 * Gets details for CIFS shares.
	 * @param ipAddress
	 * @param netappFiler
	 * @param vFilerName
	 * @return true if data was returned to the framework for processing (data was parsed), false otherwise.
	 */
	public final boolean getCIFSShares(String ipAddress, NaServer netappFiler, String vFilerName) throws InterruptedException
	{
		// Becomes true once at least one share row has been added, and stays true even if a later
		// API call fails, so a partial listing still reports data.
		boolean     returnDataToHandle = false;		
		NaElement   inputElement       = null;
		NaElement   outputElement      = null;
		NaElement   cifsShareElement   = null;
		NaElement   cifsShareListElement   = null;
		Iterator    cifsSharesIterator      =  null;
		String      tag                = null;
		int         records            = 0;
		int         maxRecords         = 0;
		String      shareName          = null;
		String      mountPoint         = null;
		String      key                = null;
		// Kept as a string because it is written directly as the filerDown column value; only an
		// IOException changes it to "true".
		String isFilerDown = "false";

		try
		{
					    	    	
			m_Logger.info(CLASS_NAME_PREFIX + "CIFS Data Gatherer getting shares for Filer with IP address -> " + ipAddress);
			// The share list is read as a start/next/end sequence. The start reply returns a tag
			// naming a server-side iteration, every next call passes that tag, and the end call
			// releases it.
			inputElement = new NaElement("cifs-share-list-iter-start");

			//check if thread was interrupted
			if (Thread.currentThread().isInterrupted())
		    {
		    	// Checking before each API call lets a cancelled poll stop without waiting for
		    	// another round trip. The flag is only read here, not cleared.
		    	throw new InterruptedException();
		    }

			outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);

			//check if thread was interrupted
			if (Thread.currentThread().isInterrupted())
		    {
		    	throw new InterruptedException();
		    }
			
			// Both values come from the start reply. If "records" cannot be parsed, parseInt
			// throws a NumberFormatException, which falls to the last catch and leaves the result
			// false.
			tag = outputElement.getChildContent("tag");
	    	maxRecords = Integer.parseInt(outputElement.getChildContent("records"));
	     	
	    	// When the start reply reports zero records the paging loop is skipped, but the end
	    	// call below still runs with the tag.
	    	if (maxRecords > 0) 
	        {	        		    		
	    		// Pages until a next call reports zero records. For example, 120 shares come back
	    		// as 50, 50 and 20, and then a fourth call returns 0 and breaks out.
	    		while (true)
	    		{
	    			//check if thread was interrupted
	    			if (Thread.currentThread().isInterrupted())
	    		    {
	    		    	throw new InterruptedException();
	    		    }
	    			
	    			inputElement = new NaElement("cifs-share-list-iter-next");
	    	    	inputElement.addNewChild("tag", tag);
	    	    	// Upper bound on the shares returned by each next call, so large share lists
	    	    	// take several round trips.
	    	    	inputElement.addNewChild("maximum", "50");
	    	    	outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);
	    	    	
	    	    	m_Logger.info(CLASS_NAME_PREFIX + "CIFS Shares output:" + outputElement);

	    	    	// Counts only the shares in this page, not the total reported by the start
	    	    	// call.
	    	    	records = Integer.parseInt(outputElement.getChildContent("records"));
	    	    	
	    	    	if (records == 0)
	   	        	{
	    	    		break;
	   	        	}

	    	    	cifsShareListElement = outputElement.getChildByName("cifs-shares");
	   	        	// Each child of the cifs-shares element is one share, carrying share-name and
	   	        	// mount-point children.
	   	        	cifsSharesIterator = cifsShareListElement.getChildren().iterator();
	           	
	   	        	while (cifsSharesIterator.hasNext())
	   	        	{	           	        		
	   	        		//check if thread was interrupted
	   	        		if (Thread.currentThread().isInterrupted())
	   	        		{
	   	        			throw new InterruptedException();
	   	        		}	   	        		

	   	        		cifsShareElement = (NaElement)cifsSharesIterator.next();	   	        		

	   	        		shareName    = cifsShareElement.getChildContent("share-name");		
	   	        		mountPoint   = cifsShareElement.getChildContent("mount-point");
	   	        		
           	    		//reformat mount point
           	    		mountPoint = mountPoint.replace('/', '\\');
           	    		mountPoint = "C:" + mountPoint;
           	    		
           	    		// Prefixing the vfiler name keeps shares with the same name on different
           	    		// vfilers in separate rows. For example, vfiler "vf1" and share "home"
           	    		// give the key "vf1home", while a null vFilerName leaves just "home".
           	    		if (vFilerName != null)
           	    		{
           	    			key = vFilerName + shareName;
           	    		}
           	    		else
           	    		{
           	    			key = shareName;
           	    		}
           	    		
           	    		if (m_Logger.isDebugEnabled())
			         	{
           	    			m_Logger.debug(CLASS_NAME_PREFIX + "shareName -> " + shareName);
		    	    		m_Logger.debug(CLASS_NAME_PREFIX + "mountPoint -> " + mountPoint);
			         	}
		    	    		    	    			    	    			    	    				         		    	    		
		    	    		// Each share becomes one row in netapp_nas_shares_info under its key;
		    	    		// the vfilerName column is added only when a vfiler name was passed
		    	    		// in.
		    	    		m_MockParser.addValue("netapp_nas_shares_info", key, "shareName",  shareName,  false);
		    	    		m_MockParser.addValue("netapp_nas_shares_info", key, "mountPoint", mountPoint, false);
		    	    		m_MockParser.addValue("netapp_nas_shares_info", key, "type",       "CIFS",     false);
		    	    		
		    	    		if (vFilerName != null)
		    	    		{
		    	    			m_MockParser.addValue("netapp_nas_shares_info", key, "vfilerName",       vFilerName,   false);
		    	    		}
		    	    		
		    	    		//if we reached this point we can return data
		    	    		returnDataToHandle = true;
	    	    		}	    	            	
	    		}
	        }

	    	//check if thread was interrupted
			if (Thread.currentThread().isInterrupted())
		    {
		    	throw new InterruptedException();
		    }	    	
	    	
	    	// Ends the iteration with the same tag. This also runs on the zero-record path, but it
	    	// is skipped whenever an earlier step threw.
	    	inputElement = new NaElement("cifs-share-list-iter-end");
	    	inputElement.addNewChild("tag", tag);
	    	outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);
	    	
		} 
		catch (InterruptedException ie)
		{
			// Rethrown ahead of the broader catches so that cancellation reaches the caller; catch
			// (Exception) would also match it, so this clause must stay first.
			throw ie;
		}
		catch (NaAuthenticationException e1) 
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
		} 
		catch (NaAPIFailedException e2) 
		{
			// The errno only selects which message is logged. Every API failure is absorbed, and
			// the method still goes on to write the status row.
			switch ( e2.getErrno() ) 
			{
				case (13008):
				{
					m_Logger.error(CLASS_NAME_PREFIX + "API License error (" + e2.getReason() + ")");
					break;
				}
				case (13010):
				{
					m_Logger.error(CLASS_NAME_PREFIX + "API version unsupported (" + e2.getReason() + ")");
					break;
				}
				case (14450):
				{
					m_Logger.error(CLASS_NAME_PREFIX + "Snapvault error (" + e2.getReason() + ")");
					break;
				}
				default:
				{
					m_Logger.error(CLASS_NAME_PREFIX + "API failed (" + e2.getReason() + ")");
					break;
				}
			}
		} 
		catch (IOException ioe)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
			// Only an I/O failure marks the filer as down; authentication, API, protocol and other
			// errors leave the status "false".
			isFilerDown = "true";
		}          
		catch (NaProtocolException nape)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
		}
		catch (Exception e)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
		}
		
        // This point is reached on every path except a rethrown InterruptedException, so each
        // completed call writes one filerDown value for this device, keyed by its ident as a
        // string.
        m_Logger.info(CLASS_NAME_PREFIX + "Is Filer (" + m_NetAppInfo.getDeviceIdent() + ") Down >>" + isFilerDown);        
        String deviceId = String.valueOf(m_NetAppInfo.getDeviceIdent());
        m_MockParser.addValue("netapp_filer_status", deviceId, "filerDown", isFilerDown, false);
  		
		// False when no share was added, whether because the list was empty or because the first
		// calls failed.
		return returnDataToHandle;
	}
	
	/**
	 * Gets details for CIFS shares for virtual filers.
	 * @param ipAddress
	 * @param netappFiler
	 * @return true if data was returned to the framework for processing (data was parsed), false otherwise.
	 */
	public final boolean getVFilerCIFSSharesOntap16 (String ipAddress, NaServer netappFiler) throws InterruptedException
	{
		// Becomes true once any vfiler share row is added. It is never reset, so failures on later
		// vfilers do not undo it.
		boolean     returnDataToHandle = false;		
		NaElement   inputElement       = null;
		String      output             = null;
		NaElement   outputElement      = null;
		NaElement   filerElement       = null;
		List        vFilers            = null;
		Iterator    vfilerIterator     = null;
		NaElement   vfilerInfo         = null;
		NaElement argsarray = null;
		String shareName    = null;
		String key          = null;
		String mountPoint   = null;
		String[] paramArray = null;
		String vfilerName   = null;
		// As in getCIFSShares, only an IOException sets this to "true".
		String isFilerDown  = "false";
		
		try
		{
						
			m_Logger.info(CLASS_NAME_PREFIX + "CIFS Data Gatherer getting shares for Filer with IP address -> " + ipAddress);
						
			//check if thread was interrupted
			if (Thread.currentThread().isInterrupted())
		    {
		    	throw new InterruptedException();
		    }
	    	
	    	//check if thread was interrupted
			if (Thread.currentThread().isInterrupted())
		    {
		    	throw new InterruptedException();
		    }
			
			//get a list of all the virtual filers on the system
			inputElement = new NaElement("vfiler-list-info");
			// One call lists all vfilers. The null checks let a reply with no vfilers child end
			// the method with no rows and a "false" status.
			outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);	
			
			if (outputElement != null)
			{
				filerElement = outputElement.getChildByName("vfilers");
			}
			
			if (filerElement != null)
			{
				vFilers = filerElement.getChildren();
				vfilerIterator = vFilers.iterator();
				
				while (vfilerIterator.hasNext())
				{
					//check if thread was interrupted
					if (Thread.currentThread().isInterrupted())
				    {
				    	throw new InterruptedException();
				    }
					
					vfilerInfo = (NaElement)vfilerIterator.next();
					vfilerName = vfilerInfo.getChildContent("name");
					//no need for stats for vfiler0
					if (!vfilerName.equals("vfiler0"))
					{
						//now run vfiler shares
						inputElement = new NaElement("system-cli");

						argsarray = new NaElement("args");
						// Builds the command as separate arg children. split drops the trailing
						// empty string, so "vfiler run vf1 cifs shares " yields five args: vfiler,
						// run, vf1, cifs and shares.
						paramArray = ("vfiler run " + vfilerName + " cifs shares ").split(" ");
						
						for(int i = 0 ;i < paramArray.length; i++)
						{
							argsarray.addNewChild("arg", paramArray[i]);
						}
						
						inputElement.addChildElem(argsarray);
						
						// Runs the command on the filer; its textual output is parsed below, so
						// capture depends on the layout of that text rather than on structured API
						// fields.
						outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);
						
						//check if thread was interrupted
						if (Thread.currentThread().isInterrupted())
					    {
					    	throw new InterruptedException();
					    }
						
						m_Logger.info(CLASS_NAME_PREFIX + " VFiler CIFS Shares output:" + outputElement);
			    		
			    		output = outputElement.getChildContent("cli-output");
			    		// The CLI text is split into lines on newline characters, and each line is
			    		// examined on its own.
			    		StringTokenizer outputTokenizer = new StringTokenizer(output,"\n");
			    		StringTokenizer shareTokens = null;
			    		String shareString = null;
			    		
			    		while (outputTokenizer.hasMoreElements())
			    		{
			    			//check if thread was interrupted
							if (Thread.currentThread().isInterrupted())
						    {
						    	throw new InterruptedException();
						    }
			    			
			    			shareString = outputTokenizer.nextToken();
			    			
			    			if (shareString != null)
			    			{
			    				//only lines with C$ or /vol/ describe shares
				    			if (shareString.indexOf("C$") >= 0 || shareString.indexOf("/vol/") >= 0)
				    			{
				    				// A kept line is split on spaces, taking the first token as
				    				// the share name and the second as the mount point; any
				    				// further tokens are ignored. For example, "HOME
				    				// /vol/vol0/home" gives share HOME and mount point
				    				// /vol/vol0/home, while a line with a single token is skipped.
				    				shareTokens = new StringTokenizer(shareString, " ");
				    				
				    				if (shareTokens.countTokens() > 1)
				    				{
				    					shareName = shareTokens.nextToken();
				    					mountPoint = shareTokens.nextToken();
				    					
				    					// Here the vfiler name is appended rather than prefixed,
				    					// so share "HOME" on vfiler "vf1" gives the key "HOMEvf1",
				    					// unlike the "vf1HOME" that getCIFSShares builds for the
				    					// same pair.
				    					key = shareName + vfilerName;
				    					
				    					//reformat mount point
				    	           	    mountPoint = mountPoint.replace('/', '\\');
				    	           	    // Same reformatting as getCIFSShares, giving for example
				    	           	    // "C:\vol\vol0\home".
				    	           	    mountPoint = "C:" + mountPoint;
				    	        		
				    	        		if (m_Logger.isDebugEnabled())
								    	{
				    	        			m_Logger.info(CLASS_NAME_PREFIX + "shareName -> " + shareName);
									    	m_Logger.info(CLASS_NAME_PREFIX + "vfilerName -> " + vfilerName);
									    	m_Logger.info(CLASS_NAME_PREFIX + "mountPoint -> " + mountPoint);
								    	}
				    	        		
				    	        		//check if thread was interrupted
										if (Thread.currentThread().isInterrupted())
									    {
									    	throw new InterruptedException();
									    }
				    	        		
				    					// Every row from this method carries the vfilerName
				    					// column, whereas getCIFSShares adds it only when a name
				    					// is passed.
				    					m_MockParser.addValue("netapp_nas_shares_info", key, "shareName",  shareName,  false);
						    	    	m_MockParser.addValue("netapp_nas_shares_info", key, "vfilerName", vfilerName, false);
						    	    	m_MockParser.addValue("netapp_nas_shares_info", key, "mountPoint", mountPoint, false);
						    	    	m_MockParser.addValue("netapp_nas_shares_info", key, "type",       "CIFS",     false);
						    	    	
						    	    	//if we reached this point we can return data
						    	    	returnDataToHandle = true;
						    	    	
				    				}
				    			}	
			    			}				    				    
			    		}
					}
				}
			}
			
		} 
		catch (InterruptedException ie)
		{
			// Must stay ahead of catch (Exception), which would otherwise absorb the cancellation.
			throw ie;
		}
		catch (NaAuthenticationException e1) 
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
		} 
		catch (NaAPIFailedException e2) 
		{
			// The errno only chooses the log text; the method then continues on to the status row.
			switch ( e2.getErrno() ) 
			{
				case (13008):
				{
					m_Logger.error(CLASS_NAME_PREFIX + "API License error (" + e2.getReason() + ")");
					break;
				}
				case (13010):
				{
					m_Logger.error(CLASS_NAME_PREFIX + "API version unsupported (" + e2.getReason() + ")");
					break;
				}
				case (14450):
				{
					m_Logger.error(CLASS_NAME_PREFIX + "Snapvault error (" + e2.getReason() + ")");
					break;
				}
				default:
				{
					m_Logger.error(CLASS_NAME_PREFIX + "API failed (" + e2.getReason() + ")");
					break;
				}
			}
		} 
		catch (IOException ioe)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
			isFilerDown = "true";
		}          
		catch (NaProtocolException nape)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
		}
		catch (Exception e)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
		}
		
	    // Written on every path except a rethrown interrupt, so each vfiler pass also reports
	    // filerDown for the device.
	    m_Logger.debug(CLASS_NAME_PREFIX + "Is Filer (" + m_NetAppInfo.getDeviceIdent() + ") Down >>" + isFilerDown);        
	    String deviceId = String.valueOf(m_NetAppInfo.getDeviceIdent());
	    m_MockParser.addValue("netapp_filer_status", deviceId, "filerDown", isFilerDown, false);
		
		return returnDataToHandle;
	}
	
	/**
	 * Gets the CIFS stats i.e. CIFS operation figures.
	 * @param ipAddress
	 * @param naFiler
	 * @return true unless an error occurred while gathering the data, false otherwise.
	 */
	public final boolean getCifsStats(String ipAddress, NaServer naFiler) throws InterruptedException
	{
		NaElement inputElement           = null;
		NaElement outputElement          = null;
		NaElement instancesElement       = null;
		Iterator  counterIterator        = null;
		Iterator  instanceIterator       = null;	
		NaElement counterElement         = null;
		String    counterName            = null;
		String    instanceName           = null;
		// Raw cumulative values read during this call; the rates below come from their differences
		// against the values stored by the previous call.
		long      cifsOps                = 0;
		double    cifsOpsPS              = 0;
		double      cifsLatency            = 0;
		double      cifsLatencyBase        = 0;
		long      currRunTimeInMS        = 0;
		// The single key under which both the previous-run data and every stats row are stored, so
		// each poll produces one stats row.
		String    primaryKey             = "cifsStats";
		
		// The assignments inside the rate checks are superseded by the unconditional assignment at
		// the end of the try, so the result depends only on whether an exception was absorbed.
		boolean returnDataToHandle = false;

		//values to return
		long       cifsConnectedUsers = 0;
		// Point-in-time counts from the cifs_stats object; they are reported as read rather than
		// turned into rates.
		long       cifsNumTrees       = 0;
		long       cifsNumShares      = 0;
		long       cifsNumSessions    = 0;
		long       cifsNumOpenFiles   = 0;
		long       cifsNumOpenDirs    = 0;
		// Op counters from the cifs_ops object. A counter absent from the reply stays 0 and is
		// still stored for the next call.
		long       cifsTotalOps       = 0;
		long       cifsReads          = 0;
		long       cifsWrites         = 0;
		long       cifsLocks          = 0;
		long       cifsOpens          = 0;
		long       cifsDirOps         = 0;
		long       cifsCreateDirOps   = 0;
		long       cifsDeleteDirOps   = 0;
		long       cifsCheckDirOps    = 0;
		long       cifsCreateDirExtOps = 0;
		long       cifsOthers         = 0;
		// Per-second rates, each produced by NetAppUtils.calcValuePerSec from two timestamps and
		// two counter readings.
		double       cifsTotalOpsPerSec   = 0;
		double       cifsReadsPerSec      = 0;
		double       cifsWritesPerSec     = 0;
		double       cifsLocksPerSec      = 0;
		double       cifsOpensPerSec      = 0;
		double       cifsDirOpsPerSec     = 0;
		double       cifsOthersPerSec     = 0;
		PreviousRunCIFSStatsData tmpPrevRunData;
		
		try
		{			
			
			m_Logger.info(CLASS_NAME_PREFIX + "CIFS Perf Data Gatherer for Filer with IP address -> " + ipAddress);

			// The first of three perf-object-get-instances queries. "cifs" supplies the op and
			// latency totals, "cifs_stats" the current counts, and "cifs_ops" the per-type op
			// totals.
			inputElement = new NaElement("perf-object-get-instances");
			inputElement.addNewChild("objectname", "cifs");
			
			//check if thread was interrupted
			if (Thread.currentThread().isInterrupted())
		    {
		    	throw new InterruptedException();
		    }
										
			outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
				
			m_Logger.debug(CLASS_NAME_PREFIX + "CIFS Perf output:" + outputElement);
					
			//get current run time
			currRunTimeInMS = System.currentTimeMillis();
				
			// Only the first instance of the cifs object is read; any later instances are ignored.
			instanceIterator = outputElement.getChildByName("instances").getChildren().iterator();

			if(instanceIterator.hasNext()) 
			{
				instancesElement = (NaElement)instanceIterator.next();
			  	counterIterator = instancesElement.getChildByName("counters").getChildren().iterator();                   		

			  	while(counterIterator.hasNext()) 
			  	{ 
			  		//check if thread was interrupted
			  		if (Thread.currentThread().isInterrupted())
				    {
				    	throw new InterruptedException();
				    }
			  	    	
			  		counterElement = (NaElement)counterIterator.next();
			  		counterName    = counterElement.getChildContent("name");

			  		if ("cifs_ops".equals(counterName))
			  	    {
			  			cifsOps = Long.parseLong(counterElement.getChildContent("value"));
			  	    }
			  		
			  		if ("cifs_latency".equals(counterName))
			  	    {
			  			// The latency counters are parsed as long and widened to double, so the
			  			// later division keeps its fraction.
			  			cifsLatency = Long.parseLong(counterElement.getChildContent("value"));
			  	    }
			  		
			  		if ("cifs_latency_base".equals(counterName))
			  	    {
			  			cifsLatencyBase = Long.parseLong(counterElement.getChildContent("value"));
			  	    }
			  		
		  	    }
			}
			
			//check if thread was interrupted
			if (Thread.currentThread().isInterrupted())
		    {
		    	throw new InterruptedException();
		    }
				    
		    	
			inputElement = new NaElement("perf-object-get-instances");
			inputElement.addNewChild("objectname", "cifs_stats");
			
			//check if thread was interrupted
			if (Thread.currentThread().isInterrupted())
		    {
		    	throw new InterruptedException();
		    }
			
			outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
			
			m_Logger.debug(CLASS_NAME_PREFIX + "CIFS Stats output:" + outputElement);
			
			instanceIterator = outputElement.getChildByName("instances").getChildren().iterator();		      
			
			while(instanceIterator.hasNext()) 
			{ 
				//check if thread was interrupted
				if (Thread.currentThread().isInterrupted())
			    {
			    	throw new InterruptedException();
			    }
				
				instancesElement = (NaElement)instanceIterator.next();
				instanceName = instancesElement.getChildContent("name");
					    	
				// Only the vfiler0 instance is read, so counts belonging to other vfiler instances
				// are not added in.
				if ("vfiler0".equals(instanceName))
				{
		    		counterIterator = instancesElement.getChildByName("counters").getChildren().iterator();                   
		    		
		    		while(counterIterator.hasNext()) 
		    		{ 
		    			//check if thread was interrupted
		    			if (Thread.currentThread().isInterrupted())
					    {
					    	throw new InterruptedException();
					    }
		    			
		    			counterElement = (NaElement)counterIterator.next();
		    	    	counterName    = counterElement.getChildContent("name");
		    	        
		    	    	// Counters are matched by exact name, and a name missing from the reply
		    	    	// leaves its variable at 0.
		    	    	if ("curr_open_dir_cnt".equals(counterName))
		    	    	{
		    	    		cifsNumOpenDirs = Long.parseLong(counterElement.getChildContent("value"));
		    	    	}
		    	    	
		    	    	if ("curr_open_file_cnt".equals(counterName))
		    	    	{
		    	    		cifsNumOpenFiles = Long.parseLong(counterElement.getChildContent("value"));
		    	    	}
		    	    	
		    	    	if ("curr_sess_cnt".equals(counterName))
		    	    	{
		    	    		cifsNumSessions = Long.parseLong(counterElement.getChildContent("value"));
		    	    	}
		    	    	
		    	    	if ("curr_share_cnt".equals(counterName))
		    	    	{
		    	    		cifsNumShares = Long.parseLong(counterElement.getChildContent("value"));
		    	    	}
		    	    	
		    	    	//check if thread was interrupted
		    			if (Thread.currentThread().isInterrupted())
					    {
					    	throw new InterruptedException();
					    }
		    	    	
		    	    	if ("curr_tree_cnt".equals(counterName))
		    	    	{
		    	    		cifsNumTrees = Long.parseLong(counterElement.getChildContent("value"));
		    	    	}
		    	    	
		    	    	if ("curr_conn_user_cnt".equals(counterName))
		    	    	{
		    	    		cifsConnectedUsers = Long.parseLong(counterElement.getChildContent("value"));
		    	    	}
		    	    	
		    	    	if ("curr_lock_cnt".equals(counterName))
		    	    	{
		    	    		cifsLocks = Long.parseLong(counterElement.getChildContent("value"));
		    	    	}
		    	    } 
				}
		    }
			
			//check if thread was interrupted
			if (Thread.currentThread().isInterrupted())
		    {
		    	throw new InterruptedException();
		    }
		    	
			inputElement = new NaElement("perf-object-get-instances");
			inputElement.addNewChild("objectname", "cifs_ops");

			//check if thread was interrupted
			if (Thread.currentThread().isInterrupted())
		    {
		    	throw new InterruptedException();
		    }
			
			outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
			
			m_Logger.debug(CLASS_NAME_PREFIX + "CIFS Ops output:" + outputElement);
			
			instanceIterator = outputElement.getChildByName("instances").getChildren().iterator();

			while(instanceIterator.hasNext()) 
			{ 
				//check if thread was interrupted
				if (Thread.currentThread().isInterrupted())
			    {
			    	throw new InterruptedException();
			    }
				
				instancesElement = (NaElement)instanceIterator.next();
				instanceName = instancesElement.getChildContent("name");
				
				// As with cifs_stats, only the vfiler0 instance's counters are used.
				if ("vfiler0".equals(instanceName))
				{
					counterIterator = instancesElement.getChildByName("counters").getChildren().iterator();                   

					while(counterIterator.hasNext())
					{ 
						//check if thread was interrupted
						if (Thread.currentThread().isInterrupted())
					    {
					    	throw new InterruptedException();
					    }
						
						counterElement = (NaElement)counterIterator.next();
						counterName=counterElement.getChildContent("name");

						if ("check_dir_ops".equals(counterName))
						{
							cifsCheckDirOps = Long.parseLong(counterElement.getChildContent("value"));
						}
						
						if ("create_dir_ops".equals(counterName))
						{
							cifsCreateDirOps = Long.parseLong(counterElement.getChildContent("value"));
						}
						
						if ("create_dir_ext_ops".equals(counterName))
						{
							cifsCreateDirExtOps = Long.parseLong(counterElement.getChildContent("value"));
						}
						
						if ("delete_dir_ops".equals(counterName))
						{
							cifsDeleteDirOps = Long.parseLong(counterElement.getChildContent("value"));
						}

						//check if thread was interrupted
						if (Thread.currentThread().isInterrupted())
					    {
					    	throw new InterruptedException();
					    }
						
						if ("open_ops".equals(counterName))
						{
							cifsOpens = Long.parseLong(counterElement.getChildContent("value"));
						}
						
						if ("read_ops".equals(counterName))
						{
							cifsReads = Long.parseLong(counterElement.getChildContent("value"));
						}
						
						if ("total_ops".equals(counterName))
						{
							cifsTotalOps = Long.parseLong(counterElement.getChildContent("value"));
						}
						
						if ("write_ops".equals(counterName))
						{
							cifsWrites = Long.parseLong(counterElement.getChildContent("value"));
						}	    	    	
					} 
				}
			}
					
			// Directory operations combine four counters. For example, 10 check, 2 create-ext, 5
			// create and 3 delete give 20.
			cifsDirOps = cifsCheckDirOps + cifsCreateDirExtOps + cifsCreateDirOps + cifsDeleteDirOps;
				    									
			//compare with values from previous poll
			if (m_CIFSStatsPerfPRDP != null)
			{
				// Looks up the previous run by the fixed key. On the first call for this gatherer
				// nothing is found, so no rows are written and only the current values are stored
				// below.
				tmpPrevRunData = (PreviousRunCIFSStatsData)m_CIFSStatsPerfPRDP.getPreviousRunCIFSStatsDataPool().get(primaryKey);
				if (tmpPrevRunData != null)
			    {
					// These six counts are written only when previous data exists, so the first
					// call reports none of them even though they need no rate.
					m_MockParser.addValue("netapp_cifs_stats_info", primaryKey, "cifsConnectedUsers", String.valueOf(cifsConnectedUsers), true);
					m_MockParser.addValue("netapp_cifs_stats_info", primaryKey, "cifsNumOpenDirs",    String.valueOf(cifsNumOpenDirs),    true);
					m_MockParser.addValue("netapp_cifs_stats_info", primaryKey, "cifsNumOpenFiles",   String.valueOf(cifsNumOpenFiles),   true);
					m_MockParser.addValue("netapp_cifs_stats_info", primaryKey, "cifsNumSessions",    String.valueOf(cifsNumSessions),    true);
					m_MockParser.addValue("netapp_cifs_stats_info", primaryKey, "cifsNumShares",      String.valueOf(cifsNumShares),      true);
					m_MockParser.addValue("netapp_cifs_stats_info", primaryKey, "cifsNumTrees",       String.valueOf(cifsNumTrees),       true);

					// Each rate passes the previous time, current time, previous counter and
					// current counter. A negative result is only logged, and that column is left
					// out of this poll's row.
					cifsOpsPS = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(), currRunTimeInMS, tmpPrevRunData.getCifsOps(), cifsOps);
					//for now check data is trustworthy and return it
					if (cifsOpsPS >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "cifsOpsPS -> " + cifsOpsPS);
						m_MockParser.addValue("netapp_cifs_stats_info", primaryKey, "cifsOpsPS", String.valueOf(cifsOpsPS), true);
						
						//if we reached this point we can return data
						returnDataToHandle = true;
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one of the values, cifsOpsPS -> " + cifsOpsPS + ".  The previous run data object will be updated.");
					}

					//check if thread was interrupted
					if (Thread.currentThread().isInterrupted())
				    {
				    	throw new InterruptedException();
				    }
						
					double cifsLatencyCurrent = 0.0d;
					// Average latency over the interval is the latency delta divided by the base
					// delta. For example, latency 5000→5600 and base 100→120 give 600/20 = 30. If
					// the base has not grown the value stays 0, and 0 is still written.
					if ((cifsLatencyBase - tmpPrevRunData.getCifsLatencyBase()) > 0 )
					{
						cifsLatencyCurrent = (cifsLatency - tmpPrevRunData.getCifsLatency()) / (cifsLatencyBase - tmpPrevRunData.getCifsLatencyBase());
					}
					
					//for now check data is trustworthy and return it
				    if (cifsLatencyCurrent  >= 0)
				    {
				    	m_Logger.debug(CLASS_NAME_PREFIX + "cifsLatencyPS -> " + cifsLatencyCurrent);
				    	m_MockParser.addValue("netapp_cifs_stats_info", primaryKey, "cifsLatencyPS", String.valueOf(cifsLatencyCurrent), true);

				    	//if we reached this point we can return data
						returnDataToHandle = true;
				    }
				    else
				    {
				    	m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one of the values, cifsLatencyCurrent -> " + cifsLatencyCurrent + ".  The previous run data object will be updated.");
				    }
				    
					// Uses the summed directory-operation counter from above against its stored
					// previous value.
					cifsDirOpsPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(), currRunTimeInMS, tmpPrevRunData.getCifsDirOps(), cifsDirOps);
					
					//for now check data is trustworthy and return it
					if (cifsDirOpsPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "cifsDirOpsPerSec -> " + cifsDirOpsPerSec);
						m_MockParser.addValue("netapp_cifs_stats_info", primaryKey, "cifsDirOpsPerSec", String.valueOf(cifsDirOpsPerSec), true);
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one of the values, cifsDirOpsPerSec -> " + cifsDirOpsPerSec + ".  The previous run data object will be updated.");
					}

					//check if thread was interrupted
					if (Thread.currentThread().isInterrupted())
				    {
				    	throw new InterruptedException();
				    }
						
					// Same pattern, applied to the value read from curr_lock_cnt.
					cifsLocksPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(), currRunTimeInMS, tmpPrevRunData.getCifsLocks(), cifsLocks);
					
					//for now check data is trustworthy and return it
					if (cifsLocksPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "cifsLocksPerSec -> " + cifsLocksPerSec);
						m_MockParser.addValue("netapp_cifs_stats_info", primaryKey, "cifsLocksPerSec", String.valueOf(cifsLocksPerSec), true);
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one of the values, cifsLocksPerSec -> " + cifsLocksPerSec + ".  The previous run data object will be updated.");
					}

					//check if thread was interrupted
					if (Thread.currentThread().isInterrupted())
				    {
				    	throw new InterruptedException();
				    }
										
					cifsOpensPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(), currRunTimeInMS, tmpPrevRunData.getCifsOpens(), cifsOpens);
					
					//for now check data is trustworthy and return it
					if (cifsOpensPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "cifsOpensPerSec -> " + cifsOpensPerSec);
						m_MockParser.addValue("netapp_cifs_stats_info", primaryKey, "cifsOpensPerSec", String.valueOf(cifsOpensPerSec), true);
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one of the values, cifsOpensPerSec -> " + cifsOpensPerSec + ".  The previous run data object will be updated.");
					}

					// Same pattern for the others counter, which keeps the value it was given at
					// declaration.
					cifsOthersPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(), currRunTimeInMS, tmpPrevRunData.getCifsOthers(), cifsOthers);
					
					//for now check data is trustworthy and return it
					if (cifsOthersPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "cifsOthersPerSec -> " + cifsOthersPerSec);
						m_MockParser.addValue("netapp_cifs_stats_info", primaryKey, "cifsOthersPerSec", String.valueOf(cifsOthersPerSec), true);
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one of the values, cifsOthersPerSec -> " + cifsOthersPerSec + ".  The previous run data object will be updated.");
					}
					
					//check if thread was interrupted
					if (Thread.currentThread().isInterrupted())
				    {
				    	throw new InterruptedException();
				    }
					
					
					cifsReadsPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(), currRunTimeInMS, tmpPrevRunData.getCifsReads(), cifsReads);
					
					//for now check data is trustworthy and return it
					if (cifsReadsPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "cifsReadsPerSec -> " + cifsReadsPerSec);
						m_MockParser.addValue("netapp_cifs_stats_info", primaryKey, "cifsReadsPerSec", String.valueOf(cifsReadsPerSec), true);
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one of the values, cifsReadsPerSec -> " + cifsReadsPerSec + ".  The previous run data object will be updated.");
					}

					cifsWritesPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(), currRunTimeInMS, tmpPrevRunData.getCifsWrites(), cifsWrites);
					
					//for now check data is trustworthy and return it
					if (cifsWritesPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "cifsWritesPerSec -> " + cifsWritesPerSec);
						m_MockParser.addValue("netapp_cifs_stats_info", primaryKey, "cifsWritesPerSec", String.valueOf(cifsWritesPerSec), true);
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one of the values, cifsWritesPerSec -> " + cifsWritesPerSec + ".  The previous run data object will be updated.");
					}

					//check if thread was interrupted
					if (Thread.currentThread().isInterrupted())
				    {
				    	throw new InterruptedException();
				    }
										
					// Same pattern for the total-ops counter read from cifs_ops.
					cifsTotalOpsPerSec = NetAppUtils.calcValuePerSec(tmpPrevRunData.getPrevNetRunTimeinMS(), currRunTimeInMS, tmpPrevRunData.getCifsTotalOps(), cifsTotalOps);
					
					//for now check data is trustworthy and return it
					if (cifsTotalOpsPerSec >= 0)
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "cifsTotalOpsPerSec -> " + cifsTotalOpsPerSec);
						m_MockParser.addValue("netapp_cifs_stats_info", primaryKey, "cifsTotalOpsPerSec", String.valueOf(cifsTotalOpsPerSec), true);
					}
					else
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one of the values, cifsTotalOpsPerSec -> " + cifsTotalOpsPerSec + ".  The previous run data object will be updated.");
					}  

			    }	            
				
				//so as always update previous run data object with current values
				m_CIFSStatsPerfPRDP.addPreviousRunDataObject(primaryKey, new PreviousRunCIFSStatsData(cifsOps, 
                                                                                                   cifsLatency, 
                                                                                                   cifsLatencyBase,
                                                                                                   cifsConnectedUsers, 
				    		                                               cifsTotalOps, 
				    		                                               cifsReads, 
				    		                                               cifsWrites, 
				    		                                               cifsLocks, 
				    		                                               cifsOpens, 
				    		                                               cifsDirOps, 
				    		                                               cifsOthers, 
				    		                                               currRunTimeInMS));        

			}					             	
			
			//will reach this point if no exception was thrown, so return data is true
			returnDataToHandle = true;
							
		} 
		catch (InterruptedException ie)
		{
			// Must stay ahead of catch (Exception) so that cancellation is not absorbed.
			throw ie;
		}
		catch (NaAuthenticationException e1) 
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
		} 
		catch (NaAPIFailedException e2) 
		{
			// Only one errno gets its own message here; all other values fall through to the
			// default message.
			switch ( e2.getErrno() ) 
			{
				case (13010):
				{
					m_Logger.error(CLASS_NAME_PREFIX + "API version unsupported (" + e2.getReason() + ")");
					break;
				}
				default:
				{
					m_Logger.error(CLASS_NAME_PREFIX + "API failed (" + e2.getReason() + ")");
					break;
				}
			}
		} 
		catch (IOException ioe) 
		{
			// Unlike the share methods, no filer status row is written here; an absorbed failure
			// simply returns false.
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception occurred: ", ioe);
		}
		catch (NaProtocolException nape)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
		}
		catch (Exception e)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Exception occurred getting System performance data: ", e);
		}  
		
		// True on normal completion, including the first call when no stats rows were written;
		// false after any absorbed exception.
		return returnDataToHandle;
	}	
}
