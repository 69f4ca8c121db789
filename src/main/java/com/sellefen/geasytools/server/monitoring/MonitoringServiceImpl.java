/*
 * Server side of the monitoring RPC. The engine is kept in the HTTP session under the interface's
 * class name, so start and stop calls from one session act on the same engine.
 */
package com.sellefen.geasytools.server.monitoring;

import com.sellefen.geasytools.client.monitoring.api.IMonitoringConfiguration;
import com.sellefen.geasytools.client.monitoring.api.rpc.IMonitoringService;
import com.sellefen.geasytools.client.monitoring.api.service.IMonitoringEngine;
import com.sellefen.geasytools.client.monitoring.api.service.MonitoringServiceException;
import com.google.gwt.user.server.rpc.RemoteServiceServlet;

import de.novanic.eventservice.client.event.domain.Domain;

import javax.servlet.http.HttpSession;

/**
 * Loads the engine named by the configuration, hands it a notification manager for the client's
 * domain and starts it. One engine runs per session: starting again stops the previous one.
 */
public class MonitoringServiceImpl extends RemoteServiceServlet implements IMonitoringService {

    private static final long serialVersionUID = 1L;
    /**
     * Session attribute key: the fully qualified name of the engine interface.
     */
    private static final String ENGINE = IMonitoringEngine.class.getName();

    @Override
    public void start(Domain domain, IMonitoringConfiguration configuration) throws MonitoringServiceException {
        IMonitoringEngine engine;
        try {
            // Loaded through this servlet's class loader without being initialised, and created
            // with its declared no-argument constructor, which must be accessible. A class that is
            // not an engine makes asSubclass throw ClassCastException, which this catch does not
            // take.
            engine = Class.forName(configuration.getMonitoringEngineQname(), false, MonitoringServiceImpl.class.getClassLoader()).asSubclass(IMonitoringEngine.class).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new MonitoringServiceException("Cannot load the monitoring engine " + configuration.getMonitoringEngineQname() + ": " + e);
        }
        // The notification manager is set before start, so the engine can notify from its first
        // event.
        engine.setNotificationManager(new EngineNotificationManager(domain));
        // The previous engine is stopped only after the new one has been created, so a wrong class
        // name leaves the running engine in place.
        stop();
        engine.start(configuration.getContext());
        // Stored only after start returns; if start throws, the session holds no engine, since
        // stop has already removed the old one.
        getThreadLocalRequest().getSession().setAttribute(ENGINE, engine);
    }

    @Override
    public void stop() throws MonitoringServiceException {
        // getSession creates a session when the request has none.
        HttpSession session = getThreadLocalRequest().getSession();
        IMonitoringEngine engine = (IMonitoringEngine) session.getAttribute(ENGINE);
        if (engine != null) {
            // Removed before stopping, so the session no longer holds the engine even if its stop
            // throws.
            session.removeAttribute(ENGINE);
            engine.stop();
        }
    }
}
