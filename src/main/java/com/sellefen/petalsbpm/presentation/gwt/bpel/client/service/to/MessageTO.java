/*
 * Transfer object for one WSDL message, holding its name, the local part and namespace of its
 * element, and a back-reference to the WSDL description that owns it. WSDLInfo.addMessage sets
 * that back-reference, and getParentWSDLInfo returns the same field as getParentInfo, which lets a
 * message serve as a mapping target.
 */
package com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to;

public class MessageTO implements WSDLMappingObject {

	private WSDLInfo parentInfo;
	
	private String messageName;
	private String elementLocalpart;
	private String elementNamespace;
	
	public MessageTO(String messageName, String eltLocalPart, String eltNamespace) {
		this.messageName = messageName;
		this.elementLocalpart = eltLocalPart;
		this.elementNamespace = eltNamespace;
	}
	
	/**
	 * Leaves every field null until setters or serialization fill them.
	 */
	public MessageTO() {
		// GWT Serialization
	}
	
	public WSDLInfo getParentInfo() {
		return parentInfo;
	}

	public void setParentInfo(WSDLInfo parentInfo) {
		this.parentInfo = parentInfo;
	}

	public String getMessageName() {
		return messageName;
	}

	public void setMessageName(String messageName) {
		this.messageName = messageName;
	}

	public String getElementLocalpart() {
		return elementLocalpart;
	}

	public void setElementLocalpart(String elementLocalpart) {
		this.elementLocalpart = elementLocalpart;
	}

	public String getElementNamespace() {
		return elementNamespace;
	}

	public void setElementNamespace(String elementNamespace) {
		this.elementNamespace = elementNamespace;
	}

	@Override
	public WSDLInfo getParentWSDLInfo() {
		return parentInfo;
	}
	
	

}
