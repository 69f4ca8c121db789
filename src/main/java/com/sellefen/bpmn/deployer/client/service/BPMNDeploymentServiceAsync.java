/*
 * Asynchronous twin of BPMNDeploymentService for GWT client code. Each method mirrors the
 * synchronous one with an extra AsyncCallback and returns at once. The result, or any thrown
 * exception, reaches that callback later.
 */
package com.sellefen.bpmn.deployer.client.service;

import com.sellefen.bpmn.deployer.client.to.ProcessExecutorDescription;
import com.sellefen.bpmn.deployer.client.to.RunningProcess;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

public interface BPMNDeploymentServiceAsync {
	
	/**
	 * With a Void callback, onSuccess receives null once deployment completes.
	 */
	public void deployBPMNProcessesFromFile(List<String> processIds, String filePath,
			ProcessExecutorDescription peDesc,  AsyncCallback<Void> callback);
	
	public void deployBPMNProcesses(List<String> processIds,
			IDefinitionsBean definitions, ProcessExecutorDescription peDesc,  AsyncCallback<Void> callback);
	
	/**
	 * The deployed processes arrive through the callback's onSuccess.
	 */
	public void getDeployedProcesses(ProcessExecutorDescription peDesc,
			AsyncCallback<List<RunningProcess>> callback);

}
