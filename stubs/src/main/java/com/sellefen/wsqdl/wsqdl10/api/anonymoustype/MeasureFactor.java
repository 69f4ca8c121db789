// Stand-in for the WS-QDL 1.0 api: the MeasureFactor element.
package com.sellefen.wsqdl.wsqdl10.api.anonymoustype;

import com.sellefen.wsqdl.wsqdl10.api.element.Accessability;
import com.sellefen.wsqdl.wsqdl10.api.element.Availability;
import com.sellefen.wsqdl.wsqdl10.api.element.ResponseTime;
import com.sellefen.wsqdl.wsqdl10.api.type.TMeasureFactorType;

public interface MeasureFactor extends TMeasureFactorType {

    ResponseTime[] getResponseTimes();

    Availability[] getAvailabilities();

    Accessability[] getAccessabilities();
}
