/*
 * One class serves both input and output associations by implementing both interfaces, so the same
 * object type can be stored in either association list of an activity. It holds a single target, a
 * list of sources, a list of assignments, an optional transformation expression, and an item
 * definition for each side. The lists start empty. setSources and setAssignements replace the list
 * object itself, so after a null is passed there, addSource or addAssignement throws
 * NullPointerException.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IAssignmentBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IExpressionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IItemAwareElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves data from its sources to its target, through assignments or a transformation. The item
 * definitions of the source and the target are kept too. The one drawn on a diagram is an input or
 * an output association by its ends.
 */
public class DataAssociationBean extends BaseElementBean implements IDataInputAssociationBean, IDataOutputAssociationBean {

	private IItemAwareElementBean target;
	/**
	 * Several sources may feed the one target. Insertion order is kept and duplicates are not
	 * filtered.
	 */
	private List<IItemAwareElementBean> sources = new ArrayList<IItemAwareElementBean>();
	private List<IAssignmentBean> assignements = new ArrayList<IAssignmentBean>();
	/**
	 * Null unless set. It is held apart from the assignments list and neither reads nor changes
	 * it.
	 */
	private IExpressionBean transformation;
	private IItemDefinitionBean sourceItem;
	private IItemDefinitionBean targetItem;

	public DataAssociationBean() {
	}

	public DataAssociationBean(String id) {
		super(id);
	}

	public IItemAwareElementBean getTarget() {
		return target;
	}

	public void setTarget(IItemAwareElementBean target) {
		this.target = target;
	}

	public List<IItemAwareElementBean> getSources() {
		return sources;
	}

	public void setSources(List<IItemAwareElementBean> sources) {
		this.sources = sources;
	}

	public List<IAssignmentBean> getAssignements() {
		return assignements;
	}

	public void setAssignements(List<IAssignmentBean> assignements) {
		this.assignements = assignements;
	}

	public IExpressionBean getTransformation() {
		return transformation;
	}

	public void setTransformation(IExpressionBean transformation) {
		this.transformation = transformation;
	}

	public IItemDefinitionBean getSourceItem() {
		return sourceItem;
	}

	public void setSourceItem(IItemDefinitionBean sourceItem) {
		this.sourceItem = sourceItem;
	}

	public IItemDefinitionBean getTargetItem() {
		return targetItem;
	}

	public void setTargetItem(IItemDefinitionBean targetItem) {
		this.targetItem = targetItem;
	}

	public void addSource(IItemAwareElementBean source) {
		sources.add(source);
	}

	public void removeSource(IItemAwareElementBean source) {
		sources.remove(source);
	}

	public void addAssignement(IAssignmentBean assignement) {
		assignements.add(assignement);
	}

	/**
	 * Removes the first equal assignment, or nothing if none matches. Note the spelling: this
	 * method is removeAssignment, while the adder and the list use Assignement.
	 */
	public void removeAssignment(IAssignmentBean assignement) {
		assignements.remove(assignement);
	}
}
