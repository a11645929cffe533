// Stand-in for the host monitoring framework (not served by any registry): reads the host's settings table.
package com.tektools.datamodel.utils;

public class CollectionDatabaseHandler
{
	/** The value of the named setting, null when it is not set. */
	public String getSSPValue(String name)
	{
		return (String) DeviceUtils.lookup("SELECT Value FROM ssp_settings WHERE Name=?", new Object[]{name});
	}
}
