/*
 * Holds one adapter's statistics as nullable Long counters, plus the adapter name that serves as
 * the key. Values arrive through the setters or through populateFrom. populateFrom accepts an
 * instance of this class or a subclass and passes it, with this object, to the inherited
 * copyProperties. Any other argument is logged as an error, and this object is returned untouched.
 * Every counter stays null until set, so null means not reported rather than zero.
 */
package data.sys.na.datamodel.dmo.system;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class NetAppFCPAdapterStatsDO extends DataModel implements TekObject {

	/**
	 * Serialization version id. Keep it when fields change compatibly, because a different id
	 * makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 8265296724557362527L;
	/**
	 * Prepended to both log messages in populateFrom so entries from this class can be told apart.
	 */
	private static final String CLASS_NAME_PREFIX = "NetAppFCPAdapterStatsDO: ";
	private static final Logger m_Logger = Logger.getLogger(NetAppFCPAdapterStatsDO.class.getName());
		
    /**
     * These counters use the Long wrapper rather than long, so an unset counter reads as null
     * instead of a misleading 0.
     */
    private Long adapterResets = null;
    private Long crcErrors = null;
    private Long frameOverRuns = null;
    private Long frameUnderRuns = null;
    private Long initiatorsConnected = null;
    private Long linkBreaks = null;
    private Long lipResets = null;
    private Long queueDepth = null;
    private Long iscsiRequestsDropped = null;
    private Long spuriousInterrupts = null;
    private Long totalLogins = null;
    private Long totalLogouts = null;
	/**
	 * The adapter name is what getKey returns. Two instances with the same name share a key, and
	 * an unset name gives a null key.
	 */
	private String adapter = null;

	public String getAdapter() {
		return adapter;
	}

	public void setAdapter(String adapter) {
		this.adapter = adapter;
	}

	public Long getAdapterResets() {
		return adapterResets;
	}

	public void setAdapterResets(Long adapterResets) {
		this.adapterResets = adapterResets;
	}

	public Long getCrcErrors() {
		return crcErrors;
	}

	public void setCrcErrors(Long crcErrors) {
		this.crcErrors = crcErrors;
	}

	public Long getFrameOverRuns() {
		return frameOverRuns;
	}

	public void setFrameOverRuns(Long frameOverRuns) {
		this.frameOverRuns = frameOverRuns;
	}

	public Long getFrameUnderRuns() {
		return frameUnderRuns;
	}

	public void setFrameUnderRuns(Long frameUnderRuns) {
		this.frameUnderRuns = frameUnderRuns;
	}

	public Long getInitiatorsConnected() {
		return initiatorsConnected;
	}

	public void setInitiatorsConnected(Long initiatorsConnected) {
		this.initiatorsConnected = initiatorsConnected;
	}

	public Long getIscsiRequestsDropped() {
		return iscsiRequestsDropped;
	}

	public void setIscsiRequestsDropped(Long iscsiRequestsDropped) {
		this.iscsiRequestsDropped = iscsiRequestsDropped;
	}

	public Long getLipResets() {
		return lipResets;
	}

	public void setLipResets(Long lipResets) {
		this.lipResets = lipResets;
	}

	public Long getQueueDepth() {
		return queueDepth;
	}

	public void setQueueDepth(Long queueDepth) {
		this.queueDepth = queueDepth;
	}

	public Long getSpuriousInterrupts() {
		return spuriousInterrupts;
	}

	public void setSpuriousInterrupts(Long spuriousInterrupts) {
		this.spuriousInterrupts = spuriousInterrupts;
	}

	public Long getTotalLogins() {
		return totalLogins;
	}

	public void setTotalLogins(Long totalLogins) {
		this.totalLogins = totalLogins;
	}

	public Long getTotalLogouts() {
		return totalLogouts;
	}

	public void setTotalLogouts(Long totalLogouts) {
		this.totalLogouts = totalLogouts;
	}

	@Override
	public String getKey() {
		return this.adapter;
	}

	@Override
	public DataModel populateFrom(TekObject tekObj) {
		if (tekObj instanceof NetAppFCPAdapterStatsDO) {
			// The guard skips building the message string, which calls tekObj's toString, when
			// debug logging is off.
			if ( m_Logger.isDebugEnabled() )
				m_Logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			
			NetAppFCPAdapterStatsDO netAppFCPAdapterStatsDO = (NetAppFCPAdapterStatsDO) tekObj;
			copyProperties(this, netAppFCPAdapterStatsDO);
		} else {
			// A null argument also lands here, since instanceof is false for null. The method
			// still returns this unmodified.
			m_Logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		return this;
	}

	public Long getLinkBreaks() {
		return linkBreaks;
	}

	public void setLinkBreaks(Long linkBreaks) {
		this.linkBreaks = linkBreaks;
	}

}
