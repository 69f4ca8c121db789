// Stand-in for the cysafen XML binding: evaluates XPath expressions over a document and returns its model objects.
package com.sellefen.cysafen.api;

import com.sellefen.cysafen.dom.DomXmlObject;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlObjectXPathEvaluator {
    private final XmlContext context;

    XmlObjectXPathEvaluator(XmlContext context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T> T[] selectXmlObjectNodes(XmlObject from, String expression, Class<T> type) throws XPathExpressionException {
        final Element el = DomXmlObject.element(from);
        XPath xp = XPathFactory.newInstance().newXPath();
        xp.setNamespaceContext(new NamespaceContext() { // prefixes as declared where the evaluation starts
            public String getNamespaceURI(String p) {
                String ns = el.lookupNamespaceURI(p.isEmpty() ? null : p);
                return ns == null ? "" : ns;
            }
            public String getPrefix(String ns) {
                return el.lookupPrefix(ns);
            }
            public Iterator<String> getPrefixes(String ns) {
                String p = el.lookupPrefix(ns);
                return (p == null ? List.<String>of() : List.of(p)).iterator();
            }
        });
        NodeList nodes = (NodeList) xp.evaluate(expression, el, XPathConstants.NODESET);
        List<T> res = new ArrayList<T>();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            if (n instanceof Element) {
                Object v = DomXmlObject.view((Element) n, context);
                if (type.isInstance(v)) {
                    res.add(type.cast(v));
                }
            }
        }
        return res.toArray((T[]) Array.newInstance(type, res.size()));
    }

    public <T> T selectSingleXmlObjectNode(XmlObject from, String expression, Class<T> type) throws XPathExpressionException {
        T[] all = selectXmlObjectNodes(from, expression, type);
        return all.length == 0 ? null : all[0];
    }
}
