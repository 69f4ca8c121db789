// Stand-in for a remote process executor: it answers only at the address that the system property
// "processexecutor.host" sets (LocalProcessExecutorDescription.DEFAULT_HOST if unset), keeps in
// memory on this machine the executable processes of the BPMN files deployed to it (a process
// deployed again replaces the former one) and lists them as running, each at the executor's
// address followed by its id.
package com.sellefen.bpmn.executor;

import com.sellefen.bpmn.deployer.client.exception.ProcessExecutorServiceException;
import com.sellefen.bpmn.deployer.client.to.RunningProcess;
import com.sellefen.bpmn.deployer.server.ProcessExecutorService;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LocalProcessExecutorService implements ProcessExecutorService {
    public static final String HOST_PROPERTY = "processexecutor.host";
    private static final String BPMN = "http://www.omg.org/spec/BPMN/20100524/MODEL";
    private static final Map<String, RunningProcess> RUNNING = new LinkedHashMap<String, RunningProcess>();

    private String host;

    @Override
    public void testServiceHost(String serviceHost) throws ProcessExecutorServiceException {
        if (!System.getProperty(HOST_PROPERTY, LocalProcessExecutorDescription.DEFAULT_HOST).equals(serviceHost))
            throw new ProcessExecutorServiceException("no process executor answers at this address");
        host = serviceHost;
    }

    @Override
    public List<RunningProcess> getRunningProcesses() {
        synchronized (RUNNING) {
            return new ArrayList<RunningProcess>(RUNNING.values());
        }
    }

    @Override
    public void deployProcess(File fPdd) throws ProcessExecutorServiceException {
        NodeList processes;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            processes = factory.newDocumentBuilder().parse(fPdd).getElementsByTagNameNS(BPMN, "process");
        } catch (Exception e) {
            throw new ProcessExecutorServiceException("Cannot deploy " + fPdd.getName() + ": " + e.getMessage());
        }
        synchronized (RUNNING) {
            for (int i = 0; i < processes.getLength(); i++) {
                Element process = (Element) processes.item(i);
                String id = process.getAttribute("id");
                if (!"true".equals(process.getAttribute("isExecutable")))
                    continue;
                String name = process.hasAttribute("name") ? process.getAttribute("name") : id;
                RUNNING.put(id, new RunningProcess(name, host + "/" + id));
            }
        }
    }

    @Override
    public String getHost() {
        return host;
    }
}
