/*
 * Marks a data association as an input. It adds no state or behavior, only the
 * IDataInputAssociationBean type on top of DataAssociationBean.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputAssociationBean;

public class DataInputAssociationBean
extends DataAssociationBean 
implements IDataInputAssociationBean {

	public DataInputAssociationBean(String id) {
		super(id);
	}

	public DataInputAssociationBean () {
		super();
	}
}
