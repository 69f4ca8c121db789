/*
 * Builds one horizontal row of action widgets for the diagram editor and hands each widget out
 * through a getter, so outside code can attach click handlers and fill the use-case list. The
 * constructor creates the remaining widgets and adds them to the row in a fixed left-to-right
 * order. It then calls attachHandlers, and only after that wraps the row with initWidget. The
 * controller is only stored and returned; nothing in this class reads it.
 */
package com.sellefen.petalsbpm.bpmndiagram.integration;

import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.ListBox;

/**
 * The toolbar of the application
 * 
 */
public class Toolbar extends Composite {
	private Button deleteBtn;
	private Button loadSampleBtn = new Button("Load sample");
	private Button getDIModelAndLoadItBtn = new Button("Get actual diagram DI and load it");
	private Button clearBtn = new Button("Clear");
	private Button validateBtn = new Button("Validate");
	private Button getSyntaxModelBtn = new Button("Get Syntax Model");
	private ListBox usecases;
	private Button loadUsecase;
	private Button startMonitoring;
	private Button stopMonitoring;
	
	private Controller controller;

	/**
	 * The constructor
	 */
	public Toolbar() {

		deleteBtn = new Button("Delete");
		usecases = new ListBox();
		loadUsecase = new Button("Load");
		startMonitoring = new Button("Start monitoring");
		stopMonitoring = new Button("Stop monitoring");
		
		// The order of the add calls below is the on-screen order, from left to right.
		HorizontalPanel hp = new HorizontalPanel();

		hp.add(clearBtn);
		hp.add(deleteBtn);

		hp.add(getDIModelAndLoadItBtn);
		
		hp.add(validateBtn);
		
		hp.add(getSyntaxModelBtn);
		
		hp.add(usecases);
		hp.add(loadUsecase);
		
		hp.add(startMonitoring);
		
		hp.add(stopMonitoring);
		// Runs before initWidget, so any handler attached here sees widgets that are built but not
		// yet wrapped by the composite.
		attachHandlers();

		// A GWT Composite must call initWidget before it is used; after this the row is the widget
		// this toolbar shows.
		initWidget(hp);
	}

	public void attachHandlers() {
	}

	public Button getStartMonitoring() {
		return startMonitoring;
	}

	public Button getStopMonitoring() {
		return stopMonitoring;
	}

	/**
	 * Stored for callers to read back through getController.
	 */
	public void setController(Controller controller) {
		this.controller = controller;
	}

	/**
	 * @return the controller
	 */
	public Controller getController() {
		return controller;
	}
	
	public Button getDeleteBtn() {
		return deleteBtn;
	}

	public Button getLoadSampleBtn() {
		return loadSampleBtn;
	}

	public Button getGetDIModelAndLoadItBtn() {
		return getDIModelAndLoadItBtn;
	}

	public Button getClearBtn() {
		return clearBtn;
	}

	public Button getValidateBtn() {
		return validateBtn;
	}

	public Button getGetSyntaxModelBtn() {
		return getSyntaxModelBtn;
	}

	public ListBox getUsecases() {
		return usecases;
	}

	public Button getLoadUsecase() {
		return loadUsecase;
	}



}
