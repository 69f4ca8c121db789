package com.sellefen.petalsbpm.bpmndiagram.editor.model;

import com.google.gwt.junit.client.GWTTestCase;

public class EditorModelTestGwt extends GWTTestCase {
	
	/**
     * Must refer to a valid module that sources this class.
     */
    public String getModuleName() {
	// Keep this the same module name as the other diagram tests.
	return "com.sellefen.petalsbpm.BPMNDiagram";
    }
    
}
