/*
 * Holds the text names of XML sections, paired by filer and SAN for config, storage, asset and
 * performance info, plus SAN status, discovery and SnapDiff names. Being package-private, the
 * interface is reached from outside data.sys.na through NetAppConstants, which extends it.
 */
package data.sys.na;

/*
 *
 *Netapp specific Constants.
 *
 */

interface NetAppXmlConstants {

    public static final String XML_NA_FILER_CONFIG_INFO = "FilerConfigInfo";

    public static final String XML_NA_SAN_CONFIG_INFO = "SANConfigInfo";

    public static final String XML_NA_FILER_STORAGE_INFO = "FilerStorageInfo";

    public static final String XML_NA_SAN_STORAGE_INFO = "SANStorageInfo";

    public static final String XML_NA_FILER_ASSET_INFO = "FilerAssetInfo";

    public static final String XML_NA_SAN_ASSET_INFO = "SANAssetInfo";

    public static final String XML_NA_FILER_PERF_INFO = "FilerPerfInfo";

    public static final String XML_NA_SAN_PERF_INFO = "SANPerfInfo";

    public static final String XML_NA_SAN_STATUS_INFO = "SANStatusInfo";

    public static final String XML_DFM_NETAPP_DISCOVERY = "FilerDiscovery";

    public static final String XML_NA_FILER_SNAPDIFF = "SnapDiff";
}
