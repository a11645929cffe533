// Replacement of the NetApp SDK (not served by any registry): the server refused the user or password.
package netapp.manage;

public class NaAuthenticationException extends NaException
{
	public NaAuthenticationException(String message)
	{
		super(message);
	}
}
