/*
 * Connects a monitored subject on the client to a server monitoring engine. Each instance draws a
 * random domain at creation, registers a remote listener on it, and asks the service to start the
 * engine, which pushes its notifications to that domain. Events of type
 * MonitoringNotificationEvent that arrive there are fired again on the subject. start and stop
 * return before the server answers; start and stop events are fired on the subject only once the
 * server confirms, and failures only go to printStackTrace.
 */
package com.sellefen.geasytools.client.monitoring.impl;

import com.sellefen.geasytools.client.monitoring.api.IHasMonitoring;
import com.sellefen.geasytools.client.monitoring.api.IMonitoringConfiguration;
import com.sellefen.geasytools.client.monitoring.api.IMonitoringController;
import com.sellefen.geasytools.client.monitoring.api.rpc.IMonitoringService;
import com.sellefen.geasytools.client.monitoring.api.rpc.IMonitoringServiceAsync;
import com.sellefen.geasytools.client.monitoring.api.service.MonitoringServiceException;
import com.sellefen.geasytools.client.monitoring.impl.event.MonitoringNotificationEvent;
import com.sellefen.geasytools.client.monitoring.impl.event.MonitoringStartEvent;
import com.sellefen.geasytools.client.monitoring.impl.event.MonitoringStopEvent;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Random;
import com.google.gwt.user.client.rpc.AsyncCallback;

import de.novanic.eventservice.client.event.Event;
import de.novanic.eventservice.client.event.RemoteEventService;
import de.novanic.eventservice.client.event.RemoteEventServiceFactory;
import de.novanic.eventservice.client.event.domain.Domain;
import de.novanic.eventservice.client.event.domain.DomainFactory;
import de.novanic.eventservice.client.event.listener.RemoteEventListener;

/**
 * Starts and stops the server engine through the monitoring service, and fires the engine's
 * notifications, received on a domain of its own, on the monitored subject.
 */
public class MonitoringController implements IMonitoringController {

    private final IHasMonitoring subject;
    private final IMonitoringServiceAsync service = GWT.create(IMonitoringService.class);
    private final RemoteEventService eventService = RemoteEventServiceFactory.getInstance().getRemoteEventService();
    /**
     * Random.nextInt may give any int, so two controllers share a domain only by chance; the same
     * domain goes to the server in start and is used to remove the listeners.
     */
    private final Domain domain = DomainFactory.getDomain("monitoring-" + Random.nextInt());

    /**
     * Other event types arriving on the domain are ignored.
     */
    private final RemoteEventListener listener = new RemoteEventListener() {
        @Override
        public void apply(Event anEvent) {
            if (anEvent instanceof MonitoringNotificationEvent) {
                subject.fireEvent((MonitoringNotificationEvent) anEvent);
            }
        }
    };

    public MonitoringController(IHasMonitoring subject) {
        this.subject = subject;
    }

    /**
     * The engine is started once the listener is registered, so its first notification is not
     * lost.
     */
    @Override
    public void start(final IMonitoringConfiguration conf) throws MonitoringServiceException {
        // If registration fails, the engine is not started and no start event is fired.
        eventService.addListener(domain, listener, new AsyncCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                service.start(domain, conf, new AsyncCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        subject.fireEvent(new MonitoringStartEvent());
                    }

                    @Override
                    public void onFailure(Throwable caught) {
                        // Undoes the registration so that a failed start leaves no listener on the
                        // domain.
                        eventService.removeListeners(domain);
                        caught.printStackTrace();
                    }
                });
            }

            @Override
            public void onFailure(Throwable caught) {
                caught.printStackTrace();
            }
        });
    }

    @Override
    public void stop() throws MonitoringServiceException {
        // Listeners are removed only after the server has stopped the engine, so notifications
        // sent until then still reach the subject; if stopping fails they stay registered.
        service.stop(new AsyncCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                eventService.removeListeners(domain);
                subject.fireEvent(new MonitoringStopEvent());
            }

            @Override
            public void onFailure(Throwable caught) {
                caught.printStackTrace();
            }
        });
    }

    @Override
    public IHasMonitoring getMonitoredSubject() {
        return subject;
    }
}
