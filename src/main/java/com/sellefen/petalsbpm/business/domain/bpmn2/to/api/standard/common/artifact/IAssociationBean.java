/*
 * An artifact that links two base elements, a source and a target, and carries a direction of type
 * Constants.AssociationDirection.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

public interface IAssociationBean extends IArtifactBean {


    /**
     * Both ends are typed as IBaseElementBean, so any base element can be linked, not only flow
     * nodes.
     */
    IBaseElementBean getSource();
	void setSource(IBaseElementBean source);
	
	IBaseElementBean getTarget();
	void setTarget(IBaseElementBean target);
	
    Constants.AssociationDirection getDirection();
    void setDirection(Constants.AssociationDirection direction);
	
}
