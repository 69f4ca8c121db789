// Stand-in for the easybpmn BPMN 2.0 diagram interchange model: a waypoint of an edge.
package com.sellefen.easybpmn.bpmn20diagram.api.element;

import com.sellefen.cysafen.dom.DomXmlObject;

public class Point extends DomXmlObject {
    public float getX() { return num("x"); }
    public void setX(float value) { attr("x", value); }
    public float getY() { return num("y"); }
    public void setY(float value) { attr("y", value); }
}
