// Stand-in for the geasytools extension api: a foreign attribute (namespace, local name, value).
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client;

import java.io.Serializable;

public class AttributeExtension implements Serializable {

	private String attributeQNameNS;
	private String attributeQNameLocalPart;
	private String attributeValue;

	protected AttributeExtension() {
	}

	public AttributeExtension(String attributeQNameNS, String attributeQNameLocalPart, String attributeValue) {
		this.attributeQNameNS = attributeQNameNS;
		this.attributeQNameLocalPart = attributeQNameLocalPart;
		this.attributeValue = attributeValue;
	}

	public String getAttributeQNameNS() {
		return attributeQNameNS;
	}

	public void setAttributeQNameNS(String attributeQNameNS) {
		this.attributeQNameNS = attributeQNameNS;
	}

	public String getAttributeQNameLocalPart() {
		return attributeQNameLocalPart;
	}

	public void setAttributeQNameLocalPart(String attributeQNameLocalPart) {
		this.attributeQNameLocalPart = attributeQNameLocalPart;
	}

	public String getAttributeValue() {
		return attributeValue;
	}

	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}
}
