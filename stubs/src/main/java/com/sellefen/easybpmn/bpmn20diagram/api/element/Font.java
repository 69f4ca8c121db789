// Stand-in for the easybpmn BPMN 2.0 diagram interchange model: a font.
package com.sellefen.easybpmn.bpmn20diagram.api.element;

import com.sellefen.cysafen.dom.DomXmlObject;

public class Font extends DomXmlObject {
    public String getName() { return attr("name"); }
    public void setName(String name) { attr("name", name); }
    public float getSize() { return num("size"); }
    public void setSize(float value) { attr("size", value); }
    public boolean isIsBold() { return bool("isBold"); }
    public void setIsBold(boolean value) { attr("isBold", value); }
    public boolean isIsItalic() { return bool("isItalic"); }
    public void setIsItalic(boolean value) { attr("isItalic", value); }
    public boolean isIsUnderline() { return bool("isUnderline"); }
    public void setIsUnderline(boolean value) { attr("isUnderline", value); }
    public boolean isIsStrikeThrough() { return bool("isStrikeThrough"); }
    public void setIsStrikeThrough(boolean value) { attr("isStrikeThrough", value); }
}
