/*
 * Abstract base that adds nothing to BaseElementBean. Its two constructors pass straight through,
 * and the no-argument one leaves the id null.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.artifact;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.IArtifactBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

/**
 * Root of the artifacts (associations and text annotations).
 */
public abstract class ArtifactBean extends BaseElementBean implements IArtifactBean {

	public ArtifactBean() {
	}

	public ArtifactBean(String id) {
		super(id);
	}
}
