/*
 * Process diagram panel for the NFR editor. It supplies the NFR palette and adds the four NFR task
 * classes to the element types the panel accepts.
 */
package com.sellefen.petalsbpm.client.model.activity;

import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.palette.IPalette;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.client.model.activity.DefaultTask.NfrDefaultTask;
import com.sellefen.petalsbpm.client.model.activity.SendTask.NfrSendTask;
import com.sellefen.petalsbpm.client.model.activity.ServiceTask.NfrServiceTask;
import com.sellefen.petalsbpm.client.model.activity.UserTask.NfrUserTask;

import java.util.HashSet;

public class NfrProcessPanel extends ProcessPanel {

    public NfrProcessPanel(int width, int height, boolean isExecutable) {
        super( width , height , isExecutable);
    }

    public IPalette getPalette() {
        // Built lazily on the first request and then reused, so the palette and its registry
        // registrations are created once per panel.
        if( this.palette == null ) {
            this.palette = new NfrProcessPalette( this );
        }
        return this.palette;
    }
    public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
        // The NFR classes are added to the parent's accepted types, so the standard task types
        // stay accepted too.
        HashSet<Class<? extends IDraggableElement>> nfrAcceptedTypes = super.getAcceptedTypes();
        nfrAcceptedTypes.add(NfrDefaultTask.class);
        nfrAcceptedTypes.add(NfrSendTask.class);
        nfrAcceptedTypes.add(NfrServiceTask.class);
        nfrAcceptedTypes.add(NfrUserTask.class);
        return nfrAcceptedTypes;
    }
}
