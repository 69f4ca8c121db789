// Stand-in for the webeditor domain: a project's content is not valid.
package com.sellefen.webeditor.api.domain.project;

public class ProjectValidationException extends Exception {

	public ProjectValidationException(String message) {
		super(message);
	}
}
