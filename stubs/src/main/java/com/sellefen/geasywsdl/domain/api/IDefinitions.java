// Stand-in for the geasywsdl WSDL model: a WSDL description with its port types.
package com.sellefen.geasywsdl.domain.api;

import java.util.List;

public interface IDefinitions {

	List<IPortType> getPortTypes();
}
