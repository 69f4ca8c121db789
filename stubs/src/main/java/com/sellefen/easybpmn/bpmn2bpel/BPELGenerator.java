// Stand-in for the easybpmn BPMN-to-BPEL generator: writes one plain WS-BPEL 2.0 process per executable or public process.
package com.sellefen.easybpmn.bpmn2bpel;

import com.sellefen.easybpmn.bpmn20.api.BPMNException;
import com.sellefen.easybpmn.bpmn20.api.element.*;
import com.sellefen.easybpmn.bpmn20.api.type.TProcessType;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Not a BPMN-to-BPEL compiler: a sequence of the message activities in sequence-flow order, and the partner links. */
public class BPELGenerator {
    private static final String BPEL = "http://docs.oasis-open.org/wsbpel/2.0/process/executable";

    public void generate(Definitions defs, String dir) throws BPMNException {
        for (com.sellefen.easybpmn.bpmn20.api.element.Process p : defs.getProcesses()) {
            if (p.isIsExecutable() || p.getProcessType() == TProcessType.Public) {
                write(defs, p, new File(dir, p.getId() + ".bpel"));
            }
        }
    }

    private void write(Definitions defs, com.sellefen.easybpmn.bpmn20.api.element.Process p, File f) throws BPMNException {
        try {
            Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = add(d, null, "process");
            root.setAttribute("name", p.getName() != null ? p.getName() : p.getId());
            root.setAttribute("targetNamespace", defs.getTargetNamespace());
            Element links = add(d, root, "partnerLinks");
            for (Collaboration c : defs.getCollaborations()) {
                for (Participant pa : c.getParticipant()) {
                    if (pa.hasInterfaceRef()) {
                        Element l = add(d, links, "partnerLink");
                        l.setAttribute("name", pa.getId());
                        l.setAttribute("partnerLinkType", pa.getInterfaceRef()[0].getLocalPart());
                        boolean mine = pa.getProcessRef() != null && pa.getProcessRef().getLocalPart().equals(p.getId());
                        l.setAttribute(mine ? "myRole" : "partnerRole", pa.getInterfaceRef()[0].getLocalPart());
                    }
                }
            }
            Element seq = add(d, root, "sequence");
            for (FlowNode n : inFlowOrder(p)) {
                activity(d, seq, n);
            }
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(d), new StreamResult(f));
        } catch (Exception e) {
            throw new BPMNException("Cannot write the BPEL of process " + p.getId() + ": " + e.getMessage(), e);
        }
    }

    /** Nodes from those without incoming flow, following the sequence flows breadth first; the unreached ones last. */
    private static Set<FlowNode> inFlowOrder(com.sellefen.easybpmn.bpmn20.api.element.Process p) {
        List<SequenceFlow> flows = p.getFlowElementsByClass(SequenceFlow.class);
        List<FlowNode> todo = new ArrayList<FlowNode>();
        for (FlowNode n : p.getFlowNode()) {
            if (n.getIncomingFlowNodes().length == 0) {
                todo.add(n);
            }
        }
        Set<FlowNode> order = new LinkedHashSet<FlowNode>();
        while (!todo.isEmpty()) {
            FlowNode n = todo.remove(0);
            if (order.add(n)) {
                for (SequenceFlow sf : flows) {
                    if (sf.getSourceRef() == n && sf.getTargetRef() != null) {
                        todo.add(sf.getTargetRef());
                    }
                }
            }
        }
        for (FlowNode n : p.getFlowNode()) {
            order.add(n);
        }
        return order;
    }

    private static void activity(Document d, Element seq, FlowNode n) {
        QName op = null, msg = null;
        String kind = null;
        if (n instanceof ReceiveTask) {
            kind = "receive";
            op = ((ReceiveTask) n).getOperationRef();
            msg = ((ReceiveTask) n).getMessageRef();
        } else if (n instanceof SendTask) {
            kind = "invoke";
            op = ((SendTask) n).getOperationRef();
            msg = ((SendTask) n).getMessageRef();
        } else if (n instanceof ServiceTask) {
            kind = "invoke";
            op = ((ServiceTask) n).getOperationRef();
        } else {
            EventDefinition[] eds = n instanceof CatchEvent ? ((CatchEvent) n).getEventDefinition()
                    : n instanceof ThrowEvent ? ((ThrowEvent) n).getEventDefinition() : new EventDefinition[0];
            for (EventDefinition ed : eds) {
                if (ed instanceof MessageEventDefinition) {
                    kind = n instanceof CatchEvent ? "receive" : "reply";
                    op = ((MessageEventDefinition) ed).getOperationRef();
                    msg = ((MessageEventDefinition) ed).getMessageRef();
                }
            }
        }
        if (kind != null) {
            Element a = add(d, seq, kind);
            a.setAttribute("name", n.getName() != null ? n.getName() : n.getId());
            if (op != null) {
                a.setAttribute("operation", op.getLocalPart());
            }
            if (msg != null) {
                a.setAttribute("receive".equals(kind) ? "variable" : "inputVariable", msg.getLocalPart());
            }
            if ("receive".equals(kind)) {
                boolean start = n instanceof StartEvent || (n instanceof ReceiveTask && ((ReceiveTask) n).isInstantiate());
                a.setAttribute("createInstance", start ? "yes" : "no");
            }
        }
    }

    private static Element add(Document d, Element parent, String local) {
        Element e = d.createElementNS(BPEL, local);
        if (parent == null) {
            d.appendChild(e);
        } else {
            parent.appendChild(e);
        }
        return e;
    }
}
