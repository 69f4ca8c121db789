package com.sellefen.petalsbpm.bpmndiagram.ui.connectors;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicState;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.connector.ConnectorElement;

import java.util.HashSet;

/**
 * Base of the flows (sequence and message flows, associations): a connector labelled with the name
 * of its editor model.
 */
public abstract class ConnectorFlow extends ConnectorElement {

	public ConnectorFlow(IUIPanel uipanel, String id) {
		super(uipanel, id);
	}

	/**
	 * Returns a new set on every call, holding only the name state. SequenceFlow relies on this
	 * when it adds its own states to the result.
	 */
	public HashSet<IDiagramElementGraphicState> getStates() {
		HashSet<IDiagramElementGraphicState> states = new HashSet<IDiagramElementGraphicState>();
		states.add(new ConnectorCommonStates().new NameState());
		return states;
	}
}
