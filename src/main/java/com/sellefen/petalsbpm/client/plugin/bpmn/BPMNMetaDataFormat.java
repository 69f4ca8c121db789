package com.sellefen.petalsbpm.client.plugin.bpmn;

/**
 * The formats of the files a BPMN project takes its metadata from.
 */
public enum BPMNMetaDataFormat {

	/**
	 * The only metadata format: WSDL 1.1 descriptions.
	 */
	WSDL1_1
}
