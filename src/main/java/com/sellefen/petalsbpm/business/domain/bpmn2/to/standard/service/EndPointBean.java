/*
 * Service endpoint element that holds a single string reference to a WSDL implementation,
 * alongside the id kept by BaseElementBean.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IEndPointBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

public class EndPointBean extends BaseElementBean implements IEndPointBean {
	private String implemRef;
	
	/**
	 * Leaves the id to BaseElementBean's default constructor; the reference starts null.
	 */
	protected EndPointBean() {
	}

	public EndPointBean(String id) {
		super(id);
	}

	/**
	 * To get wsdl implementation reference.
	 **/
	@Override
	public String getWsdlImplementationRef() {
		return implemRef;
	}

	/**
	 * To set the wsdl implementation reference.
	 * 
	 * @param ref
	 */
	@Override
	public void setWsdlImplementationRef(String ref) {
		this.implemRef = ref;
	}

}
