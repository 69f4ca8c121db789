// Stand-in for the webeditor domain: what a project knows besides its content (a description it uses).
package com.sellefen.webeditor.api.domain.project;

import java.io.Serializable;

public interface IProjectInstanceMetaData extends Serializable {
}
