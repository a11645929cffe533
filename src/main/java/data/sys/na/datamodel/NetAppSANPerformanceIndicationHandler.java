package data.sys.na.datamodel;

import com.tektools.datamodel.utils.SANPerformanceIndicationHandler;

import org.apache.log4j.Logger;

/**
 * Class which extends the SANPerformanceIndicationHandler which is used to build the summary table data based on the archived data. 
 */
public class NetAppSANPerformanceIndicationHandler extends SANPerformanceIndicationHandler {
	
	/**
	 * This is the default logger for the class, use this for any logging needs.
	 */
	private Logger m_Logger = Logger.getLogger(NetAppSANPerformanceIndicationHandler.class.getName());
	/**
	 * Used for the logger.
	 */
	private String  CN = "NetAppSANPerformanceIndicationHandler";
	/**
	 * Constructor required to create the object. 
	 * @param deviceId
	 * @param indName
	 * @param elementType
	 * @param time
	 */
	public NetAppSANPerformanceIndicationHandler(String deviceId, String indName, String elementType, long time){
		super(deviceId,indName,elementType,time);
	}
	
	/**
	 * Builds the select statement used to fill the summary table.
	 */
	@Override
	public String buildSelectStatement() {
		String logPrefix = CN+"("+getDeviceId()+")"+".buildSelectStatement() ";
		String selectStatement = null;
		
		/* Create a select for the element type to match the table insert. */
		selectStatement = createSelectStatementForNetApp(getElementType());
		
		
		m_Logger.info(logPrefix+" : NetApp select statement -> "+selectStatement);
		
		
		return selectStatement;
	}
	

	/**
	 * Build the SELECT statement for NetApp. Only the LUN element type produces a statement; any other type gives an empty string.
	 * @param elementType
	 * @return the select statement
	 */
	private String createSelectStatementForNetApp(String elementType){
		
		String select = "";
		// Only stats with time at or after now minus 3,600,000 ms are averaged.
		long lastTwentyFourHoursInMs = System.currentTimeMillis() - (1 * 60 * 60 * 1000);

		// A null element type throws NullPointerException here. The literal 8 fills the element
		// type column. The column order and the null placeholders must line up with the summary
		// table's insert columns. Retired devices are excluded by retire=0.
		if (elementType.equals("8")){ // LUN
			select = "SELECT a.deviceId,max(b.time),8,c.dkValue as elementName, " +
					"avg(b.readOpsPerSec) as avgReadIOPerSec, " +
					"avg(b.writeOpsPerSec) as avgWriteIOPerSec,avg(b.totalOpsPerSec) as avgTotalIOPerSec," +
					"null,null,null,null,null,avg(b.writeBytesPerSec) as avgWriteBytesPerSec," +
					"avg(b.readBytesPerSec) as avgReadBytesPerSec,avg(b.writeBytesPerSec + b.readBytesPerSec) as avgTotalBytesPerSec,null,avg(b.averageLatencyMs) as avgLatencyMs " +
					"FROM netapp_lun_stats b INNER JOIN devices a ON b.deviceId=a.deviceId INNER JOIN sys_dk_values c ON b.dkPath=c.dkId AND c.dkTypeId=7 " + 
					"WHERE a.deviceId="+getDeviceId()+" AND a.retire=0 AND b.time >= "+lastTwentyFourHoursInMs+" GROUP BY a.deviceId,c.dkValue";
		}
	
		return select;
	}
}
