/*
 * Common parent of performance annotations, which makes them serializable and usable as diagram
 * object extensions.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to.api;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;

import java.io.Serializable;

public interface IPerformanceAnnotationBase extends Serializable, ObjectExtension {
	
}
