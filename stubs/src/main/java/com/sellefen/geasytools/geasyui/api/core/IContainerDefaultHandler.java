// Stand-in for geasyui's default container behaviour (placing the elements dropped on it).
package com.sellefen.geasytools.geasyui.api.core;

public interface IContainerDefaultHandler {

	void attachDefaultHandlers();
}
