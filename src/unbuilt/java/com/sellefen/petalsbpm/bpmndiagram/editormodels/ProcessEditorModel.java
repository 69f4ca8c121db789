/*
 * Process editor model built on the callable element model, adding the process type and a list of
 * interfaces. Both fields start null, and the list setter keeps the caller's list rather than a
 * copy, so outside changes to it show through.
 */
package com.sellefen.petalsbpm.bpmndiagram.editormodels;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;

import java.util.ArrayList;

/**
 * Represent a process, and then the body of a service.
 *
 */
public class ProcessEditorModel extends CallableElementEditorModel {

	private ArrayList<IInterfaceBean> interfaces;

	private Constants.ProcessTypes processType;

	public Constants.ProcessTypes getProcessType() {
		return processType;
	}

	public void setProcessType(Constants.ProcessTypes processType) {
		this.processType = processType;
	}

	public ArrayList<IInterfaceBean> getInterfaces() {
		return interfaces;
	}

	public void setInterfaces(ArrayList<IInterfaceBean> interfaces) {
		this.interfaces = interfaces;
	}

}
