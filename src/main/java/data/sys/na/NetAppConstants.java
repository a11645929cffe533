/*
 * Holds the fixed values the storage collectors share: polling frequency floors and defaults in
 * seconds, ports, status, license and type strings, SNMP OID strings, size divisors, thresholds
 * and file change types. Any class or interface that extends or implements it gets these constants
 * along with those of the four interfaces it extends, so a name declared in two of them becomes
 * ambiguous when used unqualified. Interface fields are implicitly public, static and final. Those
 * set from literals or constant expressions are compile-time constants that javac copies into each
 * class using them, so a changed value only takes effect there after that class is recompiled.
 */
package data.sys.na;

import mod.sys.na.data.NetAppAPIConstants;

/*
 *
 *Netapp specific Constants.
 *
*/

public interface NetAppConstants extends NetAppDataConstants,
    NetAppXmlConstants,NetAppDbConstants,NetAppAPIConstants
{

    /**
     * Holds the text "Devices", with a capital D, so a lookup through String.equals must use the
     * same casing.
     */
    public static final String CONSTANTS_NA_NETAPP_DEVICES = "Devices";

    // Valid online device status
    public static final String CONSTANTS_NA_STATUS_ONLINE = "online";
    // Minimum frequency for asset and config collectors.
    public static final long CONSTANTS_NA_MIN_ASSET_FREQ_IN_SEC = 3600; //1hour
    /**
     * Asset and config floors are both 3600 s = 60 * 60, but they are separate constants, so
     * changing one leaves the other at one hour.
     */
    public static final long CONSTANTS_NA_MIN_CONFIG_FREQ_IN_SEC = 3600; //1hour

    // Minimum frequency for performance and storage collector should be 1min.
    public static final long CONSTANTS_NA_MIN_PERF_FREQ_IN_SEC = 60;
    /**
     * A 60 s floor is one minute, 60 times finer than the asset and config floors; the storage,
     * status and aggregate performance floors repeat it as separate constants.
     */
    public static final long CONSTANTS_NA_MIN_STRG_FREQ_IN_SEC = 60;
    public static final long CONSTANTS_NA_MIN_STATUS_FREQ_IN_SEC = 60;
    public static final long CONSTANTS_NA_MIN_AGGR_PERF_FREQ_IN_SEC = 60;
    
    //Default polling frequency of collectors.
    public static final long CONSTANTS_NA_DEFAULT_ASSET_FREQ_IN_SEC = 86400;
    /**
     * 86400 s = 24 * 3600 is one day, 24 times the 3600 s floor for the same asset and config
     * collectors, so these defaults stay above their minimums.
     */
    public static final long CONSTANTS_NA_DEFAULT_CONFIG_FREQ_IN_SEC = 86400;
    /**
     * 3600 s is one hour, 60 times the 60 s performance floor; the storage, status and aggregate
     * defaults below repeat the same value independently.
     */
    public static final long CONSTANTS_NA_DEFAULT_PERF_FREQ_IN_SEC = 3600;
    public static final long CONSTANTS_NA_DEFAULT_STRG_FREQ_IN_SEC = 3600;
    public static final long CONSTANTS_NA_DEFAULT_STATUS_FREQ_IN_SEC = 3600;
    public static final long CONSTANTS_NA_DEFAULT_AGGR_PERF_FREQ_IN_SEC = 3600;
    
    //ONTAPI version & constants.
    public static final int CONSTANTS_ONTAPI_MAJOR_VERSION_1 = 1;
    /**
     * Major 1 and minor 0 together give API version 1.0; keeping them as two ints lets each part
     * be passed or compared on its own.
     */
    public static final int CONSTANTS_ONTAPI_MINOR_VERSION_0 = 0;

    // HTTPS port
    public static final int CONSTANTS_HTTPS_PORT = 443;
    // HTTP port
    public static final int CONSTANTS_HTTP_PORT = 80;

    /**
     * Default DFM server http port
     */
    public static final int CONSTANTS_DFM_HTTP_PORT = 8088;

    /**
     * Default DFM server https port
     */
    public static final int CONSTANTS_DFM_HTTPS_PORT = 8488;
    // Boolean true
    public static final String CONSTANTS_TRUE = "true";
    // Boolean false
    public static final String CONSTANTS_FALSE = "false";

    //Snmp Status values.
    public static final String CONSTANTS_SNMP_ON = "2";
    /**
     * SNMP state is text, not a number: "2" means on and "1" means off, so a check has to compare
     * strings, e.g. "2".equals(value), and an int 2 will not match.
     */
    public static final String CONSTANTS_SNMP_OFF = "1";

    //Access protocols status values.
    public static final String CONSTANTS_ON = "on";
    /**
     * "on" and "off" describe whether a protocol is enabled, while the two values below describe
     * whether it has been set up at all.
     */
    public static final String CONSTANTS_OFF = "off";
    /**
     * Note the capital C in "notConfigured"; String.equals is case-sensitive, so "notconfigured"
     * would not match.
     */
    public static final String CONSTANTS_NOTCONFIGURED = "notConfigured";
    public static final String CONSTANTS_CONFIGURED = "configured";
    //Quota types.
    public static final String CONSTANTS_ONTAPI_QUOTA_TYPE_TREE = "tree";
    //Hostfiler: vfiler where application will be run for direct API access.
    public static final String CONSTANTS_ONTAPI_HOSTFILER = "vfiler0";

    // RM agent port.
    public static final int CONSTANTS_RMAGENTPORT = 4319;

    /*
     * SNMP constants.
     */
    // Port for SNMP communication.
    public static final int CONSTANTS_SNMPPORT = 161;
    // constants for "is_active" field
    public static final int CONSTANTS_ACTIVE = 1;
    /**
     * The poll flag value is 0, the opposite of the 1 used for the active flag above; both are
     * plain ints.
     */
    public static final int CONSTANTS_POLLFLAG = 0;

    // Retire status values
    public static final int CONSTANTS_RETIRE_ACTIVE = 0;
    /**
     * Retire status runs the other way from CONSTANTS_ACTIVE: here 0 means active and 1 inactive,
     * while CONSTANTS_ACTIVE is 1, so the two sets must not be mixed.
     */
    public static final int CONSTANTS_RETIRE_INACTIVE = 1;

    // Community string.
    public static final String CONSTANTS_COMMUNITY_STRING = "public";
    /**
     * Same text "VFiler" as CONSTANTS_SPTYPE_VFILER but declared separately, so editing one does
     * not change the other.
     */
    public static final String CONSTANTS_OS_VFILER = "VFiler";
   //Used by storage ... ratios
    public static final long CONSTANTS_KB_DIVIDE = 1024;
    /**
     * 1024*1024 is computed in int as 1048576 and widened to long; 5242880 divided by it gives 5,
     * and divided by CONSTANTS_KB_DIVIDE gives 5120.
     */
    public static final long CONSTANTS_MB_DIVIDE = 1024*1024;
    /**
     * Multiplying by 100 before dividing keeps integer division from truncating: 45 of 180 gives
     * 45 * 100 / 180 = 25, whereas 45 / 180 * 100 gives 0.
     */
    public static final int CONSTANTS_HUNDRED = 100;

    /**
     * Shifting one left by this many bits, 1L << 32, gives the same number as
     * THIRTYTWO_BITS_MAXVALUE.
     */
    public static final int THIRTYTWO_BITS = 32;
    /**
     * 4294967296 is 2 to the 32nd power, one more than the largest unsigned 32-bit value
     * 4294967295; the trailing l makes the literal a long, as it would not fit in an int.
     */
    public static final long THIRTYTWO_BITS_MAXVALUE = 4294967296l;
    // Storage pool types
    public static final String CONSTANTS_SPTYPE_VOLUME = "FS";
    public static final String CONSTANTS_SPTYPE_VFILER = "VFiler";
    public static final String CONSTANTS_SPTYPE_QTREE = "Qtree";
    public static final String CONSTANTS_SPTYPE_AGGREGATE = "Aggregate";
    public static final String CONSTANTS_SPTYPE_LUN = "LUN";

    // Volume type
    public static final String CONSTANTS_VOLUME_TYPE_FLEXVOLUME = "flex";
    /**
     * Volume types are the short codes "flex" and "trad", so comparisons must use these exact
     * strings.
     */
    public static final String CONSTANTS_VOLUME_TYPE_TRADITIONAL = "trad";

    // License type constants
    public static final String CONSTANTS_LICENSE_CIFS                = "cifs";
    public static final String CONSTANTS_LICENSE_NFS                = "nfs";
    /**
     * The only license name with a hyphen; all license names are lowercase.
     */
    public static final String CONSTANTS_LICENSE_V_SERIES            = "v-series";
    public static final String CONSTANTS_LICENSE_MULTISTORE          = "multistore";
    public static final String CONSTANTS_LICENSE_SNAPMIRROR          = "snapmirror";
    public static final String CONSTANTS_LICENSE_ISCSI = "iscsi";
    public static final String CONSTANTS_LICENSE_FCP = "fcp";
    //Volume level snapvault licenses
    public static final String CONSTANTS_LICENSE_SNAPVAULT_PRI       = "sv_ontap_pri";
    /**
     * Snapvault license names carry a _pri or _sec suffix, unlike the plain "primary" and
     * "secondary" snapvault type values below, so one cannot be compared with the other directly.
     */
    public static final String CONSTANTS_LICENSE_SNAPVAULT_SEC       = "sv_ontap_sec";



    // Snapvault types
    public static final String CONSTANTS_SNAPVAULT_TYPE_PRIMARY = "primary";
    public static final String CONSTANTS_SNAPVAULT_TYPE_SECONDARY = "secondary";

    public static final String CONSTANTS_WAFL_SECURITY_STYLE_UNIX = "unix";
    /**
     * Security styles are lowercase "unix" and "nt".
     */
    public static final String CONSTANTS_WAFL_SECURITY_STYLE_NT = "nt";
    /**
     * Product Model OID   
      */
    public static final String CONSTANTS_OID_PRODUCT_MODEL =
        ".1.3.6.1.4.1.789.1.1.5";
    /**
     * Vfiler OIDs
     */

    public static final String CONSTANTS_OID_VFILER_IS_LICENSED =
        ".1.3.6.1.4.1.789.1.16.1";

    /**
     * The licensed and count OIDs share the .1.16 prefix and differ only in their final arc, .1
     * versus .2.
     */
    public static final String CONSTANTS_OID_VFILER_COUNT =
        ".1.3.6.1.4.1.789.1.16.2";

    /**
     * CIFS OIDs
     */

    public static final String CONSTANTS_OID_CIFS_PRESERVE_CASE =
        ".1.3.6.1.4.1.789.1.7.1.17";

    /**
     * The symlink settings sit at .19 and .20 under the same .1.7.1 prefix as the other CIFS
     * settings.
     */
    public static final String CONSTANTS_OID_CIFS_SYMLINK_ENABLED =
        ".1.3.6.1.4.1.789.1.7.1.19";

    public static final String
    CONSTANTS_OID_CIFS_SYMLINK_CYCLE_PROT_ENABLED =
        ".1.3.6.1.4.1.789.1.7.1.20";

    public static final String CONSTANTS_OID_CIFS_DOMAIN_JOINED =
        "1.3.6.1.4.1.789.1.7.1.5";

    public static final String CONSTANTS_OID_CIFS_DOMAIN_NAME =
        ".1.3.6.1.4.1.789.1.7.1.6";

    /**
     * Ends with the .0 instance suffix that SNMP uses for a scalar value, as do the WINS servers,
     * alternate names and misc global status OIDs; most others here omit it.
     */
    public static final String CONSTANTS_OID_CIFS_WG_NAME =
        ".1.3.6.1.4.1.789.1.7.1.7.0";

    public static final String CONSTANTS_OID_CIFS_DC_NAME =
        ".1.3.6.1.4.1.789.1.7.1.8";

    public static final String CONSTANTS_OID_CIFS_IS_LOGIN_ENABLED =
        ".1.3.6.1.4.1.789.1.7.1.2";

    public static final String CONSTANTS_OID_CIFS_IS_WINS_ENABLED =
        "1.3.6.1.4.1.789.1.7.1.9";

    public static final String CONSTANTS_OID_CIFS_WINS_SERVERS =
        ".1.3.6.1.4.1.789.1.7.1.10.0";

    public static final String CONSTANTS_OID_CIFS_SECURITY_MODEL =
        ".1.3.6.1.4.1.789.1.7.1.11";

    public static final String CONSTANTS_OID_CIFS_PC_GENERIC_USER =
        ".1.3.6.1.4.1.789.1.7.1.12";

    public static final String CONSTANTS_OID_CIFS_OPLOCKS_ENABLED =
        ".1.3.6.1.4.1.789.1.7.1.15";

    public static final String CONSTANTS_OID_CIFS_LEVEL2_OPLOCKS_ENABLED =
        ".1.3.6.1.4.1.789.1.7.1.16";

    /**
     * The maximum trees, shares and files OIDs, with max connections below, sit under .1.7.2
     * rather than the .1.7.1 branch of the other CIFS settings.
     */
    public static final String CONSTANTS_OID_CIFS_MAX_TREES =
        ".1.3.6.1.4.1.789.1.7.2.5";

    public static final String CONSTANTS_OID_CIFS_MAX_SHARES =
        ".1.3.6.1.4.1.789.1.7.2.6";

    public static final String CONSTANTS_OID_CIFS_MAX_FILES =
        ".1.3.6.1.4.1.789.1.7.2.7";

    /**
     * Product type, version, id and vendor take arcs .1 to .4 under .1.1, with the product model
     * at .5 declared above.
     */
    public static final String CONSTANTS_OID_PRODUCT_TYPE =
        ".1.3.6.1.4.1.789.1.1.1";

    public static final String CONSTANTS_OID_PRODUCT_VERSION =
        ".1.3.6.1.4.1.789.1.1.2";

    public static final String CONSTANTS_OID_PRODUCT_ID =
        ".1.3.6.1.4.1.789.1.1.3";

    public static final String CONSTANTS_OID_PRODUCT_VENDOR =
        ".1.3.6.1.4.1.789.1.1.4";

    public static final String CONSTANTS_OID_NFS_IS_LICENSED =
        ".1.3.6.1.4.1.789.1.3.3.1";

    public static final String CONSTANTS_OID_CIFS_IS_ENABLED =
        ".1.3.6.1.4.1.789.1.7.1.1";

    public static final String CONSTANTS_OID_CIFS_HOSTNAME =
        "1.3.6.1.4.1.789.1.7.1.3";

    public static final String CONSTANTS_OID_CIFS_ALT_NAMES =
        ".1.3.6.1.4.1.789.1.7.1.4.0";

    public static final String CONSTANTS_OID_CIFS_MAX_CONNECTIONS =
        ".1.3.6.1.4.1.789.1.7.2.4";


    /**
     * Hardware OIDs
     */

    public static final String CONSTANTS_OID_CACHE_AGE =
        ".1.3.6.1.4.1.789.1.2.2.23";

    public static final String CONSTANTS_OID_CORRECTED_MACHINE_CHECKS =
        ".1.3.6.1.4.1.789.1.2.2.24";

    /**
     * The misc global status constants further down are this OID and the message OID below with .0
     * appended, so the two pairs differ only by that suffix.
     */
    public static final String CONSTANTS_OID_GLOBAL_STATUS =
        ".1.3.6.1.4.1.789.1.2.2.4";

    public static final String CONSTANTS_OID_GLOBAL_STATUS_MESSAGE =
        ".1.3.6.1.4.1.789.1.2.2.25";

    /**
     * Total, active, failed and spare disk counts are siblings under .1.6.4 at arcs .1, .2, .7 and
     * .8.
     */
    public static final String CONSTANTS_OID_DISK_TOTAL_COUNT =
        ".1.3.6.1.4.1.789.1.6.4.1";

    public static final String CONSTANTS_OID_DISK_ACTIVE_COUNT =
        ".1.3.6.1.4.1.789.1.6.4.2";

    public static final String CONSTANTS_OID_DISK_FAILED_COUNT =
        ".1.3.6.1.4.1.789.1.6.4.7";

    public static final String CONSTANTS_OID_DISK_SPARE_COUNT =
        ".1.3.6.1.4.1.789.1.6.4.8";

    /**
     * A value split into high and low 32-bit halves joins as high * 4294967296 + low, e.g. high 1
     * and low 5 give 4294967301.
     */
    public static final String CONSTANTS_OID_HIGH_TAPE_READ_BYTES =
        ".1.3.6.1.4.1.789.1.2.2.19";

    public static final String CONSTANTS_OID_LOW_TAPE_READ_BYTES =
        ".1.3.6.1.4.1.789.1.2.2.20";

    public static final String CONSTANTS_OID_HIGH_TAPE_WRITE_BYTES =
        ".1.3.6.1.4.1.789.1.2.2.21";

    public static final String CONSTANTS_OID_LOW_TAPE_WRITE_BYTES =
        ".1.3.6.1.4.1.789.1.2.2.22";

    /**
     * NFS OIDs
     */

    public static final String CONSTANTS_OID_RPC_CALLS =
        ".1.3.6.1.4.1.789.1.3.1.1.1";
    /**
     * RPC counters take consecutive arcs .1 to .5 under .1.3.1.1.
     */
    public static final String CONSTANTS_OID_RPC_BAD_CALLS =
        ".1.3.6.1.4.1.789.1.3.1.1.2";
    public static final String CONSTANTS_OID_RPC_NULL_RECVS =
        ".1.3.6.1.4.1.789.1.3.1.1.3";
    public static final String CONSTANTS_OID_RPC_BAD_LENS =
        ".1.3.6.1.4.1.789.1.3.1.1.4";
    public static final String CONSTANTS_OID_RPC_SERV_XDR_CALLS =
        ".1.3.6.1.4.1.789.1.3.1.1.5";

    public static final String CONSTANTS_OID_NFS_CALLS =
        ".1.3.6.1.4.1.789.1.3.1.2.1";
    public static final String CONSTANTS_OID_NFS_SERV_BAD_CALLS =
        ".1.3.6.1.4.1.789.1.3.1.2.2";
    /**
     * The five reply cache counters are children of .1.3.1.2.5, numbered .1 to .5.
     */
    public static final String CONSTANTS_OID_RC_INPROGRESS_HITS =
        ".1.3.6.1.4.1.789.1.3.1.2.5.1";
    public static final String CONSTANTS_OID_RC_DELAY_HITS =
        ".1.3.6.1.4.1.789.1.3.1.2.5.2";
    public static final String CONSTANTS_OID_RC_MISSES =
        ".1.3.6.1.4.1.789.1.3.1.2.5.3";
    public static final String CONSTANTS_OID_RC_NONIDEM_DONE_HITS =
        ".1.3.6.1.4.1.789.1.3.1.2.5.4";
    public static final String CONSTANTS_OID_RC_NONIDEM_NOT_DONE_HITS =
        ".1.3.6.1.4.1.789.1.3.1.2.5.5";


    /**
     * NDMP OIDs
     */

    public static final String CONSTANTS_OID_NDMP =
        ".1.3.6.1.4.1.789.1.10";

    /**
     * Each NDMP OID appends one arc to CONSTANTS_OID_NDMP, e.g. ".1.3.6.1.4.1.789.1.10" plus ".1".
     */
    public static final String CONSTANTS_OID_NDMP_ON =
        ".1.3.6.1.4.1.789.1.10.1";

    public static final String CONSTANTS_OID_NDMP_BACKUP_SUCCESSES =
        ".1.3.6.1.4.1.789.1.10.6";

    public static final String CONSTANTS_OID_NDMP_RESTORE_SUCCESSES =
        ".1.3.6.1.4.1.789.1.10.7";

    public static final String CONSTANTS_OID_NDMP_BACKUP_FAILURES =
        ".1.3.6.1.4.1.789.1.10.8";

    public static final String CONSTANTS_OID_NDMP_RESTORE_FAILURES =
        ".1.3.6.1.4.1.789.1.10.9";

    /**
     * Snapmirror OIDs
     */

    public static final String CONSTANTS_OID_SNAPMIRROR_ON =
        ".1.3.6.1.4.1.789.1.9.1";

    public static final String CONSTANTS_OID_SNAPMIRROR_ACTIVE_RESTORE_COUNT =
        ".1.3.6.1.4.1.789.1.9.2";

    public static final String
    CONSTANTS_OID_SNAPMIRROR_SCHEDULED_RESTORE_COUNT =
        ".1.3.6.1.4.1.789.1.9.3";

    public static final String CONSTANTS_OID_SNAPMIRROR_BACKUP_NUMBER =
        ".1.3.6.1.4.1.789.1.9.4";

    public static final String CONSTANTS_OID_SNAPMIRROR_BACKUP_SUCCESSES =
        ".1.3.6.1.4.1.789.1.9.5";

    public static final String CONSTANTS_OID_SNAPMIRROR_RESTORE_SUCCESSES =
        ".1.3.6.1.4.1.789.1.9.6";

    public static final String CONSTANTS_OID_SNAPMIRROR_BACKUP_ABORTS =
        ".1.3.6.1.4.1.789.1.9.7";

    public static final String
    CONSTANTS_OID_SNAPMIRROR_RESTORE_RESTART_ABORTS =
        ".1.3.6.1.4.1.789.1.9.8";

    public static final String CONSTANTS_OID_SNAPMIRROR_RESTORE_WAIT_ABORTS =
        ".1.3.6.1.4.1.789.1.9.9";

    public static final String CONSTANTS_OID_SNAPMIRROR_BYTES_WRITTEN =
        ".1.3.6.1.4.1.789.1.9.10";

    public static final String CONSTANTS_OID_SNAPMIRROR_BYTES_READ =
        ".1.3.6.1.4.1.789.1.9.11";

    public static final String CONSTANTS_OID_SNAPMIRROR_ACTIVE_DST_NUMBER =
        ".1.3.6.1.4.1.789.1.9.12";

    public static final String CONSTANTS_OID_SNAPMIRROR_ACTIVE_SRC_NUMBER =
        ".1.3.6.1.4.1.789.1.9.13";

    public static final String
    CONSTANTS_OID_SNAPMIRROR_FILER_TOTAL_DST_SUCCESSES =
        ".1.3.6.1.4.1.789.1.9.14";

    public static final String
    CONSTANTS_OID_SNAPMIRROR_FILER_TOTAL_SRC_SUCCESSES =
        ".1.3.6.1.4.1.789.1.9.15";

    public static final String
    CONSTANTS_OID_SNAPMIRROR_FILER_TOTAL_SRC_FAILURES =
        ".1.3.6.1.4.1.789.1.9.16";

    public static final String
    CONSTANTS_OID_SNAPMIRROR_FILER_TOTAL_DST_FAILURES =
        ".1.3.6.1.4.1.789.1.9.17";

    public static final String
    CONSTANTS_OID_SNAPMIRROR_FILER_TOTAL_DST_DEFERMENTS =
        ".1.3.6.1.4.1.789.1.9.18";

    public static final String CONSTANTS_OID_SNAPMIRROR_IS_LICENSED =
        ".1.3.6.1.4.1.789.1.9.19";

    /**
     * Table, entry and column OIDs nest one arc at a time: table .1.9.20, entry .1.9.20.1, and
     * each column below adds one more arc, so walking a column prefix yields one value per row.
     */
    public static final String CONSTANTS_OID_SNAPMIRROR_STATUS_TABLE =
        ".1.3.6.1.4.1.789.1.9.20";

    public static final String CONSTANTS_OID_SNAPMIRROR_STATUS_ENTRY =
        ".1.3.6.1.4.1.789.1.9.20.1";

    public static final String CONSTANTS_OID_SNAPMIRROR_INDEX =
        ".1.3.6.1.4.1.789.1.9.20.1.1";

    public static final String CONSTANTS_OID_SNAPMIRROR_SRC =
        ".1.3.6.1.4.1.789.1.9.20.1.2";

    public static final String CONSTANTS_OID_SNAPMIRROR_DST =
        ".1.3.6.1.4.1.789.1.9.20.1.3";

    public static final String CONSTANTS_OID_SNAPMIRROR_LAG =
        ".1.3.6.1.4.1.789.1.9.20.1.6";

    public static final String CONSTANTS_OID_SNAPMIRROR_TOTAL_SUCCESSES =
        ".1.3.6.1.4.1.789.1.9.20.1.7";

    public static final String
    CONSTANTS_OID_SNAPMIRROR_TOTAL_RESTART_SUCCESSES =
        ".1.3.6.1.4.1.789.1.9.20.1.8";

    public static final String CONSTANTS_OID_SNAPMIRROR_TOTAL_FAILURES =
        ".1.3.6.1.4.1.789.1.9.20.1.9";

    public static final String CONSTANTS_OID_SNAPMIRROR_TOTAL_DEFERMENTS =
        ".1.3.6.1.4.1.789.1.9.20.1.10";

    /**
     * Column 11 of the status table; TRANS_TIME_SECONDS follows it at column 12.
     */
    public static final String CONSTANTS_OID_SNAPMIRROR_TOTAL_TRANSMBS =
        ".1.3.6.1.4.1.789.1.9.20.1.11";

    public static final String
    CONSTANTS_OID_SNAPMIRROR_TOTAL_TRANS_TIME_SECONDS =
        ".1.3.6.1.4.1.789.1.9.20.1.12";

    /**
     * Snapvault OIDs
     */

    public static final String CONSTANTS_OID_SNAPVAULT =
        ".1.3.6.1.4.1.789.1.19";

    /**
     * Each snapvault OID appends one arc to CONSTANTS_OID_SNAPVAULT, numbered .1 to .10.
     */
    public static final String CONSTANTS_OID_SNAPVAULT_ON =
        ".1.3.6.1.4.1.789.1.19.1";

    public static final String
    CONSTANTS_OID_SNAPVAULT_SYS_ACTIVE_DST_NUM =
        ".1.3.6.1.4.1.789.1.19.2";

    public static final String
    CONSTANTS_OID_SNAPVAULT_SYS_ACTIVE_SRC_NUM =
        ".1.3.6.1.4.1.789.1.19.3";

    public static final String
    CONSTANTS_OID_SNAPVAULT_SYS_TOTAL_PRIMARY_SUCCESSES =
        ".1.3.6.1.4.1.789.1.19.4";

    public static final String
    CONSTANTS_OID_SNAPVAULT_SYS_TOTAL_SECONDARY_SUCCESSES =
        ".1.3.6.1.4.1.789.1.19.5";

    public static final String
    CONSTANTS_OID_SNAPVAULT_SYS_TOTAL_PRIMARY_FAILURES =
        ".1.3.6.1.4.1.789.1.19.6";

    public static final String
    CONSTANTS_OID_SNAPVAULT_SYS_TOTAL_SECONDARY_FAILURES =
        ".1.3.6.1.4.1.789.1.19.7";

    public static final String
    CONSTANTS_OID_SNAPVAULT_SYS_TOTAL_SECONDARY_DEFERMENTS =
        ".1.3.6.1.4.1.789.1.19.8";

    public static final String
    CONSTANTS_OID_SNAPVAULT_PRIMARY_IS_LICENSED =
        ".1.3.6.1.4.1.789.1.19.9";

    public static final String
    CONSTANTS_OID_SNAPVAULT_SECONDARY_IS_LICENSED =
        ".1.3.6.1.4.1.789.1.19.10";

    /**
     * Misc global status OIDs
     */

    public static final String CONSTANTS_OID_MISC_GLOBAL_STATUS =
        ".1.3.6.1.4.1.789.1.2.2.4.0";

    /**
     * Identical to CONSTANTS_OID_GLOBAL_STATUS_MESSAGE apart from the trailing .0.
     */
    public static final String CONSTANTS_OID_MISC_GLOBAL_STATUS_MESSAGE =
        ".1.3.6.1.4.1.789.1.2.2.25.0";

    /**
     * This constant is used as argument for Iterator API
     */

    public static final String CONSTANTS_ITER_MAX_RECORDS = "50";

    public static final String CONSTANTS_NAS_SHARE_TYPE_CIFS = "CIFS";
    public static final String CONSTANTS_NAS_SHARE_TYPE_NFS = "NFS";
    /**
     * The selection flag is the text "1", so a selected share is tested with "1".equals(flag).
     */
    public static final String CONSTANTS_NAS_SHARE_TYPE_SELECTED_TRUE = "1";
    public static final String CONSTANTS_NAS_SHARE_PRE_SELECTED_SSNAME
        = "naNasSharesPreSelection";

    /**
     * Disk states are lowercase strings, compared with case-sensitive equals.
     */
    public static final String CONSTANTS_DISK_STATUS_SPARE = "spare";
    public static final String CONSTANTS_DISK_STATUS_BROKEN = "broken";
    public static final String CONSTANTS_DISK_STATUS_PRESENT = "present";
    public static final String CONSTANTS_DISK_STATUS_PARTNER = "partner";

    //Percentage thresholds.
    public static final int CONSTANTS_EIGHTY_PERCENT = 80;
    /**
     * With CONSTANTS_HUNDRED, 720 used of 800 gives 720 * 100 / 800 = 90, which reaches the ninety
     * percent value and passes the eighty.
     */
    public static final int CONSTANTS_NINETY_PERCENT = 90;

    /**
     * Ends in '=', so any value appended follows it with no separator.
     */
    public static final String CONSTANTS_EXPORTFS_ACTUAL_STRING = "-actual=";

    // Volume state online value
    public static final String CONSTANTS_VOLUME_STATE_ONLINE = "online";

    // Indicate all the interfaces are combined together
    public static final String CONSTANTS_INTERFACE_TOTAL_ID = "_Total";

    /**
     * One lowercase word with no separator between collection and status.
     */
    public static final String CONSTANTS_INDICATION_STATUS = "collectionstatus";

    //LUN status values
    public static final String CONSTANTS_LUN_STATUS_ONLINE = "online";
    public static final String CONSTANTS_LUN_STATUS_OFFLINE = "offline";

    /**
     * Two name pairs follow, one per product branding, each giving a manager name and a host OS
     * name; the strings include spaces and must match exactly.
     */
    public static final String CONSTANTS_NETAPP_OPS_MANAGER =
        "NetApp Operations Manager";
    public static final String CONSTANTS_NETAPP_HOSTOS_NAME = "NetApp";

    public static final String CONSTANTS_IBM_OPS_MANAGER =
        "IBM N Series Operations Manager";
    public static final String CONSTANTS_IBM_HOSTOS_NAME =
        "IBM System Storage N Series";

    /**
     * File change types are text values paired by name with the ints below: file_creation with 1,
     * file_deletion with 2 and inode_modification with 3.
     */
    public static final String CHANGE_TYPE_FILE_ADDITION = "file_creation";
    public static final String CHANGE_TYPE_FILE_DELETION = "file_deletion";
    public static final String CHANGE_TYPE_FILE_MODIFICATION = "inode_modification";
    public static final int CHANGE_TYPE_INT_FILE_ADDITION = 1;
    public static final int CHANGE_TYPE_INT_FILE_DELETION = 2;
    public static final int CHANGE_TYPE_INT_FILE_MODIFICATION = 3;
}
