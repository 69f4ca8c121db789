package org.ow2.dragon;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.ow2.dragon
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DragonFault }
     * 
     */
    public DragonFault createDragonFault() {
        return new DragonFault();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DragonFault }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://dragon.ow2.org", name = "DragonFault")
    public JAXBElement<DragonFault> createDragonFault(DragonFault value) {
        // Wraps the bean as the global DragonFault element, so it can be marshalled as a root
        // element.
        return new JAXBElement<DragonFault>(_DragonFault_QNAME, DragonFault.class, null, value);
    }

    private final static QName _DragonFault_QNAME = new QName("http://dragon.ow2.org", "DragonFault");
}
