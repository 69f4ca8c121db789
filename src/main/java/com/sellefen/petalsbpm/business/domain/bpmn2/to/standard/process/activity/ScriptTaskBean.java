/*
 * A task that holds a script's text and its format as two independent strings, with SCRIPT as its
 * task type. Neither string is checked, parsed or run here, so both may be null.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;

/**
 * A task that runs a script written in a script format.
 */
public class ScriptTaskBean extends TaskBean {

	private String script;
	private String scriptFormat;

	public ScriptTaskBean() {
	}

	public ScriptTaskBean(String id) {
		super(id);
	}

	@Override
	public Constants.TaskType getTaskType() {
		return Constants.TaskType.SCRIPT;
	}

	public String getScript() {
		return script;
	}

	public void setScript(String script) {
		this.script = script;
	}

	public String getScriptFormat() {
		return scriptFormat;
	}

	public void setScriptFormat(String scriptFormat) {
		this.scriptFormat = scriptFormat;
	}
}
