// Replacement of the NetApp SDK (not served by any registry): the client that sends API requests to a filer
// or an Operations Manager.
package netapp.manage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class NaServer
{
	static final String PATH = "/servlets/netapp.servlets.admin.XMLrequest_filer";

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

	/**
	 * POSTs the request in a netapp envelope and gives the reply's results element (its children and contents).
	 */
	public NaElement invokeElem(NaElement request) throws NaAuthenticationException, NaAPIFailedException, NaProtocolException, IOException
	{
		String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><netapp version=\"" + m_MajorVersion + "." + m_MinorVersion + "\""
				+ ((m_Vfiler == null) ? "" : " vfiler=\"" + NaElement.escape(m_Vfiler) + "\"") + ">" + request.toString() + "</netapp>";
		URL url = new URL((m_TransportType == 2) ? "https" : "http", m_Host, m_Port, PATH);
		HttpURLConnection con = (HttpURLConnection) url.openConnection();
		try
		{
			con.setConnectTimeout(m_TimeoutInSec * 1000);
			con.setReadTimeout(m_TimeoutInSec * 1000);
			con.setRequestMethod("POST");
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "text/xml; charset=\"UTF-8\"");
			if (m_User != null)
			{
				String credentials = m_User + ":" + ((m_Password == null) ? "" : m_Password);
				con.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
			}
			try (OutputStream out = con.getOutputStream())
			{
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
			int code = con.getResponseCode();
			if (code == HttpURLConnection.HTTP_UNAUTHORIZED)
			{
				throw new NaAuthenticationException("Authorization failed (HTTP 401) for " + m_Host);
			}
			if (code != HttpURLConnection.HTTP_OK)
			{
				throw new NaProtocolException("HTTP " + code + " from " + m_Host);
			}
			byte[] reply;
			try (InputStream in = con.getInputStream())
			{
				reply = in.readAllBytes();
			}
			return toResults(reply);
		}
		finally
		{
			con.disconnect();
		}
	}

	/** The results element of a netapp reply; status "failed" throws NaAPIFailedException. */
	static NaElement toResults(byte[] reply) throws NaAPIFailedException, NaProtocolException
	{
		Element results = null;
		try
		{
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(reply));
			if ("netapp".equals(doc.getDocumentElement().getTagName()))
			{
				for (Node n = doc.getDocumentElement().getFirstChild(); n != null && results == null; n = n.getNextSibling())
				{
					if (n instanceof Element && "results".equals(n.getNodeName()))
					{
						results = (Element) n;
					}
				}
			}
		}
		catch (Exception e)
		{
			throw new NaProtocolException("Reply is not the API's XML: " + e.getMessage());
		}
		if (results == null)
		{
			throw new NaProtocolException("Reply holds no netapp/results element");
		}
		if ("failed".equals(results.getAttribute("status")))
		{
			int errno;
			try
			{
				errno = Integer.parseInt(results.getAttribute("errno").trim());
			}
			catch (NumberFormatException e)
			{
				throw new NaProtocolException("Failed reply without a numeric errno: " + results.getAttribute("errno"));
			}
			throw new NaAPIFailedException(errno, results.getAttribute("reason"));
		}
		return toNaElement(results);
	}

	/** Element -> NaElement: child elements, and the text of the element when it has no child elements. */
	private static NaElement toNaElement(Element element)
	{
		NaElement na = new NaElement(element.getTagName());
		StringBuilder text = new StringBuilder();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n instanceof Element)
			{
				na.addChildElem(toNaElement((Element) n));
			}
			else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
			{
				text.append(n.getNodeValue());
			}
		}
		if (!na.hasChildren())
		{
			na.setContent(text.toString());
		}
		return na;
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

	/**
	 * The server type is ignored in this stub, so every request goes to the filer servlet path in
	 * PATH, whereas the SDK chooses the request path from the server type.
	 */
	public void setServerType(int serverType)
	{
	}

	/**
	 * The style is ignored in this stub, which sends HTTP Basic credentials whenever setAdminUser
	 * gave a user, whereas the SDK uses the style to choose between password, host-based and
	 * certificate authentication.
	 */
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
