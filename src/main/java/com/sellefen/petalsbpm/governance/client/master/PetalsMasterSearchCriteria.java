package com.sellefen.petalsbpm.governance.client.master;

import java.io.Serializable;

/**
 * Each constant carries the label shown to users. The constant names are the same as those of
 * ServiceSearchProperties, but the labels are not.
 */
public enum PetalsMasterSearchCriteria implements Serializable {

    NAME("Name"), CATEGORY("Category"), PURPOSE("Purpose"), OPERATIONS("Operations"), PROTOCOL("Protocol"), ORGANIZATION(
            "Organization"), RELATED_DOCS("Related Documents");

    private String s;
    private PetalsMasterSearchCriteria(String S) {
        this.s = S;
    }

    /**
     * @return the string to display in lists and so on.
     */
    public String getDisplay() {
        return s;
    }

    /**
     * Matches a string with an existing enumeration value.
     * @param string the string to identify
     * @return an enumeration, if it is known, or null if it is not defined.
     */
    public static PetalsMasterSearchCriteria fromValue(String string) {
        // This matches on the display label, not the constant name. "Related Documents" gives
        // RELATED_DOCS, while "RELATED_DOCS" gives null.
        for (PetalsMasterSearchCriteria sc : PetalsMasterSearchCriteria.values()) {
            // The match is exact and case-sensitive. A null argument never equals a label, so it
            // falls through to return null.
            if (sc.s.equals(string)) {
                return sc;
            }
        }
        return null;
    }
}
