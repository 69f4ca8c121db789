/*
 * Server-side loader that reads executable BPMN files into instances typed as collaborations. The
 * file-list method creates one instance per file, has ExecutableBPMNFileReader fill it using the
 * caller's format, and returns the instances in input order. Any failure prints its stack trace
 * and becomes a ServiceException carrying only the original message.
 */
package com.sellefen.petalsbpm.server.plugin.bpmn.executable.collaboration;

import com.sellefen.petalsbpm.client.plugin.bpmn.executable.ExecutableBPMNProjectInstance;
import com.sellefen.petalsbpm.client.plugin.bpmn.executable.collaboration.ExecutableBPMNCollaborationProjectType;
import com.sellefen.petalsbpm.server.plugin.bpmn.executable.ExecutableBPMNFileReader;
import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceFormat;
import com.sellefen.webeditor.impl.domain.exception.ServiceException;
import com.sellefen.webeditor.shared.server.api.service.project.IProjectInstanceLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExecutableBPMNCollaborationProjectInstanceLoader implements IProjectInstanceLoader {

	@Override
	public List<com.sellefen.webeditor.api.domain.project.IProjectInstance> getProjectInstances(List<File> projectFiles, IProjectInstanceFormat projectFilesFormat)
			throws ServiceException {
		
		// Although created outside the try, this list never escapes half-filled: a failure throws
		// before the return.
		List<com.sellefen.webeditor.api.domain.project.IProjectInstance> instances = new ArrayList<com.sellefen.webeditor.api.domain.project.IProjectInstance>();
		
		try {
			ExecutableBPMNFileReader reader = new ExecutableBPMNFileReader();
			for (File file : projectFiles) {
				// Each file gets its own instance and its own new project type object.
				ExecutableBPMNProjectInstance result = new ExecutableBPMNProjectInstance(new ExecutableBPMNCollaborationProjectType());
				reader.readFile(file, projectFilesFormat, result);
				instances.add(result);
			}
			return instances;
		} catch (Exception e) {
			e.printStackTrace();
			// Only the message survives here; the cause is not chained.
			throw new ServiceException(e.getMessage());
		}
	}
	
	@Override
	public List<com.sellefen.webeditor.api.domain.project.IProjectInstance> getProjectInstances(List<com.sellefen.webeditor.api.domain.project.IProjectInstance> instances) throws ServiceException {
		return null;
	}
	
}
