/*
 * Requests every instance of the "qtree" performance object through the perf-object-get-instances
 * API and sums each qtree's internal, CIFS and NFS operation counters. It reports the qtree name
 * and an operations-per-second rate to the mock parser. The rate comes from
 * NetAppUtils.calcValuePerSec, using the total and timestamp stored for that qtree name by the
 * previous call on this instance, held in the pool the constructor creates. A qtree seen for the
 * first time only gets a baseline stored. Interruption is checked between steps and rethrown,
 * while API, I/O and other failures are logged and yield false.
 */
package mod.sys.na.dg.qtree;

import com.tektools.agent.parser.mock.MockParser;

import data.sys.na.NetAppConstants;

import java.io.IOException;
import java.util.Iterator;

import mod.sys.na.misc.NetAppInfo;
import mod.sys.na.misc.NetAppUtils;
import mod.sys.na.misc.datapool.PreviousRunQtreePerfData;
import mod.sys.na.misc.datapool.PreviousRunQtreePerfDataPool;

import netapp.manage.NaAPIFailedException;
import netapp.manage.NaAuthenticationException;
import netapp.manage.NaElement;
import netapp.manage.NaProtocolException;
import netapp.manage.NaServer;

import org.apache.log4j.Logger;

/**
 * Gathers qtree performance counters from a NetApp filer.
 */
public class NetAppQTreeDataGatherer implements NetAppConstants
{
    // Log4J logger
    private Logger m_Logger = Logger.getLogger(NetAppQTreeDataGatherer.class.getName());
    
    // Class name prefix
    private static final String CLASS_NAME_PREFIX = "NetAppQTreeDataGatherer: ";

    /**
     * A mock parser which can be used to send values back to the responsible
     * tentacle.
     */
    private MockParser m_MockParser;
    
    /**
     * Previous run qtree perf data object
     */
    private PreviousRunQtreePerfDataPool m_QtreePerfPRDP = null;
    
    /**
     * Current system info object
     */
    private NetAppInfo m_NetAppInfo = null;

//------------------------------------------------------------------------------
//  CONSTRUCTOR(S)
//------------------------------------------------------------------------------
    /**
     * This constructor will create a NetAppQTreeDataGatherer object.
     *
     * @param mp the mock parser.
     * @param netAppInfo the system info object.
     */
    public NetAppQTreeDataGatherer(MockParser mp, NetAppInfo netAppInfo)

    {
        this.m_MockParser = mp;
        // This per-instance pool, keyed by qtree name, carries each qtree's last operation total
        // and timestamp from one getQTreePerfInfo call to the next.
        m_QtreePerfPRDP = new PreviousRunQtreePerfDataPool();
        this.m_NetAppInfo = netAppInfo;
    }


//------------------------------------------------------------------------------
//  PUBLIC METHOD(S)
//------------------------------------------------------------------------------

    /**
     * This method will gather the qtree perf info and pass any data found
     * to the mock parser.
     *
     * @param ipAddress the filer ip address
     * @param netappFiler the NetApp filer object
     */

    public final boolean getQTreePerfInfo(String ipAddress, NaServer netappFiler) throws InterruptedException
    {
        // Return code
        boolean returnDataToHandle = false;

        // Other vars
        String counterName = null;
        NaElement inputElement = null;
        NaElement outputElement = null;
        NaElement instancesElement=null;
        Iterator<NaElement> counterIterator = null;
        NaElement counterElement = null;


        // vars for qtree perf calculations
        long currRunTimeInMS = 0;
        long internal = 0;
        long cifs = 0;
        long nfs = 0;
        double totalOpsPerSec = 0.0d;

        try
        {
            m_Logger.info(CLASS_NAME_PREFIX + "System Data Gatherer for " +
                    "Filer with IP address -> " + ipAddress);
                             

           
            inputElement = new NaElement("perf-object-get-instances");
            inputElement.addNewChild("objectname", "qtree");
            // Builds the request naming the "qtree" object, sends it to the filer and keeps the
            // reply; the rest of the method walks that reply's instances list.
            outputElement = NetAppUtils.getOutputElement(netappFiler, inputElement, m_NetAppInfo);
            
            if(Thread.currentThread().isInterrupted())
            {
                throw new InterruptedException();
            }
            
            m_Logger.debug(CLASS_NAME_PREFIX + "System Perf:"+outputElement);
            
            String qtreeName=null;  
            // Each child of "instances" is one qtree with a "name" and a "counters" list. An empty
            // list sends nothing, yet the method still returns true.
            Iterator<NaElement> instance =outputElement.getChildByName("instances").getChildren().iterator();
            while (instance.hasNext())
            {
                    if(Thread.currentThread().isInterrupted())
                    {
                             throw new InterruptedException();
                    }    
                    instancesElement = instance.next();
                    // The reset makes a counter missing from this qtree count as 0 instead of
                    // carrying over the previous qtree's value.
                    internal = 0;
                    cifs = 0;
                    nfs = 0;
                    qtreeName = instancesElement.getChildByName("name").getContent();

                    counterIterator = instancesElement.getChildByName("counters").getChildren().iterator();
                    m_Logger.debug(" qtreeName "+qtreeName);
                    
                    // Iterate through the counters
                    while(counterIterator.hasNext())
                    {
                        if(Thread.currentThread().isInterrupted())
                        {
                            throw new InterruptedException();
                        }
                        
                        counterElement = counterIterator.next();
                        counterName = counterElement.getChildContent("name");
                        
                        // Counters other than these three are ignored, and if one appears more
                        // than once the last value read wins. A non-numeric value throws
                        // NumberFormatException, which ends the whole loop through the general
                        // catch, so later qtrees are skipped.
                        if( "internal_ops".equals(counterName) )
                           {
                               internal = Long.parseLong( counterElement.getChildContent("value") );
                           }  
                        if( "cifs_ops".equals(counterName) )
                           {
                               cifs =Long.parseLong(counterElement.getChildContent("value"));
                           }
                           if( "nfs_ops".equals(counterName) )
                           {
                               nfs= Long.parseLong(counterElement.getChildContent("value"));
                           }
                    }
                    
                    m_Logger.debug(CLASS_NAME_PREFIX + "name -> " + qtreeName);
                       // The name is sent before any rate, so it is reported even for a qtree that
                       // has no baseline yet.
                       this.m_MockParser.addValue("netapp_qtree_perf_info", qtreeName, "name", qtreeName, false);                         
                      // The timestamp is taken per qtree after its counters are read. It serves
                      // both as the end of this rate interval and as the start stored for the next
                      // one.
                      currRunTimeInMS = System.currentTimeMillis();
                       
                    if(this.m_QtreePerfPRDP != null)
                    {
                        boolean addNewPrevRunDataObject = false;
          
                        
                        // Looks up what an earlier call stored under this qtree's name; null means
                        // the name has no baseline.
                        PreviousRunQtreePerfData prevRunQtreeData = (PreviousRunQtreePerfData) m_QtreePerfPRDP.getPreviousRunQtreePerfDataPool().get(qtreeName);
                          
                        if (prevRunQtreeData != null)
                        {         
                            // Passes the previous time, current time, previous total and current
                            // total in that order. Example total: internal 5, cifs 20 and nfs 75
                            // give 100 operations.
                            totalOpsPerSec = NetAppUtils.calcValuePerSec
                              (
                                      prevRunQtreeData.getPrevRunTimeInMS(),
                                      currRunTimeInMS,
                                      prevRunQtreeData.getTotalOps(),
                                      (internal+cifs+nfs)
                              );
          
                            // A rate of zero is reported here. A negative result is only logged,
                            // and the baseline is still replaced below.
                            if(totalOpsPerSec >= 0)
                            {
                                m_Logger.info(CLASS_NAME_PREFIX + "totalOpsPerSec -> " + totalOpsPerSec );
                                this.m_MockParser.addValue("netapp_qtree_perf_info", qtreeName, "totalOpsPerSec", String.valueOf(totalOpsPerSec), true);
                            }
                            else
                            {
                                m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one " +
                                        "of the values, totalOpsPerSec -> " + totalOpsPerSec  +
                                        ".  The previous run data object will be updated.");
                            }
                     
                        }
                        else
                        {
                            if(m_Logger.isDebugEnabled())
                            {
                                   m_Logger.debug(CLASS_NAME_PREFIX + "No previous run data object " +
                                           "was found for primary key -> " + qtreeName+ ", a new " +
                                           "object will be added for this run as a baseline.");
                            }
                            addNewPrevRunDataObject = true;                   
                        }
              
                        if(addNewPrevRunDataObject)
                        {
                        	
                        	// A fresh object is created only for a name without a baseline; an
                        	// existing object is reused and overwritten.
                        	prevRunQtreeData = new PreviousRunQtreePerfData();
                        
                        }
              
              
                        // For the next amount of calculation runs, we set the previous run data
                        // to the current data so that we can get accurate results
                        prevRunQtreeData.setTotalOps(internal+cifs+nfs);
                        prevRunQtreeData.setPrevRunTimeInMS(currRunTimeInMS);
                        
              
                        // Called for new and existing entries alike, this stores the just-updated
                        // object under the qtree name for the next call.
                        m_QtreePerfPRDP.addPreviousRunDataObject
                         (
                             qtreeName,
                             prevRunQtreeData
                          );  
                                               
                    }
              }
               
           // The flag is set once after the loop finishes, so true means the whole reply was
           // walked, not that any rate was sent.
           returnDataToHandle = true;
           
            
            // A late interrupt still raises InterruptedException even though values were already
            // sent and baselines already updated.
            if(Thread.currentThread().isInterrupted())
            {
                throw new InterruptedException();
            }
          }
        catch(InterruptedException ie)
        {
            // The exception is rethrown because the general Exception handler below would
            // otherwise swallow the interruption.
            throw ie;
        }
        catch(NaAuthenticationException e)
        {
            // Authentication failures are logged with a fixed message and no stack trace. Any
            // handled exception occurs before the flag is set, so the method returns false.
            m_Logger.error("NetAppQTreeDataGatherer: Bad login/password");
        }
        catch(NaAPIFailedException e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + e.getReason(), e);
        }
        catch(IOException ioe)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected I/O exception " +
                    "occurred: ", ioe);
        }
        catch(NaProtocolException nape)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected NetApp protocol exception " +
                    "occurred: ", nape);
        }
        catch(Exception e)
        {
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception " +
                    "occurred: ", e);
        }

        return returnDataToHandle;
    }
}
