/**
 * Sets the XML namespace used by JAXB types in org.ow2.dragon.
 */
@XmlSchema(namespace = "http://dragon.ow2.org")
package org.ow2.dragon;

import javax.xml.bind.annotation.XmlSchema;
