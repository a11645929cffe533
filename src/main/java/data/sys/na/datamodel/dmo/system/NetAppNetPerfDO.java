package data.sys.na.datamodel.dmo.system;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * 
 * NetAppNetPerfDO This class is the Network Performance Statistic DataObject class holding
 * Netapp Network Performance Data
 * 
 */
public final class NetAppNetPerfDO extends DataModel implements TekObject {

	private static final long serialVersionUID = -1136937998247526841L;

	private static final String CLASS_NAME_PREFIX = "NetAppNetPerfDO: ";

	private static final Logger m_Logger = Logger.getLogger(NetAppNetPerfDO.class.getName());

	/**
	 * All counters start as null, and the getters return that null unchanged. The per-second
	 * values are held as whole numbers in Long, so no fractional rate can be stored.
	 */
	private Long recvPacketsPS = null;

	private Long sendPacketsPS = null;

	private Long sendErrorsPS = null;

	private Long recvErrorsPS = null;

	private Long collisionsPS = null;

	private Long recvDataPS = null;

	private Long sendDataPS = null;

	private Long recvMCastsPS = null;

	private Long sendMCastsPS = null;

	private String interfaceId = null;

	private Long recvDropPacketsPS = null;

	/**
	 * @return the key which is the interface id and which is of type String
	 */
	public final String getKey() {
		// The key is null until setInterfaceId is called. An instance that never received an
		// interface id has no key.
		return this.interfaceId;
	}

	/**
	 * populateFrom This method gets the TekObject as input and copies its
	 * properties into this object
	 * 
	 * @param tekObj1
	 *            This is a TekObject.
	 * @return DataModel
	 */
	public final DataModel populateFrom(final TekObject tekObj1) {

		NetAppNetPerfDO netAppNetPerfDO;

		// A null argument, or an object of any other type, is logged as an error and nothing is
		// copied. No exception is raised.
		if (tekObj1 instanceof NetAppNetPerfDO) {

			// The guard skips building the message string when debug logging is off.
			if (m_Logger.isDebugEnabled()) {
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> "
						+ tekObj1);
			}

			netAppNetPerfDO = (NetAppNetPerfDO) tekObj1;
			
			// The instanceof test above guarantees the cast cannot fail before the inherited
			// helper is called.
			copyProperties(this, netAppNetPerfDO);

		} else {

			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj1);
		}

		// This object is returned from both branches, so a caller cannot detect a rejected input
		// from the return value.
		return this;

	}

	/**
	 * @return the collisionsPS
	 */
	public final Long getCollisionsPS() {
		return collisionsPS;
	}

	/**
	 * @param collisionsPS the collisionsPS to set
	 */
	public final void setCollisionsPS(Long collisionsPS) {
		this.collisionsPS = collisionsPS;
	}

	/**
	 * @return the interfaceId
	 */
	public final String getInterfaceId() {
		return interfaceId;
	}

	/**
	 * @param interfaceId the interfaceId to set
	 */
	public final void setInterfaceId(String interfaceId) {
		this.interfaceId = interfaceId;
	}

	/**
	 * @return the recvDataPS
	 */
	public final Long getRecvDataPS() {
		return recvDataPS;
	}

	/**
	 * @param recvDataPS the recvDataPS to set
	 */
	public final void setRecvDataPS(Long recvDataPS) {
		this.recvDataPS = recvDataPS;
	}

	/**
	 * @return the recvErrorsPS
	 */
	public final Long getRecvErrorsPS() {
		return recvErrorsPS;
	}

	/**
	 * @param recvErrorsPS the recvErrorsPS to set
	 */
	public final void setRecvErrorsPS(Long recvErrorsPS) {
		this.recvErrorsPS = recvErrorsPS;
	}

	/**
	 * @return the recvMCastsPS
	 */
	public final Long getRecvMCastsPS() {
		return recvMCastsPS;
	}

	/**
	 * @param recvMCastsPS the recvMCastsPS to set
	 */
	public final void setRecvMCastsPS(Long recvMCastsPS) {
		this.recvMCastsPS = recvMCastsPS;
	}

	/**
	 * @return the recvPacketsPS
	 */
	public final Long getRecvPacketsPS() {
		return recvPacketsPS;
	}

	/**
	 * @param recvPacketsPS the recvPacketsPS to set
	 */
	public final void setRecvPacketsPS(Long recvPacketsPS) {
		this.recvPacketsPS = recvPacketsPS;
	}

	/**
	 * @return the sendDataPS
	 */
	public final Long getSendDataPS() {
		return sendDataPS;
	}

	/**
	 * @param sendDataPS the sendDataPS to set
	 */
	public final void setSendDataPS(Long sendDataPS) {
		this.sendDataPS = sendDataPS;
	}

	/**
	 * @return the sendErrorsPS
	 */
	public final Long getSendErrorsPS() {
		return sendErrorsPS;
	}

	/**
	 * @param sendErrorsPS the sendErrorsPS to set
	 */
	public final void setSendErrorsPS(Long sendErrorsPS) {
		this.sendErrorsPS = sendErrorsPS;
	}

	/**
	 * @return the sendMCastsPS
	 */
	public final Long getSendMCastsPS() {
		return sendMCastsPS;
	}

	/**
	 * @param sendMCastsPS the sendMCastsPS to set
	 */
	public final void setSendMCastsPS(Long sendMCastsPS) {
		this.sendMCastsPS = sendMCastsPS;
	}

	/**
	 * @return the sendPacketsPS
	 */
	public final Long getSendPacketsPS() {
		return sendPacketsPS;
	}

	/**
	 * @param sendPacketsPS the sendPacketsPS to set
	 */
	public final void setSendPacketsPS(Long sendPacketsPS) {
		this.sendPacketsPS = sendPacketsPS;
	}
	
	/**
	 * @return the recvDropPacketsPS
	 */
	public final Long getRecvDropPacketsPS() {
		return recvDropPacketsPS;
	}

	/**
	 * @param recvDropPacketsPS the recvDropPacketsPS to set
	 */
	public final void setRecvDropPacketsPS(Long recvDropPacketsPS) {
		this.recvDropPacketsPS = recvDropPacketsPS;
	}

}
