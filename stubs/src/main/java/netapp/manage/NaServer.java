// Replacement of the NetApp SDK (not served by any registry): the client that sends API requests to a filer
// or an Operations Manager.
package netapp.manage;

import java.io.IOException;

public class NaServer
{
	private final String m_Host;
	private int m_MajorVersion;
	private int m_MinorVersion;
	private int m_Port = 80;
	private int m_TransportType = 1;
	private int m_TimeoutInSec = 60;
	private String m_User;
	private String m_Password;
	private String m_Vfiler;

	public NaServer(String host, int majorVersion, int minorVersion)
	{
		m_Host = host;
		m_MajorVersion = majorVersion;
		m_MinorVersion = minorVersion;
	}

	public NaElement invokeElem(NaElement request) throws NaAuthenticationException, NaAPIFailedException, NaProtocolException, IOException
	{
		throw new IOException("not connected: " + m_Host);
	}

	public void close()
	{
	}

	public void setAdminUser(String user, String password)
	{
		m_User = user;
		m_Password = password;
	}

	public void setApiVersion(int majorVersion, int minorVersion)
	{
		m_MajorVersion = majorVersion;
		m_MinorVersion = minorVersion;
	}

	public void setPort(int port)
	{
		m_Port = port;
	}

	public void setServerType(int serverType)
	{
	}

	public void setStyle(int style)
	{
	}

	public void setTimeout(int timeoutInSec)
	{
		m_TimeoutInSec = timeoutInSec;
	}

	public void setTransportType(int transportType)
	{
		m_TransportType = transportType;
	}

	public void setVfilerTunneling(String vfiler)
	{
		m_Vfiler = vfiler;
	}
}
