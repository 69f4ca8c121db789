/*
 * Fields a service search can match against, sent in SearchService.searchedProperties. Each XML
 * value equals the constant's name.
 */
package org.ow2.dragon.service.deployment;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "serviceSearchProperties")
@XmlEnum
public enum ServiceSearchProperties {

    NAME,
    CATEGORY,
    PURPOSE,
    OPERATIONS,
    PROTOCOL,
    ORGANIZATION,
    RELATED_DOCS;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for any text that is not an exact constant name.
     */
    public static ServiceSearchProperties fromValue(String v) {
        return valueOf(v);
    }

}
