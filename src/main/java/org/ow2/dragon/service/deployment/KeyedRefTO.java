package org.ow2.dragon.service.deployment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for keyedRefTO complex type: a category of a technical service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "keyedRefTO")
public class KeyedRefTO {
}
