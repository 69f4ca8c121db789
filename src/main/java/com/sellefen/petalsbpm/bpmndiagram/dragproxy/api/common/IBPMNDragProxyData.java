/*
 * Pairs a BaseElementBean with the IBPMNElement subtype it belongs to, as the data a BPMN drag
 * proxy exposes.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.api.common;

import com.sellefen.petalsbpm.bpmndiagram.ui.common.IBPMNElement;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

public interface IBPMNDragProxyData {

	BaseElementBean getData();

	Class<? extends IBPMNElement> getBPMNElementType();
}
