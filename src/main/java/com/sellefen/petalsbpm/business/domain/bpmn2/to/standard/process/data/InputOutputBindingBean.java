/*
 * Links one operation to one data input and one data output through three plain references, each
 * null until set. No check ties the input and output to each other or to the operation, so all
 * three can be set independently and in any order.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IInputOutputBinding;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

/**
 * Binds an operation to the data input and data output that carry its messages.
 */
public class InputOutputBindingBean extends BaseElementBean implements IInputOutputBinding {

	/**
	 * Null until set. A binding without an operation still keeps whatever input and output
	 * references it holds.
	 */
	private IOperationBean operation;
	private IDataInputBean inputData;
	private IDataOutputBean outputData;

	public InputOutputBindingBean() {
	}

	public InputOutputBindingBean(String id) {
		super(id);
	}

	public IOperationBean getOperation() {
		return operation;
	}

	public void setOperation(IOperationBean operation) {
		this.operation = operation;
	}

	public IDataInputBean getInputData() {
		return inputData;
	}

	public void setInputData(IDataInputBean inputData) {
		this.inputData = inputData;
	}

	public IDataOutputBean getOutputData() {
		return outputData;
	}

	public void setOutputData(IDataOutputBean outputData) {
		this.outputData = outputData;
	}
}
