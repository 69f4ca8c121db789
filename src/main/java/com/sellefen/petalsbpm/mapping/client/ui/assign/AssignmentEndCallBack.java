package com.sellefen.petalsbpm.mapping.client.ui.assign;

import com.gwtext.client.widgets.Panel;

/**
 * Callback in charge of treating the result of the mapping if everything went fine.
 */
public interface AssignmentEndCallBack {

    /**
     * Callback next to a mapping successfull operation
     * @param p an optional Panel used to ask the final questions to the user
     */
    public void onMappingOK(Panel p, boolean callDeploy);
    
    /**
     * Callback in case of error
     * @param errorMessage the error message to be displayed to the user
     */
    public void onError(String errorMessage);
    
}
