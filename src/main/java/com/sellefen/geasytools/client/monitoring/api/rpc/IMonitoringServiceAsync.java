/*
 * Asynchronous twin of IMonitoringService, as GWT RPC requires: the same methods, each with a
 * trailing AsyncCallback and no return value.
 */
package com.sellefen.geasytools.client.monitoring.api.rpc;

import com.sellefen.geasytools.client.monitoring.api.IMonitoringConfiguration;
import com.google.gwt.user.client.rpc.AsyncCallback;

import de.novanic.eventservice.client.event.domain.Domain;

public interface IMonitoringServiceAsync {

	/**
	 * The Void callback only reports success, or failure with the thrown exception.
	 */
	void stop( AsyncCallback<Void> callback );

	void start( Domain domain, IMonitoringConfiguration configuration, AsyncCallback<Void> callback );
	
}
