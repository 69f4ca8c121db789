/*
 * Rebuilds a BPMN process bean from what is drawn on a process diagram view, and fills the process
 * editor model back from a stored process. getSyntaxModel copies name and documentation from the
 * view's ProcessEditorModel and marks the process public or private by looking for a collapsed
 * pool. It then clears and refills the process's element lists and lane sets from the plane's
 * children. Last, it rebuilds the definitional collaboration's participants and message flows.
 * initializeEditorModel goes the other way, copying name, documentation and the owning
 * participant's interfaces from a process bean into an editor model.
 */
package com.sellefen.petalsbpm.bpmndiagram.builders;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.api.syntax.IDiagramSyntaxModelBuilder;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IMainModelElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.petalsbpm.bpmndiagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.PoolEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.ProcessEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ICallActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataObjectBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.CollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ParticipantBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNPlane;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNShape;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BPMNProcessSyntaxModelBuilder
implements IDiagramSyntaxModelBuilder {

   /**
    * Must be a ProcessPanel whose diagram root is a BPMN plane holding an IProcessBean, because
    * getSyntaxModel and the helpers cast to those types without checking.
    */
   private IDiagramView diagramView;

   /**
    * Interface list that getSyntaxModel pushes into the expanded pool's editor model when a pool
    * is expanded and this is non-null; it is reset to null after every build that finds an
    * expanded pool.
    */
   private ArrayList<IInterfaceBean> processInterfaces;

   /**
    * Interface list that getSyntaxModel pushes into the process editor model when no pool is
    * expanded and this is non-null; it is reset to null after every build that finds no expanded
    * pool.
    */
   private ArrayList<IInterfaceBean> expandedPoolInterfaces;

   public BPMNProcessSyntaxModelBuilder(IDiagramView diagramView) {
      this.diagramView = diagramView;
   }

   /**
    * Each call rebuilds the same process bean in place and returns it, so it can be called
    * repeatedly as the diagram changes without piling up stale content.
    */
   public IModelElement getSyntaxModel() {
      IDefinitionsBean definitionsBean = (IDefinitionsBean) this.diagramView.getMainModel();
      IProcessBean processBean = (IProcessBean) this.diagramView.getDiagram().getRootElement().getModelElement();

      ProcessPanel descriptiveProcessPanel = (ProcessPanel) this.diagramView;
      ProcessEditorModel processEditorModel = (ProcessEditorModel) descriptiveProcessPanel.getEditorModel();
      // Computed from the plane before any bean is changed.
      boolean isPublicProcess = this.isPublicProcess();

      processBean.setName(processEditorModel.getName());
      processBean.setDocumentation(processEditorModel.getDocumentation());
      if (!isPublicProcess) {
         processBean.setType(Constants.ProcessTypes.PRIVATE);
      } else {
         processBean.setType(Constants.ProcessTypes.PUBLIC);
      }

      // Guards against registering the same process with the definitions a second time on later
      // builds.
      if (!definitionsBean.getProcesses().contains(processBean)) {
         definitionsBean.addProcess(processBean);
      }

      // Emptying every list first makes the rebuild reflect the current drawing, so elements
      // deleted from the diagram drop out of the bean.
      processBean.getCallActivities().clear();
      processBean.getDataObjects().clear();
      processBean.getEndEvents().clear();
      processBean.getGateways().clear();
      processBean.getIntermediateCatchEvents().clear();
      processBean.getIntermediateThrowEvents().clear();
      processBean.getStartEvents().clear();
      processBean.getTasks().clear();
      processBean.getLaneSets().clear();
      processBean.getSequenceFlows().clear();

      // Only the root's direct children are classified, and the first matching type wins. Model
      // elements of any other type, such as message flows, are skipped here.
      for (IDiagramElement el : this.diagramView.getDiagram().getRootElement().getOwnedElements()) {
         if (el.getModelElement() instanceof ICallActivityBean) {
            processBean.addCallActivity((ICallActivityBean) el.getModelElement());
         } else if (el.getModelElement() instanceof IDataObjectBean) {
            processBean.addDataObject((IDataObjectBean) el.getModelElement());
         } else if (el.getModelElement() instanceof IEndEventBean) {
            processBean.addEndEvent((IEndEventBean) el.getModelElement());
         } else if (el.getModelElement() instanceof IGatewayBean) {
            processBean.addGateway((IGatewayBean) el.getModelElement());
         } else if (el.getModelElement() instanceof IIntermediateCatchEventBean) {
            processBean.addIntermediateCatchEvent((IIntermediateCatchEventBean) el.getModelElement());
         } else if (el.getModelElement() instanceof IIntermediateThrowEventBean) {
            processBean.addIntermediateThrowEvent((IIntermediateThrowEventBean) el.getModelElement());
         } else if (el.getModelElement() instanceof IStartEventBean) {
            processBean.addStartEvent((IStartEventBean) el.getModelElement());
         } else if (el.getModelElement() instanceof ITaskBean) {
            processBean.addTask((ITaskBean) el.getModelElement());
         } else if (el.getModelElement() instanceof ISequenceFlowBean) {
            processBean.addSequenceFlow((ISequenceFlowBean) el.getModelElement());
         } else if (el.getModelElement() instanceof IParticipantBean) {
            // A pool contributes lane sets instead of being added as an element; see getLaneSets
            // for what it yields.
            processBean.getLaneSets().addAll(this.getLaneSets(el));
         }
      }

      // The collaboration is created and registered with the definitions only the first time;
      // later builds reuse it.
      ICollaborationBean definitionalCollaboration = processBean.getDefinitionalCollaboration();
      if (definitionalCollaboration == null) {
         definitionalCollaboration = new CollaborationBean(IdGenerator.createUniqueId());
         definitionsBean.addCollaboration(definitionalCollaboration);
         processBean.setDefinitionalCollaboration(definitionalCollaboration);
      }

      // Cleared so that the participant created below on an earlier build does not survive into
      // this one.
      definitionalCollaboration.getParticipants().clear();
      definitionalCollaboration.getMessageFlows().clear();

      // Message flows are gathered from every UI element of the view, not just the plane's direct
      // children.
      for (IMessageFlowBean mf : this.getMessageFlows()) {
         if (!definitionalCollaboration.getMessageFlows().contains(mf)) {
            definitionalCollaboration.addMessageFlow(mf);
         }
      }

      for (IParticipantBean participant : this.getParticipants()) {
         if (!definitionalCollaboration.getParticipants().contains(participant)) {
            definitionalCollaboration.addParticipant(participant);
         }
      }

      IDiagramElementView expandedPool = this.getExpandedPool();
      if (expandedPool == null) {
         if (this.expandedPoolInterfaces != null) {
            processEditorModel.setInterfaces(this.expandedPoolInterfaces);
         }

         // without an expanded pool the process gets its own participant
         ParticipantBean participant = new ParticipantBean(IdGenerator.createUniqueId());
         participant.setInterfaces(processEditorModel.getInterfaces());
         participant.setProcess(processBean);
         definitionalCollaboration.addParticipant(participant);

         this.expandedPoolInterfaces = null;

      } else {

         // The expanded pool's own participant becomes the one that owns this process, and no
         // extra participant is created.
         IParticipantBean p = (IParticipantBean) expandedPool.getDiagramElement().getModelElement();
         p.setProcess(processBean);

         if (this.processInterfaces != null) {
            PoolEditorModel expandedPoolEditorModel = (PoolEditorModel) expandedPool.getEditorModel();
            expandedPoolEditorModel.setInterfaces(this.processInterfaces);
         }

         this.processInterfaces = null;
      }

      return processBean;
   }

   /**
    * For a pool, makes one new lane set holding its direct lanes. It then recurses into each lane,
    * and for a lane it collects the child lane sets of that lane's own sub-lanes. Example: a pool
    * with lanes A and B, where A owns sub-lane A1, yields [A1's child lane set, the new pool lane
    * set]. The pool's set is appended last, after the recursive results.
    */
   private List<ILaneSetBean> getLaneSets(IDiagramElement laneContainer) {
      List<ILaneSetBean> result = new ArrayList<ILaneSetBean>();

      if (laneContainer.getModelElement() instanceof IParticipantBean) {
         LaneSetBean laneSetBean = new LaneSetBean(IdGenerator.createUniqueId());
         for (IDiagramElement lane : laneContainer.getOwnedElements()) {
            if (lane.getModelElement() instanceof LaneBean) {
               LaneBean laneBean = (LaneBean) lane.getModelElement();
               laneSetBean.addLane(laneBean);

               result.addAll(this.getLaneSets(lane));
            }
         }

         result.add(laneSetBean);

      } else {
         // A lane is not recursed into further at this level, so lane sets deeper than sub-lanes
         // of direct lanes are not collected.
         for (IDiagramElement lane : laneContainer.getOwnedElements()) {
            if (lane.getModelElement() instanceof LaneBean) {
               LaneBean laneBean = (LaneBean) lane.getModelElement();
               result.add(laneBean.getChildLaneSet());
            }
         }
      }

      return result;
   }

   // a collapsed pool on the plane makes the process public
   private boolean isPublicProcess() {
      // Only shapes directly on the plane are checked. One collapsed pool is enough to return
      // true, and a plane with no pools gives false.
      IBPMNPlane bpmnPlane = (IBPMNPlane) this.diagramView.getDiagram().getRootElement();
      for (IDiagramElement el : bpmnPlane.getOwnedElements()) {
         if (el instanceof IBPMNShape) {
            IBPMNShape shape = (IBPMNShape) el;
            if (shape.getModelElement() instanceof IParticipantBean) {
               if (!shape.isExpanded()) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   /**
    * A set is used so that a participant shown by several shapes is counted once. Its iteration
    * order is not defined, so the order in which participants are added to the collaboration can
    * vary between builds.
    */
   private Set<IParticipantBean> getParticipants() {
      Set<IParticipantBean> result = new HashSet<IParticipantBean>();

      IBPMNPlane bpmnPlane = (IBPMNPlane) this.diagramView.getDiagram().getRootElement();
      for (IDiagramElement el : bpmnPlane.getOwnedElements()) {
         if (el instanceof IBPMNShape) {
            IBPMNShape shape = (IBPMNShape) el;
            if (shape.getModelElement() instanceof IParticipantBean) {
               result.add((IParticipantBean) shape.getModelElement());
            }
         }
      }

      return result;
   }

   private Set<IMessageFlowBean> getMessageFlows() {
      Set<IMessageFlowBean> result = new HashSet<IMessageFlowBean>();

      for (IUIElement el : this.diagramView.getUIElements().values()) {
         // Every UI element of the view is assumed to be a diagram element view; the cast fails
         // otherwise.
         IDiagramElementView elView = (IDiagramElementView) el;
         if (elView.getDiagramElement().getModelElement() instanceof IMessageFlowBean) {
            result.add((IMessageFlowBean) elView.getDiagramElement().getModelElement());
         }
      }

      return result;
   }

   /**
    * Returns the first expanded pool met while walking the view's element map, or null when every
    * pool is collapsed or there is none. getSyntaxModel takes null to mean the process has no
    * pool.
    */
   private IDiagramElementView getExpandedPool() {
      for (IUIElement el : this.diagramView.getUIElements().values()) {
         IDiagramElementView elView = (IDiagramElementView) el;
         if (elView.getDiagramElement().getModelElement() instanceof IParticipantBean) {
            if (elView.getDiagramElement() instanceof IBPMNShape) {
               IBPMNShape shape = (IBPMNShape) elView.getDiagramElement();
               if (shape.isExpanded()) {
                  return elView;
               }
            }
         }
      }
      return null;
   }

   public IDiagramView getDiagramView() {
      return diagramView;
   }

   /**
    * Expects the process to already have a definitional collaboration of type CollaborationBean,
    * as a previous getSyntaxModel run guarantees. A process without one fails at
    * getParticipantByProcess.
    */
   public void initializeEditorModel(
         IEditorModel editorModel,
         IModelElement modelElement,
         IMainModelElement mainModelElement) {

      ProcessEditorModel processEditorModel = (ProcessEditorModel) editorModel;
      IProcessBean processBean = (IProcessBean) modelElement;

      CollaborationBean collaboration = (CollaborationBean) processBean.getDefinitionalCollaboration();
      IParticipantBean participant = collaboration.getParticipantByProcess(processBean);

      processEditorModel.setName(processBean.getName());
      processEditorModel.setDocumentation(processBean.getDocumentation());
      // With no participant pointing at this process, the editor model keeps whatever interfaces
      // it had. The cast requires the participant's interface list to be an ArrayList.
      if (participant != null) {
         processEditorModel.setInterfaces((ArrayList<IInterfaceBean>) participant.getInterfaces());
      }
   }

}
