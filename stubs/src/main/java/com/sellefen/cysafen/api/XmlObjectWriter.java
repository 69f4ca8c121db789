// Stand-in for the cysafen XML binding: serialises an XML object as a document.
package com.sellefen.cysafen.api;

import com.sellefen.cysafen.dom.DomXmlObject;
import java.io.OutputStream;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

public class XmlObjectWriter {
    public void writeDocument(XmlObject object, OutputStream out) throws XmlObjectWriteException {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.transform(new DOMSource(DomXmlObject.standalone(object)), new StreamResult(out));
        } catch (Exception e) {
            throw new XmlObjectWriteException("Cannot write " + object.getXmlObjectQName() + ": " + e.getMessage(), e);
        }
    }
}
