/*
 * JAX-WS client factory for ServiceManagerService. It resolves a default WSDL location once when
 * the class loads and returns proxies bound to the ServiceManagerServiceImplPort QName. Passing a
 * WSDL URL to a constructor overrides that default; the no-argument constructor uses the fixed
 * file URL.
 */
package org.ow2.dragon.service.deployment;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ServiceManagerServiceImplService", targetNamespace = "http://deployment.service.dragon.ow2.org/", wsdlLocation = "file:/media/data/jenkins/jobs/EBMWS_trunk_experimental_petalsbpm_Linux/workspace/bpel-export/src/main/resources/com/sellefen/petalsbpm/presentation/gwt/bpel/master/wsdl/ServiceManagerService.wsdl")
public class ServiceManagerServiceImplService
    extends Service
{

    public final static URL WSDL_LOCATION;
    /**
     * Service QName handed to Service by the no-argument constructor and the one-argument
     * constructor.
     */
    public final static QName SERVICE = new QName("http://deployment.service.dragon.ow2.org/", "ServiceManagerServiceImplService");
    public final static QName ServiceManagerServiceImplPort = new QName("http://deployment.service.dragon.ow2.org/", "ServiceManagerServiceImplPort");

    static {
        URL url = null;
        try {
            // A fixed absolute file URL, used only by the no-argument constructor.
            url = new URL("file:/media/data/jenkins/jobs/EBMWS_trunk_experimental_petalsbpm_Linux/workspace/bpel-export/src/main/resources/com/sellefen/petalsbpm/presentation/gwt/bpel/master/wsdl/ServiceManagerService.wsdl");
        } catch (MalformedURLException e) {
            // On a malformed URL the failure is only logged at INFO, and url stays null.
            Logger.getLogger(ServiceManagerServiceImplService.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "file:/media/data/jenkins/jobs/EBMWS_trunk_experimental_petalsbpm_Linux/workspace/bpel-export/src/main/resources/com/sellefen/petalsbpm/presentation/gwt/bpel/master/wsdl/ServiceManagerService.wsdl");
        }
        // Assigned once here because the field is final, and it may be null after the catch above.
        WSDL_LOCATION = url;
    }

    /**
     * Uses the given WSDL URL with the default SERVICE name.
     */
    public ServiceManagerServiceImplService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ServiceManagerServiceImplService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServiceManagerServiceImplService() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * 
     * @return
     *     returns ServiceManagerService
     */
    @WebEndpoint(name = "ServiceManagerServiceImplPort")
    public ServiceManagerService getServiceManagerServiceImplPort() {
        // getPort returns a proxy implementing ServiceManagerService for this port.
        return super.getPort(ServiceManagerServiceImplPort, ServiceManagerService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ServiceManagerService
     */
    @WebEndpoint(name = "ServiceManagerServiceImplPort")
    public ServiceManagerService getServiceManagerServiceImplPort(WebServiceFeature... features) {
        // Same as above, but the given features are applied to the proxy.
        return super.getPort(ServiceManagerServiceImplPort, ServiceManagerService.class, features);
    }

}
