// Replacement of the NetApp SDK (not served by any registry): an XML element tree of the API's requests and replies.
package netapp.manage;

import java.util.ArrayList;
import java.util.List;

public class NaElement
{
	private final String m_Name;
	private String m_Content;
	private final List m_Children = new ArrayList();

	public NaElement(String name)
	{
		m_Name = name;
	}

	/**
	 * Private in this stub, unlike the NetApp SDK, whose NaElement(name, value) constructor is
	 * public; here outside code gets a child with content only through addNewChild.
	 */
	private NaElement(String name, String content)
	{
		m_Name = name;
		m_Content = content;
	}

	public String getName()
	{
		return m_Name;
	}

	public String getContent()
	{
		return m_Content;
	}

	void setContent(String content)
	{
		m_Content = content;
	}

	public NaElement getChildByName(String name)
	{
		for (Object child : m_Children)
		{
			if (((NaElement) child).getName().equals(name))
			{
				return (NaElement) child;
			}
		}
		return null;
	}

	public String getChildContent(String name)
	{
		NaElement child = getChildByName(name);
		return (child == null) ? null : child.getContent();
	}

	public List getChildren()
	{
		return m_Children;
	}

	public boolean hasChildren()
	{
		return !m_Children.isEmpty();
	}

	public void addNewChild(String name, String content)
	{
		m_Children.add(new NaElement(name, content));
	}

	public void addChildElem(NaElement child)
	{
		m_Children.add(child);
	}

	public String toString()
	{
		StringBuilder xml = new StringBuilder();
		xml.append('<').append(m_Name).append('>');
		if (m_Content != null)
		{
			xml.append(escape(m_Content));
		}
		for (Object child : m_Children)
		{
			xml.append(child.toString());
		}
		xml.append("</").append(m_Name).append('>');
		return xml.toString();
	}

	static String escape(String text)
	{
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
