// Stand-in for the webeditor domain: a kind of project, the format of its files and the class name of
// the server loader that reads them.
package com.sellefen.webeditor.api.domain.project;

import java.io.Serializable;

public interface IProjectType extends Serializable {

	String getId();

	String getName();

	String getDescription();

	String getLoaderQname();

	IProjectInstanceFormat getProjectTypeFormat();
}
