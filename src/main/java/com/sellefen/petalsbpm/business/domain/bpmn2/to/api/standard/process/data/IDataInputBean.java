package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

/**
 * A named input of an activity or event; it is both a base element and an item-aware element.
 */
public interface IDataInputBean extends IBaseElementBean, IItemAwareElementBean {

	
	 public String getName();

	 /**
	  * Setter of the property <tt>name</tt>
	  * @param name
	  *          the name to set.
	  */
	 public void setName(String name);
	 
	 /**
	  * True when this input holds a collection of items rather than a single item.
	  */
	 public void setCollection(boolean isCollection);
	 public boolean isCollection();

	
}
