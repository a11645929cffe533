package data.sys.na.datamodel.dmo.iscsi;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Holds iSCSI counters as per-second Doubles, grouped by prefix into CDB, error, received and
 * transmit figures. Each value is stored and returned exactly as given. Nothing here is computed
 * from the other fields.
 */
public class NetAppIscsiStatsInfoDO extends DataModel implements TekObject {

	/**
	 * Changing this value stops instances serialized under the old value from deserializing.
	 */
	private static final long serialVersionUID = -965295786020111971L;
	private static final String CLASS_NAME_PREFIX = "NetAppIscsiStatsInfoDO: ";
    
	/**
	 * Every field starts null, and a getter returns null for any counter never set. Callers must
	 * check before unboxing to double.
	 */
	private Double cdb_error_count_per_sec;
	private Double cdb_success_count_per_sec;
	/**
	 * Stored as given. It is never compared with the success and error counts above.
	 */
	private Double cdb_total_per_sec;
	private Double cdb_data_in_blocks_per_sec;
	private Double cdb_data_out_blocks_per_sec;
	private Double error_data_digest_per_sec;
	private Double error_failed_logins_per_sec;
	private Double error_failed_logouts_per_sec;
	private Double error_failed_mgmt_tasks_per_sec;
	private Double error_failed_text_cmds_per_sec;
	private Double error_pdu_discards_invalid_header_per_sec;
	private Double error_pdu_discards_outside_sn_window_per_sec;
	private Double error_protocol_per_sec;
	private Double error_hdr_digests_per_sec;
	/**
	 * Stored as given. It is never checked against the separate error_ counters.
	 */
	private Double error_total_per_sec;
	private Double received_data_out_requests_per_sec;
	private Double received_login_requests_per_sec;
	private Double received_logout_requests_per_sec;
	private Double received_NOP_out_requests_per_sec;
	private Double received_scsi_cmds_per_sec;
	private Double received_scsi_task_mgmt_cmds_per_sec;
	private Double received_SNACK_requests_per_sec;
	private Double received_text_requests_per_sec;
	/**
	 * Stored as given. It is never checked against the separate received_ counters.
	 */
	private Double received_total_requests_per_sec;
	private Double received_unknown_per_sec;
	private Double transmit_async_messages_per_sec;
	private Double transmit_data_in_responses_per_sec;
	private Double transmit_login_responses_per_sec;
	private Double transmit_logout_responses_per_sec;
	private Double transmit_NOP_in_per_sec;
	private Double transmit_ready_to_transmit_per_sec;
	private Double transmit_rejects_per_sec;
	private Double transmit_scsi_responses_per_sec;
	private Double transmit_scsi_task_mgmt_responses_per_sec;
	private Double transmit_text_responses_per_sec;
	/**
	 * Stored as given. It is never checked against the separate transmit_ counters.
	 */
	private Double transmit_total_responses_per_sec;

	
	public NetAppIscsiStatsInfoDO() {
	}

	@Override
	public com.tektools.datamodel.DataModel populateFrom(TekObject tekObj) {
		Logger logger = Logger.getLogger(NetAppIscsiStatsInfoDO.class.getName());
		// A null argument fails this test, so it is logged as unexpected and nothing is copied.
		if (tekObj instanceof NetAppIscsiStatsInfoDO) {
			if (logger.isDebugEnabled()) {
				// The guard skips building the message string when debug logging is off.
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			NetAppIscsiStatsInfoDO netappIscsiStatsInfoDO = (NetAppIscsiStatsInfoDO) tekObj;
			// Hands this and the received object to the inherited copyProperties. Which fields
			// move is decided there.
			copyProperties(this, netappIscsiStatsInfoDO);
		} else {
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		// Returns this whether or not a copy took place.
		return this;
	}

	@Override
	public String getKey() {
		// Every instance returns this same fixed key, so the key never tells two samples apart.
		return "ttnull";
	}

	/**
	 * @return the cdb_data_in_blocks_per_sec
	 */
	public Double getCdb_data_in_blocks_per_sec() {
		return cdb_data_in_blocks_per_sec;
	}

	/**
	 * @param cdb_data_in_blocks_per_sec the cdb_data_in_blocks_per_sec to set
	 */
	
	public void setCdb_data_in_blocks_per_sec(Double cdb_data_in_blocks_per_sec) {
		// This class has only Double setters, with no Long overloads, so a plain null argument
		// compiles and clears the field.
		this.cdb_data_in_blocks_per_sec = cdb_data_in_blocks_per_sec;
	}

	/**
	 * @return the cdb_data_out_blocks_per_sec
	 */
	public Double getCdb_data_out_blocks_per_sec() {
		return cdb_data_out_blocks_per_sec;
	}

	/**
	 * @param cdb_data_out_blocks_per_sec the cdb_data_out_blocks_per_sec to set
	 */
	
	public void setCdb_data_out_blocks_per_sec(Double cdb_data_out_blocks_per_sec) {
		this.cdb_data_out_blocks_per_sec = cdb_data_out_blocks_per_sec;
	}

	/**
	 * @return the cdb_error_count_per_sec
	 */
	public Double getCdb_error_count_per_sec() {
		return cdb_error_count_per_sec;
	}

	/**
	 * @param cdb_error_count_per_sec the cdb_error_count_per_sec to set
	 */
	
	public void setCdb_error_count_per_sec(Double cdb_error_count_per_sec) {
		this.cdb_error_count_per_sec = cdb_error_count_per_sec;
	}

	/**
	 * @return the cdb_success_count_per_sec
	 */
	public Double getCdb_success_count_per_sec() {
		return cdb_success_count_per_sec;
	}

	/**
	 * @param cdb_success_count_per_sec the cdb_success_count_per_sec to set
	 */
	
	public void setCdb_success_count_per_sec(Double cdb_success_count_per_sec) {
		this.cdb_success_count_per_sec = cdb_success_count_per_sec;
	}

	/**
	 * @return the cdb_total_per_sec
	 */
	public Double getCdb_total_per_sec() {
		return cdb_total_per_sec;
	}

	/**
	 * @param cdb_total_per_sec the cdb_total_per_sec to set
	 */
	
	public void setCdb_total_per_sec(Double cdb_total_per_sec) {
		this.cdb_total_per_sec = cdb_total_per_sec;
	}

	/**
	 * @return the error_data_digest_per_sec
	 */
	public Double getError_data_digest_per_sec() {
		return error_data_digest_per_sec;
	}

	/**
	 * @param error_data_digest_per_sec the error_data_digest_per_sec to set
	 */
	
	public void setError_data_digest_per_sec(Double error_data_digest_per_sec) {
		this.error_data_digest_per_sec = error_data_digest_per_sec;
	}

	/**
	 * @return the error_failed_logins_per_sec
	 */
	public Double getError_failed_logins_per_sec() {
		return error_failed_logins_per_sec;
	}

	/**
	 * @param error_failed_logins_per_sec the error_failed_logins_per_sec to set
	 */
	
	public void setError_failed_logins_per_sec(Double error_failed_logins_per_sec) {
		this.error_failed_logins_per_sec = error_failed_logins_per_sec;
	}

	/**
	 * @return the error_failed_logouts_per_sec
	 */
	public Double getError_failed_logouts_per_sec() {
		return error_failed_logouts_per_sec;
	}

	/**
	 * @param error_failed_logouts_per_sec the error_failed_logouts_per_sec to set
	 */
	
	public void setError_failed_logouts_per_sec(Double error_failed_logouts_per_sec) {
		this.error_failed_logouts_per_sec = error_failed_logouts_per_sec;
	}

	/**
	 * @return the error_failed_mgmt_tasks_per_sec
	 */
	public Double getError_failed_mgmt_tasks_per_sec() {
		return error_failed_mgmt_tasks_per_sec;
	}

	/**
	 * @param error_failed_mgmt_tasks_per_sec the error_failed_mgmt_tasks_per_sec to set
	 */
	
	public void setError_failed_mgmt_tasks_per_sec(Double error_failed_mgmt_tasks_per_sec) {
		this.error_failed_mgmt_tasks_per_sec = error_failed_mgmt_tasks_per_sec;
	}

	/**
	 * @return the error_failed_text_cmds_per_sec
	 */
	public Double getError_failed_text_cmds_per_sec() {
		return error_failed_text_cmds_per_sec;
	}

	/**
	 * @param error_failed_text_cmds_per_sec the error_failed_text_cmds_per_sec to set
	 */
	
	public void setError_failed_text_cmds_per_sec(Double error_failed_text_cmds_per_sec) {
		this.error_failed_text_cmds_per_sec = error_failed_text_cmds_per_sec;
	}

	/**
	 * @return the error_hdr_digests_per_sec
	 */
	public Double getError_hdr_digests_per_sec() {
		return error_hdr_digests_per_sec;
	}

	/**
	 * @param error_hdr_digests_per_sec the error_hdr_digests_per_sec to set
	 */
	
	public void setError_hdr_digests_per_sec(Double error_hdr_digests_per_sec) {
		this.error_hdr_digests_per_sec = error_hdr_digests_per_sec;
	}

	/**
	 * @return the error_pdu_discards_invalid_header_per_sec
	 */
	public Double getError_pdu_discards_invalid_header_per_sec() {
		return error_pdu_discards_invalid_header_per_sec;
	}

	/**
	 * @param error_pdu_discards_invalid_header_per_sec the error_pdu_discards_invalid_header_per_sec to set
	 */
	
	public void setError_pdu_discards_invalid_header_per_sec(Double error_pdu_discards_invalid_header_per_sec) {
		this.error_pdu_discards_invalid_header_per_sec = error_pdu_discards_invalid_header_per_sec;
	}

	/**
	 * @return the error_pdu_discards_outside_sn_window_per_sec
	 */
	public Double getError_pdu_discards_outside_sn_window_per_sec() {
		return error_pdu_discards_outside_sn_window_per_sec;
	}

	/**
	 * @param error_pdu_discards_outside_sn_window_per_sec the error_pdu_discards_outside_sn_window_per_sec to set
	 */
	
	public void setError_pdu_discards_outside_sn_window_per_sec(Double error_pdu_discards_outside_sn_window_per_sec) {
		this.error_pdu_discards_outside_sn_window_per_sec = error_pdu_discards_outside_sn_window_per_sec;
	}

	/**
	 * @return the error_protocol_per_sec
	 */
	public Double getError_protocol_per_sec() {
		return error_protocol_per_sec;
	}

	/**
	 * @param error_protocol_per_sec the error_protocol_per_sec to set
	 */
	
	public void setError_protocol_per_sec(Double error_protocol_per_sec) {
		this.error_protocol_per_sec = error_protocol_per_sec;
	}

	/**
	 * @return the error_total_per_sec
	 */
	public Double getError_total_per_sec() {
		return error_total_per_sec;
	}

	/**
	 * @param error_total_per_sec the error_total_per_sec to set
	 */
	
	public void setError_total_per_sec(Double error_total_per_sec) {
		this.error_total_per_sec = error_total_per_sec;
	}

	/**
	 * @return the received_data_out_requests_per_sec
	 */
	public Double getReceived_data_out_requests_per_sec() {
		return received_data_out_requests_per_sec;
	}

	/**
	 * @param received_data_out_requests_per_sec the received_data_out_requests_per_sec to set
	 */
	
	public void setReceived_data_out_requests_per_sec(Double received_data_out_requests_per_sec) {
		this.received_data_out_requests_per_sec = received_data_out_requests_per_sec;
	}

	/**
	 * @return the received_login_requests_per_sec
	 */
	public Double getReceived_login_requests_per_sec() {
		return received_login_requests_per_sec;
	}

	/**
	 * @param received_login_requests_per_sec the received_login_requests_per_sec to set
	 */
	
	public void setReceived_login_requests_per_sec(Double received_login_requests_per_sec) {
		this.received_login_requests_per_sec = received_login_requests_per_sec;
	}

	/**
	 * @return the received_logout_requests_per_sec
	 */
	public Double getReceived_logout_requests_per_sec() {
		return received_logout_requests_per_sec;
	}

	/**
	 * @param received_logout_requests_per_sec the received_logout_requests_per_sec to set
	 */
	
	public void setReceived_logout_requests_per_sec(Double received_logout_requests_per_sec) {
		this.received_logout_requests_per_sec = received_logout_requests_per_sec;
	}

	/**
	 * @return the received_NOP_out_requests_per_sec
	 */
	public Double getReceived_NOP_out_requests_per_sec() {
		return received_NOP_out_requests_per_sec;
	}

	/**
	 * @param received_NOP_out_requests_per_sec the received_NOP_out_requests_per_sec to set
	 */
	
	public void setReceived_NOP_out_requests_per_sec(Double received_NOP_out_requests_per_sec) {
		this.received_NOP_out_requests_per_sec = received_NOP_out_requests_per_sec;
	}

	/**
	 * @return the received_scsi_cmds_per_sec
	 */
	public Double getReceived_scsi_cmds_per_sec() {
		return received_scsi_cmds_per_sec;
	}

	/**
	 * @param received_scsi_cmds_per_sec the received_scsi_cmds_per_sec to set
	 */
	
	public void setReceived_scsi_cmds_per_sec(Double received_scsi_cmds_per_sec) {
		this.received_scsi_cmds_per_sec = received_scsi_cmds_per_sec;
	}

	/**
	 * @return the received_scsi_task_mgmt_cmds_per_sec
	 */
	public Double getReceived_scsi_task_mgmt_cmds_per_sec() {
		return received_scsi_task_mgmt_cmds_per_sec;
	}

	/**
	 * @param received_scsi_task_mgmt_cmds_per_sec the received_scsi_task_mgmt_cmds_per_sec to set
	 */
	
	public void setReceived_scsi_task_mgmt_cmds_per_sec(Double received_scsi_task_mgmt_cmds_per_sec) {
		this.received_scsi_task_mgmt_cmds_per_sec = received_scsi_task_mgmt_cmds_per_sec;
	}

	/**
	 * @return the received_SNACK_requests_per_sec
	 */
	public Double getReceived_SNACK_requests_per_sec() {
		return received_SNACK_requests_per_sec;
	}

	/**
	 * @param received_SNACK_requests_per_sec the received_SNACK_requests_per_sec to set
	 */
	
	public void setReceived_SNACK_requests_per_sec(Double received_SNACK_requests_per_sec) {
		this.received_SNACK_requests_per_sec = received_SNACK_requests_per_sec;
	}

	/**
	 * @return the received_text_requests_per_sec
	 */
	public Double getReceived_text_requests_per_sec() {
		return received_text_requests_per_sec;
	}

	/**
	 * @param received_text_requests_per_sec the received_text_requests_per_sec to set
	 */
	
	public void setReceived_text_requests_per_sec(Double received_text_requests_per_sec) {
		this.received_text_requests_per_sec = received_text_requests_per_sec;
	}

	/**
	 * @return the received_total_requests_per_sec
	 */
	public Double getReceived_total_requests_per_sec() {
		return received_total_requests_per_sec;
	}

	/**
	 * @param received_total_requests_per_sec the received_total_requests_per_sec to set
	 */
	
	public void setReceived_total_requests_per_sec(Double received_total_requests_per_sec) {
		this.received_total_requests_per_sec = received_total_requests_per_sec;
	}

	/**
	 * @return the received_unknown_per_sec
	 */
	public Double getReceived_unknown_per_sec() {
		return received_unknown_per_sec;
	}

	/**
	 * @param received_unknown_per_sec the received_unknown_per_sec to set
	 */
	
	public void setReceived_unknown_per_sec(Double received_unknown_per_sec) {
		this.received_unknown_per_sec = received_unknown_per_sec;
	}

	/**
	 * @return the transmit_async_messages_per_sec
	 */
	public Double getTransmit_async_messages_per_sec() {
		return transmit_async_messages_per_sec;
	}

	/**
	 * @param transmit_async_messages_per_sec the transmit_async_messages_per_sec to set
	 */
	
	public void setTransmit_async_messages_per_sec(Double transmit_async_messages_per_sec) {
		this.transmit_async_messages_per_sec = transmit_async_messages_per_sec;
	}

	/**
	 * @return the transmit_data_in_responses_per_sec
	 */
	public Double getTransmit_data_in_responses_per_sec() {
		return transmit_data_in_responses_per_sec;
	}

	/**
	 * @param transmit_data_in_responses_per_sec the transmit_data_in_responses_per_sec to set
	 */
	
	public void setTransmit_data_in_responses_per_sec(Double transmit_data_in_responses_per_sec) {
		this.transmit_data_in_responses_per_sec = transmit_data_in_responses_per_sec;
	}

	/**
	 * @return the transmit_login_responses_per_sec
	 */
	public Double getTransmit_login_responses_per_sec() {
		return transmit_login_responses_per_sec;
	}

	/**
	 * @param transmit_login_responses_per_sec the transmit_login_responses_per_sec to set
	 */
	
	public void setTransmit_login_responses_per_sec(Double transmit_login_responses_per_sec) {
		this.transmit_login_responses_per_sec = transmit_login_responses_per_sec;
	}

	/**
	 * @return the transmit_logout_responses_per_sec
	 */
	public Double getTransmit_logout_responses_per_sec() {
		return transmit_logout_responses_per_sec;
	}

	/**
	 * @param transmit_logout_responses_per_sec the transmit_logout_responses_per_sec to set
	 */
	
	public void setTransmit_logout_responses_per_sec(Double transmit_logout_responses_per_sec) {
		this.transmit_logout_responses_per_sec = transmit_logout_responses_per_sec;
	}

	/**
	 * @return the transmit_NOP_in_per_sec
	 */
	public Double getTransmit_NOP_in_per_sec() {
		return transmit_NOP_in_per_sec;
	}

	/**
	 * @param transmit_NOP_in_per_sec the transmit_NOP_in_per_sec to set
	 */
	
	public void setTransmit_NOP_in_per_sec(Double transmit_NOP_in_per_sec) {
		this.transmit_NOP_in_per_sec = transmit_NOP_in_per_sec;
	}

	/**
	 * @return the transmit_ready_to_transmit_per_sec
	 */
	public Double getTransmit_ready_to_transmit_per_sec() {
		return transmit_ready_to_transmit_per_sec;
	}

	/**
	 * @param transmit_ready_to_transmit_per_sec the transmit_ready_to_transmit_per_sec to set
	 */
	
	public void setTransmit_ready_to_transmit_per_sec(Double transmit_ready_to_transmit_per_sec) {
		this.transmit_ready_to_transmit_per_sec = transmit_ready_to_transmit_per_sec;
	}

	/**
	 * @return the transmit_rejects_per_sec
	 */
	public Double getTransmit_rejects_per_sec() {
		return transmit_rejects_per_sec;
	}

	/**
	 * @param transmit_rejects_per_sec the transmit_rejects_per_sec to set
	 */
	
	public void setTransmit_rejects_per_sec(Double transmit_rejects_per_sec) {
		this.transmit_rejects_per_sec = transmit_rejects_per_sec;
	}

	/**
	 * @return the transmit_scsi_responses_per_sec
	 */
	public Double getTransmit_scsi_responses_per_sec() {
		return transmit_scsi_responses_per_sec;
	}

	/**
	 * @param transmit_scsi_responses_per_sec the transmit_scsi_responses_per_sec to set
	 */
	
	public void setTransmit_scsi_responses_per_sec(Double transmit_scsi_responses_per_sec) {
		this.transmit_scsi_responses_per_sec = transmit_scsi_responses_per_sec;
	}

	/**
	 * @return the transmit_scsi_task_mgmt_responses_per_sec
	 */
	public Double getTransmit_scsi_task_mgmt_responses_per_sec() {
		return transmit_scsi_task_mgmt_responses_per_sec;
	}

	/**
	 * @param transmit_scsi_task_mgmt_responses_per_sec the transmit_scsi_task_mgmt_responses_per_sec to set
	 */
	
	public void setTransmit_scsi_task_mgmt_responses_per_sec(Double transmit_scsi_task_mgmt_responses_per_sec) {
		this.transmit_scsi_task_mgmt_responses_per_sec = transmit_scsi_task_mgmt_responses_per_sec;
	}

	/**
	 * @return the transmit_text_responses_per_sec
	 */
	public Double getTransmit_text_responses_per_sec() {
		return transmit_text_responses_per_sec;
	}

	/**
	 * @param transmit_text_responses_per_sec the transmit_text_responses_per_sec to set
	 */
	
	public void setTransmit_text_responses_per_sec(Double transmit_text_responses_per_sec) {
		this.transmit_text_responses_per_sec = transmit_text_responses_per_sec;
	}

	/**
	 * @return the transmit_total_responses_per_sec
	 */
	public Double getTransmit_total_responses_per_sec() {
		return transmit_total_responses_per_sec;
	}

	/**
	 * @param transmit_total_responses_per_sec the transmit_total_responses_per_sec to set
	 */
	
	public void setTransmit_total_responses_per_sec(Double transmit_total_responses_per_sec) {
		this.transmit_total_responses_per_sec = transmit_total_responses_per_sec;
	}
	
}
