/*
 * Holds the editable data of a pool: a status, partner role ids, interfaces and participant
 * multiplicity bounds, shown through the pool template and bound by the default participant
 * binder. Only the interfaces field is annotated as an editor widget, and copy and clone add
 * nothing to the superclass behaviour.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.template.PoolTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.widget.InterfacesWidgetInstantationHandler;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.binder.DefaultParticipantBinder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;

import com.sellefen.geasytools.modeleditor.modelmanager.client.HasModelManager;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;

import java.util.ArrayList;

/**
 * PoolEditorModel : stores data for a BPMN 2.0 Pool
 *
 */
@Editor(template = PoolTemplate.class)
@ModelBinder(binder = DefaultParticipantBinder.class)
public class PoolEditorModel extends CommonEditorModel {

	private String status;

	private ArrayList<String> partnerRoleIds;

	/**
	 * Shown in the editor under the label "Interfaces", with its widget built by the given
	 * instantiation handler.
	 */
	@Editor.Widget(label = "Interfaces", instantiationHandler = InterfacesWidgetInstantationHandler.class)
	private ArrayList<IInterfaceBean> interfaces;

	/**
	 * Multiplicity bounds are kept as raw strings; nothing here parses them or checks that the
	 * minimum is not above the maximum.
	 */
	private String participantMultiplicityMin;

	private String participantMultiplicityMax;

	public String getParticipantMultiplicityMax() {
		return this.participantMultiplicityMax;
	}

	public String getParticipantMultiplicityMin() {
		return this.participantMultiplicityMin;
	}

	public void setParticipantMultiplicityMax(String multiplicityMax) {
		this.participantMultiplicityMax = multiplicityMax;
	}

	public void setParticipantMultiplicityMin(String multiplicityMin) {
		this.participantMultiplicityMin = multiplicityMin;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Stores the caller's list itself, so later changes made through either reference are seen by
	 * both.
	 */
	public void setPartnerRoleIds(ArrayList<String> partnerRoleIds) {
		this.partnerRoleIds = partnerRoleIds;
	}

	public ArrayList<IInterfaceBean> getInterfaces() {
		return this.interfaces;
	}

	public void setInterfaces(ArrayList<IInterfaceBean> interfaces) {
		this.interfaces = interfaces;
	}

	public ArrayList<String> getPartnerRoleIds() {
		return partnerRoleIds;
	}


	/**
	 * Delegates straight to the superclass, and so does getClone; the fields declared in this
	 * class get no extra handling here.
	 */
	@Override
	public void copy(Object obj) {
		super.copy(obj);
	}

	@Override
	public HasModelManager getClone() {
		return super.getClone();
	}

}
