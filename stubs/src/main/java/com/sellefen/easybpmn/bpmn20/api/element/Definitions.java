// Stand-in for the easybpmn BPMN 2.0 model: the definitions, root of a BPMN document.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNDiagram;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Definitions extends BaseElement {
    public String getTargetNamespace() { return attr("targetNamespace"); }
    public void setTargetNamespace(String ns) { attr("targetNamespace", ns); }
    public String getExpressionLanguage() { String s = attr("expressionLanguage"); return s == null ? "http://www.w3.org/1999/XPath" : s; }
    public void setExpressionLanguage(String uri) { attr("expressionLanguage", uri); }
    public String getTypeLanguage() { String s = attr("typeLanguage"); return s == null ? "http://www.w3.org/2001/XMLSchema" : s; }
    public void setTypeLanguage(String uri) { attr("typeLanguage", uri); }
    public Import[] getImports() { return kids(Import.class); }
    public void addImport(Import i) { add(i); }
    public Import getImport(String namespace) {
        for (Import i : getImports()) {
            if (namespace != null && namespace.equals(i.getNamespace())) {
                return i;
            }
        }
        return null;
    }
    public void addRootElement(BaseElement root) { add(root); }
    public ItemDefinition[] getItemDefinitions() { return kids(ItemDefinition.class); }
    public Signal[] getSignals() { return kids(Signal.class); }
    public Error[] getErrors() { return kids(Error.class); }
    public Escalation[] getEscalations() { return kids(Escalation.class); }
    public EndPoint[] getEndPoints() { return kids(EndPoint.class); }
    public Message[] getMessages() { return kids(Message.class); }
    public Message getMessage(String id) {
        for (Message m : getMessages()) {
            if (id != null && id.equals(m.getId())) {
                return m;
            }
        }
        return null;
    }
    public Interface[] getInterfaces() { return kids(Interface.class); }
    public Process[] getProcesses() { return kids(Process.class); }
    public Collaboration[] getCollaborations() { // choreographies are listed apart
        List<Collaboration> res = new ArrayList<Collaboration>();
        for (Collaboration c : kids(Collaboration.class)) {
            if (!(c instanceof Choreography)) {
                res.add(c);
            }
        }
        return res.toArray(new Collaboration[res.size()]);
    }
    public Choreography[] getChoreographies() { return kids(Choreography.class); }
    public PartnerRole[] getPartnerRoles() { return kids(PartnerRole.class); }
    public EventDefinition[] getEventDefinitions() { return kids(EventDefinition.class); }
    public Map<String, String> findImportPrefixes() { return prefixes(); }
    public boolean hasBPMNDiagram() { return getBPMNDiagram().length > 0; }
    public BPMNDiagram[] getBPMNDiagram() { return kids(BPMNDiagram.class); }
}
