// Stand-in for GWT-Ext's form Label: a piece of text or HTML.
package com.gwtext.client.widgets.form;

import com.google.gwt.user.client.ui.HTML;
import com.gwtext.client.widgets.Component;

public class Label extends Component {

    public Label() {
        super(new HTML());
    }

    public Label(String text) {
        this();
        ((HTML) getWidget()).setText(text);
    }

    public void setHtml(String html) {
        ((HTML) getWidget()).setHTML(html);
    }
}
