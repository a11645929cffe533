// Stand-in for the host monitoring framework (not served by any registry): creates one mock parser per callback.
package com.tektools.agent.parser;

import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;

import java.util.HashMap;
import java.util.Map;

public class ParserMgr
{
	private final Map m_Parsers = new HashMap();

	public synchronized MockCallback createMockCallback(GenericParserModule module, String name)
	{
		MockCallback callback = new MockCallback(name);
		m_Parsers.put(callback, new MockParser());
		return callback;
	}

	public synchronized MockParser getMockParser(MockCallback callback)
	{
		return (MockParser) m_Parsers.get(callback);
	}
}
