package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IAssignmentBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IExpressionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

/**
 * Holds a from expression, a to expression and the language they are written in. Both expressions
 * are typed through IExpressionBean, so any implementation fits.
 */
public class AssignmentBean 
extends BaseElementBean 
implements IAssignmentBean {

	/**
	 * Setters store the given reference without checks, and a null is kept and returned by the
	 * getters.
	 */
	private String language;
	private IExpressionBean to;
	private IExpressionBean from;
	
	public AssignmentBean(String id) {
		super(id);
	}

	public AssignmentBean() {
		super();
	}

	/**
	 * @return the language
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * @param language the language to set
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * @return the to
	 */
	@Override
	public IExpressionBean getTo() {
		return to;
	}

	/**
	 * @param to the to to set
	 */
	public void setTo(IExpressionBean to) {
		this.to = to;
	}

	/**
	 * @return the from
	 */
	@Override
	public IExpressionBean getFrom() {
		return from;
	}

	/**
	 * @param from the from to set
	 */
	public void setFrom(IExpressionBean from) {
		this.from = from;
	}

}
