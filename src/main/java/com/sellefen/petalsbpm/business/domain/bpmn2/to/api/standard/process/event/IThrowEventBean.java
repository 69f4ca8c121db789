package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IItemAwareElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataInputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;

import java.util.List;

/**
 * A throw event sends data, so it owns data inputs and input associations, and it produces its
 * results.
 */
public interface IThrowEventBean extends IEventBean, WithDataInputBean,
	WithDataInputAssociationBean {

	
	/**
	 * Add a result to the ThrowEvent.
	 *
	 * @param result the result to add
	 */
	public void addResult(IEventDefinitionBean result);
	
	/**
	 * Remove a result from the ThrowEvent.
	 *
	 * @param result the result to remove
	 */
	public void removeResult (IEventDefinitionBean result);
	
	/**
	 * Results are kept in a list, so their order is the order in which they were added or set.
	 */
	public List<IEventDefinitionBean> getResults();

	/**
	 * Replaces the whole list of results at once, in contrast to addResult and removeResult.
	 */
	public void setResults(List<IEventDefinitionBean> results);

	public void addDataInput(IItemAwareElementBean source, IDataInputBean target);
	
}
