/*
 * Lists a BPMN file's processes as check boxes, lets the user pick a process executor from a combo
 * box and edit its host, and on Deploy sends the checked process ids, the file path and the chosen
 * description to the deployment service. After a successful deployment it asks the same service
 * for the processes running on that executor and fills a grid with their names and exposed
 * addresses. The chosen description lives in peDesc: selectExecutor sets it from the constructor
 * and from the combo box, and deploy and showRunningProcesses read it.
 */
package com.sellefen.bpmn.deployer.client.ui;

import com.sellefen.bpmn.deployer.client.service.BPMNDeploymentService;
import com.sellefen.bpmn.deployer.client.service.BPMNDeploymentServiceAsync;
import com.sellefen.bpmn.deployer.client.to.BPMNFile;
import com.sellefen.bpmn.deployer.client.to.ProcessExecutorDescription;
import com.sellefen.bpmn.deployer.client.to.RunningProcess;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.CheckBox;
import com.gwtext.client.core.EventObject;
import com.gwtext.client.data.ArrayReader;
import com.gwtext.client.data.FieldDef;
import com.gwtext.client.data.MemoryProxy;
import com.gwtext.client.data.Record;
import com.gwtext.client.data.RecordDef;
import com.gwtext.client.data.Store;
import com.gwtext.client.data.StringFieldDef;
import com.gwtext.client.widgets.Button;
import com.gwtext.client.widgets.MessageBox;
import com.gwtext.client.widgets.Panel;
import com.gwtext.client.widgets.event.ButtonListenerAdapter;
import com.gwtext.client.widgets.form.ComboBox;
import com.gwtext.client.widgets.form.FieldSet;
import com.gwtext.client.widgets.form.FormPanel;
import com.gwtext.client.widgets.form.TextField;
import com.gwtext.client.widgets.form.event.ComboBoxListenerAdapter;
import com.gwtext.client.widgets.grid.BaseColumnConfig;
import com.gwtext.client.widgets.grid.ColumnConfig;
import com.gwtext.client.widgets.grid.ColumnModel;
import com.gwtext.client.widgets.grid.GridPanel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Deploys the processes chosen among those of a BPMN file to one of the given process executors,
 * at the address shown (which may be changed), then lists the processes running there.
 */
public class BPMNDeployerPanel extends Panel {
	
	/**
	 * Asynchronous RPC proxy that carries both the deployment and the query for running processes.
	 */
	private final BPMNDeploymentServiceAsync service = GWT.create(BPMNDeploymentService.class);
	
	private final BPMNFile file;
	
	/**
	 * Copied in the iteration order of the given collection, so a row index of the combo box is
	 * also an index into this list.
	 */
	private final List<ProcessExecutorDescription> peDescs;
	
	/**
	 * Set only by selectExecutor; deploy overwrites its host with the text field before each call.
	 */
	private ProcessExecutorDescription peDesc;
	
	/**
	 * Keyed by process id; the LinkedHashMap keeps the order of the file's map, so the ids sent
	 * follow the order of the boxes.
	 */
	private final Map<String, CheckBox> processBoxes = new LinkedHashMap<String, CheckBox>();
	
	private final ComboBox executorBox = new ComboBox();
	
	/**
	 * Shows the chosen executor's host and lets the user change it; deploy copies the value back
	 * into peDesc.
	 */
	private final TextField hostField = new TextField("Address", "host", 250);
	
	/**
	 * The field names name and address are the keys the grid's two columns read.
	 */
	private final RecordDef runningDef = new RecordDef(new FieldDef[] {
			new StringFieldDef("name"), new StringFieldDef("address") });
	
	/**
	 * Starts with zero rows; showRunningProcesses replaces its records after each successful
	 * deployment.
	 */
	private final Store running = new Store(new MemoryProxy(new Object[0][]), new ArrayReader(runningDef));
	
	public BPMNDeployerPanel(BPMNFile file, Collection<ProcessExecutorDescription> peDescs) {
		this.file = file;
		this.peDescs = new ArrayList<ProcessExecutorDescription>(peDescs);
		setTitle("Deployment of " + file.getPath());
		
		FieldSet processes = new FieldSet("Processes to deploy");
		// One box per process, labelled with its name and stored under its id.
		for (Map.Entry<String, String> process : file.getProcessNames().entrySet()) {
			CheckBox box = new CheckBox(process.getValue());
			processBoxes.put(process.getKey(), box);
			processes.add(box);
		}
		add(processes);
		
		// Row i holds the display name of peDescs.get(i), so the index that onSelect reports can
		// be passed straight to selectExecutor.
		Object[][] names = new Object[this.peDescs.size()][];
		for (int i = 0; i < names.length; i++) {
			names[i] = new Object[] { this.peDescs.get(i).getDisplayName() };
		}
		Store executors = new Store(new MemoryProxy(names), new ArrayReader(new RecordDef(new FieldDef[] { new StringFieldDef("name") })));
		// Loads the rows from the memory proxy so the combo box has its choices at once.
		executors.reload();
		executorBox.setLabel("Process executor");
		executorBox.setStore(executors);
		executorBox.setDisplayField("name");
		// Not editable, so the shown value is one of the listed names.
		executorBox.setEditable(false);
		executorBox.addListener(new ComboBoxListenerAdapter() {
			@Override
			public void onSelect(ComboBox comboBox, Record record, int index) {
				selectExecutor(index);
			}
		});
		FormPanel form = new FormPanel();
		form.setBorder(false);
		form.add(executorBox);
		form.add(hostField);
		form.add(new Button("Deploy", new ButtonListenerAdapter() {
			@Override
			public void onClick(Button button, EventObject e) {
				deploy();
			}
		}));
		add(form);
		// Preselects the first executor so peDesc and the host field are filled before the first
		// click; with an empty list nothing is selected.
		if (!this.peDescs.isEmpty()) {
			selectExecutor(0);
		}
		
		FieldSet runningProcesses = new FieldSet("Running processes");
		runningProcesses.add(new GridPanel(running, new ColumnModel(new BaseColumnConfig[] {
				new ColumnConfig("Name", "name"), new ColumnConfig("Address", "address") })));
		add(runningProcesses);
	}
	
	/**
	 * Index must lie within peDescs, e.g. 0 selects the first description and shows its name and
	 * host.
	 */
	private void selectExecutor(int index) {
		peDesc = peDescs.get(index);
		executorBox.setValue(peDesc.getDisplayName());
		hostField.setValue(peDesc.getHost());
	}
	
	/**
	 * Ids of unchecked boxes are left out; if no box is checked an empty list is still sent.
	 */
	private void deploy() {
		List<String> processIds = new ArrayList<String>();
		for (Map.Entry<String, CheckBox> box : processBoxes.entrySet()) {
			if (box.getValue().getValue()) {
				processIds.add(box.getKey());
			}
		}
		// The edited address travels inside the description, so the later query for running
		// processes reaches the same host.
		peDesc.setHost(hostField.getValueAsString());
		service.deployBPMNProcessesFromFile(processIds, file.getPath(), peDesc, new AsyncCallback<Void>() {
			public void onFailure(Throwable caught) {
				// On failure only an alert is shown; the grid keeps its previous rows.
				MessageBox.alert("Deployment failed", caught.getMessage());
			}
			public void onSuccess(Void result) {
				showRunningProcesses();
			}
		});
	}
	
	/**
	 * Asks the chosen executor for its running processes and shows one grid row per process: name
	 * and exposed address.
	 */
	private void showRunningProcesses() {
		service.getDeployedProcesses(peDesc, new AsyncCallback<List<RunningProcess>>() {
			public void onFailure(Throwable caught) {
				MessageBox.alert("Running processes", caught.getMessage());
			}
			public void onSuccess(List<RunningProcess> result) {
				// Cleared first so the grid holds only the latest answer instead of adding to
				// earlier ones.
				running.removeAll();
				for (RunningProcess process : result) {
					running.add(runningDef.createRecord(new Object[] { process.getName(), process.getExposedAddress() }));
				}
			}
		});
	}

}
