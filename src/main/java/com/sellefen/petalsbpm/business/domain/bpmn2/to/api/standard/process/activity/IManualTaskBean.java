/*
 * Marks a manual task; it adds nothing to ITaskBean.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity;

public interface IManualTaskBean extends ITaskBean {
}
