// Stand-in for the webeditor domain: the base of a project's metadata.
package com.sellefen.webeditor.impl.domain.project;

import com.sellefen.webeditor.api.domain.project.IProjectInstanceMetaData;

public class ProjectInstanceMetaData implements IProjectInstanceMetaData {
}
