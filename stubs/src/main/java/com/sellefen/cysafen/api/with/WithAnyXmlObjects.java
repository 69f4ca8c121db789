// Stand-in for the cysafen XML binding: an XML object holding children of any namespace.
package com.sellefen.cysafen.api.with;

public interface WithAnyXmlObjects {
}
