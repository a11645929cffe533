package mod.sys.na.misc;

/**
 * Exception used when the data received by the agent is not valid
 */

public class InvalidStatsException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * With no message, getMessage() returns null. Prefer the message form so the invalid data can
	 * be identified.
	 */
	public InvalidStatsException() {
        super();
    }
    
    /**
     * Constructor 
     * @param msg exception message
     */
    public InvalidStatsException(String msg) {
        super(msg);
    }    
}
