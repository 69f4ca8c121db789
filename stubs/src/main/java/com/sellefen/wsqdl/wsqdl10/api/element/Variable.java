// Stand-in for the WS-QDL 1.0 api: the Variable element.
package com.sellefen.wsqdl.wsqdl10.api.element;

import com.sellefen.cysafen.api.XmlObject;

public interface Variable extends XmlObject {
}
