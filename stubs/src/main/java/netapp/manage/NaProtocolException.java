// Replacement of the NetApp SDK (not served by any registry): a reply that is not the API's XML.
package netapp.manage;

public class NaProtocolException extends NaException
{
	public NaProtocolException(String message)
	{
		super(message);
	}
}
