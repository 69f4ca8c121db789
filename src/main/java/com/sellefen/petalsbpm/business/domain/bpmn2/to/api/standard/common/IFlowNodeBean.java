/*
 * Adds no members to IFlowElementBean; it only narrows the type.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common;

public interface IFlowNodeBean extends IFlowElementBean {

}
