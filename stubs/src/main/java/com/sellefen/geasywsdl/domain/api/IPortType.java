// Stand-in for the geasywsdl WSDL model: a port type with its operations.
package com.sellefen.geasywsdl.domain.api;

import java.util.List;

public interface IPortType {

	String getName();

	List<IOperation> getOperations();
}
