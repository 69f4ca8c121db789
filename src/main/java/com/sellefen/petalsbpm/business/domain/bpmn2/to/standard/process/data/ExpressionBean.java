/*
 * Holds an expression only as raw text in one content field. Nothing here parses, checks or
 * evaluates it, and content stays null until it is set.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IExpressionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

/**
 * An expression, kept as its text.
 */
public class ExpressionBean extends BaseElementBean implements IExpressionBean {

	private String content;

	public ExpressionBean() {
	}

	public ExpressionBean(String id) {
		super(id);
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
