/*
 * Synchronous GWT RPC contract for deploying BPMN processes to a described process executor and
 * for listing the processes deployed there. Every call reports failure as a
 * BPMNDeploymentException.
 */
package com.sellefen.bpmn.deployer.client.service;

import com.sellefen.bpmn.deployer.client.exception.BPMNDeploymentException;
import com.sellefen.bpmn.deployer.client.to.ProcessExecutorDescription;
import com.sellefen.bpmn.deployer.client.to.RunningProcess;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;

import java.util.List;

/**
 * Maps the service to this servlet path, relative to the GWT module base URL.
 */
@RemoteServiceRelativePath("BPMNDeploymentService")
public interface BPMNDeploymentService extends RemoteService {
	
	/**
	 * Takes the definitions as a file path, whereas deployBPMNProcesses takes them as a bean; both
	 * name the processes to deploy by id.
	 */
	public void deployBPMNProcessesFromFile(List<String> processIds,
			String filePath,
			ProcessExecutorDescription peDesc) throws BPMNDeploymentException;
	
	public void deployBPMNProcesses(List<String> processIds,
			IDefinitionsBean definitions,
			ProcessExecutorDescription peDesc) throws BPMNDeploymentException;
	
	/**
	 * Lists what the described executor reports as deployed.
	 */
	public List<RunningProcess> getDeployedProcesses(ProcessExecutorDescription peDesc) throws BPMNDeploymentException;

}
