/*
 * Declares an activity that calls another callable element, such as a process, through
 * getCalledElement and setCalledElement.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.ICallableElementBean;

public interface ICallActivityBean extends IActivityBean {

	ICallableElementBean getCalledElement();

	void setCalledElement(ICallableElementBean calledElement);
}
