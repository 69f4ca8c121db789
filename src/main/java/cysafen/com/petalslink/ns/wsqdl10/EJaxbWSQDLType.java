package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The WebServices element is required and repeatable, but nothing here enforces a minimum count.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSQDLType", propOrder = {
    "webServices"
})
public class EJaxbWSQDLType extends AbstractJaxbModelObject {

    // Each entry is the nested WebServices class, which adds name and type attributes on top of
    // EJaxbWebServicesType.
    @XmlElement(name = "WebServices", required = true)
    protected List<WebServices> webServices;

    /**
     * Gets the value of the webServices property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the webServices property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWebServices().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WebServices }
     * 
     * 
     */
    public List<WebServices> getWebServices() {
        // Lazy creation; an empty list still writes no elements, even though the element is
        // required.
        if (webServices == null) {
            webServices = new ArrayList<WebServices>();
        }
        return this.webServices;
    }

    /**
     * Returns true if webServices is set.
     * 
     */
    public boolean isSetWebServices() {
        // False for a null or empty list.
        return ((this.webServices!= null)&&(!this.webServices.isEmpty()));
    }

    /**
     * Unsets the webServices property.
     * Postcondition: <code>set{X} == false</code>
     * 
     */
    public void unsetWebServices() {
        // Drops the reference; lists obtained earlier no longer reach this object.
        this.webServices = null;
    }


    // An anonymous schema type, name "", so it is bound only through the WebServices element of
    // this class.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class WebServices
        extends EJaxbWebServicesType
    {

        /**
         * The name attribute is required by the schema, but setName still accepts null.
         */
        @XmlAttribute(name = "name", required = true)
        protected String name;
        @XmlAttribute(name = "type")
        protected String type;

        /**
         * Obtient la valeur de la propriété name.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getName() {
            return name;
        }

        /**
         * Définit la valeur de la propriété name.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Returns true if name is set.
         * 
         */
        public boolean isSetName() {
            // An empty string counts as set.
            return (this.name!= null);
        }

        /**
         * Obtient la valeur de la propriété type.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getType() {
            return type;
        }

        /**
         * Définit la valeur de la propriété type.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setType(String value) {
            this.type = value;
        }

        /**
         * Returns true if type is set.
         * 
         */
        public boolean isSetType() {
            // Type is optional; null leaves the attribute out.
            return (this.type!= null);
        }

    }

}
