// Stand-in for the cysafen XML binding: an XML object reached as a node of a document.
package com.sellefen.cysafen.api;

public interface XmlObjectNode extends XmlObject {
}
