/*
 * Creates a ProcessExecutorService by reflection from a fully qualified class name.
 */
package com.sellefen.bpmn.deployer.server;

public class ProcessExecutorServiceFactory {
	
	
	@SuppressWarnings("unchecked")
	public static ProcessExecutorService getExecutorService(String peserviceClass) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		@SuppressWarnings("rawtypes")
		Class s = Class.forName(peserviceClass);
		// Needs an accessible no-arg constructor; a class that does not implement the interface
		// throws ClassCastException here.
		return (ProcessExecutorService) s.newInstance();
	}

}
