/*
 * Server-side loader for executable private processes, the class named by the client plugin and
 * project type. One method creates an instance per raw file and fills it with the caller's format.
 * The other refreshes given instances from each one's stored file and its project type's format.
 * Both use one ExecutableBPMNFileReader per call and report any failure as a ServiceException
 * after printing the trace.
 */
package com.sellefen.petalsbpm.server.plugin.bpmn.executable.process;

import com.sellefen.petalsbpm.client.plugin.bpmn.executable.ExecutableBPMNProjectInstance;
import com.sellefen.petalsbpm.client.plugin.bpmn.executable.process.ExecutableBPMNPrivateProcessProjectType;
import com.sellefen.petalsbpm.server.plugin.bpmn.executable.ExecutableBPMNFileReader;
import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceFormat;
import com.sellefen.webeditor.impl.domain.exception.ServiceException;
import com.sellefen.webeditor.server.impl.service.project.ProjectServiceHelper;
import com.sellefen.webeditor.shared.server.api.service.project.IProjectInstanceLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExecutableBPMNWorkflowProjectInstanceLoader implements
		IProjectInstanceLoader {

	@Override
	public List<IProjectInstance> getProjectInstances(
			final List<File> projectFiles,
			final IProjectInstanceFormat projectFilesFormat)
			throws ServiceException {

		// An empty projectFiles list leaves this empty, and it is returned as is.
		List<IProjectInstance> instances = new ArrayList<IProjectInstance>();

		try {
			ExecutableBPMNFileReader reader = new ExecutableBPMNFileReader();

			for (File file : projectFiles) {
				// verify with domain conformity ???
				ExecutableBPMNProjectInstance result = new ExecutableBPMNProjectInstance(
						new ExecutableBPMNPrivateProcessProjectType());
				reader.readFile(file, projectFilesFormat, result);
				instances.add(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new ServiceException(e.getMessage());
		}

		// Reached only when every file was read; a failure in any file throws instead, so no
		// partial list escapes.
		return instances;
	}

	@Override
	public List<com.sellefen.webeditor.api.domain.project.IProjectInstance> getProjectInstances(
			List<com.sellefen.webeditor.api.domain.project.IProjectInstance> instances)
			throws ServiceException {

		List<com.sellefen.webeditor.api.domain.project.IProjectInstance> result = new ArrayList<com.sellefen.webeditor.api.domain.project.IProjectInstance>();
		try {
			ExecutableBPMNFileReader reader = new ExecutableBPMNFileReader();

			for (com.sellefen.webeditor.api.domain.project.IProjectInstance pi : instances) {
				// Instances of any other class fail this cast, which the catch reports as a
				// ServiceException.
				ExecutableBPMNProjectInstance epi = (ExecutableBPMNProjectInstance) pi;
				// ProjectServiceHelper.convert yields the java.io.File that the reader needs from
				// the instance's stored file reference.
				File file = ProjectServiceHelper.convert(epi.getFile());
				reader.readFile(file, epi.getProjectType()
						.getProjectTypeFormat(), epi);
				// The same object is added, so the result holds the input instances updated in
				// place, in input order.
				result.add(epi);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new ServiceException(e.getMessage());
		}
		
		return result;
	}

}
