/*
 * Builds the editor's BPMN event views, either fresh from a palette drag or rebuilt from an
 * existing event bean. getEvent picks a private create method from the drag proxy's element type
 * and passes it a null bean, while getElementByDiagramElementModel picks one from the bean's class
 * and the count and type of its triggers or results, and passes the bean along. Every create
 * method takes its id from the bean or from a fresh DOM id and builds the view against the shared
 * ProcessPanel. It then either attaches a new bean, adding a default definition in the cases noted
 * below, or copies name, documentation and any definition into the view's editor model before
 * attaching the given bean. Last, it builds the form template that matches the view.
 */
package com.sellefen.petalsbpm.bpmndiagram.events;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicFactory;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.CommonEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.EndNoneEventEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.MessageEventEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.StartTopLevelNoneEventEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.TimerEventEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.modeleditor.template.EndEventFormTemplate;
import com.sellefen.petalsbpm.bpmndiagram.modeleditor.template.MessageEventFormTemplate;
import com.sellefen.petalsbpm.bpmndiagram.modeleditor.template.StartEventFormTemplate;
import com.sellefen.petalsbpm.bpmndiagram.modeleditor.template.TerminateEventFormTemplate;
import com.sellefen.petalsbpm.bpmndiagram.modeleditor.template.TimerEventFormTemplate;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IMessageEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ITimerEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.EndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.IntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.IntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.StartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.MessageEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.TerminateEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.TimerEventDefinitionBean;
import com.google.gwt.user.client.DOM;

public class EventFactory implements IDiagramElementGraphicFactory {

	
	/**
	 * Every view this factory builds is constructed with this panel, and the create methods ask it
	 * whether the process is executable when deciding on default definitions.
	 */
	private ProcessPanel definitionPanel;
	
	public EventFactory (ProcessPanel definitionPanel) {
		this.definitionPanel = definitionPanel;
	}


	/**
	 * Matches the proxy's element type by class identity, so a subclass of a listed event type
	 * matches none of these branches. Each create call gets a null bean, which selects the
	 * new-element path with a freshly generated id.
	 */
	public Event getEvent(IHasDragProxy bpmndragproxydata) {
		if (bpmndragproxydata.getIUIElementType() == StartTopLevelNoneEvent.class) {
			return createStartTopLevelNoneEvent(null);
		} else if (bpmndragproxydata.getIUIElementType() == StartTopLevelMessageEvent.class) {
			return createStartTopLevelMessageEvent(null);
		} else if (bpmndragproxydata.getIUIElementType() == EndNoneEvent.class) {
			return createEndNoneEvent(null);
		} else if (bpmndragproxydata.getIUIElementType() == EndMessageEvent.class) {
			return createEndMessageEvent(null);
		} else if (bpmndragproxydata.getIUIElementType() == IntermediateCatchingMessageEvent.class) {
			return createIntermediateCatchingMessageEvent(null);
		} else if (bpmndragproxydata.getIUIElementType() == IntermediateThrowingMessageEvent.class) {
			return createIntermediateThrowingMessageEvent(null);
		} else if (bpmndragproxydata.getIUIElementType() == TerminateEvent.class) {
			return createTerminateEvent(null);
		} else if (bpmndragproxydata.getIUIElementType() == StartTimerEvent.class) {
			return createStartTimerEvent(null);
		} else if (bpmndragproxydata.getIUIElementType() == IntermediateCatchingTimerEvent.class) {
			return createIntermediateCatchingTimerEvent(null);
		}
		// Reached for any element type not listed above; callers must handle the null.
		return null;
	}     

	
	private Event createStartTopLevelNoneEvent(StartEventBean startEventBean) {
	    // A fresh id is generated even when a bean is given and is then overwritten, so a rebuilt
	    // view always reuses the bean's id and stays tied to the stored model element.
	    String id = DOM.createUniqueId();
	    if (startEventBean!=null) {
	    	id = startEventBean.getId();
	    }
	    // The view is constructed before any model is attached; the editor model used below comes
	    // from this view.
	    StartTopLevelNoneEvent startNoneEventView = new StartTopLevelNoneEvent(definitionPanel,id);
	    
		if (startEventBean==null) {
			// The new bean is given the same id as the view, so view and model element share one
			// identifier.
			startNoneEventView.getDiagramElement().setModelElement(new StartEventBean(id));
		} else {
			// The cast relies on this view type returning a StartTopLevelNoneEventEditorModel; a
			// different editor model type would throw ClassCastException here.
			StartTopLevelNoneEventEditorModel startNoneEventEditorModel = (StartTopLevelNoneEventEditorModel) startNoneEventView.getEditorModel();
			
			//Set attributes
			startNoneEventEditorModel.setName(startEventBean.getName());
			startNoneEventEditorModel.setDocumentation(startEventBean.getDocumentation());
			startNoneEventView.getDiagramElement().setModelElement(startEventBean);
		}
		
		// The template is built with the finished view and its reference is not kept by this
		// method; the same holds for the templates in the other create methods.
		StartEventFormTemplate template = new StartEventFormTemplate(startNoneEventView);
		
		return startNoneEventView;
	}
	
	/**
	 * New message start events get a message trigger only in non-executable processes; in
	 * executable ones the bean starts with no trigger and the editor model gets no definition.
	 */
	private Event createStartTopLevelMessageEvent(StartEventBean startEventBean) {
	    String id = DOM.createUniqueId();
	    if (startEventBean!=null) {
	    	id = startEventBean.getId();
	    }
	    StartTopLevelMessageEvent startMessageEventView = new StartTopLevelMessageEvent(definitionPanel,id);
	    
	    if (startEventBean==null) {
		    StartEventBean seb = new StartEventBean(id);
		    
		    // non-executable processes get a default event definition
		    if (!this.definitionPanel.isExecutableProcess()) {
		    	// The definition gets its own id from IdGenerator, separate from the DOM id of the
		    	// event. The one instance is both added to the bean and handed to the editor
		    	// model, so both refer to the same object.
		    	MessageEventDefinitionBean medb=new MessageEventDefinitionBean(IdGenerator.createUniqueId());
		    	seb.addTrigger(medb);
		    	
		    	MessageEventEditorModel startMessageEditorModel = (MessageEventEditorModel)startMessageEventView.getEditorModel();
		        startMessageEditorModel.setMessageEventDefinition(medb);
		    	
		    }
		    startMessageEventView.getDiagramElement().setModelElement(seb);
	    } else {
	    	MessageEventEditorModel startMessageEditorModel = (MessageEventEditorModel)startMessageEventView.getEditorModel();
			
			//Set attributes
			startMessageEditorModel.setName(startEventBean.getName());
			startMessageEditorModel.setDocumentation(startEventBean.getDocumentation());
			// When called through getElementByDiagramElementModel, the bean has exactly one
			// trigger, so index 0 exists; the check only skips a null entry in that slot.
			if (startEventBean.getTriggers().get(0)!=null) {
				// The dispatcher routes here only when the first trigger is a
				// MessageEventDefinitionBean, which is what this cast expects.
				startMessageEditorModel.setMessageEventDefinition((IMessageEventDefinitionBean)startEventBean.getTriggers().get(0));
			}
			startMessageEventView.getDiagramElement().setModelElement(startEventBean);
	    }
	    
		MessageEventFormTemplate messageTemplate = new MessageEventFormTemplate(startMessageEventView);

		return startMessageEventView;
	}

	
	/**
	 * Same steps as the message start path, but with a TimerEventDefinitionBean as the default
	 * trigger and a TimerEventEditorModel holding it.
	 */
	private Event createStartTimerEvent(StartEventBean startEventBean) {
	    String id = DOM.createUniqueId();
	    if (startEventBean!=null) {
	    	id = startEventBean.getId();
	    }
	    StartTimerEvent startTimerEventView = new StartTimerEvent(definitionPanel,id);
	    if (startEventBean==null) {
		    StartEventBean seb = new StartEventBean(id);

		    // In executable processes the new start bean is attached with no trigger at all.
		    if (!this.definitionPanel.isExecutableProcess()) {
		    	TimerEventDefinitionBean tedb=new TimerEventDefinitionBean(IdGenerator.createUniqueId());
		    	seb.addTrigger(tedb);
		 	    
				TimerEventEditorModel editorModel = (TimerEventEditorModel)startTimerEventView.getEditorModel();
				editorModel.setTimerEventDefinition(tedb);
			}
			
			startTimerEventView.getDiagramElement().setModelElement(seb);
	    } else {
	    	TimerEventEditorModel startTimerEditorModel = (TimerEventEditorModel)startTimerEventView.getEditorModel();
			
			//Set attributes
			startTimerEditorModel.setName(startEventBean.getName());
			startTimerEditorModel.setDocumentation(startEventBean.getDocumentation());
			// Index 0 exists when the dispatcher sent a bean with one timer trigger, since that is
			// the only case that routes here.
			if (startEventBean.getTriggers().get(0)!=null) {
				startTimerEditorModel.setTimerEventDefinition((ITimerEventDefinitionBean)startEventBean.getTriggers().get(0));
			}
			startTimerEventView.getDiagramElement().setModelElement(startEventBean);
	    }
		TimerEventFormTemplate template = new TimerEventFormTemplate(startTimerEventView);

		return startTimerEventView;
	}
	
	
	/**
	 * Throw events carry their definition as a result rather than a trigger, so this path uses
	 * addResult and getResults where the catch and start paths use triggers.
	 */
	private Event createIntermediateThrowingMessageEvent (IntermediateThrowEventBean intermediateThrowBean) {
	    String id = DOM.createUniqueId();
	    if (intermediateThrowBean!=null) {
	    	id = intermediateThrowBean.getId();
	    }
	    IntermediateThrowingMessageEvent throwingEventView = new IntermediateThrowingMessageEvent(definitionPanel,id);
	    if (intermediateThrowBean==null) {
	    	IntermediateThrowEventBean iteb = new IntermediateThrowEventBean(id);
	    
		    if (!this.definitionPanel.isExecutableProcess()) {
		    	MessageEventDefinitionBean eventDef = new MessageEventDefinitionBean(IdGenerator.createUniqueId());
		    	// The default message definition is stored as a result of the throw bean and, as
		    	// the same instance, on the editor model.
		    	iteb.addResult(eventDef);
		    	
		    	MessageEventEditorModel startMessageEditorModel = (MessageEventEditorModel)throwingEventView.getEditorModel();
		        startMessageEditorModel.setMessageEventDefinition(eventDef);
		    	
		    }

			throwingEventView.getDiagramElement().setModelElement(iteb);
	    } else {
	    	MessageEventEditorModel model= (MessageEventEditorModel)throwingEventView.getEditorModel();
	    	model.setName(intermediateThrowBean.getName());
	    	model.setDocumentation(intermediateThrowBean.getDocumentation());
			
			// The dispatcher sends a throw bean here only when it has one result that is a
			// MessageEventDefinitionBean, so index 0 is present.
			if (intermediateThrowBean.getResults().get(0)!=null) {
				model.setMessageEventDefinition((IMessageEventDefinitionBean)intermediateThrowBean.getResults().get(0));
			}
			throwingEventView.getDiagramElement().setModelElement(intermediateThrowBean);
	    }
	    
		MessageEventFormTemplate messageTemplate = new MessageEventFormTemplate(throwingEventView);
		return throwingEventView;
	}
	
	
	/**
	 * Catch events mirror the message start path: the definition is held as a trigger, and a
	 * default one is added only for non-executable processes.
	 */
	private Event createIntermediateCatchingMessageEvent(IntermediateCatchEventBean intermediateCatchBean) {
	    String id = DOM.createUniqueId();
	    if (intermediateCatchBean!=null) {
	    	id = intermediateCatchBean.getId();
	    }
	    
	    IntermediateCatchingMessageEvent catchingEventView = new IntermediateCatchingMessageEvent(definitionPanel,id);
	    if (intermediateCatchBean==null) {
	    IntermediateCatchEventBean icb = new IntermediateCatchEventBean(id);

	    if (!this.definitionPanel.isExecutableProcess()) {
	    	MessageEventDefinitionBean medb=new MessageEventDefinitionBean(IdGenerator.createUniqueId());
	    	icb.addTrigger(medb);
	    	MessageEventEditorModel startMessageEditorModel = (MessageEventEditorModel)catchingEventView.getEditorModel();
	        startMessageEditorModel.setMessageEventDefinition(medb);
	    	
	    }

		catchingEventView.getDiagramElement().setModelElement(icb);
	    } else {
	    	MessageEventEditorModel model= (MessageEventEditorModel)catchingEventView.getEditorModel();
	    	model.setName(intermediateCatchBean.getName());
	    	model.setDocumentation(intermediateCatchBean.getDocumentation());
	    	
	    	// Reached from the dispatcher only with exactly one MessageEventDefinitionBean
	    	// trigger, so the get and the cast below line up with it.
	    	if (intermediateCatchBean.getTriggers().get(0)!=null) {
				model.setMessageEventDefinition((IMessageEventDefinitionBean)intermediateCatchBean.getTriggers().get(0));
			}
			catchingEventView.getDiagramElement().setModelElement(intermediateCatchBean);
	    }
	    
		MessageEventFormTemplate messageTemplate = new MessageEventFormTemplate(catchingEventView);

		return catchingEventView;
	}

	
	/**
	 * Timer variant of the catching path; the bean's single trigger is a TimerEventDefinitionBean
	 * and the editor model is a TimerEventEditorModel.
	 */
	private Event createIntermediateCatchingTimerEvent(IntermediateCatchEventBean intermediateCatchBean) {
	    String id = DOM.createUniqueId();
	    if (intermediateCatchBean!=null) {
	    	id = intermediateCatchBean.getId();
	    }
	    
		IntermediateCatchingTimerEvent icTimerEventView = new IntermediateCatchingTimerEvent(definitionPanel,id);
		if (intermediateCatchBean==null) {
			IntermediateCatchEventBean iceb=new IntermediateCatchEventBean(id);
			// As with the other event kinds, an executable process leaves the new catch bean
			// without a timer trigger.
			if (!this.definitionPanel.isExecutableProcess()) {
				TimerEventDefinitionBean eventDef = new TimerEventDefinitionBean(IdGenerator.createUniqueId());
		    	iceb.addTrigger(eventDef);

				TimerEventEditorModel editorModel = (TimerEventEditorModel)icTimerEventView.getEditorModel();
				editorModel.setTimerEventDefinition(eventDef);
			}

			icTimerEventView.getDiagramElement().setModelElement(iceb);
		} else {
			TimerEventEditorModel model= (TimerEventEditorModel)icTimerEventView.getEditorModel();
			model.setName(intermediateCatchBean.getName());
			model.setDocumentation(intermediateCatchBean.getDocumentation());
			
			if (intermediateCatchBean.getTriggers().get(0)!=null) {
				model.setTimerEventDefinition((ITimerEventDefinitionBean)intermediateCatchBean.getTriggers().get(0));
			}
			icTimerEventView.getDiagramElement().setModelElement(intermediateCatchBean);
		}
		TimerEventFormTemplate template = new TimerEventFormTemplate(icTimerEventView);
		return icTimerEventView;
	}

	
	/**
	 * A none end event has no definition, so neither branch touches results; only name and
	 * documentation are copied on rebuild.
	 */
	private Event createEndNoneEvent(EndEventBean endEventBean) {
	    String id = DOM.createUniqueId();
	    if (endEventBean!=null) {
	    	id = endEventBean.getId();
	    }
	    EndNoneEvent endNoneEventView = new EndNoneEvent(definitionPanel,id);
	    if (endEventBean==null) {
		    endNoneEventView.getDiagramElement().setModelElement(new EndEventBean(id));
	    } else {
	    	EndNoneEventEditorModel endNoneEventEditorModel = (EndNoneEventEditorModel) endNoneEventView.getEditorModel();
			
			//Set attributes
			endNoneEventEditorModel.setName(endEventBean.getName());
			endNoneEventEditorModel.setDocumentation(endEventBean.getDocumentation());
			endNoneEventView.getDiagramElement().setModelElement(endEventBean);
	    }
		EndEventFormTemplate template = new EndEventFormTemplate(endNoneEventView);
		return endNoneEventView;
	}

	
	/**
	 * End message events hold their message definition as a result, matching how the dispatcher
	 * classifies EndEventBean by its results.
	 */
	private Event createEndMessageEvent(EndEventBean endEventBean) {
	    String id = DOM.createUniqueId();
	    if (endEventBean!=null) {
	    	id = endEventBean.getId();
	    }
	    EndMessageEvent endMessageEventView = new EndMessageEvent(definitionPanel,id);
	    
	    if (endEventBean==null) {
	    	EndEventBean eb = new EndEventBean(id);
	    
	    	// Only non-executable processes get the default message result; otherwise the new end
	    	// bean has no results.
	    	if (!this.definitionPanel.isExecutableProcess()) {
	    		MessageEventDefinitionBean medb=new MessageEventDefinitionBean(IdGenerator.createUniqueId());
	    		eb.addResult(medb);
			 
	    		MessageEventEditorModel startMessageEditorModel = (MessageEventEditorModel)endMessageEventView.getEditorModel();
	    		startMessageEditorModel.setMessageEventDefinition(medb);
	    	
	    	}

	    	endMessageEventView.getDiagramElement().setModelElement(eb);
	    } else {
	    	MessageEventEditorModel model = (MessageEventEditorModel)endMessageEventView.getEditorModel();
	    	model.setName(endEventBean.getName());
	    	model.setDocumentation(endEventBean.getDocumentation());
	    	
	    	// The dispatcher routes here only with one result of type MessageEventDefinitionBean,
	    	// so index 0 exists.
	    	if (endEventBean.getResults().get(0)!=null) {
				model.setMessageEventDefinition((IMessageEventDefinitionBean)endEventBean.getResults().get(0));
	    	}
	    	endMessageEventView.getDiagramElement().setModelElement(endEventBean);
	    }
	    
		MessageEventFormTemplate messageTemplate = new MessageEventFormTemplate(endMessageEventView);
		
		return endMessageEventView;
	}
	
	
	/**
	 * Unlike the message and timer cases, a new terminate bean always gets its
	 * TerminateEventDefinitionBean result, whatever the executable flag. That single result is
	 * what lets getElementByDiagramElementModel send the bean back here on rebuild rather than to
	 * the none end path.
	 */
	private Event createTerminateEvent (EndEventBean endEventBean) {
	    String id = DOM.createUniqueId();
	    if (endEventBean!=null) {
	    	id = endEventBean.getId();
	    }
	    
	    TerminateEvent terminateEventView = new TerminateEvent(definitionPanel,id);
	    
	    if (endEventBean==null) {
	    	EndEventBean eb = new EndEventBean(id);
	    	eb.addResult(new TerminateEventDefinitionBean(IdGenerator.createUniqueId()));
	    	terminateEventView.getDiagramElement().setModelElement(eb);
	    } else {
	    	// The terminate view's editor model is used only as a CommonEditorModel; the terminate
	    	// definition is not copied into it, since it holds no editable data here.
	    	CommonEditorModel model = (CommonEditorModel)terminateEventView.getEditorModel();
	    	model.setName(endEventBean.getName());
	    	model.setDocumentation(endEventBean.getDocumentation());
	    	terminateEventView.getDiagramElement().setModelElement(endEventBean);
	    }
		TerminateEventFormTemplate template = new TerminateEventFormTemplate(terminateEventView);
		
		return terminateEventView;
	}

	/**
	 * Always returns null whatever type is asked for; no view is built through this method.
	 */
	public IDiagramElementView getElement_2(
			Class<? extends IDiagramElementView> elementType) {
		return null;
	}

	/**
	 * Chooses the view from the bean's class, then from how many triggers or results it has and
	 * the class of the first one. For example, a StartEventBean with no triggers gives a none
	 * start, and one with a single TimerEventDefinitionBean trigger gives a timer start. A
	 * StartEventBean with two triggers, or an IntermediateCatchEventBean with none, matches no
	 * branch and gives null.
	 */
	public IDiagramElementView getElementByDiagramElementModel(
			IDiagramElement diagramElement) {
		if (diagramElement.getModelElement() instanceof StartEventBean) {
			StartEventBean startEventBean = (StartEventBean) diagramElement.getModelElement();
			// Zero triggers is the none start case; a single trigger is then split by its class,
			// and any other class falls through to the final null.
			if (startEventBean.getTriggers().size()==0) {
				return createStartTopLevelNoneEvent(startEventBean);
			} else if (startEventBean.getTriggers().size()==1) {
				if (startEventBean.getTriggers().get(0) instanceof MessageEventDefinitionBean) {
					return createStartTopLevelMessageEvent(startEventBean);
				} else if (startEventBean.getTriggers().get(0) instanceof TimerEventDefinitionBean) {
					return createStartTimerEvent(startEventBean);
				}
			}
		} else if (diagramElement.getModelElement() instanceof IntermediateCatchEventBean) {
			IntermediateCatchEventBean intermediateCatch = (IntermediateCatchEventBean) diagramElement.getModelElement();
			// Catch events have no none variant here, so a catch bean without exactly one message
			// or timer trigger gives null.
			if (intermediateCatch.getTriggers().size()==1) {
				if (intermediateCatch.getTriggers().get(0) instanceof MessageEventDefinitionBean) {
					return createIntermediateCatchingMessageEvent(intermediateCatch);
				} else if (intermediateCatch.getTriggers().get(0) instanceof TimerEventDefinitionBean) {
					return createIntermediateCatchingTimerEvent(intermediateCatch);
				}
			}
		} else if (diagramElement.getModelElement() instanceof IntermediateThrowEventBean) {
			IntermediateThrowEventBean intermediateThrow = (IntermediateThrowEventBean) diagramElement.getModelElement();
			// Only message throw events exist here: the bean needs exactly one result and it must
			// be a MessageEventDefinitionBean.
			if (intermediateThrow.getResults().size()==1 && intermediateThrow.getResults().get(0) instanceof MessageEventDefinitionBean) {
				return createIntermediateThrowingMessageEvent(intermediateThrow);
			}
		} else if (diagramElement.getModelElement() instanceof EndEventBean) {
			EndEventBean endEventBean = (EndEventBean) diagramElement.getModelElement();
			// Zero results gives a none end event; one result is split between message and
			// terminate by its class.
			if (endEventBean.getResults().size()==0) {
				return createEndNoneEvent(endEventBean);
			} else if (endEventBean.getResults().size()==1) {
				if (endEventBean.getResults().get(0) instanceof MessageEventDefinitionBean) {
					return createEndMessageEvent(endEventBean);
				} else if (endEventBean.getResults().get(0) instanceof TerminateEventDefinitionBean) {
					return createTerminateEvent(endEventBean);
				}
			}
		}
		
		// Reached for any model element that is not one of the four event bean classes, or whose
		// triggers or results fit no case above.
		return null;
	}

	

	/**
	 * Always returns null; palette drops are served through getEvent instead.
	 */
	public IUIElement getElement(IHasDragProxy draggableProxyData) {
		return null;
	}

	
	/**
	 * Always returns null for every element type.
	 */
	@Override
	public IUIElement getElement(Class<? extends IUIElement> elementType) {
		return null;
	}


}
