// Stand-in for the webeditor domain: the base of a project type, with its id, name, description and
// the class name of its server loader; the subclass gives the format.
package com.sellefen.webeditor.impl.domain.project;

import com.sellefen.webeditor.api.domain.project.IProjectType;

public abstract class ProjectType implements IProjectType {

	private String id;
	private String name;
	private String description;
	private String loaderQname;

	protected ProjectType() {
	}

	public ProjectType(String id, String name, String description) {
		this.id = id;
		this.name = name;
		this.description = description;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getLoaderQname() {
		return loaderQname;
	}

	public void setLoaderQname(String loaderQname) {
		this.loaderQname = loaderQname;
	}
}
