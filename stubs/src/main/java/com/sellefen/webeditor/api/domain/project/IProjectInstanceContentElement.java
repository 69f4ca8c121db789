// Stand-in for the webeditor domain: an element of a project's content that can be selected.
package com.sellefen.webeditor.api.domain.project;

public interface IProjectInstanceContentElement {
}
