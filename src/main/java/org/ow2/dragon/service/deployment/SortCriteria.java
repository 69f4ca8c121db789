/*
 * Sort keys for search results, carried in RequestOptionsTO.sortCriteria. Each XML value equals
 * the constant's name.
 */
package org.ow2.dragon.service.deployment;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "sortCriteria")
@XmlEnum
public enum SortCriteria {

    PARTY_NAME,
    PERSON_LASTNAME,
    SERVICE_NAME,
    ENDPOINT_NAME,
    PERSON_NAME,
    EXEC_ENV_MAN_NAME,
    PROCESSOR_NAME,
    EXEC_ENV_NAME,
    FED_NAME,
    POST_NAME,
    LINK_TYPE,
    AGREEMENT_NAME;

    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf, so the text must match a constant name exactly, including case.
     */
    public static SortCriteria fromValue(String v) {
        return valueOf(v);
    }

}
