// Stand-in for the host monitoring framework (not served by any registry): a container that writes a repository's data objects to the database.
package com.tektools.datamodel;

import java.util.Map;

public interface Container
{
	void useDefinition(Map definition);

	void setDeviceName(String deviceName);

	void setDeviceIP(String deviceIP);
}
