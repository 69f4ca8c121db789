package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

import java.util.List;

/**
 * A data association feeds one target from zero or more sources, through assignments and an
 * optional transformation.
 */
public interface IDataAssociationBean extends IBaseElementBean {

	
	public IItemAwareElementBean getTarget();

	/**
	 * Setter of the property <tt>target</tt>
	 * @param target  the target to set.
	 */
	public void setTarget(IItemAwareElementBean target);

	
	/**
	 * Add a assignement to the dataAssociation.
	 *
	 * @param assignement the assignement to add
	 */
	public void addAssignement(IAssignmentBean assignement);
	
	/**
	 * Remove a assignement from the dataAssociation.
	 *
	 * @param assignement the assignement to remove
	 */
	public void removeAssignment(IAssignmentBean assignement);
	
	/**
	 * Sources are handled one at a time here or all at once through setSources.
	 */
	public void addSource (IItemAwareElementBean source);
	public void removeSource(IItemAwareElementBean source);
	
	/**
	 * Assignments are kept in a list, so their order is the order in which they were added or set.
	 */
	public List<IAssignmentBean> getAssignements();

	/**
	 * Setter of the property <tt>assignements</tt>
	 * @param assignements  the assignements to set.
	 */
	public void setAssignements(List<IAssignmentBean> assignements);

	/**
	 * Getter of the property sources, the elements this association reads from.
	 */
	public List<IItemAwareElementBean> getSources();

	/**
	 * Setter of the property <tt>sources</tt>
	 * @param sourceRefs  the sources to set.
	 */
	public void setSources(List<IItemAwareElementBean> sourceRefs);

	/**
	 * Getter of the property <tt>transformation</tt>
	 * @return  Returns the transformation.
	 */
	public IExpressionBean getTransformation();

	/**
	 * Setter of the property <tt>transformation</tt>
	 * @param transformation  the transformation to set.
	 */
	public void setTransformation(IExpressionBean transformation);

	/**
	 * The item definitions of the source and of the target.
	 */
	public IItemDefinitionBean getSourceItem();

	public IItemDefinitionBean getTargetItem();

	
}
