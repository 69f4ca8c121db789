/**
 * Sets the default XML namespace that JAXB uses when mapping this package's types, such as
 * TechnicalServiceTO.
 */
@XmlSchema(namespace = "http://deployment.service.dragon.ow2.org/")
package org.ow2.dragon.service.deployment;

import javax.xml.bind.annotation.XmlSchema;
