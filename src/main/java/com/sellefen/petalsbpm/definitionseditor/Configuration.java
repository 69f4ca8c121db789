/*
 * Holds eight boolean flags, one per editor panel (imports, import namespaces, item definitions,
 * messages, errors, interfaces, event definitions and signals), each with a plain getter and
 * setter. The flags are independent of each other, and nothing in this class validates or links
 * them.
 */
package com.sellefen.petalsbpm.definitionseditor;

public class Configuration {

	/**
	 * Every flag starts true, so a new instance reports every panel as shown until a setter turns
	 * one off.
	 */
	private boolean showImportPanel = true;
	private boolean showImportNSPanel = true;
	/**
	 * The lower-case i in this field name carries over to its accessors, isShowitemDefinitionPanel
	 * and setShowitemDefinitionPanel, so callers must use that exact spelling.
	 */
	private boolean showitemDefinitionPanel = true;
	private boolean showMessagePanel = true;
	private boolean showErrorPanel = true;
	private boolean showInterfacePanel = true;
	private boolean showEventDefinitionPanel = true;
	private boolean showSignalPanel = true;
	
	

	public boolean isShowSignalPanel() {
		return showSignalPanel;
	}

	public void setShowSignalPanel(boolean showSignalPanel) {
		this.showSignalPanel = showSignalPanel;
	}

	public boolean isShowImportPanel() {
		return showImportPanel;
	}

	public void setShowImportPanel(boolean showImportPanel) {
		this.showImportPanel = showImportPanel;
	}

	public boolean isShowImportNSPanel() {
		return showImportNSPanel;
	}

	public void setShowImportNSPanel(boolean showImportNSPanel) {
		this.showImportNSPanel = showImportNSPanel;
	}

	public boolean isShowitemDefinitionPanel() {
		return showitemDefinitionPanel;
	}

	public void setShowitemDefinitionPanel(boolean showitemDefinitionPanel) {
		this.showitemDefinitionPanel = showitemDefinitionPanel;
	}

	public boolean isShowMessagePanel() {
		return showMessagePanel;
	}

	public void setShowMessagePanel(boolean showMessagePanel) {
		this.showMessagePanel = showMessagePanel;
	}

	public boolean isShowErrorPanel() {
		return showErrorPanel;
	}

	public void setShowErrorPanel(boolean showErrorPanel) {
		this.showErrorPanel = showErrorPanel;
	}

	public boolean isShowInterfacePanel() {
		return showInterfacePanel;
	}

	public void setShowInterfacePanel(boolean showInterfacePanel) {
		this.showInterfacePanel = showInterfacePanel;
	}

	public boolean isShowEventDefinitionPanel() {
		return showEventDefinitionPanel;
	}

	public void setShowEventDefinitionPanel(boolean showEventDefinitionPanel) {
		this.showEventDefinitionPanel = showEventDefinitionPanel;
	}
	
	

}
