/*
 * Labeled diagram edge that also records which message-visibility kind, initiating or not, applies
 * to it.
 */
package com.sellefen.petalsbpm.business.domain.di.api;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.ILabeledEdge;

public interface IBPMNEdge extends ILabeledEdge {

    public MessageVisibleKind getMessageVisibleKind();
    public void setMessageVisibleKind(MessageVisibleKind messageVisibleKind);

}
