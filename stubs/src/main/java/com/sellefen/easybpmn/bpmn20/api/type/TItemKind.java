// Stand-in for the easybpmn BPMN 2.0 model: the kind of an item definition (the constants are the XML values).
package com.sellefen.easybpmn.bpmn20.api.type;

public enum TItemKind {
    Information, Physical
}
