// Stand-in for the description of a remote process executor: the one of LocalProcessExecutorService,
// at DEFAULT_HOST (where that stand-in answers unless its setting says otherwise).
package com.sellefen.bpmn.executor;

import com.sellefen.bpmn.deployer.client.to.ProcessExecutorDescription;

public class LocalProcessExecutorDescription extends ProcessExecutorDescription {
    public static final String DEFAULT_HOST = "http://localhost/processexecutor";

    public LocalProcessExecutorDescription() {
        setHost(DEFAULT_HOST);
    }

    @Override
    public String getProcessExecutorService() {
        return "com.sellefen.bpmn.executor.LocalProcessExecutorService";
    }

    @Override
    public String getDisplayName() {
        return "Local process executor";
    }
}
