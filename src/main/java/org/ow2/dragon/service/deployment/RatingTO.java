package org.ow2.dragon.service.deployment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * myRating is a primitive, so it is always written, and it is 0 when never set. Only userName can
 * be left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ratingTO", propOrder = {
    "myRating",
    "userName"
})
public class RatingTO {

    // No range is checked here; any int is stored and sent.
    protected int myRating;
    protected String userName;

    /**
     * Gets the value of the myRating property.
     * 
     */
    public int getMyRating() {
        return myRating;
    }

    /**
     * Sets the value of the myRating property.
     * 
     */
    public void setMyRating(int value) {
        this.myRating = value;
    }

    /**
     * Gets the value of the userName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserName(String value) {
        this.userName = value;
    }

}
