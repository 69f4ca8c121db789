/*
 * Joins base element properties with the data input and data output list contracts, adding
 * nothing.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

public interface IIOSpecificationBean extends IBaseElementBean, WithDataInputBean, WithDataOutputBean {

	
}
