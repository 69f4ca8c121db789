/*
 * Entry point used in place of the editor when the browser is not supported: on load it only shows
 * an alert asking for a Gecko-based browser.
 */
package com.sellefen.petalsbpm.client.model.activity;

import com.google.gwt.core.client.EntryPoint;
import com.gwtext.client.widgets.MessageBox;

public class NfrBPMNEditorClientNonCompatibleBrowser implements EntryPoint {
    public void onModuleLoad() {
        MessageBox.alert("Non Compatible Browser",
                "Actual browser is not yet supported by Geasy BPMN Editor (we are working on it!). <br> "
                        + "Please use a Gecko compatible browser (Firefox/Netscape).");
    }
}
