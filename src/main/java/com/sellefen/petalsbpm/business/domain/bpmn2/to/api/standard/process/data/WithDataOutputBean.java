/*
 * Mixin giving add, remove and list access to an owner's data outputs.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data;

import java.util.List;

public interface WithDataOutputBean {
	public void addDataOutput(IDataOutputBean bean);

	public void removeDataOutput(IDataOutputBean bean);

	public List<IDataOutputBean> getDataOutputs();
}
