/*
 * Marks a data association as an input one, adding no members.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data;

public interface IDataInputAssociationBean extends IDataAssociationBean {
	
}
