/*
 * Offers a drop-down of named use cases next to Execute and Play buttons. Each button calls
 * execute or play on the DiagramDesigner registered for the selected entry. addUseCase keeps the
 * list box items and the designers list in step, so list index i always maps to designers.get(i).
 */
package com.sellefen.petalsbpm.bpmndiagram.integration;

import com.sellefen.geasytools.diagrameditor.helper.designer.DiagramDesigner;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.ListBox;

import java.util.ArrayList;

public class UseCasePicker extends Composite {

	private HorizontalPanel mainPanel;
	private Button executeButton;
	private Button playButton;
	private ArrayList<DiagramDesigner> designers;
	private ListBox listBox;
	/**
	 * Count of use cases added so far, also used as the insertion index into designers.
	 */
	private int nb = 0;

	public UseCasePicker() {

		listBox = new ListBox();
		designers = new ArrayList<DiagramDesigner>();


		executeButton = new Button("Execute");
		playButton = new Button("Play");
		executeButton.addClickHandler(new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
				// getSelectedIndex gives -1 when no entry is selected, and designers.get(-1) then
				// throws IndexOutOfBoundsException.
				designers.get(listBox.getSelectedIndex()).execute();
			}
		});

		playButton.addClickHandler(new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
				designers.get(listBox.getSelectedIndex()).play();
			}
		});

		mainPanel = new HorizontalPanel();
		mainPanel.add(listBox);
		mainPanel.add(executeButton);
		mainPanel.add(playButton);
		
		initWidget(mainPanel);
	}

	/**
	 * @param designer
	 *            the designer to add
	 */
	public void addUseCase(String name, DiagramDesigner designer) {
		listBox.addItem(name);

		// Inserting at nb, which equals the current list size, appends the designer at the same
		// index as the list box item just added.
		designers.add(nb, designer);
		nb++;
	}
}
