package org.ow2.dragon.service.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadServiceDescsAsStringResponse",
    propOrder = {
    "_return"
}
)
public class LoadServiceDescsAsStringResponse {

    // Maps the Java field to the XML element "return", which cannot be a Java identifier.
    @XmlElement(name = "return")
    protected List<String> _return;

    /**
     * Gets the value of the return property, creating an empty list if none is set.
     * 
     * @return the live list of {@link String } values
     * 
     */
    public List<String> getReturn() {
    	// Lazy creation means callers never see null and can add to the returned list directly.
    	if ( this._return == null )
    		this._return = new ArrayList<String>();
        return this._return;
    }

}
