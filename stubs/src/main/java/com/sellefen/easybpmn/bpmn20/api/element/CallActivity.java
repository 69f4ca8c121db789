// Stand-in for the easybpmn BPMN 2.0 model: a call activity.
package com.sellefen.easybpmn.bpmn20.api.element;

import javax.xml.namespace.QName;

public class CallActivity extends Activity {
    public QName getCalledElement() { return qattr("calledElement"); }
    public void setCalledElement(QName ref) { qattr("calledElement", ref); }
}
