// Stand-in for the easybpmn BPMN 2.0 model: an association between two elements.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybpmn.bpmn20.api.type.TAssociationDirection;
import javax.xml.namespace.QName;

public class Association extends Artifact {
    public TAssociationDirection getAssociationDirection() {
        return en("associationDirection", TAssociationDirection.class, TAssociationDirection.None);
    }
    public void setAssociationDirection(TAssociationDirection direction) { attr("associationDirection", direction); }
    public QName getSourceRef() { return qattr("sourceRef"); }
    public void setSourceRef(QName ref) { qattr("sourceRef", ref); }
    public QName getTargetRef() { return qattr("targetRef"); }
    public void setTargetRef(QName ref) { qattr("targetRef", ref); }
}
