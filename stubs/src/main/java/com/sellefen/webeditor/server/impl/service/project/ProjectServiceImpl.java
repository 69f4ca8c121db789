// Stand-in for the webeditor project service: an uploaded file goes to the session's folder of the
// workspace and is read by the loader class its project type names; saved projects stay in the session.
package com.sellefen.webeditor.server.impl.service.project;

import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectType;
import com.sellefen.webeditor.api.service.project.ProjectService;
import com.sellefen.webeditor.impl.domain.exception.ServiceException;
import com.sellefen.webeditor.impl.domain.project.ProjectInstance;
import com.sellefen.webeditor.shared.server.api.service.project.IProjectInstanceLoader;
import com.google.gwt.user.server.rpc.RemoteServiceServlet;

import gwtupload.server.UploadServlet;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.commons.fileupload.FileItem;

public class ProjectServiceImpl extends RemoteServiceServlet implements ProjectService {

	@Override
	public List<IProjectInstance> openProjectFile(IProjectType projectType, String uploadName) throws ServiceException {
		FileItem item = UploadServlet.findFileItem(UploadServlet.getSessionFileItems(getThreadLocalRequest()), uploadName);
		if (item == null) {
			throw new ServiceException("No file was uploaded as " + uploadName);
		}
		String name = getThreadLocalRequest().getSession().getId() + "/" + new File(item.getName()).getName();
		File file = ProjectServiceHelper.convert(name);
		IProjectInstanceLoader loader;
		try {
			file.getParentFile().mkdirs();
			item.write(file);
			loader = (IProjectInstanceLoader) Class.forName(projectType.getLoaderQname()).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new ServiceException("Cannot open " + item.getName() + " : " + e);
		}
		List<IProjectInstance> result = new ArrayList<IProjectInstance>(
				loader.getProjectInstances(Collections.singletonList(file), projectType.getProjectTypeFormat()));
		for (IProjectInstance instance : result) {
			((ProjectInstance) instance).setFile(name);
		}
		return result;
	}

	@Override
	public void saveProjectInstance(IProjectInstance instance) {
		getSaved().put(instance.getName(), instance);
	}

	@Override
	public List<IProjectInstance> getSavedProjectInstances() {
		return new ArrayList<IProjectInstance>(getSaved().values());
	}

	@SuppressWarnings("unchecked")
	private Map<String, IProjectInstance> getSaved() {
		HttpSession session = getThreadLocalRequest().getSession();
		synchronized (session) {
			Map<String, IProjectInstance> saved = (Map<String, IProjectInstance>) session.getAttribute("webeditor.projects");
			if (saved == null) {
				saved = new LinkedHashMap<String, IProjectInstance>();
				session.setAttribute("webeditor.projects", saved);
			}
			return saved;
		}
	}
}
