/*
 * Holds the data for one NetApp device, found by its IP address, and writes collected results into
 * the database through the inherited data-key machinery. insertToDB looks up the device ID and
 * stores collection job summary rows. When a job reports status 2, it also clears that device's
 * recent collection faults. calculateTrending runs once per file system: fetchDataforTrending
 * reads usage points, TrendingUtils fits a line, and the coefficients and projected fill dates go
 * into lr_coeff after the old row is deleted. setIPAddress must run before isCallbackAllowed or
 * insertToDB, because both read m_IPAddress.
 */
package data.sys.na.datamodel.containers;

import com.tektools.constants.Constants;
import com.tektools.constants.DbConstants;
import com.tektools.constants.strg.StrgConstants;
import com.tektools.datamodel.datakey.DataKeyContainer;
import com.tektools.datamodel.dmo.healthstatus.CollectionJobsSummaryDO;
import com.tektools.datamodel.utils.CollectionDatabaseHandler;
import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.datamodel.utils.IndicationHandler;
import com.tektools.datamodel.utils.TrendingUtils;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import data.sys.na.NetAppConstants;
import data.sys.na.NetAppDbConstants;
import data.sys.na.datamodel.NetAppSANPerformanceIndicationHandler;
import data.sys.na.datamodel.NetAppSANStorageIndicationHandler;
import data.sys.na.datamodel.NetAppStatusIndicationHandler;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public abstract class NetAppInfoContainer extends DataKeyContainer
    implements NetAppConstants, StrgConstants, DbConstants, Constants
{
    
    /**
     * Reassigned on every insertToDB call, so it holds the collectible of the most recent insert.
     */
    protected Collectible  m_Collectible;

    // The IP Address.  This will be used to find the device's ID
    // in the database.
    protected String m_IPAddress;
    /**
     * Prefix put in front of this class's log messages so they can be told apart from subclass
     * messages.
     */
    private static final String CLASS_NAME_PREFIX = "NetAppInfoContainer: ";
    /**
     * Logging assistance.
     */
    private Logger m_Logger = Logger.getLogger(NetAppInfoContainer.class.getName());
    
    /**
     * A callback is allowed when it contains this container's IP address as a whole address,
     * not as part of a longer one.
     */
    public final boolean isCallbackAllowed(String callback, String callbackAlias)
    {
        boolean retIsCallbackAllowed = false;
        int idx = callback.indexOf(m_IPAddress);
        while ( idx != (-1) )
        {
            if ( !isAddressChar(callback, idx - 1) && !isAddressChar(callback, idx + m_IPAddress.length()) )
            {
                retIsCallbackAllowed = true;
                break;
            }
            // The search restarts one character after the last hit, so overlapping occurrences are
            // also tested.
            idx = callback.indexOf(m_IPAddress, idx + 1);
        }
        return retIsCallbackAllowed;
    }

    private static boolean isAddressChar(String s, int i)
    {
        // An index outside the string counts as a boundary, so a match at the very start or end of
        // the callback still qualifies.
        return i >= 0 && i < s.length() && Character.isLetterOrDigit(s.charAt(i));
    }

    public final String getIPAddress()
    {
        return m_IPAddress;
    }

    public final void setIPAddress(String ipAddress)
    {
        m_IPAddress = ipAddress;
    }
    
    /**
     * Deletes the rows of the given table whose field matches the given value.
     *
     * @param tableName the table to delete from
     * @param param the field name to match
     * @param value the value to match
     */
    public final void deleteOldData(String tableName, String param, Object value)
    {
        // A one-entry map forms the match condition handed to the inherited updateDbDelete; this
        // public overload differs from the private (String, int) one by its parameter types.
        Map fieldsMap = new HashMap();
        fieldsMap.put(param, value);
        updateDbDelete(tableName, fieldsMap);
    }
    
 
    /**
     * Registers the indication handler matching the indication name with the collectible.
     *
     * @param collectible the collectible to register with
     * @param indName the indication name
     * @param deviceId the device ID
     */
    protected void insertIndicatorToCollectible(Collectible collectible, String indName, String deviceId)
    {
        if ( collectible != null )
        {
            Object indicationHandler = null;
            // Matching is by prefix, so a name such as "SanStorageData_x" gets a handler whose own
            // name is the fixed "SanStorageData", while the registration still uses the full
            // indName. A name matching no prefix registers nothing.
            if ( indName.startsWith("SanStorageData") )
            {
                indicationHandler = new NetAppSANStorageIndicationHandler(deviceId, "SanStorageData", "ent_san_storage_current", System.currentTimeMillis());

            }
            else if ( indName.startsWith("collectionstatus") )
            {
                indicationHandler = new NetAppStatusIndicationHandler(deviceId, "collectionstatus");
            }
            else if ( indName.startsWith("SanPerformanceData_LUN") )
            {
                indicationHandler = new NetAppSANPerformanceIndicationHandler(deviceId, "SanPerformanceData", "8", System.currentTimeMillis());
            }
    
            if ( indicationHandler != null )
            {
                // The cast is needed because the handler variable is declared as Object so that
                // all three branches can share it.
                addIndicationHandler(collectible, indName, (IndicationHandler) indicationHandler);
            }
        }
    }
    
    /**
     * @param deviceToFileSystemsMap
     * @throws SQLException
     */
    public final void calculateTrending(Map deviceToFileSystemsMap ) throws SQLException {
        // This connection is held across the whole loop and is used only for the inserts.
        // fetchDataforTrending and the private deleteOldData each take and release their own
        // connection while it is open.
        DataManager dataMgr = DataManager.getInstance();
        DataConnection con = dataMgr.getConnection();
        try {
            m_Logger.info( "NetAppInfoContainer:  deviceToFileSystemsMap "+
                     deviceToFileSystemsMap);
            // A null or empty map only logs and writes nothing.
            if (deviceToFileSystemsMap != null
                    && deviceToFileSystemsMap.size() > 0) {
                for (Iterator deviceIdIter = deviceToFileSystemsMap.keySet()
                        .iterator(); deviceIdIter.hasNext();) {
                    Integer deviceId = (Integer) deviceIdIter.next();
                    // Keys must be Integer device IDs and values ArrayLists of String file system
                    // IDs; other types fail the casts with ClassCastException.
                    List fileSystems = (ArrayList) deviceToFileSystemsMap
                            .get(deviceId);
                    m_Logger.info( "NetAppInfoContainer:  calculating trending for deviceID >"+deviceId +
                    		"Filesystems " + fileSystems.toString() );
                    for (Iterator fileSystemsIter = fileSystems.iterator(); fileSystemsIter
                            .hasNext();) {
                        String fileSystemId = (String) fileSystemsIter.next();
                        // The SQL expression for the percentage of space used; it is inserted
                        // as-is into the select list.
                        String field = "(UsedMB/TotalMB)*100";
                        double[] lrArr = new double[2];
                        List xarr = null;
                        List yarr = null;
                        // Passing 0 for both time bounds selects the query without a time window,
                        // so the most recent daily rows up to the configured limit are used.
                        List[] xyparams = fetchDataforTrending(
                                "ent_host_disk_usage", 
                                fileSystemId, deviceId.intValue(), field, 0, 0);
                        // fetchDataforTrending as shown returns a two-element array, so both lists
                        // are set, though either may be empty.
                        if (xyparams != null && xyparams.length == 2) {
                            xarr = xyparams[0];
                            yarr = xyparams[1];
                        }
                        lrArr = TrendingUtils.calculateLRCoeff(xarr, yarr);
    
                        // An earlier coefficient row for this file system is still deleted here,
                        // so a file system with too little data ends up with no lr_coeff row.
                        if (lrArr[0] == 0 && lrArr[1] == 0) {
                            /*
                             * The coefficient values should never be both 0.  If they are,
                             * there is not enough data with which to perform the linear
                             * regression calculation.
                             */
                            deleteOldData(fileSystemId, deviceId.intValue());
                            continue;
                        }
    
                        // Projects the date at which the fitted usage line reaches 80 percent; the
                        // 90 and 100 percent dates use the same coefficients.
                        long eightyPerDate = TrendingUtils.calculateLRDate(lrArr[0], lrArr[1], 80.0);
    
                        // The following 
                        // values do not need to be calculated; they can be inferred from
                        // eightyPerDate.
                        long nintyPerDate = 0;
                        long hundredPerDate = 0;
    
                        // If the computed eighty percent date falls on 0, 1, or 2,
                        // the ninety and hundred percent dates take the same value.
                        if (eightyPerDate == 0 || eightyPerDate == 1
                                || eightyPerDate == 2) {
                            nintyPerDate = eightyPerDate;
                            hundredPerDate = eightyPerDate;
                        } else {
                            nintyPerDate = TrendingUtils.calculateLRDate(
                                    lrArr[0], lrArr[1], 90.0);
                            hundredPerDate = TrendingUtils.calculateLRDate(
                                    lrArr[0], lrArr[1], 100.0);
                        }
    
                        // Delete old lr_coeff table entry.
                        deleteOldData(fileSystemId, deviceId.intValue());
                        // Create and execute the insert query.
                        String insert = "insert into lr_coeff( DeviceId, FieldName,"
                            + " Intercept, Slope, EightyPer, NintyPer,"
                            + " HundredPer, TableName, FieldValue,"
                            + " SeriesName) values(" + deviceId
                            + ", \"Usage\"" + ", " + lrArr[0] + ", "
                            + lrArr[1] + ", " + eightyPerDate + ", "
                            + nintyPerDate + ", " + hundredPerDate + ", \""
                            + "ent_host_disk_usage" + "\""
                            + ", \"" + dataMgr.normalizeSQLString( fileSystemId) + "\""
                            + ", \"" + "FileSystem"
                            + "\"" + ")";
                        // The delete just before this insert matches DeviceId and FieldValue, so
                        // it replaces any earlier coefficient row for the same device and file
                        // system.
                        m_Logger.info( "calculateTrending insert statement-->" + insert );
                        con.executeUpdate(insert);
    
                    }// for loop fileSystemslist
                } // for loop deviceId
    
            }// if condition for null list
        }
        finally {
            // Released in finally, so a failed fetch, delete or insert still returns the
            // connection.
            dataMgr.releaseConnection( con );
        }
    }
    
    /**
     * Method responsible for fetching x and y values from the given
     * usage table.
     * 
     * @param tableName
     * @param fileSystemId
     * @param deviceId
     * @param field
     * @param startTime
     * @param endTime
     * @return x and ys lists in a double array.
     * @throws SQLException
     */    
    private List[] fetchDataforTrending(String tableName, String fileSystemId,
            int deviceId, String field, long startTime, long endTime)
            throws SQLException {
        DataManager dataMgr = DataManager.getInstance();
        DataConnection con = null;
        String fileSystem = null;
        String summaryUnit = "";
        List[] xyparams = new List[2];
        try {
            // For this table, rows are matched on FileSystemId and only Daily summary rows are
            // read.
            if (tableName.equals("ent_host_disk_usage")) {
                fileSystem = "FileSystemId";
                summaryUnit = " AND SummaryUnit = 'Daily' ";

            }
            // The row limit comes from the stdTrendMinimum setting; a non-numeric value throws
            // NumberFormatException, which propagates to calculateTrending's caller.
            int trendLimit = Integer.parseInt(new CollectionDatabaseHandler()
                    .getSSPValue("stdTrendMinimum"));
  
            String query = null;
            // The time window applies only when both bounds are non-zero.
            if (startTime != 0 && endTime != 0) {

                // Rows are ordered newest first and capped at trendLimit. With a limit of 30, for
                // example, the fit uses the latest 30 daily points.
                query = "select " + field + ", " + "Time " + " from " + tableName 
                + " where " + "DeviceId" + " =" + deviceId
                + " and " + fileSystem + " = \"" + dataMgr.normalizeSQLString( fileSystemId ) + "\"" + " and TIME between "
                  + startTime + " and " + endTime + summaryUnit + " ORDER BY TIME DESC LIMIT "
                + trendLimit;
            } else {
                query = "select " + field + ", " + "Time " + " from " + tableName  
                + " where " + "DeviceId" + " =" + deviceId
                + " and " + fileSystem + " = \"" + dataMgr.normalizeSQLString( fileSystemId ) + "\"" + summaryUnit 
                + " ORDER BY TIME DESC LIMIT " + trendLimit;
            }
            m_Logger.info( "TrendingUtils query-->" + query );
            con = dataMgr.getConnection();
            // Column 1 is the usage percentage and becomes y; column 2 is Time and becomes x.
            ResultSet rs = con.executeQuery(query);
            ArrayList xarr = new ArrayList();
            ArrayList yarr = new ArrayList();
            while (rs.next()) {
                double y = rs.getDouble(1);
                yarr.add(new Double(y));
                double x = rs.getDouble(2);
                xarr.add(new Double(x));
            }
            xyparams[0] = xarr;
            xyparams[1] = yarr;
        }
        finally {
            // The connection is taken only after the query string is built, so a failure in
            // parsing the limit reaches this finally with con still null.
            dataMgr.releaseConnection(con);
        }
  
        return (xyparams);
    }	
    
    /**
     * @param fileSystemId
     * @param deviceId
     * @throws SQLException
     */
    private void deleteOldData(String fileSystemId, int deviceId)
            throws SQLException {
        DataManager dm = DataManager.getInstance();
        DataConnection con = dm.getConnection();
        try {
            // Deletes by device and file system value only, whatever table or series name the row
            // was computed from.
            String delQuery = "delete from lr_coeff where DeviceId=" + deviceId
                    + " and "
                    + "FieldValue" + "=\"" + dm.normalizeSQLString( fileSystemId ) + "\"";
            con.executeUpdate(delQuery);
        }
        finally {
            dm.releaseConnection(con);
        }
    }

    /**
     * Method responsible for inserting data into the database.
     *
     * @param collectible The Raw Collectible containing the data.
     *
     * @return always true.
     *
     */
    public boolean insertToDB(Collectible collectible)
    {
        m_Collectible = collectible;
    	if ( m_Collectible != null )
        {
    	    // Tries the NetApp filer agent type first. A null or 0 result falls back to the IBM N
    	    // Series filer agent type.
    	    Integer deviceID = DeviceUtils.getDeviceID( m_IPAddress, NetAppDbConstants.DB_NETAPP_FILER_AGENT_TYPE_ID );
    	    // A value of 0 indicates no device was found - search with the alternate DB entry definition.
    	    if ( deviceID == null || deviceID.intValue() == 0 )
    	    {
               deviceID = DeviceUtils.getDeviceID( m_IPAddress, NetAppDbConstants.DB_IBM_N_SERIES_FILER_AGENT_TYPE_ID );

    	    }
    	    // If neither lookup finds a device, nothing is written; the method still returns true
    	    // below.
    	    if ( deviceID != null && deviceID.intValue() != 0 )
            {
            // List for collectionJobSummary objects.
	        List collectionJobSummaryObjs = getAllDataObjects( CollectionJobsSummaryDO.class );

            if ( collectionJobSummaryObjs != null )
            {
                insertCollectionJobSummaryData( collectionJobSummaryObjs, deviceID );
            }
            else
            {
                m_Logger.error( CLASS_NAME_PREFIX+"Error, collectionJobSummaryObjs was null." );
            }
    	    }
        }
        // Returns true whenever it completes, whether or not anything was written.
        return true;
    }

    /**
     * A method for inserting collection job summary data.
     * 
     * @param collectionJobSummaryObjs
     */
    protected void insertCollectionJobSummaryData(List collectionJobSummaryObjs, Integer deviceID)
    {
        Iterator jobIterator = collectionJobSummaryObjs.iterator();
        
        // One map is reused for every job and cleared before each row, so no fields carry over
        // between jobs.
        Map fieldsMap = new HashMap();
        
        // The try wraps the whole loop, so an exception on one job is logged and skips every job
        // after it.
        try
        {
        while ( jobIterator.hasNext() )
        {
            m_Logger.debug( CLASS_NAME_PREFIX+"Inserting Collection Summary JobData." );

            CollectionJobsSummaryDO jobInfoDO = (CollectionJobsSummaryDO) jobIterator.next();
            
            if ( jobInfoDO != null )
            {
                // Empty the map from the previous data.
                fieldsMap.clear();
                
                fieldsMap.put("deviceId", jobInfoDO.getDeviceId());
                fieldsMap.put("startTime", jobInfoDO.getStartTime());
                fieldsMap.put("endTime", jobInfoDO.getEndTime());
                fieldsMap.put("jobType", jobInfoDO.getJobType());
                fieldsMap.put("moduleType", jobInfoDO.getModuleType());               
                fieldsMap.put("jobStatus", jobInfoDO.getJobStatus());                
                fieldsMap.put("frequency", jobInfoDO.getFrequency());
                
                // Every job row is written through the inherited updateDbReplace under
                // collection_jobs_summary.
                updateDbReplace("collection_jobs_summary", fieldsMap);

                // Deleting the previous collection faults information
                // after the collection is successful
                if(jobInfoDO.getJobStatus().intValue() == 2)
                {
                    // Uses the device ID carried by the job object, parsed from its string form; a
                    // non-numeric value throws and ends the loop through the catch below.
                    deleteRecentCollectionFaults(Integer.parseInt(jobInfoDO.getDeviceId()));
                }
            }
        }
        }catch (Exception e)
        {
            m_Logger.error( CLASS_NAME_PREFIX+" Error inserting Collection Summary JobData", e );
        }
    }
    
    /**
     * Removes all recent_collection_faults rows for the device through the inherited
     * updateDbDelete; any failure is logged and not rethrown.
     */
    protected void deleteRecentCollectionFaults(Integer deviceID)
    {
        Map fieldsMap = new HashMap();
        
        try
        {
            m_Logger.debug( CLASS_NAME_PREFIX+"Inserting Recent collection faults table : deviceID is : "+deviceID );

            fieldsMap.put("deviceId", deviceID);
                        
            updateDbDelete("recent_collection_faults", fieldsMap);
            
        }catch (Exception e)
        {
            m_Logger.error( CLASS_NAME_PREFIX+" Error inserting  Recent collection faults - ", e );
        }
    }
	
}
