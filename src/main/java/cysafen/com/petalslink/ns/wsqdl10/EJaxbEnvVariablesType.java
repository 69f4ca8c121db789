package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for EnvVariablesType complex type.
 * 
* <p>The following schema fragment specifies the expected content contained within this class.
 * 
* <pre>
* &lt;complexType name="EnvVariablesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Variable" type="VariableType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnvVariablesType", propOrder = {
    "variable"
})
public class EJaxbEnvVariablesType extends AbstractJaxbModelObject {

    @XmlElement(name = "Variable")
    protected List<EJaxbVariableType> variable;

    /**
     * Gets the value of the variable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the variable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVariable().add(newItem);
     * </pre> 
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbVariableType }
     * 
     * 
     */
    public List<EJaxbVariableType> getVariable() {
        // The list is created lazily on first access. A document with no Variable elements leaves
        // the field null until this getter is called.
        if (variable == null) {
            variable = new ArrayList<EJaxbVariableType>();
        }
        return this.variable;
    }

    /**
     * Returns true if the value of 'variable' property is set.
     * 
     */
    public boolean isSetVariable() {
        // An empty list counts as unset, so calling getVariable() alone does not make this return
        // true.
        return ((this.variable!= null)&&(!this.variable.isEmpty()));
    }

    /**
     * Unset the value of 'variable' property.
     * 
     */
    public void unsetVariable() {
        // After this, a list returned earlier by getVariable() is detached. Adding to it no longer
        // affects this object, and the next get creates a new empty list.
        this.variable = null;
    }

}
