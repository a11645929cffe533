// Stand-in for the host monitoring framework (not served by any registry): network helpers.
package com.tektools.utils;

import java.io.IOException;
import java.net.InetAddress;

public class NetUtils
{
	/** True when the host answers within two seconds. */
	public static boolean pingHost(String host)
	{
		try
		{
			return InetAddress.getByName(host).isReachable(2000);
		}
		catch (IOException e)
		{
			return false;
		}
	}
}
