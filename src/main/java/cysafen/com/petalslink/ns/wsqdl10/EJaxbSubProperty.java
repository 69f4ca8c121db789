/*
 * Root element SubProperty with the content of EJaxbSubPropertyType; the empty XmlType name makes
 * its type anonymous in JAXB.
 */
package cysafen.com.petalslink.ns.wsqdl10;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "SubProperty")
public class EJaxbSubProperty
    extends EJaxbSubPropertyType
{

}
