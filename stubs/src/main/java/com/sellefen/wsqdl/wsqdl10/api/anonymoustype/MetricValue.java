// Stand-in for the WS-QDL 1.0 api: one value of a metric, with its unit.
package com.sellefen.wsqdl.wsqdl10.api.anonymoustype;

import com.sellefen.cysafen.api.XmlObject;

public interface MetricValue extends XmlObject {

    float getFloatValue();

    void setFloatValue(float value);

    String getUnit();

    void setUnit(String unit);
}
