// Stand-in for the webeditor domain: a project of the editor, of one project type, read from a file
// of the host's workspace.
package com.sellefen.webeditor.api.domain.project;

import java.io.Serializable;

public interface IProjectInstance extends Serializable {

	String getName();

	void setName(String name);

	IProjectType getProjectType();

	/** The file it was read from, relative to the host's workspace (null for a new project). */
	String getFile();
}
