// Replacement of the NetApp SDK (not served by any registry): base of the SDK's exceptions.
package netapp.manage;

public class NaException extends Exception
{
	public NaException(String message)
	{
		super(message);
	}
}
