/*
 * Keeps two ordered lists, data inputs and data outputs, which start empty and are returned
 * directly by their getters. The add methods append without checking for duplicates;
 * ActivityBean.addDataInput and addDataOutput perform that check before calling them.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IIOSpecificationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The data inputs and outputs of an activity or a process.
 */
public class IOSpecificationBean extends BaseElementBean implements IIOSpecificationBean {

	private List<IDataInputBean> dataInputs = new ArrayList<IDataInputBean>();
	private List<IDataOutputBean> dataOutputs = new ArrayList<IDataOutputBean>();

	public IOSpecificationBean() {
	}

	public IOSpecificationBean(String id) {
		super(id);
	}

	public List<IDataInputBean> getDataInputs() {
		return dataInputs;
	}

	public void addDataInput(IDataInputBean bean) {
		dataInputs.add(bean);
	}

	public void removeDataInput(IDataInputBean bean) {
		dataInputs.remove(bean);
	}

	public List<IDataOutputBean> getDataOutputs() {
		return dataOutputs;
	}

	public void addDataOutput(IDataOutputBean bean) {
		// Adding the same output twice through this method lists it twice, and a single remove
		// then drops only one of the copies.
		dataOutputs.add(bean);
	}

	public void removeDataOutput(IDataOutputBean bean) {
		dataOutputs.remove(bean);
	}
}
