/*
 * Implements IProjectGroup with no state: every getter, and setName, returns null, while setParent
 * and addProjectInstance ignore their arguments.
 */
package com.sellefen.petalsbpm.mapping.client.file.upload;

import com.sellefen.webeditor.api.domain.project.IProjectGroup;
import com.sellefen.webeditor.api.domain.project.IProjectInstance;

/**
 * A whole dummy class
 * 
 */
public class DummyProjectGroup implements IProjectGroup {
	
	public String getId() {
		return null;
	}
	
	public String getName() {
		return null;
	}
	
	public String setName(String name) {
		return null;
	}
	
	public IProjectGroup getParent() {
		return null;
	}
	
	/**
	 * Nothing is stored, so getParent still returns null after this call.
	 */
	public void setParent(IProjectGroup projectGroup) {
		
	}
	
	public void addProjectInstance(IProjectInstance projectInstance) {
		
	}
}
