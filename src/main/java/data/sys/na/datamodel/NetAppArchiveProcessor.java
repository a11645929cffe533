package data.sys.na.datamodel;

import com.tektools.datamodel.utils.DataModelArchiveProcessor;
import com.tektools.kernel.LicenseManager;
import com.tektools.utils.Collectible;

import org.apache.log4j.Logger;

/**
 * Archive processor for NetApp collectibles. The .postamble() method runs the indication handlers for each collectible.
 */
public class NetAppArchiveProcessor extends DataModelArchiveProcessor {
	/**
	 * Used for the logger.
	 */
	private static final String CLASS_NAME_PREFIX = "NetAppArchiveProcessor: ";
	
	/**
	 * This is the default logger for the class, use this for any logging needs.
	 */
	private Logger m_Logger = Logger.getLogger(NetAppArchiveProcessor.class.getName());
	
	
	/**
	 * Runs the inherited indication handlers for the collectible. Any exception is logged and
	 * swallowed, so a handler failure never reaches the caller.
	 */
	public final void postamble(Collectible collect) {
		try {
			super.executeIndicationHandlers(collect);
		} catch (Exception e) {
			m_Logger.error(CLASS_NAME_PREFIX+".postamble() unexpected excepiton --> ",e);
		}

	}
	
	/**
	 * The license check goes to a new LicenseManager on every call.
	 */
	@Override
	public boolean isLicensed(Collectible collectible, Object licensedColumn) {
		return new LicenseManager().isLicensed(collectible, licensedColumn);
	}

}
