package data.sys.na.datamodel;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.kernel.config.ConfigBean;
import com.tektools.utils.Collectible;

public class NetAppConfigBean extends ConfigBean {
	private static final long serialVersionUID = -7188538819434530451L;

	private String serialNumber = null;

	/**
	 * Return the serial number of the NetApp device.
	 *
	 * @return the serial number
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * Set the serial number of the NetApp device.
	 *
	 * @param serialNumber
	 *            the serial number to set
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * Looks up the device ID by serial number. An unset serial number, a null lookup result and an
	 * ID of 0 all give -1, so callers test only for -1.
	 */
	@Override
	public int getDeviceId(Collectible collectible) {
		if (serialNumber == null) {
			return -1;
		}

		Integer deviceID = DeviceUtils.getDeviceID(serialNumber);

		if (deviceID == null) {
			return -1;
		}

		if (deviceID == 0) {
			return -1;
		}

		return deviceID;
	}
}
