package org.ow2.dragon.service.deployment;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.ow2.dragon.service.deployment
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SearchService }
     * 
     */
    public SearchService createSearchService() {
        return new SearchService();
    }

    /**
     * Create an instance of {@link SearchServiceResponse }
     * 
     */
    public SearchServiceResponse createSearchServiceResponse() {
        return new SearchServiceResponse();
    }

    /**
     * Create an instance of {@link KeyedRefTO }
     * 
     */
    public KeyedRefTO createKeyedRefTO() {
        return new KeyedRefTO();
    }

    /**
     * Create an instance of {@link RatingTO }
     * 
     */
    public RatingTO createRatingTO() {
        return new RatingTO();
    }

    /**
     * Create an instance of {@link RequestOptionsTO }
     * 
     */
    public RequestOptionsTO createRequestOptionsTO() {
        return new RequestOptionsTO();
    }

    /**
     * Create an instance of {@link TechnicalServiceTO }
     * 
     */
    public TechnicalServiceTO createTechnicalServiceTO() {
        return new TechnicalServiceTO();
    }

    /**
     * Create an instance of {@link DragonFaultDetail }
     * 
     */
    public DragonFaultDetail createDragonFaultDetail() {
        return new DragonFaultDetail();
    }

    /**
     * Create an instance of {@link CommentTO }
     * 
     */
    public CommentTO createCommentTO() {
        return new CommentTO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchService }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://deployment.service.dragon.ow2.org/", name = "searchService")
    public JAXBElement<SearchService> createSearchService(SearchService value) {
        // These two global elements are the request and response bodies named by the
        // @RequestWrapper and @ResponseWrapper of searchService.
        return new JAXBElement<SearchService>(_SearchService_QNAME, SearchService.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchServiceResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://deployment.service.dragon.ow2.org/", name = "searchServiceResponse")
    public JAXBElement<SearchServiceResponse> createSearchServiceResponse(SearchServiceResponse value) {
        return new JAXBElement<SearchServiceResponse>(_SearchServiceResponse_QNAME, SearchServiceResponse.class, null, value);
    }

    /**
     * Must match the localName and targetNamespace of those wrappers exactly, including the
     * trailing slash of the namespace.
     */
    private final static QName _SearchService_QNAME = new QName("http://deployment.service.dragon.ow2.org/", "searchService");
    private final static QName _SearchServiceResponse_QNAME = new QName("http://deployment.service.dragon.ow2.org/", "searchServiceResponse");
}
