/*
 * Marks a data association as an output. It adds no state or behavior, only the
 * IDataOutputAssociationBean type on top of DataAssociationBean.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputAssociationBean;

public class DataOutputAssociationBean
extends DataAssociationBean 
implements IDataOutputAssociationBean {

	public DataOutputAssociationBean(String id) {
		super(id);
	}

	public DataOutputAssociationBean () {
		super();
	}
}
