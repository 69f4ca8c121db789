// Stand-in for the webeditor components api: the name of a component within the editor.
package com.sellefen.geasytools.webeditor.api.components;

public interface IQualifiedName {
}
