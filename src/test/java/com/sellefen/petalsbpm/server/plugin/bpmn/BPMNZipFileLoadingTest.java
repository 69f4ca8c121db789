/*
 * Gathers the regular files in the "zip" classpath directory, passes them in one batch to the
 * executable BPMN project instance loader in BPMN format, and checks that two project instances
 * come back.
 */
package com.sellefen.petalsbpm.server.plugin.bpmn;

import com.sellefen.petalsbpm.client.plugin.bpmn.BPMNExportFormat;
import com.sellefen.petalsbpm.server.plugin.bpmn.executable.process.ExecutableBPMNWorkflowProjectInstanceLoader;
import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.impl.domain.exception.ServiceException;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

import org.junit.Test;

public class BPMNZipFileLoadingTest {

    @Test
    public void test() throws URISyntaxException, ServiceException {
        URL url = Thread.currentThread().getContextClassLoader().getResource("zip");
        List<File> l = new ArrayList<File>();
        File dir = new File(url.toURI());
        for (File child : dir.listFiles()) {
            // Subdirectories are skipped, so only plain files reach the loader.
            if (child.isFile()) {
                l.add(child);
            }
        }

        List<IProjectInstance> li = new ExecutableBPMNWorkflowProjectInstanceLoader().getProjectInstances(l,
                BPMNExportFormat.BPMN);
        // The expected count covers the whole batch of files, so changing the files under zip can
        // change it.
        Assert.assertEquals(2, li.size());
    }

}
