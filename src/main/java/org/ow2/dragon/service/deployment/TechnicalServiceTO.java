package org.ow2.dragon.service.deployment;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for technicalServiceTO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="technicalServiceTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="categories" type="{http://deployment.service.dragon.ow2.org/}keyedRefTO" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="comments" type="{http://deployment.service.dragon.ow2.org/}commentTO" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="globalRating" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="purpose" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ratingTO" type="{http://deployment.service.dragon.ow2.org/}ratingTO" minOccurs="0"/>
 *         &lt;element name="tags" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "technicalServiceTO", propOrder = { "categories", "comments", "globalRating", "id", "name", "purpose", "ratingTO", "tags" })
public class TechnicalServiceTO {

    // Nillable lists: a null item inside the list is written as an xsi:nil element, not skipped.
    @XmlElement(nillable = true)
    protected List<KeyedRefTO> categories;
    @XmlElement(nillable = true)
    protected List<CommentTO> comments;
    // A primitive, so it is always sent. An unset rating goes out as 0.0.
    protected float globalRating;
    protected String id;
    protected String name;
    protected String purpose;
    // Optional. It stays null when the response carries no rating element.
    protected RatingTO ratingTO;
    @XmlElement(nillable = true)
    protected List<String> tags;

    /**
     * Gets the value of the categories property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the categories property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCategories().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link KeyedRefTO }
     * 
     * 
     */
    public List<KeyedRefTO> getCategories() {
        // Created lazily on first access. An answer without categories gives an empty list, never
        // null. The comments and tags getters follow the same rule.
        if (categories == null) {
            categories = new ArrayList<KeyedRefTO>();
        }
        return this.categories;
    }

    /**
     * Gets the value of the comments property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the comments property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getComments().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CommentTO }
     * 
     * 
     */
    public List<CommentTO> getComments() {
        if (comments == null) {
            comments = new ArrayList<CommentTO>();
        }
        return this.comments;
    }

    /**
     * Gets the value of the globalRating property.
     * 
     */
    public float getGlobalRating() {
        return globalRating;
    }

    /**
     * Sets the value of the globalRating property.
     * 
     */
    public void setGlobalRating(float value) {
        this.globalRating = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the purpose property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPurpose() {
        return purpose;
    }

    /**
     * Sets the value of the purpose property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPurpose(String value) {
        this.purpose = value;
    }

    /**
     * Gets the value of the ratingTO property.
     * 
     * @return possible object is {@link RatingTO }
     * 
     */
    public RatingTO getRatingTO() {
        return ratingTO;
    }

    /**
     * Sets the value of the ratingTO property.
     * 
     * @param value allowed object is {@link RatingTO }
     * 
     */
    public void setRatingTO(RatingTO value) {
        this.ratingTO = value;
    }

    /**
     * Gets the value of the tags property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the tags property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTags().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getTags() {
        if (tags == null) {
            tags = new ArrayList<String>();
        }
        return this.tags;
    }

}
