// Replacement of the NetApp SDK (not served by any registry): an API call answered with status "failed".
package netapp.manage;

public class NaAPIFailedException extends NaException
{
	private final int m_Errno;
	private final String m_Reason;

	public NaAPIFailedException(int errno, String reason)
	{
		super("API failed (" + errno + "): " + reason);
		m_Errno = errno;
		m_Reason = reason;
	}

	public int getErrno()
	{
		return m_Errno;
	}

	public String getReason()
	{
		return m_Reason;
	}
}
