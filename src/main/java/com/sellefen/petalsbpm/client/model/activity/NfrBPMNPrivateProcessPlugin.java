/*
 * Descriptive BPMN project plugin for private processes whose content panel is the NFR process
 * panel. With that panel the editor shows the NFR palette and NFR task kinds.
 */
package com.sellefen.petalsbpm.client.model.activity;

import com.sellefen.geasytools.webeditor.api.components.IContentPanelComponent;
import com.sellefen.petalsbpm.client.component.bpmn.ProcessPanelComponent;
import com.sellefen.petalsbpm.client.plugin.bpmn.descriptive.DescriptiveBPMNProjectInstance;
import com.sellefen.petalsbpm.client.plugin.bpmn.descriptive.DescriptiveBPMNProjectPlugin;
import com.sellefen.petalsbpm.client.plugin.bpmn.descriptive.process.DescriptiveBPMNPrivateProcessProjectType;

public class NfrBPMNPrivateProcessPlugin extends DescriptiveBPMNProjectPlugin {

    public NfrBPMNPrivateProcessPlugin() {
        super(new DescriptiveBPMNPrivateProcessProjectType());
    }

    @Override
    public IContentPanelComponent getContentPanelComponent(DescriptiveBPMNProjectInstance projectInstance) {
        // Each call builds a new 800 by 600 non-executable NFR panel and loads the given project
        // into it, so panels are not shared between projects.
        ProcessPanelComponent c = new ProcessPanelComponent( this, new NfrProcessPanel( 800 , 600 , false ));
        c.loadProjectInstance(projectInstance);
        return c;
    }
}
