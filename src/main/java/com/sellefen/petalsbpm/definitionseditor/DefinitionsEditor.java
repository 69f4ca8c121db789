/*
 * Builds the definitions editor screen as one panel that holds a properties panel and eleven
 * content panels, one for each kind of definitions content, such as imports, messages, errors and
 * event definitions. Each sub-panel is created along with the editor, added once in the
 * constructor and handed out by a getter, so callers can fill it and read it. The editor itself
 * holds no data of its own.
 */
package com.sellefen.petalsbpm.definitionseditor;

import com.sellefen.petalsbpm.definitionseditor.definitions.DefinitionsPropertiesPanel;
import com.sellefen.petalsbpm.definitionseditor.error.ErrorPanel;
import com.sellefen.petalsbpm.definitionseditor.eventdefinition.conditional.ConditionalEventDefinitionPanel;
import com.sellefen.petalsbpm.definitionseditor.eventdefinition.message.MessageEventDefinitionPanel;
import com.sellefen.petalsbpm.definitionseditor.eventdefinition.signal.SignalEventDefinitionPanel;
import com.sellefen.petalsbpm.definitionseditor.eventdefinition.timer.TimerEventDefinitionPanel;
import com.sellefen.petalsbpm.definitionseditor.imports.ImportNSPanel;
import com.sellefen.petalsbpm.definitionseditor.imports.ImportPanel;
import com.sellefen.petalsbpm.definitionseditor.interfaces.InterfacePanel;
import com.sellefen.petalsbpm.definitionseditor.itemdefinition.ItemDefinitionPanel;
import com.sellefen.petalsbpm.definitionseditor.message.MessagePanel;
import com.sellefen.petalsbpm.definitionseditor.signal.SignalPanel;
import com.gwtext.client.widgets.Panel;

/**
 * The screen of the definitions editor: the properties of the definitions, then one panel per
 * kind of content, one under the other.
 */
public class DefinitionsEditor extends Panel {

	/**
	 * Field initialisers run before the constructor body, so each panel already exists when it is
	 * added below, and each getter returns the same instance that is on screen.
	 */
	private DefinitionsPropertiesPanel definitionsPropertiesPanel = new DefinitionsPropertiesPanel();
	private ImportPanel importPanel = new ImportPanel();
	private ImportNSPanel importNSPanel = new ImportNSPanel();
	private ItemDefinitionPanel itemDefinitionPanel = new ItemDefinitionPanel();
	private MessagePanel messagePanel = new MessagePanel();
	private ErrorPanel errorPanel = new ErrorPanel();
	private InterfacePanel interfacePanel = new InterfacePanel();
	private SignalPanel signalPanel = new SignalPanel();
	private ConditionalEventDefinitionPanel conditionalEventDefinitionPanel = new ConditionalEventDefinitionPanel();
	private MessageEventDefinitionPanel messageEventDefinitionPanel = new MessageEventDefinitionPanel();
	private SignalEventDefinitionPanel signalEventDefinitionPanel = new SignalEventDefinitionPanel();
	private TimerEventDefinitionPanel timerEventDefinitionPanel = new TimerEventDefinitionPanel();

	public DefinitionsEditor() {
		setTitle("Definitions editor");
		// The order of these add calls is the order the panels follow in the editor: properties
		// first and the four event definition panels last.
		add(definitionsPropertiesPanel);
		add(importPanel);
		add(importNSPanel);
		add(itemDefinitionPanel);
		add(messagePanel);
		add(errorPanel);
		add(interfacePanel);
		add(signalPanel);
		add(conditionalEventDefinitionPanel);
		add(messageEventDefinitionPanel);
		add(signalEventDefinitionPanel);
		add(timerEventDefinitionPanel);
	}

	/**
	 * Each getter returns the panel added in the constructor, never a new one.
	 */
	public DefinitionsPropertiesPanel getDefinitionsPropertiesPanel() {
		return definitionsPropertiesPanel;
	}

	public ImportPanel getImportPanel() {
		return importPanel;
	}

	public ImportNSPanel getImportNSPanel() {
		return importNSPanel;
	}

	public ItemDefinitionPanel getItemDefinitionPanel() {
		return itemDefinitionPanel;
	}

	public MessagePanel getMessagePanel() {
		return messagePanel;
	}

	public ErrorPanel getErrorPanel() {
		return errorPanel;
	}

	public InterfacePanel getInterfacePanel() {
		return interfacePanel;
	}

	public SignalPanel getSignalPanel() {
		return signalPanel;
	}

	public ConditionalEventDefinitionPanel getConditionalEventDefinitionPanel() {
		return conditionalEventDefinitionPanel;
	}

	public MessageEventDefinitionPanel getMessageEventDefinitionPanel() {
		return messageEventDefinitionPanel;
	}

	public SignalEventDefinitionPanel getSignalEventDefinitionPanel() {
		return signalEventDefinitionPanel;
	}

	/**
	 * This returns the panel that is already on screen, so changes made to it show without adding
	 * it again.
	 */
	public TimerEventDefinitionPanel getTimerEventDefinintionPanel() {
		return timerEventDefinitionPanel;
	}
}
