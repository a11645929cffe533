// Stand-in for the host monitoring framework (not served by any registry): the host's storage constant interface; the module uses none of its names.
package com.tektools.constants.strg;

public interface StrgConstants
{
}
