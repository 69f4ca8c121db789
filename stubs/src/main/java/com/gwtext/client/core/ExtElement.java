// Stand-in for GWT-Ext's ExtElement: a component's element, which can be masked with a message
// that covers it and blocks the mouse until unmasked.
package com.gwtext.client.core;

import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.Node;

public class ExtElement {
    private final Element element;

    public ExtElement(Element element) {
        this.element = element;
    }

    /** The flag only chose a message style in the library; the message shows either way here. */
    public void mask(String message, boolean styled) {
        Element mask = element.getOwnerDocument().createDivElement();
        mask.setClassName("gx-mask");
        Element text = element.getOwnerDocument().createDivElement();
        text.setClassName("gx-mask-msg");
        text.setInnerText(message);
        mask.appendChild(text);
        element.appendChild(mask);
    }

    public void unmask() {
        for (int i = element.getChildCount() - 1; i >= 0; i--) {
            Node child = element.getChild(i);
            if (child.getNodeType() == Node.ELEMENT_NODE && Element.as(child).hasClassName("gx-mask"))
                child.removeFromParent();
        }
    }
}
