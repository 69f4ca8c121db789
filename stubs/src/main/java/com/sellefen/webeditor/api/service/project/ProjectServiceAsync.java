// Stand-in for the webeditor project service (RPC), its browser side.
package com.sellefen.webeditor.api.service.project;

import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

public interface ProjectServiceAsync {

	void openProjectFile(IProjectType projectType, String uploadName, AsyncCallback<List<IProjectInstance>> callback);

	void saveProjectInstance(IProjectInstance instance, AsyncCallback<Void> callback);

	void getSavedProjectInstances(AsyncCallback<List<IProjectInstance>> callback);
}
