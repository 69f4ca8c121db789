/*
 * Mixin giving add, remove and list access to an owner's data inputs.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data;

import java.util.List;

public interface WithDataInputBean {

	public void addDataInput(IDataInputBean bean);

	public void removeDataInput(IDataInputBean bean);

	public List<IDataInputBean> getDataInputs();

}
