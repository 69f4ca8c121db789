/*
 * Plane type for BPMN diagrams; it adds no members.
 */
package com.sellefen.petalsbpm.business.domain.di.api;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IPlane;

public interface IBPMNPlane extends IPlane {

}
