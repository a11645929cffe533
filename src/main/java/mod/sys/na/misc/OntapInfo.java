/*
 * Holds what is known about one device's ONTAP release and licences: a major and minor version
 * number plus eight licence flags, tagged with the device id given at construction. Flags are
 * filled one by one through their setters or in bulk by setLicenseDetails, which reads a map keyed
 * by licence name. The version numbers change only through their own setters. toString renders
 * every value, one per line.
 */
package mod.sys.na.misc;

import data.sys.na.NetAppConstants;

import java.util.Map;

public class OntapInfo implements NetAppConstants
{

	/**
	 * Until setMajorVersion and setMinorVersion are called, a new object reports version 1.0.
	 */
	private int majorVersion = 1;
	private int minorVersion = 0;
	/**
	 * All licence flags start false, so a licence that setLicenseDetails never sees reads as
	 * unlicensed.
	 */
	private boolean isCifsLicensed = false;
	private boolean isNFSLicensed = false;
	private boolean isMultiStoreLicensed = false;
	private boolean isFCPLicensed = false;
	private boolean isSVPriLicensed = false;
	private boolean isSVSecLicensed = false;
	private boolean iscsiLicensed = false;
	private boolean isSnapMirrorLicensed = false;
    /**
     * May be null; only toString reads it, and in that case it prints the text null.
     */
    private Integer m_DeviceId = null;
	
	public OntapInfo(Integer  deviceId)
	{
		m_DeviceId = deviceId;
	}

	public int getMajorVersion()
	{
		return majorVersion;
	}

	public void setMajorVersion(int majorVersion)
	{
		this.majorVersion = majorVersion;
	}

	public int getMinorVersion()
	{
		return minorVersion;
	}

	public void setMinorVersion(int minorVersion)
	{
		this.minorVersion = minorVersion;
	}

	public boolean isCifsLicensed()
	{
		return isCifsLicensed;
	}

	public void setCifsLicensed(boolean isCifsLicensed)
	{
		this.isCifsLicensed = isCifsLicensed;
	}

	public boolean isNFSLicensed()
	{
		return isNFSLicensed;
	}

	public void setNFSLicensed(boolean isNFSLicensed)
	{
		this.isNFSLicensed = isNFSLicensed;
	}
	
	public boolean isMultiStoreLicensed()
	{
		return isMultiStoreLicensed;
	}
	
	public void setMultiStoreLicensed(boolean isMultiStoreLicensed)
	{
		this.isMultiStoreLicensed = isMultiStoreLicensed ;
	}
	
	public boolean isFCPLicensed()
	{
		return isFCPLicensed;
	}
	
	public void setFCPLicensed(boolean isFCPLicensed)
	{
		this.isFCPLicensed = isFCPLicensed;
	}

	/**
	 * 
	 * @return true if iscsi licensed. 
	 */
	public boolean isIscsiLicensed() {
		return iscsiLicensed;
	}

	/**
	 * Sets whether iscsi licensed or not.
	 * @param iscsiLicensed
	 */
	public void setIscsiLicensed(boolean iscsiLicensed) {
		this.iscsiLicensed = iscsiLicensed;
	}
	
	/**
	 * Merges licence flags from a map whose keys are the licence names checked below and whose
	 * values must be Boolean. A key that is absent or maps to null leaves its flag as it was, so
	 * repeated calls only overwrite what each map names. For example, {cifs=true, nfs=null} on a
	 * fresh object sets the CIFS flag to true and keeps NFS false. A non-Boolean value throws
	 * ClassCastException, but flags handled before that key keep their new values. A null map
	 * throws NullPointerException.
	 */
	public void setLicenseDetails(Map licenseMap)
	{	
		if (licenseMap.get("cifs") != null)
		{
			isCifsLicensed = (Boolean) licenseMap.get("cifs");
			setCifsLicensed(isCifsLicensed);
		}
		if (licenseMap.get("nfs") != null)
		{
			isNFSLicensed = (Boolean) licenseMap.get("nfs");
			setNFSLicensed(isNFSLicensed);
		}
		if(licenseMap.get("multistore") != null)
		{
			isMultiStoreLicensed = (Boolean) licenseMap.get("multistore");
			setMultiStoreLicensed(isMultiStoreLicensed);
		}	
		if(licenseMap.get("fcp") != null)
		{
			isFCPLicensed  =  (Boolean) licenseMap.get("fcp");
			setFCPLicensed(isFCPLicensed);
		}
		// The two sv_ontap keys feed the SVPri and SVSec flags respectively.
		if(licenseMap.get("sv_ontap_pri") != null)
		{
			isSVPriLicensed  =  (Boolean) licenseMap.get("sv_ontap_pri");
			setSVPriLicensed(isSVPriLicensed);			
		}
		if (licenseMap.get("sv_ontap_sec") != null)
		{
			isSVSecLicensed = (Boolean) licenseMap.get("sv_ontap_sec");
			setSVSecLicensed(isSVSecLicensed);
		}
		if (licenseMap.get("iscsi") != null)
		{
			iscsiLicensed = (Boolean) licenseMap.get("iscsi");
			setIscsiLicensed(iscsiLicensed);
		}
		if (licenseMap.get("snapmirror") != null)
		{
			isSnapMirrorLicensed = (Boolean) licenseMap.get("snapmirror");
			setSnapMirrorLicensed(isSnapMirrorLicensed);
		}
	}

	/**
	 * @return the isSVPriLicensed
	 */
	public boolean isSVPriLicensed()
	{
		return isSVPriLicensed;
	}

	/**
	 * @param isSVPriLicensed the isSVPriLicensed to set
	 */
	public void setSVPriLicensed(boolean isSVPriLicensed)
	{
		this.isSVPriLicensed = isSVPriLicensed;
	}

	/**
	 * @return the isSVSecLicensed
	 */
	public boolean isSVSecLicensed()
	{
		return isSVSecLicensed;
	}

	/**
	 * @param isSVSecLicensed the isSVSecLicensed to set
	 */
	public void setSVSecLicensed(boolean isSVSecLicensed)
	{
		this.isSVSecLicensed = isSVSecLicensed;
	}
	
	public boolean isSnapMirrorLicensed()
	{
		return isSnapMirrorLicensed;
	}
	public void setSnapMirrorLicensed(boolean isSnapMirrorLicensed)
	{
		this.isSnapMirrorLicensed = isSnapMirrorLicensed;
	}
	
	/**
	 * Builds one "name -> value" line per field, each ending in a newline, starting with the
	 * device id and then following field order; booleans print as true or false. For a fresh
	 * object with id 7, the first three lines are deviceId -> 7, majorVersion -> 1 and
	 * minorVersion -> 0.
	 */
	@Override
	public String toString()
	{
		StringBuffer ontapInfo = new StringBuffer();
		ontapInfo.append("deviceId -> ").append(m_DeviceId).append("\n");
		ontapInfo.append("majorVersion").append(" -> ").append(getMajorVersion()).append("\n");
		ontapInfo.append("minorVersion").append(" -> ").append(getMinorVersion()).append("\n");
		ontapInfo.append("isCifsLicensed").append(" -> ").append(isCifsLicensed()).append("\n");
		ontapInfo.append("isNFSLicensed").append(" -> ").append(isNFSLicensed()).append("\n");
		ontapInfo.append("isMultiStoreLicensed").append(" -> ").append(isMultiStoreLicensed()).append("\n");
		ontapInfo.append("isFCPLicensed").append(" -> ").append(isFCPLicensed()).append("\n");
		ontapInfo.append("isSVPriLicensed").append(" -> ").append(isSVPriLicensed()).append("\n");
		ontapInfo.append("isSVSecLicensed").append(" -> ").append(isSVSecLicensed()).append("\n");
		ontapInfo.append("iscsiLicensed").append(" -> ").append(isIscsiLicensed()).append("\n");
		ontapInfo.append("isSnapMirrorLicensed").append(" -> ").append(isSnapMirrorLicensed()).append("\n");
		return ontapInfo.toString();
	}
}
