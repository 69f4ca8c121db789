package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This is a tag type.
 *           
 * 
* <p>Java class for MeasureFactorType complex type.
 * 
* <p>The following schema fragment specifies the expected content contained within this class.
 * 
* <pre>
* &lt;complexType name="MeasureFactorType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeasureFactorType")
@XmlSeeAlso({
    // The base type carries no content. @XmlSeeAlso lets a context built from it also bind
    // EJaxbMeasureFactor, which holds the metric lists.
    EJaxbMeasureFactor.class
})
public class EJaxbMeasureFactorType
    extends AbstractJaxbModelObject
{


}
