// Stand-in for the WS-QDL 1.0 api: the reading schedule of a measure direction.
package com.sellefen.wsqdl.wsqdl10.api.anonymoustype;

import com.sellefen.cysafen.api.XmlObject;

public interface ReadingSchedule extends XmlObject {
}
