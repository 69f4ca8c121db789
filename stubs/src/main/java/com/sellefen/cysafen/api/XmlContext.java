// Stand-in for the cysafen XML binding: the context giving readers, writers, validators, XPath and the object factory.
package com.sellefen.cysafen.api;

public class XmlContext {
    private final XmlObjectFactory factory = new XmlObjectFactory(this);

    public XmlObjectReader createReader() {
        return new XmlObjectReader(this);
    }

    public XmlObjectWriter createWriter() {
        return new XmlObjectWriter();
    }

    public XmlObjectValidator createValidator() {
        return new XmlObjectValidator();
    }

    public XmlObjectXPathEvaluator createXPathEvaluator() {
        return new XmlObjectXPathEvaluator(this);
    }

    public XmlObjectFactory getXmlObjectFactory() {
        return factory;
    }
}
