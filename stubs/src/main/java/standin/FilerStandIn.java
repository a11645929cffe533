// Stand-in for a NetApp filer or Operations Manager (no device exists here): answers the API requests from
// the XML files of its data folder.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * API X answers the children of the root element of &lt;data folder&gt;/X.xml (read at every request);
 * perf-object-get-instances, snmp-get, snmp-get-next and system-cli read X-&lt;key&gt;.xml; the first
 * &lt;prefix&gt;-iter-next after &lt;prefix&gt;-iter-start gives the records, later ones "none left";
 * api-proxy answers from &lt;data folder&gt;/targets/&lt;target&gt;/ and a request tunneled to a vfiler from
 * &lt;data folder&gt;/vfilers/&lt;vfiler&gt;/ by the same rules; volume-list-info with a volume argument
 * answers only that volume's volume-info.
 */
public class FilerStandIn implements HttpHandler
{
	private final File m_DataFolder;
	private final String m_Authorization;
	/** Iterators (folder and prefix) started and not yet answered by their first -iter-next. */
	private final Set<String> m_Started = ConcurrentHashMap.newKeySet();

	private FilerStandIn(File dataFolder, String user, String password)
	{
		m_DataFolder = dataFolder;
		m_Authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
	}

	public static HttpServer start(String address, int port, File dataFolder, String user, String password) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress(address, port), 0);
		server.createContext("/", new FilerStandIn(dataFolder, user, password));
		server.start();
		return server;
	}

	/** &lt;address&gt; &lt;port&gt; &lt;data folder&gt; &lt;user&gt; &lt;password&gt; */
	public static void main(String[] args) throws IOException
	{
		start(args[0], Integer.parseInt(args[1]), new File(args[2]), args[3], args[4]);
		System.out.println("FilerStandIn: " + args[0] + ":" + args[1] + " answers from " + args[2]);
	}

	public void handle(HttpExchange exchange) throws IOException
	{
		int code = 200;
		byte[] body;
		try
		{
			if (!m_Authorization.equals(exchange.getRequestHeaders().getFirst("Authorization")))
			{
				exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"filer\"");
				exchange.sendResponseHeaders(401, -1);
				exchange.close();
				return;
			}
			Element root = parse(exchange.getRequestBody().readAllBytes()).getDocumentElement();
			Element request = children(root).get(0);
			Document reply = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element netapp = reply.createElement("netapp");
			netapp.setAttribute("version", "1.0");
			reply.appendChild(netapp);
			if ("api-proxy".equals(request.getTagName()))
			{
				Element inner = child(request, "request");
				Element answer = answer(new File(new File(m_DataFolder, "targets"), text(child(request, "target"))), text(child(inner, "name")), child(inner, "args"), reply);
				Element results = add(reply, netapp, "results", null);
				results.setAttribute("status", "passed");
				Element response = add(reply, results, "response", null);
				if ("failed".equals(answer.getAttribute("status")))
				{
					add(reply, response, "status", "failed");
					add(reply, response, "reason", answer.getAttribute("reason"));
				}
				else
				{
					add(reply, response, "status", "passed");
					answer.removeAttribute("status");
					response.appendChild(answer);
				}
			}
			else
			{
				String vfiler = root.getAttribute("vfiler");
				File folder = vfiler.isEmpty() ? m_DataFolder : new File(new File(m_DataFolder, "vfilers"), vfiler);
				netapp.appendChild(answer(folder, request.getTagName(), request, reply));
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(reply), new StreamResult(out));
			body = out.toByteArray();
		}
		catch (Exception e)
		{
			code = 500;
			body = ("FilerStandIn: " + e).getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", (code == 200) ? "text/xml; charset=UTF-8" : "text/plain");
		exchange.sendResponseHeaders(code, body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}

	/** The results element answering API api whose arguments are the children of args (may be null). */
	private Element answer(File folder, String api, Element args, Document reply) throws Exception
	{
		String file = api;
		if ("perf-object-get-instances".equals(api))
		{
			file = api + "-" + text(child(args, "objectname"));
		}
		else if ("snmp-get".equals(api) || "snmp-get-next".equals(api))
		{
			file = api + "-" + text(child(args, "object-id"));
		}
		else if ("system-cli".equals(api))
		{
			StringBuilder words = new StringBuilder(api);
			for (Element arg : children(child(args, "args")))
			{
				words.append('-').append(text(arg));
			}
			file = words.toString();
		}
		File source = new File(folder, file + ".xml");
		Element results = reply.createElement("results");
		if (!source.isFile())
		{
			if (api.endsWith("-iter-end"))
			{
				results.setAttribute("status", "passed");
				return results;
			}
			results.setAttribute("status", "failed");
			results.setAttribute("errno", "13005");
			results.setAttribute("reason", "Unable to find API: " + api);
			return results;
		}
		results.setAttribute("status", "passed");
		boolean noneLeft = false;
		if (api.endsWith("-iter-start"))
		{
			// Iterators are keyed here only by folder and API prefix, never by a tag, and the
			// first -iter-next hands over every record at once, ignoring any tag or maximum
			// argument, unlike a filer, which pages records by the tag and maximum it is given.
			m_Started.add(folder.getPath() + "|" + api.substring(0, api.length() - "-start".length()));
		}
		else if (api.endsWith("-iter-next"))
		{
			noneLeft = !m_Started.remove(folder.getPath() + "|" + api.substring(0, api.length() - "-next".length()));
		}
		String volume = ("volume-list-info".equals(api)) ? text(child(args, "volume")) : null;
		for (Node n = parse(Files.readAllBytes(source.toPath())).getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
		{
			Node copy = results.appendChild(reply.importNode(n, true));
			for (Element info : (volume == null) ? new ArrayList<Element>() : children(copy))
			{
				if (!volume.equals(text(child(info, "name"))))
				{
					copy.removeChild(info);
				}
			}
			if (noneLeft && copy instanceof Element)
			{
				// "none left": records emptied, counts 0
				if (!children(copy).isEmpty())
				{
					while (copy.getFirstChild() != null)
					{
						copy.removeChild(copy.getFirstChild());
					}
				}
				else if (copy.getTextContent().trim().matches("-?\\d+(\\.\\d+)?"))
				{
					copy.setTextContent("0");
				}
			}
		}
		return results;
	}

	private static Document parse(byte[] xml) throws Exception
	{
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml));
	}

	private static List<Element> children(Node parent)
	{
		List<Element> list = new ArrayList<Element>();
		for (Node n = (parent == null) ? null : parent.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n instanceof Element)
			{
				list.add((Element) n);
			}
		}
		return list;
	}

	private static Element child(Element parent, String name)
	{
		for (Element e : children(parent))
		{
			if (e.getTagName().equals(name))
			{
				return e;
			}
		}
		return null;
	}

	private static String text(Element e)
	{
		return (e == null) ? null : e.getTextContent().trim();
	}

	private static Element add(Document doc, Element parent, String name, String text)
	{
		Element e = doc.createElement(name);
		if (text != null)
		{
			e.setTextContent(text);
		}
		parent.appendChild(e);
		return e;
	}
}
