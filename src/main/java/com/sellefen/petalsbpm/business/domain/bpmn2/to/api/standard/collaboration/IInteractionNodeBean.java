/*
 * Adds no members; it types the two ends of a message flow.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

public interface IInteractionNodeBean extends IBaseElementBean {

}
