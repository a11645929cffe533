// Stand-in for the host monitoring framework (not served by any registry): a parser callback, known by its name.
package com.tektools.agent.parser;

public interface Callback
{
	String getName();
}
