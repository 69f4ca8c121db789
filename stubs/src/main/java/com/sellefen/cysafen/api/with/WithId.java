// Stand-in for the cysafen XML binding: an XML object with an id attribute.
package com.sellefen.cysafen.api.with;

public interface WithId {
    String getId();
}
