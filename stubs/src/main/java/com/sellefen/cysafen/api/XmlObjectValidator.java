// Stand-in for the cysafen XML binding: checks a document's structure (unique ids, resolved references, required values).
package com.sellefen.cysafen.api;

import com.sellefen.cysafen.dom.DomXmlObject;
import com.sellefen.easybpmn.bpmn20.api.element.Activity;
import com.sellefen.easybpmn.bpmn20.api.element.DataInput;
import com.sellefen.easybpmn.bpmn20.api.element.DataObject;
import com.sellefen.easybpmn.bpmn20.api.element.DataOutput;
import com.sellefen.easybpmn.bpmn20.api.element.FlowNode;
import com.sellefen.easybpmn.bpmn20.api.element.Gateway;
import com.sellefen.easybpmn.bpmn20.api.element.SequenceFlow;
import java.util.HashSet;
import java.util.Set;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** No schema is at hand: the checks are those the model relies on. The first fault found is thrown. */
public class XmlObjectValidator {
    private static final String BPMN = "http://www.omg.org/spec/BPMN/20100524/MODEL";
    private static final String DC = "http://www.omg.org/spec/DD/20100524/DC";
    private static final String DI = "http://www.omg.org/spec/DD/20100524/DI";

    public void failFastValidate(XmlObject object) throws XmlObjectValidationException {
        check(DomXmlObject.element(object), object, new HashSet<String>());
    }

    private void check(Element e, XmlObject scope, Set<String> ids) throws XmlObjectValidationException {
        String ns = e.getNamespaceURI() == null ? "" : e.getNamespaceURI(), n = e.getLocalName();
        if (e.hasAttributeNS(null, "id") && ns.startsWith("http://www.omg.org/spec/")
                && !ids.add(e.getAttributeNS(null, "id"))) {
            fail(e, "the id '" + e.getAttributeNS(null, "id") + "' is used twice");
        }
        if (BPMN.equals(ns)) {
            Object v = DomXmlObject.view(e, scope.getXmlContext());
            switch (n) {
            case "definitions": required(e, "targetNamespace"); break;
            case "import": required(e, "namespace"); required(e, "location"); required(e, "importType"); break;
            case "operation": if (child(e, "inMessageRef") == null) fail(e, "inMessageRef is missing"); break;
            case "dataObjectReference": ref(e, scope, attr(e, "dataObjectRef"), DataObject.class, false); break;
            case "ioBinding":
                required(e, "operationRef");
                ref(e, scope, attr(e, "inputDataRef"), DataInput.class, true);
                ref(e, scope, attr(e, "outputDataRef"), DataOutput.class, true);
                break;
            case "dataInputAssociation": case "dataOutputAssociation":
                ref(e, scope, child(e, "targetRef"), Object.class, true);
                break;
            default:
                if (v instanceof SequenceFlow) {
                    ref(e, scope, attr(e, "sourceRef"), FlowNode.class, true);
                    ref(e, scope, attr(e, "targetRef"), FlowNode.class, true);
                }
                if (v instanceof Gateway || v instanceof Activity) {
                    ref(e, scope, attr(e, "default"), SequenceFlow.class, false);
                }
            }
            for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) { // id references held in children
                if ("lane".equals(n) && "flowNodeRef".equals(c.getLocalName())) {
                    ref(e, scope, c.getTextContent(), FlowNode.class, true);
                } else if (n.endsWith("Association") && "sourceRef".equals(c.getLocalName())) {
                    ref(e, scope, c.getTextContent(), Object.class, true);
                }
            }
        } else if (DC.equals(ns) && "Bounds".equals(n)) {
            required(e, "x"); required(e, "y"); required(e, "width"); required(e, "height");
        } else if (DI.equals(ns) && "waypoint".equals(n)) {
            required(e, "x"); required(e, "y");
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) {
                check((Element) c, scope, ids);
            }
        }
    }

    private static String attr(Element e, String name) {
        return e.hasAttributeNS(null, name) ? e.getAttributeNS(null, name) : null;
    }

    private static String child(Element e, String local) {
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element && local.equals(c.getLocalName())) {
                return c.getTextContent();
            }
        }
        return null;
    }

    private static void required(Element e, String name) throws XmlObjectValidationException {
        if (attr(e, name) == null || attr(e, name).trim().isEmpty()) {
            fail(e, "the attribute " + name + " is missing");
        }
    }

    /** An id reference must name an element of the document of the expected kind. */
    private static void ref(Element e, XmlObject scope, String id, Class<?> kind, boolean required)
            throws XmlObjectValidationException {
        if (id == null || id.trim().isEmpty()) {
            if (required) {
                fail(e, "a required reference is missing");
            }
            return;
        }
        XmlObject target = DomXmlObject.findById(scope, id);
        if (target == null) {
            fail(e, "the reference '" + id.trim() + "' names no element");
        } else if (!kind.isInstance(target)) {
            fail(e, "the reference '" + id.trim() + "' names a " + target.getXmlObjectQName().getLocalPart()
                    + ", not a " + kind.getSimpleName());
        }
    }

    private static void fail(Element e, String what) throws XmlObjectValidationException {
        String id = attr(e, "id");
        throw new XmlObjectValidationException("Invalid " + e.getLocalName() + (id == null ? "" : " '" + id + "'")
                + ": " + what, null);
    }
}
