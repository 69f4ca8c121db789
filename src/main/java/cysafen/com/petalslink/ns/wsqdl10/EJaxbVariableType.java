package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * VarValue may hold any simple XML value, so it is typed as Object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VariableType", propOrder = {
    "varName",
    "varValue"
})
public class EJaxbVariableType extends AbstractJaxbModelObject {

    @XmlElement(name = "VarName", required = true)
    protected String varName;
    // With anySimpleType the value read from XML arrives as some Java object, so callers should
    // check its runtime type before casting.
    @XmlElement(name = "VarValue", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected Object varValue;

    /**
     * Obtient la valeur de la propriété varName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVarName() {
        return varName;
    }

    /**
     * Définit la valeur de la propriété varName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVarName(String value) {
        this.varName = value;
    }

    /**
     * Returns true if varName is set.
     * 
     */
    public boolean isSetVarName() {
        return (this.varName!= null);
    }

    /**
     * Obtient la valeur de la propriété varValue.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getVarValue() {
        return varValue;
    }

    /**
     * Définit la valeur de la propriété varValue.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setVarValue(Object value) {
        // Accepts any object; a value that JAXB cannot bind will fail only when marshalling.
        this.varValue = value;
    }

    /**
     * Returns true if varValue is set.
     * 
     */
    public boolean isSetVarValue() {
        // Only null counts as unset.
        return (this.varValue!= null);
    }

}
