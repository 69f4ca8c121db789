package org.ow2.dragon.service.wsdl;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the org.ow2.dragon.service.wsdl package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Namespace and local name must match the XmlElementDecl annotations below and the WSDL
     * request element.
     */
    private final static QName _LoadServiceDescsAsString_QNAME = new QName(
        "http://wsdl.service.dragon.ow2.org/", "loadServiceDescsAsString");
    /**
     * Same rule for the response element; a mismatch leaves unmarshalled elements unrecognised.
     */
    private final static QName _LoadServiceDescsAsStringResponse_QNAME = new QName(
        "http://wsdl.service.dragon.ow2.org/", "loadServiceDescsAsStringResponse");
    
    /**
     * JAXB instantiates this registry reflectively, so a public no-argument constructor is
     * required.
     */
    public ObjectFactory() {
    }

    public LoadServiceDescsAsStringResponse createLoadServiceDescsAsStringResponse() {
        return new LoadServiceDescsAsStringResponse();
    }

    public LoadServiceDescsAsString createLoadServiceDescsAsString() {
        return new LoadServiceDescsAsString();
    }
    
    /**
     * The fault detail has no XmlElementDecl here, so only the bean factory is provided.
     */
    public DragonFaultDetail createDragonFaultDetail() {
        return new DragonFaultDetail();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoadServiceDescsAsString }{@code >}
     * 
     * @param value the wrapped value
     * @return the element wrapping the value
     */
    @XmlElementDecl(namespace = "http://wsdl.service.dragon.ow2.org/", name = "loadServiceDescsAsString")
    public JAXBElement<LoadServiceDescsAsString> createLoadServiceDescsAsString(
        LoadServiceDescsAsString value) {
        // Null scope makes this a global element declaration rather than one local to a type.
        return new JAXBElement<LoadServiceDescsAsString>(
            _LoadServiceDescsAsString_QNAME, LoadServiceDescsAsString.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoadServiceDescsAsStringResponse }{@code >}
     * 
     * @param value the wrapped value
     * @return the element wrapping the value
     */
    @XmlElementDecl(namespace = "http://wsdl.service.dragon.ow2.org/", name = "loadServiceDescsAsStringResponse")
    public JAXBElement<LoadServiceDescsAsStringResponse> createLoadServiceDescsAsStringResponse(
        LoadServiceDescsAsStringResponse value) {
        // Wraps the response bean in its global root element so it can be marshalled standalone.
        return new JAXBElement<LoadServiceDescsAsStringResponse>(
            _LoadServiceDescsAsStringResponse_QNAME, LoadServiceDescsAsStringResponse.class, null, value);
    }

}
