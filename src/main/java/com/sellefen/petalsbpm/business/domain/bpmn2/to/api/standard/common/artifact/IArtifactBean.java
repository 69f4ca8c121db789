/*
 * Marker for BPMN artifacts; it adds nothing to the base element contract.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

public interface IArtifactBean extends IBaseElementBean {
}
