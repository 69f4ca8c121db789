// Stand-in for the WS-QDL 1.0 api: the metric type (response time, availability, accessability).
package com.sellefen.wsqdl.wsqdl10.api.type;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.wsqdl.wsqdl10.api.anonymoustype.MetricValue;

public interface TMetricType extends XmlObject {

    MetricValue[] getMetricValues();
}
