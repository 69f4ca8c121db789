// Stand-in for the cysafen XML binding: parses an XML document into its model objects.
package com.sellefen.cysafen.api;

import com.sellefen.cysafen.dom.DomXmlObject;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class XmlObjectReader {
    private final XmlContext context;

    XmlObjectReader(XmlContext context) {
        this.context = context;
    }

    public <T> T readDocument(URL url, Class<T> type) throws XmlObjectReadException {
        if (url == null) {
            throw new XmlObjectReadException("No document URL given", null);
        }
        try (InputStream in = url.openStream()) {
            InputSource src = new InputSource(in);
            src.setSystemId(url.toExternalForm());
            return read(src, type, url.toExternalForm());
        } catch (IOException e) {
            throw new XmlObjectReadException("Cannot read " + url + ": " + e.getMessage(), e);
        }
    }

    public <T> T readDocument(InputStream in, Class<T> type) throws XmlObjectReadException {
        if (in == null) {
            throw new XmlObjectReadException("No input stream given", null);
        }
        return read(new InputSource(in), type, "stream");
    }

    private <T> T read(InputSource src, Class<T> type, String what) throws XmlObjectReadException {
        Document doc;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder b = f.newDocumentBuilder();
            b.setErrorHandler(new DefaultHandler()); // report by exception only
            doc = b.parse(src);
        } catch (Exception e) {
            throw new XmlObjectReadException("Cannot parse " + what + ": " + e.getMessage(), e);
        }
        Object root = DomXmlObject.view(doc.getDocumentElement(), context);
        if (!type.isInstance(root)) {
            throw new XmlObjectReadException("The root element " + ((XmlObject) root).getXmlObjectQName()
                    + " of " + what + " is not a " + type.getSimpleName(), null);
        }
        return type.cast(root);
    }
}
