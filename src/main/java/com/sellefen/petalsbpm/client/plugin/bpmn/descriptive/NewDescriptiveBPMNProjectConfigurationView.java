/*
 * Wizard dialog that asks for a project name and creates a new descriptive BPMN project. The
 * constructor builds a window holding a one-frame wizard, and open clears the name field and shows
 * the window. On Finish the plugin creates a project instance, the name is copied onto it, a
 * completion event carries it over the plugin's event bus, and the window hides. Cancel only hides
 * the window.
 */
package com.sellefen.petalsbpm.client.plugin.bpmn.descriptive;

import com.sellefen.geasytools.gwtextwidgets.wizard.Wizard;
import com.sellefen.geasytools.gwtextwidgets.wizard.WizardFrame;
import com.sellefen.geasytools.webeditor.api.plugin.IProjectPlugin;
import com.sellefen.geasytools.webeditor.api.project.configuration.view.INewProjectConfigurationView;
import com.sellefen.geasytools.webeditor.impl.client.project.configuration.events.NewProjectConfigurationCompleteEvent;
import com.sellefen.geasytools.webeditor.impl.client.project.configuration.view.ProjectConfigurationView;
import com.sellefen.geasytools.widgets.ext.api.wizard.IFrame;
import com.sellefen.geasytools.widgets.ext.api.wizard.event.IBackEvent;
import com.sellefen.geasytools.widgets.ext.api.wizard.event.ICancelEvent;
import com.sellefen.geasytools.widgets.ext.api.wizard.event.IFinishEvent;
import com.sellefen.geasytools.widgets.ext.api.wizard.event.ILoadEvent;
import com.sellefen.geasytools.widgets.ext.api.wizard.event.INextEvent;
import com.sellefen.geasytools.widgets.ext.api.wizard.event.IWizardHandler;
import com.sellefen.petalsbpm.client.plugin.bpmn.BPMNProjectInstance;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.user.client.ui.Widget;
import com.gwtext.client.widgets.HTMLPanel;
import com.gwtext.client.widgets.Panel;
import com.gwtext.client.widgets.Window;
import com.gwtext.client.widgets.form.FormPanel;
import com.gwtext.client.widgets.form.TextField;

import java.util.ArrayList;

public class NewDescriptiveBPMNProjectConfigurationView extends ProjectConfigurationView
        implements INewProjectConfigurationView {


    private Wizard wizard;
    private Window window;
    private BPMNProjectInstance bpmnProjectInstance;
    private DescriptiveBPMNProjectPlugin plugin;
    private TextField projectName;

    public NewDescriptiveBPMNProjectConfigurationView(final DescriptiveBPMNProjectPlugin plugin) {
        this.plugin = plugin;
        // The plugin field is assigned before this line because the title reads the project type
        // through getProjectPlugin.
        this.window = new Window("New " + getProjectPlugin().getProjectType().getName() + " Project");
        this.window.setResizable(false);
        // Hiding rather than destroying lets open show the same window and wizard again.
        this.window.setCloseAction(Window.HIDE);

        // The wizard is assigned before getFrame1 runs because the frame is built on it; that call
        // also creates projectName, which open and onFinish read.
        wizard = new Wizard(500, 200);
        ArrayList<IFrame> frames = new ArrayList<IFrame>();
        frames.add(getFrame1());
        wizard.setFrames(frames);

        window.add(wizard);

        wizard.addHandler(new IWizardHandler() {

            public void onNext(INextEvent event) {
            }

            public void onLoad(ILoadEvent event) {
            }

            public void onFinish(IFinishEvent event) {
                // Each Finish creates a new instance and overwrites this field, so only the latest
                // project is held here.
                bpmnProjectInstance = plugin.createNewProjectInstance();
                bpmnProjectInstance.setName(projectName.getValueAsString());
                // Listeners receive the named instance through the event; the window hides only
                // after the event is fired.
                plugin.getEventBus().fireEvent((GwtEvent) new NewProjectConfigurationCompleteEvent(bpmnProjectInstance));
                window.hide();

            }

            public void onCancel(ICancelEvent event) {
                window.hide();
            }

            public void onBack(IBackEvent event) {
            }
        });
    }

    public void close() {
        window.hide();
    }

    public void open() {
        // Clears the name left from the previous use so each opening starts blank.
        projectName.setValue("");
        window.show();
    }

    public void refresh() {
    }

    private WizardFrame getFrame1() {
        WizardFrame wf1 = new WizardFrame(wizard);

        // The header repeats the project type name used in the window title.
        Panel headerPanel = new HTMLPanel("<b>New " + getProjectPlugin().getProjectType().getName() + " Project</b> <br> <span>Configure project</span>");
        headerPanel.setHeight(50);

        final FormPanel formPanel = new FormPanel();
        formPanel.setBorder(false);
        formPanel.setLabelWidth(75);

        projectName = new TextField("Project name", "projectName", 230);
        // Field-level validation flags a blank name.
        projectName.setAllowBlank(false);

        formPanel.add(projectName);

        wf1.add(headerPanel);
        wf1.add(formPanel);
        return wf1;
    }

    public IProjectPlugin<?> getProjectPlugin() {
        return plugin;
    }

    public Widget asWidget() {
        return null;
    }

    public void startProcessing() {
    }

    public void stopProcessing() {
    }
}
