package com.sellefen.petalsbpm.mapping.client.ui;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.mapping.client.ui.assign.AssignmentEndCallBack;
import com.sellefen.petalsbpm.mapping.client.ui.assign.AssignmentPanel;
import com.sellefen.petalsbpm.mapping.client.ui.upload.InformationExtractionCallback;

/**
 * This listener specifies which actions are performed
 * when some things happen in the mapping editor.
 * <p>
 * In this case, no file is uploaded. We only rely
 * on the definitions element.
 * </p>
 *
 */
public interface NoUploadPageChangeListener {

	/**
	 * The action to perform when the window is initialized.
	 *
	 * @param userId the user ID
	 */
	void onWindowInit( String userId );

	/**
	 * Retrieves the information needed to build the assignment panel.
	 * <p>
	 * This method is called while the window is initialized.
	 * </p>
	 *
	 * @param userId the user ID
	 * @param defs the BPMN definitions
	 * @param callback the callback receiving the extracted information
	 */
	void getFileInformation(
			String userId,
			IDefinitionsBean defs,
			InformationExtractionCallback callback );

	/**
	 * The action to perform when the user hits the "Next"
	 * button in the assignment step.
	 *
	 * @param userId the user ID
	 * @param defs the BPMN definitions
	 * @param assignmentPanel the assignment panel
	 * @param callback the callback notified when the mapping is done
	 */
	void onAssignmentEnd( String userId, IDefinitionsBean defs, AssignmentPanel assignmentPanel, AssignmentEndCallBack callback );
}
