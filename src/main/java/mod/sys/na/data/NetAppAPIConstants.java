/*
 * Defines the fixed strings used as command names, element keys, option keys, counter names and
 * command-line fragments when talking to a storage system's management API, plus one block-size
 * multiplier and one date pattern. The interface declares no methods, so it only supplies values
 * that callers read. Every field is implicitly public, static and final. Because each String here
 * is a compile-time constant, the compiler copies its text into every class that reads it, so a
 * changed value only reaches classes recompiled afterwards. Many constants share one value, so a
 * received string cannot be traced back to the constant that produced it.
 */
package mod.sys.na.data;

/**
 * Classes may reach these values as NetAppAPIConstants.NAME or by implementing the interface and
 * using the bare names. Either way, the string value is what leaves the program, so renaming a
 * constant changes nothing on the wire, while editing its quoted text changes what is sent or
 * matched.
 */
public interface NetAppAPIConstants {

    /**
     * The value is a long, so a product with an int block count is done in long arithmetic. For
     * example, 3,000,000 blocks times 1024 gives 3,072,000,000 bytes, above the int limit of
     * 2,147,483,647, and still comes out right.
     */
    long NETAPP_BYTES_PER_BLOCK = 1024;
    /**
     * The quoted values are matched by exact text. Java String equality is case-sensitive and
     * counts every hyphen, so "snapshot-list-info" and "snapshot_list_info" are different keys.
     */
    String ONTAPI_1_3_SNAPSHOT_GET_RESERVE = "snapshot-get-reserve";
    String ONTAPI_1_3_SNAPSHOT_GET_SCHEDULE = "snapshot-get-schedule";
    String ONTAPI_1_3_SNAPSHOT_LIST_INFO = "snapshot-list-info";
    String ONTAPI_1_3_SNAPSHOT_RESERVE_LIST_INFO = "snapshot-reserve-list-info";
    String ONTAPI_1_3_SNAPSHOT_VOLUME_INFO = "snapshot-volume-info";
    String ONTAPI_1_3_SYSTEM_GET_ONTAPI_VERSION = "system-get-ontapi-version";
    String ONTAPI_1_3_SYSTEM_GET_VERSION = "system-get-version";
    String ONTAPI_1_3_VOLUME_LIST_INFO = "volume-list-info";
    String ONTAPI_1_3_VOLUME_OPTIONS_LIST_INFO = "volume-options-list-info";
    String ONTAPI_1_4_VOLUME_CONTAINER = "volume-container";

    /**
     * The LUN and initiator-group command names sit together, but their constant prefixes vary
     * (ONTAPI_1_3_, ONTAPI_1_, ONTAP_1_3_). Search by the quoted value rather than the prefix when
     * looking for every use of one command.
     */
    String ONTAPI_1_3_LUN_LIST_INFO = "lun-list-info";
    String ONTAPI_1_3_LUN_MAP_LIST_INFO = "lun-map-list-info";
    String ONTAPI_1_3_LUN_STATS_LIST_INFO = "lun-stats-list-info";
    String ONTAPI_1_LUN_GET_SPACE_RESERVATION_INFO = "lun-get-space-reservation-info";
    String ONTAP_1_3_IGROUP_LIST_INFO = "igroup-list-info";

    String ONTAPI_1_6_ISCSI_STATS_LIST_INFO = "iscsi-stats-list-info";
    String ONTAPI_1_3_ISCSI_ADAPTER_LIST_INFO = "iscsi-adapter-list-info";
    String ONTAPI_1_6_ISCSI_NODE_GET_NAME = "iscsi-node-get-name";

    String ONTAPI_1_6_FCP_ADAPTER_LIST_INFO = "fcp-adapter-list-info";
    /**
     * The FCP adapter keys are element names inside adapter results. "adapter" is also the value
     * of PARAM_FCP_ADAPTER further down, so both constants reach the same element.
     */
    String PARAM_FCP_ADAPTER_CONFIG_INFO = "fcp-config-adapter-info";
    String PARAM_FCP_ADAPTER_INFO_ADAPTER = "adapter";
    String PARAM_FCP_ADAPTER_INFO_ADAPTER_NAME = "port-name";
    String PARAM_FCP_ADAPTER_INFO_ADAPTER_TYPE = "adapter-type";

    /**
     * The SNMP group pairs two command names with an object-id key and a value key. "value" also
     * belongs to PARAM_OPTIONS_VALUE, PARAM_VOLUME_OPTION_VALUE and PARAM_PERF_COUNTER_VALUE, so
     * all four constants are interchangeable in any lookup.
     */
    String ONTAPI_1_3_SNMP_GET = "snmp-get";
    String ONTAPI_1_3_SNMP_GET_NEXT = "snmp-get-next";
    String PARAM_SNMP_OBJECT_ID = "object-id";
    String PARAM_SNMP_VALUE = "value";

    /**
     * ONTAPI_1_3_QUOTA_REPORT_INFO carries "quota-report", with no "-info" suffix. The three iter
     * values share the stem "quota-report-iter" and differ only in the final word: start, next or
     * end.
     */
    String ONTAPI_1_3_QUOTA_REPORT_INFO = "quota-report";
    String ONTAPI_1_3_QUOTA_REPORT_ITER_END = "quota-report-iter-end";
    String ONTAPI_1_3_QUOTA_REPORT_ITER_START = "quota-report-iter-start";
    String ONTAPI_1_3_QUOTA_REPORT_ITER_NEXT = "quota-report-iter-next";
    String ONTAPI_1_3_QUOTA_LIST_ENTRIES = "quota-list-entries";
    String ONTAPI_1_3_QUOTA_STATUS = "quota-status";


    String ONTAPI_1_3_VFILER_LIST_INFO = "vfiler-list-info";
    String ONTAPI_1_8_CLOCK_GET_TIMEZONE = "clock-get-timezone";
    String ONTAPI_1_4_AGGREGATE_LIST_INFO = "aggr-list-info";
    /**
     * The three share-list values use the stem "cifs-share-list-iter", with singular "share", even
     * though the constant names say SHARES. Text searches should use the value's spelling.
     */
    String ONTAPI_1_3_CIFS_SHARES_LIST_ITER_START = "cifs-share-list-iter-start";
    String ONTAPI_1_3_CIFS_SHARES_LIST_ITER_NEXT = "cifs-share-list-iter-next";
    String ONTAPI_1_3_CIFS_SHARES_LIST_ITER_END = "cifs-share-list-iter-end";
    String ONTAPI_1_3_LICENSE_INFO = "license-list-info";
    String ONTAPI_1_3_V2_LICENSE_INFO = "license-v2-list-info";
    String ONTAPI_1_3_SYSTEM_INFO = "system-get-info";
    String ONTAPI_1_3_CF_STATUS = "cf-status";
    String ONTAPI_1_3_DISK_LIST_INFO = "disk-list-info";
    String ONTAPI_1_3_PERF_GET_INSTANCE = "perf-object-get-instances";
    String ONTAPI_1_3_SNAPMIRROR_STATUS = "snapmirror-get-status";
    /**
     * "cifs-shares" is the list key. "share-name" and "mount-point" are fields read from each
     * entry of that list.
     */
    String PARAM_CIFS_SHARES = "cifs-shares";
    String PARAM_CIFS_SHARES_NAME = "share-name";
    String PARAM_CIFS_SHARES_MOUNT_POINT = "mount-point";

    String ONTAPI_1_3_OPTIONS_LIST = "options-list-info";
    String ONTAPI_1_3_OPTIONS_GET = "options-get";
    /**
     * "name" and "value" here are the same strings as PARAM_VOLUME_OPTION_NAME and
     * PARAM_VOLUME_OPTION_VALUE, and "options" equals PARAM_VOLUME_OPTIONS. General options and
     * volume options are therefore read with identical keys.
     */
    String PARAM_OPTIONS_NAME = "name";
    String PARAM_OPTIONS = "options";
    String PARAM_OPTIONS_VALUE = "value";

    /**
     * These dotted values are option keys looked up by exact text. The Java names differ from the
     * values in places: PRESERVE_CASE holds cifs.save_case, and the SNAPMIRROR_ON and SNAPVAULT_ON
     * constants hold the .enable keys. Trace a setting by its value.
     */
    String PARAM_OPTION_CIFS_SYMLINKS_ENABLE = "cifs.symlinks.enable";
    String PARAM_OPTION_CIFS_PRESERVE_CASE = "cifs.save_case";
    String PARAM_OPTION_CIFS_OPLOCKS_ENABLE = "cifs.oplocks.enable";
    String PARAM_OPTION_CIFS_SYMLINKS_CYCLEGAURD = "cifs.symlinks.cycleguard";
    String PARAM_OPTION_CIFS_ENABLE_SHARE_BROWSING = "cifs.enable_share_browsing";

    String PARAM_OPTION_SNAPMIRROR_ON = "snapmirror.enable";
    String PARAM_OPTION_SNAPVAULT_ON = "snapvault.enable";
    String PARAM_OPTION_WAFL_DEFAULT_SECURITY_STYLE = "wafl.default_security_style";
    String PARAM_OPTION_WAFL_DEFAULT_UNIX_USER = "wafl.default_unix_user";
    String PARAM_OPTION_WAFL_DEFAULT_NT_USER = "wafl.default_nt_user";
    String ONTAPI_1_3_CIFS_LIST_CONFIG = "cifs-list-config";
    /**
     * The upper-case parts of "DNS-domainname" and "DC-connection" are part of the keys. A
     * case-sensitive comparison with a lower-cased string would not match them.
     */
    String PARAM_CIFS_CONFIG_DNS_DOMAIN_NAME = "DNS-domainname";
    String PARAM_CIFS_CONFIG_DC_CONNECTION = "DC-connection";
    String PARAM_CIFS_CONFIG_SECURITY_STYLE = "security-style";
    String PARAM_CIFS_CONNECTION_INFO_NAME = "name";

    /**
     * The primary and secondary iter values follow one pattern, with start, next and end suffixes.
     * The two single-call values differ, though: the primary one contains "get" and the secondary
     * one does not.
     */
    String ONTAPI_1_6_SNAPVAULT_PRIMARY_RELATIONSHIP_STATUS_START = "snapvault-primary-relationship-status-list-iter-start";
    String ONTAPI_1_6_SNAPVAULT_PRIMARY_RELATIONSHIP_STATUS_NEXT = "snapvault-primary-relationship-status-list-iter-next";
    String ONTAPI_1_6_SNAPVAULT_PRIMARY_RELATIONSHIP_STATUS_END = "snapvault-primary-relationship-status-list-iter-end";
    String ONTAPI_1_6_SNAPVAULT_PRIMARY_RELATIONSHIP_STATUS = "snapvault-primary-get-relationship-status";
    String ONTAPI_1_6_SNAPVAULT_SECONDARY_RELATIONSHIP_STATUS_START = "snapvault-secondary-relationship-status-list-iter-start";
    String ONTAPI_1_6_SNAPVAULT_SECONDARY_RELATIONSHIP_STATUS_NEXT = "snapvault-secondary-relationship-status-list-iter-next";
    String ONTAPI_1_6_SNAPVAULT_SECONDARY_RELATIONSHIP_STATUS_END = "snapvault-secondary-relationship-status-list-iter-end";
    String ONTAPI_1_6_SNAPVAULT_SECONDARY_RELATIONSHIP_STATUS = "snapvault-secondary-relationship-status";

    String ONTAPI_1_6_SNAPVAULT_PRIMARY_SNAPSHOT_SCHEDULE_LIST_INFO = "snapvault-primary-snapshot-schedule-list-info";
    String ONTAPI_1_6_SNAPVAULT_SECONDARY_SNAPSHOT_SCHEDULE_LIST_INFO = "snapvault-secondary-snapshot-schedule-list-info";
    String ONTAPI_1_6_SNAPVAULT_PRIMARY_SNAPSHOT_SCHEDULE_STATUS_LIST_INFO = "snapvault-primary-snapshot-schedule-status-list-info";
    String ONTAPI_1_6_SNAPVAULT_SECONDARY_SNAPSHOT_SCHEDULE_STATUS_LIST_INFO = "snapvault-secondary-snapshot-schedule-status-list-info";
    String ONTAPI_1_6_SNAPMIRROR_LIST_SCHEDULE = "snapmirror-list-schedule";
    /**
     * "rules" is the list key for export rules. "pathname" and "actual-pathname" are two separate
     * fields of each rule, so reading one never yields the other.
     */
    String ONTAPI_1_3_NFS_EXPORTFS_LIST_RULES = "nfs-exportfs-list-rules";
    String PARAM_EXPORTS_RULES = "rules";
    String PARAM_EXPORTS_PATH_NAME = "pathname";
    String PARAM_EXPORTS_ACTUAL_PATH_NAME = "actual-pathname";
    /**
     * Seven of these aggregate keys have the same values as the PARAM_VOLUME_* keys below:
     * size-total, files-total, size-percentage-used, size-used, type, containing-aggregate and
     * state. For example, PARAM_AGGREGATE_SIZE_USED, PARAM_VOLUME_SIZE_USED and PARAM_SIZE_USED
     * all hold "size-used".
     */
    String PARAM_AGGREGATES = "aggregates";
    String PARAM_AGGREGATE_NAME = "name";
    String PARAM_AGGREGATE_SIZE_TOTAL = "size-total";
    String PARAM_AGGREGATE_FILES_TOTAL = "files-total";
    String PARAM_AGGREGATE_SIZE_PERCENTAGE_USED = "size-percentage-used";
    String PARAM_AGGREGATE_SIZE_USED = "size-used";
    String PARAM_AGGREGATE_TYPE = "type";
    String PARAM_AGGREGATE_CONTAINING_AGGREGATE = "containing-aggregate";
    String PARAM_AGGREGATE_STATE = "state";
    String PARAM_AGGREGATE_FILES_USED = "files-used";

    /**
     * These keys carry no group prefix and are reused across results. PARAM_NAME's "name" is the
     * same string as PARAM_OPTIONS_NAME, PARAM_AGGREGATE_NAME, PARAM_DISK_NAME,
     * PARAM_PERF_COUNTER_NAME and others.
     */
    String PARAM_VOLUME = "volume";
    String PARAM_VOLUMES = "volumes";
    String PARAM_NAME = "name";
    String PARAM_SNAPSHOTS = "snapshots";
    String PARAM_ACCESS_TIME = "access-time";
    String PARAM_VERSION = "version";
    String PARAM_ISCLUSTERED = "is-clustered";
    String PARAM_SIZE_AVAILABLE = "size-available";
    String PARAM_TOTAL = "total";
    String PARAM_BUSY = "busy";
    String PARAM_CUMULATIVE_TOTAL = "cumulative-total";
    String PARAM_DEPENDENCY = "dependency";
    /**
     * Days, hours, minutes, weekly and the which-hours and which-minutes pair are schedule field
     * keys. Their values are plain words, so any other element with the same word answers to them
     * as well.
     */
    String PARAM_DAYS = "days";
    String PARAM_HOURS = "hours";
    String PARAM_MINUTES = "minutes";
    String PARAM_WEEKLY = "weekly";
    String PARAM_WHICH_HOURS = "which-hours";
    String PARAM_WHICH_MINUTES = "which-minutes";
    String PARAM_MAJOR_VERSION = "major-version";
    String PARAM_MINOR_VERSION = "minor-version";
    String PARAM_PERCENTAGE = "percentage";
    String PARAM_SIZE = "size";
    String PARAM_SIZE_USED = "size-used";

    /**
     * "quotas" and "quota-entries" are two distinct list keys, each paired with a different quota
     * command value above.
     */
    String PARAM_QUOTAS = "quotas";
    String PARAM_QUOTA_ENTRIES = "quota-entries";
    /**
     * These are the generic iteration keys. They carry no command prefix, so the same three
     * strings serve every *-iter-* command value in this interface.
     */
    String PARAM_ITER_RECORDS = "records";
    String PARAM_ITER_TAG = "tag";
    String PARAM_ITER_MAXIMUM = "maximum";

    /**
     * These volume-option keys equal PARAM_OPTIONS, PARAM_OPTIONS_NAME and PARAM_OPTIONS_VALUE.
     * They are kept as separate names only on the Java side.
     */
    String PARAM_VOLUME_OPTIONS = "options";
    String PARAM_VOLUME_OPTION_NAME = "name";
    String PARAM_VOLUME_OPTION_VALUE = "value";

    // ISCSI metrics specific parameters
    String PARAM_ISCSI_STATS_INFO = "iscsi-stats-info";
    /**
     * Each statistics container value has an "-info" twin, for example "iscsi-cdb-stats" and
     * "iscsi-cdb-stats-info". Reading the wrong one of a pair silently finds nothing rather than
     * failing.
     */
    String PARAM_ISCSI_CDB_STATS = "iscsi-cdb-stats";
    String PARAM_ISCSI_CDB_STATS_INFO = "iscsi-cdb-stats-info";
    String PARAM_ISCSI_ERROR_STATS = "iscsi-error-stats";
    String PARAM_ISCSI_ERROR_STATS_INFO = "iscsi-error-stats-info";
    String PARAM_ISCSI_RECEIVED_STATS = "iscsi-received-stats";
    String PARAM_ISCSI_RECEIVED_STATS_INFO = "iscsi-received-stats-info";
    String PARAM_ISCSI_TRANSMITTED_STATS = "iscsi-transmitted-stats";
    String PARAM_ISCSI_TRANSMITTED_STATS_INFO = "iscsi-transmitted-stats-info";
    String PARAM_ISCSI_NODE_NAME = "node-name";

    // iSCSI CDB(Command Descriptor Block) metrics specific parameters
    String PARAM_DATA_IN_BLOCKS = "data-in-blocks";
    /**
     * "data-in-blocks" and "data-out-blocks" differ from PARAM_DATA_IN and PARAM_DATA_OUT below
     * only by the "-blocks" suffix. Choose by the full value.
     */
    String PARAM_DATA_OUT_BLOCKS = "data-out-blocks";

    // iSCSI error metrics specific parameters
    String PARAM_ERROR_STATUS = "error-status";
    String PARAM_SUCCESS_STATUS = "success-status";

    // iSCSI session metrics specific parameters
    String PARAM_DATA_DIGEST = "data-digest";
    /**
     * These are individual counter keys read from an error or session statistics element. Each is
     * a distinct string within this group, so a lookup by one never returns another.
     */
    String PARAM_DISCONNECTS = "disconnects";
    String PARAM_FAILED_LOGINS = "failed-logins";
    String PARAM_FAILED_LOGOUTS = "failed-logouts";
    String PARAM_FAILED_TASK_MGT = "failed-task-mgt";
    String PARAM_FAILED_TEXT_CMD = "failed-text-cmd";
    String PARAM_INVALID_HEADER = "invalid-header";
    String PARAM_OUTSIDE_CMD_SN_WINDOW = "outside-cmd-sn-window";
    String PARAM_PROTOCOL = "protocol";

    // iSCSI OPC metrics specific parameters
    String PARAM_HDR_DIGEST = "hdr-digest";
    /**
     * The values pair up as request and response names: login-req with login-rsp, logout-req with
     * logout-rsp, nop-out with nop-in, and text-req with text-rsp. Note that
     * PARAM_SCSI_TASK_MGMT_CMD holds "scsi-task-mgt-cmd", without the M of MGMT.
     */
    String PARAM_DATA_OUT = "data-out";
    String PARAM_LOGIN_REQ = "login-req";
    String PARAM_LOGOUT_REQ = "logout-req";
    String PARAM_NOP_OUT = "nop-out";
    String PARAM_SCSI_CMD = "scsi-cmd";
    String PARAM_SCSI_TASK_MGMT_CMD = "scsi-task-mgt-cmd";
    String PARAM_SNACK = "snack";
    String PARAM_TEXT_REQ = "text-req";
    String PARAM_UNKNOWN = "unknown";
    String PARAM_ASYNC_MSG = "async-msg";
    String PARAM_DATA_IN = "data-in";
    String PARAM_LOGIN_RSP = "login-rsp";
    String PARAM_LOGOUT_RSP = "logout-rsp";
    String PARAM_NOP_IN = "nop-in";
    String PARAM_READY_TO_TRANSMIT = "ready-to-transmit";
    String PARAM_REJECT = "reject";
    String PARAM_SCSI_RSP = "scsi-rsp";
    String PARAM_SCSI_TASK_MGT_RSP = "scsi-task-mgt-rsp";
    String PARAM_TEXT_RSP = "text-rsp";

    /**
     * The initiator-group keys all start with "initiator-group-" except PARAM_INITIATORS and
     * PARAM_INITIATOR_NAME. The last two name the list of members and each member's name.
     */
    String PARAM_INITIATOR_GROUPS = "initiator-groups";
    String PARAM_INITIATOR_GROUP_NAME = "initiator-group-name";
    String PARAM_LUN_ID = "lun-id";
    String PARAM_INITIATOR_GROUP_OS_TYPE = "initiator-group-os-type";
    String PARAM_INITIATOR_GROUP_THROTTLE_BORROW = "initiator-group-throttle-borrow";
    String PARAM_INITIATOR_GROUP_THROTTLE_RESERVE = "initiator-group-throttle-reserve";
    String PARAM_INITIATOR_GROUP_TYPE = "initiator-group-type";
    String PARAM_INITIATORS = "initiators";
    String PARAM_INITIATOR_GROUP_PGROUP_ID = "initiator-group-pgroup-id";
    String PARAM_INITIATOR_GROUP_USE_PARTNER = "initiator-group-use-partner";
    String PARAM_INITIATOR_GROUP_VSA_ENABLED = "initiator-group-vsa-enabled";
    String PARAM_INITIATOR_NAME = "initiator-name";

    /**
     * "luns" is the list key; the remaining values are per-LUN fields. PARAM_PATH and PARAM_ONLINE
     * carry no LUN prefix and may match other elements with the same word.
     */
    String PARAM_LUNS = "luns";
    String PARAM_BACKING_SNAPSHOT = "backing-snapshot";
    String PARAM_MAPPED = "mapped";
    String PARAM_ONLINE = "online";
    String PARAM_PATH = "path";
    String PARAM_READ_ONLY = "read-only";
    String PARAM_LUN_SHARE_STATE = "share-state";
    String PARAM_LUN_UUID = "uuid";

    /**
     * "is-enabled" is also the value of PARAM_CF_ENABLED. Code that branches on the key string
     * alone cannot tell the two apart.
     */
    String PARAM_LUN_SPACE_RESERVED_ENABLED = "is-enabled";
    String PARAM_LUN_STATS = "lun-stats";

    /**
     * These keys name per-LUN statistics fields. "read-ops" and "write-ops" use hyphens, unlike
     * the underscore counter names "read_ops" and "write_ops" in the performance groups, so the
     * two families never collide.
     */
    String PARAM_BLOCK_SIZE = "block-size";
    String PARAM_LAST_ZEROED = "last-zeroed";
    String PARAM_OTHER_OPS = "other-ops";
    String PARAM_READ_BLOCKS = "read-blocks";
    String PARAM_READ_OPS = "read-ops";
    String PARAM_WRITE_BLOCKS = "write-blocks";
    String PARAM_WRITE_OPS = "write-ops";

    /**
     * "state", "status", "id" and "port" are short shared words. PARAM_ID and PARAM_DISK_ID are
     * both "id", and PARAM_PORT and PARAM_DISK_PORT are both "port".
     */
    String PARAM_ISCSI_CONFIG_ADAPTERS = "iscsi-config-adapters";
    String PARAM_STATE = "state";
    String PARAM_STATUS = "status";
    String PARAM_PORTAL_ADDRESSES = "portal-addresses";
    String PARAM_ID = "id";
    String PARAM_INET_ADDRESS = "inet-address";
    String PARAM_PORT = "port";

    /**
     * PARAM_FILES_USED equals PARAM_AGGREGATE_FILES_USED, and PARAM_QUOTA_STATUS equals
     * PARAM_STATUS. PARAM_TREE holds "qtree", the same string as PARAM_QTREE_PERF.
     */
    String PARAM_DISK_LIMIT = "disk-limit";
    String PARAM_DISK_USED = "disk-used";
    String PARAM_FILE_LIMIT = "file-limit";
    String PARAM_FILES_USED = "files-used";
    String PARAM_QUOTA_TARGET = "quota-target";
    String PARAM_QUOTA_STATUS = "status";
    String PARAM_QUOTA_TYPE = "quota-type";
    String PARAM_QUOTA_USERS = "quota-users";
    String PARAM_SOFT_DISK_LIMIT = "soft-disk-limit";
    String PARAM_SOFT_FILE_LIMIT = "soft-file-limit";
    String PARAM_THRESHOLD = "threshold";
    String PARAM_TREE = "qtree";

    /**
     * "vfiler" is shared with PARAM_VFILER_PERF_NAME. "vfilers" is the list key, and vfnets and
     * vfstores are nested lists under it.
     */
    String PARAM_VFILER = "vfiler";
    String PARAM_VFILERS = "vfilers";
    String PARAM_IPSPACE = "ipspace";
    String PARAM_VFNETS = "vfnets";
    String PARAM_VFSTORES = "vfstores";
    String PARAM_INTERFACE = "interface";
    String PARAM_IPADDRESS = "ipaddress";

    /**
     * These keys repeat the aggregate keys above value for value. Changing one constant's text
     * does not change its twin, because each holds its own literal.
     */
    String PARAM_VOLUME_SIZE_TOTAL = "size-total";
    String PARAM_VOLUME_FILES_TOTAL = "files-total";
    String PARAM_VOLUME_SIZE_PERCENTAGE_USED = "size-percentage-used";
    String PARAM_VOLUME_SIZE_USED = "size-used";
    String PARAM_VOLUME_TYPE = "type";
    String PARAM_VOLUME_CONTAINING_AGGREGATE = "containing-aggregate";
    String PARAM_VOLUME_STATE = "state";

    // licencing specific parameters
    String PARAM_LICENSE_INFO = "licenses";
    /**
     * The license keys apply to both license commands above, the plain and the v2 list-info.
     * Nothing here distinguishes which command a result came from.
     */
    String PARAM_LICENSE_SERVICE = "service";
    String PARAM_LICENSE_PACKAGE = "package";
    String PARAM_LICENSE_ENABLED = "is-licensed";
    String PARAM_LICENSE_EXPIRED = "is-expired";

    // System parameters
    String PARAM_SYSTEM_RESULTS = "results";
    /**
     * PARAM_SYSTEM_RESULTS and PARAM_RESULTS both hold "results". "system-info" is the wrapper
     * key, and the others are fields within it.
     */
    String PARAM_SYSTEM_INFO = "system-info";
    String PARAM_SYSTEM_NO_OF_CPU = "number-of-processors";
    String PARAM_SYSTEM_ID = "system-id";
    String PARAM_SYSTEM_MODEL = "system-model";
    String PARAM_SYSTEM_VENDOR_ID = "vendor-id";
    String PARAM_SYSTEM_SERIAL_NUMBER = "system-serial-number";
    String PARAM_SYSTEM_MACHINE_TYPE = "system-machine-type";
    String PARAM_SYSTEM_NAME = "system-name";

    /**
     * Several snapmirror keys share values with the snapvault status keys below: base-snapshot,
     * current-transfer-error, lag-time, last-transfer-duration, last-transfer-size,
     * transfer-progress, state and status.
     */
    String PARAM_SNAPMIRROR_AVAILABLE = "is-available";
    String PARAM_SNAPMIRROR_STATUS = "snapmirror-status";
    String PARAM_SNAPMIRROR_SOURCE_LOCATION = "source-location";
    String PARAM_SNAPMIRROR_BASE_SNAPSHOT = "base-snapshot";
    String PARAM_SNAPMIRROR_CURRENT_TRANSFER_ERROR = "current-transfer-error";
    String PARAM_SNAPMIRROR_DESTINATION_LOCATION = "destination-location";
    String PARAM_SNAPMIRROR_LAG_TIME = "lag-time";
    String PARAM_SNAPMIRROR_TRANSFER_PROGRESS = "transfer-progress";
    String PARAM_SNAPMIRROR_STATE = "state";
    String PARAM_SNAPMIRROR_INDIVIDUAL_STATUS = "status";
    String PARAM_SNAPMIRROR_LAST_TRANSFER_DURATION = "last-transfer-duration";
    String PARAM_SNAPMIRROR_LAST_TRANSFER_SIZE = "last-transfer-size";
    String PARAM_CF_ENABLED = "is-enabled";
    String PARAM_CF_PARTNER = "partner";

    // Disk details
    String PARAM_DISK_DETAILS = "disk-details";
    /**
     * "name", "volume", "id" and "port" repeat values used elsewhere. PARAM_DISK_STATE holds
     * "raid-state", not "state", so it does not collide with PARAM_STATE.
     */
    String PARAM_DISK_NAME = "name";
    String PARAM_DISK_BAY = "bay";
    String PARAM_DISK_SHELF = "shelf";
    String PARAM_DISK_VOLUME = "volume";
    String PARAM_DISK_ID = "id";
    String PARAM_DISK_SECONDARY_NAME = "secondary-name";
    String PARAM_DISK_SECONDARY_PORT = "secondary-port";
    String PARAM_DISK_PHYSICAL_BLOCKS = "physical-blocks";
    String PARAM_DISK_SERIAL_NUMBER = "serial-number";
    String PARAM_DISK_PORT = "port";
    String PARAM_DISK_STATE = "raid-state";
    String PARAM_DISK_PHYSICAL_SPACE = "physical-space";
    String PARAM_DISK_USED_SPACE = "used-space";
    String PARAM_DISK_USED_BLOCKS = "used-blocks";
    String PARAM_DISK_ZEROED = "is-zeroed";
    String PARAM_DISK_RAID_GROUP = "raid-group";
    String PARAM_DISK_RAID_TYPE = "raid-type";
    String PARAM_DISK_UID = "disk-uid";
    String PARAM_DISK_AGGR = "aggregate";
    String PARAM_DISK_TYPE = "disk-type";
    String PARAM_DISK_RPM = "rpm";


    // Performance statistics parameters
    String PARAM_PERF_COUNTERS = "counters";
    /**
     * The container keys are counters, instances and instance-data, with each counter's name and
     * value inside. "name" and "value" are the same strings used for options.
     */
    String PARAM_PERF_INSTANCES = "instances";
    String PARAM_PERF_INSTANCE_DATA = "instance-data";
    String PARAM_PERF_COUNTER_NAME = "name";
    String PARAM_PERF_COUNTER_VALUE = "value";
    String PARAM_PERF_OBJECTNAME = "objectname";
    /**
     * The value is sent exactly as written, "priviledge-level". Any change to its letters changes
     * the key that is matched.
     */
    String PARAM_PERF_PRIVILEDGE_LEVEL = "priviledge-level";
    String PARAM_PERF_TIMESTAMP = "timestamp";

    /**
     * "system" is a performance object name, and the following counter names are read from it. The
     * counter values use underscores, unlike the hyphenated element keys.
     */
    String PARAM_PERF_OBJECTNAME_SYSTEM = "system";
    String PARAM_PERF_COUNTERS_CPU_BUSY = "cpu_busy";
    String PARAM_PERF_COUNTERS_CPU_ELAPSED_TIME = "cpu_elapsed_time";
    String PARAM_PERF_COUNTERS_NFS_OPS = "nfs_ops";
    String PARAM_PERF_COUNTERS_HTTP_OPS = "http_ops";
    String PARAM_PERF_COUNTERS_DISK_READ = "disk_data_read";
    String PARAM_PERF_COUNTERS_DISK_WRITE = "disk_data_written";
    String PARAM_PERF_COUNTERS_FCP_OPS = "fcp_ops";

    /**
     * Counter names read from the "ifnet" object. They cover received and sent packets, errors,
     * data and multicasts, plus collisions and dropped received packets.
     */
    String PARAM_PERF_OBJECTNAME_NET = "ifnet";
    String PARAM_PERF_COUNTERS_RECV_PACKETS = "recv_packets";
    String PARAM_PERF_COUNTERS_RECV_ERRORS = "recv_errors";
    String PARAM_PERF_COUNTERS_SEND_PACKETS = "send_packets";
    String PARAM_PERF_COUNTERS_SEND_ERRORS = "send_errors";
    String PARAM_PERF_COUNTERS_COLLISIONS = "collisions";
    String PARAM_PERF_COUNTERS_RECV_DATA = "recv_data";
    String PARAM_PERF_COUNTERS_SEND_DATA = "send_data";
    String PARAM_PERF_COUNTERS_RECV_MCASTS = "recv_mcasts";
    String PARAM_PERF_COUNTERS_SEND_MCASTS = "send_mcasts";
    String PARAM_PERF_COUNTERS_RECV_DROP_PACKETS = "recv_drop_packets";

    /**
     * The command value has the ONTAP_ prefix rather than ONTAPI_. PARAM_FCP_ADAPTER repeats the
     * "adapter" value of PARAM_FCP_ADAPTER_INFO_ADAPTER. PARAM_FCP_ISCSCI_REQUESTS_DROPPED holds
     * "iscsi-requests-dropped".
     */
    String ONTAP_1_6_FCP_ADAPTER_STATS_LIST_INFO = "fcp-adapter-stats-list-info";
    String PARAM_FCP_ADAPTER_STATS = "fcp-adapter-stats";
    String PARAM_FCP_QUEUE_DEPTH = "queue-depth";
    String PARAM_FCP_ADAPTER = "adapter";
    String PARAM_FCP_ADAPTER_RESETS = "adapter-resets";
    String PARAM_FCP_CRC_ERRORS = "crc-errors";
    String PARAM_FCP_FRAME_OVERRUNS = "frame-overruns";
    String PARAM_FCP_FRAME_UNDERRUNS = "frame-underruns";
    String PARAM_FCP_INITIATORS_CONNECTED = "initiators-connected";
    String PARAM_FCP_LINK_BREAKS = "link-breaks";
    String PARAM_FCP_LIP_RESETS = "lip-resets";
    String PARAM_FCP_ISCSCI_REQUESTS_DROPPED = "iscsi-requests-dropped";
    String PARAM_FCP_SPURIOUS_INTERRUPTS = "spurious-interrupts";
    String PARAM_FCP_TOTAL_LOGINS = "total-logins";
    String PARAM_FCP_TOTAL_LOGOUTS = "total-logouts";

    /**
     * Parameters for the Performance statistics of CIFS protocol
     */
    String PARAM_PERF_OBJECTNAME_CIFS = "cifs";
    /**
     * "cifs_ops" is also the value of PARAM_PERF_CIFS_OPS and PARAM_QTREE_PERF_CIFSOPS. The
     * latency counter and its "_base" partner are two separate counters read side by side.
     */
    String PARAM_PERF_COUNTERS_CIFS_OPS = "cifs_ops";
    String PARAM_PERF_COUNTERS_CIFS_LATENCY = "cifs_latency";
    String PARAM_PERF_COUNTERS_CIFS_LATENCY_BASE = "cifs_latency_base";


    /* Parameters for the Performance statistics of NFSv3 protocol  */
    String PARAM_PERF_OBJECTNAME_NFSV3 = "nfsv3";
    /**
     * Each latency counter here has a matching "_base" counter value, for the average-op, read and
     * write latencies. Both strings are needed when reading such a pair.
     */
    String PARAM_PERF_COUNTERS_NFSV3_OPS = "nfsv3_ops";
    String PARAM_PERF_COUNTERS_NFSV3_READ_LATENCY = "nfsv3_read_latency";
    String PARAM_PERF_COUNTERS_NFSV3_READ_OPS = "nfsv3_read_ops";
    String PARAM_PERF_COUNTERS_NFSV3_WRITE_LATENCY = "nfsv3_write_latency";
    String PARAM_PERF_COUNTERS_NFSV3_WRITE_OPS = "nfsv3_write_ops";
    String PARAM_PERF_COUNTERS_NFSV3_AVG_OP_LATENCY = "nfsv3_avg_op_latency";
    String PARAM_PERF_COUNTERS_NFSV3_AVG_OP_LATENCY_BASE = "nfsv3_avg_op_latency_base";
    String PARAM_PERF_COUNTERS_NFSV3_AVG_READ_LATENCY_BASE = "nfsv3_avg_read_latency_base";
    String PARAM_PERF_COUNTERS_NFSV3_AVG_WRITE_LATENCY_BASE = "nfsv3_avg_write_latency_base";

    String PARAM_PERF_OBJECTNAME_NFSV4 = "nfsv4";
    String PARAM_PERF_COUNTERS_NFSV4_CALLS = "nfsv4_calls";
    /**
     * The value of the compound-calls constant is the short form "nfsv4_cmpnds", which is the
     * exact counter name matched.
     */
    String PARAM_PERF_COUNTERS_NFSV4_COMPOUND_CALLS = "nfsv4_cmpnds";
    String PARAM_PERF_COUNTERS_NFSV4_OPS = "nfsv4_ops";
    String PARAM_PERF_COUNTERS_NFSV4_READ_OPS = "nfsv4_read_ops";
    String PARAM_PERF_COUNTERS_NFSV4_WRITE_OPS = "nfsv4_write_ops";
    String PARAM_PERF_COUNTERS_NFSV4_AVG_LATENCY = "nfsv4_avg_latency";
    String PARAM_PERF_COUNTERS_NFSV4_AVG_LATENCY_BASE = "nfsv4_avg_latency_base";

    String PARAM_PERF_OBJECTNAME_FCP = "fcp";
    /**
     * The partner counters are separate names from the local read and write counters. Each
     * "_latency" value has its own "_ops" value in both the local and partner sets.
     */
    String PARAM_PERF_COUNTERS_FCP_READ_DATA = "fcp_read_data";
    String PARAM_PERF_COUNTERS_FCP_WRITE_DATA = "fcp_write_data";
    String PARAM_PERF_COUNTERS_FCP_READ_LATENCY = "fcp_read_latency";
    String PARAM_PERF_COUNTERS_FCP_WRITE_LATENCY = "fcp_write_latency";
    String PARAM_PERF_COUNTERS_FCP_WRITE_OPS = "fcp_write_ops";
    String PARAM_PERF_COUNTERS_FCP_READ_OPS = "fcp_read_ops";
    String PARAM_PERF_COUNTERS_FCP_PARTNER_READ_LATENCY = "fcp_partner_read_latency";
    String PARAM_PERF_COUNTERS_FCP_PARTNER_READ_OPS = "fcp_partner_read_ops";
    String PARAM_PERF_COUNTERS_FCP_PARTNER_WRITE_LATENCY = "fcp_partner_write_latency";
    String PARAM_PERF_COUNTERS_FCP_PARTNER_WRITE_OPS = "fcp_partner_write_ops";

    String PARAM_PERF_OBJECTNAME_LUN = "lun";
    /**
     * "display_name" is read from the "lun" object alongside numeric counters. Several values,
     * such as read_data, write_data, read_ops, write_ops, total_ops and avg_latency, equal the
     * volume or CIFS-op counters.
     */
    String PARAM_PERF_COUNTERS_LUN_DISPLAY_NAME = "display_name";
    String PARAM_PERF_COUNTERS_LUN_READ_DATA = "read_data";
    String PARAM_PERF_COUNTERS_LUN_WRITE_DATA = "write_data";
    String PARAM_PERF_COUNTERS_LUN_WRITE_OPS = "write_ops";
    String PARAM_PERF_COUNTERS_LUN_OTHER_OPS = "other_ops";
    String PARAM_PERF_COUNTERS_LUN_READ_OPS = "read_ops";
    String PARAM_PERF_COUNTERS_LUN_TOTAL_OPS = "total_ops";
    String PARAM_PERF_COUNTERS_LUN_QUEUE_FULL = "queue_full";
    String PARAM_PERF_COUNTERS_LUN_AVERAGE_LATENCY = "avg_latency";
    String PARAM_PERF_COUNTERS_LUN_SCSI_PARTNER_OPS = "scsi_partner_ops";
    String PARAM_PERF_COUNTERS_LUN_SCSI_PARTNER_DATA = "scsi_partner_data";

    String PARAM_PERF_OBJECTNAME_ISCSI = "iscsi";
    /**
     * The iSCSI counters follow the FCP pattern of read and write data, ops and latency, all
     * prefixed with "iscsi_".
     */
    String PARAM_PERF_COUNTERS_ISCSI_READ_DATA = "iscsi_read_data";
    String PARAM_PERF_COUNTERS_ISCSI_WRITE_DATA = "iscsi_write_data";
    String PARAM_PERF_COUNTERS_ISCSI_OPS = "iscsi_ops";
    String PARAM_PERF_COUNTERS_ISCSI_READ_LATENCY = "iscsi_read_latency";
    String PARAM_PERF_COUNTERS_ISCSI_READ_OPS = "iscsi_read_ops";
    String PARAM_PERF_COUNTERS_ISCSI_WRITE_LATENCY = "iscsi_write_latency";
    String PARAM_PERF_COUNTERS_ISCSI_WRITE_OPS = "iscsi_write_ops";

    /**
     * Parameters for the Performance statistics of CIFS statistitics
     */
    String PARAM_PERF_OBJECTNAME_CIFS_STATS = "cifs_stats";
    /**
     * These values end in "_cnt" and are read from the "cifs_stats" object. The Java names spell
     * the suffix out as COUNT.
     */
    String PARAM_PERF_CIFS_STATS_CURR_LOCK_COUNT = "curr_lock_cnt";
    String PARAM_PERF_CIFS_STATS_CURR_OPEN_DIR_COUNT = "curr_open_dir_cnt";
    String PARAM_PERF_CIFS_STATS_CURR_OPEN_FILE_COUNT = "curr_open_file_cnt";
    String PARAM_PERF_CIFS_STATS_CURR_SESSION_COUNT = "curr_sess_cnt";
    String PARAM_PERF_CIFS_STATS_CURR_SHARE_COUNT = "curr_share_cnt";
    String PARAM_PERF_CIFS_STATS_CURR_TREE_COUNT = "curr_tree_cnt";
    String PARAM_PERF_CIFS_STATS_CURR_CONNECTED_USER_COUNT = "curr_conn_user_cnt";
    String PARAM_PERF_CIFS_STATS_DELAYED_BREAK_COUNT = "delayed_break_cnt";

    /**
     * Parameters for SnapMirror statistics
     */
    String PARAM_SNAPMIRROR_STATS_VOLUME_SNAPMIRROR_DESTINATION = "volume-snapmirror-destination";
    /**
     * This group mixes hyphenated element keys for the destination and source with underscore
     * counter names. A lookup must use whichever form the constant holds.
     */
    String PARAM_SNAPMIRROR_STATS_VOLUME_SNAPMIRROR_SOURCE = "volume-snapmirror-source";
    String PARAM_SNAPMIRROR_STATS_SUCCESSFUL_ASYNCHRONOUS_TRANSFER = "num_succ_async_xfer";
    String PARAM_SNAPMIRROR_STATS_NUMBER_RESTARTS = "num_restarts";
    String PARAM_SNAPMIRROR_STATS_LAG_TIME = "lag_time";

    /**
     * Parameters for the Performance statistics of CIFS operations
     */
    String PARAM_PERF_CIFS_OPS = "cifs_ops";
    /**
     * PARAM_PERF_CIFS_OPS equals PARAM_PERF_COUNTERS_CIFS_OPS ("cifs_ops"). The per-operation
     * counters read_ops, write_ops and total_ops also match the LUN and volume counter values.
     */
    String PARAM_PERF_CIFS_OPS_CREATE_DIR_OPS = "create_dir_ops";
    String PARAM_PERF_CIFS_OPS_DELETE_DIR_OPS = "delete_dir_ops";
    String PARAM_PERF_CIFS_OPS_CHECK_DIR_OPS = "check_dir_ops";
    String PARAM_PERF_CIFS_OPS_CREATE_DIR_EXT_OPS = "create_dir_ext_ops";
    String PARAM_PERF_CIFS_OPS_OPEN_OPS = "open_ops";
    String PARAM_PERF_CIFS_OPS_READ_OPS = "read_ops";
    String PARAM_PERF_CIFS_OPS_TOTAL_OPS = "total_ops";
    String PARAM_PERF_CIFS_OPS_WRITE_OPS = "write_ops";

    String PARAM_SNAPVAULT_STATUS_LIST = "status-list";
    /**
     * These status keys share values with the snapmirror keys above. The transfer-type and system
     * keys, current-transfer-type, last-transfer-type, destination-system and source-system, exist
     * only here.
     */
    String PARAM_SNAPVAULT_STATUS_BASE_SNAPSHOT = "base-snapshot";
    String PARAM_SNAPVAULT_STATUS_ERROR = "current-transfer-error";
    String PARAM_SNAPVAULT_STATUS_TYPE = "current-transfer-type";
    String PARAM_SNAPVAULT_STATUS_DESTINATION_PATH = "destination-path";
    String PARAM_SNAPVAULT_STATUS_DESTINATION_SYSTEM = "destination-system";
    String PARAM_SNAPVAULT_STATUS_SOURCE_PATH = "source-path";
    String PARAM_SNAPVAULT_STATUS_SOURCE_SYSTEM = "source-system";
    String PARAM_SNAPVAULT_STATUS_LAG = "lag-time";
    String PARAM_SNAPVAULT_STATUS_LAST_TRANSFER_DURATION = "last-transfer-duration";
    String PARAM_SNAPVAULT_STATUS_LAST_TRANSFER_TYPE = "last-transfer-type";
    String PARAM_SNAPVAULT_STATUS_LAST_TRANSFER_SIZE = "last-transfer-size";
    String PARAM_SNAPVAULT_STATUS_STATE = "state";
    String PARAM_SNAPVAULT_STATUS_STATUS = "status";
    String PARAM_SNAPVAULT_STATUS_TRANSFER_PROGRESS = "transfer-progress";

    /**
     * "snapshot-schedules" and "schedule" wrap each schedule entry. "schedule" is also the value
     * of PARAM_SIS_SCHEDULE.
     */
    String PARAM_SNAPVAULT_SCHEDULES = "snapshot-schedules";
    String PARAM_SNAPVAULT_SCHEDULE = "schedule";

    String PARAM_SNAPVAULT_SCHEDULE_RETENTION_COUNT = "retention-count";
    String PARAM_SNAPVAULT_SCHEDULE_NAME = "schedule-name";
    String PARAM_SNAPVAULT_SCHEDULE_VOLUME_NAME = "volume-name";
    String PARAM_SNAPVAULT_SCHEDULE_DAYS_OF_WEEK = "days-of-week";
    String PARAM_SNAPVAULT_SCHEDULE_HOURS_OF_DAY = "hours-of-day";
    String PARAM_SNAPVAULT_SCHEDULE_INFO = "snapvault-schedule-info";

    String PARAM_SNAPMIRROR_SCHEDULES = "snapmirror-schedules";

    /**
     * The schedule-status list key is "snapshot-schedule-status". Its entries reuse "status",
     * "schedule-name" and "volume-name", the same values as the schedule keys above.
     */
    String PARAM_SNAPVAULT_SCHEDULE_STATUS_LIST = "snapshot-schedule-status";
    String PARAM_SNAPVAULT_SCHEDULE_STATUS = "status";
    String PARAM_SNAPVAULT_SCHEDULE_STATUS_NAME = "schedule-name";
    String PARAM_SNAPVAULT_SCHEDULE_STATUS_VOLUME = "volume-name";

    /**
     * The reserve entry keys "volume", "percentage" and "size" equal PARAM_VOLUME,
     * PARAM_PERCENTAGE and PARAM_SIZE.
     */
    String PARAM_SNAPSHOT_RESERVE_DETAILS = "snapshot-reserve-details";
    String PARAM_SNAPSHOT_RESERVE_VOLUME = "volume";
    String PARAM_SNAPSHOT_RESERVE_PERCENTAGE = "percentage";
    String PARAM_SNAPSHOT_RESERVE_SIZE = "size";

    String PARAM_PERCENT_RESERVED = "percent-reserved";

    /**
     * The surrounding spaces let these fragments be joined without extra separators. For example,
     * "vfiler run " + "vf1" + " cifs shares " gives "vfiler run vf1 cifs shares ", with one space
     * between each word. Trimming the values would run the words together.
     */
    String PARAM_CLI_VFILER_RUN = "vfiler run ";
    String PARAM_CLI_CIFS_SHARES = " cifs shares ";
    String PARAM_CLI_CIFS_EXPORTFS = " exportfs ";
    /**
     * "system-cli" is a command name. "args" and "arg" are its argument keys, and "cli-output" is
     * the result key; PARAM_SYSTEM_CLI_ARGS equals PARAM_ARGS.
     */
    String PARAM_SYSTEM_CLI = "system-cli";
    String PARAM_SYSTEM_CLI_OUTPUT = "cli-output";
    String PARAM_SYSTEM_CLI_ARG = "arg";
    String PARAM_SYSTEM_CLI_ARGS = "args";

    //Aggregate performance data

    String PARAM_AGGR_PERF = "aggregate";
    /**
     * The four aggregate counter values are identical to the first four disk counter values below.
     * Only the object name, "aggregate" or "disk", separates the two sets.
     */
    String PARAM_AGGR_PERF_TOTALTRANSFERS = "total_transfers";
    String PARAM_AGGR_PERF_USER_READS = "user_reads";
    String PARAM_AGGR_PERF_USER_WRITES = "user_writes";
    String PARAM_AGGR_PERF_CP_READS = "cp_reads";

    // PARAM for volume performance data
    String PARAM_VOLUME_PERF = "volume";
    /**
     * Several volume counter values equal LUN and CIFS-op counter values. The object name "volume"
     * is what scopes them.
     */
    String PARAM_VOLUME_PERF_TOTALOPS = "total_ops";
    String PARAM_VOLUME_PERF_READOPS = "read_ops";
    String PARAM_VOLUME_PERF_WRITEOPS = "write_ops";
    String PARAM_VOLUME_PERF_LATENCY = "avg_latency";
    String PARAM_VOLUME_PERF_READLATENCY = "read_latency";
    String PARAM_VOLUME_PERF_WRITELATENCY = "write_latency";
    String PARAM_VOLUME_PERF_READDATA = "read_data";
    String PARAM_VOLUME_PERF_WRITEDATA = "write_data";

    //*******Disk I/O Statistics related Parameters**********************
    String PARAM_DISK_PERF = "disk";
    /**
     * Besides the four counters shared with aggregates, the disk object adds per-kind latency and
     * block counters for cp reads and user reads and writes.
     */
    String PARAM_DISK_PERF_TOTALTRANSFERS = "total_transfers";
    String PARAM_DISK_PERF_USER_READS = "user_reads";
    String PARAM_DISK_PERF_USER_WRITES = "user_writes";
    String PARAM_DISK_PERF_CP_READS = "cp_reads";
    String PARAM_DISK_PERF_CPREADLATENCY = "cp_read_latency";
    String PARAM_DISK_PERF_USERREADLATENCY = "user_read_latency";
    String PARAM_DISK_PERF_USERWRITELATENCY = "user_write_latency";
    String PARAM_DISK_PERF_USERREADBLOCK = "user_read_blocks";
    String PARAM_DISK_PERF_CPREADBLOCK = "cp_read_blocks";
    String PARAM_DISK_PERF_USERWRITEBLOCK = "user_write_blocks";

    //*****************Performance data for vfiler*********************//
    String PARAM_VFILER_PERF_NAME = "vfiler";
    /**
     * The data constants hold network counter names: READDATA is "vfiler_net_data_recv" and
     * WRITEDATA is "vfiler_net_data_sent". The KBYTES pair holds the "_bytes" counter names.
     */
    String PARAM_VFILER_PERF_MISCOPS = "vfiler_misc_ops";
    String PARAM_VFILER_PERF_READOPS = "vfiler_read_ops";
    String PARAM_VFILER_PERF_WRITEOPS = "vfiler_write_ops";
    String PARAM_VFILER_PERF_READDATA = "vfiler_net_data_recv";
    String PARAM_VFILER_PERF_WRITEDATA = "vfiler_net_data_sent";
    String PARAM_VFILER_PERF_READKBYTES = "vfiler_read_bytes";
    String PARAM_VFILER_PERF_WRITEKBYTES = "vfiler_write_bytes";

    //***************Qtree Performance data *********************//
    String PARAM_QTREE_PERF = "qtree";
    /**
     * "qtree" and its counters are read like the other performance objects. The "cifs_ops" value
     * is shared with the CIFS constants.
     */
    String PARAM_QTREE_PERF_INTERNALOPS = "internal_ops";
    String PARAM_QTREE_PERF_CIFSOPS = "cifs_ops";
    String PARAM_QTREE_PERF_NFSOPS = "nfs_ops";

    /**
     * The two timezone keys differ only by the "-UTC" suffix, so they are matched as separate
     * elements.
     */
    String PARAM_TIME_ZONE = "timezone";
    String PARAM_TIME_ZONE_UTC = "timezone-UTC";

    /**
     * These two command values carry a DFM_API_ prefix instead of ONTAPI_. They are listed here
     * with the rest of the command names.
     */
    String DFM_API_DFM_ABOUT = "dfm-about";
    String DFM_API_GROUP_MEMBER_LIST_ITER_START = "group-member-list-iter-start";

    // ONTAP-API Related constants
    String ONTAP_API_PROXY = "api-proxy";
    /**
     * These are the request, args, target, response and results keys used alongside the
     * "api-proxy" command value. "args" and "results" equal PARAM_SYSTEM_CLI_ARGS and
     * PARAM_SYSTEM_RESULTS.
     */
    String PARAM_REQUEST = "request";
    String PARAM_ARGS = "args";
    String PARAM_TARGET = "target";
    String PARAM_RESPONSE = "response";
    String PARAM_RESULTS = "results";
    /**
     * This value is a command line with a flag, not an element key, so its inner space is
     * significant.
     */
    String PARAM_IFCONFIG = "ifconfig -a";

    /**
     * The time keys are the short forms crtime, mtime and atime. "base-snapshot" is shared with
     * the snapmirror and snapvault keys.
     */
    String PARAM_SNAPDIFF_SNAPSHOT_CHANGES = "snapshot-changes";
    String PARAM_SNAPDIFF_CHANGE_REC = "change-rec";
    String PARAM_SNAPDIFF_INODE = "inode";
    String PARAM_SNAPDIFF_CHANGE_TYPE = "change-type";
    String PARAM_SNAPDIFF_FILENAME = "filename";
    String PARAM_SNAPDIFF_CREATED_TIME = "crtime";
    String PARAM_SNAPDIFF_MODIFIED_TIME = "mtime";
    String PARAM_SNAPDIFF_ACCESSED_TIME = "atime";
    String PARAM_SNAPDIFF_SIZE = "size";
    String PARAM_SNAPDIFF_MAX_DIFF = "max-diffs";
    String PARAM_SNAPDIFF_BASE_SNAPSHOT = "base-snapshot";
    String PARAM_SNAPDIFF_DIFF_SNAPSHOT = "diff-snapshot";

    /**
     * The delta keys name two snapshots and the consumed size and elapsed time between them.
     */
    String PARAM_SNAPDELTA_SNAPSHOT1 = "snapshot1";
    String PARAM_SNAPDELTA_SNAPSHOT2 = "snapshot2";
    String PARAM_SNAPDELTA_CONSUMED_SIZE = "consumed-size";
    String PARAM_SNAPDELTA_ELAPSED_TIME = "elapsed-time";

    String PARAM_SNAPSHOT_ACCESS_TIME = "access-time";
    /**
     * This is defined by reference, so it always equals PARAM_BUSY ("busy"). Since it is still a
     * constant expression, it is also copied into the classes that use it.
     */
    String PARAM_SNAPSHOT_BUSY = PARAM_BUSY;

    String ONTAPI_1_4_SNAPSHOT_DELTA_INFO = "snapshot-delta-info";
    /**
     * The three snapdiff iter values share one stem and differ only by start, next and end.
     */
    String ONTAPI_1_8_SNAPDIFF_ITER_START = "snapdiff-iter-start";
    String ONTAPI_1_8_SNAPDIFF_ITER_NEXT = "snapdiff-iter-next";
    String ONTAPI_1_8_SNAPDIFF_ITER_END = "snapdiff-iter-end";

    String PARAM_NUM_CHANGES = "num-changes";

    /**
     * "file-info" wraps the result, and "file-size" is read from inside it.
     */
    String ONTAPI_1_8_FILE_GET_FILE_INFO = "file-get-file-info";
    String PARAM_FILE_INFO = "file-info";
    String PARAM_FILE_SIZE = "file-size";

    /**
     * "sis" and "sis-info" wrap the entries. Several entry keys, such as schedule, state, status
     * and type, equal keys from other groups.
     */
    String PARAM_SIS = "sis";
    String PARAM_SIS_INFO = "sis-info";
    String PARAM_SIS_LAST_OPERATION_BEGIN = "last-operation-begin";
    String PARAM_SIS_LAST_OPERATION_END = "last-operation-end";
    String PARAM_SIS_LAST_OPERATION_ERROR = "last-operation-error";
    String PARAM_SIS_LAST_OPERATION_SIZE = "last-operation-size";
    String PARAM_SIS_PERCENTAGE_SAVED = "percentage-saved";
    String PARAM_SIS_PROGRESS = "progress";
    String PARAM_SIS_SCHEDULE = "schedule";
    String PARAM_SIS_SIZESAVED = "size-saved";
    String PARAM_SIS_SIZESHARED = "size-shared";
    String PARAM_SIS_STATE = "state";
    String PARAM_SIS_STATUS = "status";
    String PARAM_SIS_TYPE = "type";
    /**
     * This is a java.text.SimpleDateFormat pattern in the same layout as java.util.Date.toString:
     * abbreviated weekday and month, two-digit day, 24-hour time, zone name and four-digit year.
     * The weekday, month and zone names are matched in the locale the formatter is built with.
     */
    String SIS_INFO_DATE_FORMAT = "EEE MMM dd HH:mm:ss z yyyy";
}
