/*
 * Describes an import of another BPMN 2.0 document, exposing that document's definitions as an
 * IDefinitionsBean.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.xsd;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IImportBean;

/**
 * Import of another BPMN 2.0 document.
 */
public interface IBPMN20ImportBean extends IImportBean {

	IDefinitionsBean getBPMN20Definitions();
}
