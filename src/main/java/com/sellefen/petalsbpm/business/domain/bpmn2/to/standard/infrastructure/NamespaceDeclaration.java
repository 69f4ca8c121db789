package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.INamespaceDeclaration;

/**
 * Prefix and URI pair. The no-arg constructor leaves both null; only the prefix can be set
 * afterwards.
 */
public class NamespaceDeclaration implements INamespaceDeclaration {

    private String prefix;
    private String URI;

    public NamespaceDeclaration(String prefix, String URI) {
        this.prefix = prefix;
        this.URI = URI;
    }

    public NamespaceDeclaration() {}

    @Override
    public String getPrefix() {
        return prefix;
    }

    @Override
    public String getURI() {
        return URI;
    }

    @Override
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

}
