package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

/**
 * Holds a from expression, a to expression and their language. Unlike AssignmentBean, it uses the
 * concrete ExpressionBean type and implements no interface.
 */
public class AssignementBean extends BaseElementBean {

	private String language;
	private ExpressionBean to;
	private ExpressionBean from;
	
	public AssignementBean(String id) {
		super(id);
	}

	public AssignementBean() {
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
	public ExpressionBean getTo() {
		return to;
	}

	/**
	 * @param to the to to set
	 */
	public void setTo(ExpressionBean to) {
		this.to = to;
	}

	/**
	 * @return the from
	 */
	public ExpressionBean getFrom() {
		return from;
	}

	/**
	 * @param from the from to set
	 */
	public void setFrom(ExpressionBean from) {
		this.from = from;
	}

}
