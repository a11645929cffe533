/*
 * Holds a storage system's identity and configuration as nullable fields: product details, CPU
 * count, licence and enabled flags, CIFS settings and limits, mirroring and backup switches,
 * partner settings, vfiler figures, time zone strings and an iSCSI node name. Instances are keyed
 * by productId through getKey. Callers fill it through the setters or by passing another instance
 * to populateFrom, which hands both objects to the inherited copyProperties. The accessors only
 * store and return values, with no validation and no derived fields.
 */
package data.sys.na.datamodel.dmo.asset;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public final class NetAppAssetInfoDO extends DataModel implements TekObject {
	private static final long serialVersionUID = 1L;
	private static final String CLASS_NAME_PREFIX = "NetAppAssetInfoDO: ";
	private static final Logger m_Logger = Logger.getLogger(NetAppAssetInfoDO.class.getName());
	
    /**
     * Every field except productModel starts null, so null from a getter means never set. The
     * Boolean flags therefore have three states: true, false and unknown.
     */
    private String productType = null;
    private String productVersion = null;
    private String productId = null;
    private String productVendor = null;
    private String productSerialNumber = null;
    /**
     * Starts as an empty string instead of null, so getProductModel returns a non-null value until
     * setProductModel(null) is called.
     */
    private String productModel = "";
    private Long cpuCount = null;
    private Boolean nfsIsLicensed = null;
    private Boolean cifsIsLicensed = null;
    private Boolean cifsIsEnabled = null;
    private String cifsHostname = null; 
    private String cifsAltNames = null; 
    private Boolean cifsPreserveCase = null; 
    /**
     * The CIFS limits are stored as Long with no range or sign check, and null means the limit was
     * not set.
     */
    private Long cifsMaxConnections = null; 
    private Boolean cifsSymlinkEnabled = null;
    private Boolean cifsSymlinkCycleProtEnabled = null;
    private Boolean cifsDomainJoined = null; 
    private String cifsDomainName = null; 
    /** WORKGROUP name */
    private String cifsWGName = null; 
    private String cifsDCName = null; 
    private Boolean cifsIsWinsEnabled = null; 
    private String cifsWinsServers = null; 
    private String cifsSecurityModel = null; 
    private String cifsPCGenericUser = null; 
    private Boolean cifsOplocksEnabled = null; 
    private Boolean cifsLevel2OplocksEnabled = null; 
    private Long cifsMaxTrees = null; 
    private Long cifsMaxShares = null; 
    private Long cifsMaxFiles = null; 
    /**
     * snapMirrorOn is a String while snapMirrorEnabled beside it is a Boolean; they are stored
     * independently and nothing here keeps them in agreement.
     */
    private String snapMirrorOn = null;
    private Boolean snapMirrorEnabled = null;
    private Boolean ndmpOn = null;
    /**
     * Both cf fields are free-form strings stored exactly as given.
     */
    private String cfSettings = null;
    private String cfPartnerName = null;
    private Boolean cifsIsLoginEnabled = null;
	private Boolean vfilerIsLicensed = null;
	/**
	 * vfilerCount is independent of vfilerIsLicensed; no check ties a count to the licence flag.
	 */
	private Long vfilerCount = null;
    private Boolean svOn = null;
    /**
     * The three time zone strings are set separately and are neither parsed nor cross-checked
     * against each other.
     */
    private String timeZone = null;
    private String timeZoneUTC = null;
    private String timeZoneDisplayName = null;
    
    /**
     * Has no initializer but, as an object field, still defaults to null like the others.
     */
    private String iSCSINodeName;



    /**
     * Only another NetAppAssetInfoDO is accepted. Null or any other TekObject is logged at error
     * level and this is returned unchanged, so the return value never signals failure.
     */
    public final DataModel populateFrom(TekObject tekObj) {
        if (tekObj instanceof NetAppAssetInfoDO) {
            // The debug check skips building the message, and the argument's toString, when debug
            // logging is off.
            if (m_Logger.isDebugEnabled()) m_Logger.debug(CLASS_NAME_PREFIX 
                + "Received TekObject -> " + tekObj);
            NetAppAssetInfoDO netAppAssetInfoDO = (NetAppAssetInfoDO)tekObj;
            copyProperties(this, netAppAssetInfoDO);
        } else {
            m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " 
                + tekObj);
        }
        return this;
    }

    /**
     * The key is productId, not the serial number or model, so two records with the same productId
     * share a key; it is null until setProductId is called.
     */
    public final String getKey() {
        return productId;
    }

	public final String getCfPartnerName() {
		return cfPartnerName;
	}

	public final void setCfPartnerName(String cfPartnerName) {
		this.cfPartnerName = cfPartnerName;
	}

	public final String getCfSettings() {
		return cfSettings;
	}

	public final void setCfSettings(String cfSettings) {
		this.cfSettings = cfSettings;
	}

	public final String getCifsAltNames() {
		return cifsAltNames;
	}

	public final void setCifsAltNames(String cifsAltNames) {
		this.cifsAltNames = cifsAltNames;
	}

	public final String getCifsDCName() {
		return this.cifsDCName;
	}

	public final void setCifsDCName(String cifsDCName) {
		this.cifsDCName = cifsDCName;
	}

	/**
	 * Boolean getters return the boxed value, so using one directly in a condition, such as if
	 * (getCifsDomainJoined()), throws NullPointerException when the flag was never set.
	 */
	public final Boolean getCifsDomainJoined() {
		return this.cifsDomainJoined;
	}

	public final void setCifsDomainJoined(Boolean cifsDomainJoined) {
		this.cifsDomainJoined = cifsDomainJoined;
	}

	public final String getCifsDomainName() {
		return this.cifsDomainName;
	}

	public final void setCifsDomainName(String cifsDomainName) {
		this.cifsDomainName = cifsDomainName;
	}

	public final String getCifsHostname() {
		return cifsHostname;
	}

	public final void setCifsHostname(String cifsHostname) {
		this.cifsHostname = cifsHostname;
	}

	public final Boolean getCifsIsEnabled() {
		return this.cifsIsEnabled;
	}

	public final void setCifsIsEnabled(Boolean cifsIsEnabled) {
		this.cifsIsEnabled = cifsIsEnabled;
	}

	public final Boolean getCifsIsLicensed() {
		return this.cifsIsLicensed;
	}

	public final void setCifsIsLicensed(Boolean cifsIsLicensed) {
		this.cifsIsLicensed = cifsIsLicensed;
	}

	public final Boolean getCifsIsLoginEnabled() {
		return this.cifsIsLoginEnabled;
	}

	public final void setCifsIsLoginEnabled(Boolean cifsIsLoginEnabled) {
		this.cifsIsLoginEnabled = cifsIsLoginEnabled;
	}

	public final Boolean getCifsIsWinsEnabled() {
		return this.cifsIsWinsEnabled;
	}

	public final void setCifsIsWinsEnabled(Boolean cifsIsWinsEnabled) {
		this.cifsIsWinsEnabled = cifsIsWinsEnabled;
	}

	public final Boolean getCifsLevel2OplocksEnabled() {
		return this.cifsLevel2OplocksEnabled;
	}

	public final void setCifsLevel2OplocksEnabled(Boolean cifsLevel2OplocksEnabled) {
		this.cifsLevel2OplocksEnabled = cifsLevel2OplocksEnabled;
	}

	/**
	 * Long getters return null for unset values, so callers comparing against a limit must check
	 * for null before unboxing.
	 */
	public final Long getCifsMaxConnections() {
		return cifsMaxConnections;
	}

	public final void setCifsMaxConnections(Long cifsMaxConnections) {
		this.cifsMaxConnections = cifsMaxConnections;
	}

	public final Long getCifsMaxFiles() {
		return cifsMaxFiles;
	}

	public final void setCifsMaxFiles(Long cifsMaxFiles) {
		this.cifsMaxFiles = cifsMaxFiles;
	}

	public final Long getCifsMaxShares() {
		return cifsMaxShares;
	}

	public final void setCifsMaxShares(Long cifsMaxShares) {
		this.cifsMaxShares = cifsMaxShares;
	}

	public final Long getCifsMaxTrees() {
		return cifsMaxTrees;
	}

	public final void setCifsMaxTrees(Long cifsMaxTrees) {
		this.cifsMaxTrees = cifsMaxTrees;
	}

	public final Boolean getCifsOplocksEnabled() {
		return this.cifsOplocksEnabled;
	}

	public final void setCifsOplocksEnabled(Boolean cifsOplocksEnabled) {
		this.cifsOplocksEnabled = cifsOplocksEnabled;
	}

	public final String getCifsPCGenericUser() {
		return cifsPCGenericUser;
	}

	public final void setCifsPCGenericUser(String cifsPCGenericUser) {
		this.cifsPCGenericUser = cifsPCGenericUser;
	}

	public final Boolean getCifsPreserveCase() {
		return cifsPreserveCase;
	}

	public final void setCifsPreserveCase(Boolean cifsPreserveCase) {
		this.cifsPreserveCase = cifsPreserveCase;
	}

	public final String getCifsSecurityModel() {
		return cifsSecurityModel;
	}

	public final void setCifsSecurityModel(String cifsSecurityModel) {
		this.cifsSecurityModel = cifsSecurityModel;
	}

	public final Boolean getCifsSymlinkCycleProtEnabled() {
		return this.cifsSymlinkCycleProtEnabled;
	}

	public final void setCifsSymlinkCycleProtEnabled(Boolean cifsSymlinkCycleProtEnabled) {
		this.cifsSymlinkCycleProtEnabled = cifsSymlinkCycleProtEnabled;
	}

	public final Boolean getCifsSymlinkEnabled() {
		return this.cifsSymlinkEnabled;
	}

	public final void setCifsSymlinkEnabled(Boolean cifsSymlinkEnabled) {
		this.cifsSymlinkEnabled = cifsSymlinkEnabled;
	}

	public final String getCifsWGName() {
		return this.cifsWGName;
	}

	public final void setCifsWGName(String cifsWGName) {
		this.cifsWGName = cifsWGName;
	}

	public final String getCifsWinsServers() {
		return this.cifsWinsServers;
	}

	public final void setCifsWinsServers(String cifsWinsServers) {
		this.cifsWinsServers = cifsWinsServers;
	}

	public final Long getCpuCount() {
		return cpuCount;
	}

	public final void setCpuCount(Long cpuCount) {
		this.cpuCount = cpuCount;
	}

	public final Boolean getNdmpOn() {
		return ndmpOn;
	}

	public final void setNdmpOn(Boolean ndmpOn) {
		this.ndmpOn = ndmpOn;
	}

	public final Boolean getNfsIsLicensed() {
		return nfsIsLicensed;
	}

	public final void setNfsIsLicensed(Boolean nfsIsLicensed) {
		this.nfsIsLicensed = nfsIsLicensed;
	}

	public final String getProductId() {
		return productId;
	}

	public final void setProductId(String productId) {
		this.productId = productId;
	}

	public final String getProductModel() {
		return productModel;
	}

	public final void setProductModel(String productModel) {
		this.productModel = productModel;
	}

	public final String getProductType() {
		return productType;
	}

	public final void setProductType(String productType) {
		this.productType = productType;
	}

	public final String getProductVendor() {
		return productVendor;
	}

	public final void setProductVendor(String productVendor) {
		this.productVendor = productVendor;
	}

	public final String getProductSerialNumber() {
		return productSerialNumber;
	}

	public final void setProductSerialNumber(String productSerialNumber) {
		this.productSerialNumber = productSerialNumber;
	}

	public final String getProductVersion() {
		return productVersion;
	}

	public final void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}

	public final String getSnapMirrorOn() {
		return snapMirrorOn;
	}

	public final void setSnapMirrorOn(String snapMirrorOn) {
		this.snapMirrorOn = snapMirrorOn;
	}

	public final Boolean getSvOn() {
		return svOn;
	}

	public final void setSvOn(Boolean svOn) {
		this.svOn = svOn;
	}

	public final Long getVfilerCount() {
		return vfilerCount;
	}

	public final void setVfilerCount(Long vfilerCount) {
		this.vfilerCount = vfilerCount;
	}

	public final Boolean getVfilerIsLicensed() {
		return vfilerIsLicensed;
	}

	public final void setVfilerIsLicensed(Boolean vfilerIsLicensed) {
		this.vfilerIsLicensed = vfilerIsLicensed;
	}
	
	public final Boolean getSnapMirrorEnabled() {
		return snapMirrorEnabled;
	}

	public final void setSnapMirrorEnabled(Boolean snapMirrorEnabled) {
		this.snapMirrorEnabled = snapMirrorEnabled;
	}

	/**
	 * Unlike most accessors here the time zone ones are not final, but the class itself is final,
	 * so they cannot be overridden either way.
	 */
	public String getTimeZone() {
		return this.timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public String getTimeZoneUTC() {
		return this.timeZoneUTC;
	}

	public void setTimeZoneUTC(String timeZoneUTC) {
		this.timeZoneUTC = timeZoneUTC;
	}

	public String getTimeZoneDisplayName() {
		return this.timeZoneDisplayName;
	}

	public void setTimeZoneDisplayName(String timeZoneDisplayName) {
		this.timeZoneDisplayName = timeZoneDisplayName;
	}

	/**
	 * Under JavaBeans naming, getISCSINodeName and setISCSINodeName define a property called
	 * ISCSINodeName, which differs from the field name iSCSINodeName; any tool that matches
	 * properties by accessor name sees the former.
	 */
	public String getISCSINodeName() {
		return iSCSINodeName;
	}

	public void setISCSINodeName(String iSCSINodeName) {
		this.iSCSINodeName = iSCSINodeName;
	}
}
