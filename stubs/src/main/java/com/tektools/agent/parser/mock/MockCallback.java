// Stand-in for the host monitoring framework (not served by any registry): the callback of one mock parser, bound to the repository its data goes to.
package com.tektools.agent.parser.mock;

import com.tektools.agent.parser.Callback;

public class MockCallback implements Callback
{
	private final String m_Name;
	private String m_RepositoryId;

	public MockCallback(String name)
	{
		m_Name = name;
	}

	public String getName()
	{
		return m_Name;
	}

	public void setRepositoryId(String repositoryId)
	{
		m_RepositoryId = repositoryId;
	}
}
