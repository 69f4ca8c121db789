/*
 * Builds the view object for a BPMN event, either from an existing model element or, when the user
 * drags one from the palette, from a default that each subclass supplies. Both `instantiate`
 * overloads lead to `createElement`. A dragged element passes a null model, which routes to
 * `getDefaultEvent`. A model element is matched by its bean class and by the number and kind of
 * its event definitions. Every branch casts the diagram view to `ProcessPanel`, so the handler
 * only works with process panels.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.events;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.EndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.IntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.IntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.StartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.MessageEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.TerminateEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.TimerEventDefinitionBean;

public abstract class CommonEventInstantiationHandler
        implements IDiagramElementViewInstantiationHandler<Event> {
    @Override
    public Event instantiate(IDiagramElement diagramElement, IDiagramView diagramView) {
        // Loading an existing diagram element takes its model element, so the created view keeps
        // the model's id and type.
        return createElement(diagramElement.getModelElement(), diagramView);
    }
    @Override
    public Event instantiate(IHasDragProxy draggableProxyData, IDiagramView diagramView) {
        // A palette drag has no model yet, so null is passed on purpose; this selects the subclass
        // default in `createElement`.
        return createElement(null, diagramView);
    }


    @Override
    public Event createElement(IModelElement syntaxModel, IDiagramView diagramView) {
        // The generated id is overwritten just below whenever a model element exists. The null
        // path builds its own id inside `getDefaultEvent`.
        String id = IdGenerator.createUniqueId();
        if (syntaxModel != null) {
            id = syntaxModel.getId();
            if (syntaxModel instanceof StartEventBean) {
                StartEventBean startEventBean = (StartEventBean) syntaxModel;
                // Zero triggers gives a none start event. Exactly one trigger gives a message or a
                // timer start event. Two triggers, or a single trigger of another definition type,
                // falls through to the null return.
                if (startEventBean.getTriggers().size() == 0) {
                    return new StartTopLevelNoneEvent((ProcessPanel) diagramView, id);
                } else if (startEventBean.getTriggers().size() == 1) {
                    if (startEventBean.getTriggers().get(0) instanceof MessageEventDefinitionBean) {
                        return new StartTopLevelMessageEvent((ProcessPanel) diagramView, id);
                    } else if (startEventBean.getTriggers().get(0) instanceof TimerEventDefinitionBean) {
                        return new StartTimerEvent((ProcessPanel) diagramView, id);
                    }
                }

            } else if (syntaxModel instanceof IntermediateCatchEventBean) {
                IntermediateCatchEventBean intermediateCatch = (IntermediateCatchEventBean) syntaxModel;
                // An intermediate catch event needs exactly one trigger, which must be a message
                // or a timer. An empty trigger list yields null.
                if (intermediateCatch.getTriggers().size() == 1) {
                    if (intermediateCatch.getTriggers().get(0) instanceof MessageEventDefinitionBean) {
                        return new IntermediateCatchingMessageEvent((ProcessPanel) diagramView, id);
                    } else if (intermediateCatch.getTriggers().get(0) instanceof TimerEventDefinitionBean) {
                        return new IntermediateCatchingTimerEvent((ProcessPanel) diagramView, id);
                    }
                }
            } else if (syntaxModel instanceof IntermediateThrowEventBean) {
                IntermediateThrowEventBean intermediateThrow = (IntermediateThrowEventBean) syntaxModel;
                // Only a throw event with exactly one result, and that result a message, gets a
                // view.
                if (intermediateThrow.getResults().size() == 1 &&
                        intermediateThrow.getResults().get(0) instanceof MessageEventDefinitionBean) {
                    return new IntermediateThrowingMessageEvent((ProcessPanel) diagramView, id);
                }
            } else if (syntaxModel instanceof EndEventBean) {
                EndEventBean endEventBean = (EndEventBean) syntaxModel;
                // End events mirror start events but read results. No result gives a none end
                // event; a single message result gives a message end event; a single terminate
                // result gives a terminate event.
                if (endEventBean.getResults().size() == 0) {
                    return new EndNoneEvent((ProcessPanel) diagramView, id);
                } else if (endEventBean.getResults().size() == 1) {
                    if (endEventBean.getResults().get(0) instanceof MessageEventDefinitionBean) {
                        return new EndMessageEvent((ProcessPanel) diagramView, id);
                    } else if (endEventBean.getResults().get(0) instanceof TerminateEventDefinitionBean) {
                        return new TerminateEvent((ProcessPanel) diagramView, id);
                    }
                }
            }
            // Any model element that matches no branch gets null, for example a start event with
            // two triggers or an unrecognised bean class. Callers must handle that null.
            return null;
        } else {
            return this.getDefaultEvent(diagramView);
        }
    }

    /**
     * Called only for palette drags; each subclass decides which event kind a fresh drag produces.
     */
    public abstract Event getDefaultEvent(IDiagramView diagramView);
}
