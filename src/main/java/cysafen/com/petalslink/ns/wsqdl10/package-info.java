/**
 * Puts every JAXB-bound class of this package in the same XML namespace that ObjectFactory's
 * element names use, and makes local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.nca.or.kr/2006/wsqdl", elementFormDefault = XmlNsForm.QUALIFIED)
package cysafen.com.petalslink.ns.wsqdl10;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
