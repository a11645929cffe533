/*
 * Stores what a DFM host reports: its own asset details and the filers it manages. insertToDB
 * finds the host's device ID among non-retired Operations Manager devices. It then writes each DFM
 * details object to netapp_dfm_asset, which also wipes the host's relationship rows, before
 * handling the discovered filers. Each filer is looked up by IP among NetApp or N Series devices
 * and added to the devices table when absent. A host-to-filer row is then replaced in
 * netapp_dfm_relationship. Errors are logged, not thrown, and insertToDB returns true.
 */
package data.sys.na.datamodel.containers.discovery;

import com.tektools.utils.Collectible;
import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import data.sys.na.NetAppConstants;
import data.sys.na.datamodel.containers.NetAppInfoContainer;
import data.sys.na.datamodel.dmo.dfm.DFMDetailsDO;
import data.sys.na.datamodel.dmo.dfm.DiscoveredNetAppsDO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
  * This class represents the container for the data discovered
  * through a DFM (Operations Manager) host: the DFM details and
  * the filers managed by that host.
  *
  */
public class NetAppDiscoveryContainer extends NetAppInfoContainer implements NetAppConstants
{
    /**
     * Auto generated Serial UID.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Prefix put in front of this class's log messages.
     */
    private static final String CLASS_NAME_PREFIX = "NetAppDiscoveryContainer: ";
    /**
     * Logging assistance.
     */
    private Logger m_Logger = Logger.getLogger(NetAppDiscoveryContainer.class.getName());

    
    /**
     * Method responsible for returning the archive name for the discovery type
     * data.
     * 
     * @return The name used for archiving.
     */
    public String getArchiveName()
    {
        return "FilerDiscovery_"+m_IPAddress;
    }

    /**
     * Method responsible for inserting data into the database, it performs
     * the following tasks. <br>
     * - Obtains the device ID for this host from the database. 
     * - Invokes the functions used to insert key discovery objects into the database.
     *   - dfmDO. <br>
     *   - netAppsDO . <br>
     * 
     * @param collectible Collectible object containing the discovery data.
     * 
     * @return true
     *
     */
    @Override
    public boolean insertToDB(Collectible collectible)
    {
        m_Collectible = collectible;
        if ( m_Collectible != null )
        {
            Integer deviceID;

            // Uses this class's own lookup, restricted to Operations Manager host OS values,
            // rather than the agent-type lookup of the base insertToDB.
            deviceID = getDFMDeviceID( m_IPAddress );
            
            if ( deviceID == null || deviceID.intValue() == 0 )
            {
                m_Logger.error( CLASS_NAME_PREFIX+"Error, a device ID of 0 was returned, no data will "+
                    "be inserted into the DB for this device ("+m_IPAddress+")." );
            }
            else
            {
                try
                {
                    // DFM details must be handled before the filers, because insertDFMDetails
                    // deletes the host's relationship rows. If no details objects exist, the old
                    // relationships are kept and the new ones are added alongside them.
                    List dfmObjects = getAllDataObjects( DFMDetailsDO.class );
                    if ( dfmObjects != null )
                    {
                        insertDFMDetails( dfmObjects,deviceID );
                    }
                    
                    List netAppObjects = getAllDataObjects(DiscoveredNetAppsDO.class );
                    if (netAppObjects != null )
                    {
                        insertDiscoveredNetApps( netAppObjects,deviceID );
                    }
                }
                catch ( Exception e )
                {
                    m_Logger.error( "Exception inserting dfm data", e );
                }
               
            }
        }
        else
        {
            m_Logger.error( CLASS_NAME_PREFIX+"The collectible was null." );
        }
        
        return true;
    }

    /**
     * DFM Details for the DFM host are replaced into the DFM asset table,
     * and the existing DFM relationships for the host are deleted.
     *
     * @param dfmObjects A list of DFM detail data objects.
     * @param deviceID The device ID of the DFM host.
     */
    
    private void insertDFMDetails(final List dfmObjects,Integer deviceID)
    {
        m_Logger.info("Inserting DFM Details");
        Map fieldsMap = new HashMap();
        DataManager dataMgr = DataManager.getInstance();
        DataConnection connection = null;
        try
        {
            connection = dataMgr.getConnection();
            
            DFMDetailsDO dfmDetailsDO = null;
            
            for ( Iterator dfmObjectsIter = dfmObjects.iterator(); dfmObjectsIter.hasNext(); )
            {
                dfmDetailsDO = ((DFMDetailsDO) dfmObjectsIter.next());
    
                if ( dfmDetailsDO != null )
                {
                    fieldsMap.clear();
                    
                    fieldsMap.put( "deviceId",deviceID );
                    fieldsMap.put( "version", dfmDetailsDO.getVersion() );
                    fieldsMap.put( "serialnumber", dfmDetailsDO.getSerialnumber() );
                    fieldsMap.put( "hostname", dfmDetailsDO.getHostname() );
                    fieldsMap.put( "operatingsystem", dfmDetailsDO.getOperatingsystem() );
                    fieldsMap.put( "nodelimit",dfmDetailsDO.getNodelimit() );
                    fieldsMap.put( "cpucount",dfmDetailsDO.getCpucount() );
                    fieldsMap.put( "systemmemory",dfmDetailsDO.getSystemmemory() );
    
                    // The asset row and the relationship wipe repeat for each non-null details
                    // object, keyed by the same host device ID.
                    updateDbReplace( "netapp_dfm_asset", fieldsMap );
                    deleteRelationship( deviceID );
                }
            }
        }
        catch ( Exception e )
        {
            m_Logger.error( "Error inserting in the device tables", e );
        }
        finally
        {
            dataMgr.releaseConnection( connection );
        }
    }
    
    /**
     * A filer discovered by a DFM host is inserted into the devices table if
     * it is not there yet, and its relationship to the DFM host is recorded.
     *
     * @param netAppObjects A list of discovered filer data objects.
     * @param dfmDeviceID The device ID of the DFM host.
     */
    private void insertDiscoveredNetApps(final List netAppObjects,Integer dfmDeviceID)
    {
        DataManager dataMgr= DataManager.getInstance();
        DataConnection connection = null;
        
        DiscoveredNetAppsDO netAppsDO = null;
        int netAppDeviceId =-1;
        try
        {
        	connection = dataMgr.getConnection();
        	
        	// Get the hostOS Name of the Dfm Host
        	String hostOsName = getHostOSName(dfmDeviceID);
        	// The host OS value is computed once before the loop and shared by every filer created
        	// for this host.
        	for ( Iterator netappObjectsIter = netAppObjects.iterator(); netappObjectsIter.hasNext();)
        	{
        		netAppsDO=((DiscoveredNetAppsDO)netappObjectsIter.next());
        		
        		if( netAppsDO != null)
        		{
        			// Returns -1 when no non-retired NetApp or N Series device has this primary
        			// IP.
        			netAppDeviceId = getDeviceId(netAppsDO.getPrimaryipaddress());
        			m_Logger.info("Filer Device ID "+netAppDeviceId);
        			// hostOsName is empty only when its lookup threw an SQLException; in that case
        			// unknown filers are neither created nor linked.
        			if(netAppDeviceId == -1 && hostOsName.length() > 0)
        			{
        				m_Logger.info("Filer Not found inserting into the devices table");
        				// The filer's DFM name becomes the device host name, and the host OS value
        				// fills both HostOS and HostOSName.
        				netAppDeviceId = addDevice(netAppsDO.getPrimaryipaddress(), netAppsDO.getDfmname(),hostOsName );
        				m_Logger.info("DeviceId of Filer after inserting into devices "+netAppDeviceId);
						
        			}
    				// The relationship is written only when a valid filer ID results.
    				if(netAppDeviceId != -1)
    				{
    					updateRelationship(dfmDeviceID, netAppDeviceId);
    				}
						
        		
        		}
        	}
        }
        catch ( Exception e )
        {
            m_Logger.error( "Error inserting in the device tables", e );
        }
        finally
        {
            dataMgr.releaseConnection( connection );
        }
        
    }
 
   
    
    
    private final Integer getDFMDeviceID( String ipAddress )
    {
        // Returns null when no row matches or the query throws. When several rows match, the ID
        // from the last row read is returned.
        Integer retDeviceID = null;
        
        int deviceCount = 0;        
        DataManager dataManager = DataManager.getInstance();
        DataConnection connection = null;
        
        String query = "SELECT DEVICEID FROM DEVICES WHERE DEVICEIPADDRESS=? AND "+
        "HOSTOS IN ('NetApp Operations Manager','IBM N Series Operations Manager') AND "+
        "RETIRE=0";
        
        try
        {
            connection = dataManager.getConnection();
            
            ResultSet resultSet = connection.executeQuery( query, new Object[]{ipAddress} );
            
            while ( resultSet.next() )
            {
                // JDBC column labels are case-insensitive, so "DeviceId" reads the selected
                // DEVICEID column.
                retDeviceID = new Integer( resultSet.getInt( "DeviceId" ) );
                
                if ( m_Logger.isDebugEnabled() )
                {
                    m_Logger.debug( CLASS_NAME_PREFIX+"Found device ID -> "+retDeviceID );
                }
                
                deviceCount++;
            }
            
            // This should never be > 1 - return the device ID anyway, but log the error.
            if ( deviceCount == 0 )
            {
                m_Logger.error( CLASS_NAME_PREFIX+"No device was found for the device with "+
                        "IP address -> "+ipAddress+"" );
            }
            else if ( deviceCount > 1 )
            {
                m_Logger.error( CLASS_NAME_PREFIX+"Multiple device IDs were found for the device with "+
                        "IP address -> "+ipAddress+", count -> "+deviceCount+"." );
            }
        }
        catch ( SQLException sqle )
        {
            m_Logger.error( CLASS_NAME_PREFIX+"Unexpected exception caught: ", sqle );            
        }
        finally
        {
            dataManager.releaseConnection( connection );
        }
        
        return retDeviceID;
    }
    
    private int addDevice( String ipAddress,String hostName,final String hostOsName )
    {
    	int retDeviceId=-1;
    	DataManager dataMgr = DataManager.getInstance();
    	DataConnection con=null;
    	// Parameterized insert with nine placeholders, filled in the column order listed.
    	String sqlQuery=new StringBuffer("INSERT INTO ").append("devices").append("(").
    	append("deviceIPAddress").
    	append(",").append("DeviceHostName").append(",").
    	append("HostOS").append(",").
    	append("parentDeviceId").append(",").
    	append("Active").append(",").
    	append("HostOSName").append(",").
    	append("Parameters").append(",").
    	append("SNMPPort").append(",").
    	append("deviceCreationTime").
    	append(")").append(" VALUES (?,?,?,?,?,?,?,?,?)").toString();
    	try{
    		con = dataMgr.getConnection();
    		// New devices get parentDeviceId 0, Active 1, the fixed Parameters string, the SNMP
    		// port constant and the current time in milliseconds.
    		Object[] insertObjects = new Object[]{ipAddress,hostName,hostOsName,new Integer(0),new Integer(1),hostOsName,"1," ,new Integer(CONSTANTS_SNMPPORT) ,Long.valueOf(System.currentTimeMillis()) };
    		con.executeUpdate(sqlQuery, insertObjects);
    		//Get the DeviceId of the newly inserted Device.
    		String queryDeviceId=new String("select max(DeviceId) from devices where Retire = 0 and deviceIPAddress = ? ");
    		ResultSet rs = con.executeQuery(queryDeviceId, new Object[]{ipAddress});
    		while(rs.next())
    		{
    			retDeviceId = rs.getInt(1);
    		}
		}
    	catch(SQLException sqlEx)
    	{
    		m_Logger.error(sqlEx);
    	}
    	finally
    	{
    		dataMgr.releaseConnection(con);
    	}
    	return retDeviceId;
    }
    
    private int getDeviceId(String IPAddress)
    {
    	m_Logger.info("getting deviceid for ipaddress "+ IPAddress);
    	DataManager dataMgr = DataManager.getInstance();
    	DataConnection con = null;
    	StringBuffer sqlString = new StringBuffer();
    	int deviceID = -1;
    	// Matches only filer host OS values, not the Operations Manager values used for DFM hosts.
    	String sqlQuery = "SELECT DEVICEID FROM DEVICES WHERE DEVICEIPADDRESS=? AND "+
                "HOSTOS IN ('NetApp','IBM System Storage N Series') AND "+
                "RETIRE=0";
		try
		{
			
			con=dataMgr.getConnection();
			m_Logger.info("About to execute query "+sqlString.toString());
			Object ipaddresObj[] = new Object[1];
			ipaddresObj[0] = IPAddress;
			
			ResultSet rs =  con.executeQuery(sqlQuery, ipaddresObj);
			// Only the first matching row is read when several non-retired filers share an IP.
			if(rs.next())
			{
				deviceID = rs.getInt("DEVICEID");
			}
			
		}
		catch(SQLException sqlEx)
		{
			m_Logger.error(sqlEx);
		}
		finally
		{
			dataMgr.releaseConnection(con);
		}
		m_Logger.info("Deviceid for ipaddress "+deviceID);
		return deviceID;
	}
    
    	/**
    	 * @param text
    	 *            The string that may contains an SQL special characters
    	 * @return String The original string with the SQL special characters
    	 *         handled
    	 */
    	private static String replaceSpclSQLChars(String text)
    	{
    		// Null and empty strings are returned unchanged.
    		if (text == null) 
    		{
    			return text;
    		}
    		if (text.length() == 0)
    		{
    			return text;
    		}
    		StringBuffer sb = new StringBuffer(text.length());
    		char[] strChars = new char[text.length()];
    		text.getChars(0, text.length(), strChars, 0);
    		for (int i = 0; i < strChars.length; i++) 
    		{
    			char c = strChars[i];
    			// Characters that Character.isDefined rejects are dropped. Single quotes are
    			// doubled, and double quotes and backslashes get a leading backslash, so O'N"x
    			// becomes O''N\"x.
    			if (Character.isDefined(c)) 
    			{
    				switch (c) 
    				{
    					case '\'':
    						sb.append("''");
    						break;
    					case '"':
    						sb.append("\\\"");
    						break;
    					case '\\':
    						sb.append("\\\\");
    						break;
    					default:
    						sb.append(c);
    				} 
    			}
    		}
    		return sb.toString();
    	}
    	
    private void deleteRelationship(Integer dfmID)
    {
    	m_Logger.info("Deleting relation ship for DFM ID"+dfmID);
    	DataManager dm = DataManager.getInstance();
        DataConnection con = null;
        // Deletes every relationship row for this DFM ID.
        String delQuery = new StringBuffer().append("DELETE FROM ").append("netapp_dfm_relationship").append(" WHERE ").
        append("dfmid").append("=").append(dfmID).toString();
       try{
    	  con = dm.getConnection();
          m_Logger.info("Deleting Relationship - "+delQuery);
          con.executeUpdate(delQuery);  
       }
       catch(SQLException sqlEx)
       {
           m_Logger.error(sqlEx);
       }
       finally
       {
    	   dm.releaseConnection(con);
       }
    }
    
    private void updateRelationship(int dfmID,int netappID)
    {
    	m_Logger.info("updating dfm-netapp relationship: dfm deviceID " + dfmID +"netapp deviceID"+netappID );
    	DataManager dataMgr = DataManager.getInstance();
		DataConnection con = null;
		// The VALUES list is positional: DFM ID first, then filer ID, in the table's column order.
		String sqlString = new StringBuffer().append("REPLACE INTO ").append("netapp_dfm_relationship").append(" VALUES (").append(dfmID).append(",").append(netappID).append(")").toString();
		
		try {
		    con = dataMgr.getConnection();
			con.executeUpdate(sqlString);
			m_Logger.info(CLASS_NAME_PREFIX + " Query to Update Relationship = "
					+ sqlString.toString());
		} catch (SQLException sqlEx) {
			m_Logger.error(sqlEx);
		} finally {
			dataMgr.releaseConnection(con);
		}
    }
    
    private String getHostOSName(Integer dfmdeviceid)
    {
        m_Logger.info("Getting host name for the Discovered Filers");
        DataManager dataMgr = DataManager.getInstance();
        DataConnection con = null;
        ResultSet rset = null;
        String sqlQuery = new StringBuffer().append("SELECT ").append("HostOSName").append(" FROM ")
                           .append("devices").append(" WHERE DEVICEID =").append(dfmdeviceid.intValue()).
                               append(" AND RETIRE=0 ").toString();
        // Stays empty only if the query throws; a missing or unmatched host row maps to the N
        // Series value below.
        String hostOSName = "";
        try
        {
            con = dataMgr.getConnection();
            rset = con.executeQuery(sqlQuery);
            String dfmHostName = "";
            while(rset.next())
            {
                // If several rows are returned, the last one read decides the result.
                dfmHostName =  rset.getString("HostOSName");
            }
            
            // Filers discovered by a NetApp DFM host are NetApp; otherwise N Series.
            if("NetApp Operations Manager".equals(dfmHostName))
            {
                hostOSName = "NetApp";
            }
            else
            {
                hostOSName = "IBM System Storage N Series";
            }
        }
        catch(SQLException sqlEx)
        {
            m_Logger.error(sqlEx);
        }
        finally
        {
            dataMgr.releaseConnection(con);
        }
        m_Logger.info("HostOS Name for the discovered filers"+hostOSName);

        return hostOSName;
        
    }
}
