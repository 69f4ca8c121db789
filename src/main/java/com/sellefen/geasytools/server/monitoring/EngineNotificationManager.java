package com.sellefen.geasytools.server.monitoring;

import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringNotificationEvent;
import com.sellefen.geasytools.client.monitoring.api.service.IEngineNotificationManager;

import de.novanic.eventservice.client.event.domain.Domain;
import de.novanic.eventservice.service.registry.EventRegistryFactory;

/**
 * Pushes an engine's notifications to the clients listening on one eventservice domain. It is
 * called from the engine's own threads, so it adds to the event registry directly.
 */
public class EngineNotificationManager implements IEngineNotificationManager {

    private final Domain domain;

    public EngineNotificationManager(Domain domain) {
        this.domain = domain;
    }

    @Override
    public void fireNotification(IMonitoringNotificationEvent event) {
        // Each call adds one event to the domain given at construction. Every client listening on
        // that domain receives it.
        EventRegistryFactory.getInstance().getEventRegistry().addEvent(domain, event);
    }
}
