/**
 * Binds this package's JAXB types to its own XML namespace.
 */
@XmlSchema(namespace = "http://to.api.connection.dragon.ow2.org/")
package org.ow2.dragon.connection.api.to;

import javax.xml.bind.annotation.XmlSchema;
