// Stand-in for GWT-Ext's Component: a GWT widget with an id that Ext.getCmp finds, which can be
// shown, hidden, sized, masked through its element, and destroyed.
package com.gwtext.client.widgets;

import com.google.gwt.dom.client.StyleInjector;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Widget;
import com.gwtext.client.core.Ext;
import com.gwtext.client.core.ExtElement;

public abstract class Component extends Composite {
    private static int nextId = 1;
    private static boolean styled;

    private String id;

    protected Component(Widget root) {
        if (!styled) {
            styled = true;
            StyleInjector.inject(CSS);
        }
        initWidget(root);
        setId("ext-comp-" + (nextId++));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        if (this.id != null)
            Ext.unregister(this.id);
        this.id = id;
        getElement().setId(id);
        Ext.register(id, this);
    }

    public ExtElement getEl() {
        return new ExtElement(getElement());
    }

    public void show() {
        setVisible(true);
    }

    public void hide() {
        setVisible(false);
    }

    public void setWidth(int width) {
        setWidth(width + "px");
    }

    public void setHeight(int height) {
        setHeight(height + "px");
    }

    /** Takes the component off the page and out of the registry. */
    public void destroy() {
        // Ext's destroy fires beforedestroy, which can stop it, and afterwards destroy, and
        // removes the element's listeners; this stub only detaches the widget and unregisters the
        // id, firing no events.
        removeFromParent();
        Ext.unregister(id);
    }

    private static final String CSS =
        ".gx-panel{display:flex;flex-direction:column;position:relative;box-sizing:border-box;background:#fff}"
        + ".gx-border{border:1px solid #99bbe8}"
        + ".gx-header{display:flex;background:#dfe8f6;font-weight:bold;padding:3px 5px}"
        + ".gx-header-text{flex:1;cursor:default;user-select:none}"
        + ".gx-body{flex:1 1 auto;min-height:0;box-sizing:border-box;position:relative}"
        + ".gx-toolbar{display:flex;gap:4px;padding:2px;background:#eef2f8}"
        + ".gx-fill{flex:1}"
        + ".gx-window{z-index:0}"
        + ".gx-fieldset{margin:4px}"
        + ".gx-frame>.gx-body{background:#f4f6fa;padding:4px}"
        + ".gx-mask{position:absolute;left:0;top:0;right:0;bottom:0;z-index:10;background:rgba(200,200,200,.6);"
        + "display:flex;align-items:center;justify-content:center}"
        + ".gx-mask-msg{background:#fff;border:1px solid #99bbe8;padding:6px}"
        + ".gwt-PopupPanelGlass{background:#000;opacity:.2}"
        + ".gx-field{display:inline-flex}.gx-invalid{border:1px solid red}"
        + ".gx-combo-list{background:#fff;border:1px solid #888;max-height:200px;overflow:auto}"
        + ".gx-combo-item{padding:1px 4px;cursor:default}.gx-combo-item:hover{background:#dfe8f6}"
        + ".gx-grid{border-collapse:collapse}.gx-grid td{border:1px solid #ddd;padding:2px 4px;height:1.2em}"
        + ".gx-grid-header td{background:#eef2f8;font-weight:bold}.gx-selected{background:#dfe8f6}"
        + ".gx-node-row{white-space:nowrap;cursor:default;user-select:none;padding:1px}"
        + ".gx-node-row img{width:16px;height:16px;vertical-align:middle;margin-right:3px}"
        + ".gx-toggle{display:inline-block;width:14px}"
        + ".gx-node-children{padding-left:16px}.gx-drop{background:#cde3ff}"
        + ".gx-proxy{position:absolute;z-index:2000;pointer-events:none;background:#fff;border:1px solid #888;padding:2px}";
}
