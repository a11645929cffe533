/*
 * Collects snapshot data from a filer through NetApp API calls and stores it as table rows in a
 * shared MockParser, to be sent to the agent. Each of the three public methods starts with a
 * volume-list-info call and skips volumes whose state is not "online". For the rest it makes
 * per-volume calls through NetAppUtils.getOutputElement with the stored NetAppInfo, and writes
 * rows keyed by volume, or by volume, inode and change type. getSnapDiffInfo also runs a snapdiff
 * session and hands rows to the agent in batches through a GenericParserModule, calling
 * removeAllData on the parser after each batch. Every method checks the thread's interrupt flag
 * between calls and rethrows InterruptedException, while most API, I/O and other errors are logged
 * and end the current scan with the result gathered so far.
 */
package mod.sys.na.dg.snapshot;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;
import data.sys.na.datamodel.dmo.volume.NetAppVolumeInfoDO;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppSharedInfo;
import mod.sys.na.misc.NetAppUtils;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 * This class gathers the Snapshot data from the filer and adds it
 * to the MockParser Callback list so that the data can be sent to
 * the Agent.
 */
public class NetAppSnapshotDataGatherer implements NetAppConstants
{
	 /**
	  * Prepended to each log message written by this class.
	  */
	 private static final String CLASS_NAME_PREFIX = "NetAppSnapshotDataGatherer: ";

	private static Logger m_Logger = Logger.getLogger(NetAppSnapshotDataGatherer.class.getName());
	
	/**
	 * Receives every row built here through addValue; getSnapDiffInfo also calls removeAllData on
	 * it after handing a batch to the agent.
	 */
	private MockParser m_MockParser;
	/**
	 * Passed to every NetAppUtils.getOutputElement call, and read by getSnapDiffInfo through
	 * getSkipETCFolder.
	 */
	private NetAppInfo m_NetAppInfo=null;
	/**
	 * This method does the initialization 
	 * 
	 * @param mp
	 * @param netAppInfo
	 */
	public NetAppSnapshotDataGatherer(
							MockParser mp,
							NetAppInfo netAppInfo)
	{
		// Both references are stored as given with no null check, so a null parser fails only at
		// the first addValue call of a gather method.
		m_NetAppInfo = netAppInfo;
		m_MockParser = mp;
	}
	
	
	/**
	 * This gathers the snapshot schedule configuration of every online volume
	 * and adds it to the MockParser to be passed to Agent
	 * @return true if data was added
	 */
	public final boolean  getSnapshotConfigInfo(String ipAddress,NaServer naFiler) throws InterruptedException
	{
		// Stays false unless an online volume gets a full row. An exception after some rows were
		// added still returns true, and those rows stay in the parser because nothing here removes
		// them.
		boolean retDataToHandle = false;
		// various data we need to parse
		String snapshotCount = null;				// number of snapshots of the volume
		String dailySnapshotsOnline = null;			// snapshots per day
		String hourlySnapshotsOnline = null;			// snapshots per hour
		String minutelySnapshotsOnline = null;			// snapshots per minute
		String weeklySnapshotsOnline = null; 	
		String hourlySnapshotsHours =null;			// list (string) of which hours to take snapshot
		String minutelySnapshotsMinutes =null;		// list (string) of which minute of hour to take snapshot
		String snapshotBytesAvailable=null;  			// Number of bytes available for snapshots
		NaElement inputElement = null;
		NaElement outputElement = null;
		NaElement snapshotReserveElement = null; 
		String percentVolReserved = null;
		String sizeInBytesVolReserved = null;
		String volumeName = null;			// volume name
		String volumeState = null;			// volume state
		List volumeList = null;
		
		// One try covers the whole volume loop, so an error on any volume ends the scan for every
		// volume after it.
		try
		{
			m_Logger.info(CLASS_NAME_PREFIX +"Snapshot Data Gatherer getting snapshot config data for Filer with IP address -> " + ipAddress);
			// get data to parse
			// Invoke the API on the filer.
			if (Thread.currentThread().isInterrupted())
			{
				// isInterrupted does not clear the flag, so the thread is still marked interrupted
				// when this exception reaches the caller. The same check repeats before each later
				// API call and after each volume.
				throw new InterruptedException();
			}
		     inputElement= new NaElement("volume-list-info");
		     // volume-list-info is sent without a volume child, and the loop below treats every
		     // child of "volumes" as one volume.
		     outputElement = NetAppUtils.getOutputElement(naFiler,inputElement, m_NetAppInfo);
		     volumeList=outputElement.getChildByName("volumes").getChildren();
		     Iterator volumesIter=volumeList.iterator();
		     NaElement volume=null;
		     long sizeTotalMB=0;
			 long sizeUsedMB=0;
		     while(volumesIter.hasNext())
		     {
		    	 if (Thread.currentThread().isInterrupted())
					{
						throw new InterruptedException();
					}
		    	volume=(NaElement) volumesIter.next();
		    	volumeState=volume.getChildContent("state");
		    	// Only "online" volumes are queried. Any other state, including a missing state
		    	// element, skips the volume without a row, because equals on the literal accepts
		    	// null.
		    	if("online".equals(volumeState))
		   		{
		   		// These sizes are parsed for online volumes only. Missing or non-numeric
		   		// content throws, which the generic catch logs before ending the scan.
		   		sizeTotalMB = Long.parseLong(volume.getChildContent("size-total"))/(1024*1024);
		 		sizeUsedMB = Long.parseLong(volume.getChildContent("size-used"))/(1024*1024);
		    		volumeName=volume.getChildContent("name"); 
		    		// The schedule counts and the hour and minute lists are kept as the raw string
		    		// content of the reply and stored unchanged.
		    		inputElement= new NaElement("snapshot-get-schedule");
		    		inputElement.addNewChild("volume",volumeName);
		    		outputElement = NetAppUtils.getOutputElement(naFiler,inputElement, m_NetAppInfo);
		    		dailySnapshotsOnline = outputElement.getChildContent("days");
		    		hourlySnapshotsOnline = outputElement.getChildContent("hours");
		    		minutelySnapshotsOnline = outputElement.getChildContent("minutes");
		    		weeklySnapshotsOnline = outputElement.getChildContent("weekly");
		    		hourlySnapshotsHours = outputElement.getChildContent("which-hours");
		    		minutelySnapshotsMinutes = outputElement.getChildContent("which-minutes");
					
					// get number of available bytes a snapshot can take
					inputElement = new NaElement("snapshot-volume-info");
					inputElement.addNewChild("volume",volumeName);
					if (Thread.currentThread().isInterrupted())
					{
						throw new InterruptedException();
					}
					outputElement = NetAppUtils.getOutputElement(naFiler,inputElement, m_NetAppInfo);
					snapshotBytesAvailable=outputElement.getChildContent("size-available");
					
					// get number of snapshots currently taken on a volume
					inputElement = new NaElement("snapshot-list-info");
					inputElement.addNewChild("volume",volumeName);
					if (Thread.currentThread().isInterrupted())
					{
						throw new InterruptedException();
					}
					outputElement = NetAppUtils.getOutputElement(naFiler,inputElement, m_NetAppInfo);
					List snapshotList = outputElement.getChildByName("snapshots").getChildren();
					// The count is the number of children under "snapshots"; for example, three
					// snapshot elements give "3".
					snapshotCount=Integer.toString(snapshotList.size());
					
					// get snapshot reserve percentage and size
					inputElement = new NaElement("snapshot-reserve-list-info");
					inputElement.addNewChild("volume",volumeName);
					if (Thread.currentThread().isInterrupted())
					{
						throw new InterruptedException();
					}
					outputElement = NetAppUtils.getOutputElement(naFiler,inputElement, m_NetAppInfo);
					
					// Only the first reserve-details child is read. An empty list makes get(0)
					// throw IndexOutOfBoundsException, which the generic catch logs, ending the
					// scan.
					snapshotReserveElement = (NaElement)outputElement.getChildByName("snapshot-reserve-details").getChildren().get(0);
					percentVolReserved = snapshotReserveElement.getChildContent("percentage");
					sizeInBytesVolReserved = snapshotReserveElement.getChildContent("size");
					
					// The guard skips the eleven string concatenations below when debug logging is
					// off.
					if (m_Logger.isDebugEnabled())
					{
						m_Logger.debug(CLASS_NAME_PREFIX +"volumeName -> "                      +  volumeName);
						m_Logger.debug(CLASS_NAME_PREFIX +"numberPerDay -> "                      +  dailySnapshotsOnline);
						m_Logger.debug(CLASS_NAME_PREFIX +"numberPerHour -> "                      +  hourlySnapshotsOnline);
						m_Logger.debug(CLASS_NAME_PREFIX +"numberPerMinute -> "                      +  minutelySnapshotsOnline);
						m_Logger.debug(CLASS_NAME_PREFIX +"numberPerWeek -> "                      +  weeklySnapshotsOnline);
						m_Logger.debug(CLASS_NAME_PREFIX +"hourList -> "                      +  hourlySnapshotsHours);
						m_Logger.debug(CLASS_NAME_PREFIX +"minuteList -> "                      +  minutelySnapshotsMinutes);
						m_Logger.debug(CLASS_NAME_PREFIX +"bytesAvailable -> "                      +  snapshotBytesAvailable);
						m_Logger.debug(CLASS_NAME_PREFIX +"count -> "                      +  snapshotCount);						
						m_Logger.debug(CLASS_NAME_PREFIX +"volumeReserved -> "                      +  percentVolReserved);
						m_Logger.debug(CLASS_NAME_PREFIX +"sizeInBytesVolReserved -> "                 +  sizeInBytesVolReserved);						
						
						m_Logger.debug(CLASS_NAME_PREFIX);
					}
				
					// hand the data off to Agent if we are not interrupted
					if (Thread.currentThread().isInterrupted())
					{
						throw new InterruptedException();
					}
					// All eleven values of one volume share the key volumeName in
					// netapp_snapshot_schedule_config_info.
					String primaryKey = volumeName;
					
					// Now we have to add it to the MockParser so it can be sent to agent
					m_MockParser.addValue("netapp_snapshot_schedule_config_info", primaryKey, "volumeName", volumeName, false);
					m_MockParser.addValue("netapp_snapshot_schedule_config_info", primaryKey, "numberPerDay", dailySnapshotsOnline, false);
					m_MockParser.addValue("netapp_snapshot_schedule_config_info", primaryKey, "numberPerHour", hourlySnapshotsOnline, false);
					m_MockParser.addValue("netapp_snapshot_schedule_config_info", primaryKey, "numberPerMinute", minutelySnapshotsOnline, false);			
					m_MockParser.addValue("netapp_snapshot_schedule_config_info", primaryKey, "numberPerWeek", weeklySnapshotsOnline, false);
					m_MockParser.addValue("netapp_snapshot_schedule_config_info", primaryKey, "hourList", hourlySnapshotsHours, false);
					m_MockParser.addValue("netapp_snapshot_schedule_config_info", primaryKey, "minuteList", minutelySnapshotsMinutes, false);			
					m_MockParser.addValue("netapp_snapshot_schedule_config_info", primaryKey, "bytesAvailable", snapshotBytesAvailable, false);
					m_MockParser.addValue("netapp_snapshot_schedule_config_info", primaryKey, "count", snapshotCount, false);
					m_MockParser.addValue("netapp_snapshot_schedule_config_info", primaryKey, "percentVolumeReserved", percentVolReserved, false);
					m_MockParser.addValue("netapp_snapshot_schedule_config_info", primaryKey, "sizeInBytesVolReserved", sizeInBytesVolReserved, false);			
					
					// Set only after all eleven values of this volume were added.
					retDataToHandle = true;
					if (Thread.currentThread().isInterrupted())
					{
						throw new InterruptedException();
					}
				}

		    }
		}
		catch (InterruptedException ie)
		{
			// This catch comes before the broader ones, so the Exception catch at the end cannot
			// swallow an interrupt.
			throw ie;  // no logging needed
		}
		catch (NaAuthenticationException naae)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
		}
		catch (NaAPIFailedException apie)
		{
			
			// Known error numbers get a message naming volumeName. Here volumeName holds the last
			// online volume reached, or null if the first volume-list-info failed. Any other
			// number falls to the generic message.
			switch (apie.getErrno())
			{
				case 13010: 
					m_Logger.error(CLASS_NAME_PREFIX + "API version unsupported (" + apie.getReason() + ")");
					break;
		
				case 13040:	
					m_Logger.error(CLASS_NAME_PREFIX + "Volume \"" + volumeName + "\" does not exist (" + apie.getReason() + ")");					
					break;
					
				case 13041:
					m_Logger.error(CLASS_NAME_PREFIX + "Volume \"" + volumeName + "\" is in the process of mounting (" + apie.getReason() + ")");				
					break;
		
				case 13042: 
					m_Logger.error(CLASS_NAME_PREFIX + "Volume \"" + volumeName + "\" is offline (" + apie.getReason() + ")");					
					break;
		
				default:  
					m_Logger.error(CLASS_NAME_PREFIX + "API failed (" + apie.getReason() + ")");					
			}			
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

		// After a logged error this is the value reached before the error.
		return retDataToHandle;
	}
	
	
	/**
	 * This gets the Snapshot storage information 
	 * 
	 * @param ipAddress
	 * @param naFiler
	 * @param naSharedInfo
	 */
	public final boolean getSnapshotStorageInfo(
											String ipAddress,
											NaServer naFiler,
											NetAppSharedInfo naSharedInfo) throws InterruptedException
	{
		// Set true as soon as one snapshot size is summed or one volume row is written.
		boolean retDataToHandle = false;
			
		// NetApp API specific objects
		NaElement inputElement = null;
		NaElement outputElement = null;
		NaElement volumeElement=null;
		NaElement snapshotReserveElement = null;
		
		String volumeName = null;
		String state=null;
		String aggregate=null;
		String volumeState=null;
		String type=null;
		List volumeList = null;
		// Holds one snapshot's "total" times 1024 per iteration; sizeUsed carries the running sum.
		long cumulativeSnapshotSizeInBytes=0;
		Iterator volumesIter=null;
		NaElement volume=null;
		long sizeAvailable=0;
		long sizeUsed=0;
		long sizeFree=0;
		double  usedPercent=0;
		NaElement snapshotElement=null;
		NetAppVolumeInfoDO netAppVolumeInfoDO=null;
		
		try
		{	
			// get data to parse
			// Invoke the API on the filer.
			m_Logger.info(CLASS_NAME_PREFIX + "Snapshot Data Gatherer getting snapshot storage data for Filer with IP address -> " + ipAddress);
			
			// The first volume-list-info lists all volumes. A second, per-volume call further down
			// reads type and state.
			inputElement = new NaElement("volume-list-info");
			outputElement = NetAppUtils.getOutputElement(naFiler,inputElement, m_NetAppInfo);
			
			if (Thread.currentThread().isInterrupted())
			{
				throw new InterruptedException();
			}
			
			volumeList = outputElement.getChildByName("volumes").getChildren();
			// A null child list leaves volumesIter null, so the while loop runs zero times and the
			// method returns false.
			if (volumeList != null )
			{
				volumesIter = volumeList.iterator();
				m_Logger.debug ("volumeList is not null");
			}
			while (volumesIter != null && volumesIter.hasNext())
			{
				if (Thread.currentThread().isInterrupted())
				{
					throw new InterruptedException();
				}
				volume = (NaElement)volumesIter.next();
				// each volume starts from its own figures, not the previous volume's
				sizeUsed=0;
				sizeAvailable=0;
				sizeFree=0;
				usedPercent=0;
				type=null;
				state=null;
				volumeName = volume.getChildContent("name");
				
				volumeState=volume.getChildContent("state");
				
				
				if("online".equals(volumeState))
				{
					
					
					inputElement = new NaElement("snapshot-list-info");
					inputElement.addNewChild("volume",volumeName);
					outputElement = NetAppUtils.getOutputElement(naFiler,inputElement, m_NetAppInfo);
					
					if (Thread.currentThread().isInterrupted())
					{
						throw new InterruptedException();
					}
					m_Logger.debug(CLASS_NAME_PREFIX + " Snapshot list:"+outputElement);
					
					// The snapshots of the volume are the children of "snapshots".
					List snapshotsList = outputElement.getChildByName ("snapshots").getChildren();
					Iterator snapshotIter=null;
					// A null snapshot list leaves snapshotIter null, so sizeUsed stays 0 for this
					// volume, but its row is still written.
					if (snapshotsList != null)
					{
						m_Logger.debug (CLASS_NAME_PREFIX + " snapshotsList is not null");
						snapshotIter = snapshotsList.iterator();
					}
					
					while (snapshotIter != null && snapshotIter.hasNext())
					{
						if (Thread.currentThread().isInterrupted())
						{
							throw new InterruptedException();
						}
						snapshotElement=(NaElement)snapshotIter.next();
						// Each "total" is multiplied by 1024 and added to sizeUsed; for example,
						// totals 512 and 1536 give 524288 + 1572864 = 2097152. Non-numeric or
						// missing content throws, and the generic catch ends the scan.
						cumulativeSnapshotSizeInBytes = (Long.parseLong(snapshotElement.getChildContent("total"))*1024);
						sizeUsed+=cumulativeSnapshotSizeInBytes;
						// This flag becomes true here even if a later step for this volume fails
						// before its row is written.
						retDataToHandle=true;

						}
			    	if (Thread.currentThread().isInterrupted())
					{
						throw new InterruptedException();
					}
					inputElement = new NaElement("snapshot-reserve-list-info");
					inputElement.addNewChild("volume", volumeName);
					outputElement = NetAppUtils.getOutputElement(naFiler,inputElement, m_NetAppInfo);
					if (Thread.currentThread().isInterrupted())
					{
						throw new InterruptedException();
					}
					// Integer division to MB truncates: 2097152 becomes 2, while 1572864 alone
					// would become 1.
					sizeUsed=sizeUsed/(1024*1024);
					// When the reserve details are absent, sizeAvailable, sizeFree and usedPercent
					// keep the zeros set at the top of the loop.
					if(outputElement.getChildByName("snapshot-reserve-details")!=null)
					{
						m_Logger.debug (CLASS_NAME_PREFIX + " snapshot-reserve-details outputElement is not null");
						List snapShotReserveDetails=null;
						snapShotReserveDetails=outputElement.getChildByName("snapshot-reserve-details").getChildren();
						if(snapShotReserveDetails!=null)
						{
							m_Logger.debug (CLASS_NAME_PREFIX + " snapShotReserveDetails is not null");
							snapshotReserveElement=(NaElement)snapShotReserveDetails.get(0);
							 // The reserve "size" is divided by 1024*1024 directly, without the
							 // multiplication by 1024 that the snapshot totals get. For example,
							 // 10485760 becomes 10.
							 sizeAvailable = (Long.parseLong(snapshotReserveElement.getChildContent("size")))/(1024*1024);
							 
							 // Free space is clamped at zero: a reserve of 10 and a used value of
							 // 12 give 0, not -2.
							 sizeFree = (sizeAvailable-sizeUsed) < 0 ? 0 : (sizeAvailable-sizeUsed);
							 //here we will get the snapshot reserved details and calculate used percentage.
							if(sizeAvailable > 0)
							{
								// The cast to double keeps the fraction: used 2 of a reserve of 10
								// gives 2.0/10*100 = 20.0. A zero reserve reports 0 instead of
								// dividing by it.
								usedPercent=((double) sizeUsed/sizeAvailable)*100 ;
							}
							else
							{
								usedPercent=0;
							}
							
						}
					}
					
					// naSharedInfo must already hold this volume under its plain name, since the
					// result is dereferenced without a check. The lookup runs before the
					// "/.snapshot" suffix is added below.
					netAppVolumeInfoDO=naSharedInfo.getVolume(volumeName);
					aggregate=netAppVolumeInfoDO.getAggregate();
					//volume list info to get the type and state.
					inputElement = new NaElement("volume-list-info");
					inputElement.addNewChild("volume", volumeName);
					outputElement = NetAppUtils.getOutputElement(naFiler,inputElement, m_NetAppInfo);
					if (Thread.currentThread().isInterrupted())
					{
						throw new InterruptedException();
					}
					if(outputElement.getChildByName("volumes")!=null)
					{				
						m_Logger.debug (CLASS_NAME_PREFIX + " volumes outputElement is not null");
						List volumeElementDetails=null;
						volumeElementDetails=outputElement.getChildByName("volumes").getChildren();
						if(volumeElementDetails!=null)
						{
							volumeElement=(NaElement)volumeElementDetails.get(0);
							type=volumeElement.getChildContent("type");
							state=volumeElement.getChildContent("state");	
						}
					}
				
					
					// From here volumeName carries the suffix. For example, vol1 becomes
					// vol1/.snapshot, which serves as both key and name, and mountedOn becomes
					// /vol/vol1/.snapshot.
					volumeName=volumeName+"/.snapshot";
					if (m_Logger.isDebugEnabled())
					{
						m_Logger.debug(CLASS_NAME_PREFIX +"name -> "                      +  volumeName);
						m_Logger.debug(CLASS_NAME_PREFIX +"totalMB -> "                      +  sizeAvailable);
						m_Logger.debug(CLASS_NAME_PREFIX +"usedMB -> "                      +  sizeUsed);
						m_Logger.debug(CLASS_NAME_PREFIX +"freeMB -> "                      +  sizeFree);
					    m_Logger.debug(CLASS_NAME_PREFIX +"fs_used_percent -> "                      +  usedPercent);
						m_Logger.debug(CLASS_NAME_PREFIX);
					}

					// hand the data off to Agent if we are not interrupted
					if (Thread.currentThread().isInterrupted())
					{
						throw new InterruptedException();
					}
						
					// Now we have to add it to the MockParser so it can be sent to agent
					m_MockParser.addValue("netapp_volume_info", volumeName, "name", volumeName, false);
					m_MockParser.addValue("netapp_volume_info", volumeName, "totalMB", String.valueOf(sizeAvailable), true);
					m_MockParser.addValue("netapp_volume_info", volumeName, "usedMB", String.valueOf(sizeUsed), true);
					m_MockParser.addValue("netapp_volume_info", volumeName, "freeMB", String.valueOf(sizeFree), true);	
					m_MockParser.addValue("netapp_volume_info", volumeName, "fs_used_percent", String.valueOf(usedPercent), true,true);		
					m_MockParser.addValue("netapp_volume_info", volumeName, "aggregate", aggregate, false);
					m_MockParser.addValue("netapp_volume_info", volumeName, "type", type, false);
					m_MockParser.addValue("netapp_volume_info", volumeName, "state", state, false);
					m_MockParser.addValue("netapp_volume_info", volumeName, "mountedOn", "/vol/"+volumeName, false);
					
					
					retDataToHandle = true;
		
				}
		
			}
			
		}
		catch (InterruptedException ie)
		{
			throw ie;  // no logging needed
		}
		catch (NaAuthenticationException naae)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
		}
		catch (NaAPIFailedException apie)
		{	
			
			// The same mapping as in getSnapshotConfigInfo, but here volumeName is set for every
			// volume, online or not, before its calls.
			switch (apie.getErrno())
			{
				case 13010: 
					m_Logger.error(CLASS_NAME_PREFIX + "API version unsupported (" + apie.getReason() + ")");
					break;
		
				case 13040:	
					m_Logger.error(CLASS_NAME_PREFIX + "Volume \"" + volumeName + "\" does not exist (" + apie.getReason() + ")");					
					break;
					
				case 13041:
					m_Logger.error(CLASS_NAME_PREFIX + "Volume \"" + volumeName + "\" is in the process of mounting (" + apie.getReason() + ")");				
					break;
		
				case 13042: 
					m_Logger.error(CLASS_NAME_PREFIX + "Volume \"" + volumeName + "\" is offline (" + apie.getReason() + ")");					
					break;
		
				default:  
					m_Logger.error(CLASS_NAME_PREFIX + "API failed (" + apie.getReason() + ")");					
			}			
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

		return retDataToHandle;
	}
	
	
	
	/**
	 * This gets  the snapdiff data. 
	 * 
	 * @param ipAddress
	 * @param naFiler
	 * @param genericParserModule
	 * @param mockCallback
	 */
	public final boolean getSnapDiffInfo(
											String ipAddress,
											NaServer naFiler,
											GenericParserModule genericParserModule,
											MockCallback mockCallback
											) throws InterruptedException
	{
		// Assigned from snapDiffCount after each stored record, so it is false when no record was
		// stored and also right after a flush of 101 records.
		boolean retDataToHandle = false;
			
		// NetApp API specific objects
		NaElement inputElement = null;
		NaElement outputElement = null;
		
		String volumeName = null;	
		String volumeState=null;

		List volumeList = null;
		Iterator volumesIter=null;
		NaElement volume=null;

		NaElement snapshotElement=null;
		String snapshotName=null;
		boolean isBusy=false;		
		String tag=null;
		// maxRecords becomes 1 after a successful snapdiff-iter-start and then holds each batch's
		// num-changes; tag holds the session id.
		int maxRecords=0;
		long accessTime=0;
			
		String baseSnapShot=null;
		String diffSnapShot=null;
		String baseSnapShotAccessTime=null;
		
		try
		{	
			// get data to parse
			// Invoke the API on the filer.
			m_Logger.info(CLASS_NAME_PREFIX + "Snapshot Data Gatherer getting snapdiff data for Filer with IP address -> " + ipAddress);
			
			inputElement = new NaElement("volume-list-info");
			outputElement = NetAppUtils.getOutputElement(naFiler,inputElement, m_NetAppInfo);
			
			if (Thread.currentThread().isInterrupted())
			{
				throw new InterruptedException();
			}
			m_Logger.info(CLASS_NAME_PREFIX + "Volume list:"+outputElement);
			volumeList = outputElement.getChildByName("volumes").getChildren();
				// The child list is used directly, so a null list throws NullPointerException,
				// which the generic catch logs, ending the method.
				volumesIter = volumeList.iterator();
				
			
			while (volumesIter.hasNext())
			{
				if (Thread.currentThread().isInterrupted())
				{
					throw new InterruptedException();
				}
				volume = (NaElement)volumesIter.next();
				volumeName = volume.getChildContent("name");
				
				volumeState=volume.getChildContent("state");
				
				
				if("online".equals(volumeState))
				{
					
					
					inputElement = new NaElement("snapshot-list-info");
					inputElement.addNewChild("volume",volumeName);
					outputElement = NetAppUtils.getOutputElement(naFiler,inputElement, m_NetAppInfo);
					
					if (Thread.currentThread().isInterrupted())
					{
						throw new InterruptedException();
					}
					
					if (m_Logger.isDebugEnabled())
					{
						m_Logger.debug (CLASS_NAME_PREFIX + " Snapshot list:"+outputElement);
					}
					
					List snapshotList = outputElement.getChildByName ("snapshots").getChildren();
					Iterator snapshotIter = snapshotList.iterator();
				
					// access time -> name of the first two snapshots of the volume
					Map snapMap = new LinkedHashMap();
					Iterator tempIter = snapshotList.iterator();
					// The loop stops after two snapshots or at the end of the list. Because the
					// map is keyed by the trimmed access time, two snapshots with the same time
					// leave one entry, and no base snapshot is then found below.
					for(int snapShotIndex=0;tempIter.hasNext() && snapShotIndex !=2;snapShotIndex++) 
					{
						snapshotElement = (NaElement)tempIter.next();
					  	String snapShotName = snapshotElement.getChildContent("name");
						String accessTimeStr = snapshotElement.getChildContent("access-time");
						snapMap.put(accessTimeStr.trim(), snapShotName);						
					}
					if (m_Logger.isDebugEnabled())
					{
						m_Logger.debug (CLASS_NAME_PREFIX + "Volume: " + volumeName + " Snapshots Map "+snapMap);
					}
			
					// This loop only looks for a non-busy snapshot. The diff always uses the first
					// two map entries, and the break after the session ends the loop, so at most
					// one snapdiff session runs per volume.
					while (snapshotIter.hasNext())
					{
						
					
						if (Thread.currentThread().isInterrupted())
						{
							throw new InterruptedException();
						}
						snapshotElement = (NaElement)snapshotIter.next();
						snapshotName = snapshotElement.getChildContent("name");
						// The value parsed here is replaced by the first map key before it is
						// used; a missing access-time still throws.
						accessTime = Long.parseLong(snapshotElement.getChildContent("access-time"));
						// Boolean.valueOf gives true only for "true", ignoring case, so a missing
						// busy element counts as not busy.
						isBusy	=   Boolean.valueOf(snapshotElement.getChildContent("busy"));
						if(isBusy)
						{
							continue;
						}
						
						// the first map entry is the diff snapshot, the second one the base snapshot
						diffSnapShot=null;
						baseSnapShot=null;
						baseSnapShotAccessTime=null;
						// The map is walked in insertion order: entry 0, the list's first
						// snapshot, is the diff snapshot and entry 1 is the base. For example,
						// snapshots A then B give diff A and base B.
						Iterator snapMapIter=snapMap.keySet().iterator();
						int counter=0;
						while(snapMapIter.hasNext())
						{
							String accessTimeStr=(String)snapMapIter.next();
							if(counter==0)
							{
								diffSnapShot=(String)snapMap.get(accessTimeStr);
								accessTime=Long.parseLong(accessTimeStr);
							}
							if(counter==1)
							{
								baseSnapShot=(String)snapMap.get(accessTimeStr);
								baseSnapShotAccessTime=accessTimeStr;
							}
							counter++;
						}
						
						// Fewer than two distinct entries leaves nothing to compare, so the volume
						// gets no records.
						if(baseSnapShot==null)
						{
							break;
						}
						m_Logger.info(CLASS_NAME_PREFIX + " Diff Snapshot " +diffSnapShot);
						m_Logger.info(CLASS_NAME_PREFIX + " Base Snapshot " +baseSnapShot);
						
						
						// The start call has its own try, so a failure is logged without ending
						// the scan. tag then stays null and maxRecords stays 0, so no iter-next or
						// iter-end call follows.
						try
						{
							
							// Cleared so the finally below cannot end a session left from an
							// earlier volume.
							tag=null;
							inputElement = new NaElement("snapdiff-iter-start");
							inputElement.addNewChild("volume",volumeName);
							inputElement.addNewChild("base-snapshot",baseSnapShot);
							inputElement.addNewChild("diff-snapshot",diffSnapShot);
							// max-diffs is sent as the string "256" together with the volume and
							// both snapshot names.
							inputElement.addNewChild("max-diffs","256");
							outputElement = NetAppUtils.getOutputElement(naFiler,inputElement, m_NetAppInfo);
							if (Thread.currentThread().isInterrupted())
							{
								throw new InterruptedException();
							}
							tag = outputElement.getChildContent("session-id");
							maxRecords=1;
						}
						catch (InterruptedException ie)
						{
							throw ie;  // no logging needed
						}
						catch (NaAuthenticationException naae)
						{
							m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
						}
						catch (NaAPIFailedException apie)
						{
							m_Logger.error(CLASS_NAME_PREFIX + "API Failed Exception ("+apie.getReason()+")");	
						}
						catch (NaProtocolException nape)
						{
							m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception occurred: ", nape);
						}
						catch (Exception e)
						{
							m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception occurred: ", e);
						}
			
						// The finally of this try sends snapdiff-iter-end whenever a session id
						// exists. It runs even when a record or an interrupt throws, so the
						// session is closed before the exception reaches the outer catch.
						try
						{
						if(maxRecords>0)
						{
							// Each snapdiff-iter-next returns the next batch, and the loop ends
							// when num-changes is 0. For example, batches of 256, 40 and 0 changes
							// take three calls.
							while(true)
							{
								
							if (Thread.currentThread().isInterrupted())
							{
								throw new InterruptedException();
							}
				
							inputElement = new NaElement("snapdiff-iter-next");
							inputElement.addNewChild("session-id",tag);
							outputElement = NetAppUtils.getOutputElement(naFiler,inputElement, m_NetAppInfo);
		
							if (Thread.currentThread().isInterrupted())
							{
								throw new InterruptedException();
							}
							// A missing or non-numeric num-changes throws, which ends the method
							// after the finally closes the session.
							maxRecords=Integer.parseInt(outputElement.getChildContent("num-changes"));
							if(maxRecords==0)
							{
								break;
							}
							// The counter restarts for every batch, so flushes are counted per
							// reply, and records left below 101 stay in the parser after the loop.
							int snapDiffCount=0;
							
							Iterator changeRecordsIter = outputElement.getChildByName ("snapshot-changes").getChildren().iterator();
							NaElement changeElement=null;
						
							while(changeRecordsIter.hasNext())
							{
								if (Thread.currentThread().isInterrupted())
								{
									throw new InterruptedException();
								}
							
								changeElement = (NaElement)changeRecordsIter.next();
								
								String inode = changeElement.getChildContent("inode");
								                   
								String fileName = changeElement.getChildContent("filename");
								// A non-null filename without /.snapshot/ is skipped, while a null
								// filename passes this check.
								if(fileName != null)
								{
								   if (fileName.indexOf("/.snapshot/") < 0)
								   {
								        m_Logger.info(CLASS_NAME_PREFIX + "skipping the file as it my be a volume "+fileName);  
								       continue;
								   }
								}
								// The resolved path is compared with "/vol/" + volumeName +
								// "/etc". For example, /vol/vol1/.snapshot/s1/etc/rc resolves to
								// /vol/vol1/etc/rc and is skipped for volume vol1.
								if(m_NetAppInfo.getSkipETCFolder())
								{
									String filePath = resolveFilePath(fileName);					
									if (filePath.startsWith("/vol/"+volumeName+"/etc"))
									{
										if (m_Logger.isDebugEnabled()) 
										{
											m_Logger.debug(CLASS_NAME_PREFIX + "skipping the configuration file "+fileName);
										}
										continue;
									}
								}
								
								
								String modifiedTime=changeElement.getChildContent("mtime");
								String createdTime=changeElement.getChildContent("crtime");
								String accessedTime=changeElement.getChildContent("atime");
								String size=changeElement.getChildContent("size");
								String changeType = changeElement.getChildContent("change-type");
								int numChangeType=0;
								// Change types map to codes 1 for creation, 2 for deletion and 3
								// for inode modification; any other value keeps 0.
								if("file_creation".equals(changeType))
								{
									m_Logger.debug(CLASS_NAME_PREFIX + " File created "+fileName);
									numChangeType=1;
								}
								else if ("file_deletion".equals(changeType))
								{
									m_Logger.debug(CLASS_NAME_PREFIX + " File Deleted "+fileName);
									numChangeType=2;
								}
								else if("inode_modification".equals(changeType))
								{
									m_Logger.debug(CLASS_NAME_PREFIX + " file modified :file Name >"+fileName);
									numChangeType=3;
									/* To get the file difference in size
									we need to make file-get-file-info call to base snapshot
									file and will get old size. New size will be current size from above loop.
									Resultant file difference can be calculated from the old size and new size. */
									int index = fileName.indexOf("/.snapshot/");
									String str1 = fileName.substring(0, index + "/.snapshot/".length());
									String str2 = fileName.substring(str1.length(), fileName.length());
									String str3 = str2.substring(str2.indexOf("/"));
									String baseSnapshotFilePath = str1 + baseSnapShot + str3;
									m_Logger.debug(CLASS_NAME_PREFIX + "basesnapshot file path "+baseSnapshotFilePath);
									
									inputElement = new NaElement("file-get-file-info");
									inputElement.addNewChild("path",baseSnapshotFilePath);
									outputElement = NetAppUtils.getOutputElement(naFiler, inputElement, m_NetAppInfo);
									if (Thread.currentThread().isInterrupted())
									{
										throw new InterruptedException();
									}
									NaElement fileInfoElement = outputElement.getChildByName("file-info");
									String oldSize = fileInfoElement.getChildContent("file-size");
									 
									 // Equal sizes drop the record. Otherwise size becomes new
									 // minus old: 4096 to 6144 stores "2048", and a shrink stores
									 // a negative value.
									 long oldsize = Long.parseLong(oldSize);
									 long newSize = Long.parseLong(size);
									 if (oldsize==newSize)
									 {
									      m_Logger.info(CLASS_NAME_PREFIX + "No change in file "+fileName +" size"); 
									  	 continue;   
									 }
									 size = String.valueOf(newSize-oldsize);
									 m_Logger.info(CLASS_NAME_PREFIX + "File "+fileName+ "old size >"+ oldsize+ " bytes");
								 	 m_Logger.info(CLASS_NAME_PREFIX + "File "+fileName+ "new size >"+ newSize + " bytes");
								 	 m_Logger.info(CLASS_NAME_PREFIX + "File "+fileName+ "Modified by size >"+ size +" size"); 
								}
									 // The key joins the volume, the inode and the raw change
									 // type, for example vol1_96_file_creation.
									 String primaryKey = volumeName +"_" +inode  +"_" + changeType;
									
									m_MockParser.addValue("netapp_snapdiff_info",primaryKey,"volume",volumeName,false);
									m_MockParser.addValue("netapp_snapdiff_info",primaryKey,"baseSnapshot",baseSnapShot,false);
									// The reported diffSnapshot is the snapshot passed as
									// diff-snapshot to snapdiff-iter-start.
									m_MockParser.addValue("netapp_snapdiff_info",primaryKey,"diffSnapshot",diffSnapShot,false);
									// Appending "000" multiplies the number by 1000 as text, for
									// example 1000 becomes 1000000. mtime, crtime and atime below
									// get the same treatment, and a missing one throws
									// NullPointerException on concat.
									m_MockParser.addValue("netapp_snapdiff_info",primaryKey,"baseSnapshotTime",baseSnapShotAccessTime.concat("000"),false);
									// This is the access time of the diff snapshot, parsed as a
									// number and written back in milliseconds.
									m_MockParser.addValue("netapp_snapdiff_info",primaryKey,"diffSnapshotTime",String.valueOf(accessTime).concat("000"),false);
									m_MockParser.addValue("netapp_snapdiff_info",primaryKey,"inode",inode,false);
									m_MockParser.addValue("netapp_snapdiff_info",primaryKey,"fileName",fileName,false);
									m_MockParser.addValue("netapp_snapdiff_info",primaryKey,"mtime",modifiedTime.concat("000"),false);
									m_MockParser.addValue("netapp_snapdiff_info",primaryKey,"crtime",createdTime.concat("000"),false);
									m_MockParser.addValue("netapp_snapdiff_info",primaryKey,"atime",accessedTime.concat("000"),false);
									m_MockParser.addValue("netapp_snapdiff_info",primaryKey,"size",size,false);
									m_MockParser.addValue("netapp_snapdiff_info",primaryKey,"changeType",String.valueOf(numChangeType),false);
									snapDiffCount++;
									// After the 101st stored record of a batch, the table is
									// handed to the agent and removeAllData is called. A
									// 256-record batch with no skips therefore flushes at 101 and
									// 202 and leaves 54 records in the parser.
									if(snapDiffCount > 100)
									{
										genericParserModule.handleParsedData(mockCallback, new String[]{"netapp_snapdiff_info"});
										m_MockParser.removeAllData();
										snapDiffCount=0;
									}
									retDataToHandle = snapDiffCount > 0;
									
							}
							
							
						}
					}
						
						}
						finally
						{
							// The session is ended only when the start call above returned a session id.
							if(tag!=null)
							{
								// If this end call throws inside the finally, its exception
								// replaces any exception already propagating.
								inputElement = new NaElement("snapdiff-iter-end");
								inputElement.addNewChild("session-id",tag);
								outputElement = NetAppUtils.getOutputElement(naFiler,inputElement, m_NetAppInfo);
							}
						}
						//a single diff will give the result, so breaking the loop
						break;
						
					}
					if (Thread.currentThread().isInterrupted())
					{
						 throw new InterruptedException();
					}
		
				}
		
			}
			
		}
		catch (InterruptedException ie)
		{
			throw ie;  // no logging needed
		}
		catch (NaAuthenticationException naae)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Bad login/password");
		}
		catch (NaAPIFailedException apie)
		{	
			
			// The default message here also logs the error number, unlike the other two methods.
			switch (apie.getErrno())
			{
				case 13010: 
					m_Logger.error(CLASS_NAME_PREFIX + "API version unsupported (" + apie.getReason() + ")");
					break;
		
				case 13040:	
					m_Logger.error(CLASS_NAME_PREFIX + "Volume \"" + volumeName + "\" does not exist (" + apie.getReason() + ")");					
					break;
					
				case 13041:
					m_Logger.error(CLASS_NAME_PREFIX + "Volume \"" + volumeName + "\" is in the process of mounting (" + apie.getReason() + ")");				
					break;
		
				case 13042: 
					m_Logger.error(CLASS_NAME_PREFIX + "Volume \"" + volumeName + "\" is offline (" + apie.getReason() + ")");					
					break;
		
				default:  
					m_Logger.error(CLASS_NAME_PREFIX + "API failed (" + apie.getReason() + ")"+"Error No:"+apie.getErrno());					
			}			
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

		// After a logged error this is whatever the last stored record set.
		return retDataToHandle;
	}
	
	// turns "<volume>/.snapshot/<snapshot>/<path>" into "<volume>/<path>"
	private String resolveFilePath(String fileName)
	{
		// A null name, or one where /.snapshot/ is absent or starts the string, is returned
		// unchanged. 11 is the length of "/.snapshot/". A snapshot segment with no slash after it
		// makes indexOf return -1, and substring then throws.
		String absolutePath = fileName;
		if (fileName != null)
		{
			if (fileName.indexOf("/.snapshot/") > 0)
			{
				String volumePath = fileName.substring(0, fileName.indexOf("/.snapshot/"));
				String filePath = fileName.substring(fileName.indexOf("/.snapshot/") + 11, fileName.length());
				String path = filePath.substring(filePath.indexOf("/"), filePath.length());
				absolutePath = volumePath + path;
			}
		}
		return absolutePath;
	}
}
