/*
 * Holds snapvault counters as plain fields with getters and setters: active source and destination
 * counts, two licence flags kept as Strings, and six Long difference totals. Its key is a fixed
 * string, so every instance yields the same key whatever its values. populateFrom accepts only
 * another instance of this class and passes both objects to the inherited copyProperties. It logs
 * anything else as an error, and in both cases it returns this.
 */
package data.sys.na.datamodel.dmo.snapvault;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public final class NetAppSnapvaultStatsDO extends DataModel implements TekObject
{
	private static final long serialVersionUID = 7328679459277330611L;
	private static final String CLASS_NAME_PREFIX = "NetAppSnapvaultStatsDO: ";
	private static final Logger m_Logger = Logger.getLogger(NetAppSnapvaultStatsDO.class.getName());

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#getKey()
	 */
	@Override
	public final String getKey()
	{
		// The key is constant regardless of field values, so two instances holding different
		// counts still report equal keys.
		return "snapvaultStats";
	}

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@Override
	public final DataModel populateFrom(TekObject tekObj)
	{
		// null fails the instanceof test and falls to the error branch, which logs it and returns
		// this unchanged.
		if (tekObj instanceof NetAppSnapvaultStatsDO)
		{  
			if (m_Logger.isDebugEnabled())
			{
				// The concatenation calls the argument's toString; the isDebugEnabled check above
				// avoids that cost when debug logging is off.
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppSnapvaultStatsDO netAppSnapvaultStatusDO = (NetAppSnapvaultStatsDO)tekObj;

		
			copyProperties(this, netAppSnapvaultStatusDO);

		}
		else
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		return this;
	}

	/**
	 * The counts are boxed Longs that start as null, so a caller can tell a value that was never
	 * set from a real zero.
	 */
	private Long activeDstNumber = null;
	private Long activeSrcNumber = null;
	/**
	 * The licence flags are kept as raw Strings; nothing in this class parses or validates them.
	 */
	private String primaryIsLicensed = null;
	private String secondaryIsLicensed = null;

	/**
	 * The Diff totals are stored exactly as given; nothing here computes or checks them, so
	 * negative values or null pass through unchanged.
	 */
	private Long totalPrimarySuccessesDiff = null;
	private Long totalSecondarySuccessesDiff = null;
	private Long totalPrimaryFailuresDiff = null;
	private Long totalSecondaryFailuresDiff = null;
	private Long totalSecondaryDefermentsDiff = null;
	/**
	 * This total is set on its own, separately from the primary and secondary failure totals; no
	 * code here keeps it equal to their sum.
	 */
	private Long totalFailuresDiff = null;

	public final Long getActiveDstNumber()
	{
		return activeDstNumber;
	}

	public final void setActiveDstNumber(Long activeDstNumber)
	{
		this.activeDstNumber = activeDstNumber;
	}

	public final Long getActiveSrcNumber()
	{
		return activeSrcNumber;
	}

	public final void setActiveSrcNumber(Long activeSrcNumber)
	{
		this.activeSrcNumber = activeSrcNumber;
	}

	public final String getPrimaryIsLicensed()
	{
		return primaryIsLicensed;
	}

	public final void setPrimaryIsLicensed(String primaryIsLicensed)
	{
		this.primaryIsLicensed = primaryIsLicensed;
	}

	public final String getSecondaryIsLicensed()
	{
		return secondaryIsLicensed;
	}

	public final void setSecondaryIsLicensed(String secondaryIsLicensed)
	{
		this.secondaryIsLicensed = secondaryIsLicensed;
	}

	public final Long getTotalPrimaryFailuresDiff()
	{
		return totalPrimaryFailuresDiff;
	}

	public final void setTotalPrimaryFailuresDiff(Long totalPrimaryFailuresDiff)
	{
		this.totalPrimaryFailuresDiff = totalPrimaryFailuresDiff;
	}

	public final Long getTotalPrimarySuccessesDiff()
	{
		return totalPrimarySuccessesDiff;
	}

	public final void setTotalPrimarySuccessesDiff(Long totalPrimarySuccessesDiff)
	{
		this.totalPrimarySuccessesDiff = totalPrimarySuccessesDiff;
	}

	public final Long getTotalSecondaryDefermentsDiff()
	{
		return totalSecondaryDefermentsDiff;
	}

	public final void setTotalSecondaryDefermentsDiff(Long totalSecondaryDefermentsDiff)
	{
		this.totalSecondaryDefermentsDiff = totalSecondaryDefermentsDiff;
	}

	public final Long getTotalSecondaryFailuresDiff()
	{
		return totalSecondaryFailuresDiff;
	}

	public final void setTotalSecondaryFailuresDiff(Long totalSecondaryFailuresDiff)
	{
		this.totalSecondaryFailuresDiff = totalSecondaryFailuresDiff;
	}

	public final Long getTotalSecondarySuccessesDiff()
	{
		return totalSecondarySuccessesDiff;
	}

	public final void setTotalSecondarySuccessesDiff(Long totalSecondarySuccessesDiff)
	{
		this.totalSecondarySuccessesDiff = totalSecondarySuccessesDiff;
	}

	public final Long getTotalFailuresDiff()
	{
		return totalFailuresDiff;
	}

	public final void setTotalFailuresDiff(Long totalFailuresDiff)
	{
		this.totalFailuresDiff = totalFailuresDiff;
	}

}
