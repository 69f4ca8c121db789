// Stand-in for the webeditor domain: a project with its name, type, file and metadata.
package com.sellefen.webeditor.impl.domain.project;

import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceMetaData;
import com.sellefen.webeditor.api.domain.project.IProjectType;

import java.util.ArrayList;
import java.util.List;

public class ProjectInstance implements IProjectInstance {

	private String name;
	private IProjectType projectType;
	private String file;
	private List<IProjectInstanceMetaData> metaData = new ArrayList<IProjectInstanceMetaData>();

	protected ProjectInstance() {
	}

	public ProjectInstance(IProjectType projectType) {
		this.projectType = projectType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public IProjectType getProjectType() {
		return projectType;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public List<IProjectInstanceMetaData> getMetaData() {
		return metaData;
	}

	public void addMetaData(IProjectInstanceMetaData data) {
		metaData.add(data);
	}
}
