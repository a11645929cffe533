-- The module's own tables: every netapp_* table its containers write or read, and its static lookup table.
-- Columns are the keys the containers put into their field maps, the column names of NetAppDbConstants and the
-- columns of the module's SQL. Tables written with REPLACE carry a unique key of the columns naming one row
-- (device, item, and SummaryUnit plus Time for summaries). Tables written with INSERT have no unique key.

-- asset data (NetAppFilerAssetInfoContainer)
CREATE TABLE netapp_asset (
	DeviceId BIGINT NOT NULL,
	Time BIGINT,
	ProductType VARCHAR(255),
	ProductVersion VARCHAR(255),
	ProductID VARCHAR(255),
	ProductVendor VARCHAR(255),
	ProductModel VARCHAR(255),
	ProductSerialNumber VARCHAR(255),
	CPUCount BIGINT,
	NFSIsLicensed BOOLEAN,
	CIFSIsLicensed BOOLEAN,
	CIFSIsEnabled BOOLEAN,
	CIFSHostname VARCHAR(255),
	CIFSAltNames VARCHAR(1024),
	CIFSPreserveCase BOOLEAN,
	CIFSMaxConnections BIGINT,
	CIFSSymlinkEnabled BOOLEAN,
	CIFSSymlinkCycleProtEnabled BOOLEAN,
	CIFSDomainJoined BOOLEAN,
	CIFSDomainName VARCHAR(255),
	CIFSWGName VARCHAR(255),
	CIFSDCName VARCHAR(255),
	CIFSIsWinsEnabled BOOLEAN,
	CIFSWinsServers VARCHAR(1024),
	CIFSSecurityModel VARCHAR(255),
	CIFSPCGenericUser VARCHAR(255),
	CIFSOplocksEnabled BOOLEAN,
	CIFSLevel2OplocksEnabled BOOLEAN,
	CIFSMaxTrees BIGINT,
	CIFSMaxShares BIGINT,
	CIFSMaxFiles BIGINT,
	snapmirrorOn VARCHAR(255),
	snapmirrorEnabled BOOLEAN,
	NDMPOn BOOLEAN,
	CFSettings VARCHAR(255),
	CFPartnerName VARCHAR(255),
	CIFSIsLoginEnabled BOOLEAN,
	vfilerIsLicensed BOOLEAN,
	vfilerCount BIGINT,
	sv_On BOOLEAN,
	timeZone VARCHAR(255),
	timeZoneUTC VARCHAR(255),
	timeZoneDisplayName VARCHAR(255),
	iSCSINodeName VARCHAR(255),
	PRIMARY KEY (DeviceId)
);

CREATE TABLE netapp_raid (
	DeviceId BIGINT,
	Time BIGINT,
	DiskName VARCHAR(255),
	Status VARCHAR(255),
	UsedMB BIGINT,
	UsedBlocks BIGINT,
	TotalMB BIGINT,
	VolumeName VARCHAR(255),
	GroupName VARCHAR(255),
	RaidType VARCHAR(255),
	DiskNumber BIGINT,
	DiskPort VARCHAR(255),
	SecondaryDiskName VARCHAR(255),
	SecondaryDiskPort VARCHAR(255),
	shelf BIGINT,
	bay BIGINT,
	diskType VARCHAR(255),
	rpm VARCHAR(255),
	UNIQUE KEY (DeviceId, DiskName)
);

CREATE TABLE netapp_enabled_quota_vols (
	DeviceId BIGINT,
	Time BIGINT,
	StateName VARCHAR(255),
	StateStat VARCHAR(255),
	UNIQUE KEY (DeviceId, StateName)
);

CREATE TABLE netapp_fcp_adapter_info (
	deviceId BIGINT,
	time BIGINT,
	adapter VARCHAR(255),
	portName VARCHAR(255),
	adapterType VARCHAR(255),
	UNIQUE KEY (deviceId, adapter)
);

-- configuration data (NetAppFilerConfigInfoContainer)
CREATE TABLE netapp_volume_options (
	deviceId BIGINT,
	Time BIGINT,
	volume VARCHAR(255),
	option_name VARCHAR(255),
	option_value VARCHAR(255),
	UNIQUE KEY (deviceId, volume, option_name)
);

CREATE TABLE netapp_snap_vault_sched (
	DeviceId BIGINT,
	Time BIGINT,
	sv_retention_count VARCHAR(255),
	sv_sched_schedule VARCHAR(255),
	sv_sched_volume VARCHAR(255),
	sv_days_of_week VARCHAR(255),
	sv_hours_of_day VARCHAR(255),
	sv_sched_type VARCHAR(32)
);

CREATE TABLE netapp_snapshot_schedule (
	DeviceId BIGINT,
	Time BIGINT,
	volume_name VARCHAR(255),
	number_per_day BIGINT,
	number_per_week BIGINT,
	number_per_hour BIGINT,
	number_per_minute BIGINT,
	bytes_available VARCHAR(255),
	count BIGINT,
	hours_list VARCHAR(255),
	minutes_list VARCHAR(255),
	volume_reserved VARCHAR(255),
	percent_volume_reserved VARCHAR(255),
	size_in_bytes_reserved VARCHAR(255)
);

CREATE TABLE netapp_snapshot_config (
	DeviceId BIGINT,
	Time BIGINT,
	volume_name VARCHAR(255),
	name VARCHAR(255),
	snapShotIndex INT,
	size_in_bytes BIGINT,
	busy BOOLEAN,
	cumulative_size_in_bytes BIGINT,
	dependency VARCHAR(1024),
	last_accessed_in_ms BIGINT,
	totalMB BIGINT,
	usedMB BIGINT
);

-- snapshot differences (NetAppFilerSnapshotDiffContainer)
CREATE TABLE netapp_snapdiff_info (
	fkdeviceId BIGINT,
	Time BIGINT,
	volume VARCHAR(255),
	baseSnapshot VARCHAR(255),
	diffSnapshot VARCHAR(255),
	baseSnapshotTime BIGINT,
	diffSnapshotTime BIGINT,
	inode VARCHAR(255),
	fileName VARCHAR(1024),
	modifiedTime BIGINT,
	createdTime BIGINT,
	accessedTime BIGINT,
	size BIGINT,
	changeType VARCHAR(255)
);

CREATE TABLE netapp_snapdelta_info (
	deviceId BIGINT,
	Time BIGINT,
	volume VARCHAR(255),
	baseSnapshot VARCHAR(255),
	diffSnapshot VARCHAR(255),
	baseSnapshotTime BIGINT,
	diffSnapshotTime BIGINT,
	elapsedTime BIGINT,
	consumedSize BIGINT
);

-- storage data (NetAppFilerStorageInfoContainer)
CREATE TABLE netapp_volumes_to_aggregates_current (
	deviceId BIGINT,
	time BIGINT,
	FileSystemId VARCHAR(255),
	aggregateName VARCHAR(255),
	volumeState VARCHAR(255),
	volumeType VARCHAR(255),
	UNIQUE KEY (deviceId, FileSystemId)
);

CREATE TABLE netapp_volume_info (
	fkdeviceId BIGINT,
	time BIGINT,
	volumeName VARCHAR(255),
	type VARCHAR(255),
	state VARCHAR(255),
	aggregateName VARCHAR(255),
	freeMB BIGINT,
	totalMB BIGINT,
	usedMB BIGINT,
	filesUsed BIGINT,
	filesTotal BIGINT,
	percentageUsed DOUBLE,
	sisLastOperationBegin BIGINT,
	sisLastOperationEnd BIGINT,
	sisLastOperationError VARCHAR(1024),
	sisLastOperationSize BIGINT,
	sisPercentageSaved DOUBLE,
	sisProgress VARCHAR(255),
	sisSchedule VARCHAR(255),
	sisSizeSaved VARCHAR(255),
	sisSizeShared BIGINT,
	sisState VARCHAR(255),
	sisStatus VARCHAR(255),
	sisType VARCHAR(255)
);

CREATE TABLE netapp_sum_volume_info (
	fkdeviceId BIGINT,
	time BIGINT,
	summaryUnit VARCHAR(32),
	volumeName VARCHAR(255),
	type VARCHAR(255),
	state VARCHAR(255),
	aggregateName VARCHAR(255),
	freeMB BIGINT,
	totalMB BIGINT,
	usedMB BIGINT,
	filesUsed BIGINT,
	filesTotal BIGINT,
	percentageUsed DOUBLE,
	sisLastOperationBegin BIGINT,
	sisLastOperationEnd BIGINT,
	sisLastOperationError VARCHAR(1024),
	sisLastOperationSize BIGINT,
	sisPercentageSaved DOUBLE,
	sisProgress VARCHAR(255),
	sisSchedule VARCHAR(255),
	sisSizeSaved VARCHAR(255),
	sisSizeShared BIGINT,
	sisState VARCHAR(255),
	sisStatus VARCHAR(255),
	sisType VARCHAR(255),
	UNIQUE KEY (fkdeviceId, volumeName, summaryUnit, time)
);

-- performance data (NetAppFilerPerfInfoContainer): raw tables by INSERT, summary tables by REPLACE
CREATE TABLE netapp_host_perf (
	DeviceId BIGINT,
	Time BIGINT,
	CPUBusyPercent DOUBLE,
	CPUIdlePercent DOUBLE,
	NFSOpsPS DOUBLE,
	CIFSOpsPS DOUBLE,
	HttpOpsPS DOUBLE,
	DiskReadKBytesPS DOUBLE,
	DiskWriteKBytesPS DOUBLE,
	TapeReadBytesPS DOUBLE,
	TapeWriteBytesPS DOUBLE,
	CacheAge BIGINT,
	CorrectedMachineChecks BIGINT,
	GlobalStatus VARCHAR(255),
	GlobalStatusMessages VARCHAR(1024),
	DiskTotalCount BIGINT,
	DiskActiveCount BIGINT,
	DiskSpareCount BIGINT,
	freeMemory DOUBLE,
	fcpOpsPS DOUBLE,
	fcpWriteBytesPS DOUBLE,
	fcpReadBytesPS DOUBLE,
	iscsiOpsPs DOUBLE,
	iscsiWriteBytesPs DOUBLE,
	iscsiReadBytesPs DOUBLE
);

CREATE TABLE netapp_sum_host_perf (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	CPUBusyPercent DOUBLE,
	CPUIdlePercent DOUBLE,
	NFSOpsPS DOUBLE,
	CIFSOpsPS DOUBLE,
	HttpOpsPS DOUBLE,
	DiskReadKBytesPS DOUBLE,
	DiskWriteKBytesPS DOUBLE,
	TapeReadBytesPS DOUBLE,
	TapeWriteBytesPS DOUBLE,
	CacheAge BIGINT,
	CorrectedMachineChecks BIGINT,
	GlobalStatus VARCHAR(255),
	GlobalStatusMessages VARCHAR(1024),
	DiskTotalCount BIGINT,
	DiskActiveCount BIGINT,
	DiskSpareCount BIGINT,
	freeMemory DOUBLE,
	fcpOpsPS DOUBLE,
	fcpWriteBytesPS DOUBLE,
	fcpReadBytesPS DOUBLE,
	iscsiOpsPs DOUBLE,
	iscsiWriteBytesPs DOUBLE,
	iscsiReadBytesPs DOUBLE,
	UNIQUE KEY (DeviceId, SummaryUnit, Time)
);

CREATE TABLE netapp_net_perf (
	DeviceId BIGINT,
	Time BIGINT,
	InterfaceId VARCHAR(255),
	CollisionsPS DOUBLE,
	RecvPacketsPS DOUBLE,
	SendPacketsPS DOUBLE,
	RecvDataPS DOUBLE,
	SendDataPS DOUBLE,
	RecvErrorsPS DOUBLE,
	SendErrorsPS DOUBLE,
	RecvMCastsPS DOUBLE,
	SendMCastsPS DOUBLE,
	RecvDropPacketsPS DOUBLE
);

CREATE TABLE netapp_sum_net_perf (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	InterfaceId VARCHAR(255),
	CollisionsPS DOUBLE,
	RecvPacketsPS DOUBLE,
	SendPacketsPS DOUBLE,
	RecvDataPS DOUBLE,
	SendDataPS DOUBLE,
	RecvErrorsPS DOUBLE,
	SendErrorsPS DOUBLE,
	RecvMCastsPS DOUBLE,
	SendMCastsPS DOUBLE,
	RecvDropPacketsPS DOUBLE,
	UNIQUE KEY (DeviceId, InterfaceId, SummaryUnit, Time)
);

CREATE TABLE netapp_filer_stats (
	DeviceId BIGINT,
	Time BIGINT,
	RPCCallsPS DOUBLE,
	RPCBadCallsPS DOUBLE,
	RPCNullRecvsPS DOUBLE,
	RPCServXDRCallsPS DOUBLE,
	RPCBadLensPS DOUBLE,
	NFSCallsPS DOUBLE,
	NFSServBadCallsPS DOUBLE,
	RCInProgressHitsPS DOUBLE,
	RCDelayHitsPS DOUBLE,
	RCMissesPS DOUBLE,
	RcNonIdemDoneHitsPS DOUBLE,
	RcNonIdemNotDoneHitsPS DOUBLE,
	CIFSConnectedUsers BIGINT,
	CIFSNumTrees BIGINT,
	CIFSNumShares BIGINT,
	CIFSNumSessions BIGINT,
	CIFSNumOpenFiles BIGINT,
	CIFSNumOpenDirs BIGINT,
	CIFSTotalOpsPS DOUBLE,
	CIFSReadsPS DOUBLE,
	CIFSWritesPS DOUBLE,
	CIFSLocksPS DOUBLE,
	CIFSOpensPS DOUBLE,
	CIFSDirOpsPS DOUBLE,
	CIFSOthersPS DOUBLE
);

CREATE TABLE netapp_sum_filer_stats (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	RPCCallsPS DOUBLE,
	RPCBadCallsPS DOUBLE,
	RPCNullRecvsPS DOUBLE,
	RPCServXDRCallsPS DOUBLE,
	RPCBadLensPS DOUBLE,
	NFSCallsPS DOUBLE,
	NFSServBadCallsPS DOUBLE,
	RCInProgressHitsPS DOUBLE,
	RCDelayHitsPS DOUBLE,
	RCMissesPS DOUBLE,
	RcNonIdemDoneHitsPS DOUBLE,
	RcNonIdemNotDoneHitsPS DOUBLE,
	CIFSConnectedUsers BIGINT,
	CIFSNumTrees BIGINT,
	CIFSNumShares BIGINT,
	CIFSNumSessions BIGINT,
	CIFSNumOpenFiles BIGINT,
	CIFSNumOpenDirs BIGINT,
	CIFSTotalOpsPS DOUBLE,
	CIFSReadsPS DOUBLE,
	CIFSWritesPS DOUBLE,
	CIFSLocksPS DOUBLE,
	CIFSOpensPS DOUBLE,
	CIFSDirOpsPS DOUBLE,
	CIFSOthersPS DOUBLE,
	UNIQUE KEY (DeviceId, SummaryUnit, Time)
);

CREATE TABLE netapp_ndmp (
	DeviceId BIGINT,
	Time BIGINT,
	ndmp_on BOOLEAN,
	ndmp_backup_succ_diff BIGINT,
	ndmp_backup_fail_diff BIGINT,
	ndmp_restore_succ_diff BIGINT,
	ndmp_restore_fail_diff BIGINT
);

CREATE TABLE netapp_sum_ndmp (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	ndmp_on BOOLEAN,
	ndmp_backup_succ_diff BIGINT,
	ndmp_backup_fail_diff BIGINT,
	ndmp_restore_succ_diff BIGINT,
	ndmp_restore_fail_diff BIGINT,
	UNIQUE KEY (DeviceId, SummaryUnit, Time)
);

CREATE TABLE netapp_cifs (
	DeviceId BIGINT,
	Time BIGINT,
	cifs_cancel_locks_diff BIGINT,
	cifs_wait_locks_diff BIGINT,
	cifs_copy_to_aligns_diff BIGINT,
	cifs_aligned_smalls_diff BIGINT,
	cifs_aligned_larges_diff BIGINT,
	cifs_aligned_small_rels_diff BIGINT,
	cifs_aligned_large_rels_diff BIGINT,
	cifs_mbuf_waits_diff BIGINT,
	cifs_nbt_waits_diff BIGINT,
	cifs_cwawaits_diff BIGINT,
	cifs_multiple_vcs_diff BIGINT,
	cifs_pdc_upcalls_diff BIGINT,
	cifs_qwrite_raws_diff BIGINT,
	cifs_nbt_disconnects_diff BIGINT,
	cifs_smb_disconnects_diff BIGINT,
	cifs_dup_disconnects_diff BIGINT,
	cifs_oplk_batch_tol2s_diff BIGINT,
	cifs_oplk_batch_tonones_diff BIGINT,
	cifs_oplk_l2to_nones_diff BIGINT,
	cifs_oplk_nobreak_acks_diff BIGINT,
	cifs_oplk_ignored_acks_diff BIGINT,
	cifs_oplk_multi_waiters_diff BIGINT,
	cifs_oplk_waiter_timedouts_diff BIGINT,
	cifs_oplk_delayed_breaks_diff BIGINT,
	cifs_oplk_early_nfss_diff BIGINT,
	cifs_oplk_nfs_waiteds_diff BIGINT,
	cifs_max_nfsbk_waiter_count BIGINT,
	cifs_sharing_error_retries_diff BIGINT,
	cifs_clear_text_password VARCHAR(255)
);

CREATE TABLE netapp_sum_cifs (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	cifs_cancel_locks_diff BIGINT,
	cifs_wait_locks_diff BIGINT,
	cifs_copy_to_aligns_diff BIGINT,
	cifs_aligned_smalls_diff BIGINT,
	cifs_aligned_larges_diff BIGINT,
	cifs_aligned_small_rels_diff BIGINT,
	cifs_aligned_large_rels_diff BIGINT,
	cifs_mbuf_waits_diff BIGINT,
	cifs_nbt_waits_diff BIGINT,
	cifs_cwawaits_diff BIGINT,
	cifs_multiple_vcs_diff BIGINT,
	cifs_pdc_upcalls_diff BIGINT,
	cifs_qwrite_raws_diff BIGINT,
	cifs_nbt_disconnects_diff BIGINT,
	cifs_smb_disconnects_diff BIGINT,
	cifs_dup_disconnects_diff BIGINT,
	cifs_oplk_batch_tol2s_diff BIGINT,
	cifs_oplk_batch_tonones_diff BIGINT,
	cifs_oplk_l2to_nones_diff BIGINT,
	cifs_oplk_nobreak_acks_diff BIGINT,
	cifs_oplk_ignored_acks_diff BIGINT,
	cifs_oplk_multi_waiters_diff BIGINT,
	cifs_oplk_waiter_timedouts_diff BIGINT,
	cifs_oplk_delayed_breaks_diff BIGINT,
	cifs_oplk_early_nfss_diff BIGINT,
	cifs_oplk_nfs_waiteds_diff BIGINT,
	cifs_max_nfsbk_waiter_count BIGINT,
	cifs_sharing_error_retries_diff BIGINT,
	cifs_clear_text_password VARCHAR(255)
);

CREATE TABLE netapp_cifs_stats (
	DeviceId BIGINT,
	Time BIGINT,
	cifs_ops_ps DOUBLE,
	cifs_latency_ps DOUBLE,
	CIFSConnectedUsers BIGINT,
	CIFSNumTrees BIGINT,
	CIFSNumShares BIGINT,
	CIFSNumSessions BIGINT,
	CIFSNumOpenFiles BIGINT,
	CIFSNumOpenDirs BIGINT,
	CIFSTotalOpsPS DOUBLE,
	CIFSReadsPS DOUBLE,
	CIFSWritesPS DOUBLE,
	CIFSLocksPS DOUBLE,
	CIFSOpensPS DOUBLE,
	CIFSDirOpsPS DOUBLE,
	CIFSOthersPS DOUBLE
);

CREATE TABLE netapp_sum_cifs_stats (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	cifs_ops_ps DOUBLE,
	cifs_latency_ps DOUBLE,
	CIFSConnectedUsers BIGINT,
	CIFSNumTrees BIGINT,
	CIFSNumShares BIGINT,
	CIFSNumSessions BIGINT,
	CIFSNumOpenFiles BIGINT,
	CIFSNumOpenDirs BIGINT,
	CIFSTotalOpsPS DOUBLE,
	CIFSReadsPS DOUBLE,
	CIFSWritesPS DOUBLE,
	CIFSLocksPS DOUBLE,
	CIFSOpensPS DOUBLE,
	CIFSDirOpsPS DOUBLE,
	CIFSOthersPS DOUBLE,
	UNIQUE KEY (DeviceId, SummaryUnit, Time)
);

CREATE TABLE netapp_nfs_stats (
	DeviceId BIGINT,
	Time BIGINT,
	nfsv3OpsPS DOUBLE,
	nfsv3AvgOpLatency DOUBLE,
	nfsv3ReadOpsPS DOUBLE,
	nfsv3WriteOpsPS DOUBLE,
	nfsv3ReadLatency DOUBLE,
	nfsv3WriteLatency DOUBLE,
	nfsv4AvgLatency DOUBLE,
	nfsV4CallsPS DOUBLE,
	nfsV4CompoundCallsPS DOUBLE,
	nfsV4OpsPS DOUBLE,
	nfsV4ReadOpsPS DOUBLE,
	nfsV4WriteOpsPS DOUBLE
);

CREATE TABLE netapp_nfs_stats_sum (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	nfsv3OpsPS DOUBLE,
	nfsv3AvgOpLatency DOUBLE,
	nfsv3ReadOpsPS DOUBLE,
	nfsv3WriteOpsPS DOUBLE,
	nfsv3ReadLatency DOUBLE,
	nfsv3WriteLatency DOUBLE,
	nfsv4AvgLatency DOUBLE,
	nfsV4CallsPS DOUBLE,
	nfsV4CompoundCallsPS DOUBLE,
	nfsV4OpsPS DOUBLE,
	nfsV4ReadOpsPS DOUBLE,
	nfsV4WriteOpsPS DOUBLE,
	UNIQUE KEY (DeviceId, SummaryUnit, Time)
);

CREATE TABLE netapp_fcp_stats (
	DeviceId BIGINT,
	Time BIGINT,
	adapter VARCHAR(255),
	queue_depth BIGINT,
	fcpOpsPerSec DOUBLE,
	readOpsPerSec DOUBLE,
	writeOpsPerSec DOUBLE,
	readBytesPerSec DOUBLE,
	writeBytesPerSec DOUBLE,
	readLatencyMs DOUBLE,
	writeLatencyMs DOUBLE,
	partnerReadOpsPerSec DOUBLE,
	partnerWriteOpsPerSec DOUBLE,
	partnerReadLatencyMs DOUBLE,
	partnerWriteLatencyMs DOUBLE
);

CREATE TABLE netapp_sum_fcp_stats (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	adapter VARCHAR(255),
	queue_depth BIGINT,
	fcpOpsPerSec DOUBLE,
	readOpsPerSec DOUBLE,
	writeOpsPerSec DOUBLE,
	readBytesPerSec DOUBLE,
	writeBytesPerSec DOUBLE,
	readLatencyMs DOUBLE,
	writeLatencyMs DOUBLE,
	partnerReadOpsPerSec DOUBLE,
	partnerWriteOpsPerSec DOUBLE,
	partnerReadLatencyMs DOUBLE,
	partnerWriteLatencyMs DOUBLE,
	UNIQUE KEY (DeviceId, adapter, SummaryUnit, Time)
);

CREATE TABLE netapp_fcp_adapater_stats (
	fkDeviceId BIGINT,
	time BIGINT,
	adapter VARCHAR(255),
	adapterResets BIGINT,
	frameOverRuns BIGINT,
	frameUnderRuns BIGINT,
	initiatorsConnected BIGINT,
	linkBreaks BIGINT,
	lipResets BIGINT,
	iscsiRequestsDropped BIGINT,
	spuriousInterrupts BIGINT,
	totalLogins BIGINT,
	totalLogouts BIGINT,
	queueDepth BIGINT
);

CREATE TABLE netapp_sum_fcp_adapater_stats (
	fkDeviceId BIGINT,
	time BIGINT,
	summaryUnit VARCHAR(32),
	adapter VARCHAR(255),
	adapterResets BIGINT,
	frameOverRuns BIGINT,
	frameUnderRuns BIGINT,
	initiatorsConnected BIGINT,
	linkBreaks BIGINT,
	lipResets BIGINT,
	iscsiRequestsDropped BIGINT,
	spuriousInterrupts BIGINT,
	totalLogins BIGINT,
	totalLogouts BIGINT,
	queueDepth BIGINT,
	UNIQUE KEY (fkDeviceId, adapter, summaryUnit, time)
);

CREATE TABLE netapp_snap_mirror (
	DeviceId BIGINT,
	Time BIGINT,
	sm_On VARCHAR(255),
	sm_active_restore_count BIGINT,
	sm_sch_restore_count BIGINT,
	sm_backup_number BIGINT,
	sm_backup_successes_diff BIGINT,
	sm_restore_successes_diff BIGINT,
	sm_backup_aborts_diff BIGINT,
	sm_restore_restart_aborts_diff BIGINT,
	sm_restore_wait_aborts_diff BIGINT,
	sm_bytes_written_persec DOUBLE,
	sm_bytes_read_persec DOUBLE,
	sm_active_dst_number BIGINT,
	sm_active_src_number BIGINT,
	sm_filer_tot_dst_succ_diff BIGINT,
	sm_filer_tot_src_succ_diff BIGINT,
	sm_filer_tot_src_fail_diff BIGINT,
	sm_filer_tot_dst_fail_diff BIGINT,
	sm_filer_tot_dst_def_diff BIGINT,
	sm_is_licensed VARCHAR(255)
);

CREATE TABLE netapp_sum_snap_mirror (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	sm_On VARCHAR(255),
	sm_active_restore_count BIGINT,
	sm_sch_restore_count BIGINT,
	sm_backup_number BIGINT,
	sm_backup_successes_diff BIGINT,
	sm_restore_successes_diff BIGINT,
	sm_backup_aborts_diff BIGINT,
	sm_restore_restart_aborts_diff BIGINT,
	sm_restore_wait_aborts_diff BIGINT,
	sm_bytes_written_persec DOUBLE,
	sm_bytes_read_persec DOUBLE,
	sm_active_dst_number BIGINT,
	sm_active_src_number BIGINT,
	sm_filer_tot_dst_succ_diff BIGINT,
	sm_filer_tot_src_succ_diff BIGINT,
	sm_filer_tot_src_fail_diff BIGINT,
	sm_filer_tot_dst_fail_diff BIGINT,
	sm_filer_tot_dst_def_diff BIGINT,
	sm_is_licensed VARCHAR(255),
	UNIQUE KEY (DeviceId, SummaryUnit, Time)
);

CREATE TABLE netapp_snap_vault (
	deviceId BIGINT,
	Time BIGINT,
	sv_on VARCHAR(255),
	sv_sys_act_dst_num BIGINT,
	sv_sys_act_src_num BIGINT,
	sv_sys_tot_pri_succ_diff BIGINT,
	sv_sys_tot_sec_succ_diff BIGINT,
	sv_sys_tot_pri_fail_diff BIGINT,
	sv_sys_tot_sec_fail_diff BIGINT,
	sv_sys_tot_sec_def_diff BIGINT,
	sv_pri_is_licensed VARCHAR(255),
	sv_sec_is_licensed VARCHAR(255)
);

CREATE TABLE netapp_sum_snap_vault (
	deviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	sv_on VARCHAR(255),
	sv_sys_act_dst_num BIGINT,
	sv_sys_act_src_num BIGINT,
	sv_sys_tot_pri_succ_diff BIGINT,
	sv_sys_tot_sec_succ_diff BIGINT,
	sv_sys_tot_pri_fail_diff BIGINT,
	sv_sys_tot_sec_fail_diff BIGINT,
	sv_sys_tot_sec_def_diff BIGINT,
	sv_pri_is_licensed VARCHAR(255),
	sv_sec_is_licensed VARCHAR(255),
	UNIQUE KEY (deviceId, SummaryUnit, Time)
);

CREATE TABLE netapp_aggr_perf (
	DeviceId BIGINT,
	Time BIGINT,
	aggregateName VARCHAR(255),
	totalTransfers BIGINT,
	totalTransfersPS DOUBLE,
	totalReads BIGINT,
	totalReadsPS DOUBLE,
	userWrites BIGINT,
	userWritesPS DOUBLE,
	avgLatency DOUBLE,
	avgReadLatency DOUBLE,
	avgWriteLatency DOUBLE
);

CREATE TABLE netapp_sum_aggr_perf (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	aggregateName VARCHAR(255),
	totalTransfers BIGINT,
	totalTransfersPS DOUBLE,
	totalReads BIGINT,
	totalReadsPS DOUBLE,
	userWrites BIGINT,
	userWritesPS DOUBLE,
	avgLatency DOUBLE,
	avgReadLatency DOUBLE,
	avgWriteLatency DOUBLE,
	UNIQUE KEY (DeviceId, aggregateName, SummaryUnit, Time)
);

CREATE TABLE netapp_volume_perf (
	DeviceId BIGINT,
	Time BIGINT,
	volumeName VARCHAR(255),
	totalOps BIGINT,
	totalOpsPS DOUBLE,
	readOps BIGINT,
	readOpsPS DOUBLE,
	writeOps BIGINT,
	writeOpsPS DOUBLE,
	avgLatency DOUBLE,
	avgReadLatency DOUBLE,
	avgWriteLatency DOUBLE,
	totalData BIGINT,
	totalDataPS DOUBLE,
	readData BIGINT,
	readDataPS DOUBLE,
	writeData BIGINT,
	writeDataPS DOUBLE
);

CREATE TABLE netapp_sum_volume_perf (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	volumeName VARCHAR(255),
	totalOps BIGINT,
	totalOpsPS DOUBLE,
	readOps BIGINT,
	readOpsPS DOUBLE,
	writeOps BIGINT,
	writeOpsPS DOUBLE,
	avgLatency DOUBLE,
	avgReadLatency DOUBLE,
	avgWriteLatency DOUBLE,
	totalData BIGINT,
	totalDataPS DOUBLE,
	readData BIGINT,
	readDataPS DOUBLE,
	writeData BIGINT,
	writeDataPS DOUBLE,
	UNIQUE KEY (DeviceId, volumeName, SummaryUnit, Time)
);

CREATE TABLE netapp_disk_perf (
	DeviceId BIGINT,
	Time BIGINT,
	diskName VARCHAR(255),
	totalTransfers BIGINT,
	totalTransfersPS DOUBLE,
	readOps BIGINT,
	readOpsPS DOUBLE,
	userWrites BIGINT,
	userWritesPS DOUBLE,
	avgLatency DOUBLE,
	avgReadLatency DOUBLE,
	userWriteLatency DOUBLE,
	totalData BIGINT,
	totalDataPS DOUBLE,
	readData BIGINT,
	readDataPS DOUBLE,
	userWriteBlocks BIGINT,
	userWriteBlocksPS DOUBLE
);

CREATE TABLE netapp_sum_disk_perf (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	diskName VARCHAR(255),
	totalTransfers BIGINT,
	totalTransfersPS DOUBLE,
	readOps BIGINT,
	readOpsPS DOUBLE,
	userWrites BIGINT,
	userWritesPS DOUBLE,
	avgLatency DOUBLE,
	avgReadLatency DOUBLE,
	userWriteLatency DOUBLE,
	totalData BIGINT,
	totalDataPS DOUBLE,
	readData BIGINT,
	readDataPS DOUBLE,
	userWriteBlocks BIGINT,
	userWriteBlocksPS DOUBLE,
	UNIQUE KEY (DeviceId, diskName, SummaryUnit, Time)
);

CREATE TABLE netapp_vfiler_perf (
	DeviceId BIGINT,
	Time BIGINT,
	vfilerName VARCHAR(255),
	totalOps BIGINT,
	totalOpsPS DOUBLE,
	readOps BIGINT,
	readOpsPS DOUBLE,
	writeOps BIGINT,
	writeOpsPS DOUBLE,
	totalData BIGINT,
	totalDataPS DOUBLE,
	readBytes BIGINT,
	readBytesPS DOUBLE,
	writeBytes BIGINT,
	writeBytesPS DOUBLE
);

CREATE TABLE netapp_sum_vfiler_perf (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	vfilerName VARCHAR(255),
	totalOps BIGINT,
	totalOpsPS DOUBLE,
	readOps BIGINT,
	readOpsPS DOUBLE,
	writeOps BIGINT,
	writeOpsPS DOUBLE,
	totalData BIGINT,
	totalDataPS DOUBLE,
	readBytes BIGINT,
	readBytesPS DOUBLE,
	writeBytes BIGINT,
	writeBytesPS DOUBLE,
	UNIQUE KEY (DeviceId, vfilerName, SummaryUnit, Time)
);

CREATE TABLE netapp_qtree_perf (
	DeviceId BIGINT,
	Time BIGINT,
	qtreeName VARCHAR(255),
	totalOps BIGINT,
	totalOpsPS DOUBLE
);

CREATE TABLE netapp_sum_qtree_perf (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	qtreeName VARCHAR(255),
	totalOps BIGINT,
	totalOpsPS DOUBLE,
	UNIQUE KEY (DeviceId, qtreeName, SummaryUnit, Time)
);

-- SAN configuration (NetAppSANConfigInfoContainer) and LUN storage (NetAppSANStorageInfoContainer)
CREATE TABLE netapp_igroup_info (
	DeviceId BIGINT,
	Time BIGINT,
	igroupName VARCHAR(255),
	igroupOsType VARCHAR(255),
	igroupThrottleReserve DOUBLE,
	igroupThrottleBorrow VARCHAR(255),
	igroupType VARCHAR(255),
	lunId VARCHAR(255),
	initiatorPortGroupId BIGINT,
	initiatorName VARCHAR(255),
	igroupUsePartner VARCHAR(255),
	igroupVsaEnabled VARCHAR(255)
);

CREATE TABLE netapp_igroup_initiators_info (
	DeviceId BIGINT,
	Time BIGINT,
	igroupName VARCHAR(255),
	initiatorName VARCHAR(255)
);

CREATE TABLE netapp_lun_map (
	DeviceId BIGINT,
	Time BIGINT,
	path VARCHAR(255),
	iGroupName VARCHAR(255),
	lunId VARCHAR(255)
);

CREATE TABLE netapp_lun_info (
	DeviceId BIGINT,
	Time BIGINT,
	path VARCHAR(255),
	size BIGINT,
	sizeUsed BIGINT,
	uuid VARCHAR(255),
	space_reserved BOOLEAN,
	state VARCHAR(255),
	readOnly BOOLEAN,
	isMapped BOOLEAN,
	backingSnapshotPath VARCHAR(255),
	shareState VARCHAR(255)
);

-- SAN performance (NetAppSANPerfInfoContainer), dk* columns hold ids of sys_dk_values
CREATE TABLE netapp_lun_stats (
	DeviceID BIGINT,
	Time BIGINT,
	path VARCHAR(255),
	dkPath BIGINT,
	otherOpsPerSec DOUBLE,
	readOpsPerSec DOUBLE,
	writeOpsPerSec DOUBLE,
	totalOpsPerSec DOUBLE,
	writeBytesPerSec DOUBLE,
	readBytesPerSec DOUBLE,
	queueFullPerSec DOUBLE,
	averageLatencyMs DOUBLE,
	scsiPartnerBytesPerSec DOUBLE,
	scsiPartnerOpsPerSec DOUBLE,
	volumeType VARCHAR(255),
	volumeName VARCHAR(255),
	dkvolumeName BIGINT
);

CREATE TABLE netapp_lun_stats_sum (
	DeviceID BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	GmtOffset INT,
	Day INT,
	Hour INT,
	path VARCHAR(255),
	dkPath BIGINT,
	otherOpsPerSec DOUBLE,
	readOpsPerSec DOUBLE,
	writeOpsPerSec DOUBLE,
	totalOpsPerSec DOUBLE,
	writeBytesPerSec DOUBLE,
	readBytesPerSec DOUBLE,
	queueFullPerSec DOUBLE,
	averageLatencyMs DOUBLE,
	scsiPartnerBytesPerSec DOUBLE,
	scsiPartnerOpsPerSec DOUBLE,
	volumeType VARCHAR(255),
	volumeName VARCHAR(255),
	dkvolumeName BIGINT,
	UNIQUE KEY (DeviceID, dkPath, SummaryUnit, Time)
);

CREATE TABLE netapp_iscsi_perf_stats (
	DeviceId BIGINT,
	Time BIGINT,
	iscsiOpsPerSec DOUBLE,
	iscsiWriteDataPerSec DOUBLE,
	iscsiReadDataPerSec DOUBLE,
	iscsiReadLatency DOUBLE,
	iscsiReadOpsPerSec DOUBLE,
	iscsiWriteOpsPerSec DOUBLE,
	iscsiWriteLatency DOUBLE
);

CREATE TABLE netapp_sum_iscsi_perf_stats (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	iscsiOpsPerSec DOUBLE,
	iscsiWriteDataPerSec DOUBLE,
	iscsiReadDataPerSec DOUBLE,
	iscsiReadLatency DOUBLE,
	iscsiReadOpsPerSec DOUBLE,
	iscsiWriteOpsPerSec DOUBLE,
	iscsiWriteLatency DOUBLE,
	UNIQUE KEY (DeviceId, SummaryUnit, Time)
);

-- SnapMirror and SnapVault status (NetAppSANStatusInfoContainer), dk* columns hold ids of sys_dk_values
CREATE TABLE netapp_snap_mirror_status (
	DeviceId BIGINT,
	Time BIGINT,
	srcFiler VARCHAR(255),
	destFiler VARCHAR(255),
	dksrcFiler BIGINT,
	dkdestFiler BIGINT,
	sms_src VARCHAR(255),
	sms_dst VARCHAR(255),
	dksms_src BIGINT,
	dksms_dst BIGINT,
	sms_lag BIGINT,
	sms_total_transfer BIGINT,
	sms_base_snapshot VARCHAR(255),
	sms_state VARCHAR(255),
	sms_status INT,
	sms_error VARCHAR(1024),
	sms_last_trans_dur BIGINT,
	sms_last_trans_mb BIGINT,
	sms_last_trans_type BIGINT,
	sms_transfer_rate DOUBLE,
	preferredLag BIGINT,
	lagDelay BIGINT
);

CREATE TABLE netapp_sum_snap_mirror_status (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	srcFiler VARCHAR(255),
	destFiler VARCHAR(255),
	dksrcFiler BIGINT,
	dkdestFiler BIGINT,
	sms_src VARCHAR(255),
	sms_dst VARCHAR(255),
	dksms_src BIGINT,
	dksms_dst BIGINT,
	sms_lag BIGINT,
	sms_total_transfer BIGINT,
	sms_base_snapshot VARCHAR(255),
	sms_state VARCHAR(255),
	sms_status INT,
	sms_error VARCHAR(1024),
	sms_last_trans_dur BIGINT,
	sms_last_trans_mb BIGINT,
	sms_last_trans_type BIGINT,
	sms_transfer_rate DOUBLE,
	preferredLag BIGINT,
	lagDelay BIGINT,
	UNIQUE KEY (DeviceId, dksrcFiler, dkdestFiler, dksms_src, dksms_dst, SummaryUnit, Time)
);

CREATE TABLE netapp_snap_vault_status (
	DeviceId BIGINT,
	Time BIGINT,
	sv_src_path VARCHAR(255),
	sv_src_system VARCHAR(255),
	sv_dst_path VARCHAR(255),
	sv_dst_system VARCHAR(255),
	dksv_src_path BIGINT,
	dksv_src_system BIGINT,
	dksv_dst_path BIGINT,
	dksv_dst_system BIGINT,
	sv_lag BIGINT,
	sv_total_transfer VARCHAR(255),
	sv_base_snapshot VARCHAR(255),
	sv_state VARCHAR(255),
	sv_status VARCHAR(255),
	sv_error VARCHAR(1024),
	sv_last_trans_dur BIGINT,
	sv_last_trans_kb BIGINT,
	sv_last_trans_type VARCHAR(255),
	sv_kb_trans_per_sec DOUBLE,
	sv_type VARCHAR(32)
);

CREATE TABLE netapp_sum_snap_vault_status (
	DeviceId BIGINT,
	Time BIGINT,
	SummaryUnit VARCHAR(32),
	sv_src_path VARCHAR(255),
	sv_src_system VARCHAR(255),
	sv_dst_path VARCHAR(255),
	sv_dst_system VARCHAR(255),
	dksv_src_path BIGINT,
	dksv_src_system BIGINT,
	dksv_dst_path BIGINT,
	dksv_dst_system BIGINT,
	sv_lag BIGINT,
	sv_total_transfer VARCHAR(255),
	sv_base_snapshot VARCHAR(255),
	sv_state VARCHAR(255),
	sv_status VARCHAR(255),
	sv_error VARCHAR(1024),
	sv_last_trans_dur BIGINT,
	sv_last_trans_kb BIGINT,
	sv_last_trans_type VARCHAR(255),
	sv_kb_trans_per_sec DOUBLE,
	sv_type VARCHAR(32),
	UNIQUE KEY (DeviceId, dksv_src_system, dksv_src_path, dksv_dst_system, dksv_dst_path, sv_type, SummaryUnit, Time)
);

CREATE TABLE netapp_snap_vault_sched_status (
	DeviceId BIGINT,
	Time BIGINT,
	sv_sched_snapshot VARCHAR(255),
	sv_sched_schedule VARCHAR(255),
	sv_sched_volume VARCHAR(255),
	sv_sched_status VARCHAR(255),
	sv_sched_type VARCHAR(32),
	UNIQUE KEY (DeviceId, sv_sched_volume, sv_sched_schedule, sv_sched_type)
);

CREATE TABLE netapp_snapmirror_schedule_info (
	fkDeviceId BIGINT,
	Time BIGINT,
	srcFiler VARCHAR(255),
	destFiler VARCHAR(255),
	srcLocation VARCHAR(255),
	destLocation VARCHAR(255),
	minutes VARCHAR(255),
	hours VARCHAR(255),
	daysOfMonth VARCHAR(255),
	daysOfWeek VARCHAR(255),
	maxTransferRate VARCHAR(255),
	UNIQUE KEY (fkDeviceId, srcFiler, destFiler, srcLocation, destLocation)
);

-- SnapMirror status text to the code stored in sms_status (NetAppSANStatusInfoContainer.getStatusCode),
-- 0 there means a status not listed here
CREATE TABLE static_netapp_snapmirror_status (
	STATUSID INT NOT NULL,
	STATUS VARCHAR(64) NOT NULL,
	PRIMARY KEY (STATUSID)
);

INSERT INTO static_netapp_snapmirror_status (STATUSID, STATUS) VALUES
	(1, 'idle'),
	(2, 'transferring'),
	(3, 'pending'),
	(4, 'aborting'),
	(5, 'migrating'),
	(6, 'quiescing'),
	(7, 'resyncing'),
	(8, 'waiting'),
	(9, 'syncing'),
	(10, 'in-sync'),
	(11, 'paused');

-- Operations Manager discovery (NetAppDiscoveryContainer)
CREATE TABLE netapp_dfm_asset (
	deviceId BIGINT NOT NULL,
	version VARCHAR(255),
	serialnumber VARCHAR(255),
	hostname VARCHAR(255),
	operatingsystem VARCHAR(255),
	nodelimit VARCHAR(255),
	cpucount INT,
	systemmemory INT,
	PRIMARY KEY (deviceId)
);

-- REPLACE INTO netapp_dfm_relationship VALUES (dfm id, filer id): the column order matters
CREATE TABLE netapp_dfm_relationship (
	dfmid BIGINT NOT NULL,
	netappid BIGINT NOT NULL,
	PRIMARY KEY (dfmid, netappid)
);
