// Stand-in for the webeditor project service (RPC): opens uploaded files as projects through the loader
// their project type names, and keeps the projects saved in the session.
package com.sellefen.webeditor.api.service.project;

import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectType;
import com.sellefen.webeditor.impl.domain.exception.ServiceException;
import com.google.gwt.user.client.rpc.RemoteService;

import java.util.List;

public interface ProjectService extends RemoteService {

	/** Its address, from the page's base. */
	String PATH = "webeditor/projectService";

	/** The projects of the file just uploaded under this input name, read as projects of this type. */
	List<IProjectInstance> openProjectFile(IProjectType projectType, String uploadName) throws ServiceException;

	void saveProjectInstance(IProjectInstance instance);

	List<IProjectInstance> getSavedProjectInstances();
}
