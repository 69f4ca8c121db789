// Stand-in for the cysafen XML binding: an XML object with a name attribute.
package com.sellefen.cysafen.api.with;

public interface WithName {
}
