// Stand-in for the host monitoring framework (not served by any registry): post-processing of an archived
// collectible: its indication handlers.
package com.tektools.datamodel.utils;

import com.tektools.utils.Collectible;

import java.util.Iterator;

public abstract class DataModelArchiveProcessor
{
	public abstract boolean isLicensed(Collectible collectible, Object licensedColumn);

	protected void executeIndicationHandlers(Collectible collectible)
	{
		for (Iterator iter = collectible.getIndicationHandlers().iterator(); iter.hasNext();)
		{
			((IndicationHandler) iter.next()).execute();
		}
	}

	public void postamble(Collectible collectible)
	{
		executeIndicationHandlers(collectible);
	}
}
