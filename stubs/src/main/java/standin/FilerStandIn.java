// Stand-in for a NetApp filer or Operations Manager (no device exists here): answers the API requests from
// the XML files of its data folder.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;

public class FilerStandIn
{
	public static HttpServer start(String address, int port, File dataFolder, String user, String password) throws IOException
	{
		throw new IOException("not written yet");
	}
}
