// Stand-in for the easybpmn BPMN 2.0 diagram interchange model: the bounds of a shape or a label.
package com.sellefen.easybpmn.bpmn20diagram.api.element;

import com.sellefen.cysafen.dom.DomXmlObject;

public class Bounds extends DomXmlObject {
    public float getX() { return num("x"); }
    public void setX(float value) { attr("x", value); }
    public float getY() { return num("y"); }
    public void setY(float value) { attr("y", value); }
    public float getWidth() { return num("width"); }
    public void setWidth(float value) { attr("width", value); }
    public float getHeight() { return num("height"); }
    public void setHeight(float value) { attr("height", value); }
}
