// Stand-in for the WS-QDL 1.0 api: the Availability element.
package com.sellefen.wsqdl.wsqdl10.api.element;

import com.sellefen.wsqdl.wsqdl10.api.type.TMetricType;

public interface Availability extends TMetricType {
}
