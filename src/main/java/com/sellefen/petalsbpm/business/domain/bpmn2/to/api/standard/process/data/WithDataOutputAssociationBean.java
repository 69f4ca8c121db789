/*
 * Mixin for owners of data output associations: add, remove and read them back as a list; catch
 * events extend it.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data;

import java.util.List;

public interface WithDataOutputAssociationBean {

	public void addDataOutputAssociation(IDataOutputAssociationBean bean);

	public void removeDataOutputAssociation(IDataOutputAssociationBean bean);

	public List<IDataOutputAssociationBean> getDataOutputAssociations();
}
