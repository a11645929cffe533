/*
 * Holds the string names of database tables and columns, plus a few agent names and agent type
 * identifiers, as compile-time constants in one interface that has no methods. Constants come in
 * groups: a table-name constant followed by its column-name constants, all sharing a prefix such
 * as DB_NETAPP_HOSTPERF_. Many groups pair a detail table with a summary table and add a
 * SummaryUnit column. Every field of an interface is implicitly public, static and final, so a
 * class can implement the interface and use the names unqualified. The compiler copies each value
 * into every class that reads it, so a changed value takes effect there only after those classes
 * are recompiled. Nothing here checks that a table or column exists; each string has to match the
 * schema exactly, letter case included.
 */
package data.sys.na;

/**
 * All of the constants use for DB Interactions
 * Just put all the strings here. No Logic is supposed to go here.
 * 
 *
 */
public interface NetAppDbConstants {
	
	/**
	 * Table name for the iSCSI target adapter group; it starts with ent_ rather than netapp_, so
	 * it cannot be built from the netapp_ pattern most tables below follow. The constants that
	 * follow, down to the port column, list this table's columns.
	 */
	public static final String DB_NA_ISCSI_TARGET_ADAPTER_INFO = "ent_iscsi_target_adapter_info" ;
	
	/**
	 * Each group declares its own DeviceId and Time constants even where the string is the same as
	 * in other groups. Editing this value changes only code that reads this constant, and the
	 * iSCSI statistics, igroup and LUN groups keep their own copies.
	 */
	public static final String DB_NA_ISCSI_TARGET_ADAPTER_INFO_DEVICEID = "DeviceId" ;
	
	public static final String DB_NA_ISCSI_TARGET_ADAPTER_INFO_TIME = "Time" ;
	
	public static final String DB_NA_ISCSI_TARGET_ADAPTER_INFO_ADAPTER_NAME = "adapterName" ;
	
	public static final String DB_NA_ISCSI_TARGET_ADAPTER_INFO_STATE = "state" ;
	
	public static final String DB_NA_ISCSI_TARGET_ADAPTER_INFO_STATUS_MESSAGE = "statusMessage" ;
	
	/**
	 * Portal group id, address and port are stored as three separate columns, so code that needs
	 * an address and port pair reads inetAddress and port independently.
	 */
	public static final String DB_NA_ISCSI_TARGET_ADAPTER_INFO_PORTAL_GROUP_ID = "portalGroupId" ;
	
	public static final String DB_NA_ISCSI_TARGET_ADAPTER_INFO_INETADDRESS = "inetAddress" ;
	
	public static final String DB_NA_ISCSI_TARGET_ADAPTER_INFO_PORT = "port" ;
	
	/**
	 * The DK_ prefix marks the iSCSI performance group, which pairs a detail table with a summary
	 * table. The two names differ only by the sum_ inserted after netapp_: netapp_iscsi_perf_stats
	 * becomes netapp_sum_iscsi_perf_stats.
	 */
	public static final String DK_NA_ISCSI_STATS_TABLE = "netapp_iscsi_perf_stats";
	
	public static final String DK_NA_ISCSI_STATS_SUM_TABLE = "netapp_sum_iscsi_perf_stats";
	
	/**
	 * The group declares one column list next to its two table names, with no separate column
	 * constants under a SUM_TABLE prefix, so any code that reaches the summary table names its
	 * columns through these same strings.
	 */
	public static final String DK_NA_ISCSI_STATS_DEVICEID = "DeviceId";
	
	public static final String DK_NA_ISCSI_STATS_TIME = "Time";
	
	/**
	 * SummaryUnit is spelled with a capital S here and in most groups, but the FCP adapter
	 * statistics and volume info groups further down use summaryUnit, so copy the value from the
	 * group's own constant.
	 */
	public static final String DK_NA_ISCSI_STATS_SUMMARY_UNIT = "SummaryUnit";
	
	public static final String DK_NA_ISCSI_STATS_OPS_PER_SEC = "iscsiOpsPerSec";
	
	public static final String DK_NA_ISCSI_STATS_WRITE_DATA_PER_SEC = "iscsiWriteDataPerSec";
	
	public static final String DK_NA_ISCSI_STATS_READ_DATA_PER_SEC = "iscsiReadDataPerSec";
	
	/**
	 * The latency columns carry no unit in their names, unlike averageLatencyMs in the LUN
	 * statistics group and readLatencyMs in the FCP group, so the unit of these values cannot be
	 * read from the column string.
	 */
	public static final String DK_NA_ISCSI_STATS_READ_LATENCY = "iscsiReadLatency";
	
	public static final String DK_NA_ISCSI_STATS_READ_OPS_PER_SEC = "iscsiReadOpsPerSec";
	
	public static final String DK_NA_ISCSI_STATS_WRITE_OPS_PER_SEC = "iscsiWriteOpsPerSec";
	
	public static final String DK_NA_ISCSI_STATS_WRITE_LATENCY = "iscsiWriteLatency";
	
	/**
	 * The igroup info table is netapp_igroup_info. Its columns run to igroupVsaEnabled, and the
	 * separate initiators table follows with the shorter name netapp_igroup_initiators_info.
	 */
	public static final String DB_NA_IGROUP_INFO_TABLE = "netapp_igroup_info";

	public static final String DB_NA_IGROUP_INFO_DEVICEID = "DeviceId";

	public static final String DB_NA_IGROUP_INFO_TIME = "Time";

	public static final String DB_NA_IGROUP_INFO_IGROUP_NAME = "igroupName";

	public static final String DB_NA_IGROUP_INFO_IGROUP_OS_TYPE = "igroupOsType";

	/**
	 * Throttle reserve and throttle borrow are two separate columns of the igroup info table, each
	 * with its own constant directly below the other.
	 */
	public static final String DB_NA_IGROUP_INFO_IGROUP_THROTTLE_RESERVE = "igroupThrottleReserve";
	
	public static final String DB_NA_IGROUP_INFO_IGROUP_THROTTLE_BORROW = "igroupThrottleBorrow";
	
	public static final String DB_NA_IGROUP_INFO_IGROUP_TYPE = "igroupType";
	
	/**
	 * lunId is the same string as the LUN map group's lunId column, so a text search for it finds
	 * both tables.
	 */
	public static final String DB_NA_IGROUP_INFO_LUN_ID = "lunId";
	
	public static final String DB_NA_IGROUP_INFO_INITIATOR_PORT_GROUP_ID = "initiatorPortGroupId";
	
	/**
	 * initiatorName appears both in the igroup info table and in the igroup initiators table
	 * below, each with its own constant under its own group prefix.
	 */
	public static final String DB_NA_IGROUP_INFO_INITIATOR_NAME = "initiatorName";
	
	public static final String DB_NA_IGROUP_INFO_IGROUP_USE_PARTNER = "igroupUsePartner";
	
	public static final String DB_NA_IGROUP_INFO_IGROUP_VSA_ENABLED = "igroupVsaEnabled";
	
	/**
	 * The initiators table declares four columns: DeviceId and Time, as most tables do, plus
	 * igroupName and initiatorName, which are the same strings the igroup info table uses.
	 */
	public static final String DB_NA_IGROUP_INITIATORS_INFO_TABLE = "netapp_igroup_initiators_info";
	
	public static final String DB_NA_IGROUP_INITIATORS_INFO_DEVICEID = "DeviceId";
	
	public static final String DB_NA_IGROUP_INITIATORS_INFO_TIME = "Time";
	
	public static final String DB_NA_IGROUP_INITIATORS_INFO_IGROUP_NAME = "igroupName";
	
	public static final String DB_NA_IGROUP_INITIATORS_INFO_INITIATOR_NAME = "initiatorName";
	
	/**
	 * The LUN info group uses netapp_lun_info. Its DeviceId and Time values match those of the
	 * iSCSI and igroup groups, but the LUN statistics group further down spells its device column
	 * DeviceID.
	 */
	public static final String DB_NA_LUN_INFO_TABLE = "netapp_lun_info";
	
	public static final String DB_NA_LUN_INFO_DEVICEID = "DeviceId";
	
	public static final String DB_NA_LUN_INFO_TIME = "Time";
	
	public static final String DB_NA_LUN_INFO_PATH = "path";
	
	/**
	 * size and sizeUsed are two columns. Neither string names a unit, so nothing in this group
	 * says whether they hold bytes, blocks or another unit.
	 */
	public static final String DB_NA_LUN_INFO_SIZE = "size" ;
	
	public static final String DB_NA_LUN_INFO_SIZE_USED = "sizeUsed" ;
	
	public static final String DB_NA_LUN_INFO_UUID = "uuid";
	
	/**
	 * space_reserved is the one underscore-separated value in this otherwise camelCase group.
	 * Retyping it as spaceReserved gives a different column name, so read it through the constant.
	 */
	public static final String DB_NA_LUN_INFO_SPACE_RESERVED = "space_reserved";
	
	/**
	 * The string is state, the same value as DB_NA_ISCSI_TARGET_ADAPTER_INFO_STATE and
	 * DB_NETAPP_VOLUME_INFO_VOLUME_STATE, so a search for the column state turns up three groups,
	 * each naming its own table.
	 */
	public static final String DB_NA_LUN_INFO_ONLINE = "state";
	
	public static final String DB_NA_LUN_INFO_READ_ONLY = "readOnly";
	
	public static final String DB_NA_LUN_INFO_IS_MAPPED = "isMapped";
	
	/**
	 * The backing snapshot path and share state columns are held as plain strings here. Nothing in
	 * the interface fixes their format or allowed values.
	 */
	public static final String DB_NA_LUN_INFO_BACKING_SNAPSHOT_PATH = "backingSnapshotPath";
	
	public static final String DB_NA_LUN_INFO_SHARE_STATE = "shareState";
	
	/**
	 * The LUN map table links a LUN path to an igroup name and LUN id through the path, iGroupName
	 * and lunId columns below, alongside the usual device id and time columns.
	 */
	public static final String DB_NA_LUN_MAP_TABLE = "netapp_lun_map";
	
	public static final String DB_NA_LUN_MAP_DEVICEID = "DeviceId";
	
	public static final String DB_NA_LUN_MAP_TIME = "Time";
	
	public static final String DB_NA_LUN_MAP_PATH = "path";
	
	/**
	 * iGroupName has a capital G, unlike igroupName in the two igroup tables above. A query that
	 * joins these tables has to use both spellings exactly as declared.
	 */
	public static final String DB_NA_LUN_MAP_IGROUP_NAME = "iGroupName";
	
	public static final String DB_NA_LUN_MAP_LUN_ID = "lunId";
	
	public static final String DB_NA_LUN_STATS = "netapp_lun_stats" ;
	
	public static final String DB_NA_LUN_STATS_DEVICEID = "DeviceID";
	
	public static final String DB_NA_LUN_STATS_TIME = "Time" ;
	
	public static final String DB_NA_LUN_STATS_PATH = "path" ;
	
	/**
	 * path and dkPath are two distinct columns of the LUN statistics table, and volumeName and
	 * dkvolumeName further down form a second such pair. Neither member of a pair replaces the
	 * other.
	 */
	public static final String DB_NA_LUN_STATS_DKPATH = "dkPath";
	
	public static final String DB_NA_LUN_STATS_OTHER_OPS_PER_SEC = "otherOpsPerSec";
	
	public static final String DB_NA_LUN_STATS_READ_OPS_PER_SEC = "readOpsPerSec";
	
	public static final String DB_NA_LUN_STATS_WRITE_OPS_PER_SEC = "writeOpsPerSec";
	
	public static final String DB_NA_LUN_STATS_TOTAL_OPS_PER_SEC = "totalOpsPerSec";
	
	public static final String DB_NA_LUN_STATS_WRITE_BYTES_PER_SEC = "writeBytesPerSec";
	
	public static final String DB_NA_LUN_STATS_READ_BYTES_PER_SEC = "readBytesPerSec";
	
	/**
	 * The constant is named QUEUE_FULL, but its column string is queueFullPerSec, a rate, like the
	 * other PerSec columns in this group.
	 */
	public static final String DB_NA_LUN_STATS_QUEUE_FULL = "queueFullPerSec";
	
	/**
	 * averageLatencyMs is the only column in this group whose string names a unit, milliseconds.
	 */
	public static final String DB_NA_LUN_STATS_AVERAGE_LATENCY = "averageLatencyMs";
	
	public static final String DB_NA_LUN_STATS_SCSI_PARTNER_BYTES_PER_SEC = "scsiPartnerBytesPerSec";
	
	public static final String DB_NA_LUN_STATS_SCSI_PARTNER_OPS_PER_SEC = "scsiPartnerOpsPerSec";
	
	public static final String DB_NA_LUN_STATS_VOLUME_TYPE = "volumeType";
	
	public static final String DB_NA_LUN_STATS_VOLUME_NAME = "volumeName";
	
	public static final String DB_NA_LUN_STATS_DKVOLUME_NAME = "dkvolumeName";
	
	/**
	 * The LUN summary table is named by appending _sum, giving netapp_lun_stats_sum, whereas the
	 * iSCSI group above inserts sum_ after netapp_. No single rule turns a detail table name into
	 * its summary name.
	 */
	public static final String DB_NA_LUN_STATS_SUM = "netapp_lun_stats_sum" ;
	
	/**
	 * Four column constants are declared for the LUN summary table: SummaryUnit, GmtOffset, Day
	 * and Hour. The iSCSI target summary group near the end of the iSCSI constants declares the
	 * same four strings.
	 */
	public static final String DB_NA_LUN_STATS_SUM_SUMMARY_UNIT = "SummaryUnit" ;
	
	public static final String DB_NA_LUN_STATS_SUM_GMT_OFFSET = "GmtOffset" ;
	
	public static final String DB_NA_LUN_STATS_SUM_DAY = "Day" ;
	
	public static final String DB_NA_LUN_STATS_SUM_HOUR = "Hour" ;
	
	/**
	 * The iSCSI target statistics table also starts with ent_. Its columns fall into cdb, error
	 * and PDU received and transmit families, each value ending in PerSec.
	 */
	public static final String DB_NA_ISCSI_TARGET_STATS = "ent_iscsi_target_statistics" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_DEVICEID = "DeviceId" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_TIME = "Time" ;
	
	/**
	 * cdbDataInBlocksPerSec and cdbDataOutBlocksPerSec count blocks, and cdbTotalBlocksPerSec sits
	 * beside them. Nothing here keeps the total equal to the sum of the two.
	 */
	public static final String DB_NA_ISCSI_TARGET_STATS_CDB_DATA_IN_BLOCKS_PER_SEC = "cdbDataInBlocksPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_CDB_DATA_OUT_BLOCKS_PER_SEC = "cdbDataOutBlocksPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_CDB_ERROR_COUNT_PER_SEC = "cdbErrorCountPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_CDB_SUCCESS_COUNT_PER_SEC = "cdbSuccessCountPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_CDB_TOTAL_BLOCKS_PER_SEC = "cdbTotalBlocksPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_ERROR_DATA_DIGEST_PER_SEC = "errorDataDigestPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_ERROR_FAILED_LOGONS_PER_SEC = "errorFailedLogonsPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_ERROR_FAILED_LOGOUTS_PER_SEC = "errorFailedLogoutsPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_ERROR_FAILED_MGMT_TASKS_PER_SEC = "errorFailedMgmtTasksPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_ERROR_FAILED_TEXT_CMDS_PER_SEC = "errorFailedTextCmdsPerSec" ;
	
	/**
	 * The values for these two discard counters are longer than the constant names:
	 * errorPduDiscardsInvalidHeaderPerSec and errorPduDiscardsOutsideSnWindowPerSec. Take the
	 * string from the constant rather than rebuilding it from the name.
	 */
	public static final String DB_NA_ISCSI_TARGET_STATS_ERROR_INVALID_HEADER_PER_SEC = "errorPduDiscardsInvalidHeaderPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_ERROR_OUTSIDE_SNS_WINDOW_PER_SEC = "errorPduDiscardsOutsideSnWindowPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_ERROR_PROTOCOL_PER_SEC = "errorProtocolPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_ERROR_HDR_DIGEST_PER_SEC = "errorHdrDigestPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_ERROR_TOTAL_PER_SEC = "errorTotalPerSec" ;
	
	/**
	 * The received PDU columns run from here down to receivedUnknownPerSec. Each column string is
	 * written out in full rather than built from the constant name, so read it through its
	 * constant.
	 */
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_RECEIVED_DATA_OUT_REQUESTS_PER_SEC = "receivedDataOutReqestsPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_RECEIVED_LOGIN_REQUESTS_PER_SEC = "receivedLoginRequestsPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_RECEIVED_LOGOUT_REQUESTS_PER_SEC = "receivedLogoutRequestsPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_RECEIVED_NOP_OUT_REQUESTS_PER_SEC = "receivedNopOutRequestsPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_RECEIVED_SCSI_CMDS_PER_SEC = "receivedScsiCmdsPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_RECEIVED_TASK_MGMT_CMDS_PER_SEC = "receivedTaskMgmtCmdsPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_RECEIVED_SNACK_REQUESTS_PER_SEC = "receivedSnackRequestsPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_RECEIVED_TEXT_REQUESTS_PER_SEC = "receivedTextRequestsPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_RECEIVED_TOTAL_PER_SEC = "receivedTotalPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_RECEIVED_UNKNOWN_PER_SEC = "receivedUnknownPerSec" ;
	
	/**
	 * The transmit PDU columns mirror the received ones, from transmitAsyncMessagesPerSec to
	 * transmitTotalResponsesPerSec, and each has its own constant.
	 */
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_TRANSMIT_ASYNC_MESSAGES_PER_SEC = "transmitAsyncMessagesPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_TRANSMIT_DATA_IN_RESPONSES_PER_SEC = "transmitDataInResponsesPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_TRANSMIT_LOGIN_RESPONSES_PER_SEC = "transmitLoginResponsesPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_TRANSMIT_LOGOUT_RESPONSES_PER_SEC = "transmitLogoutResponsesPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_TRANSMIT_NOP_IN_PER_SEC = "transmitNopInPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_TRANSMIT_READY_TO_TRANSMIT_PER_SEC = "transmitReadyToTransmitPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_TRANSMIT_REJECTS_PER_SEC = "transmitRejectsPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_TRANSMIT_SCSI_RESPONSES_PER_SEC = "transmitScsiResponsesPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_TRANSMIT_SCSI_TASK_MGMT_RESPONSES_PER_SEC = "transmitScsiTaskMgmtResponsesPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_TRANSMIT_TEXT_RESPONSES_PER_SEC = "transmitTextResponsesPerSec" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_PDU_TRANSMIT_TOTAL_RESPONSES_PER_SEC = "transmitTotalResponsesPerSec" ;
	
	/**
	 * The iSCSI target summary table appends _sum to the detail table name,
	 * ent_iscsi_target_statistics becoming ent_iscsi_target_statistics_sum, the same suffix form
	 * the LUN summary table uses.
	 */
	public static final String DB_NA_ISCSI_TARGET_STATS_SUM = "ent_iscsi_target_statistics_sum" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_SUM_SUMMARY_UNIT = "SummaryUnit" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_SUM_GMT_OFFSET = "GmtOffset" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_SUM_DAY = "Day" ;
	
	public static final String DB_NA_ISCSI_TARGET_STATS_SUM_HOUR = "Hour" ;
	
    /**
     * Agent names are display strings containing spaces, such as NetApp SAN and IBM N Series SAN.
     * Any exact string match against them has to include the spaces and letter case as written.
     */
    public static final String DB_NETAPP_AGENT_NAME               		= "NetApp" ;
	
	public static final String DB_NETAPP_SAN_AGENT_NAME               	= "NetApp SAN" ;

	public static final String DB_IBM_SAN_AGENT_NAME               		= "IBM N Series SAN";

	public static final String DB_IBM_N_SERIES_AGENT_NAME = "IBM System Storage N Series";

	/**
	 * Agent type identifiers are declared as String, not int, so a numeric type id has to be
	 * converted before comparing. The String "401" does not equal the Integer 401 under equals.
	 */
	public static final String DB_NETAPP_FILER_AGENT_TYPE_ID                        = "401" ;

	public static final String DB_IBM_N_SERIES_FILER_AGENT_TYPE_ID = "405";

	public static final String DB_NETAPP_OPERATIONS_MANAGER_ID                       = "407" ;

	public static final String DB_IBM_OPERATIONS_MANAGER_ID                         = "408" ;
	 
	 /**
	  * The devices table uses the plain name devices with no netapp_ prefix. Its columns continue
	  * down to DeviceCreationTime.
	  */
	 public static final String DB_NA_DEVICE_TABLE       				 = "devices" ;

	 public static final String DB_NA_DEVICE_TABLE_RETIRE         		 = "retire" ;

	 public static final String DB_NA_DEVICE_TABLE_IPADDRESS             = "DeviceIPAddress" ;

	 public static final String DB_NA_DEVICE_TABLE_HOSTNAME          	 = "DeviceHostName" ;

	 /**
	  * HostOsName and HostOs, declared a few lines apart, are two distinct columns of the devices
	  * table.
	  */
	 public static final String DB_NA_DEVICE_TABLE_OS_NAME               = "HostOsName" ;

	 public static final String DB_NA_DEVICE_TABLE_LASTCOLLECTTIME       = "LastCollectTime" ;

	 /**
	  * RMAgentPort and SNMPPort are separate port columns. ReadCommunityString below is a further
	  * column of the same devices table.
	  */
	 public static final String DB_NA_DEVICE_TABLE_RMAGENTPORT           = "RMAgentPort" ;

	 public static final String DB_NA_DEVICE_TABLE_SNMPPORT              = "SNMPPort" ;

	 public static final String DB_NA_DEVICE_TABLE_COMMUNITY_STRING      = "ReadCommunityString" ;

	 public static final String DB_NA_DEVICE_TABLE_ACTIVE      			= "Active" ;

	 public static final String DB_NA_DEVICE_TABLE_POLLFLAG      		= "PollFlag" ;

	 public static final String DB_NA_DEVICE_TABLE_PARENT_DEVICEID      	= "parentDeviceId" ;
	 
	 /**
	  * The devices table's id column is deviceId with a lower-case d, unlike the DeviceId value
	  * used by the iSCSI, igroup and LUN info tables above.
	  */
	 public static final String DB_NA_DEVICE_TABLE_DEVICEID      	 = "deviceId" ;
	  
	 public static final String DB_NA_DEVICE_TABLE_OS      	 	 = "HostOs" ;
	 
	 public static final String DB_NA_DEVICE_TABLE_PARAMETERS    = "parameters" ;

	 public static final String DB_NA_DEVICE_TABLE_DEVICE_CREATION_TIME      = "DeviceCreationTime" ;

	 /**
	  * nas_storagepath_usage stores sizes in kilobytes, as UsedKBytes and TotalKBytes show, while
	  * ent_host_disk_usage_current below uses FreeMB, TotalMB and UsedMB. Combining the two needs
	  * a factor of 1024: 2048 KBytes is 2 MB.
	  */
	 public static final String DB_NA_NAS_STORAGEPATH_TABLE            = "nas_storagepath_usage" ; 
	 
	 public static final String DB_NA_NAS_STORAGEPATH_TABLE_DEVICEID          = "DeviceId" ;
	    
	 public static final String DB_NA_NAS_STORAGEPATH_TABLE_NAME              = "Name" ;
	    
	 public static final String DB_NA_NAS_STORAGEPATH_TABLE_TIME              = "Time" ;
	    
	 public static final String DB_NA_NAS_STORAGEPATH_TABLE_USEDKBYTES        = "UsedKBytes" ;
	    
	 public static final String DB_NA_NAS_STORAGEPATH_TABLE_TOTALKBYTES       = "TotalKBytes" ;
	    
	 public static final String DB_NA_NAS_STORAGEPATH_TABLE_MAXFILESPOSSIBLE  = "MaxFilesPossible" ;
	    
	 public static final String DB_NA_NAS_STORAGEPATH_TABLE_MAXFILESUSED      = "MaxFilesUsed" ;
	    
	 public static final String DB_NA_NAS_STORAGEPATH_TABLE_MOUNTEDON         = "MountedOn" ;
	    
	 /**
	  * SpType starts with a capital S here, while the host disk usage table's column further down
	  * is spType with a lower-case s.
	  */
	 public static final String DB_NA_NAS_STORAGEPATH_TABLE_SPTYPE         = "SpType" ;
	 
	 /**
	  * The table name device_to_hostidentity is declared twice, here and under
	  * DB_DEVICE_TO_HOSTIDENTITY below. Here the id column is DeviceId, while the other
	  * declaration spells it DeviceID.
	  */
	 public static final String DB_NA_DEVICE_TO_HOSTIDENTITY              = "device_to_hostidentity" ;
	    
	 public static final String DB_NA_DEVICE_TO_HOSTIDENTITY_DEVICEID       = "DeviceId" ;
	    
	 /**
	  * The constant name ends in IPADDRESS, but the column string is HostIdentity, the same value
	  * as DB_DEVICE_TO_HOSTIDENTITY_HOSTIDENTITY.
	  */
	 public static final String DB_NA_DEVICE_TO_HOSTIDENTITY_IPADDRESS      = "HostIdentity" ;
	    
	 /**
	  * The host disk usage table has the ent_ prefix. Its column strings mix cases: Time and
	  * DeviceId are capitalised, os and spType are not.
	  */
	 public static final String DB_ENT_HOST_DISK_USAGE_CURRENT  = "ent_host_disk_usage_current" ;
	    
	 public static final String DB_ENT_HOST_DISK_USAGE_CURRENT_TIME  = "Time" ;
	 
	 public static final String DB_ENT_HOST_DISK_USAGE_CURRENT_DEVICEID  = "DeviceId" ;
	    
	 public static final String DB_ENT_HOST_DISK_USAGE_CURRENT_OS  = "os" ;
		    
	 public static final String DB_ENT_HOST_DISK_USAGE_CURRENT_FILESYSTEMID  = "FileSystemId" ;
	    
	 public static final String DB_ENT_HOST_DISK_USAGE_CURRENT_FREEMB  = "FreeMB" ;
	    
	 public static final String DB_ENT_HOST_DISK_USAGE_CURRENT_TOTALMB  = "TotalMB" ;
	    
	 public static final String DB_ENT_HOST_DISK_USAGE_CURRENT_USEDMB  = "UsedMB" ;
	    
	 public static final String DB_ENT_HOST_DISK_USAGE_CURRENT_SPTYPE  = "spType" ;
	    
	 /**
	  * The volumes to aggregates table uses lower-case deviceId and time. Taking DeviceId or Time
	  * from another group would give a different column string.
	  */
	 public static final String DB_NETAPP_VOLUMES_TO_AGGREGATES_CURRENT_TABLE  =    "netapp_volumes_to_aggregates_current" ;
	 
	 public static final String DB_NETAPP_VOLUMES_TO_AGGREGATES_CURRENT_DEVICEID  = "deviceId" ;
		
	 public static final String DB_NETAPP_VOLUMES_TO_AGGREGATES_CURRENT_TIME =   "time" ;
	    
	 public static final String DB_NETAPP_VOLUMES_TO_AGGREGATES_CURRENT_FILESYSTEMID =  "FileSystemId" ;
	    
	 public static final String DB_NETAPP_VOLUMES_TO_AGGREGATES_CURRENT_AGGREGATENAME =  "aggregateName" ;
	    
	 public static final String DB_NETAPP_VOLUMES_TO_AGGREGATES_CURRENT_VOLUMESTATE =  "volumeState" ;
	    
	 public static final String DB_NETAPP_VOLUMES_TO_AGGREGATES_CURRENT_VOLUMETYPE  =  "volumeType" ;
	 
	 /**
	  * These constants are declared public final static rather than public static final. For
	  * interface fields both orders mean the same thing, since the modifiers are implied anyway.
	  */
	 public final static String DB_NA_ENABLED_QUOTA_VOLUME_TABLE = "netapp_enabled_quota_vols"; 
	    
	 /**
	  * The quota volume table names the volume StateName and its status StateStat, so the volume
	  * name is read from the column StateName.
	  */
	 public final static String DB_NA_ENABLED_QUOTA_VOLUME_NAME = "StateName"; 
	    
	 public final static String DB_NA_ENABLED_QUOTA_VOLUME_STATUS = "StateStat"; 

	 public final static String DB_NA_ENABLED_QUOTA_VOLUME_DEVICEID = "DeviceId";

	 public final static String DB_NA_ENABLED_QUOTA_VOLUME_TIME = "Time";
	    
	 /**
	  * The RAID table holds one disk's details per set of columns: disk name, status, sizes,
	  * volume, group, RAID type, number, port, secondary disk, shelf, bay, disk type and rpm.
	  */
	 public static final String DB_NETAPP_RAID_TABLE =      "netapp_raid" ;
	    
	 public static final String DB_NETAPP_RAID_DEVICEID =   "DeviceId" ;
	    
	 public static final String DB_NETAPP_RAID_TIME =       "Time" ;

	 public static final String DB_NETAPP_RAID_DISK_NAME =  "DiskName" ;
	    
	 public static final String DB_NETAPP_RAID_STATUS  =    "Status" ;
	    
	 /**
	  * UsedMB and TotalMB are in megabytes, and UsedBlocks is a separate column between them whose
	  * string gives no block size.
	  */
	 public static final String DB_NETAPP_RAID_USEDMB   =   "UsedMB" ;
	    
	 public static final String DB_NETAPP_RAID_USED_BLOCKS=   "UsedBlocks" ;
	    
	 public static final String DB_NETAPP_RAID_TOTALMB  =   "TotalMB" ;
	    
	 public static final String DB_NETAPP_RAID_VOLUME_NAME= "VolumeName" ;
	    
	 public static final String DB_NETAPP_RAID_GROUP    =   "GroupName" ;
	    
	 public static final String DB_NETAPP_RAID_TYPE     =   "RaidType" ;
	    
	 public static final String DB_NETAPP_RAID_DISK_NUMBER = "DiskNumber" ;
	    
	 public static final String DB_NETAPP_RAID_DISK_PORT   = "DiskPort" ;
	    
	 /**
	  * SecondaryDiskName and SecondaryDiskPort sit beside DiskName and DiskPort. The constant for
	  * the port is named SECONDARY_PORT_NAME, but its value is SecondaryDiskPort.
	  */
	 public static final String DB_NETAPP_RAID_SECONDARY_DISK_NAME = "SecondaryDiskName" ;
	    
	 public static final String DB_NETAPP_RAID_SECONDARY_PORT_NAME = "SecondaryDiskPort" ;
	    
	 /**
	  * shelf, bay, diskType and rpm are lower-case or camelCase, while the RAID columns above are
	  * capitalised. Use the exact strings declared.
	  */
	 public static final String DB_NETAPP_RAID_SHELF    =   "shelf" ;
	    
	 public static final String DB_NETAPP_RAID_BAY      =   "bay" ;
	    
	 public static final String DB_NETAPP_RAID_DISK_TYPE=   "diskType" ;

	 public static final String DB_NETAPP_RAID_RPM      =   "rpm" ;
	 
	 /**
	  * The asset group declares its DeviceId and Time columns before its table name. Order inside
	  * an interface has no effect, since constants are looked up by name.
	  */
	 public static final String DB_NETAPP_ASSET_DEVICEID  =    "DeviceId" ;

	 public static final String DB_NETAPP_ASSET_TIME    =      "Time" ;

	 public static final String DB_NETAPP_ASSET_TABLE   =      "netapp_asset";

	 public static final String DB_NETAPP_ASSET_PRODUCT_TYPE = "ProductType";

	 public static final String DB_NETAPP_ASSET_PRODUCT_VERSION = "ProductVersion";

	 public static final String DB_NETAPP_ASSET_PRODUCT_ID  =  "ProductID";

	 public static final String DB_NETAPP_ASSET_PRODUCT_VENDOR = "ProductVendor";

	 public static final String DB_NETAPP_ASSET_PRODUCT_MODEL   = "ProductModel";

	 public static final String DB_NETAPP_ASSET_PRODUCT_SERIAL_NUMBER   = "ProductSerialNumber";

	 public static final String DB_NETAPP_ASSET_CPUCOUNT  =    "CPUCount";

	 /**
	  * The licensing and CIFS settings are separate columns, from NFSIsLicensed and CIFSIsLicensed
	  * through CIFSMaxFiles, each with its own constant.
	  */
	 public static final String DB_NETAPP_ASSET_NFS_IS_LICENSED = "NFSIsLicensed";

	 public static final String DB_NETAPP_ASSET_CIFS_IS_LICENSED= "CIFSIsLicensed";

	 public static final String DB_NETAPP_ASSET_CIFS_IS_ENABLED = "CIFSIsEnabled";

	 public static final String DB_NETAPP_ASSET_CIFS_HOST_NAME =  "CIFSHostname";
	 
	 public static final String DB_NETAPP_ASSET_CIFS_ALT_NAME =  "CIFSAltNames";

	 public static final String DB_NETAPP_ASSET_CIFS_PRESERVECASE =  "CIFSPreserveCase";

	 public static final String DB_NETAPP_ASSET_CIFS_MAXCONNECTIONS =  "CIFSMaxConnections";

	 public static final String DB_NETAPP_ASSET_CIFS_SYMLINK_ENABLED =  "CIFSSymlinkEnabled";

	 public static final String DB_NETAPP_ASSET_CIFS_SYMLINK_CYCLEPROT_ENABLED =  "CIFSSymlinkCycleProtEnabled";

	 public static final String DB_NETAPP_ASSET_CIFS_DOMAINJOINED = "CIFSDomainJoined";

	 public static final String DB_NETAPP_ASSET_CIFS_DOMAINNAME=   "CIFSDomainName";

	 public static final String DB_NETAPP_ASSET_CIFS_WGNAME    =   "CIFSWGName";

	 public static final String DB_NETAPP_ASSET_CIFS_DCNAME   =   "CIFSDCName";

	 public static final String DB_NETAPP_ASSET_CIFS_WINS_ENABLED = "CIFSIsWinsEnabled";

	 public static final String DB_NETAPP_ASSET_CIFS_WINSSERVERS  = "CIFSWinsServers";

	 public static final String DB_NETAPP_ASSET_CIFS_SECURITYMODEL= "CIFSSecurityModel";

	 public static final String DB_NETAPP_ASSET_CIFS_PCGERNERICUSER= "CIFSPCGenericUser";

	 public static final String DB_NETAPP_ASSET_CIFS_OPLOCKS_ENABLED ="CIFSOplocksEnabled";

	 public static final String DB_NETAPP_ASSET_CIFS_LEVEL2OPLOCKSENABLED = "CIFSLevel2OplocksEnabled";

	 public static final String DB_NETAPP_ASSET_CIFS_MAXTREES=     "CIFSMaxTrees";

	 public static final String DB_NETAPP_ASSET_CIFS_MAXSHARES=   "CIFSMaxShares";

	 public static final String DB_NETAPP_ASSET_CIFS_MAXFILES =    "CIFSMaxFiles";

	 /**
	  * snapmirrorOn and snapmirrorEnabled are two columns of the asset table, neither an alias for
	  * the other.
	  */
	 public static final String DB_NETAPP_ASSET_SNAPMIRROR_ON =    "snapmirrorOn";
	 
	 public static final String DB_NETAPP_ASSET_SNAPMIRROR_ENABLED =    "snapmirrorEnabled";

	 public static final String DB_NETAPP_ASSET_NDMP_ON     =   "NDMPOn";

	 public static final String DB_NETAPP_ASSET_CF_SETTINGS =   "CFSettings";

	 public static final String DB_NETAPP_ASSET_CF_PARTNER_NAME = "CFPartnerName";

	 public static final String DB_NETAPP_ASSET_CIFS_LOGIN_ENABLED =  "CIFSIsLoginEnabled";
	    
	 public static final String DB_NETAPP_ASSET_VFILER_LICENSED =  "vfilerIsLicensed";
	    
	 public static final String DB_NETAPP_ASSET_VFILER_COUNT =  "vfilerCount";
	    
	 /**
	  * The asset column sv_On has a capital O, whereas the SnapVault statistics column near the
	  * end is sv_on in lower case.
	  */
	 public static final String DB_NETAPP_ASSET_SV_ON   =  "sv_On";
	    
	 /**
	  * The time zone is held in three columns, timeZone, timeZoneUTC and timeZoneDisplayName, each
	  * with its own constant.
	  */
	 public static final String DB_NETAPP_ASSET_TIMEZONE   =  "timeZone";
	    
	 public static final String DB_NETAPP_ASSET_TIMEZONE_UTC   =  "timeZoneUTC";
	    
	 public static final String DB_NETAPP_ASSET_TIMEZONE_DISPLAYNAME   =  "timeZoneDisplayName";
	 
	 public static final String DB_NETAPP_ASSET_ISCSI_NODE_NAME = "iSCSINodeName";
		
	 /**
	  * This is the second constant for the table device_to_hostidentity. Its id column is
	  * DeviceID, while DB_NA_DEVICE_TO_HOSTIDENTITY_DEVICEID gives DeviceId.
	  */
	 public static final String DB_DEVICE_TO_HOSTIDENTITY              = "device_to_hostidentity" ;
		    
	 public static final String DB_DEVICE_TO_HOSTIDENTITY_DEVICEID       = "DeviceID" ;
	    
	 public static final String DB_DEVICE_TO_HOSTIDENTITY_HOSTIDENTITY      = "HostIdentity" ;
	 
	 /**
	  * The host performance group pairs netapp_host_perf with netapp_sum_host_perf. Its per-second
	  * constants, named PER_SEC, map to column strings ending in PS; for example,
	  * DB_NETAPP_HOSTPERF_NFSOPS_PER_SEC gives NFSOpsPS.
	  */
	 public static final String DB_NETAPP_HOSTPERF_DEVICEID =  "DeviceId" ;

	 public static final String DB_NETAPP_HOSTPERF_TIME =      "Time" ;
	    
	 public static final String DB_NETAPP_HOSTPERF_SUMMARY_UNIT =       "SummaryUnit" ;

	 public static final String DB_NETAPP_HOSTPERF_TABLE=      "netapp_host_perf";
	    
	 public static final String DB_NETAPP_HOSTPERF_SUM_TABLE=      "netapp_sum_host_perf";

	 public static final String DB_NETAPP_HOSTPERF_CPUBUSY_PERCENT = "CPUBusyPercent";

	 public static final String DB_NETAPP_HOSTPERF_CPUIDLE_PERCENT = "CPUIdlePercent";

	 public static final String DB_NETAPP_HOSTPERF_NFSOPS_PER_SEC =  "NFSOpsPS";

	 public static final String DB_NETAPP_HOSTPERF_CIFSOPS_PER_SEC =  "CIFSOpsPS";

	 public static final String DB_NETAPP_HOSTPERF_HTTPOPS_PER_SEC =  "HttpOpsPS";

	 /**
	  * The disk read and write column strings name kilobytes, DiskReadKBytesPS and
	  * DiskWriteKBytesPS, while the tape columns below name bytes, TapeReadBytesPS and
	  * TapeWriteBytesPS. The column string, not the constant name, tells which unit the schema
	  * uses.
	  */
	 public static final String DB_NETAPP_HOSTPERF_DISKREAD_BYTES_PER_SEC = "DiskReadKBytesPS";

	 public static final String DB_NETAPP_HOSTPERF_DISKWRITE_BYTES_PER_SEC = "DiskWriteKBytesPS";
	    
	 public static final String DB_NETAPP_HOSTPERF_TAPEREAD_BYTES_PER_SEC =  "TapeReadBytesPS";

	 public static final String DB_NETAPP_HOSTPERF_TAPEWRITE_BYTES_PER_SEC = "TapeWriteBytesPS";

	 public static final String DB_NETAPP_HOSTPERF_CACHE_AGE =                "CacheAge";
	  
	 public static final String DB_NETAPP_HOSTPERF_CORRECTED_MACHINE_CHECKS = "CorrectedMachineChecks";
	    
	 /**
	  * GlobalStatus and GlobalStatusMessages are two separate columns of the host performance
	  * table.
	  */
	 public static final String DB_NETAPP_HOSTPERF_GLOBAL_STATUS =             "GlobalStatus";
	    
	 public static final String DB_NETAPP_HOSTPERF_GLOBAL_STATUS_MESSAGES =    "GlobalStatusMessages";

	 /**
	  * DiskTotalCount, DiskActiveCount and DiskSpareCount are three separate count columns, and
	  * nothing in this interface ties their values together.
	  */
	 public static final String DB_NETAPP_HOSTPERF_DISK_TOTAL_COUNT =           "DiskTotalCount";
	    
	 public static final String DB_NETAPP_HOSTPERF_DISK_ACTIVE_COUNT =          "DiskActiveCount";
	    
	 public static final String DB_NETAPP_HOSTPERF_DISK_SPARE_COUNT =           "DiskSpareCount";
	    
	 public static final String DB_NETAPP_HOSTPERF_FREE_MEMORY =          		 "freeMemory";
	 
	 public static final String DB_NETAPP_HOSTPERF_FCP_OPS_PS =          		 "fcpOpsPS";
	    
	 public static final String DB_NETAPP_HOSTPERF_FCP_WRITE_BYTES_PER_SEC =     "fcpWriteBytesPS";

	 public static final String DB_NETAPP_HOSTPERF_FCP_READ_BYTES_PER_SEC =      "fcpReadBytesPS";
	 
	 /**
	  * The iSCSI columns of this table end in Ps with a lower-case s, such as iscsiOpsPs, unlike
	  * the PS ending of the columns above.
	  */
	 public static final String DB_NETAPP_HOSTPERF_ISCSI_OPS_PER_SEC =      	 "iscsiOpsPs";
	 
	 public static final String DB_NETAPP_HOSTPERF_ISCSI_WRITE_BYTES_PER_SEC =   "iscsiWriteBytesPs";
	    
	 public static final String DB_NETAPP_HOSTPERF_ISCSI_READ_BYTES_PER_SEC =    "iscsiReadBytesPs";

	 /**
	  * The network performance group pairs netapp_net_perf with netapp_sum_net_perf and keys its
	  * columns by InterfaceId besides DeviceId and Time.
	  */
	 public static final String DB_NETAPP_NET_PERF_DEVICEID =  "DeviceId" ;

	 public static final String DB_NETAPP_NET_PERF_TIME =      "Time" ;
	  
	 public static final String DB_NETAPP_NET_PERF_SUMMARY_UNIT =      "SummaryUnit" ;

	 public static final String DB_NETAPP_NET_PERF_TABLE=      "netapp_net_perf";

	 public static final String DB_NETAPP_NET_PERF_SUM_TABLE=      "netapp_sum_net_perf";

	 public static final String DB_NETAPP_NET_PERF_INTERFACE_ID =   "InterfaceId";

	 public static final String DB_NETAPP_NET_PERF_COLLISIONS_PS =    "CollisionsPS";

	 /**
	  * RecvPacketsPS is the value for a constant named RECV_PACKET_PS, so the plural appears only
	  * in the column string.
	  */
	 public static final String DB_NETAPP_NET_PERF_RECV_PACKET_PS=    "RecvPacketsPS";

	 public static final String DB_NETAPP_NET_PERF_SEND_PACKET_PS=    "SendPacketsPS";

	 public static final String DB_NETAPP_NET_PERF_RECV_DATA_PS =   "RecvDataPS";

	 public static final String DB_NETAPP_NET_PERF_SEND_DATA_PS =   "SendDataPS";

	 public static final String DB_NETAPP_NET_PERF_RECV_ERROR_PS=    "RecvErrorsPS";

	 public static final String DB_NETAPP_NET_PERF_SEND_ERROR_PS=    "SendErrorsPS";

	 public static final String DB_NETAPP_NET_PERF_RECV_MCASTS_PS=   "RecvMCastsPS";

	 public static final String DB_NETAPP_NET_PERF_SEND_MCASTS_PS=   "SendMCastsPS";

	 public static final String DB_NETAPP_NET_PERF_RECV_DROP_PACKETS_PS=  "RecvDropPacketsPS";

	 /**
	  * The filer statistics group pairs netapp_filer_stats with netapp_sum_filer_stats. Its
	  * columns fall into RPC, NFS, RC and CIFS families.
	  */
	 public static final String DB_NETAPP_FILER_STATS_DEVICEID =      "DeviceId" ;

	 public static final String DB_NETAPP_FILER_STATS_TIME =          "Time" ;
	  
	 public static final String DB_NETAPP_FILER_STATS_SUMMARY_UNIT =      "SummaryUnit" ;

	 public static final String DB_NETAPP_FILER_STATS_TABLE    =      "netapp_filer_stats";
	    
	 public static final String DB_NETAPP_FILER_STATS_SUM_TABLE    =      "netapp_sum_filer_stats";

	 public static final String DB_NETAPP_FILER_STATS_RPC_CALLS_PER_SEC    = "RPCCallsPS";

	 public static final String DB_NETAPP_FILER_STATS_RPC_BADCALLS_PER_SEC = "RPCBadCallsPS";

	 public static final String DB_NETAPP_FILER_STATS_RPC_NULL_RECVD_PER_SEC = "RPCNullRecvsPS";

	 public static final String DB_NETAPP_FILER_STATS_RPC_SERVER_XDR_CALLS_PER_SEC = "RPCServXDRCallsPS";

	 public static final String DB_NETAPP_FILER_STATS_RPC_BAD_LENS_PER_SEC =  "RPCBadLensPS";

	 public static final String DB_NETAPP_FILER_STATS_NFS_CALLS_PER_SEC=  "NFSCallsPS";
	    
	 public static final String DB_NETAPP_FILER_STATS_NFS_SERVER_BADCALLS_PER_SEC = "NFSServBadCallsPS";

	 public static final String DB_NETAPP_FILER_STATS_RC_IN_PROGRESSHITS_PER_SEC = "RCInProgressHitsPS";

	 /**
	  * The constant RC_DELAY_HITS has no PER_SEC suffix, yet its column string RCDelayHitsPS ends
	  * in PS like its neighbours.
	  */
	 public static final String DB_NETAPP_FILER_STATS_RC_DELAY_HITS = "RCDelayHitsPS";

	 public static final String DB_NETAPP_FILER_STATS_RC_MISSES_PER_SEC = "RCMissesPS";

	 public static final String DB_NETAPP_FILER_STATS_RC_NONIDEM_DONE_HITS_PER_SEC = "RcNonIdemDoneHitsPS";

	 public static final String DB_NETAPP_FILER_STATS_RC_NONIDEM_NOTDONE_HITS_PER_SEC = "RcNonIdemNotDoneHitsPS";

	 /**
	  * CIFSConnectedUsers through CIFSNumOpenDirs carry no PS suffix, unlike the CIFS columns from
	  * CIFSTotalOpsPS onward, which end in PS.
	  */
	 public static final String DB_NETAPP_FILER_STATS_CIFS_CONNECTED_USERS = "CIFSConnectedUsers";
		  
	 public static final String DB_NETAPP_FILER_STATS_CIFS_NUM_TREES = "CIFSNumTrees";
		  
	 public static final String DB_NETAPP_FILER_STATS_CIFS_NUM_SHARES =  "CIFSNumShares";
		  
	 public static final String DB_NETAPP_FILER_STATS_CIFS_NUM_SESSIONS = "CIFSNumSessions";
	    
	 public static final String DB_NETAPP_FILER_STATS_CIFS_NUM_OPEN_FILES = "CIFSNumOpenFiles";
	    
	 public static final String DB_NETAPP_FILER_STATS_CIFS_NUM_OPEN_DIRS = "CIFSNumOpenDirs";

	 public static final String DB_NETAPP_FILER_STATS_CIFS_TOTAL_OPS_PER_SEC = "CIFSTotalOpsPS";

	 public static final String DB_NETAPP_FILER_STATS_CIFS_READ_PER_SEC = "CIFSReadsPS";
	    
	 public static final String DB_NETAPP_FILER_STATS_CIFS_WRITE_OPS_PER_SEC = "CIFSWritesPS";
	    
	 public static final String DB_NETAPP_FILER_STATS_CIFS_LOCKS_OPS_PER_SEC = "CIFSLocksPS";
	    
	 public static final String DB_NETAPP_FILER_STATS_CIFS_OPEN_OPS_PER_SEC = "CIFSOpensPS";
	    
	 public static final String DB_NETAPP_FILER_STATS_CIFS_DIR_OPS_PER_SEC = "CIFSDirOpsPS";
		  
	 public static final String DB_NETAPP_FILER_STATS_CIFS_OTHERS_OPS_PER_SEC = "CIFSOthersPS";

	 /**
	  * The NDMP group pairs netapp_ndmp with netapp_sum_ndmp. Its value columns use underscore
	  * style, such as ndmp_on and ndmp_backup_succ_diff.
	  */
	 public static final String DB_NETAPP_NDMP_DEVICEID =  "DeviceId" ;

	 public static final String DB_NETAPP_NDMP_TIME =      "Time" ;
	    
	 public static final String DB_NETAPP_NDMP_SUMMARY_UNIT =      "SummaryUnit" ;

	 public static final String DB_NETAPP_NDMP_TABLE=      "netapp_ndmp";
	    
	 public static final String DB_NETAPP_NDMP_SUM_TABLE=      "netapp_sum_ndmp";

	 public static final String DB_NETAPP_NDMP_ON = "ndmp_on";
	   
	 public static final String DB_NETAPP_NDMP_BACKUP_SUCCESS_DIFF = "ndmp_backup_succ_diff";
	    
	 public static final String DB_NETAPP_NDMP_BACKUP_FAILURE_DIFF = "ndmp_backup_fail_diff";
	   
	 public static final String DB_NETAPP_NDMP_RESTORE_SUCCESS_DIFF = "ndmp_restore_succ_diff";
	    
	 public static final String DB_NETAPP_NDMP_RESTORE_FAILURE_DIFF = "ndmp_restore_fail_diff";

	 /**
	  * The CIFS counter group pairs netapp_cifs with netapp_sum_cifs. Most of its value columns
	  * end in _diff, with cifs_max_nfsbk_waiter_count and cifs_clear_text_password as the
	  * exceptions.
	  */
	 public static final String DB_NETAPP_CIFS_DEVICEID =   "DeviceId" ;

	 public static final String DB_NETAPP_CIFS_TABLE=      "netapp_cifs";
	    
	 public static final String DB_NETAPP_SUM_CIFS_TABLE=      "netapp_sum_cifs";

	 public static final String DB_NETAPP_CIFS_TIME =      "Time" ;
	    
	 public static final String DB_NETAPP_CIFS_SUMMARY_UNIT =      "SummaryUnit" ;
	  
	 public static final String DB_NETAPP_CIFS_CANCEL_LOCKS_DIFF = "cifs_cancel_locks_diff";

	 public static final String DB_NETAPP_CIFS_WAIT_LOCKS_DIFF =   "cifs_wait_locks_diff";

	 public static final String DB_NETAPP_CIFS_COPY_TO_ALIGNS_DIFF = "cifs_copy_to_aligns_diff";

	 public static final String DB_NETAPP_CIFS_ALIGNED_SMALLS_DIFF =  "cifs_aligned_smalls_diff";
	    
	 public static final String DB_NETAPP_CIFS_ALIGNED_LARGES_DIFF =  "cifs_aligned_larges_diff";
	    
	 public static final String DB_NETAPP_CIFS_ALIGNED_SMALL_RELS_DIFF =  "cifs_aligned_small_rels_diff";
	    
	 public static final String DB_NETAPP_CIFS_ALIGNED_LARGE_RELS_DIFF =  "cifs_aligned_large_rels_diff";

	 public static final String DB_NETAPP_CIFS_MBUF_WAITS_DIFF =    "cifs_mbuf_waits_diff";

	 public static final String DB_NETAPP_CIFS_NBT_WAITS_DIFF =     "cifs_nbt_waits_diff";

	 /**
	  * The constant is named CWA_WAITS_DIFF, but the value cifs_cwawaits_diff runs cwa and waits
	  * together.
	  */
	 public static final String DB_NETAPP_CIFS_CWA_WAITS_DIFF =     "cifs_cwawaits_diff";

	 public static final String DB_NETAPP_CIFS_MULTIPLE_VCS_DIFF = "cifs_multiple_vcs_diff";

	 public static final String DB_NETAPP_CIFS_PDCU_PCALLS_DIFF = "cifs_pdc_upcalls_diff";

	 public static final String DB_NETAPP_CIFS_QUEUED_WRITE_RAWS_DIFF = "cifs_qwrite_raws_diff";

	 public static final String DB_NETAPP_CIFS_NBT_DISCONNECTS_DIFF =  "cifs_nbt_disconnects_diff";

	 public static final String DB_NETAPP_CIFS_SMB_DISCONNECTS_DIFF = "cifs_smb_disconnects_diff";

	 public static final String DB_NETAPP_CIFS_DUP_DISCONNECTS_DIFF = "cifs_dup_disconnects_diff";

	 public static final String DB_NETAPP_CIFS_OPLK_BATCH_TO_L2S_DIFF = "cifs_oplk_batch_tol2s_diff";

	 public static final String DB_NETAPP_CIFS_OPLK_BATCH_TO_NONES_DIFF="cifs_oplk_batch_tonones_diff";

	 public static final String DB_NETAPP_CIFS_OPLK_L2TO_NONES_DIFF = "cifs_oplk_l2to_nones_diff";

	 public static final String DB_NETAPP_CIFS_OPLK_NO_BREAK_ACKS_DIFF = "cifs_oplk_nobreak_acks_diff";

	 public static final String DB_NETAPP_CIFS_OPLK_IGNORED_ACKS_DIFF = "cifs_oplk_ignored_acks_diff";

	 public static final String DB_NETAPP_CIFS_OPLK_MULTIWAITERS_DIFF = "cifs_oplk_multi_waiters_diff";

	 public static final String DB_NETAPP_CIFS_OPLK_WAITER_TIMED_OUTS_DIFF = "cifs_oplk_waiter_timedouts_diff";

	 public static final String DB_NETAPP_CIFS_OPLK_DELAYED_BREAKS_DIFF = "cifs_oplk_delayed_breaks_diff";

	 public static final String DB_NETAPP_CIFS_OPLK_EARLY_NFS_DIFF = "cifs_oplk_early_nfss_diff";

	 public static final String DB_NETAPP_CIFS_OPLK_NFS_WAITEDS_DIFF = "cifs_oplk_nfs_waiteds_diff";

	 public static final String DB_NETAPP_CIFS_MAX_NFSBK_WAITER_COUNT = "cifs_max_nfsbk_waiter_count";

	 public static final String DB_NETAPP_CIFS_SHARING_ERROR_RETRIES_DIFF = "cifs_sharing_error_retries_diff";

	 public static final String DB_NETAPP_CIFS_CLEAR_TEXT_PASSWORD = "cifs_clear_text_password";

	 /**
	  * The CIFS statistics group is a separate pair of tables, netapp_cifs_stats and
	  * netapp_sum_cifs_stats, with just two value columns, cifs_ops_ps and cifs_latency_ps.
	  */
	 public static final String DB_NETAPP_CIFS_STATS_DEVICEID =   "DeviceId" ;

	 public static final String DB_NETAPP_CIFS_STATS_TABLE=      "netapp_cifs_stats";
	    
	 public static final String DB_NETAPP_SUM_CIFS_STATS_TABLE=      "netapp_sum_cifs_stats";

	 public static final String DB_NETAPP_CIFS_STATS_TIME =      "Time" ;
	   
	 public static final String DB_NETAPP_CIFS_STATS_SUMMARY_UNIT =      "SummaryUnit" ;

	 public static final String DB_NETAPP_CIFS_STATS_OPS_PS = "cifs_ops_ps";

	 public static final String DB_NETAPP_CIFS_STATS_LATENCY_PS = "cifs_latency_ps";

	 /**
	  * The NFS statistics summary table appends _sum, giving netapp_nfs_stats_sum, while the CIFS
	  * statistics group above inserts sum_ after netapp_.
	  */
	 public static final String DB_NETAPP_NFS_STATS_DEVICEID =   "DeviceId" ;

	 public static final String DB_NETAPP_NFS_STATS_TABLE=      "netapp_nfs_stats";
	    
	 public static final String DB_NETAPP_SUM_NFS_STATS_TABLE=      "netapp_nfs_stats_sum";

	 public static final String DB_NETAPP_NFS_STATS_TIME =      "Time" ;
	   
	 public static final String DB_NETAPP_NFS_STATS_SUMMARY_UNIT =      "SummaryUnit" ;

	 /**
	  * Version 3 columns spell nfsv3 in lower case, and version 4 columns spell nfsV4 with a
	  * capital V, except nfsv4AvgLatency.
	  */
	 public static final String DB_NETAPP_NFS_STATS_V3_OPS_PS = "nfsv3OpsPS";

	 public static final String DB_NETAPP_NFS_STATS_V3_AVG_OP_LATENCY = "nfsv3AvgOpLatency";

	 public static final String DB_NETAPP_NFS_STATS_V3_READ_OPS_PS = "nfsv3ReadOpsPS";

	 public static final String DB_NETAPP_NFS_STATS_V3_WRITE_OPS_PS = "nfsv3WriteOpsPS";

	 public static final String DB_NETAPP_NFS_STATS_V3_READ_LATENCY = "nfsv3ReadLatency";

	 public static final String DB_NETAPP_NFS_STATS_V3_WRITE_LATENCY = "nfsv3WriteLatency";
	    
	 public static final String DB_NETAPP_NFS_STATS_V4_AVG_LATENCY = "nfsv4AvgLatency";

	 public static final String DB_NETAPP_NFS_STATS_V4_CALLS_PS = "nfsV4CallsPS";

	 public static final String DB_NETAPP_NFS_STATS_V4_COMPOUND_CALLS = "nfsV4CompoundCallsPS";

	 public static final String DB_NETAPP_NFS_STATS_V4_OPS_PS = "nfsV4OpsPS";

	 public static final String DB_NETAPP_NFS_STATS_V4_READ_OPS_PS = "nfsV4ReadOpsPS";

	 public static final String DB_NETAPP_NFS_STATS_V4_WRITE_OPS_PS = "nfsV4WriteOpsPS";

	 /**
	  * The FCP statistics group keys rows by DeviceId, Time and adapter. Its summary table
	  * constant is declared further down, after the partner columns.
	  */
	 public static final String DB_NETAPP_FCP_STATS_DEVICEID =   "DeviceId" ;

	 public static final String DB_NETAPP_FCP_STATS_TABLE=      "netapp_fcp_stats";
	    
	 public static final String DB_NETAPP_FCP_STATS_TIME =      "Time" ;
	    
	 public static final String DB_NETAPP_FCP_STATS_ADAPTER =      "adapter" ;
	    
	 /**
	  * queue_depth is underscore style here, while the FCP adapter statistics group further down
	  * names its column queueDepth.
	  */
	 public static final String DB_NETAPP_FCP_STATS_QUEUE_DEPTH=      "queue_depth" ;

	 public static final String DB_NETAPP_FCP_STATS_OPS_PER_SEC = "fcpOpsPerSec";

	 public static final String DB_NETAPP_FCP_STATS_READ_OPS_PER_SEC = "readOpsPerSec";

	 public static final String DB_NETAPP_FCP_STATS_WRITE_OPS_PER_SEC = "writeOpsPerSec";

	 public static final String DB_NETAPP_FCP_STATS_READ_BYTES_PER_SEC = "readBytesPerSec";

	 public static final String DB_NETAPP_FCP_STATS_WRITE_BYTES_PER_SEC = "writeBytesPerSec";

	 public static final String DB_NETAPP_FCP_STATS_READ_LATENCY_MS = "readLatencyMs";

	 public static final String DB_NETAPP_FCP_STATS_WRITE_LATENCY_MS = "writeLatencyMs";

	 /**
	  * The partner read and write ops and latency columns are separate from the local
	  * readOpsPerSec and readLatencyMs columns above. readOpsPerSec and writeOpsPerSec are also
	  * the strings the LUN statistics group uses.
	  */
	 public static final String DB_NETAPP_FCP_STATS_PARTNER_READ_OPS_PER_SEC = "partnerReadOpsPerSec";

	 public static final String DB_NETAPP_FCP_STATS_PARTNER_WRITE_OPS_PER_SEC = "partnerWriteOpsPerSec";

	 public static final String DB_NETAPP_FCP_STATS_PARTNER_READ_LATENCY_MS = "partnerReadLatencyMs";

	 public static final String DB_NETAPP_FCP_STATS_PARTNER_WRITE_LATENCY_MS = "partnerWriteLatencyMs";
	    
	 public static final String DB_NETAPP_SUM_FCP_STATS_TABLE=      "netapp_sum_fcp_stats";
	    
	 public static final String DB_NETAPP_FCP_STATS_SUMMARY_UNIT =      "SummaryUnit" ;
	    
	 /**
	  * The FCP adapter statistics group names its device column fkDeviceId and uses lower-case
	  * time, so neither DeviceId nor Time from another group matches it.
	  */
	 public static final String DB_NETAPP_FCP_ADAPTER_STATS_DEVICEID =   "fkDeviceId" ;

	 public static final String DB_NETAPP_FCP_ADAPTER_STATS_TABLE=      "netapp_fcp_adapater_stats";
	    
	 public static final String DB_NETAPP_FCP_ADAPTER_STATS_TIME =      "time" ;
	    
	 public static final String DB_NETAPP_FCP_ADAPTER_STATS_ADAPTER =      "adapter" ;
	    
	 public static final String DB_NETAPP_FCP_ADAPTER_STATS_ADAPTERRESETS = "adapterResets";

	 public static final String DB_NETAPP_FCP_ADAPTER_STATS_FRAME_OVERRUNS = "frameOverRuns";

	 public static final String DB_NETAPP_FCP_ADAPTER_STATS_FRAME_UNDERRUNS = "frameUnderRuns";

	 public static final String DB_NETAPP_FCP_ADAPTER_STATS_INITIATORSCONNECTED = "initiatorsConnected";

	 public static final String DB_NETAPP_FCP_ADAPTER_STATS_LINKBREAKS = "linkBreaks";

	 public static final String DB_NETAPP_FCP_ADAPTER_STATS_LIPRESETS = "lipResets";

	 public static final String DB_NETAPP_FCP_ADAPTER_STATS_ISCSIREQUESTSDROPPED = "iscsiRequestsDropped";

	 public static final String DB_NETAPP_FCP_ADAPTER_STATS_SPURIOUS_INTERRUPTS = "spuriousInterrupts";

	 public static final String DB_NETAPP_FCP_ADAPTER_STATS_TOTALLOGINS = "totalLogins";

	 public static final String DB_NETAPP_FCP_ADAPTER_STATS_TOTALLOGOUTS = "totalLogouts";

	 public static final String DB_NETAPP_FCP_ADAPTER_STATS_QUEUEDEPTH = "queueDepth";
	    
	 public static final String DB_NETAPP_SUM_FCP_ADAPTER_STATS_TABLE=      "netapp_sum_fcp_adapater_stats";
	    
	 /**
	  * summaryUnit starts with a lower-case s in this group, unlike SummaryUnit in most others.
	  */
	 public static final String DB_NETAPP_FCP_ADAPTER_STATS_SUMMARY_UNIT =      "summaryUnit" ;

	 /**
	  * The SnapMirror statistics group pairs netapp_snap_mirror with netapp_sum_snap_mirror. Its
	  * column values use the sm_ prefix.
	  */
	 public static final String DB_NETAPP_SNAPMIRROR_STATS_DEVICEID = "DeviceId";
	    
	 public static final String DB_NETAPP_SUM_SNAPMIRROR_STATS_TABLE = "netapp_sum_snap_mirror"; 

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_TABLE = "netapp_snap_mirror"; 

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_TIME =        "Time";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_SUMMARY_UNIT = "SummaryUnit";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_ON =  "sm_On";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_ACTIVE_RESTORE_COUNT =  "sm_active_restore_count";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_SCHEDULED_RESTORE_COUNT =  "sm_sch_restore_count";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_BACKUP_NUMBER =  "sm_backup_number";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_BACKUP_SUCCESSES_DIFF =  "sm_backup_successes_diff";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_RESTORE_SUCCESSES_DIFF =  "sm_restore_successes_diff";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_BACKUP_ABORTS_DIFF =  "sm_backup_aborts_diff";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_RESTORE_RESTART_ABORT_DIFF =  "sm_restore_restart_aborts_diff";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_RESTORE_WAIT_ABORTS_DIFF =  "sm_restore_wait_aborts_diff";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_BYTES_WRITTEN_PER_SEC =  "sm_bytes_written_persec";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_BYTES_READ_PER_SEC =  "sm_bytes_read_persec";

	 /**
	  * sm_active_dst_number and sm_active_src_number are plain counts, while the filer total
	  * columns below end in _diff.
	  */
	 public static final String DB_NETAPP_SNAPMIRROR_STATS_ACTIVE_DST_NUMBER =  "sm_active_dst_number";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_ACTIVE_SRC_NUMBER =  "sm_active_src_number";
	    
	 public static final String DB_NETAPP_SNAPMIRROR_STATS_FILER_TOTAL_DST_SUCCESSES_DIFF =  "sm_filer_tot_dst_succ_diff";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_FILER_TOTAL_SRC_SUCCESSES_DIFF =  "sm_filer_tot_src_succ_diff";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_FILER_TOTAL_SRC_FAILURES_DIFF =  "sm_filer_tot_src_fail_diff";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_FILER_TOTAL_DST_FAILURES_DIFF =  "sm_filer_tot_dst_fail_diff";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_FILER_TOTAL_DST_DEFERMENTS_DIFF =  "sm_filer_tot_dst_def_diff";

	 public static final String DB_NETAPP_SNAPMIRROR_STATS_IS_LICENSED =  "sm_is_licensed";	
	    
	 /**
	  * The SnapMirror status group pairs netapp_snap_mirror_status with
	  * netapp_sum_snap_mirror_status. Filer and path columns come in plain and dk-prefixed forms,
	  * such as srcFiler and dksrcFiler.
	  */
	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_DEVICEID = "DeviceId";
	    
	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_TABLE = "netapp_snap_mirror_status"; 
	   
	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_SUM_TABLE = "netapp_sum_snap_mirror_status"; 

	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_SUMMARY_UNIT = "SummaryUnit";

	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_TIME = "Time"; 

	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_SOURCE_FILER = "srcFiler"; 
	    
	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_DESTINATION_FILER = "destFiler"; 
	  
	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_DKSOURCE_FILER = "dksrcFiler"; 
	    
	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_DKDESTINATION_FILER = "dkdestFiler";

	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_SOURCE = "sms_src";

	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_DESTINATION = "sms_dst";

	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_DKSOURCE = "dksms_src";
	    
	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_DKDESTINATION = "dksms_dst";

	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_LAG = "sms_lag";

	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_TOTAL_TRANSFER = "sms_total_transfer";

	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_BASE_SNAPSHOT = "sms_base_snapshot";

	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_STATE = "sms_state";

	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_STATUS = "sms_status";

	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_ERROR = "sms_error";

	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_LAST_TRANSFER_DURATION = "sms_last_trans_dur";

	 /**
	  * The column string sms_last_trans_mb names megabytes, while the SnapVault status group's
	  * matching column, sv_last_trans_kb, names kilobytes. A size compared across the two needs a
	  * factor of 1024.
	  */
	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_LAST_TRANSFER_SIZE = "sms_last_trans_mb";

	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_LAST_TRANSFER_TYPE = "sms_last_trans_type";

	 public static final String DB_NETAPP_SNAPMIRROR_STATUS_TRANSFER_RATE = "sms_transfer_rate";
	 
	 /**
	  * preferredLag and lagDelay use camelCase, unlike the sms_ columns above, so they follow a
	  * different naming scheme from the rest of the SnapMirror status group.
	  */
	 public static final String DB_NETAPP_SNAPMIRROR_PREFERRED_LAG = "preferredLag";
	 
	 public static final String DB_NETAPP_SNAPMIRROR_LAGDELAY = "lagDelay";
	 
	 /**
	  * The NAS shares table uses the plain name nas_shares with a lower-case deviceId. Its columns
	  * cover address, share name, path, host, type and a selected column.
	  */
	 public static final String DB_NETAPP_NAS_SHARES_TABLE = "nas_shares";
	    
	 public static final String DB_NETAPP_NAS_SHARES_DEVICEID = "deviceId";
	    
	 public static final String DB_NETAPP_NAS_SHARES_IP_ADDRESS = "ipAddress";
	    
	 public static final String DB_NETAPP_NAS_SHARES_NAME = "shareName";
	    
	 public static final String DB_NETAPP_NAS_SHARES_PATH = "sharePath";
	    
	 public static final String DB_NETAPP_NAS_SHARES_HOST_NAME = "hostName";
	    
	 public static final String DB_NETAPP_NAS_SHARES_TYPE = "shareType";
	    
	 public static final String DB_NETAPP_NAS_SHARES_SELECTED = "selected";
	    
	 /**
	  * The volume options table stores each option as an option_name and option_value pair keyed
	  * by deviceId, Time and volume, so adding an option adds values, not a column constant.
	  */
	 public static final String DB_NETAPP_VOLUME_OPTIONS_TABLE = "netapp_volume_options" ; 
	    
	 public static final String DB_NETAPP_VOLUME_OPTIONS_DEVICEID = "deviceId" ; 
	    
	 public static final String DB_NETAPP_VOLUME_OPTIONS_TIME = "Time" ; 
	    
	 public static final String DB_NETAPP_VOLUME_OPTIONS_VOLUME = "volume" ; 

	 public static final String DB_NETAPP_VOLUME_OPTIONS_NAME    = "option_name";

	 public static final String DB_NETAPP_VOLUME_OPTIONS_VALUE     = "option_value";
	 
	 /**
	  * The SnapVault status group pairs netapp_snap_vault_status with
	  * netapp_sum_snap_vault_status. Its values use the sv_ prefix, with dk-prefixed path and
	  * system columns declared at the end of the group.
	  */
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_DEVICEID = "DeviceId";
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_TABLE = "netapp_snap_vault_status"; 
	   
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_SUM_TABLE = "netapp_sum_snap_vault_status"; 

	 public static final String DB_NETAPP_SNAPVAULT_STATUS_TIME = "Time"; 
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_SUMMARY_UNIT = "SummaryUnit"; 
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_SOURCE_PATH = "sv_src_path"; 

	 public static final String DB_NETAPP_SNAPVAULT_STATUS_SOURCE_SYSTEM = "sv_src_system"; 

	 public static final String DB_NETAPP_SNAPVAULT_STATUS_DESTINATION_PATH = "sv_dst_path"; 
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_DESTINATION_SYSTEM = "sv_dst_system"; 
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_LAG = "sv_lag"; 
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_TOTAL_TRANSFER = "sv_total_transfer"; 
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_BASE_SNAPSHOT = "sv_base_snapshot"; 
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_STATE = "sv_state"; 
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_STATUS = "sv_status";
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_ERROR = "sv_error";
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_LAST_TRANSFER_DURATION = "sv_last_trans_dur";
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_LAST_TRANSFER_SIZE = "sv_last_trans_kb";
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_LAST_TRANSFER_TYPE = "sv_last_trans_type";
	    
	 /**
	  * The column string is sv_kb_trans_per_sec, which names kilobytes per second, the same unit
	  * family as sv_last_trans_kb above.
	  */
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_TRANSFER_RATE_MB_PER_SEC = "sv_kb_trans_per_sec";
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_TYPE = "sv_type";
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_DKDESTINATION_PATH = "dksv_dst_path" ; 
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_DKDESTINATION_SYSTEM = "dksv_dst_system" ; 
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_DKSOURCE_PATH = "dksv_src_path" ; 
	 
	 public static final String DB_NETAPP_SNAPVAULT_STATUS_DKSOURCE_SYSTEM = "dksv_src_system" ; 
	    
	 /**
	  * The SnapVault schedule table stores retention count, schedule name, volume, days of week,
	  * hours of day and type.
	  */
	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_DEVICEID = "DeviceId" ; 

	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_TABLE = "netapp_snap_vault_sched"; 

	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_TIME = "Time"; 

	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_RETENTION_COUNT = "sv_retention_count"; 

	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_SCHEDULE_NAME = "sv_sched_schedule"; 

	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_VOLUME_NAME = "sv_sched_volume"; 
	    
	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_DAYS_OF_WEEK = "sv_days_of_week"; 

	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_HOURS_OF_DAY = "sv_hours_of_day"; 

	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_TYPE = "sv_sched_type"; 

	 /**
	  * The schedule status table shares the column strings sv_sched_schedule, sv_sched_volume and
	  * sv_sched_type with the schedule table above, so those columns can be matched between the
	  * two by the same string.
	  */
	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_STATUS_DEVICEID = "DeviceId" ; 

	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_STATUS_TABLE = "netapp_snap_vault_sched_status"; 
	 
	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_STATUS_TIME = "Time"; 
	    
	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_STATUS_SNAPSHOT = "sv_sched_snapshot"; 
	   
	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_STATUS_SCHEDULE_NAME = "sv_sched_schedule"; 
	    
	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_STATUS_VOLUME_NAME = "sv_sched_volume"; 

	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_STATUS = "sv_sched_status";

	 public static final String DB_NETAPP_SNAPVAULT_SCHEDULE_STATUS_TYPE = "sv_sched_type";
	    
	 /**
	  * The SnapMirror schedule table names its device column fkDeviceId. Its filer columns
	  * srcFiler and destFiler are the same strings the SnapMirror status table uses.
	  */
	 public static final String DB_NETAPP_SNAPMIRROR_SCHEDULE_STATUS_DEVICEID = "fkDeviceId" ;  
	    
	 public static final String DB_NETAPP_SNAPMIRROR_SCHEDULE_STATUS_TIME = "Time" ;
	    
	 public static final String DB_NETAPP_SNAPMIRROR_SCHEDULE_STATUS_TABLE = "netapp_snapmirror_schedule_info" ; 
	    
	 public static final String DB_NETAPP_SNAPMIRROR_SCHEDULE_SOURCE_LOCATION = "srcLocation" ;
	    
	 public static final String DB_NETAPP_SNAPMIRROR_SCHEDULE_DESTINATION_LOCATION = "destLocation" ;
	    
	 /**
	  * The schedule is held in four separate columns, minutes, hours, daysOfMonth and daysOfWeek.
	  * Nothing here fixes the format of the values stored in them.
	  */
	 public static final String DB_NETAPP_SNAPMIRROR_SCHEDULE_MINUTES = "minutes" ;
	    
	 public static final String DB_NETAPP_SNAPMIRROR_SCHEDULE_HOURS = "hours" ;

	 public static final String DB_NETAPP_SNAPMIRROR_SCHEDULE_DAYS_OF_MONTH = "daysOfMonth" ;

	 public static final String DB_NETAPP_SNAPMIRROR_SCHEDULE_DAYS_OF_WEEK = "daysOfWeek" ;

	 public static final String DB_NETAPP_SNAPMIRROR_SCHEDULE_MAX_TRANSFER_RATE = "maxTransferRate" ;

	 public static final String DB_NETAPP_SNAPMIRROR_SCHEDULE_SOURCE_FILER = "srcFiler" ;
	    
	 public static final String DB_NETAPP_SNAPMIRROR_SCHEDULE_DESTINATION_FILER = "destFiler" ;
	 
	 /**
	  * The snapshot schedule table counts snapshots per day, week, hour and minute, and lists
	  * hours_list and minutes_list as separate columns.
	  */
	 public static final String DB_NETAPP_SNAPSHOT_SCHEDULE_CONFIG_DEVICEID = "DeviceId" ;  

	 public static final String DB_NETAPP_SNAPSHOT_SCHEDULE_CONFIG_TABLE = "netapp_snapshot_schedule" ;  

	 public static final String DB_NETAPP_SNAPSHOT_SCHEDULE_CONFIG_TIME = "Time" ;  

	 public static final String DB_NETAPP_SNAPSHOT_SCHEDULE_CONFIG_VOLUME_NAME = "volume_name" ;  

	 public static final String DB_NETAPP_SNAPSHOT_SCHEDULE_CONFIG_NUMBER_PER_DAY = "number_per_day" ;  

	 public static final String DB_NETAPP_SNAPSHOT_SCHEDULE_CONFIG_NUMBER_PER_WEEK = "number_per_week" ;  

	 public static final String DB_NETAPP_SNAPSHOT_SCHEDULE_CONFIG_NUMBER_PER_HOUR = "number_per_hour" ;  

	 public static final String DB_NETAPP_SNAPSHOT_SCHEDULE_CONFIG_NUMBER_PER_MINUTE = "number_per_minute" ;  
	    
	 public static final String DB_NETAPP_SNAPSHOT_SCHEDULE_CONFIG_BYTES_AVAILABLE = "bytes_available" ;  

	 public static final String DB_NETAPP_SNAPSHOT_SCHEDULE_CONFIG_COUNT = "count" ;  

	 public static final String DB_NETAPP_SNAPSHOT_SCHEDULE_CONFIG_HOURS_LIST = "hours_list" ;  

	 public static final String DB_NETAPP_SNAPSHOT_SCHEDULE_CONFIG_MINUTES_LIST = "minutes_list" ;  

	 /**
	  * The reserve is held in three forms: volume_reserved, percent_volume_reserved and
	  * size_in_bytes_reserved. Nothing in this interface keeps them consistent.
	  */
	 public static final String DB_NETAPP_SNAPSHOT_SCHEDULE_CONFIG_VOLUME_RESERVED = "volume_reserved" ;  

	 public static final String DB_NETAPP_SNAPSHOT_SCHEDULE_CONFIG_PERCENT_VOLUME_RESERVED = "percent_volume_reserved" ;
	    
	 public static final String DB_NETAPP_SNAPSHOT_SCHEDULE_CONFIG_SIZE_IN_BYTES_RESERVED = "size_in_bytes_reserved" ;
	 
	 /**
	  * The snapshot configuration table is netapp_snapshot_config. Its index column is
	  * snapShotIndex with a capital S in Shot.
	  */
	 public static final String DB_NETAPP_SNAPSHOT_CONFIG_DEVICEID    = "DeviceId" ;  

	 public static final String DB_NETAPP_SNAPSHOT_CONFIG_TABLE   = "netapp_snapshot_config" ;  

	 public static final String DB_NETAPP_SNAPSHOT_CONFIG_TIME    = "Time" ;  

	 public static final String DB_NETAPP_SNAPSHOT_CONFIG_VOLUME_NAME  = "volume_name" ;  

	 public static final String DB_NETAPP_SNAPSHOT_CONFIG_NAME      	  = "name" ;  

	 public static final String DB_NETAPP_SNAPSHOT_CONFIG_INDEX    = "snapShotIndex" ;
	    
	 public static final String DB_NETAPP_SNAPSHOT_CONFIG_SIZE_IN_BYTES =  "size_in_bytes" ;
	    
	 public static final String DB_NETAPP_SNAPSHOT_CONFIG_BUSY =  "busy" ;
	    
	 public static final String DB_NETAPP_SNAPSHOT_CONFIG_CUMULATIVE_SIZE_IN_BYTES =  "cumulative_size_in_bytes" ;
	    
	 public static final String DB_NETAPP_SNAPSHOT_CONFIG_DEPENDENCY =  "dependency" ;
	    
	 /**
	  * last_accessed_in_ms names milliseconds, while the size columns size_in_bytes and
	  * cumulative_size_in_bytes name bytes.
	  */
	 public static final String DB_NETAPP_SNAPSHOT_CONFIG_LAST_ACCESSED_IN_MS =  "last_accessed_in_ms" ;

	 /**
	  * totalMB and usedMB are the same strings the volume info group uses near the end of the
	  * interface, both in megabytes.
	  */
	 public static final String DB_NETAPP_SNAPSHOT_CONFIG_VOL_TOTALMB   =   "totalMB" ;

	 public static final String DB_NETAPP_SNAPSHOT_CONFIG_VOL_USEDMB    =   "usedMB" ;
	    
	 /**
	  * The SnapVault statistics group uses lower-case deviceId and pairs netapp_snap_vault with
	  * netapp_sum_snap_vault.
	  */
	 public static final String DB_NETAPP_SNAPVAULT_STATS_DEVICEID =      "deviceId" ;

	 public static final String DB_NETAPP_SNAPVAULT_STATS_TABLE=      "netapp_snap_vault";
	  
	 public static final String DB_NETAPP_SNAPVAULT_STATS_SUMMARY_UNIT =      "SummaryUnit" ;
	    
	 public static final String DB_NETAPP_SNAPVAULT_STATS_SUM_TABLE=      "netapp_sum_snap_vault";

	 public static final String DB_NETAPP_SNAPVAULT_STATS_TIME =      "Time" ;

	 public static final String DB_NETAPP_SNAPVAULT_STATS_ON = "sv_on";

	 public static final String DB_NETAPP_SNAPVAULT_STATS_ACTIVE_DESTINATION_NUMBER = "sv_sys_act_dst_num";

	 public static final String DB_NETAPP_SNAPVAULT_STATS_ACTIVE_SOURCE_NUMBER = "sv_sys_act_src_num";

	 public static final String DB_NETAPP_SNAPVAULT_STATS_PRIMARY_SUCCESSES_DIFF = "sv_sys_tot_pri_succ_diff";

	 public static final String DB_NETAPP_SNAPVAULT_STATS_SECONDARY_SUCCESSES_DIFF = "sv_sys_tot_sec_succ_diff";

	 public static final String DB_NETAPP_SNAPVAULT_STATS_PRIMARY_FAILURES_DIFF = "sv_sys_tot_pri_fail_diff";

	 public static final String DB_NETAPP_SNAPVAULT_STATS_SECONDARY_FAILURES_DIFF = "sv_sys_tot_sec_fail_diff";

	 public static final String DB_NETAPP_SNAPVAULT_STATS_SECONDARY_DEFERRED_DIFF = "sv_sys_tot_sec_def_diff";

	 /**
	  * The primary and secondary licence flags are two columns, sv_pri_is_licensed and
	  * sv_sec_is_licensed.
	  */
	 public static final String DB_NETAPP_SNAPVAULT_STATS_PRIMARY_LICENSE = "sv_pri_is_licensed";

	 public static final String DB_NETAPP_SNAPVAULT_STATS_SECONDARY_LICENSE = "sv_sec_is_licensed";

	 /**
	  * The aggregate performance group pairs netapp_aggr_perf with netapp_sum_aggr_perf. Each
	  * counter comes as a total column and a per-second column, such as totalTransfers and
	  * totalTransfersPS.
	  */
	 public static final String DB_NETAPP_AGGR_PERF_TABLE       =   "netapp_aggr_perf" ;

	 public static final String DB_NETAPP_AGGR_PERF_SUM_TABLE   =   "netapp_sum_aggr_perf" ;

	 public static final String DB_NETAPP_AGGR_PERF_SUMMARY_UNIT =  "SummaryUnit";
	    
	 public static final String DB_NETAPP_AGGR_PERF_TIME      =     "Time";

	 public static final String DB_NETAPP_AGGR_PERF_NAME     =      "aggregateName" ;

	 public static final String DB_NETAPP_AGGR_PERF_TOTALTRANSFERS =    "totalTransfers";

	 public static final String DB_NETAPP_AGGR_PERF_TOTALTRANSFERS_PER_SEC =   "totalTransfersPS";

	 public static final String DB_NETAPP_AGGR_PERF_READS =   "totalReads";

	 public static final String DB_NETAPP_AGGR_PERF_READS_PER_SEC =   "totalReadsPS";

	 /**
	  * The write columns are userWrites and userWritesPS. The disk performance group further down
	  * uses the same two strings.
	  */
	 public static final String DB_NETAPP_AGGR_PERF_WRITES =   "userWrites";

	 public static final String DB_NETAPP_AGGR_PERF_WRITES_PER_SEC =   "userWritesPS";

	 public static final String DB_NETAPP_AGGR_PERF_LATENCY =    "avgLatency";

	 public static final String DB_NETAPP_AGGR_PERF_READLATENCY =   "avgReadLatency";

	 public static final String DB_NETAPP_AGGR_PERF_WRITELATENCY =     "avgWriteLatency";
	 
	 /**
	  * The volume performance group keys rows by volumeName. Its latency column strings
	  * avgLatency, avgReadLatency and avgWriteLatency are the same as in the aggregate group.
	  */
	 public static final String DB_NETAPP_VOLUME_PERF_TABLE       =   "netapp_volume_perf" ;

	 public static final String DB_NETAPP_VOLUME_PERF_SUM_TABLE   =   "netapp_sum_volume_perf" ;
	    
	 public static final String DB_NETAPP_VOLUME_PERF_SUMMARY_UNIT =  "SummaryUnit";

	 public static final String DB_NETAPP_VOLUME_PERF_TIME      =     "Time";

	 public static final String DB_NETAPP_VOLUME_PERF_NAME     =      "volumeName" ;

	 public static final String DB_NETAPP_VOLUME_PERF_TOTALOPS =    "totalOps";

	 public static final String DB_NETAPP_VOLUME_PERF_TOTALOPS_PER_SEC =   "totalOpsPS";

	 public static final String DB_NETAPP_VOLUME_PERF_READOPS =   "readOps";

	 public static final String DB_NETAPP_VOLUME_PERF_READOPS_PER_SEC =   "readOpsPS";

	 public static final String DB_NETAPP_VOLUME_PERF_WRITEOPS =   "writeOps";

	 public static final String DB_NETAPP_VOLUME_PERF_WRITEOPS_PER_SEC =   "writeOpsPS";

	 public static final String DB_NETAPP_VOLUME_PERF_LATENCY =    "avgLatency";

	 public static final String DB_NETAPP_VOLUME_PERF_READLATENCY =   "avgReadLatency";

	 public static final String DB_NETAPP_VOLUME_PERF_WRITELATENCY =     "avgWriteLatency";

	 public static final String DB_NETAPP_VOLUME_PERF_TOTALDATA = "totalData";

	 public static final String DB_NETAPP_VOLUME_PERF_TOTALDATA_PER_SEC = "totalDataPS";

	 public static final String DB_NETAPP_VOLUME_PERF_READDATA = "readData";

	 public static final String DB_NETAPP_VOLUME_PERF_READDATA_PER_SEC = "readDataPS";

	 public static final String DB_NETAPP_VOLUME_PERF_WRITEDATA = "writeData";

	 public static final String DB_NETAPP_VOLUME_PERF_WRITEDATA_PER_SEC = "writeDataPS";

	 /**
	  * The disk performance group declares its own DeviceId. Its write latency column is
	  * userWriteLatency, unlike the avgWriteLatency of the aggregate and volume groups.
	  */
	 public static final String DB_NETAPP_DISK_PERF_DEVICEID =  "DeviceId" ;

	 public static final String DB_NETAPP_DISK_PERF_TABLE   =   "netapp_disk_perf" ;

	 public static final String DB_NETAPP_DISK_PERF_SUM_TABLE =   "netapp_sum_disk_perf" ;
	    
	 public static final String DB_NETAPP_DISK_PERF_SUMMARY_UNIT =  "SummaryUnit";
	    
	 public static final String DB_NETAPP_DISK_PERF_TIME       =      "Time";

	 public static final String DB_NETAPP_DISK_PERF_NAME       =      "diskName" ;

	 public static final String DB_NETAPP_DISK_PERF_TOTALTRANSFERS =     "totalTransfers";

	 public static final String DB_NETAPP_DISK_PERF_TOTALTRANSFERS_PER_SEC =  "totalTransfersPS";

	 public static final String DB_NETAPP_DISK_PERF_READOPS =         "readOps";

	 public static final String DB_NETAPP_DISK_PERF_READOPS_PER_SEC =      "readOpsPS";

	 public static final String DB_NETAPP_DISK_PERF_WRITES =          "userWrites";

	 public static final String DB_NETAPP_DISK_PERF_WRITES_PER_SEC =       "userWritesPS";

	 public static final String DB_NETAPP_DISK_PERF_LATENCY    =      "avgLatency";

	 public static final String DB_NETAPP_DISK_PERF_READLATENCY =     "avgReadLatency";

	 public static final String DB_NETAPP_DISK_PERF_WRITELATENCY =    "userWriteLatency";

	 public static final String DB_NETAPP_DISK_PERF_TOTALDATA = "totalData";

	 public static final String DB_NETAPP_DISK_PERF_TOTALDATA_PER_SEC = "totalDataPS";

	 public static final String DB_NETAPP_DISK_PERF_READDATA = "readData";

	 public static final String DB_NETAPP_DISK_PERF_READDATA_PER_SEC = "readDataPS";

	 /**
	  * Disk writes are also recorded in blocks, as userWriteBlocks and userWriteBlocksPS, besides
	  * the totalData and readData byte columns.
	  */
	 public static final String DB_NETAPP_DISK_PERF_WRITEBLOCK = "userWriteBlocks";

	 public static final String DB_NETAPP_DISK_PERF_WRITEBLOCK_PER_SEC = "userWriteBlocksPS";

	 /**
	  * The vfiler performance group keys rows by vfilerName and records ops and bytes, each as a
	  * total and as a PS rate.
	  */
	 public static final String DB_NETAPP_VFILER_PERF_TABLE       =   "netapp_vfiler_perf" ;

	 public static final String DB_NETAPP_VFILER_PERF_SUM_TABLE   =   "netapp_sum_vfiler_perf" ;
	    
	 public static final String DB_NETAPP_VFILER_PERF_SUMMARY_UNIT =  "SummaryUnit";

	 public static final String DB_NETAPP_VFILER_PERF_TIME      =     "Time";

	 public static final String DB_NETAPP_VFILER_PERF_NAME     =      "vfilerName" ;

	 public static final String DB_NETAPP_VFILER_PERF_TOTALOPS =    "totalOps";

	 public static final String DB_NETAPP_VFILER_PERF_TOTALOPS_PER_SEC =   "totalOpsPS";

	 public static final String DB_NETAPP_VFILER_PERF_READOPS =   "readOps";

	 public static final String DB_NETAPP_VFILER_PERF_READOPS_PER_SEC =   "readOpsPS";

	 public static final String DB_NETAPP_VFILER_PERF_WRITEOPS =   "writeOps";

	 public static final String DB_NETAPP_VFILER_PERF_WRITEOPS_PER_SEC =   "writeOpsPS";

	 public static final String DB_NETAPP_VFILER_PERF_TOTALDATA = "totalData";

	 public static final String DB_NETAPP_VFILER_PERF_TOTALDATA_PER_SEC = "totalDataPS";

	 public static final String DB_NETAPP_VFILER_PERF_READBYTES = "readBytes";

	 public static final String DB_NETAPP_VFILER_PERF_READBYTES_PER_SEC = "readBytesPS";

	 public static final String DB_NETAPP_VFILER_PERF_WRITEBYTES = "writeBytes";

	 public static final String DB_NETAPP_VFILER_PERF_WRITEBYTES_PER_SEC = "writeBytesPS";
	 
	 /**
	  * The qtree performance group declares only the totalOps and totalOpsPS value columns, keyed
	  * by qtreeName.
	  */
	 public static final String DB_NETAPP_QTREE_PERF_TABLE 		  = "netapp_qtree_perf";
	    
	 public static final String DB_NETAPP_QTREE_PERF_SUM_TABLE 	  = "netapp_sum_qtree_perf";
	    
	 public static final String DB_NETAPP_QTREE_PERF_SUMMARY_UNIT = "SummaryUnit";
	    
	 public static final String DB_NETAPP_QTREE_PERF_TIME 	  	  = "Time";
	    
	 public static final String DB_NETAPP_QTREE_PERF_NAME 	  	  = "qtreeName";
	    
	 public static final String DB_NETAPP_QTREE_PERF_TOTALOPS 	  = "totalOps";
	    
	 public static final String DB_NETAPP_QTREE_PERF_TOTALOPS_PER_SEC = "totalOpsPS";
	    
	 /**
	  * These three carry no table in their prefix. The aggregate, volume, vfiler and qtree
	  * performance groups above declare no device-id constant of their own.
	  */
	 public static final String DB_NETAPP_DEVICEID = "DeviceId";
	 
	 public static final String DB_NETAPP_FKDEVICEID = "fkDeviceId";

	 public static final String DB_NETAPP_TIME =   "time" ;
	    
	 /**
	  * The DFM asset table uses lower-case column strings throughout, such as serialnumber and
	  * operatingsystem.
	  */
	 public static final String DB_DFM_DFMDETAILS_TABLE =   "netapp_dfm_asset";
	    
	 public static final String DB_DFM_DEVICEID =   "deviceId" ;
	  
	 public static final String DB_DFM_VERSION = "version";
	    
	 public static final String DB_DFM_SERIALNO = "serialnumber" ;
	  
	 public static final String DB_DFM_HOSTNAME = "hostname" ;
	  
	 public static final String DB_DFM_OPERATINGSYSTEM = "operatingsystem" ;
	    
	 public static final String DB_DFM_NODELIMT = "nodelimit" ;
	    
	 public static final String DB_DFM_CPUCOUNT = "cpucount" ;
	 
	 public static final String DB_DFM_SYSTEMMEMORY = "systemmemory" ;
	    
	 /**
	  * The relationship table links the two id columns dfmid and netappid, each with its own
	  * constant.
	  */
	 public static final String DB_DFM_NETAPP_RELATIONSHIPS = "netapp_dfm_relationship";
	 
	 public static final String DB_DFM_ID = "dfmid" ;  
	    
	 public static final String DB_NETAPP_ID = "netappid" ;  

	 /**
	  * The snapdiff table uses fkdeviceId with a lower-case d in device, which differs from
	  * fkDeviceId used by the FCP adapter and SnapMirror schedule groups.
	  */
	 public static final String DB_NETAPP_SNAPDIFF_INFO_DEVICEID = "fkdeviceId";
	 
	 public static final String DB_NETAPP_SNAPDIFF_INFO_TIME = "Time";
	    
	 public static final String DB_NETAPP_SNAPDIFF_INFO_TABLE = "netapp_snapdiff_info";
	  
	 public static final String DB_NETAPP_SNAPDIFF_INFO_VOLUME = "volume";
	  
	 public static final String DB_NETAPP_SNAPDIFF_INFO_BASE_SNAPSHOT = "baseSnapshot";
	  
	 public static final String DB_NETAPP_SNAPDIFF_INFO_DIFF_SNAPSHOT = "diffSnapshot";
	  
	 public static final String DB_NETAPP_SNAPDIFF_INFO_BASE_SNAPSHOT_TIME = "baseSnapshotTime";
	  
	 public static final String DB_NETAPP_SNAPDIFF_INFO_DIFF_SNAPSHOT_TIME = "diffSnapshotTime";
	  
	 public static final String DB_NETAPP_SNAPDIFF_INFO_INODE = "inode";
	  
	 public static final String DB_NETAPP_SNAPDIFF_INFO_FILENAME = "fileName";
	  
	 public static final String DB_NETAPP_SNAPDIFF_INFO_MODIFIED_TIME = "modifiedTime";
	  
	 public static final String DB_NETAPP_SNAPDIFF_INFO_CREATED_TIME = "createdTime";
	  
	 public static final String DB_NETAPP_SNAPDIFF_INFO_ACCESSED_TIME = "accessedTime";
	  
	 public static final String DB_NETAPP_SNAPDIFF_INFO_SIZE = "size";
	  
	 /**
	  * This constant has no INFO_ in its name, unlike the rest of the group, but it belongs with
	  * the snapdiff columns above it.
	  */
	 public static final String DB_NETAPP_SNAPDIFF_CHANGE_TYPE = "changeType";
	 
	 /**
	  * The snapdelta table shares volume, baseSnapshot, diffSnapshot and their time column strings
	  * with the snapdiff table, and adds elapsedTime and consumedSize.
	  */
	 public static final String DB_NETAPP_SNAPDELTA_INFO_DEVICEID = "deviceId";
	 
	 public static final String DB_NETAPP_SNAPDELTA_INFO_TIME = "Time";
	    
	 public static final String DB_NETAPP_SNAPDELTA_INFO_TABLE = "netapp_snapdelta_info";
	  
	 public static final String DB_NETAPP_SNAPDELTA_INFO_VOLUME = "volume";
	  
	 public static final String DB_NETAPP_SNAPDELTA_INFO_BASE_SNAPSHOT = "baseSnapshot";
	  
	 public static final String DB_NETAPP_SNAPDELTA_INFO_DIFF_SNAPSHOT = "diffSnapshot";
	  
	 public static final String DB_NETAPP_SNAPDELTA_INFO_BASE_SNAPSHOT_TIME = "baseSnapshotTime";
	  
	 public static final String DB_NETAPP_SNAPDELTA_INFO_DIFF_SNAPSHOT_TIME = "diffSnapshotTime";

	 public static final String DB_NETAPP_SNAPDELTA_INFO_ELAPSED_TIME = "elapsedTime";
	  
	 public static final String DB_NETAPP_SNAPDELTA_INFO_CONSUMED_SIZE = "consumedSize";
	    
	 /**
	  * The volume info group pairs netapp_volume_info with netapp_sum_volume_info. It uses
	  * fkdeviceId, lower-case time and summaryUnit.
	  */
	 public static final String DB_NETAPP_VOLUME_INFO_DEVICEID = "fkdeviceId";
	    
	 public static final String DB_NETAPP_VOLUME_INFO_TIME ="time";
	    
	 public static final String DB_NETAPP_VOLUME_INFO_SUMMARYUNIT = "summaryUnit";
	    
	 public static final String DB_NETAPP_VOLUME_INFO_TABLE = "netapp_volume_info";
	    
	 public static final String DB_NETAPP_VOLUME_INFO_SUM_TABLE = "netapp_sum_volume_info";

	 public static final String DB_NETAPP_VOLUME_INFO_VOLUME_NAME = "volumeName";

	 /**
	  * The volume type and state columns are the plain strings type and state. state is also a
	  * column in the LUN info and iSCSI adapter groups.
	  */
	 public static final String DB_NETAPP_VOLUME_INFO_VOLUME_TYPE = "type";

	 public static final String DB_NETAPP_VOLUME_INFO_VOLUME_STATE = "state";

	 public static final String DB_NETAPP_VOLUME_INFO_AGRREGATE_NAME = "aggregateName";
	 
	 public static final String DB_NETAPP_VOLUME_INFO_FREE_MB = "freeMB";
	 
	 public static final String DB_NETAPP_VOLUME_INFO_TOTAL_MB = "totalMB";

	 public static final String DB_NETAPP_VOLUME_INFO_USED_MB = "usedMB";
	    
	 public static final String DB_NETAPP_VOLUME_INFO_FILES_USED = "filesUsed";
	 
	 public static final String DB_NETAPP_VOLUME_INFO_FILES_TOTAL = "filesTotal";
	    
	 public static final String DB_NETAPP_VOLUME_INFO_PERCENTAGE_USED = "percentageUsed";

	 /**
	  * The sis columns, from sisLastOperationBegin to sisType, are separate volume info columns,
	  * each with its own constant.
	  */
	 public static final String DB_NETAPP_VOLUME_INFO_SIS_LAST_OPERATION_BEGIN = "sisLastOperationBegin";

	 public static final String DB_NETAPP_VOLUME_INFO_SIS_LAST_OPERATION_END = "sisLastOperationEnd";

	 public static final String DB_NETAPP_VOLUME_INFO_SIS_LAST_OPERATION_ERROR = "sisLastOperationError";

	 public static final String DB_NETAPP_VOLUME_INFO_SIS_LAST_OPERATION_SIZE = "sisLastOperationSize";

	 public static final String DB_NETAPP_VOLUME_INFO_SIS_PERCENTAGE_SAVED = "sisPercentageSaved";

	 public static final String DB_NETAPP_VOLUME_INFO_SIS_PROGRESS = "sisProgress";

	 public static final String DB_NETAPP_VOLUME_INFO_SIS_SCHEDULE = "sisSchedule";
	    
	 public static final String DB_NETAPP_VOLUME_INFO_SIS_SIZESAVED = "sisSizeSaved";
	 
	 public static final String DB_NETAPP_VOLUME_INFO_SIS_SIZESHARED = "sisSizeShared";
	 
	 public static final String DB_NETAPP_VOLUME_INFO_SIS_STATE = "sisState";
	 
	 public static final String DB_NETAPP_VOLUME_INFO_SIS_STATUS = "sisStatus";
	    
	 public static final String DB_NETAPP_VOLUME_INFO_SIS_TYPE = "sisType";
	 
	 /**
	  * The FCP adapter info table is keyed by lower-case deviceId and time and names its adapter
	  * column adapter, the same string the FCP statistics groups use.
	  */
	 public static final String DB_NETAPP_FCP_ADAPTER_INFO_DEVICEID = "deviceId";

	 public static final String DB_NETAPP_FCP_ADAPTER_INFO_TIME = "time";

	 public static final String DB_NETAPP_FCP_ADAPTER_INFO_TABLE = "netapp_fcp_adapter_info";

	 public static final String DB_NETAPP_FCP_ADAPTER_INFO_ADAPTER = "adapter";

	 public static final String DB_NETAPP_FCP_ADAPTER_INFO_PORT_NAME = "portName";

	 /**
	  * adapterType is the last column of the FCP adapter info table, declared after portName.
	  */
	 public static final String DB_NETAPP_FCP_ADAPTER_INFO_ADAPTER_TYPE = "adapterType";

}
