/*
 * Result of the WSDL fetch: the WSDL descriptions found for the user plus an optional error
 * message; the export listener treats a null or empty message as success.
 */
package com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WSDLInfoList implements Serializable {
	/**
	 * Initialised at declaration so addWSDLInfo works right after construction.
	 */
	private List<WSDLInfo> infos = new ArrayList<WSDLInfo>();
	private String errorMessage;
	
	public WSDLInfoList() {
		// Nothing to do : GWT Serialization
	}

	public void addWSDLInfo(WSDLInfo info) {
		this.infos.add(info);
	}

	public List<WSDLInfo> getInfos() {
		return infos;
	}

	public void setInfos(List<WSDLInfo> infos) {
		this.infos = infos;
	}
	
	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String message) {
		this.errorMessage = message;
	}
}
