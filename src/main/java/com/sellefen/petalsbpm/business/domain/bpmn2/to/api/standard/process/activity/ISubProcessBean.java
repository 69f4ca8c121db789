/*
 * Declares a subprocess: an activity that, like a process, holds its own flow elements, artifacts
 * and lane sets.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithFlowElementsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithLaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.WithArtifactsBean;

public interface ISubProcessBean extends IActivityBean, WithFlowElementsBean, WithArtifactsBean, WithLaneSetBean {
}
