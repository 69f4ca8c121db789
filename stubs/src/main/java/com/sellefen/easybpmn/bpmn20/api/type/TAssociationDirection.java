// Stand-in for the easybpmn BPMN 2.0 model: the direction of an association (the constants are the XML values).
package com.sellefen.easybpmn.bpmn20.api.type;

public enum TAssociationDirection {
    Both, None, One
}
