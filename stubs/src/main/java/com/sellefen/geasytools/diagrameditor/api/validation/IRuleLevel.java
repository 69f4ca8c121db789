// Stand-in for geasytools' diagram editor api: how grave a broken conformity rule is.
package com.sellefen.geasytools.diagrameditor.api.validation;

public interface IRuleLevel {

	String getName();
}
