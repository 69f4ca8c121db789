// Stand-in for the WS-QDL 1.0 api: the Accessability element.
package com.sellefen.wsqdl.wsqdl10.api.element;

import com.sellefen.wsqdl.wsqdl10.api.type.TMetricType;

public interface Accessability extends TMetricType {
}
