// Stand-in for the cysafen XML binding: creates new, empty XML objects of a model class.
package com.sellefen.cysafen.api;

import com.sellefen.cysafen.dom.DomXmlObject;
import com.sellefen.cysafen.impl.AbstractJaxbXmlObjectImpl;

public class XmlObjectFactory {
    private final XmlContext context;

    XmlObjectFactory(XmlContext context) {
        this.context = context;
    }

    public <T> T create(Class<T> type) {
        return type.cast(DomXmlObject.create(type, context));
    }

    /** The XML object of the given api type over a JAXB model object. */
    public <T> T wrap(Object model, Class<T> type) {
        return AbstractJaxbXmlObjectImpl.wrap(context, model, type);
    }
}
