// Stand-in for the easybpmn BPMN 2.0 model: the import types, as their URIs.
package com.sellefen.easybpmn.bpmn20.api;

public enum ImportType {
    WSDL11("http://schemas.xmlsoap.org/wsdl/");

    private final String value;

    ImportType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
