package org.ow2.dragon.connection.api.to;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for this package. It only creates HashMapEntryType and declares no root elements.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.ow2.dragon.connection.api.to
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link HashMapEntryType }
     * 
     */
    public HashMapEntryType createHashMapEntryType() {
        return new HashMapEntryType();
    }

}
