/**
 * Gives this package's JAXB types and elements the service's XML namespace by default.
 */
@XmlSchema(namespace = "http://wsdl.service.dragon.ow2.org/")
package org.ow2.dragon.service.wsdl;

import javax.xml.bind.annotation.XmlSchema;
