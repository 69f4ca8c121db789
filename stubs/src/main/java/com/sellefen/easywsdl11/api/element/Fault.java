// Stand-in for the easywsdl11 WSDL 1.1 model: a fault of an operation.
package com.sellefen.easywsdl11.api.element;

public class Fault extends Param {
}
