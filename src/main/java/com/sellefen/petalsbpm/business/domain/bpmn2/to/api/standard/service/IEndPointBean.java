package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithImplementationRefBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

/**
 * 
 * Represents the standard bpmn2 endPoint concept.
 * 
 * 
 *
 */
public interface IEndPointBean extends IBaseElementBean,WithImplementationRefBean {
	
	

}
