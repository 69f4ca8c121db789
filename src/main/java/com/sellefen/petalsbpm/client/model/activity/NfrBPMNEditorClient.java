/*
 * Builds the NFR editor page when the module loads. It creates the editor view, wraps its main
 * widget in a viewport, and starts an editor controller with the two private-process plugins. It
 * then shows a welcome component on the controller's event bus. A failure while building the
 * controller or the welcome component is shown in a browser alert.
 */
package com.sellefen.petalsbpm.client.model.activity;

import com.sellefen.geasytools.webeditor.api.plugin.IPlugin;
import com.sellefen.geasytools.webeditor.impl.client.core.EditorController;
import com.sellefen.geasytools.webeditor.ui.core.EditorView;
import com.sellefen.petalsbpm.client.component.bpmn.WelcomeComponent;
import com.sellefen.petalsbpm.client.plugin.bpmn.executable.process.ExecutableBPMNPrivateProcessPlugin;
import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.Window;
import com.gwtext.client.widgets.Panel;
import com.gwtext.client.widgets.Viewport;

import java.util.HashSet;

/**
 * GWT entry point for the NFR BPMN editor, with the NFR private-process plugin and the executable
 * private-process plugin registered.
 */
public class NfrBPMNEditorClient implements EntryPoint {
    public void onModuleLoad() {

        EditorView bpmneditorView = new EditorView();
        // Assumes the view's main widget is a GWT-Ext Panel; this cast is outside the try, so a
        // mismatch is not caught below.
        Panel panel = ( Panel) bpmneditorView.getMainWidget();
        new Viewport( panel);
        // Each plugin is a new instance, so the set holds both.
        HashSet<IPlugin> plugins = new HashSet<IPlugin>();
        plugins.add(new NfrBPMNPrivateProcessPlugin());
        plugins.add(new ExecutableBPMNPrivateProcessPlugin());
        try {
            EditorController ec = new EditorController( bpmneditorView, plugins);
            bpmneditorView.getLayout().getMainContentPanelPlaceHolder().addComponent(
                    new WelcomeComponent(ec.getEventBus()));
        } catch (Throwable e) {
            // The error is shown and not rethrown, so the viewport stays up without the welcome
            // component.
            Window.alert(e.getMessage());
        }
    }
}
