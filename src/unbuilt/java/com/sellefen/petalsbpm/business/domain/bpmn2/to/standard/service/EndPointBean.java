/*
 * Base element bean holding one WSDL implementation reference string, which stays null until it is
 * set.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IEndPointBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

public class EndPointBean
	extends BaseElementBean
	implements IEndPointBean {

	private String implemRef;


	public EndPointBean() {
		super();
	}

	public EndPointBean(String id) {
		super(id);
	}

	@Override
	public String getWsdlImplementationRef() {
		return this.implemRef;
	}

	@Override
	public void setWsdlImplementationRef(String ref) {
		this.implemRef = ref;
	}

}
