/*
 * Declares the one SOAP operation that clients call through a JAX-WS proxy. A service id goes out
 * wrapped in a LoadServiceDescsAsString element, and a list of strings comes back unwrapped from
 * the LoadServiceDescsAsStringResponse element. If the call fails, a DragonFault carrying fault
 * info is thrown instead.
 */
package org.ow2.dragon.service.wsdl;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Lists the three object factories so that JAXB can bind the wrapper types, the fault types and
 * the related types.
 */
@XmlSeeAlso({ObjectFactory.class, org.ow2.dragon.connection.api.to.ObjectFactory.class, org.ow2.dragon.ObjectFactory.class})
@WebService(targetNamespace = "http://wsdl.service.dragon.ow2.org/", name = "WSDLManagerService")
public interface WSDLManagerService {

    // The return and serviceId elements use an empty namespace, unlike the two wrapper elements.
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "loadServiceDescsAsString", targetNamespace = "http://wsdl.service.dragon.ow2.org/", className = "org.ow2.dragon.service.wsdl.LoadServiceDescsAsString")
    @WebMethod
    @ResponseWrapper(localName = "loadServiceDescsAsStringResponse", targetNamespace = "http://wsdl.service.dragon.ow2.org/", className = "org.ow2.dragon.service.wsdl.LoadServiceDescsAsStringResponse")
    public List<String> loadServiceDescsAsString(
        @WebParam(name = "serviceId", targetNamespace = "")
        java.lang.String serviceId
    ) throws DragonFault;


}
