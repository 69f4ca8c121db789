package com.sellefen.petalsbpm.definitionseditor.util;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.INamespaceDeclaration;

import java.util.List;

public class NamespaceHelper {

    /**
     * Static, so all callers share one counter.
     */
    private static int nsIndex = 0;
    private static String DEFAULT_NS_PREFIX = "ns";

    /**
     * Each call scans the declarations, returns the next prefix and advances the counter.
     * Example: ns0, ns1, x gives nsIndex 2, so "ns2".
     */
    public static String generateNSPrefix(List<INamespaceDeclaration> nsd) {
        // advance past declarations whose prefix matches the current generated one
        for (int i=nsIndex;i<nsd.size();i++) {
            if (nsd.get(i).getPrefix().equals(DEFAULT_NS_PREFIX+nsIndex)) {
                nsIndex = i+1;
            } else {
                break;
            }
        }
        return DEFAULT_NS_PREFIX+(nsIndex++);
    }
}
