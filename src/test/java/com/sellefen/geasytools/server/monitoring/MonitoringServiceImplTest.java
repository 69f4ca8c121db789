/*
 * Checks that start fails with MonitoringServiceException when the configuration names an engine
 * class the test expects not to exist. The domain and the empty MonitoringContext only fill
 * start's other arguments.
 */
package com.sellefen.geasytools.server.monitoring;

import com.sellefen.geasytools.client.monitoring.api.service.MonitoringServiceException;
import com.sellefen.geasytools.client.monitoring.impl.MonitoringConfiguration;
import com.sellefen.geasytools.client.monitoring.impl.MonitoringContext;

import de.novanic.eventservice.client.event.domain.DomainFactory;

import org.junit.Test;

public class MonitoringServiceImplTest {

    @Test(expected = MonitoringServiceException.class)
    public void startWithAnUnknownEngineClassFails() throws Exception {
        new MonitoringServiceImpl().start(DomainFactory.getDomain("monitoring-test"),
                new MonitoringConfiguration("com.sellefen.NoSuchEngine", new MonitoringContext()));
    }
}
