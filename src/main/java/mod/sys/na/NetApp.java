/*
 * Registers storage-device handling with the parser framework: every device is given one
 * NetAppInfo class, and starting or stopping this module starts or stops the single
 * analyzer-manager sub-module it builds.
 */
package mod.sys.na;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;

import mod.sys.na.misc.NetAppInfo;

public class NetApp extends GenericParserModule
{
	//********************************************************************************
	// Member Variables

	private GenericParserSubModule m_GenParserSubMod;

	//********************************************************************************
	// Constructors
	public NetApp()
	{
		super("Devices");

		// Created after super so the inherited m_ParserMgr is set, and the sub-module reads this
		// module's devices in its own constructor.
		m_GenParserSubMod = new NetAppAnalyzerManager(this, m_ParserMgr);
	}

	//********************************************************************************
	// Abstract methods implementation

	protected String getDeviceClass(String deviceType)
	{
		// The same class name is returned whatever deviceType is passed.
		return NetAppInfo.class.getName();
	}

	protected void startGenericParserModule() throws Exception
	{
		m_GenParserSubMod.startSubModule();
	}

	protected void stopGenericParserModule() throws Exception
	{
		m_GenParserSubMod.stopSubModule();
	}
}
