/*
 * Labeled shape with read-only BPMN display flags: orientation, expansion, marker and message
 * visibility, participant band kind, and an associated choreography activity shape.
 */
package com.sellefen.petalsbpm.business.domain.di.api;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.ILabeledShape;

public interface IBPMNShape extends ILabeledShape {

	boolean isHorizontal();

	boolean isExpanded();
	
	boolean isMarkerVisible();
	
	ParticipantBandKind getParticipantBandKind();
	
	boolean isMessageVisible();
	
	IBPMNShape getChoreographyActivityShape();

}
