// Stand-in for the host monitoring framework (not served by any registry): a device's configuration, which finds
// the device of a collectible.
package com.tektools.kernel.config;

import com.tektools.utils.Collectible;

import java.io.Serializable;

public abstract class ConfigBean implements Serializable
{
	public abstract int getDeviceId(Collectible collectible);
}
