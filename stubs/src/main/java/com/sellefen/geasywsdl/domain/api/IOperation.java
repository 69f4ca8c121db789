// Stand-in for the geasywsdl WSDL model: an operation of a port type.
package com.sellefen.geasywsdl.domain.api;

public interface IOperation {

	String getName();
}
