/*
 * gwt-ext window holding a BPMNDeployerPanel built from the given file and the candidate executor
 * descriptions.
 */
package com.sellefen.bpmn.deployer.client.ui;

import com.sellefen.bpmn.deployer.client.to.BPMNFile;
import com.sellefen.bpmn.deployer.client.to.ProcessExecutorDescription;
import com.gwtext.client.widgets.Window;

import java.util.Collection;

public class BPMNDeploymentWindow extends Window {
	
	public BPMNDeploymentWindow(BPMNFile file, Collection<ProcessExecutorDescription> peDescs) {
		add (new BPMNDeployerPanel(file, peDescs));
	}

}
