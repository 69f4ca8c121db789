/*
 * Provides a factory for a placeholder IImportBean built as a stateless anonymous class. Values
 * given to its setters are discarded and cannot be read back, so each call returns an independent
 * object that reports null for every property.
 */
package com.sellefen.petalsbpm.definitionseditor;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.INamespaceDeclaration;

public class Helper {

	/**
	 * Creates an empty import whose getters all return null and whose setters do nothing.
	 * 
	 * @return the empty import
	 */
	public static IImportBean getNewImport() {

		return   
		
		new IImportBean() {
			public void setDocumentation(String arg0) {
				
			}
			public String getDocumentation() {
				
				return null;
			}
			public void setLocation(String arg0) {
				
				
			}
			@Override
			public void setImportType(String arg0) {
				
				
			}
			@Override
			public String getNamespace() {
				
				return null;
			}
			@Override
			public String getLocation() {
				
				return null;
			}
			@Override
			public String getImportType() {
				
				return null;
			}
			@Override
			public String toString() {
				// toString delegates to getNamespace, which always returns null here, so toString
				// itself returns null instead of a text.
				return this.getNamespace();
			}
			@Override
			public INamespaceDeclaration getNSDeclaration() {
				return null;
			}
		};
	}
}
