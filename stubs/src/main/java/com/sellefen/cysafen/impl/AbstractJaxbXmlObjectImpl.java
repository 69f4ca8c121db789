// Stand-in for the cysafen XML binding: the base of an XML object that wraps one JAXB model object.
package com.sellefen.cysafen.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.List;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.namespace.QName;
import javax.xml.transform.dom.DOMResult;
import org.w3c.dom.Document;

public abstract class AbstractJaxbXmlObjectImpl<E extends AbstractJaxbModelObject> implements XmlObject {
    /** For a list of children: their element name is that of the model field holding the list. */
    protected static final QName ANY_QNAME = new QName("##any", "##any");

    private final XmlContext xmlContext;
    private final E model;
    private QName qname;

    protected AbstractJaxbXmlObjectImpl(XmlContext xmlContext, E model) {
        if (!getCompliantModelClass().isInstance(model)) {
            throw new IllegalArgumentException(getClass().getSimpleName() + " cannot wrap a "
                    + (model == null ? null : model.getClass().getName()));
        }
        this.xmlContext = xmlContext;
        this.model = model;
        XmlRootElement root = model.getClass().getAnnotation(XmlRootElement.class);
        this.qname = root == null ? null : name(model.getClass(), root.name());
    }

    protected abstract Class<? extends E> getCompliantModelClass();

    public E getModelObject() {
        return model;
    }

    public XmlContext getXmlContext() {
        return xmlContext;
    }

    public QName getXmlObjectQName() {
        return qname;
    }

    @SuppressWarnings("unchecked")
    public String getXmlObjectTextContent() {
        try {
            DOMResult res = new DOMResult();
            QName q = qname != null ? qname : new QName("value");
            JAXBContext.newInstance(model.getClass()).createMarshaller()
                    .marshal(new JAXBElement<Object>(q, (Class<Object>) (Class<?>) model.getClass(), model), res);
            return ((Document) res.getNode()).getDocumentElement().getTextContent();
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        }
    }

    public URI getXmlObjectBaseURI() {
        return null;
    }

    /** A new XML object for each child, of the class named after its element in this class's package. */
    protected <T extends AbstractJaxbModelObject> XmlObject[] createChildrenArray(List<T> children, Class<T> type,
            QName name) {
        QName q = name != ANY_QNAME ? name : name(model.getClass(), elementHolding(children));
        XmlObject[] res = new XmlObject[children.size()];
        for (int i = 0; i < res.length; i++) {
            AbstractJaxbXmlObjectImpl<?> child = wrap(xmlContext, type.cast(children.get(i)),
                    getClass().getPackage().getName() + "." + q.getLocalPart() + "Impl");
            child.qname = q;
            res[i] = child;
        }
        return res;
    }

    @SuppressWarnings("unchecked")
    protected <T extends AbstractJaxbModelObject> void addToChildren(List<T> children, XmlObject child) {
        children.add((T) ((AbstractJaxbXmlObjectImpl<?>) child).getModelObject());
    }

    protected <T extends AbstractJaxbModelObject> void removeFromChildren(List<T> children, XmlObject child) {
        children.remove(((AbstractJaxbXmlObjectImpl<?>) child).getModelObject());
    }

    /** The XML object of a model as the given api type: the class of that name with Impl in the impl package. */
    public static <T> T wrap(XmlContext xmlContext, Object model, Class<T> type) {
        int api = type.getName().indexOf(".api.");
        if (api < 0) {
            throw new IllegalArgumentException(type.getName() + " is no api type");
        }
        return type.cast(wrap(xmlContext, model, type.getName().substring(0, api) + ".impl." + type.getSimpleName() + "Impl"));
    }

    private static AbstractJaxbXmlObjectImpl<?> wrap(XmlContext xmlContext, Object model, String impl) {
        try {
            for (Constructor<?> c : Class.forName(impl).getDeclaredConstructors()) {
                Class<?>[] p = c.getParameterTypes();
                if (p.length == 2 && p[0] == XmlContext.class && p[1].isInstance(model)) {
                    c.setAccessible(true);
                    return (AbstractJaxbXmlObjectImpl<?>) c.newInstance(xmlContext, model);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot wrap a " + model.getClass().getName() + " in " + impl, e);
        }
        throw new IllegalArgumentException(impl + " takes no " + model.getClass().getName());
    }

    /** The element name of the model field that holds this very list. */
    private String elementHolding(List<?> children) {
        for (Class<?> c = model.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                f.setAccessible(true);
                try {
                    if (f.get(model) == children) {
                        XmlElement e = f.getAnnotation(XmlElement.class);
                        return e == null || "##default".equals(e.name()) ? f.getName() : e.name();
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("The list is not held by the " + model.getClass().getName());
    }

    private static QName name(Class<?> owner, String local) {
        XmlSchema s = owner.getPackage().getAnnotation(XmlSchema.class);
        return new QName(s == null ? "" : s.namespace(), local);
    }
}
