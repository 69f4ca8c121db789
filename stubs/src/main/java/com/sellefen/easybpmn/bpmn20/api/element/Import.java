// Stand-in for the easybpmn BPMN 2.0 model: an import of an XML Schema, WSDL 1.1 or BPMN 2.0 document, loaded from its location on demand.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.cysafen.api.XmlObjectReadException;
import com.sellefen.cysafen.dom.DomXmlObject;
import com.sellefen.easybpmn.bpmn20.api.BPMNException;
import com.sellefen.easybpmn.bpmn20.api.ImportType;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

public class Import extends DomXmlObject {
    private static final String XSD = "http://www.w3.org/2001/XMLSchema";
    private static final String BPMN = "http://www.omg.org/spec/BPMN/20100524/MODEL";
    private Object content;

    public String getNamespace() { return attr("namespace"); }
    public void setNamespace(String ns) { attr("namespace", ns); }
    public String getLocation() { return attr("location"); }
    public void setLocation(String location) { attr("location", location); }
    public String getImportType() { return attr("importType"); }
    public void setImportType(String type) { attr("importType", type); }
    public boolean isXSDImport() { return XSD.equals(getImportType()); }
    public boolean isWSDL11Import() { return ImportType.WSDL11.getValue().equals(getImportType()); }
    public boolean isBPMN20Import() { return BPMN.equals(getImportType()); }
    public Schema getSchema() throws BPMNException { return load(Schema.class); }
    public com.sellefen.easywsdl11.api.element.Definitions getWSDL11Definitions() throws BPMNException {
        return load(com.sellefen.easywsdl11.api.element.Definitions.class);
    }
    public Definitions getBPMNDefinitions() throws BPMNException { return load(Definitions.class); }
    public void setImportContent(Object content) { this.content = content; }

    /** The imported document, read once, at the location taken relative to the importing document. */
    private <T> T load(Class<T> type) throws BPMNException {
        if (type.isInstance(content)) {
            return type.cast(content);
        }
        String loc = getLocation();
        if (loc == null) {
            throw new BPMNException("The import of " + getNamespace() + " has no location");
        }
        try {
            URI base = getXmlObjectBaseURI();
            URL url = new URL(base != null ? base.toURL() : new File(".").toURI().toURL(), loc);
            T res = getXmlContext().createReader().readDocument(url, type);
            content = res;
            return res;
        } catch (XmlObjectReadException | MalformedURLException | IllegalArgumentException e) {
            throw new BPMNException("Cannot load the import at " + loc + ": " + e.getMessage(), e);
        }
    }
}
