package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

/**
 * 
 * Base interface for all EventDefinition
 * 
 *
 */
public interface IEventDefinitionBean extends IBaseElementBean {

}
