/*
 * Holds per-device settings on top of Device: login credentials, collection intervals in seconds,
 * and proxy and connection options. The constructor gives six of the seven interval fields
 * defaults and leaves discoverFreqInSec null. The other fields stay null, or keep their
 * initializer values, until a setter runs. The password passes through CryptUtils.decrypt when it
 * is set and through CryptUtils.encrypt again when toString prints it, so the dump never shows the
 * stored field directly. getConnectionTimeOut reports 60 for an unset timeout without storing that
 * value.
 */
package mod.sys.na.misc;

import com.tektools.kernel.Device;
import com.tektools.utils.CryptUtils;

/**
 * NetAppInfo, custom class that extends default Device class, to store
 * configuration values specific for NetApp.
 * 
 * @see com.tektools.kernel.Device
 */
public class NetAppInfo extends Device {

	private String status = null;

	private String userName = null;

	private String password = null;

	/**
	 * Every interval field in this block is measured in seconds; the constructor supplies most of
	 * the starting values.
	 */
	private Long assetFreqInSec = null;

	private Long storageFreqInSec = null;

	private Long configFreqInSec = null;

	private Long perfFreqInSec = null;

	private Long statusFreqInSec = null;

	private Long aggrPerfFreqInSec = null;

	/**
	 * The constructor sets no default here, so this stays null until setDiscoverFreqInSec is
	 * called.
	 */
	private Long discoverFreqInSec = null;

	private Integer transportType = null;

	private String sanLicense = null;

	private String useDFMProxy = null;

	private String dfmIPAddress = null;
	
	private String secondaryDFMIP = null;
	
	/**
	 * Both flags start as true rather than null, unlike most other fields of this class.
	 */
	private Boolean optionsListInfo = new Boolean(true);

	private Boolean skipETCFolder = new Boolean(true);

	/**
	 * Null here means unset, and getConnectionTimeOut then reports 60 in its place.
	 */
	private Integer connectionTimeOut = null;
	
	/**
	 * Starts at -1 instead of null, so getOpsManagerPort returns -1 until a port is set.
	 */
	private Integer opsManagerPort = -1;

	/**
	 * The defaults are written as products: 60 * 60 gives 3600 seconds (one hour) for perf,
	 * aggrPerf, status and storage, and 60 * 60 * 24 gives 86400 seconds (one day) for config and
	 * asset.
	 */
	public NetAppInfo() {
		setPerfFreqInSec(new Long(60 * 60));

		setConfigFreqInSec(new Long(60 * 60 * 24));

		setAggrPerfFreqInSec(new Long(60 * 60));

		setAssetFreqInSec(new Long(60 * 60 * 24));

		setStatusFreqInSec(new Long(60 * 60));

		setStorageFreqInSec(new Long(60 * 60));

	}

	public final Integer getTransportType() {
		return transportType;
	}

	public final void setTransportType(Integer transportType) {
		this.transportType = transportType;
	}

	public final Long getAggrPerfFreqInSec() {
		return aggrPerfFreqInSec;
	}

	public final void setAggrPerfFreqInSec(Long aggrPerfFreqInSec) {
		this.aggrPerfFreqInSec = aggrPerfFreqInSec;
	}

	public final Long getAssetFreqInSec() {
		return assetFreqInSec;
	}

	public final void setAssetFreqInSec(Long assetFreqInSec) {
		this.assetFreqInSec = assetFreqInSec;
	}

	public final String getUserName() {
		return userName;
	}

	public final void setUserName(String userName) {
		this.userName = userName;
	}

	public final Long getConfigFreqInSec() {
		return configFreqInSec;
	}

	public final void setConfigFreqInSec(Long configFreqInSec) {
		this.configFreqInSec = configFreqInSec;
	}

	public final String getPassword() {
		return password;
	}

	/**
	 * Only the result of CryptUtils.decrypt is kept, so getPassword returns that result rather
	 * than the argument that was passed in.
	 */
	public final void setPassword(String password) {

		this.password = CryptUtils.decrypt(password);

	}

	public final Long getPerfFreqInSec() {
		return perfFreqInSec;
	}

	/**
	 * There is no range or null check, so any Long, including null, replaces the value the
	 * constructor set.
	 */
	public final void setPerfFreqInSec(Long perfFreqInSec) {
		this.perfFreqInSec = perfFreqInSec;
	}

	public final Long getStatusFreqInSec() {
		return statusFreqInSec;
	}

	public final void setStatusFreqInSec(Long statusFreqInSec) {
		this.statusFreqInSec = statusFreqInSec;
	}

	public final String getStatus() {
		return status;
	}

	public final void setStatus(String status) {
		this.status = status;
	}

	public final Long getStorageFreqInSec() {
		return storageFreqInSec;
	}

	public final void setStorageFreqInSec(Long storageFreqInSec) {
		this.storageFreqInSec = storageFreqInSec;
	}

	/**
	 * Prints super.toString() followed by one "name -> value" line per listed field, and a null
	 * field prints as null.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// Stays null when no password is set, so encrypt is not called and the password line reads
		// null.
		String encpass = null;
		if (password != null)
			encpass = CryptUtils.encrypt(password);

		// connectionTimeOut is printed straight from the field, so an unset timeout shows null
		// here even though getConnectionTimeOut reports 60.
		buffer.append(super.toString()).append("deviceName -> ").append(
				getDeviceName()).append("\n").append("deviceIP -> ").append(
				getDeviceIP()).append("\n").append("deviceIdent -> ").append(
				getDeviceIdent()).append("\n").append("deviceType -> ").append(
				getDeviceType()).append("\n").append("status -> ").append(
				this.status).append("\n").append("userName -> ").append(
				this.userName).append("\n").append("password (encrypted) -> ")
				.append(encpass).append("\n").append("assetFreqInSec -> ")
				.append(this.assetFreqInSec).append("\n").append(
						"storageFreqInSec -> ").append(this.storageFreqInSec)
				.append("\n").append("configFreqInSec -> ").append(
						this.configFreqInSec).append("\n").append(
						"perfFreqInSec -> ").append(this.perfFreqInSec).append(
						"\n").append("statusFreqInSec -> ").append(
						this.statusFreqInSec).append("\n").append(
						"aggrPerfFreqInSec -> ").append(this.aggrPerfFreqInSec)
				.append("\n").append("discoverFreqInSec -> ").append(
						this.discoverFreqInSec).append("\n").append(
						"useDFMProxy -> ").append(this.useDFMProxy).append("\n")
				.append("optionsListInfo -> ").append(this.optionsListInfo)
				.append("\n").append("transportType -> ").append(
						this.transportType).append("\n").append("sanLicense -> ")
				.append(this.sanLicense).append("\n").append("connectionTimeOut -> ").append(this.connectionTimeOut)
				.append("\n").append("skipETCFolder -> ").append(this.skipETCFolder)
				.append("\n").append("secondaryDFMIP -> ").append(this.secondaryDFMIP)
				.append("\n").append("opsManagerPort -> ").append(this.opsManagerPort).append("\n");

		return buffer.toString();
	}

	public final String getSanLicense() {
		return this.sanLicense;
	}

	public final void setSanLicense(String sanLicense) {
		this.sanLicense = sanLicense;
	}

	public void setUseDFMProxy(String useDFMProxy) {
		this.useDFMProxy = useDFMProxy;
	}

	public Long getDiscoverFreqInSec() {
		return discoverFreqInSec;
	}

	public void setDiscoverFreqInSec(Long discoverFreqInSec) {
		this.discoverFreqInSec = discoverFreqInSec;
	}

	public String getUseDFMProxy() {
		return useDFMProxy;
	}

	public String getDfmIPAddress() {
		return dfmIPAddress;
	}

	public void setDfmIPAddress(String dfmIPAddress) {
		this.dfmIPAddress = dfmIPAddress;
	}

	public Boolean getOptionsListInfo() {
		return optionsListInfo;
	}

	public void setOptionsListInfo(Boolean optionsListInfo) {
		this.optionsListInfo = optionsListInfo;
	}
	
	public Boolean getSkipETCFolder() {
		return skipETCFolder;
	}

	public void setSkipETCFolder(Boolean skipETCFolder) {
		this.skipETCFolder = skipETCFolder;
	}

	/**
	 * Falls back to 60 without storing it. After new NetAppInfo(), this returns 60 while the field
	 * is still null. Calling setConnectionTimeOut(null) brings back the same fallback.
	 */
	public Integer getConnectionTimeOut() {
		if(connectionTimeOut == null){
			return new Integer(60);
		}
		return connectionTimeOut;
	}

	public void setConnectionTimeOut(Integer connectionTimeOut) {
		this.connectionTimeOut = connectionTimeOut;
	}

	public String getSecondaryDFMIP() {
		return secondaryDFMIP;
	}

	public void setSecondaryDFMIP(String secondaryDFMIP) {
		this.secondaryDFMIP = secondaryDFMIP;
	}

	public Integer getOpsManagerPort() {
		return opsManagerPort;
	}

	public void setOpsManagerPort(Integer opsManagerPort) {
		this.opsManagerPort = opsManagerPort;
	}
		 
	
}
