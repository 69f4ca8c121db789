package com.sellefen.petalsbpm.definitionseditor.imports;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IImportBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The imports that can be added to the definitions; one that is added leaves the list.
 */
public class DefinitionsAvailableImport {

	/**
	 * Created once, eagerly; every caller shares this one list.
	 */
	private static DefinitionsAvailableImport instance = new DefinitionsAvailableImport();

	private List<IImportBean> imports = new ArrayList<IImportBean>();

	public static DefinitionsAvailableImport getInstance() {
		return instance;
	}

	/**
	 * Returns the live list, so changes made through it change the shared list.
	 */
	public List<IImportBean> getImports() {
		return imports;
	}

	public void addImport(IImportBean importBean) {
		imports.add(importBean);
	}

	public void removeImport(IImportBean importBean) {
		imports.remove(importBean);
	}
}
