/*
 * Mirrors DataInputBean field for field on the output side: name, collection flag, item definition
 * and a free-text data state, all unchecked. The two classes share no parent besides
 * BaseElementBean, so a change made to one is not carried over to the other.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

/**
 * A data output of an activity, event or process.
 */
public class DataOutputBean extends BaseElementBean implements IDataOutputBean {

	private String name;
	/**
	 * A primitive boolean that starts false until setCollection(true) is called.
	 */
	private boolean collection;
	private IItemDefinitionBean itemSubject;
	private String dataState;

	public DataOutputBean() {
	}

	public DataOutputBean(String id) {
		super(id);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isCollection() {
		return collection;
	}

	public void setCollection(boolean collection) {
		this.collection = collection;
	}

	public IItemDefinitionBean getItemSubject() {
		return itemSubject;
	}

	public void setItemSubject(IItemDefinitionBean itemSubject) {
		this.itemSubject = itemSubject;
	}

	public String getDataState() {
		return dataState;
	}

	public void setDataState(String dataState) {
		this.dataState = dataState;
	}
}
