// Stand-in for the WS-QDL 1.0 api: the performance type.
package com.sellefen.wsqdl.wsqdl10.api.type;

import com.sellefen.cysafen.api.XmlObject;

public interface TPerformanceType extends XmlObject {
}
