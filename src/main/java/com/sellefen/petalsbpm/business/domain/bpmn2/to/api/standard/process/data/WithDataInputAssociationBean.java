/*
 * Mixin for owners of data input associations: add, remove and read them back as a list; throw
 * events extend it.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data;

import java.util.List;

public interface WithDataInputAssociationBean {

	public void addDataInputAssociation(IDataInputAssociationBean bean);

	public void removeDataInputAssociation(IDataInputAssociationBean bean);

	public List<IDataInputAssociationBean> getDataInputAssociations();
}
