// Stand-in for the geasywsdl WSDL model: a WSDL description, given its port types.
package com.sellefen.geasywsdl.domain.impl;

import com.sellefen.geasywsdl.domain.api.IDefinitions;
import com.sellefen.geasywsdl.domain.api.IPortType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Definitions implements IDefinitions, Serializable {

	private List<IPortType> portTypes = new ArrayList<IPortType>();

	public List<IPortType> getPortTypes() {
		return portTypes;
	}
}
