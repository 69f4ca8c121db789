/*
 * JAX-WS endpoint interface with a single operation, searchService. Its three parameters travel
 * wrapped in the SearchService bean and the result list in SearchServiceResponse. Clients get a
 * proxy for it from ServiceManagerServiceImplService. A fault from the service reaches the caller
 * as the checked DragonFault.
 */
package org.ow2.dragon.service.deployment;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://deployment.service.dragon.ow2.org/", name = "ServiceManagerService")
@XmlSeeAlso({
    // Both object factories are listed so the JAXB context also knows the deployment beans and the
    // fault bean in org.ow2.dragon.
    ObjectFactory.class,
    org.ow2.dragon.ObjectFactory.class
})
public interface ServiceManagerService {


    /**
     * 
     * @param searchCriteria
     * @param searchedProperties
     * @param requestOptions
     * @return
     *     returns java.util.List<org.ow2.dragon.service.deployment.TechnicalServiceTO>
     * @throws DragonFault
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "searchService", targetNamespace = "http://deployment.service.dragon.ow2.org/", className = "org.ow2.dragon.service.deployment.SearchService")
    @ResponseWrapper(localName = "searchServiceResponse", targetNamespace = "http://deployment.service.dragon.ow2.org/", className = "org.ow2.dragon.service.deployment.SearchServiceResponse")
    public List<TechnicalServiceTO> searchService(
        @WebParam(name = "searchCriteria", targetNamespace = "")
        String searchCriteria,
        @WebParam(name = "searchedProperties", targetNamespace = "")
        List<ServiceSearchProperties> searchedProperties,
        @WebParam(name = "requestOptions", targetNamespace = "")
        RequestOptionsTO requestOptions)
        throws DragonFault
    ;

}
