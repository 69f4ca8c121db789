package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IItemAwareElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataOutputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;

import java.util.List;

/**
 * A catch event receives data, so it owns data outputs and output associations, and it is fired by
 * its triggers.
 */
public interface ICatchEventBean extends IEventBean, WithDataOutputBean,
	WithDataOutputAssociationBean {

	
	/**
	 * Add a trigger to the catchEvent.
	 *
	 * @param trigger the trigger to add
	 */
	public void addTrigger(IEventDefinitionBean trigger);
	
	/**
	 * Remove a trigger from the catchEvent.
	 *
	 * @param trigger the trigger to remove
	 */
	public void removeTrigger (IEventDefinitionBean trigger);
	
	/**
	 * Triggers are kept in a list, so their order is the order in which they were added or set.
	 */
	public List<IEventDefinitionBean> getTriggers();

	/**
	 * Setter of the property <tt>triggers</tt>
	 * 
	 * @param eventDefinitionRefs
	 *          the triggers to set.
	 */
	public void setTriggers(List<IEventDefinitionBean> eventDefinitionRefs);

	public void addDataOutput(IDataOutputBean source, IItemAwareElementBean target);

	
}
