// Stand-in for the host monitoring framework (not served by any registry): the licence server. No licence
// server is reachable here, so every collectible is refused.
package com.tektools.kernel;

import com.tektools.utils.Collectible;

import org.apache.log4j.Logger;

public class LicenseManager
{
	private Logger m_Logger = Logger.getLogger(LicenseManager.class.getName());

	public boolean isLicensed(Collectible collectible, Object licensedColumn)
	{
		m_Logger.warn("LicenseManager: no licence server; device " + collectible.getDeviceIdent() + " is not licensed.");
		return false;
	}
}
