/*
 * A container of artifacts: one mixed list with add and remove, plus separate lists of only the
 * associations and only the text annotations.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact;

import java.util.List;

public interface WithArtifactsBean {
	
	List<IArtifactBean> getArtifacts();
	
	void addArtifact(IArtifactBean artifact);
	
	void removeArtifact(IArtifactBean artifact);
	
	List<IAssociationBean> getAssociations();
	
	List<ITextAnnotationBean> getTextAnnotations();
}
