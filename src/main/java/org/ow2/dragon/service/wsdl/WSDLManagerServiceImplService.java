/*
 * Builds JAX-WS client proxies for WSDLManagerService. The static block parses a fixed file URL
 * into WSDL_LOCATION. The no-argument constructor passes that URL, with SERVICE, to the Service
 * base class. Each getWSDLManagerServiceImplPort call then asks the base class for a proxy bound
 * to the WSDLManagerServiceImplPort port.
 */
package org.ow2.dragon.service.wsdl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "WSDLManagerServiceImplService",
		             wsdlLocation = "file:/home/builder/projects/release/RELEASE_CHECKOUT/experimental/petalsbpm/governance/target/checkout/src/main/resources/com/example/petalsbpm/governance/master/wsdl/WsdlManagerService.wsdl",
		             targetNamespace = "http://wsdl.service.dragon.ow2.org/")
public class WSDLManagerServiceImplService extends Service {

	/**
	 * Stays null if the URL in the static block cannot be parsed, and the no-argument constructor
	 * then passes that null to Service.
	 */
	public final static URL WSDL_LOCATION;

	/**
	 * SERVICE is the default service name for two of the constructors, and the port name selects
	 * the endpoint that getPort binds to.
	 */
	public final static QName SERVICE = new QName( "http://wsdl.service.dragon.ow2.org/", "WSDLManagerServiceImplService" );
	public final static QName WSDLManagerServiceImplPort = 
		new QName( "http://wsdl.service.dragon.ow2.org/", "WSDLManagerServiceImplPort" );

	
	static {
		// Starts as null so that the final field still gets exactly one assignment when parsing
		// throws.
		URL url = null;
		try {
			url = new URL( "file:/home/builder/projects/release/RELEASE_CHECKOUT/experimental/petalsbpm/governance/target/checkout/src/main/resources/com/example/petalsbpm/governance/master/wsdl/WsdlManagerService.wsdl" );

		} catch( MalformedURLException e ) {
  			// A parse failure is only logged at INFO level, so class loading goes on with no
  			// default location.
  			Logger.getLogger( WSDLManagerServiceImplService.class.getName()).log( Level.INFO, 
  						"Can not initialize the default wsdl from {0}", "file:/home/builder/projects/release/RELEASE_CHECKOUT/experimental/petalsbpm/governance/target/checkout/src/main/resources/com/example/petalsbpm/governance/master/wsdl/WsdlManagerService.wsdl" );
		}
		
      WSDL_LOCATION = url;
	}

   /**
    * Constructor
    * 
    * @param wsdlLocation
    */
   public WSDLManagerServiceImplService(URL wsdlLocation) {
       // Uses the caller's WSDL URL together with the default SERVICE name.
       super(wsdlLocation, SERVICE);
   }

   /**
    * Constructor
    * 
    * @param wsdlLocation
    * @param serviceName
    */
   public WSDLManagerServiceImplService(URL wsdlLocation, QName serviceName) {
       // Both the location and the service name come from the caller, so SERVICE is not used here.
       super(wsdlLocation, serviceName);
   }

   /**
    * Constructor
    */
    public WSDLManagerServiceImplService() {
       // Relies on the static block having set WSDL_LOCATION, which may be null.
       super( WSDL_LOCATION, SERVICE );
   }

    /**
    * 
    * @return
    *     returns WSDLManagerService
    */
   @WebEndpoint(name = "WSDLManagerServiceImplPort")
	public WSDLManagerService getWSDLManagerServiceImplPort() {
		// Each call asks the base class for a new proxy of type WSDLManagerService.
		return super.getPort( WSDLManagerServiceImplPort, WSDLManagerService.class);
	}

   /**
    * 
    * @param features
    *                A list of {@link javax.xml.ws.WebServiceFeature} to
    *                configure on the proxy. Supported features not in the
    *                <code>features</code> parameter will have their default
    *                values.
    * @return returns WSDLManagerService
    */
   @WebEndpoint(name = "WSDLManagerServiceImplPort")
   public WSDLManagerService getWSDLManagerServiceImplPort(WebServiceFeature... features) {
       // Same as the form without arguments, except that the given features are applied to this
       // proxy.
       return super
            .getPort(
               WSDLManagerServiceImplPort, WSDLManagerService.class, features );
   }
}
