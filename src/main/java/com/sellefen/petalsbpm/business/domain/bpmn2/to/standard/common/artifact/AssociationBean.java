/*
 * Links two base elements as an association artifact, and both constructors set its direction to
 * None. Source and target take any base element and are not checked. Either can be null, or both
 * can be the same element.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.artifact;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.IAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

public class AssociationBean extends ArtifactBean implements IAssociationBean {

    private IBaseElementBean source;
    private IBaseElementBean target;
    /**
     * Stays None unless setDirection is called. setDirection accepts null, which then replaces the
     * default.
     */
    private Constants.AssociationDirection direction;

    public AssociationBean() {
        direction = Constants.AssociationDirection.None;
    }
    public AssociationBean(String id) {
    	super(id);
    	direction = Constants.AssociationDirection.None;
    }

    @Override
    public IBaseElementBean getSource() {
        return source;
    }

    @Override
    public void setSource(IBaseElementBean source) {
        this.source = source;
    }

    @Override
    public IBaseElementBean getTarget() {
        return target;
    }

    @Override
    public void setTarget(IBaseElementBean target) {
        this.target = target;
    }

    @Override
    public Constants.AssociationDirection getDirection() {
        return direction;
    }

    @Override
    public void setDirection(Constants.AssociationDirection direction) {
        this.direction = direction;
    }
}
