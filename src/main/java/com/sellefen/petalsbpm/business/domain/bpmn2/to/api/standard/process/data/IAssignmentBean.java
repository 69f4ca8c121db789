/*
 * Describes an assignment as a pair of expressions, copied from one to the other, with a language
 * string and base element properties.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

public interface IAssignmentBean extends IBaseElementBean {
	public String getLanguage();

	public void setLanguage(String language);

	public IExpressionBean getTo();

	public void setTo(IExpressionBean tooBean);

	public IExpressionBean getFrom();

	public void setFrom(IExpressionBean fromBean);
}
