// Stand-in for the webeditor server: the host's workspace, where the files of the projects are kept.
package com.sellefen.webeditor.server.impl.service.project;

import java.io.File;

public class ProjectServiceHelper {

	/** The workspace directory: the system property webeditor.workspace, else a folder of the temp directory. */
	public static final File WORKSPACE = new File(System.getProperty("webeditor.workspace",
			System.getProperty("java.io.tmpdir") + File.separator + "webeditor" + File.separator + "projects"));

	/** The workspace file of a project's file name. */
	public static File convert(String file) {
		return new File(WORKSPACE, file);
	}
}
