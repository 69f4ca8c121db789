// Stand-in for the WS-QDL 1.0 api: the Performance element.
package com.sellefen.wsqdl.wsqdl10.api.element;

import com.sellefen.wsqdl.wsqdl10.api.type.TPerformanceType;

public interface Performance extends TPerformanceType {
}
