/*
 * Holds a data object's settings as a plain mutable bean: a collection flag, the item definition
 * it carries and a free-text state. Each value is set and read through a matching accessor pair
 * with no checks.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataObjectBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IItemAwareElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowElementBean;

public class DataObjectBean 
extends FlowElementBean 
implements IItemAwareElementBean, IDataObjectBean {

	/*
	 * attributes
	 */
	private boolean isCollection;
	/**
	 * Stays null until setItemSubject is called, and the setter accepts null as well.
	 */
	private IItemDefinitionBean itemSubject;
	
	/**
	 * Stored exactly as given, so null or any string is kept without validation.
	 */
	private String dataState;
	
	public DataObjectBean() {
		super();
	}

	public DataObjectBean(String id) {
		super(id);
	}

	/**
	 * Accessor for the bean property "collection". It returns false unless setCollection(true) was
	 * called, because the field starts at Java's default.
	 */
	public boolean isCollection() {
		return this.isCollection;
	}

	public void setCollection(boolean isCollection) {
		this.isCollection = isCollection;
	}

	public IItemDefinitionBean getItemSubject() {
		return this.itemSubject;
	}

	public void setItemSubject(IItemDefinitionBean itemSubject) {
		this.itemSubject = itemSubject;
	}

	/**
	 * @return the dataState
	 */
	public String getDataState() {
		return dataState;
	}

	/**
	 * @param dataState the dataState to set
	 */
	public void setDataState(String dataState) {
		this.dataState = dataState;
	}

}
