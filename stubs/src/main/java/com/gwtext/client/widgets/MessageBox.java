// Stand-in for GWT-Ext's MessageBox: a plain GWT dialog showing a title (if any) and a message.
package com.gwtext.client.widgets;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.VerticalPanel;

public class MessageBox {

    public static void alert(String message) {
        alert("", message);
    }

    /**
     * Ext shows its message box over a grey mask; this DialogBox is modal by GWT's default, but no
     * glass dims the page.
     */
    public static void alert(String title, String message) {
        final DialogBox box = new DialogBox();
        box.setText(title);
        VerticalPanel content = new VerticalPanel();
        content.add(new HTML(message));
        content.add(new Button("OK", new ClickHandler() {
            public void onClick(ClickEvent event) {
                box.hide();
            }
        }));
        box.setWidget(content);
        box.center();
    }
}
