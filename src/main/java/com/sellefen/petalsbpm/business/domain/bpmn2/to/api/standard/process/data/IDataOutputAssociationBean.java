/*
 * Marks a data association as an output one, adding no members.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data;

public interface IDataOutputAssociationBean extends IDataAssociationBean {

	
}
