package com.sellefen.easyviper.extended.service.autotrash.api;

import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.api.engine.thread.service.Service;

/**
 * Service that collects process instances marked unstable, then tries to end them all on
 * tryToEndAllProcessIntances.
 */
public interface AutoTrashProcessService extends Service
{

	/**
	 * try to cancel all process intances setted as uninstable
	 */
	public void tryToEndAllProcessIntances();

	/**
	 * Add an uninstable process instance. it will be cancel automatically as soon as possible
	 */
	public void addUninstableProcessInstance( Process process );

}
