/*
 * Declares string constants in three families told apart by prefix. RECORD_ values are record-type
 * names, OD_ values are fully qualified class names, and DK_ values are short key strings. There
 * are no methods and no state. Code reaches the values either by qualifying them with the
 * interface name or by implementing the interface, which makes every constant an inherited field
 * of the implementing class. Each value is a compile-time constant, so the compiler copies it into
 * every class that reads it, and a changed value reaches those classes only once they are
 * recompiled.
 */
package data.sys.na;

/**
 * Fields of an interface are implicitly public, static and final, so every constant below is
 * shared, cannot be reassigned and needs no instance. A class may implement both this interface
 * and another that declares a field with the same simple name. An unqualified use of that name
 * then fails to compile as ambiguous, and writing NetAppDataConstants.NAME avoids it. Reflection
 * through getFields on this interface returns every constant at once, with no grouping beyond what
 * the names carry.
 */
public interface NetAppDataConstants {

    /* Netapp Record types for metadata */
    public static final String RECORD_NA_ISCSI_ADAPTER_INFO = "netapp_iscsi_adapter_info";
    /**
     * Record-type names are lower case and mostly built from underscores and a netapp_ prefix.
     * String.equals is case-sensitive, so a name that differs only in letter case is a different
     * record type.
     */
    public static final String RECORD_NA_SAN_IGROUP_INFO = "netapp_san_igroup_info";
    public static final String RECORD_NA_SAN_IGROUP_INITIATOR_INFO = "netapp_san_igroup_initiators_info";
    public static final String RECORD_NA_SAN_LUN_INFO = "netapp_san_lun_info";
    public static final String RECORD_NA_SAN_LUN_MAP_INFO = "netapp_san_lun_map_info";
    /**
     * The three vfiler configuration record names carry a san segment, as the igroup and LUN names
     * do, while RECORD_NA_VFILER_PERF_INFO does not. For example, startsWith("netapp_san_") is
     * true for netapp_san_vfiler_ip_info but false for netapp_vfiler_perf_info.
     */
    public static final String RECORD_NA_VFILER_INFO = "netapp_san_vfiler_info";
    public static final String RECORD_NA_VFILER_STORAGE_INFO = "netapp_san_vfiler_storage_info";
    public static final String RECORD_NA_VFILER_IP_INFO = "netapp_san_vfiler_ip_info";
    public static final String RECORD_NA_AGGREGATE_INFO = "netapp_aggregate_info";
    public static final String RECORD_NA_NAS_SHARES_INFO = "netapp_nas_shares_info";
    /**
     * The two snapshot record names both end in _config_info, so an endsWith test on that suffix
     * selects both of them rather than one.
     */
    public static final String RECORD_NA_SNAPSHOT_CONFIG_INFO = "netapp_snapshot_config_info";
    public static final String RECORD_NA_SNAPSHOT_SCHED_CONFIG_INFO = "netapp_snapshot_schedule_config_info";
    public static final String RECORD_NA_VOLUME_OPTIONS_INFO = "netapp_volume_options_info";
    public static final String RECORD_NA_VOLUME_INFO = "netapp_volume_info";
    public static final String RECORD_NA_QUOTA_REPORT_INFO = "netapp_quota_report_info";
    public static final String RECORD_NA_ASSET_INFO = "netapp_asset_info";
    public static final String RECORD_NA_ENABLED_QUOTA_INFO = "netapp_enabled_quota_info";
    public static final String RECORD_NA_DISK_INFO = "netapp_disk_info";
    public static final String RECORD_NA_HOST_IDENTITY_INFO = "netapp_host_identity_info";
    public static final String RECORD_NA_FCP_ADAPTER_INFO = "netapp_fcp_adapter_info";

    /**
     * The blank line above separates configuration records from statistics and performance records
     * only on the page. Nothing in the language attaches that grouping to the constants; each one
     * is an independent String.
     */
    public static final String RECORD_NA_ISCSI_STATS_INFO = "netapp_iscsi_stats_info";
    public static final String RECORD_NA_ISCSI_PERF_STATS_INFO = "netapp_iscsi_perf_stats_info";
    public static final String RECORD_NA_LUN_STATS_INFO = "netapp_lun_stats_info";
    public static final String RECORD_NA_SYSTEM_STATS_INFO = "netapp_system_stats_info";
    public static final String RECORD_NA_NET_STATS_INFO = "netapp_net_stats_info";
    public static final String RECORD_NA_FCP_STATS_INFO = "netapp_fcp_stats_info";
    public static final String RECORD_NA_FCP_ADAPTER_STATS_INFO = "netapp_fcp_adapter_stats_info";
    public static final String RECORD_NA_NDMP_STATS_INFO = "netapp_ndmp_stats_info";
    public static final String RECORD_NA_FILER_STATS_INFO = "netapp_filer_stats_info";
    public static final String RECORD_NA_CIFS_STATS_INFO = "netapp_cifs_stats_info";
    public static final String RECORD_NA_NFS_STATS_INFO = "netapp_nfs_stats_info";
    public static final String RECORD_NA_SNAPMIRROR_STATS_INFO = "netapp_snapmirror_stats_info";
    public static final String RECORD_NA_SNAPMIRROR_STATUS_INFO = "netapp_snapmirror_status_info";
    public static final String RECORD_NA_SNAPVAULT_STATUS_INFO = "netapp_snapvault_status_info";
    public static final String RECORD_NA_SNAPVAULT_STATS_INFO = "netapp_snapvault_stats_info";
    public static final String RECORD_NA_SNAPVAULT_SCHEDULE_INFO = "netapp_snapvault_schedule_info";
    /**
     * Nothing in this interface ties a record name to a class name. The class constant with the
     * nearest name, OD_NA_SNAPMIRROR_SCHEDULE_STATUS_INFO, holds a class whose simple name ends in
     * ScheduleInfoDO. Any pairing therefore has to be checked against the values rather than read
     * off the constant names.
     */
    public static final String RECORD_NA_SNAPMIRROR_SCHEDULE_INFO = "netapp_snapmirror_schedule_info";
    public static final String RECORD_NA_SNAPVAULT_SCHEDULE_STATUS_INFO = "netapp_snapvault_schedule_status_info";
    public static final String RECORD_NA_AGGR_PERF_INFO = "netapp_aggregate_perf_info";
    public static final String RECORD_NA_VOLUME_PERF_INFO = "netapp_volume_perf_info";
    public static final String RECORD_NA_QTREE_PERF_INFO = "netapp_qtree_perf_info";
    public static final String RECORD_NA_DISK_PERF_INFO = "netapp_disk_perf_info";
    public static final String RECORD_NA_VFILER_PERF_INFO = "netapp_vfiler_perf_info";
    /**
     * dfm-about is the only record name in the interface with a hyphen. A pattern accepting only
     * lower-case letters and underscores, such as [a-z_]+, rejects it while accepting every other
     * record name here.
     */
    public static final String RECORD_NA_DFM_ABOUT = "dfm-about";
    public static final String RECORD_NA_DFM_NETAPP_DISCOVERY = "netapp_discovery";
    /**
     * Like collection_jobs_summary further down, network_interfaces_ip has no netapp_ prefix, so
     * startsWith("netapp_") returns false for it while returning true for netapp_discovery.
     */
    public static final String RECORD_NA_NETWORK_INTERFACES_IP = "network_interfaces_ip";

    /**
     * Most record names end in _info. netapp_filer_status does not, nor do dfm-about,
     * netapp_discovery, network_interfaces_ip and collection_jobs_summary, so a suffix test on
     * _info leaves these five out.
     */
    public static final String  RECORD_NA_FILER_STATUS_INFO = "netapp_filer_status";



    /**
     * Each OD_ value is a fully qualified class name written as plain text. The compiler does not
     * check that such a class exists, so renaming or moving one of these classes leaves the string
     * untouched. Code loading it with Class.forName would then get a ClassNotFoundException at run
     * time instead of a compile error.
     */
    public static final String OD_NA_ISCSI_ADAPTER_INFO = "data.sys.na.datamodel.dmo.iscsi.NetAppIscsiAdapterInfoDO";
    /**
     * The segment after dmo sorts the classes by area, such as iscsi, lun or igroup, and must
     * match the Java package exactly, including case. Class names are case-sensitive too:
     * NetAppLunInfoDO and NetAppLUNInfoDO would name different classes.
     */
    public static final String OD_NA_LUN_INFO = "data.sys.na.datamodel.dmo.lun.NetAppLunInfoDO";
    public static final String OD_NA_LUN_MAP_INFO = "data.sys.na.datamodel.dmo.lun.NetAppLunMapDO";
    public static final String OD_NA_IGROUP_INFO = "data.sys.na.datamodel.dmo.igroup.NetAppIGroupInfoDO";
    public static final String OD_NA_IGROUP_INITIATORS_INFO = "data.sys.na.datamodel.dmo.igroup.NetAppIGroupInitiatorsInfoDO";
    public static final String OD_NA_SNAPMIRROR_STATUS_INFO = "data.sys.na.datamodel.dmo.snapmirror.NetAppSnapmirrorStatusDO";
    public static final String OD_NA_NAS_SHARES_INFO = "data.sys.na.datamodel.dmo.shares.NetAppNASSharesDO";
    public static final String OD_NA_VOLUME_OPTIONS_INFO = "data.sys.na.datamodel.dmo.volume.NetAppVolumeOptionsDO";
    public static final String OD_NA_QUOTA_REPORT_INFO = "data.sys.na.datamodel.dmo.quota.NetAppQuotaInfoDO";
    public static final String OD_NA_VFILER_INFO = "data.sys.na.datamodel.dmo.vfiler.NetAppVFilerConfigInfoDO";
    public static final String OD_NA_VFILER_IP_INFO = "data.sys.na.datamodel.dmo.vfiler.NetAppVFilerIPInfoDO";
    public static final String OD_NA_VFILER_STORAGE_INFO = "data.sys.na.datamodel.dmo.vfiler.NetAppVFilerSPInfoDO";
    public static final String OD_NA_VOLUME_INFO = "data.sys.na.datamodel.dmo.volume.NetAppVolumeInfoDO";
    public static final String OD_NA_AGGREGATE_INFO = "data.sys.na.datamodel.dmo.aggr.NetAppAggregateInfoDO";
    public static final String OD_NA_SNAPSHOT_CONFIG_INFO = "data.sys.na.datamodel.dmo.snapshot.NetAppSnapshotConfigInfoDO";
    public static final String OD_NA_SNAPSHOT_SCHED_CONFIG_INFO = "data.sys.na.datamodel.dmo.snapshot.NetAppSnapshotSchedInfoDO";
    /**
     * The asset package also holds the host-identity, network-interfaces and FCP-adapter classes,
     * so the package segment does not always follow the constant name. OD_NA_FCP_ADAPTER_INFO
     * points into asset, while OD_NA_FCP_ADAPTER_STATS_INFO points into system.
     */
    public static final String OD_NA_ASSET_INFO = "data.sys.na.datamodel.dmo.asset.NetAppAssetInfoDO";
    public static final String OD_NA_ENABLED_QUOTA_INFO = "data.sys.na.datamodel.dmo.quota.NetAppEnabledQuotaDO";
    public static final String OD_NA_DISK_INFO = "data.sys.na.datamodel.dmo.disk.NetAppDiskInfoDO";
    public static final String OD_NA_HOST_IDENTITY_INFO = "data.sys.na.datamodel.dmo.asset.NetAppHostIdentityDO";
    /**
     * The class name spells NetWork with a capital W. Because class names are case-sensitive, the
     * string must keep that spelling exactly to name the same class.
     */
    public static final String OD_NA_NETWORK_INTERFACES_IP_INFO = "data.sys.na.datamodel.dmo.asset.NetAppNetWorkInterfacesIPDO";
    public static final String OD_NA_FCP_ADAPTER_INFO = "data.sys.na.datamodel.dmo.asset.NetAppFCPAdapterInfoDO";

    /**
     * OD_NA_ISCSI_STATS_INFO and OD_NA_ISCSI_PERF_STATS_INFO name two different classes in the
     * same iscsi package, in parallel with the two separate record names
     * RECORD_NA_ISCSI_STATS_INFO and RECORD_NA_ISCSI_PERF_STATS_INFO.
     */
    public static final String OD_NA_ISCSI_STATS_INFO = "data.sys.na.datamodel.dmo.iscsi.NetAppIscsiStatsInfoDO";
    public static final String OD_NA_ISCSI_PERF_STATS_INFO = "data.sys.na.datamodel.dmo.iscsi.NetAppIscsiPerfStatsInfoDO";
    public static final String OD_NA_LUN_STATS_INFO = "data.sys.na.datamodel.dmo.lun.NetAppLunStatsInfoDO";
    /**
     * The host and network performance classes sit in the system package together with the filer
     * statistics, FCP and filer-status classes, rather than in packages named after their own
     * area.
     */
    public static final String OD_NA_HOST_PERF_INFO = "data.sys.na.datamodel.dmo.system.NetAppHostPerfDO";
    public static final String OD_NA_NET_PERF_INFO = "data.sys.na.datamodel.dmo.system.NetAppNetPerfDO";
    public static final String OD_NA_FILER_STATS_INFO = "data.sys.na.datamodel.dmo.system.NetAppFilerStatsDO";
    public static final String OD_NA_NMDP_STATS_INFO = "data.sys.na.datamodel.dmo.ndmp.NetAppNDMPStatsDO";
    public static final String OD_NA_CIFS_STATS_INFO = "data.sys.na.datamodel.dmo.cifs.NetAppCIFSStatsDO";
    public static final String OD_NA_SNAPMIRROR_STATS_INFO = "data.sys.na.datamodel.dmo.snapmirror.NetAppSnapmirrorStatsDO";
    public static final String OD_NA_SNAPVAULT_STATUS_INFO = "data.sys.na.datamodel.dmo.snapvault.NetAppSnapvaultStatusDO";
    public static final String OD_NA_SNAPVAULT_STATS_INFO = "data.sys.na.datamodel.dmo.snapvault.NetAppSnapvaultStatsDO";
    public static final String OD_NA_FCP_STATS_INFO = "data.sys.na.datamodel.dmo.system.NetAppFCPStatsDO";
    public static final String OD_NA_FCP_ADAPTER_STATS_INFO = "data.sys.na.datamodel.dmo.system.NetAppFCPAdapterStatsDO";
    public static final String OD_NA_NFS_STATS_INFO = "data.sys.na.datamodel.dmo.nfs.NetAppNFSStatsDO";
    public static final String OD_NA_SNAPVAULT_SCHEDULE_INFO = "data.sys.na.datamodel.dmo.snapvault.NetAppSVScheduleInfoDO";
    public static final String OD_NA_SNAPVAULT_SCHEDULE_STATUS_INFO = "data.sys.na.datamodel.dmo.snapvault.NetAppSVScheduleStatusDO";

    /**
     * The aggregate, volume, disk, qtree and vfiler performance classes each sit in the package of
     * their object kind (aggr, volume, disk, qtree, vfiler), unlike the host and network
     * performance classes, which sit in system.
     */
    public static final String OD_NA_AGGR_PERF_INFO = "data.sys.na.datamodel.dmo.aggr.NetAppAggregatePerfDO";
    public static final String OD_NA_VOLUME_PERF_INFO = "data.sys.na.datamodel.dmo.volume.NetAppVolumePerfDO";
    public static final String OD_NA_DISK_PERF_INFO = "data.sys.na.datamodel.dmo.disk.NetAppDiskPerfDO";
    public static final String OD_NA_QTREE_PERF_INFO = "data.sys.na.datamodel.dmo.qtree.NetAppQTreePerfDO";
    public static final String OD_NA_VFILER_PERF_INFO = "data.sys.na.datamodel.dmo.vfiler.NetAppVFilerPerfDO";
    public static final String OD_NA_SNAPMIRROR_SCHEDULE_STATUS_INFO = "data.sys.na.datamodel.dmo.snapmirror.NetAppSnapMirrorScheduleInfoDO";
    /**
     * The two DFM classes share a dfm package apart from the NetApp object packages, and their
     * constant names start OD_DFM_ rather than OD_NA_.
     */
    public static final String OD_DFM_ABOUT_INFO = "data.sys.na.datamodel.dmo.dfm.DFMDetailsDO";
    public static final String OD_DFM_DISCOVERY_INFO = "data.sys.na.datamodel.dmo.dfm.DiscoveredNetAppsDO";
    /**
     * The record names for these two snapshot classes, RECORD_NA_SNAPDIFF_INFO and
     * RECORD_NA_SNAPDELTA_INFO, are declared near the end of the interface. Where a constant is
     * declared inside an interface has no effect on how other classes use it.
     */
    public static final String OD_NA_SNAPDIFF_INFO = "data.sys.na.datamodel.dmo.snapshot.NetAppSnapDiffInfoDO";
    public static final String OD_NA_SNAPDELTA_INFO = "data.sys.na.datamodel.dmo.snapshot.NetAppSnapDeltaInfoDO";


    public static final String OD_NA_FILER_STATUS_INFO = "data.sys.na.datamodel.dmo.system.NetAppFilerStatusDO";

    /**
     * DK_ values mix three styles. The iSCSI statistic keys and several igroup and LUN keys use
     * snake_case, most of the rest use camelCase, and the DFM keys are lower case with no
     * separator. String.equals is case-sensitive, so "sizeUsed" and "size_used" are different
     * keys.
     */
    public static final String DK_NA_ISCSI_ADAPTER_NAME = "adapter_name";

    /**
     * Seven DK_ constants hold "status": this one, DK_NA_VFILER_STATUS, DK_NA_DISK_INFO_STATUS,
     * DK_NA_SNAPMIRROR_STATUS, DK_NA_SNAPVAULT_STATUS, DK_NA_SNAPVAULT_SCHEDULE_STATUS and
     * DK_DFM_STATUS. Being equal constants, two of them used as case labels in one switch fail to
     * compile as duplicates. In one Map, a put under the second replaces the value stored under
     * the first.
     */
    public static final String DK_NA_STATUS = "status";

    public static final String DK_NA_STATUS_MESSAGE = "status_message";

    public static final String DK_NA_PORTAL_GROUP_ID = "portal_group_id";

    /**
     * DK_NA_INET_IPADDRESS holds inetIPAddress, so despite the similar constant names the two
     * strings never match. A value stored under one is not found under the other.
     */
    public static final String DK_NA_INET_ADDRESS = "inet_address";

    public static final String DK_NA_PORT = "port";

    /**
     * Every iSCSI statistic key from here through DK_NA_TRANSMIT_TOTAL_RESPONSES_PER_SEC ends in
     * _per_sec. The rate is stated only in the key text; the constants carry no unit or
     * conversion.
     */
    public static final String DK_NA_CDB_DATA_IN_BLOCKS_PER_SEC = "cdb_data_in_blocks_per_sec";

    public static final String DK_NA_CDB_DATA_OUT_BLOCKS_PER_SEC = "cdb_data_out_blocks_per_sec";

    public static final String DK_NA_CDB_ERROR_COUNT_PER_SEC = "cdb_error_count_per_sec";

    public static final String DK_NA_CDB_SUCCESS_COUNT_PER_SEC = "cdb_success_count_per_sec";

    public static final String DK_NA_CDB_TOTAL_PER_SEC = "cdb_total_per_sec";

    public static final String DK_NA_ERROR_DATA_DIGEST_PER_SEC = "error_data_digest_per_sec";

    public static final String DK_NA_ERROR_DISCONNECTS_PER_SEC = "error_disconnects_per_sec";

    public static final String DK_NA_ERROR_FAILED_LOGINS_PER_SEC = "error_failed_logins_per_sec";

    public static final String DK_NA_ERROR_FAILED_LOGOUTS_PER_SEC = "error_failed_logouts_per_sec";

    public static final String DK_NA_ERROR_FAILED_MGMT_TASKS_PER_SEC = "error_failed_mgmt_tasks_per_sec";

    public static final String DK_NA_ERROR_FAILED_TEXT_CMDS_PER_SEC = "error_failed_text_cmds_per_sec";

    public static final String DK_NA_ERROR_PDU_DISCARDS_INVALID_HEADER_PER_SEC = "error_pdu_discards_invalid_header_per_sec";

    public static final String DK_NA_ERROR_PDU_DISCARDS_OUTSIDE_SN_WINDOW_PER_SEC = "error_pdu_discards_outside_sn_window_per_sec";

    public static final String DK_NA_ERROR_PROTOCOL_PER_SEC = "error_protocol_per_sec";

    public static final String DK_NA_ERROR_TOTAL_PER_SEC = "error_total_per_sec";

    /**
     * The value says digests, plural, while the data-digest key above says digest. A key built by
     * swapping hdr into the data-digest text would not match this one, so use the constant itself.
     */
    public static final String DK_NA_ERROR_HDR_DIGEST_PER_SEC = "error_hdr_digests_per_sec";

    public static final String DK_NA_RECEIVED_DATA_OUT_REQUESTS_PER_SEC = "received_data_out_requests_per_sec";

    public static final String DK_NA_RECEIVED_LOGIN_REQUESTS_PER_SEC = "received_login_requests_per_sec";

    public static final String DK_NA_RECEIVED_LOGOUT_REQUESTS_PER_SEC = "received_logout_requests_per_sec";

    /**
     * NOP is upper case inside an otherwise lower-case key, as are SNACK and NOP in the keys
     * below. Lower-casing keys before a lookup would turn received_NOP_out_requests_per_sec into a
     * string no constant here holds.
     */
    public static final String DK_NA_RECEIVED_NOP_OUT_REQUESTS_PER_SEC = "received_NOP_out_requests_per_sec";

    public static final String DK_NA_RECEIVED_SCSI_CMDS_PER_SEC = "received_scsi_cmds_per_sec";

    public static final String DK_NA_RECEIVED_SCSI_TASK_MGMT_CMDS_PER_SEC = "received_scsi_task_mgmt_cmds_per_sec";

    public static final String DK_NA_RECEIVED_SNACK_REQUESTS_PER_SEC = "received_SNACK_requests_per_sec";

    public static final String DK_NA_RECEIVED_TEXT_REQUESTS_PER_SEC = "received_text_requests_per_sec";

    public static final String DK_NA_RECEIVED_TOTAL_REQUESTS_PER_SEC = "received_total_requests_per_sec";

    public static final String DK_NA_RECEIVED_UNKNOWN_PER_SEC = "received_unknown_per_sec";

    public static final String DK_NA_TRANSMIT_ASYNC_MESSAGES_PER_SEC = "transmit_async_messages_per_sec";

    public static final String DK_NA_TRANSMIT_DATA_IN_RESPONSES_PER_SEC = "transmit_data_in_responses_per_sec";

    public static final String DK_NA_TRANSMIT_LOGIN_RESPONSES_PER_SEC = "transmit_login_responses_per_sec";

    public static final String DK_NA_TRANSMIT_LOGOUT_RESPONSES_PER_SEC = "transmit_logout_responses_per_sec";

    public static final String DK_NA_TRANSMIT_NOP_IN_PER_SEC = "transmit_NOP_in_per_sec";

    public static final String DK_NA_TRANSMIT_READY_TO_TRANSMIT_PER_SEC = "transmit_ready_to_transmit_per_sec";

    public static final String DK_NA_TRANSMIT_REJECTS_PER_SEC = "transmit_rejects_per_sec";

    public static final String DK_NA_TRANSMIT_SCSI_RESPONSES_PER_SEC = "transmit_scsi_responses_per_sec";

    public static final String DK_NA_TRANSMIT_SCSI_TASK_MGMT_RESPONSES_PER_SEC = "transmit_scsi_task_mgmt_responses_per_sec";

    public static final String DK_NA_TRANSMIT_TEXT_RESPONSES_PER_SEC = "transmit_text_responses_per_sec";

    public static final String DK_NA_TRANSMIT_TOTAL_RESPONSES_PER_SEC = "transmit_total_responses_per_sec";

    /**
     * DK_NA_PERF_FCP_ADAPTER holds the same "adapter", so either constant reads or writes the same
     * entry in a map keyed by these strings.
     */
    public static final String DK_NA_FCP_INFO_ADAPTER = "adapter";

    public static final String DK_NA_FCP_INFO_ADAPTER_PORT_NAME = "portName";

    public static final String DK_NA_FCP_INFO_ADAPTER_TYPE = "adapterType";

    /**
     * The igroup keys put the igroup prefix inside the value (igroup_name, igroup_type,
     * igroup_os_type), so none of them equals the bare "name" or "type" held by other constants.
     */
    public static final String DK_NA_IGROUP_NAME = "igroup_name";

    public static final String DK_NA_LUN_ID = "lunId";

    public static final String DK_NA_IGROUP_TYPE = "igroup_type";

    public static final String DK_NA_IGROUP_OS_TYPE = "igroup_os_type";

    public static final String DK_NA_INITIATOR_NAME = "initiator_name";

    public static final String DK_NA_PORT_GROUP_ID = "port_group_id";

    public static final String DK_NA_BACKING_SNAPSHOT = "backing_snapshot";

    /**
     * "path" and DK_NA_PATH_NAME's "pathName" are distinct keys, and neither equals
     * DK_NA_VFILER_STORAGE_PATH's "storagePath".
     */
    public static final String DK_NA_PATH = "path";

    public static final String DK_NA_MAPPED = "mapped";

    public static final String DK_NA_ONLINE = "online";

    public static final String DK_NA_READ_ONLY = "read_only";

    public static final String DK_NA_SHARE_STATE = "share_state";

    /**
     * DK_NA_SNAPDIFF_INFO_SIZE also holds "size", so the two constants are interchangeable as
     * keys. The used-size key just below is camelCase "sizeUsed", not size_used.
     */
    public static final String DK_NA_SIZE = "size";

    public static final String DK_NA_SIZE_USED = "sizeUsed";

    public static final String DK_NA_LUN_SPACE_RESERVED = "spaceReserved";

    public static final String DK_NA_LUN_UUID = "uuid";

    public static final String DK_NA_LUN_AGGR_NAME = "aggrName";

    public static final String DK_NA_LUN_AGGR_TYPE = "aggrType";

    /**
     * "state" is also held by DK_NA_VOLUME_AGGREGATE_VOLUMESTATE, DK_NA_SNAPMIRROR_STATE and
     * DK_NA_SNAPVAULT_STATE. The SIS state key is sisState and does not collide with them.
     */
    public static final String DK_NA_LUN_STATE = "state";

    /**
     * Four constants hold "fs_used_percent": this one, DK_NA_DISK_USED_PERCENT,
     * DK_NA_VOLUME_FS_USED_PERCENT and DK_NA_AGGREGATE_FS_USED_PERCENT. For example,
     * map.put(DK_NA_VOLUME_FS_USED_PERCENT, 40) followed by
     * map.get(DK_NA_AGGREGATE_FS_USED_PERCENT) returns 40, since both keys are the same string.
     */
    public static final String DK_NA_LUN_FS_USED_PERCENT = "fs_used_percent";

    public static final String DK_NA_BLOCK_SIZE = "block_size";

    /**
     * The LUN rate keys use snake_case with _per_sec. The FCP and per-object performance keys use
     * camelCase such as readOpsPerSec, so read_ops_per_sec and readOpsPerSec never match.
     */
    public static final String DK_NA_LUN_OTHER_OPS_PER_SEC = "other_ops_per_sec";

    public static final String DK_NA_LUN_READ_BYTES_PER_SEC = "read_bytes_per_sec";

    public static final String DK_NA_LUN_READ_OPS_PER_SEC = "read_ops_per_sec";

    public static final String DK_NA_LUN_WRITE_BYTES_PER_SEC = "write_bytes_per_sec";

    public static final String DK_NA_LUN_WRITE_OPS_PER_SEC = "write_ops_per_sec";

    public static final String DK_NA_LUN_TOTAL_OPS_PER_SEC = "total_ops_per_sec";

    /**
     * Unlike the LUN rate keys around it, the value has no _per_sec suffix even though the
     * constant name ends in PER_SEC. The key text is what a lookup compares, so it must be
     * queue_full exactly.
     */
    public static final String DK_NA_LUN_QUEUE_FULL_OPS_PER_SEC = "queue_full";

    /**
     * avg_latency differs by case and underscore from avgLatency, which the aggregate, volume and
     * disk performance latency constants hold, so the LUN latency key never collides with them.
     */
    public static final String DK_NA_LUN_AVERAGE_LATENCY = "avg_latency";

    public static final String DK_NA_LUN_SCSI_PARTNER_OPS_PER_SEC = "scsi_partner_ops_per_sec";

    public static final String DK_NA_LUN_SCSI_PARTNER_BYTES_PER_SEC = "scsi_partner_bytes_per_sec";

    /**
     * Of diskLimit, diskUsed and diskFreeMB, only diskFreeMB names a unit in its text. The unit of
     * the other two is not fixed by these constants.
     */
    public static final String DK_NA_DISK_LIMIT = "diskLimit";

    public static final String DK_NA_DISK_USED = "diskUsed";

    public static final String DK_NA_DISK_FREEMB = "diskFreeMB";

    /**
     * Holds the same "fs_used_percent" as the LUN, volume and aggregate percentage constants, so
     * it addresses the same entry as they do.
     */
    public static final String DK_NA_DISK_USED_PERCENT = "fs_used_percent";

    public static final String DK_NA_FILE_LIMIT = "fileLimit";

    public static final String DK_NA_FILES_USED = "filesUsed";

    public static final String DK_NA_PATH_NAME = "pathName";

    /**
     * A soft-limit key is its hard-limit key with soft prepended and the first letter capitalised.
     * For example, diskLimit becomes softDiskLimit and fileLimit becomes softFileLimit; all four
     * are separate entries.
     */
    public static final String DK_NA_SOFT_DISK_LIMIT = "softDiskLimit";

    public static final String DK_NA_SOFT_FILE_LIMIT = "softFileLimit";

    public static final String DK_NA_THRESHOLD = "threshold";

    public static final String DK_NA_TREE = "tree";

    /**
     * "volume" is also the value of DK_NA_SNAPDIFF_INFO_VOLUME and DK_NA_SNAPDELTA_VOLUME.
     * DK_NA_NAS_SHARES_VFILER_NAME holds vfilerName, which is not equal to "vfiler".
     */
    public static final String DK_NA_VFILER = "vfiler";

    public static final String DK_NA_VOLUME = "volume";

    /**
     * Nine constants hold "name": the vfiler, volume, aggregate, snapshot-config, aggregate-perf,
     * volume-perf, disk-perf, vfiler-perf and qtree-perf name constants. For example, with a
     * HashMap, put(DK_NA_VFILER_NAME, "vf1") then put(DK_NA_VOLUME_NAME, "vol0") leaves one entry,
     * name mapped to vol0.
     */
    public static final String DK_NA_VFILER_NAME = "name";

    public static final String DK_NA_VFILER_IPSPACE = "ipSpace";

    public static final String DK_NA_VFILER_STORAGE_PATH = "storagePath";

    /**
     * usedMB and totalMB are also held by DK_NA_VOLUME_USEDMB, DK_NA_VOLUME_TOTALMB,
     * DK_NA_DISK_INFO_USEDMB and DK_NA_DISK_INFO_TOTALMB. The free-space keys differ: availableMB
     * for vfilers and freeMB for volumes.
     */
    public static final String DK_NA_VFILER_USEDMB = "usedMB";

    public static final String DK_NA_VFILER_AVAILABLEMB = "availableMB";

    public static final String DK_NA_VFILER_TOTALMB = "totalMB";

    public static final String DK_NA_VFILER_STATUS = "status";

    public static final String DK_NA_VFILER_IPADDRESS = "ipAddress";

    public static final String DK_NA_VOLUME_NAME = "name";

    public static final String DK_NA_VOLUME_TYPE = "volumeType";

    /**
     * maxFilesUsed and maxFilesPossible are also the values of DK_NA_AGGREGATE_FILES_USED and
     * DK_NA_AGGREGATE_FILES_TOTAL, so volume and aggregate file counts share keys. The inode keys
     * that follow exist only among the volume constants.
     */
    public static final String DK_NA_VOLUME_FILES_USED = "maxFilesUsed";

    public static final String DK_NA_VOLUME_INODES_USED = "inodesUsed";

    public static final String DK_NA_VOLUME_INODES_POSSIBLE = "inodesPossible";

    public static final String DK_NA_VOLUME_FILES_TOTAL = "maxFilesPossible";

    public static final String DK_NA_VOLUME_TOTALMB = "totalMB";

    public static final String DK_NA_VOLUME_USEDMB = "usedMB";

    public static final String DK_NA_VOLUME_FREEMB = "freeMB";

    public static final String DK_NA_VOLUME_FS_USED_PERCENT = "fs_used_percent";

    /**
     * mountedOn is a different key from DK_NA_NAS_SHARES_MOUNT_POINT's mountPoint, so the two
     * never address one entry.
     */
    public static final String DK_NA_VOLUME_MOUNTED_ON = "mountedOn";

    public static final String DK_NA_VOLUME_OPTION_NAME = "optionName";

    public static final String DK_NA_VOLUME_OPTION_VALUE = "optionValue";

    public static final String DK_NA_NAS_SHARES_NAME = "shareName";

    public static final String DK_NA_NAS_SHARES_MOUNT_POINT = "mountPoint";

    /**
     * Six constants hold "type": this one, DK_NA_VOLUME_AGGREGATE_VOLUMETYPE,
     * DK_NA_SNAPVAULT_TYPE, DK_NA_SNAPVAULT_SCHEDULE_TYPE, DK_NA_SNAPVAULT_SCHEDULE_STATUS_TYPE
     * and DK_DFM_TYPE. DK_NA_VOLUME_TYPE holds volumeType and does not join them.
     */
    public static final String DK_NA_NAS_SHARES_TYPE = "type";

    public static final String DK_NA_NAS_SHARES_VFILER_NAME = "vfilerName";

    public static final String DK_NA_AGGREGATE_NAME = "name";

    /**
     * actUsedMB and actFreeMB name megabytes, while the totalKBytes, usedKBytes and freeKBytes
     * keys name kilobytes. The unit lives only in the key text, and nothing in this interface
     * converts between them.
     */
    public static final String DK_NA_AGGREGATE_ACTUAL_USED_MB = "actUsedMB";

    public static final String DK_NA_AGGREGATE_ACTUAL_FREE_MB = "actFreeMB";

    public static final String DK_NA_AGGREGATE_ACTUAL_USED_PERCENT = "actUsedPercent";

    public static final String DK_NA_AGGREGATE_FILES_USED = "maxFilesUsed";

    public static final String DK_NA_AGGREGATE_FILES_TOTAL = "maxFilesPossible";

    public static final String DK_NA_AGGREGATE_TOTALKBYTES = "totalKBytes";

    public static final String DK_NA_AGGREGATE_USEDKBYTES = "usedKBytes";

    public static final String DK_NA_AGGREGATE_FREEKBYTES = "freeKBytes";

    public static final String DK_NA_AGGREGATE_FS_USED_PERCENT = "fs_used_percent";

    /**
     * An aggregate name has three different keys in this interface: aggregate among these volume
     * keys, aggrName among the LUN keys and aggregateName among the disk-info keys. They are
     * unequal strings and never collide.
     */
    public static final String DK_NA_VOLUME_AGGREGATE_AGGREGATENAME = "aggregate";

    public static final String DK_NA_VOLUME_AGGREGATE_VOLUMESTATE = "state";

    public static final String DK_NA_VOLUME_AGGREGATE_VOLUMETYPE = "type";

    /**
     * The disk-info name key is diskName rather than the shared "name", so it does not collide
     * with DK_NA_DISK_PERF_NAME, which holds "name".
     */
    public static final String DK_NA_DISK_INFO_NAME = "diskName";

    public static final String DK_NA_DISK_INFO_STATUS = "status";

    public static final String DK_NA_DISK_INFO_USEDMB = "usedMB";

    public static final String DK_NA_DISK_INFO_TOTALMB = "totalMB";

    public static final String DK_NA_DISK_INFO_PORT = "diskPort";

    /**
     * "volumeName" is also the value of the snapvault, snapvault-schedule-status,
     * snapshot-schedule and snapshot-config volume constants, so those five address one entry.
     */
    public static final String DK_NA_DISK_INFO_VOLUME = "volumeName";

    public static final String DK_NA_DISK_INFO_IS_SPARE = "isSpare";

    public static final String DK_NA_DISK_INFO_RAID_GROUP = "raidGroup";

    public static final String DK_NA_DISK_INFO_SECONDARY_DISK_NAME = "secondaryDiskName";

    public static final String DK_NA_DISK_INFO_SECONDARY_DISK_PORT = "secondaryDiskPort";

    public static final String DK_NA_DISK_INFO_SHELF = "shelf";

    public static final String DK_NA_DISK_INFO_BAY = "bay";


    /**
     * Block counts are keyed apart from the MB keys above. DK_NA_BLOCK_SIZE in the LUN group holds
     * block_size, and no constant here ties a block count to a size.
     */
    public static final String DK_NA_DISK_INFO_PHYSICAL_BLOCKS = "totalBlocks";

    public static final String DK_NA_DISK_INFO_USED_BLOCKS = "usedBlocks";

    public static final String DK_NA_DISK_INFO_RAID_TYPE = "raidType";

    public static final String DK_NA_DISK_INFO_AGGREGATE = "aggregateName";

    public static final String DK_NA_DISK_INFO_DISK_TYPE = "diskType";

    public static final String DK_NA_DISK_INFO_RPM = "rpm";

    public static final String DK_NA_ASSET_INFO_PRODUCT_TYPE = "productType";

    public static final String DK_NA_ASSET_INFO_PRODUCT_VERSION = "productVersion";

    public static final String DK_NA_ASSET_INFO_PRODUCT_ID = "productId";

    public static final String DK_NA_ASSET_INFO_PRODUCT_VENDOR = "productVendor";

    public static final String DK_NA_ASSET_INFO_PRODUCT_SERIAL_NUMBER = "productSerialNumber";

    public static final String DK_NA_ASSET_INFO_PRODUCT_MODEL = "productModel";

    /**
     * cpuCount differs in case from DK_DFM_CPUCOUNT's cpucount. With equals the two never match,
     * although equalsIgnoreCase would treat them as one.
     */
    public static final String DK_NA_ASSET_INFO_CPUCOUNT = "cpuCount";

    public static final String DK_NA_ASSET_INFO_NFS_IS_LICENSED = "nfsIsLicensed";

    public static final String DK_NA_ASSET_INFO_CIFS_IS_LICENSED = "cifsIsLicensed";

    public static final String DK_NA_ASSET_INFO_CIFS_IS_ENABLED = "cifsIsEnabled";

    public static final String DK_NA_ASSET_INFO_CIFS_HOST_NAME = "cifsHostname";

    public static final String DK_NA_ASSET_INFO_CIFS_ALT_NAME = "cifsAltNames";

    public static final String DK_NA_ASSET_INFO_CIFS_PRESERVECASE = "cifsPreserveCase";

    public static final String DK_NA_ASSET_INFO_CIFS_MAXCONNECTIONS = "cifsMaxConnections";

    public static final String DK_NA_ASSET_INFO_CIFS_SYMLINK_ENABLED = "cifsSymlinkEnabled";

    public static final String DK_NA_ASSET_INFO_CIFS_SYMLINK_CYCLEPROT_ENABLED = "cifsSymlinkCycleProtEnabled";

    public static final String DK_NA_ASSET_INFO_CIFS_DOMAINJOINED = "cifsDomainJoined";

    public static final String DK_NA_ASSET_INFO_CIFS_DOMAINNAME = "cifsDomainName";

    public static final String DK_NA_ASSET_INFO_CIFS_WGNAME = "cifsWGName";

    public static final String DK_NA_ASSET_INFO_CIFS_DCNAME = "cifsDCName";

    public static final String DK_NA_ASSET_INFO_CIFS_WINS_ENABLED = "cifsIsWinsEnabled";

    public static final String DK_NA_ASSET_INFO_CIFS_WINSSERVERS = "cifsWinsServers";

    public static final String DK_NA_ASSET_INFO_CIFS_SECURITYMODEL = "cifsSecurityModel";

    public static final String DK_NA_ASSET_INFO_CIFS_PCGERNERICUSER = "cifsPCGenericUser";

    public static final String DK_NA_ASSET_INFO_CIFS_OPLOCKS_ENABLED = "cifsOplocksEnabled";

    public static final String DK_NA_ASSET_INFO_CIFS_LEVEL2OPLOCKSENABLED = "cifsLevel2OplocksEnabled";

    public static final String DK_NA_ASSET_INFO_CIFS_MAXTREES = "cifsMaxTrees";

    public static final String DK_NA_ASSET_INFO_CIFS_MAXSHARES = "cifsMaxShares";

    public static final String DK_NA_ASSET_INFO_CIFS_MAXFILES = "cifsMaxFiles";

    /**
     * snapMirrorOn, with a capital M, is not equal to DK_NA_SNAPMIRROR_ON's snapmirrorOn, so the
     * two constants address different entries.
     */
    public static final String DK_NA_ASSET_INFO_SNAPMIRROR_ON = "snapMirrorOn";

    public static final String DK_NA_ASSET_INFO_SNAPMIRROR_ENABLED = "snapMirrorEnabled";

    /**
     * "ndmpOn" is also the value of DK_NA_NDMP_ON, so this asset constant and the NDMP constant
     * address the same entry.
     */
    public static final String DK_NA_ASSET_INFO_NDMP_ON = "ndmpOn";

    public static final String DK_NA_ASSET_INFO_CF_SETTINGS = "cfSettings";

    public static final String DK_NA_ASSET_INFO_CF_PARTNER_NAME = "cfPartnerName";

    public static final String DK_NA_ASSET_INFO_CIFS_LOGIN_ENABLED = "cifsIsLoginEnabled";

    public static final String DK_NA_ASSET_INFO_VFILER_LICENSED = "vfilerIsLicensed";

    public static final String DK_NA_ASSET_INFO_VFILER_COUNT = "vfilerCount";

    public static final String DK_NA_ASSET_INFO_SV_ON = "svOn";

    public static final String DK_NA_ASSET_INFO_TIMEZONE = "timeZone";

    public static final String DK_NA_ASSET_INFO_TIMEZONE_UTC = "timeZoneUTC";

    public static final String DK_NA_ASSET_INFO_TIMEZONE_DISPLAYNAME = "timeZoneDisplayName";

    /**
     * ISCSINodeName begins with capitals, unlike the surrounding asset keys, which start lower
     * case. A lookup must keep that exact case.
     */
    public static final String DK_NA_ASSET_INFO_ISCSI_NODE_NAME = "ISCSINodeName";

    public static final String DK_NA_IP_INFO_HOST_IDENTITY = "hostIdentity";

    public static final String DK_NA_PERF_CPU_BUSY_PERCENT = "cpuBusyPercent";

    public static final String DK_NA_PERF_CPU_IDLE_PERCENT = "cpuIdlePercent";

    public static final String DK_NA_PERF_CORRECTED_MACHINECHECKS_DIFF = "correctedMachineChecksDiff";

    /**
     * The cumulative disk keys say Bytes while the per-second ones say KBytes. The text of each
     * key is the only place a unit is recorded.
     */
    public static final String DK_NA_PERF_DISK_READ_BYTES = "diskReadBytes";

    public static final String DK_NA_PERF_DISK_READ_BYTES_PER_SEC = "diskReadKBytesPerSec";

    public static final String DK_NA_PERF_DISK_WRITE_BYTES = "diskWriteBytes";

    public static final String DK_NA_PERF_DISK_WRITE_BYTES_PER_SEC = "diskWriteKBytesPerSec";

    /**
     * nfsOpsPerSec and cifsOpsPerSec use a PerSec suffix, whereas
     * DK_NA_CIFS_STATS_CIFS_OPS_PER_SEC holds cifsOpsPS. The two CIFS rate keys are different
     * strings.
     */
    public static final String DK_NA_PERF_NFS_OPS_PER_SEC = "nfsOpsPerSec";

    public static final String DK_NA_PERF_CIFS_OPS_PER_SEC = "cifsOpsPerSec";

    public static final String DK_NA_PERF_NFS_OPS = "nfsOps";

    public static final String DK_NA_PERF_HTTP_OPS = "httpOps";

    public static final String DK_NA_PERF_HTTP_OPS_PER_SEC = "httpOpsPerSec";

    public static final String DK_NA_PERF_ISCSI_OPS = "iscsiOps";

    public static final String DK_NA_PERF_ISCSI_OPS_PER_SEC = "iscsiOpsPerSec";

    public static final String DK_NA_PERF_ISCSI_READ_BYTES_PER_SEC = "iscsiReadBytesPerSec";

    public static final String DK_NA_PERF_ISCSI_WRITE_BYTES_PER_SEC = "iscsiWriteBytesPerSec";

    public static final String DK_NA_PERF_CACHE_AGE = "cacheAge";

    public static final String DK_NA_PERF_GLOBAL_STATUS = "globalStatus";

    public static final String DK_NA_PERF_GLOBAL_STATUS_MESSAGES = "globalStatusMessages";

    public static final String DK_NA_PERF_DISK_TOTAL_COUNT = "diskTotalCount";

    public static final String DK_NA_PERF_DISK_ACTIVE_COUNT = "diskActiveCount";

    public static final String DK_NA_PERF_DISK_FAILED_COUNT = "diskFailedCount";

    public static final String DK_NA_PERF_DISK_SPARE_COUNT = "diskSpareCount";

    public static final String DK_NA_PERF_TAPE_READ_BYTES = "tapeReadBytes";

    public static final String DK_NA_PERF_TAPE_WRITE_BYTES = "tapeWriteBytes";

    public static final String DK_NA_PERF_TAPE_READ_BYTES_PER_SEC = "tapeReadBytesPerSec";

    public static final String DK_NA_PERF_TAPE_WRITE_BYTES_PER_SEC = "tapeWriteBytesPerSec";

    /**
     * The network interface keys use a PS suffix rather than PerSec. For example, recvDataPS has
     * no recvDataPerSec twin among these constants.
     */
    public static final String DK_NA_PERF_NET_INTERFACE_ID = "interfaceId";

    public static final String DK_NA_PERF_NET_RCVD_DATA_PER_SEC = "recvDataPS";

    public static final String DK_NA_PERF_NET_SEND_DATA_PER_SEC = "sendDataPS";

    public static final String DK_NA_PERF_NET_COLLISIONS_PER_SEC = "collisionsPS";

    public static final String DK_NA_PERF_NET_RCVD_PACKETS_PER_SEC = "recvPacketsPS";

    public static final String DK_NA_PERF_NET_SEND_PACKETS_PER_SEC = "sendPacketsPS";

    public static final String DK_NA_PERF_NET_RCVD_ERROR_PER_SEC = "recvErrorsPS";

    public static final String DK_NA_PERF_NET_SEND_ERROR_PER_SEC = "sendErrorsPS";

    public static final String DK_NA_PERF_NET_RCVD_DROP_PACKETS_PER_SEC = "recvDropPacketsPS";

    public static final String DK_NA_PERF_NET_RCVD_MCASTS_PACKETS_PER_SEC = "recvMCastsPS";

    public static final String DK_NA_PERF_NET_SEND_MCASTS_PACKETS_PER_SEC = "sendMCastsPS";

    /**
     * Same "adapter" value as DK_NA_FCP_INFO_ADAPTER.
     */
    public static final String DK_NA_PERF_FCP_ADAPTER = "adapter";

    public static final String DK_NA_PERF_FCP_ADAPTER_RESETS = "adapterResets";

    public static final String DK_NA_PERF_FCP_QUEUE_DEPTH = "queueDepth";

    public static final String DK_NA_PERF_FCP_READ_LATENCY = "readLatency";

    public static final String DK_NA_PERF_FCP_WRITE_LATENCY = "writeLatency";

    /**
     * readOpsPerSec is also held by the volume, disk and vfiler performance constants.
     * writeOpsPerSec is also held by the volume and vfiler ones, while disk performance writes use
     * userWritesPerSec.
     */
    public static final String DK_NA_PERF_FCP_READ_OPS_PER_SEC = "readOpsPerSec";

    public static final String DK_NA_PERF_FCP_WRITE_OPS_PER_SEC = "writeOpsPerSec";

    public static final String DK_NA_PERF_FCP_PARTNER_READ_LATENCY = "partnerReadLatency";

    public static final String DK_NA_PERF_FCP_PARTNER_WRITE_LATENCY = "partnerWriteLatency";

    public static final String DK_NA_PERF_FCP_PARTNER_READ_OPS_PER_SEC = "partnerReadOpsPerSec";

    public static final String DK_NA_PERF_FCP_PARTNER_WRITE_OPS_PER_SEC = "partnerWriteOpsPerSec";

    public static final String DK_NA_PERF_FCP_CRC_ERRORS = "crcErrors";

    public static final String DK_NA_PERF_FCP_FRAME_OVERRUNS = "frameOverRuns";

    public static final String DK_NA_PERF_FCP_FRAME_UNDERRUNS = "frameUnderRuns";

    public static final String DK_NA_PERF_FCP_INITITATORS_CONNECTED = "initiatorsConnected";

    public static final String DK_NA_PERF_FCP_LINK_BREAKS = "linkBreaks";

    public static final String DK_NA_PERF_FCP_LIP_RESETS = "lipResets";

    public static final String DK_NA_PERF_FCP_ISCSI_REQUESTS_DROPPED = "iscsiRequestsDropped";

    public static final String DK_NA_PERF_FCP_SPURIOUS_INTERRUPTS = "spuriousInterrupts";

    public static final String DK_NA_PERF_FCP_TOTAL_LOGINS = "totalLogins";

    public static final String DK_NA_PERF_FCP_TOTAL_LOGOUTS = "totalLogouts";

    /**
     * Each cumulative rpc, nfs and rc key here has a rate key formed by appending PerSec, for
     * example rpcCalls to rpcCallsPerSec and rcMisses to rcMissesPerSec. That holds for all twelve
     * such pairs, though the rc cumulative keys come after the fcp rate keys.
     */
    public static final String DK_NA_PERF_RPC_CALLS = "rpcCalls";

    public static final String DK_NA_PERF_RPC_BAD_CALLS = "rpcBadCalls";

    public static final String DK_NA_PERF_RPC_NULL_RECVD = "rpcNullRecvs";

    public static final String DK_NA_PERF_RPC_BAD_LENS = "rpcBadLens";

    public static final String DK_NA_PERF_RPC_SERVER_XDR_CALLS = "rpcServXDRCalls";

    public static final String DK_NA_PERF_NFS_CALLS = "nfsCalls";

    public static final String DK_NA_PERF_NFS_SERVER_BAD_CALLS = "nfsServerBadCalls";

    /**
     * These three keys begin with fcp, unlike the adapter statistic keys above such as
     * readOpsPerSec, so they do not collide with the per-object rate keys.
     */
    public static final String DK_NA_PERF_FCP_READ_BYTES_PER_SEC = "fcpReadBytesPerSec";

    public static final String DK_NA_PERF_FCP_WRITE_BYTES_PER_SEC = "fcpWriteBytesPerSec";

    public static final String DK_NA_PERF_FCP_OPS_PER_SEC = "fcpOpsPerSec";

    public static final String DK_NA_PERF_RC_INPROGRESS_HITS = "rcInProgressHits";

    public static final String DK_NA_PERF_RC_DELAY_HITS = "rcDelayHits";

    public static final String DK_NA_PERF_RC_MISSES = "rcMisses";

    public static final String DK_NA_PERF_RC_NONIDEM_DONE_HITS = "rcNonIdemDoneHits";

    public static final String DK_NA_PERF_RC_NONIDEM_NOT_DONE_HITS = "rcNonIdemNotDoneHits";

    public static final String DK_NA_PERF_RPC_CALLS_PER_SEC = "rpcCallsPerSec";

    public static final String DK_NA_PERF_RPC_BAD_CALLS_PER_SEC = "rpcBadCallsPerSec";

    public static final String DK_NA_PERF_RPC_NULL_RECVD_PER_SEC = "rpcNullRecvsPerSec";

    public static final String DK_NA_PERF_RPC_BAD_LENS_PER_SEC = "rpcBadLensPerSec";

    public static final String DK_NA_PERF_RPC_SERVER_XDR_CALLS_PER_SEC = "rpcServXDRCallsPerSec";

    public static final String DK_NA_PERF_NFS_CALLS_PER_SEC = "nfsCallsPerSec";

    public static final String DK_NA_PERF_NFS_SERVER_BAD_CALLS_PER_SEC = "nfsServerBadCallsPerSec";

    public static final String DK_NA_PERF_RC_INPROGRESS_HITS_PER_SEC = "rcInProgressHitsPerSec";

    public static final String DK_NA_PERF_RC_DELAY_HITS_PER_SEC = "rcDelayHitsPerSec";

    public static final String DK_NA_PERF_RC_MISSES_PER_SEC = "rcMissesPerSec";

    public static final String DK_NA_PERF_RC_NONIDEM_DONE_HITS_PER_SEC = "rcNonIdemDoneHitsPerSec";

    public static final String DK_NA_PERF_RC_NONIDEM_NOT_DONE_HITS_PER_SEC = "rcNonIdemNotDoneHitsPerSec";

    /**
     * cifsTotalOpsPerSec is a separate key from DK_NA_PERF_CIFS_OPS_PER_SEC's cifsOpsPerSec, and
     * no constant here relates the two.
     */
    public static final String DK_NA_PERF_CIFS_TOTAL_OPS_PER_SEC = "cifsTotalOpsPerSec";

    public static final String DK_NA_PERF_CIFS_READS_PER_SEC = "cifsReadsPerSec";

    public static final String DK_NA_PERF_CIFS_WRITES_PER_SEC = "cifsWritesPerSec";

    public static final String DK_NA_PERF_CIFS_LOCKS_PER_SEC = "cifsLocksPerSec";

    public static final String DK_NA_PERF_CIFS_OPENS_PER_SEC = "cifsOpensPerSec";

    public static final String DK_NA_PERF_CIFS_DIR_OPS_PER_SEC = "cifsDirOpsPerSec";

    public static final String DK_NA_PERF_CIFS_OTHERS_PER_SEC = "cifsOthersPerSec";

    /**
     * Appending Diff to a cumulative NDMP key gives its Diff key for backup failures and both
     * restore counts, for example backupFailures to backupFailuresDiff. It does not work for
     * backup successes: the cumulative key is backupSuccess, singular, while its Diff key is
     * backupSuccessesDiff, so code deriving one from the other must handle that pair separately.
     */
    public static final String DK_NA_NDMP_ON = "ndmpOn";

    public static final String DK_NA_NDMP_BACKUP_SUCCESSES = "backupSuccess";

    public static final String DK_NA_NDMP_BACKUP_SUCCESSES_DIFF = "backupSuccessesDiff";

    public static final String DK_NA_NDMP_BACKUP_FAILURES = "backupFailures";

    public static final String DK_NA_NDMP_BACKUP_FAILURES_DIFF = "backupFailuresDiff";

    public static final String DK_NA_NDMP_RESTORE_SUCCESSES = "restoreSuccesses";

    public static final String DK_NA_NDMP_RESTORE_FAILURES = "restoreFailures";

    public static final String DK_NA_NDMP_RESTORE_SUCCESSES_DIFF = "restoreSuccessesDiff";

    public static final String DK_NA_NDMP_RESTORE_FAILURES_DIFF = "restoreFailuresDiff";

    /**
     * The CIFS statistics keys use a PS suffix, so cifsOpsPS and cifsLatencyPS differ from the
     * PerSec-style cifsOpsPerSec.
     */
    public static final String DK_NA_CIFS_STATS_CIFS_OPS_PER_SEC = "cifsOpsPS";

    public static final String DK_NA_CIFS_STATS_CIFS_LATENCY = "cifsLatencyPS";

    public static final String DK_NA_PERF_CIFS_CONNECTED_USERS = "cifsConnectedUsers";

    public static final String DK_NA_PERF_CIFS_NUM_OPLOCK_ACK_WAITS = "cifsNumOplockAckWaits";

    public static final String DK_NA_PERF_CIFS_NUM_OPEN_DIRS = "cifsNumOpenDirs";

    public static final String DK_NA_PERF_CIFS_NUM_OPEN_FILES = "cifsNumOpenFiles";

    public static final String DK_NA_PERF_CIFS_NUM_SESSIONS = "cifsNumSessions";

    public static final String DK_NA_PERF_CIFS_NUM_SHARES = "cifsNumShares";

    public static final String DK_NA_PERF_CIFS_NUM_TREES = "cifsNumTrees";

    public static final String DK_NA_PERF_CIFS_NUM_OPLOCK_BREAK_WAITS = "cifsNumOplockBreakWaits";

    /**
     * The NFS version keys differ in the case of v: v3 keys use nfsv3 and v4 keys use nfsV4.
     * Replacing 3 with 4 in nfsv3OpsPS gives nfsv4OpsPS, which no constant holds; the v4 key is
     * nfsV4OpsPS.
     */
    public static final String DK_NA_PERF_NFS_V3_AVERAGE_OP_LATENCY = "nfsv3AvgOpLatency";

    /**
     * Each NFS latency key has a companion ending in Base (nfsv3AvgOpLatency with
     * nfsv3AvgOpLatencyBase, the v3 read and write pairs, nfsV4AvgLatency with its Base). They are
     * separate entries, and nothing here combines them.
     */
    public static final String DK_NA_PERF_NFS_V3_AVERAGE_OP_LATENCY_BASE = "nfsv3AvgOpLatencyBase";

    public static final String DK_NA_PERF_NFS_V3_OPS_PER_SEC = "nfsv3OpsPS";

    public static final String DK_NA_PERF_NFS_V3_READ_OPS_PER_SEC = "nfsv3ReadOpsPS";

    public static final String DK_NA_PERF_NFS_V3_WRITE_OPS_PER_SEC = "nfsv3WriteOpsPS";

    public static final String DK_NA_PERF_NFS_V3_READ_LATENCY = "nfsv3ReadLatency";

    public static final String DK_NA_PERF_NFS_V3_WRITE_LATENCY = "nfsv3WriteLatency";

    public static final String DK_NA_PERF_NFS_V3_READ_LATENCY_BASE = "nfsv3ReadLatencyBase";

    public static final String DK_NA_PERF_NFS_V3_WRITE_LATENCY_BASE = "nfsv3WriteLatencyBase";

    public static final String DK_NA_PERF_NFS_V4_AVERAGE_LATENCY = "nfsV4AvgLatency";

    public static final String DK_NA_PERF_NFS_V4_AVERAGE_LATENCY_BASE = "nfsV4AvgLatencyBase";

    public static final String DK_NA_PERF_NFS_V4_CALLS_PER_SEC = "nfsV4CallsPS";

    public static final String DK_NA_PERF_NFS_V4_COMPOUND_CALLS_PER_SEC = "nfsV4CompoundCallsPS";

    public static final String DK_NA_PERF_NFS_V4_OPS_PER_SEC = "nfsV4OpsPS";

    public static final String DK_NA_PERF_NFS_V4_READ_OPS_PER_SEC = "nfsV4ReadOpsPS";

    public static final String DK_NA_PERF_NFS_V4_WRITE_OPS_PER_SEC = "nfsV4WriteOpsPS";

    /**
     * The snapmirror statistic keys carry a lower-case snapmirror prefix, while the asset key for
     * the same word is snapMirror, so snapmirrorOn and snapMirrorOn are two keys.
     */
    public static final String DK_NA_SNAPMIRROR_ON = "snapmirrorOn";

    public static final String DK_NA_SNAPMIRROR_ACTIVE_RESTORE_COUNT = "snapmirrorActiveRestoreCount";

    public static final String DK_NA_SNAPMIRROR_SCHEDULED_RESTORE_COUNT = "snapmirrorScheduledRestoreCount";

    public static final String DK_NA_SNAPMIRROR_BACKUP_NUMBER = "snapmirrorBackupNumber";

    public static final String DK_NA_SNAPMIRROR_BACKUP_SUCCESSES_DIFF = "snapmirrorBackupSuccessesDiff";

    public static final String DK_NA_SNAPMIRROR_RESTORE_SUCCESSES_DIFF = "snapmirrorRestoreSuccessesDiff";

    public static final String DK_NA_SNAPMIRROR_BACKUP_ABORTS_DIFF = "snapmirrorBackupAbortsDiff";

    public static final String DK_NA_SNAPMIRROR_RESTORE_RESTART_ABORT_DIFF = "snapmirrorRestoreRestartAbortsDiff";

    public static final String DK_NA_SNAPMIRROR_RESTORE_WAIT_ABORTS_DIFF = "snapmirrorRestoreWaitAbortsDiff";

    public static final String DK_NA_SNAPMIRROR_BYTES_WRITTEN_PER_SEC = "snapmirrorBytesWrittenPerSec";

    public static final String DK_NA_SNAPMIRROR_BYTES_READ_PER_SEC = "snapmirrorBytesReadPerSec";

    public static final String DK_NA_SNAPMIRROR_ACTIVE_DST_NUMBER = "snapmirrorActiveDstNumber";

    public static final String DK_NA_SNAPMIRROR_ACTIVE_SRC_NUMBER = "snapmirrorActiveSrcNumber";

    public static final String DK_NA_SNAPMIRROR_FILER_TOTAL_DST_SUCCESSES_DIFF = "snapmirrorFilerTotalDstSuccessesDiff";

    public static final String DK_NA_SNAPMIRROR_FILER_TOTAL_SRC_SUCCESSES_DIFF = "snapmirrorFilerTotalSrcSuccessesDiff";

    public static final String DK_NA_SNAPMIRROR_FILER_TOTAL_SRC_FAILURES_DIFF = "snapmirrorFilerTotalSrcFailuresDiff";

    public static final String DK_NA_SNAPMIRROR_FILER_TOTAL_DST_FAILURES_DIFF = "snapmirrorFilerTotalDstFailuresDiff";

    public static final String DK_NA_SNAPMIRROR_FILER_TOTAL_DST_DEFERMENTS_DIFF = "snapmirrorFilerTotalDstDefermentsDiff";

    public static final String DK_NA_SNAPMIRROR_IS_LICENSED = "snapmirrorIsLicensed";

    /**
     * From here the snapmirror status keys drop the prefix. Eight of them (baseSnapshot, lag,
     * state, error, status, transferRate, lastTransferSize, lastTransferDuration) equal the
     * snapvault status keys. baseSnapshot is also shared with the snapdiff and snapdelta keys.
     */
    public static final String DK_NA_SNAPMIRROR_BASE_SNAPSHOT = "baseSnapshot";

    public static final String DK_NA_SNAPMIRROR_SOURCE_FILER = "srcFiler";

    public static final String DK_NA_SNAPMIRROR_DESTINATION_FILER = "destFiler";

    public static final String DK_NA_SNAPMIRROR_SOURCE = "source";

    public static final String DK_NA_SNAPMIRROR_DESTINATION = "destination";

    public static final String DK_NA_SNAPMIRROR_LAG = "lag";

    public static final String DK_NA_SNAPMIRROR_STATE = "state";

    public static final String DK_NA_SNAPMIRROR_ERROR = "error";

    public static final String DK_NA_SNAPMIRROR_STATUS = "status";

    /**
     * Snapmirror progress is keyed totalTransferInMB while snapvault progress is transferProgress.
     * The endpoint keys also differ: srcFiler, destFiler, source and destination here against
     * sourceSystem, destinationSystem, sourcePath and destinationPath.
     */
    public static final String DK_NA_SNAPMIRROR_TRANSFER_PROGRESS = "totalTransferInMB";

    public static final String DK_NA_SNAPMIRROR_TRANSFER_RATE = "transferRate";

    public static final String DK_NA_SNAPMIRROR_LAST_TRANSFER_SIZE = "lastTransferSize";

    public static final String DK_NA_SNAPMIRROR_LAST_TRANSFER_DURATION = "lastTransferDuration";

    public static final String DK_NA_SNAPMIRROR_PREFERRED_LAGTIME_SECS = "preferredLag";

    public static final String DK_NA_SNAPMIRROR_LAG_DELAY = "lagDelay";

    public static final String DK_NA_SNAPVAULT_BASE_SNAPSHOT = "baseSnapshot";

    public static final String DK_NA_SNAPVAULT_SOURCE_PATH = "sourcePath";

    public static final String DK_NA_SNAPVAULT_SOURCE_SYSTEM = "sourceSystem";

    public static final String DK_NA_SNAPVAULT_DESTINATION_PATH = "destinationPath";

    public static final String DK_NA_SNAPVAULT_DESTINATION_SYSTEM = "destinationSystem";

    public static final String DK_NA_SNAPVAULT_LAG = "lag";

    public static final String DK_NA_SNAPVAULT_STATE = "state";

    public static final String DK_NA_SNAPVAULT_ERROR = "error";

    public static final String DK_NA_SNAPVAULT_STATUS = "status";

    public static final String DK_NA_SNAPVAULT_TRANSFER_PROGRESS = "transferProgress";

    public static final String DK_NA_SNAPVAULT_TRANSFER_RATE = "transferRate";

    public static final String DK_NA_SNAPVAULT_TYPE = "type";

    public static final String DK_NA_SNAPVAULT_LAST_TRANSFER_SIZE = "lastTransferSize";

    public static final String DK_NA_SNAPVAULT_LAST_TRANSFER_DURATION = "lastTransferDuration";

    public static final String DK_NA_SNAPVAULT_LAST_TRANSFER_TYPE = "lastTransferType";

    /**
     * The retention key is retentionCount, the same string as
     * DK_NA_SNAPVAULT_SCHEDULE_STATUS_RETENTION_COUNT. scheduleName, volumeName and type likewise
     * recur among the schedule-status constants.
     */
    public static final String DK_NA_SNAPVAULT_RETENTION_POLICY = "retentionCount";

    public static final String DK_NA_SNAPVAULT_SCHEDULE_NAME = "scheduleName";

    public static final String DK_NA_SNAPVAULT_VOLUME_NAME = "volumeName";

    /**
     * daysOfWeek is also the value of DK_NA_SNAPMIRROR_DAYS_OF_WEEK, so both schedule kinds share
     * that key. hoursOfDay here differs from the snapmirror schedule's hours.
     */
    public static final String DK_NA_SNAPVAULT_SCHEDULE_DAYS_OF_WEEK = "daysOfWeek";

    public static final String DK_NA_SNAPVAULT_SCHEDULE_HOURS_OF_DAY = "hoursOfDay";

    public static final String DK_NA_SNAPVAULT_SCHEDULE_TYPE = "type";

    public static final String DK_NA_SNAPMIRROR_DAYS_OF_MONTH = "daysOfMonth";

    public static final String DK_NA_SNAPMIRROR_DAYS_OF_WEEK = "daysOfWeek";

    /**
     * sourceLocation and destinationLocation are a third pair of endpoint keys, distinct from
     * source and destination and from sourcePath and destinationPath.
     */
    public static final String DK_NA_SNAPMIRROR_SOURCE_LOCATION = "sourceLocation";

    public static final String DK_NA_SNAPMIRROR_DESTINATION_LOCATION = "destinationLocation";

    public static final String DK_NA_SNAPMIRROR_HOURS = "hours";

    /**
     * maxTransferRate differs from the status key transferRate, so the two never share an entry.
     */
    public static final String DK_NA_SNAPMIRROR_MAX_TRANSGFER_RATE = "maxTransferRate";

    public static final String DK_NA_SNAPMIRROR_MINUTES = "minutes";

    public static final String DK_NA_SNAPVAULT_SCHEDULE_STATUS_NAME = "scheduleName";

    public static final String DK_NA_SNAPVAULT_SCHEDULE_STATUS_RETENTION_COUNT = "retentionCount";

    public static final String DK_NA_SNAPVAULT_SCHEDULE_STATUS_VOLUME_NAME = "volumeName";

    public static final String DK_NA_SNAPVAULT_SCHEDULE_STATUS_TYPE = "type";

    public static final String DK_NA_SNAPVAULT_SCHEDULE_STATUS = "status";

    public static final String DK_NA_SNAPVAULT_STATS_PRIMARY_LICENSE = "secondaryIsLicensed";

    public static final String DK_NA_SNAPVAULT_STATS_SECONDARY_LICENSE = "primaryIsLicensed";

    /**
     * activeDstNumber and activeSrcNumber carry no snapvault prefix, whereas the snapmirror
     * counterparts are snapmirrorActiveDstNumber and snapmirrorActiveSrcNumber. The Diff keys
     * below follow the same split.
     */
    public static final String DK_NA_SNAPVAULT_STATS_ACTIVE_DST_NUMBER = "activeDstNumber";

    public static final String DK_NA_SNAPVAULT_STATS_ACTIVE_SRC_NUMBER = "activeSrcNumber";

    public static final String DK_NA_SNAPVAULT_STATS_TOTAL_PRIMARY_SUCCESSES_DIFF = "totalPrimarySuccessesDiff";

    public static final String DK_NA_SNAPVAULT_STATS_TOTAL_SECONDARY_SUCCESSES_DIFF = "totalSecondarySuccessesDiff";

    public static final String DK_NA_SNAPVAULT_STATS_TOTAL_PRIMARY_FAILURES_DIFF = "totalPrimaryFailuresDiff";

    public static final String DK_NA_SNAPVAULT_STATS_TOTAL_SECONDARY_FAILURES_DIFF = "totalSecondaryFailuresDiff";

    public static final String DK_NA_SNAPVAULT_STATS_TOTAL_SECONDARY_DEFERMENTS_DIFF = "totalSecondaryDefermentsDiff";

    public static final String DK_NA_SNAPVAULT_STATS_TOTAL_FAILURES_DIFF = "totalFailuresDiff";

    public static final String DK_NA_SNAPSHOT_SCHEDULE_VOLUME_NAME = "volumeName";

    public static final String DK_NA_SNAPSHOT_SCHEDULE_NUMBER_PER_DAY = "numberPerDay";

    public static final String DK_NA_SNAPSHOT_SCHEDULE_NUMBER_PER_HOUR = "numberPerHour";

    public static final String DK_NA_SNAPSHOT_SCHEDULE_NUMBER_PER_WEEK = "numberPerWeek";

    public static final String DK_NA_SNAPSHOT_SCHEDULE_NUMBER_PER_MINUTE = "numberPerMinute";

    public static final String DK_NA_SNAPSHOT_SCHEDULE_HOURS_LIST = "hourList";

    public static final String DK_NA_SNAPSHOT_SCHEDULE_MINUTES_LIST = "minuteList";

    public static final String DK_NA_SNAPSHOT_SCHEDULE_BYTES_AVAILABLE = "bytesAvailable";

    public static final String DK_NA_SNAPSHOT_SCHEDULE_COUNT = "count";

    /**
     * volumeReserved, sizeInBytesVolReserved and percentVolumeReserved are three separate keys,
     * and only sizeInBytesVolReserved names a unit in its text.
     */
    public static final String DK_NA_SNAPSHOT_SCHEDULE_VOLUME_RESERVED = "volumeReserved";

    public static final String DK_NA_SNAPSHOT_SCHEDULE_SIZE_IN_BYTES_RESERVED = "sizeInBytesVolReserved";

    public static final String DK_NA_SNAPSHOT_SCHEDULE_PERCENTAGE_VOLUME_RESERVED = "percentVolumeReserved";

    public static final String DK_NA_SNAPSHOT_CONFIG_VOLUME_NAME = "volumeName";

    public static final String DK_NA_SNAPSHOT_CONFIG_INDEX = "index";

    public static final String DK_NA_SNAPSHOT_CONFIG_NAME = "name";

    public static final String DK_NA_SNAPSHOT_CONFIG_SIZE_IN_BYTES = "sizeInBytes";

    public static final String DK_NA_SNAPSHOT_CONFIG_BUSY = "busy";

    public static final String DK_NA_SNAPSHOT_CONFIG_DEPENDENCY = "dependency";

    public static final String DK_NA_SNAPSHOT_CONFIG_CUMULATIVE_SIZE_IN_BYTES = "cumulativeSizeInBytes";

    /**
     * lastAccessedInMS names milliseconds in its text. No constant here fixes the point from which
     * they are counted.
     */
    public static final String DK_NA_SNAPSHOT_CONFIG_LAST_ACCESS_TIME = "lastAccessedInMS";

    /**
     * The aggregate performance keys share totalTransfers, totalTransfersPerSec and userWrites
     * with the disk performance keys. Reads differ: totalReads here, but readOps for disks and
     * volumes.
     */
    public static final String DK_NA_AGGR_PERF_NAME = "name";

    public static final String DK_NA_AGGR_PERF_TOTALTRANSFERS = "totalTransfers";

    public static final String DK_NA_AGGR_PERF_TOTALTRANSFERS_PER_SEC = "totalTransfersPerSec";

    public static final String DK_NA_AGGR_PERF_READS = "totalReads";

    public static final String DK_NA_AGGR_PERF_READS_PER_SEC = "totalReadsPerSec";

    public static final String DK_NA_AGGR_PERF_WRITES = "userWrites";

    public static final String DK_NA_AGGR_PERF_WRITES_PER_SEC = "userWritesPerSec";

    /**
     * avgLatency, avgReadLatency and avgWriteLatency are also the volume performance latency keys.
     * The disk keys share avgLatency and avgReadLatency but use userWriteLatency for writes, and
     * add variants ending in OP.
     */
    public static final String DK_NA_AGGR_PERF_LATENCY = "avgLatency";

    public static final String DK_NA_AGGR_PERF_READLATENCY = "avgReadLatency";

    public static final String DK_NA_AGGR_PERF_WRITELATENCY = "avgWriteLatency";

    public static final String DK_NA_VOLUME_PERF_NAME = "name";

    /**
     * totalOps and totalOpsPerSec are shared with the vfiler and qtree performance keys. readOps
     * and writeOps are shared with vfiler, and readOps also with disk.
     */
    public static final String DK_NA_VOLUME_PERF_TOTALOPS = "totalOps";

    public static final String DK_NA_VOLUME_PERF_TOTAL_OPS_PER_SEC = "totalOpsPerSec";

    public static final String DK_NA_VOLUME_PERF_READOPS = "readOps";

    public static final String DK_NA_VOLUME_PERF_READ_OPS_PER_SEC = "readOpsPerSec";

    public static final String DK_NA_VOLUME_PERF_WRITEOPS = "writeOps";

    public static final String DK_NA_VOLUME_PERF_WRITE_OPS_PER_SEC = "writeOpsPerSec";

    public static final String DK_NA_VOLUME_PERF_LATENCY = "avgLatency";

    public static final String DK_NA_VOLUME_PERF_READLATENCY = "avgReadLatency";

    public static final String DK_NA_VOLUME_PERF_WRITELATENCY = "avgWriteLatency";

    /**
     * totalData and readData recur among the disk keys, and readDataPerSec and writeDataPerSec
     * among the vfiler keys. writeData appears only among these volume keys.
     */
    public static final String DK_NA_VOLUME_PERF_TOTALDATA = "totalData";

    public static final String DK_NA_VOLUME_PERF_READDATA = "readData";

    public static final String DK_NA_VOLUME_PERF_WRITEDATA = "writeData";

    public static final String DK_NA_VOLUME_PERF_READ_DATA_PER_SEC = "readDataPerSec";

    public static final String DK_NA_VOLUME_PERF_WRITE_DATA_PER_SEC = "writeDataPerSec";

    public static final String DK_NA_DISK_PERF_NAME = "name";

    public static final String DK_NA_DISK_PERF_TOTALTRANSFERS = "totalTransfers";

    public static final String DK_NA_DISK_PERF_TOTALTRANSFERS_PER_SEC = "totalTransfersPerSec";

    public static final String DK_NA_DISK_PERF_READOPS = "readOps";

    public static final String DK_NA_DISK_PERF_READ_OPS_PER_SEC = "readOpsPerSec";

    public static final String DK_NA_DISK_PERF_WRITES = "userWrites";

    public static final String DK_NA_DISK_PERF_WRITES_PER_SEC = "userWritesPerSec";

    public static final String DK_NA_DISK_PERF_LATENCY = "avgLatency";

    /**
     * Each OP-suffixed key is a separate entry from its plain latency key, for example
     * avgLatencyOP and avgLatency. Nothing here computes one from the other.
     */
    public static final String DK_NA_DISK_PERF_LATENCY_PER_OP = "avgLatencyOP";

    public static final String DK_NA_DISK_PERF_READLATENCY = "avgReadLatency";

    public static final String DK_NA_DISK_PERF_READLATENCY_PER_OP = "avgReadLatencyOP";

    public static final String DK_NA_DISK_PERF_WRITELATENCY = "userWriteLatency";

    public static final String DK_NA_DISK_PERF_WRITELATENCY_PER_OP = "userWriteLatencyOP";

    public static final String DK_NA_DISK_PERF_TOTALDATA = "totalData";

    public static final String DK_NA_DISK_PERF_TOTALDATA_PER_SEC = "totalDataPerSec";

    public static final String DK_NA_DISK_PERF_READDATA = "readData";

    public static final String DK_NA_DISK_PERF_READ_DATA_PER_SEC = "readDataPerSec";

    /**
     * userWriteBlocks names blocks in its text, while the disk read side is keyed readData, so
     * reads and writes here are keyed in different terms.
     */
    public static final String DK_NA_DISK_PERF_WRITEBLOCK = "userWriteBlocks";

    public static final String DK_NA_DISK_PERF_WRITEBLOCK_PER_SEC = "userWriteBlocksPerSec";

    public static final String DK_NA_VFILER_PERF_NAME = "name";

    public static final String DK_NA_VFILER_PERF_TOTALOPS = "totalOps";

    public static final String DK_NA_VFILER_PERF_TOTAL_OPS_PER_SEC = "totalOpsPerSec";

    public static final String DK_NA_VFILER_PERF_READOPS = "readOps";

    public static final String DK_NA_VFILER_PERF_READ_OPS_PER_SEC = "readOpsPerSec";

    public static final String DK_NA_VFILER_PERF_WRITEOPS = "writeOps";

    public static final String DK_NA_VFILER_PERF_WRITE_OPS_PER_SEC = "writeOpsPerSec";

    /**
     * Vfiler performance has both data keys (totalData, readDataPerSec, writeDataPerSec) and byte
     * keys (readBytes, readBytesPerSec, writeBytes, writeBytesPerSec). They are different strings
     * and address different entries.
     */
    public static final String DK_NA_VFILER_PERF_TOTALDATA = "totalData";

    public static final String DK_NA_VFILER_PERF_TOTAL_DATA_PER_SEC = "totalDataPerSec";

    public static final String DK_NA_VFILER_PERF_READBytes = "readBytes";

    public static final String DK_NA_VFILER_PERF_READ_BYTES_PER_SEC = "readBytesPerSec";

    public static final String DK_NA_VFILER_PERF_WRITEBytes = "writeBytes";

    public static final String DK_NA_VFILER_PERF_WRITE_BYTES_PER_SEC = "writeBytesPerSec";

    public static final String DK_NA_VFILER_PERF_READ_DATA_PER_SEC = "readDataPerSec";

    public static final String DK_NA_VFILER_PERF_WRITE_DATA_PER_SEC = "writeDataPerSec";

    /**
     * The qtree performance keys are only name, totalOps and totalOpsPerSec, and those three
     * strings equal the volume and vfiler performance keys of the same text.
     */
    public static final String DK_NA_QTREE_PERF_NAME = "name";

    public static final String DK_NA_QTREE_PERF_TOTALOPS = "totalOps";

    public static final String DK_NA_QTREE_PERF_TOTAL_OPS_SEC = "totalOpsPerSec";

    /**
     * The DFM keys are lower case with no separators, for example serialnumber and
     * primaryipaddress. cpucount therefore differs from cpuCount, while type and status here equal
     * the shared keys of the same text.
     */
    public static final String DK_DFM_VERSION = "version";

    public static final String DK_DFM_SERIALNO = "serialnumber";

    public static final String DK_DFM_HOSTNAME = "hostname";

    public static final String DK_DFM_OPERATINGSYSTEM = "operatingsystem";

    public static final String DK_DFM_NODELIMT = "nodelimit";

    public static final String DK_DFM_CPUCOUNT = "cpucount";

    public static final String DK_DFM_SYSTEMMEMORY = "systemmemory";

    public static final String DK_DFM_DFMID = "dfmid";

    public static final String DK_DFM_DFMNAME = "dfmname";

    public static final String DK_DFM_TYPE = "type";

    public static final String DK_DFM_SUBTYPE = "subtype";

    public static final String DK_DFM_STATUS = "status";

    public static final String DK_DFM_PERF_STATUS = "perfstatus";

    public static final String DK_DFM_OS_VERSION = "osversion";

    public static final String DK_DFM_PRIMARYIPADDRESS = "primaryipaddress";

    /**
     * broadcastIPAddress and inetIPAddress keep IP in capitals inside camelCase. inetIPAddress is
     * distinct from the snake_case inet_address.
     */
    public static final String DK_NA_BROADCAST_IPADDRESS = "broadcastIPAddress";

    public static final String DK_NA_INET_IPADDRESS = "inetIPAddress";

    /**
     * statusCode and statusDescription differ from the shared "status" key, so filer-status
     * entries do not collide with it.
     */
    public static final String DK_NA_FILER_STATUS = "statusCode";

    public static final String DK_NA_FILER_STATUS_DESC = "statusDescription";

    /**
     * Both snapshot record names follow the common netapp_ prefix and _info suffix, unlike
     * netapp_filer_status.
     */
    public static final String RECORD_NA_SNAPDIFF_INFO = "netapp_snapdiff_info";

    public static final String RECORD_NA_SNAPDELTA_INFO = "netapp_snapdelta_info";

    public static final String DK_NA_SNAPDIFF_INFO_VOLUME = "volume";

    public static final String DK_NA_SNAPDIFF_INFO_BASE_SNAPSHOT = "baseSnapshot";

    public static final String DK_NA_SNAPDIFF_INFO_DIFF_SNAPSHOT = "diffSnapshot";

    public static final String DK_NA_SNAPDIFF_INFO_BASE_SNAPSHOT_TIME = "baseSnapshotTime";

    public static final String DK_NA_SNAPDIFF_INFO_DIFF_SNAPSHOT_TIME = "diffSnapshotTime";

    public static final String DK_NA_SNAPDIFF_INFO_INODE = "inode";

    public static final String DK_NA_SNAPDIFF_INFO_FILE_NAME = "fileName";

    /**
     * mtime, crtime and atime are short lower-case keys among camelCase neighbours. The snapshot
     * time keys baseSnapshotTime and diffSnapshotTime recur among the snapdelta keys.
     */
    public static final String DK_NA_SNAPDIFF_INFO_MODIFIED_TIME = "mtime";

    public static final String DK_NA_SNAPDIFF_INFO_CREATED_TIME = "crtime";

    public static final String DK_NA_SNAPDIFF_INFO_ACCESSED_TIME = "atime";

    public static final String DK_NA_SNAPDIFF_INFO_SIZE = "size";

    public static final String DK_NA_SNAPDIFF_CHANGE_TYPE = "changeType";

    /**
     * The snapdelta keys repeat baseSnapshot, diffSnapshot, baseSnapshotTime, diffSnapshotTime and
     * volume from the snapdiff keys, so either constant family addresses those entries.
     * elapsedTime and consumedSize exist only here.
     */
    public static final String DK_NA_SNAPDELTA_BASE_SNAPSHOT = "baseSnapshot";

    public static final String DK_NA_SNAPDELTA_DIFF_SNAPSHOT = "diffSnapshot";

    public static final String DK_NA_SNAPDELTA_BASE_SNAPSHOT_TIME = "baseSnapshotTime";

    public static final String DK_NA_SNAPDELTA_DIFF_SNAPSHOT_TIME = "diffSnapshotTime";

    public static final String DK_NA_SNAPDELTA_VOLUME = "volume";

    public static final String DK_NA_SNAPDELTA_ELAPSED_TIME = "elapsedTime";

    public static final String DK_NA_SNAPDELTA_CONSUMED_SIZE = "consumedSize";

    /**
     * The three sis-prefixed keys, sisState, sisStatus and sisType, stay clear of the shared
     * state, status and type strings. progress and schedule stay bare, and schedule is not equal
     * to scheduleName.
     */
    public static final String DK_NA_SIS_LAST_OPERATION_BEGIN = "lastOperationBegin";

    public static final String DK_NA_SIS_LAST_OPERATION_END = "lastOperationEnd";

    public static final String DK_NA_SIS_LAST_OPERATION_ERROR = "lastOperationError";

    public static final String DK_NA_SIS_LAST_OPERATION_SIZE = "lastOperationSize";

    public static final String DK_NA_SIS_PERCENTAGE_SAVED = "percentageSaved";

    public static final String DK_NA_SIS_PROGRESS = "progress";

    public static final String DK_NA_SIS_SCHEDULE = "schedule";

    public static final String DK_NA_SIS_SIZESAVED = "sizeSaved";

    public static final String DK_NA_SIS_SIZESHARED = "sizeShared";

    public static final String DK_NA_SIS_STATE = "sisState";

    public static final String DK_NA_SIS_STATUS = "sisStatus";

    public static final String DK_NA_SIS_TYPE = "sisType";


    /**
     * filerDown is its own key, separate from statusCode, statusDescription and the shared status
     * key.
     */
    public static final String DK_NA_FILER_DOWN = "filerDown";

    /**
     * collection_jobs_summary has neither the netapp_ prefix nor the _info suffix, so prefix and
     * suffix tests both leave it out.
     */
    public static final String RECORD_COLLECTION_JOBS_SUMMARY_INFO = "collection_jobs_summary";

    /**
     * The only OD_ value outside data.sys.na.datamodel.dmo. Moving the NetApp data classes between
     * packages leaves it untouched, and its healthstatus segment must match its class's package
     * exactly.
     */
    public static final String OD_COLLECT_JOB_SUMMARY_INFO = "com.tektools.datamodel.dmo.healthstatus.CollectionJobsSummaryDO";
    

}
