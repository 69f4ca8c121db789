package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

/**
 * An expression whose content is kept as plain text in a single string.
 */
public interface IExpressionBean extends IBaseElementBean {

	
	 /**
	  * Getter of the property <tt>content</tt>
	  * @return  Returns the content.
	  */
	 public String getContent();

	 /**
	  * @param text  the content to set.
	  */
	 public void setContent(String text);
}
