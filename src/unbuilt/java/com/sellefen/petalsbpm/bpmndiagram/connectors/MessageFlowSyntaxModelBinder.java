/*
 * Copies a message flow's editable properties into its BPMN bean and links the bean to the
 * interaction nodes at the two ends of its diagram edge. The arguments must be a MessageFlowBean,
 * a MessageFlowEditorModel and an IBPMNEdge, or the casts throw ClassCastException.
 */
package com.sellefen.petalsbpm.bpmndiagram.connectors;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.api.syntax.IDiagramElementSyntaxModelBinder;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.MessageFlowEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.IInteractionNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageFlowBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNEdge;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNShape;

public class MessageFlowSyntaxModelBinder implements
		IDiagramElementSyntaxModelBinder {

	public void bindSyntaxModel(IModelElement diagramElementSyntaxModel,
			IEditorModel editorModel, IDiagramElement diagramElement) 
	{
		MessageFlowBean bean = (MessageFlowBean) diagramElementSyntaxModel;
		MessageFlowEditorModel eModel = (MessageFlowEditorModel) editorModel;

		bean.setName(eModel.getName());
		bean.setDocumentation(eModel.getDocumentation());
		bean.setMessage(eModel.getMessage());
		
		IBPMNEdge messageFlowEdge = (IBPMNEdge) diagramElement;
		// Edge ends are cast to IBPMNShape, so an edge attached to anything other than a shape
		// fails here.
		IBPMNShape source = (IBPMNShape) messageFlowEdge.getSource();
		IBPMNShape target = (IBPMNShape) messageFlowEdge.getTarget();
		
		// A missing end, or one whose model is not an interaction node, leaves the bean's current
		// source unchanged rather than clearing it; the target follows the same rule.
		if (source != null && source.getModelElement() instanceof IInteractionNodeBean)
		{
			bean.setSource((IInteractionNodeBean) source.getModelElement());
		}
		
		if (target != null && target.getModelElement() instanceof IInteractionNodeBean)
		{
			bean.setTarget((IInteractionNodeBean) target.getModelElement());
		}
		
	}

}
