package org.ow2.dragon.connection.api.to;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hashMapEntryType complex type: an entry of a map.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hashMapEntryType")
public class HashMapEntryType {
}
