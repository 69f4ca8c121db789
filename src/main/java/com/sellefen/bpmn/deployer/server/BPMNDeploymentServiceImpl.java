/*
 * Server side of the deployment RPC. deployBPMNProcessesFromFile resolves a path under the web
 * application root, reads it into definitions and hands them to deployBPMNProcesses, which marks
 * only the chosen processes executable, writes the whole definitions to a temporary file and
 * passes that file to the executor service. getExecutorService serves both deployment and listing:
 * it loads the service named in the description and tests its host before any other call. Failures
 * come back as BPMNDeploymentException carrying the cause's message, or as WrongURLException when
 * the host test fails.
 */
package com.sellefen.bpmn.deployer.server;

import com.sellefen.bpmn.deployer.client.exception.BPMNDeploymentException;
import com.sellefen.bpmn.deployer.client.exception.ProcessExecutorServiceException;
import com.sellefen.bpmn.deployer.client.exception.WrongURLException;
import com.sellefen.bpmn.deployer.client.service.BPMNDeploymentService;
import com.sellefen.bpmn.deployer.client.to.ProcessExecutorDescription;
import com.sellefen.bpmn.deployer.client.to.RunningProcess;
import com.sellefen.cysafen.api.XmlContextFactory;
import com.sellefen.cysafen.api.XmlObjectReadException;
import com.sellefen.cysafen.api.XmlObjectWriteException;
import com.sellefen.easybpmn.bpmn20.api.BPMNException;
import com.sellefen.easybpmn.bpmn20.api.element.Definitions;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.server.service.bpmn2.clientToServer.ClientToServer;
import com.sellefen.petalsbpm.server.service.bpmn2.serverToClient.ServerToClient;
import com.google.gwt.user.server.rpc.RemoteServiceServlet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

/**
 * Deploys BPMN processes to the process executor a description names, through the executor
 * service of that description, and lists the processes running there.
 */
public class BPMNDeploymentServiceImpl extends RemoteServiceServlet implements BPMNDeploymentService {

	@Override
	public void deployBPMNProcessesFromFile(List<String> processIds, String filePath,
			ProcessExecutorDescription peDesc) throws BPMNDeploymentException {
		DefinitionsBean definitions;
		try {
			// the path is taken from the root of the web application
			if (filePath.replace('\\', '/').matches("(.*/)?\\.\\.(/.*)?")) {
				throw new BPMNDeploymentException("Cannot read the BPMN file " + filePath);
			}
			// getResource takes a path beginning with "/" from the context root.
			URL url = getServletContext().getResource("/" + filePath);
			Definitions defs = new XmlContextFactory().newContext().createReader().readDocument(url, Definitions.class);
			// Converts the parsed model into the bean form that deployBPMNProcesses works on.
			definitions = ServerToClient.adapt(defs);
		} catch (XmlObjectReadException | BPMNException | IOException e) {
			// Read, model and I/O errors all become one deployment exception naming the path.
			throw new BPMNDeploymentException("Cannot read the BPMN file " + filePath + " : " + e.getMessage());
		}
		deployBPMNProcesses(processIds, definitions, peDesc);
	}

	/**
	 * The executor gets one BPMN file with the whole definitions, where the chosen processes are
	 * the executable ones.
	 */
	@Override
	public void deployBPMNProcesses(List<String> processIds, IDefinitionsBean definitions,
			ProcessExecutorDescription peDesc) throws BPMNDeploymentException {
		// All ids are checked first, so an unknown id fails before any process flag is changed.
		for (String id : processIds) {
			if (definitions.getProcessById(id) == null) {
				throw new BPMNDeploymentException("There is no process " + id + " in the definitions " + definitions.getId());
			}
		}
		// Every process gets its flag reset, chosen ones true and the rest false: ids [p1] over
		// processes p1 and p2 leave p1 executable and p2 not. The passed definitions bean itself
		// is changed.
		for (IProcessBean process : definitions.getProcesses()) {
			process.setExecutable(processIds.contains(process.getId()));
		}
		// Fails before any file is written if the service cannot be loaded or its host does not
		// pass the test.
		ProcessExecutorService executor = getExecutorService(peDesc);
		File pdd = null;
		try {
			// The adapter needs the concrete DefinitionsBean; another IDefinitionsBean
			// implementation ends in a ClassCastException.
			Definitions defs = ClientToServer.adapt((DefinitionsBean) definitions);
			pdd = File.createTempFile("deployment", ".bpmn");
			// try-with-resources closes the stream before the file is handed on, so the executor
			// gets the complete document.
			try (OutputStream out = new FileOutputStream(pdd)) {
				defs.getXmlContext().createWriter().writeDocument(defs, out);
			}
			executor.deployProcess(pdd);
		} catch (BPMNException | XmlObjectWriteException | IOException e) {
			throw new BPMNDeploymentException("Cannot write the processes " + processIds + " : " + e.getMessage());
		} catch (ProcessExecutorServiceException e) {
			throw new BPMNDeploymentException("The process executor refused the processes " + processIds + " : " + e.getMessage());
		} finally {
			// pdd stays null when createTempFile itself failed; otherwise the temporary file is
			// deleted whether the deployment succeeded or not.
			if (pdd != null) {
				pdd.delete();
			}
		}
	}

	@Override
	public List<RunningProcess> getDeployedProcesses(ProcessExecutorDescription peDesc) throws BPMNDeploymentException {
		try {
			// Gets the executor only after its host test, then returns its list as it is.
			return getExecutorService(peDesc).getRunningProcesses();
		} catch (ProcessExecutorServiceException e) {
			throw new BPMNDeploymentException("Cannot list the running processes : " + e.getMessage());
		}
	}

	/**
	 * The executor service of the description, once it has found an executor at the description's
	 * host.
	 */
	private static ProcessExecutorService getExecutorService(ProcessExecutorDescription peDesc) throws BPMNDeploymentException {
		ProcessExecutorService executor;
		try {
			// A failure to load the class, or a class of the wrong type, is reported as a missing
			// service, with the cause appended.
			executor = ProcessExecutorServiceFactory.getExecutorService(peDesc.getProcessExecutorService());
		} catch (InstantiationException | IllegalAccessException | ClassNotFoundException | ClassCastException e) {
			throw new BPMNDeploymentException("No process executor service " + peDesc.getProcessExecutorService() + " : " + e);
		}
		try {
			// Runs on every call, so an address edited in the client is tested before each
			// deployment and each listing.
			executor.testServiceHost(peDesc.getHost());
		} catch (ProcessExecutorServiceException e) {
			throw new WrongURLException(peDesc.getHost(), e.getMessage());
		}
		return executor;
	}

}
