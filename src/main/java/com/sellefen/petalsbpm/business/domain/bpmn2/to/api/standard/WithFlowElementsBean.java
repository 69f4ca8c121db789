package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard;

/**
 * Can contain a set of flow nodes and sequence flows
 */
public interface WithFlowElementsBean extends WithFlowNodesBean, WithSequenceFlowsBean {

}
