// Stand-in for the cysafen XML binding: makes new binding contexts.
package com.sellefen.cysafen.api;

public class XmlContextFactory {
    public XmlContext newContext() {
        return new XmlContext();
    }
}
