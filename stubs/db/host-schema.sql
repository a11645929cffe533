-- Stand-in for the host's database schema: the host tables the module and the host stand-in read or write.
-- Columns are the ones their SQL and field maps name. Tables written with REPLACE carry a unique key of the
-- columns naming one row, tables written with INSERT have none.

-- devices: registered by the launcher, read and written by the containers (vfilers, discovered filers, status)
CREATE TABLE devices (
	DeviceId BIGINT NOT NULL AUTO_INCREMENT,
	DeviceIPAddress VARCHAR(255),
	DeviceHostName VARCHAR(255),
	HostOS VARCHAR(255),
	HostOSName VARCHAR(255),
	AgentTypeId INT,
	SerialNumber VARCHAR(255),
	Retire INT NOT NULL DEFAULT 0,
	Active INT,
	PollFlag INT,
	parentDeviceId BIGINT DEFAULT 0,
	LastCollectTime BIGINT,
	Parameters VARCHAR(255),
	SNMPPort INT,
	RMAgentPort INT,
	ReadCommunityString VARCHAR(255),
	deviceCreationTime BIGINT,
	STATUSCODE VARCHAR(255),
	STATUSDESCRIPTION VARCHAR(1024),
	PRIMARY KEY (DeviceId)
);

-- data keys: each value stored once, rows hold its dkId (dkTypeId 7 for LUN paths)
CREATE TABLE sys_dk_values (
	dkId BIGINT NOT NULL AUTO_INCREMENT,
	dkTypeId INT,
	dkName VARCHAR(64),
	dkValue VARCHAR(512),
	PRIMARY KEY (dkId),
	UNIQUE KEY (dkName, dkValue(255))
);

-- settings read by CollectionDatabaseHandler.getSSPValue
CREATE TABLE ssp_settings (
	Name VARCHAR(64) NOT NULL,
	Value VARCHAR(255),
	PRIMARY KEY (Name)
);

-- stdTrendMinimum: the most daily rows a trend line is fitted to, naNasSharesPreSelection: 1 marks every NAS
-- share selected, 0 keeps the selection stored for the filer
INSERT INTO ssp_settings (Name, Value) VALUES
	('stdTrendMinimum', '30'),
	('naNasSharesPreSelection', '1');

CREATE TABLE collection_jobs_summary (
	deviceId BIGINT NOT NULL,
	startTime BIGINT,
	endTime BIGINT,
	jobType VARCHAR(64) NOT NULL,
	moduleType INT,
	jobStatus INT,
	frequency BIGINT,
	PRIMARY KEY (deviceId, jobType)
);

CREATE TABLE recent_collection_faults (
	deviceId BIGINT
);

-- trend lines of file system usage (NetAppInfoContainer.calculateTrending)
CREATE TABLE lr_coeff (
	DeviceId BIGINT,
	FieldName VARCHAR(255),
	Intercept DOUBLE,
	Slope DOUBLE,
	EightyPer BIGINT,
	NintyPer BIGINT,
	HundredPer BIGINT,
	TableName VARCHAR(255),
	FieldValue VARCHAR(255),
	SeriesName VARCHAR(255)
);

CREATE TABLE device_to_hostidentity (
	DeviceId BIGINT,
	HostIdentity VARCHAR(255),
	UNIQUE KEY (DeviceId, HostIdentity)
);

-- file system usage: current rows per file system, summary rows per file system, unit and period
CREATE TABLE ent_host_disk_usage_current (
	DeviceId BIGINT,
	Time BIGINT,
	os VARCHAR(255),
	spType VARCHAR(32),
	FileSystemId VARCHAR(255),
	FreeMB BIGINT,
	TotalMB BIGINT,
	UsedMB BIGINT,
	UNIQUE KEY (DeviceId, spType, FileSystemId)
);

CREATE TABLE ent_host_disk_usage (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	os VARCHAR(255),
	spType VARCHAR(32),
	FileSystemId VARCHAR(255),
	FreeMB BIGINT,
	TotalMB BIGINT,
	UsedMB BIGINT,
	fsUsedPercentHi DOUBLE,
	fsUsedPercentHiTime DOUBLE,
	fsUsedPercentLow DOUBLE,
	fsUsedPercentLowTime DOUBLE,
	fsUsedPercentOpen DOUBLE,
	fsUsedPercentOpenTime DOUBLE,
	fsUsedPercentClose DOUBLE,
	fsUsedPercentCloseTime DOUBLE,
	UNIQUE KEY (DeviceId, spType, FileSystemId, SummaryUnit, Time)
);

CREATE TABLE nas_storagepath_usage (
	DeviceId BIGINT,
	Time BIGINT,
	Name VARCHAR(255),
	SpType VARCHAR(32),
	MountedOn VARCHAR(255),
	UsedKBytes BIGINT,
	TotalKBytes BIGINT,
	-- text: a quota's file limit may be "-" (none), a snapshot area's file counts are written as "null"
	MaxFilesPossible VARCHAR(255),
	MaxFilesUsed VARCHAR(255),
	UNIQUE KEY (DeviceId, SpType, Name, Time)
);

CREATE TABLE nas_shares (
	deviceId BIGINT,
	ipAddress VARCHAR(255),
	hostName VARCHAR(255),
	shareName VARCHAR(255),
	sharePath VARCHAR(1024),
	shareType VARCHAR(32),
	selected INT,
	UNIQUE KEY (deviceId, shareName, shareType)
);

CREATE TABLE ent_iscsi_target_statistics (
	DeviceId BIGINT,
	Time BIGINT,
	cdbDataInBlocksPerSec DOUBLE,
	cdbDataOutBlocksPerSec DOUBLE,
	cdbErrorCountPerSec DOUBLE,
	cdbSuccessCountPerSec DOUBLE,
	cdbTotalBlocksPerSec DOUBLE,
	errorDataDigestPerSec DOUBLE,
	errorFailedLogonsPerSec DOUBLE,
	errorFailedLogoutsPerSec DOUBLE,
	errorFailedMgmtTasksPerSec DOUBLE,
	errorFailedTextCmdsPerSec DOUBLE,
	errorPduDiscardsInvalidHeaderPerSec DOUBLE,
	errorPduDiscardsOutsideSnWindowPerSec DOUBLE,
	errorProtocolPerSec DOUBLE,
	errorHdrDigestPerSec DOUBLE,
	errorTotalPerSec DOUBLE,
	receivedDataOutReqestsPerSec DOUBLE,
	receivedLoginRequestsPerSec DOUBLE,
	receivedLogoutRequestsPerSec DOUBLE,
	receivedNopOutRequestsPerSec DOUBLE,
	receivedScsiCmdsPerSec DOUBLE,
	receivedTaskMgmtCmdsPerSec DOUBLE,
	receivedSnackRequestsPerSec DOUBLE,
	receivedTextRequestsPerSec DOUBLE,
	receivedTotalPerSec DOUBLE,
	receivedUnknownPerSec DOUBLE,
	transmitAsyncMessagesPerSec DOUBLE,
	transmitDataInResponsesPerSec DOUBLE,
	transmitLoginResponsesPerSec DOUBLE,
	transmitLogoutResponsesPerSec DOUBLE,
	transmitNopInPerSec DOUBLE,
	transmitReadyToTransmitPerSec DOUBLE,
	transmitRejectsPerSec DOUBLE,
	transmitScsiResponsesPerSec DOUBLE,
	transmitScsiTaskMgmtResponsesPerSec DOUBLE,
	transmitTextResponsesPerSec DOUBLE,
	transmitTotalResponsesPerSec DOUBLE
);

CREATE TABLE ent_iscsi_target_statistics_sum (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	GmtOffset INT,
	Day INT,
	Hour INT,
	cdbDataInBlocksPerSec DOUBLE,
	cdbDataOutBlocksPerSec DOUBLE,
	cdbErrorCountPerSec DOUBLE,
	cdbSuccessCountPerSec DOUBLE,
	cdbTotalBlocksPerSec DOUBLE,
	errorDataDigestPerSec DOUBLE,
	errorFailedLogonsPerSec DOUBLE,
	errorFailedLogoutsPerSec DOUBLE,
	errorFailedMgmtTasksPerSec DOUBLE,
	errorFailedTextCmdsPerSec DOUBLE,
	errorPduDiscardsInvalidHeaderPerSec DOUBLE,
	errorPduDiscardsOutsideSnWindowPerSec DOUBLE,
	errorProtocolPerSec DOUBLE,
	errorHdrDigestPerSec DOUBLE,
	errorTotalPerSec DOUBLE,
	receivedDataOutReqestsPerSec DOUBLE,
	receivedLoginRequestsPerSec DOUBLE,
	receivedLogoutRequestsPerSec DOUBLE,
	receivedNopOutRequestsPerSec DOUBLE,
	receivedScsiCmdsPerSec DOUBLE,
	receivedTaskMgmtCmdsPerSec DOUBLE,
	receivedSnackRequestsPerSec DOUBLE,
	receivedTextRequestsPerSec DOUBLE,
	receivedTotalPerSec DOUBLE,
	receivedUnknownPerSec DOUBLE,
	transmitAsyncMessagesPerSec DOUBLE,
	transmitDataInResponsesPerSec DOUBLE,
	transmitLoginResponsesPerSec DOUBLE,
	transmitLogoutResponsesPerSec DOUBLE,
	transmitNopInPerSec DOUBLE,
	transmitReadyToTransmitPerSec DOUBLE,
	transmitRejectsPerSec DOUBLE,
	transmitScsiResponsesPerSec DOUBLE,
	transmitScsiTaskMgmtResponsesPerSec DOUBLE,
	transmitTextResponsesPerSec DOUBLE,
	transmitTotalResponsesPerSec DOUBLE,
	UNIQUE KEY (DeviceId, SummaryUnit, Time)
);

-- enterprise storage summary, one row per device (SANStorageIndicationHandler stand-in)
CREATE TABLE ent_san_storage_current (
	Time BIGINT,
	DeviceId BIGINT NOT NULL,
	Identifier VARCHAR(255),
	SerialNumber VARCHAR(255),
	NumberOfDisks BIGINT,
	RawCapacity BIGINT,
	HotspareCapacity BIGINT,
	TotalStorageCapacity BIGINT,
	AssignedStorageCapacity BIGINT,
	UnassignedStorageCapacity BIGINT,
	TotalRAIDCapacity BIGINT,
	UnassignedRAIDCapacity BIGINT,
	AssignedRAIDCapacity BIGINT,
	ArrayMetaCapacity BIGINT,
	TotalLUNCapacity BIGINT,
	UnmaskedLUNCapacity BIGINT,
	PRIMARY KEY (DeviceId)
);

-- SAN performance summary, filled by REPLACE INTO ... SELECT (SANPerformanceIndicationHandler stand-in): the
-- columns are in the order of the select in NetAppSANPerformanceIndicationHandler, reserved1 to reserved6 are
-- the columns that select leaves null
CREATE TABLE ent_san_performance_summary (
	deviceId BIGINT NOT NULL,
	time BIGINT,
	elementType INT NOT NULL,
	elementName VARCHAR(512) NOT NULL,
	avgReadIOPerSec DOUBLE,
	avgWriteIOPerSec DOUBLE,
	avgTotalIOPerSec DOUBLE,
	reserved1 DOUBLE,
	reserved2 DOUBLE,
	reserved3 DOUBLE,
	reserved4 DOUBLE,
	reserved5 DOUBLE,
	avgWriteBytesPerSec DOUBLE,
	avgReadBytesPerSec DOUBLE,
	avgTotalBytesPerSec DOUBLE,
	reserved6 DOUBLE,
	avgLatencyMs DOUBLE,
	PRIMARY KEY (deviceId, elementType, elementName)
);
