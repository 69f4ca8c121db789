// Stand-in for the webeditor server api: reads project instances from files; the host loads it by the
// class name its project type gives.
package com.sellefen.webeditor.shared.server.api.service.project;

import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceFormat;
import com.sellefen.webeditor.impl.domain.exception.ServiceException;

import java.io.File;
import java.util.List;

public interface IProjectInstanceLoader {

	/** The projects held by these files, written in this format. */
	List<IProjectInstance> getProjectInstances(List<File> projectFiles, IProjectInstanceFormat projectFilesFormat)
			throws ServiceException;

	/** These projects read again from their files. */
	List<IProjectInstance> getProjectInstances(List<IProjectInstance> instances) throws ServiceException;
}
