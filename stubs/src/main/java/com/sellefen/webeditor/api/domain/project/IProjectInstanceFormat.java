// Stand-in for the webeditor domain: the format of the files a project type is read from.
package com.sellefen.webeditor.api.domain.project;

import java.io.Serializable;

public interface IProjectInstanceFormat extends Serializable {
}
