// Stand-in for the host monitoring framework (not served by any registry): the part of a parser module that receives its parsed data.
package com.tektools.agent.parser;

public abstract class GenericParserSubModule
{
	protected GenericParserModule m_GenericParserModule;
	protected ParserMgr m_ParserMgr;

	public GenericParserSubModule(GenericParserModule genericParserModule, ParserMgr parserMgr)
	{
		m_GenericParserModule = genericParserModule;
		m_ParserMgr = parserMgr;
		genericParserModule.setSubModule(this);
	}

	public abstract void startSubModule();

	public abstract void stopSubModule();

	public abstract void handleParsedData(Callback cb, String[] recordNames, boolean isParserFinished);
}
