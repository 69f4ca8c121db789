/*
 * Server-side contract for a process executor: check a host, list running processes, deploy a
 * process from a file and report its host. Failures surface as ProcessExecutorServiceException.
 */
package com.sellefen.bpmn.deployer.server;

import com.sellefen.bpmn.deployer.client.exception.ProcessExecutorServiceException;
import com.sellefen.bpmn.deployer.client.to.RunningProcess;

import java.io.File;
import java.util.List;

public interface ProcessExecutorService {
	
	public void testServiceHost(String serviceHost) throws ProcessExecutorServiceException;
	
	public List<RunningProcess> getRunningProcesses() throws ProcessExecutorServiceException;
	
	public void deployProcess(File fPdd) throws ProcessExecutorServiceException;
	
	public String getHost();
	


}
