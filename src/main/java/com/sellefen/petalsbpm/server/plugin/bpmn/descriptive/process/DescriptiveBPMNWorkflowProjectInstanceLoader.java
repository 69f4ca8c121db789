/*
 * Server-side loader that fills descriptive BPMN instances typed as private processes. One method
 * reads raw files with a single caller-given format. The other re-reads existing instances, each
 * from its own file and format. Both use one DescriptiveBPMNFileReader per call, fill instances in
 * place through readFile, and turn any failure into a ServiceException.
 */
package com.sellefen.petalsbpm.server.plugin.bpmn.descriptive.process;

import com.sellefen.petalsbpm.client.plugin.bpmn.descriptive.DescriptiveBPMNProjectInstance;
import com.sellefen.petalsbpm.client.plugin.bpmn.descriptive.process.DescriptiveBPMNPrivateProcessProjectType;
import com.sellefen.petalsbpm.server.plugin.bpmn.descriptive.DescriptiveBPMNFileReader;
import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceFormat;
import com.sellefen.webeditor.impl.domain.exception.ServiceException;
import com.sellefen.webeditor.server.impl.service.project.ProjectServiceHelper;
import com.sellefen.webeditor.shared.server.api.service.project.IProjectInstanceLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DescriptiveBPMNWorkflowProjectInstanceLoader implements
		IProjectInstanceLoader {

	@Override
	public List<IProjectInstance> getProjectInstances(
			final List<File> projectFiles,
			final IProjectInstanceFormat projectFilesFormat)
			throws ServiceException {

		try {
			DescriptiveBPMNFileReader reader = new DescriptiveBPMNFileReader();

			List<IProjectInstance> instances = new ArrayList<IProjectInstance>();

			// Each file gets a fresh instance and a new project type object, in input order; an
			// empty list gives an empty result.
			for (File file : projectFiles) {
				// verify with domain conformity ??? 
				DescriptiveBPMNProjectInstance result = new DescriptiveBPMNProjectInstance(
						new DescriptiveBPMNPrivateProcessProjectType());
				reader.readFile(file, projectFilesFormat, result);
				instances.add(result);
			}
			return instances;
		} catch (Exception e) {
			// The trace is printed because the ServiceException receives only the message, not the
			// cause, and one bad file aborts the whole batch.
			e.printStackTrace();
			throw new ServiceException(e.getMessage());
		}
	}

	@Override
	public List<com.sellefen.webeditor.api.domain.project.IProjectInstance> getProjectInstances(
			List<com.sellefen.webeditor.api.domain.project.IProjectInstance> instances)
			throws ServiceException {

		try {
			DescriptiveBPMNFileReader reader = new DescriptiveBPMNFileReader();

			List<com.sellefen.webeditor.api.domain.project.IProjectInstance> result = new ArrayList<com.sellefen.webeditor.api.domain.project.IProjectInstance>();

			for (com.sellefen.webeditor.api.domain.project.IProjectInstance pi : instances) {
				// Any other instance type fails this cast, and the catch reports it as a
				// ServiceException.
				DescriptiveBPMNProjectInstance dpi = (DescriptiveBPMNProjectInstance) pi;
				File file = ProjectServiceHelper.convert(dpi.getFile());
				// The format comes from the instance's own project type, not from the caller.
				reader.readFile(file, dpi.getProjectType()
						.getProjectTypeFormat(), dpi);
				result.add(dpi);
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ServiceException(e.getMessage());
		}
	}
}
