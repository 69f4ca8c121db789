// Stand-in for GWT-Ext's Field: a labelled text input; a field that may not be blank shows itself
// invalid when left blank. Its value changes (typed and committed, or chosen) reach the
// ValueChangeHandlers, which is how a grid editor learns that an edit is done.
package com.gwtext.client.widgets.form;

import com.google.gwt.event.dom.client.BlurHandler;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.event.logical.shared.HasValueChangeHandlers;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.TextBox;
import com.gwtext.client.widgets.Component;

public class Field extends Component implements HasValueChangeHandlers<String> {
    protected final TextBox input = new TextBox();
    String label;
    private boolean allowBlank = true;

    protected Field() {
        super(new FlowPanel());
        getWidget().setStyleName("gx-field");
        ((FlowPanel) getWidget()).add(input);
        input.addValueChangeHandler(e -> ValueChangeEvent.fire(this, getValueAsString()));
        input.addKeyDownHandler(e -> {
            if (e.getNativeKeyCode() == KeyCodes.KEY_ENTER)
                input.setFocus(false);
        });
        input.addBlurHandler(e -> isValid());
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        input.setValue(value);
        input.removeStyleName("gx-invalid");
    }

    public String getValueAsString() {
        return input.getValue();
    }

    public void setAllowBlank(boolean allowBlank) {
        this.allowBlank = allowBlank;
    }

    /** False, and marked so, when the field is blank but may not be. */
    public boolean isValid() {
        boolean valid = allowBlank || !input.getValue().trim().isEmpty();
        input.setStyleName("gx-invalid", !valid);
        return valid;
    }

    public void focus() {
        input.setFocus(true);
    }

    public HandlerRegistration addBlurHandler(BlurHandler handler) {
        return input.addBlurHandler(handler);
    }

    @Override
    public HandlerRegistration addValueChangeHandler(ValueChangeHandler<String> handler) {
        return addHandler(handler, ValueChangeEvent.getType());
    }
}
