package com.sellefen.bpmn.deployer.client.to;

import java.util.Map;

/**
 * A BPMN file as the deployer shows it: its path from the root of the web application and the
 * names of its processes by id.
 */
public class BPMNFile {
	
	private final String path;
	
	/**
	 * Process names keyed by process id; the deployer panel lists one check box per entry, in this
	 * map's iteration order.
	 */
	private final Map<String, String> processNames;
	
	public BPMNFile(String path, Map<String, String> processNames) {
		this.path = path;
		this.processNames = processNames;
	}
	
	public String getPath() {
		return path;
	}
	
	public Map<String, String> getProcessNames() {
		return processNames;
	}

}
