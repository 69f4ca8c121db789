// Stand-in for the cysafen XML binding: the base of every model object, a typed view over one DOM element.
package com.sellefen.cysafen.dom;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.api.XmlObjectNode;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class DomXmlObject implements XmlObjectNode {
    private static final String KEY = "cysafen.view";
    private static final String XMLNS = XMLConstants.XMLNS_ATTRIBUTE_NS_URI;
    private static final Map<String, Integer> RANKS = new HashMap<String, Integer>();
    static { // where a child goes among its siblings (schema order); unlisted names rank 7
        for (String r : ("documentation:0 extensionElements:1 extension:1 import:2 incoming:2 outgoing:2 "
                + "supportedInterfaceRef:2 interfaceRef:2 flowNodeRef:2 ioSpecification:3 ioBinding:3 endPointRef:3 "
                + "dataInput:3 dataOutput:4 dataInputAssociation:5 dataOutputAssociation:6 laneSet:6 "
                + "BPMNLabel:8 BPMNLabelStyle:8 BPMNDiagram:10 relationship:11").split(" ")) {
            RANKS.put(r.substring(0, r.indexOf(':')), Integer.valueOf(r.substring(r.indexOf(':') + 1)));
        }
    }

    private Element el;
    private XmlContext ctx;

    // ---------------------------------------------------------------- binding of views to elements

    /** The one view of an element (made on first use, then kept on the element). */
    public static XmlObject view(Element e, XmlContext ctx) {
        Object v = e.getUserData(KEY);
        return v != null ? (XmlObject) v : bind(Bindings.classOf(e.getNamespaceURI(), e.getLocalName()), e, ctx);
    }

    private static DomXmlObject bind(Class<?> c, Element e, XmlContext ctx) {
        try {
            Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            DomXmlObject x = (DomXmlObject) k.newInstance();
            x.el = e;
            x.ctx = ctx;
            e.setUserData(KEY, x, null);
            return x;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Cannot bind " + c.getName(), ex);
        }
    }

    /** A new element of the given model class, the root of a document of its own until it is added somewhere. */
    public static Object create(Class<?> type, XmlContext ctx) {
        QName q = Bindings.nameOf(type);
        Document d = newDocument();
        Element e = d.createElementNS(q.getNamespaceURI(), q.getPrefix() + ":" + q.getLocalPart());
        d.appendChild(e);
        return bind(type, e, ctx);
    }

    public static Element element(XmlObject o) {
        return ((DomXmlObject) o).el;
    }

    /** The document to serialise for an object: its own, or a copy of its subtree with the namespaces in scope. */
    public static Document standalone(XmlObject o) {
        Element e = element(o);
        if (e.getOwnerDocument().getDocumentElement() == e) {
            return e.getOwnerDocument();
        }
        Document d = newDocument();
        Element c = (Element) d.importNode(e, true);
        d.appendChild(c);
        for (Node p = e.getParentNode(); p instanceof Element; p = p.getParentNode()) {
            NamedNodeMap as = p.getAttributes();
            for (int i = 0; i < as.getLength(); i++) {
                Attr a = (Attr) as.item(i);
                if (XMLNS.equals(a.getNamespaceURI()) && !c.hasAttributeNS(XMLNS, a.getLocalName())) {
                    c.setAttributeNS(XMLNS, a.getName(), a.getValue());
                }
            }
        }
        return d;
    }

    /** The element with this id in the document (or detached tree) holding the given object. */
    public static XmlObject findById(XmlObject scope, String id) {
        DomXmlObject s = (DomXmlObject) scope;
        Element f = id == null ? null : byId(s.el, id.trim());
        return f == null ? null : view(f, s.ctx);
    }

    private static Element byId(Element from, String id) {
        Element root = from;
        while (root.getParentNode() instanceof Element) {
            root = (Element) root.getParentNode();
        }
        List<Element> todo = new ArrayList<Element>();
        todo.add(root);
        while (!todo.isEmpty()) {
            Element e = todo.remove(todo.size() - 1);
            if (id.equals(e.getAttributeNS(null, "id"))) {
                return e;
            }
            for (Node n = e.getLastChild(); n != null; n = n.getPreviousSibling()) {
                if (n instanceof Element) {
                    todo.add((Element) n);
                }
            }
        }
        return null;
    }

    static Document newDocument() {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            return f.newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- XmlObject

    public XmlContext getXmlContext() {
        return ctx;
    }

    public QName getXmlObjectQName() {
        String ns = el.getNamespaceURI(), p = el.getPrefix();
        return new QName(ns == null ? "" : ns, el.getLocalName(), p == null ? "" : p);
    }

    public String getXmlObjectTextContent() {
        return el.getTextContent();
    }

    public URI getXmlObjectBaseURI() {
        String u = el.getOwnerDocument().getDocumentURI();
        try {
            return u == null ? null : new URI(u);
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- attributes

    protected String attr(String name) {
        return el.hasAttributeNS(null, name) ? el.getAttributeNS(null, name) : null;
    }

    protected void attr(String name, Object value) {
        if (value == null) {
            el.removeAttributeNS(null, name);
        } else {
            el.setAttributeNS(null, name, value.toString());
        }
    }

    protected boolean bool(String name) {
        String s = attr(name);
        return s != null && ("true".equals(s.trim()) || "1".equals(s.trim()));
    }

    protected float num(String name) {
        String s = attr(name);
        return s == null ? 0f : Float.parseFloat(s.trim());
    }

    protected <E extends Enum<E>> E en(String name, Class<E> type, E absent) {
        String s = attr(name);
        if (s != null) {
            for (E e : type.getEnumConstants()) {
                if (e.name().equals(s.trim())) {
                    return e;
                }
            }
        }
        return absent;
    }

    protected QName qattr(String name) {
        return qname(el, attr(name));
    }

    protected void qattr(String name, QName value) {
        attr(name, qstring(el, value));
    }

    /** Attributes of foreign namespaces (not xmlns, not xsi). */
    protected Map<QName, String> others() {
        Map<QName, String> res = new LinkedHashMap<QName, String>();
        NamedNodeMap as = el.getAttributes();
        for (int i = 0; i < as.getLength(); i++) {
            Attr a = (Attr) as.item(i);
            String ns = a.getNamespaceURI();
            if (ns != null && !XMLNS.equals(ns) && !XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI.equals(ns)) {
                res.put(new QName(ns, a.getLocalName(), a.getPrefix() == null ? "" : a.getPrefix()), a.getValue());
            }
        }
        return res;
    }

    protected String other(QName name) {
        String ns = name.getNamespaceURI().isEmpty() ? null : name.getNamespaceURI();
        return el.hasAttributeNS(ns, name.getLocalPart()) ? el.getAttributeNS(ns, name.getLocalPart()) : null;
    }

    protected void other(QName name, String value) {
        String ns = name.getNamespaceURI();
        if (ns.isEmpty()) {
            attr(name.getLocalPart(), value);
        } else if (XMLNS.equals(ns)) { // a namespace declaration
            el.setAttributeNS(XMLNS, "xmlns:" + name.getLocalPart(), value);
        } else {
            el.setAttributeNS(ns, prefixFor(el, ns, name.getPrefix()) + ":" + name.getLocalPart(), value);
        }
    }

    /** Namespace to prefix of the xmlns declarations in this element's subtree (the outermost first). */
    protected Map<String, String> prefixes() {
        Map<String, String> res = new LinkedHashMap<String, String>();
        List<Element> todo = new ArrayList<Element>();
        todo.add(el);
        for (int k = 0; k < todo.size(); k++) {
            Element e = todo.get(k);
            NamedNodeMap as = e.getAttributes();
            for (int i = 0; i < as.getLength(); i++) {
                Attr a = (Attr) as.item(i);
                if (XMLNS.equals(a.getNamespaceURI()) && "xmlns".equals(a.getPrefix()) && !res.containsKey(a.getValue())) {
                    res.put(a.getValue(), a.getLocalName());
                }
            }
            for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    todo.add((Element) n);
                }
            }
        }
        return res;
    }

    /** One attribute of each child with this local name (null where a child lacks it). */
    protected List<String> childAttrs(String local, String name) {
        List<String> res = new ArrayList<String>();
        for (Element e : named(local)) {
            res.add(e.hasAttributeNS(null, name) ? e.getAttributeNS(null, name) : null);
        }
        return res;
    }

    // ---------------------------------------------------------------- QName values

    /** A QName value read at an element; without prefix it is taken in the target namespace of the document. */
    private static QName qname(Element at, String v) {
        if (v == null || v.trim().isEmpty()) {
            return null;
        }
        v = v.trim();
        int i = v.indexOf(':');
        String p = i < 0 ? "" : v.substring(0, i);
        String ns = i < 0 ? targetNamespace(at) : at.lookupNamespaceURI(p);
        return new QName(ns == null ? "" : ns, v.substring(i + 1), p);
    }

    private static String targetNamespace(Element at) {
        for (Node n = at; n instanceof Element; n = n.getParentNode()) {
            if (((Element) n).hasAttributeNS(null, "targetNamespace")) {
                return ((Element) n).getAttributeNS(null, "targetNamespace");
            }
        }
        return at.lookupNamespaceURI(null);
    }

    /** The text of a QName value at an element, declaring a prefix there when none is in scope. */
    private static String qstring(Element at, QName q) {
        if (q == null) {
            return null;
        }
        String ns = q.getNamespaceURI(), p = q.getPrefix();
        if (ns.isEmpty() || (p.isEmpty() && ns.equals(targetNamespace(at)))) {
            return q.getLocalPart();
        }
        if (p.isEmpty() || !ns.equals(at.lookupNamespaceURI(p))) {
            p = prefixFor(at, ns, p);
            if (!ns.equals(at.lookupNamespaceURI(p))) {
                at.setAttributeNS(XMLNS, "xmlns:" + p, ns);
            }
        }
        return p + ":" + q.getLocalPart();
    }

    private static String prefixFor(Element at, String ns, String wanted) {
        String p = at.lookupPrefix(ns);
        if (p != null) {
            return p;
        }
        if (wanted != null && !wanted.isEmpty() && at.lookupNamespaceURI(wanted) == null) {
            return wanted;
        }
        int n = 1;
        while (at.lookupNamespaceURI("ns" + n) != null) {
            n++;
        }
        return "ns" + n;
    }

    // ---------------------------------------------------------------- children

    private List<Element> elements() {
        List<Element> res = new ArrayList<Element>();
        for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                res.add((Element) n);
            }
        }
        return res;
    }

    /** Child elements of this element's namespace with this local name. */
    private List<Element> named(String local) {
        List<Element> res = new ArrayList<Element>();
        for (Element e : elements()) {
            if (local.equals(e.getLocalName()) && same(el.getNamespaceURI(), e.getNamespaceURI())) {
                res.add(e);
            }
        }
        return res;
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    protected XmlObject parent() {
        Node p = el.getParentNode();
        return p instanceof Element ? view((Element) p, ctx) : null;
    }

    @SuppressWarnings("unchecked")
    protected <T> T[] kids(Class<T> type) {
        List<T> res = new ArrayList<T>();
        for (Element e : elements()) {
            Object v = view(e, ctx);
            if (type.isInstance(v)) {
                res.add(type.cast(v));
            }
        }
        return res.toArray((T[]) Array.newInstance(type, res.size()));
    }

    protected <T> T kid(Class<T> type) {
        T[] all = kids(type);
        return all.length == 0 ? null : all[0];
    }

    protected <T> T child(String local, Class<T> type) {
        for (Element e : named(local)) {
            Object v = view(e, ctx);
            if (type.isInstance(v)) {
                return type.cast(v);
            }
        }
        return null;
    }

    protected void add(XmlObject child) {
        insert(adopt(element(child)));
    }

    /** Replaces the child of this kind (or removes it when null). */
    protected void put(Class<?> kind, XmlObject child) {
        Element old = null;
        for (Element e : elements()) {
            if (kind.isInstance(view(e, ctx))) {
                old = e;
                break;
            }
        }
        replace(old, child == null ? null : adopt(element(child)));
    }

    /** Replaces the child with this local name, giving the new child that name. */
    protected void put(String local, XmlObject child) {
        List<Element> olds = named(local);
        Element c = null;
        if (child != null) {
            c = adopt(element(child));
            String p = c.getPrefix();
            c = (Element) el.getOwnerDocument().renameNode(c, el.getNamespaceURI(), p == null ? local : p + ":" + local);
        }
        replace(olds.isEmpty() ? null : olds.get(0), c);
    }

    private void replace(Element old, Element c) {
        if (old != null && c != null) {
            el.replaceChild(c, old);
        } else if (old != null) {
            el.removeChild(old);
        } else if (c != null) {
            insert(c);
        }
    }

    private Element adopt(Element c) {
        Document d = el.getOwnerDocument();
        if (c.getOwnerDocument() != d) { // adoption drops the views kept on the subtree: put them back
            List<Element> all = new ArrayList<Element>();
            List<Object> views = new ArrayList<Object>();
            collect(c, all, views);
            d.adoptNode(c);
            for (int i = 0; i < all.size(); i++) {
                all.get(i).setUserData(KEY, views.get(i), null);
            }
        } else if (c.getParentNode() != null) {
            c.getParentNode().removeChild(c);
        }
        return c;
    }

    private static void collect(Element e, List<Element> all, List<Object> views) {
        all.add(e);
        views.add(e.getUserData(KEY));
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                collect((Element) n, all, views);
            }
        }
    }

    private void insert(Element c) {
        int r = rank(c);
        Node before = null;
        for (Element e : elements()) {
            if (rank(e) > r) {
                before = e;
                break;
            }
        }
        el.insertBefore(c, before);
    }

    private static int rank(Element e) {
        String ns = e.getNamespaceURI();
        if (ns == null || !ns.startsWith("http://www.omg.org/spec/")) {
            return 7;
        }
        Integer r = RANKS.get(e.getLocalName());
        return r != null ? r.intValue() : e.getLocalName().endsWith("EventDefinition") ? 8 : 7;
    }

    protected void text(String s) {
        el.setTextContent(s);
    }

    // ---------------------------------------------------------------- QName and id references held in children

    protected QName[] qtexts(String local) {
        List<QName> res = new ArrayList<QName>();
        for (Element e : named(local)) {
            QName q = qname(e, e.getTextContent());
            if (q != null) {
                res.add(q);
            }
        }
        return res.toArray(new QName[res.size()]);
    }

    protected QName qtext(String local) {
        QName[] all = qtexts(local);
        return all.length == 0 ? null : all[0];
    }

    protected void addQText(String local, QName value) {
        Element c = newChild(local);
        c.setTextContent(qstring(c, value));
    }

    protected void setQText(String local, QName value) {
        for (Element e : named(local)) {
            el.removeChild(e);
        }
        if (value != null) {
            addQText(local, value);
        }
    }

    private Element newChild(String local) {
        String p = el.getPrefix();
        Element c = el.getOwnerDocument().createElementNS(el.getNamespaceURI(), p == null ? local : p + ":" + local);
        insert(c);
        return c;
    }

    /** The element with the id held in an attribute, when it is of the given kind. */
    protected <T> T ref(String name, Class<T> type) {
        return resolve(attr(name), type);
    }

    protected void ref(String name, XmlObject target) {
        attr(name, target == null ? null : idOf(target));
    }

    @SuppressWarnings("unchecked")
    protected <T> T[] refTexts(String local, Class<T> type) {
        List<T> res = new ArrayList<T>();
        for (Element e : named(local)) {
            T t = resolve(e.getTextContent(), type);
            if (t != null) {
                res.add(t);
            }
        }
        return res.toArray((T[]) Array.newInstance(type, res.size()));
    }

    protected boolean has(String local) {
        return !named(local).isEmpty();
    }

    protected void addRefText(String local, XmlObject target) {
        newChild(local).setTextContent(idOf(target));
    }

    protected void setRefText(String local, XmlObject target) {
        for (Element e : named(local)) {
            el.removeChild(e);
        }
        if (target != null) {
            addRefText(local, target);
        }
    }

    private <T> T resolve(String id, Class<T> type) {
        Element f = id == null ? null : byId(el, id.trim());
        Object v = f == null ? null : view(f, ctx);
        return type.isInstance(v) ? type.cast(v) : null;
    }

    private static String idOf(XmlObject target) {
        Element e = element(target);
        if (!e.hasAttributeNS(null, "id")) {
            e.setAttributeNS(null, "id", "_" + UUID.randomUUID());
        }
        return e.getAttributeNS(null, "id");
    }

    // ---------------------------------------------------------------- for the default methods of the model interfaces

    public static <T> T[] kidsOf(XmlObject o, Class<T> type) {
        return ((DomXmlObject) o).kids(type);
    }

    public static void addTo(XmlObject o, XmlObject child) {
        ((DomXmlObject) o).add(child);
    }
}
