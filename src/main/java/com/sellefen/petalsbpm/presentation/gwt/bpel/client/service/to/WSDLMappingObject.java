/*
 * Mapping target that can also report the WSDL description it belongs to.
 */
package com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to;

import com.sellefen.petalsbpm.mapping.client.file.upload.MappingInformation;

public interface WSDLMappingObject extends MappingInformation {
	public WSDLInfo getParentWSDLInfo();
}
