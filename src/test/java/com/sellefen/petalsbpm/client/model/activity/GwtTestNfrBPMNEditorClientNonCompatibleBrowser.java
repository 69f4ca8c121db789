/*
 * Runs the module's entry point inside a GWT browser test and checks that the page body text
 * contains the incompatibility title and message; the module named in getModuleName supplies the
 * configuration for the run.
 */
package com.sellefen.petalsbpm.client.model.activity;

import com.google.gwt.dom.client.Document;
import com.google.gwt.junit.client.GWTTestCase;

public class GwtTestNfrBPMNEditorClientNonCompatibleBrowser extends GWTTestCase {

    public String getModuleName() {
        return "com.sellefen.petalsbpm.client.NfrBPMNEditorClientNonCompatibleBrowser";
    }

    public void testAlertShowsTitleAndMessage() {
        new NfrBPMNEditorClientNonCompatibleBrowser().onModuleLoad();
        // getInnerText returns the text of the whole body, so the checks do not depend on which
        // element shows each string.
        String page = Document.get().getBody().getInnerText();
        assertTrue(page, page.contains("Non Compatible Browser"));
        assertTrue(page, page.contains("Please use a Gecko compatible browser (Firefox/Netscape)."));
    }
}
