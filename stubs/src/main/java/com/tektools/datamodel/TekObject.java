// Stand-in for the host monitoring framework (not served by any registry): an object the host's data model keys.
package com.tektools.datamodel;

public interface TekObject
{
	String getKey();
}
