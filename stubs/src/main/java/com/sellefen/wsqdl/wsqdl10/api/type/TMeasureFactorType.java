// Stand-in for the WS-QDL 1.0 api: the measure factor type.
package com.sellefen.wsqdl.wsqdl10.api.type;

import com.sellefen.cysafen.api.XmlObject;

public interface TMeasureFactorType extends XmlObject {
}
