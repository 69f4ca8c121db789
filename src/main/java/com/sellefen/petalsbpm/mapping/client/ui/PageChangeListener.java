package com.sellefen.petalsbpm.mapping.client.ui;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.mapping.client.ui.assign.AssignmentEndCallBack;
import com.sellefen.petalsbpm.mapping.client.ui.assign.AssignmentPanel;
import com.sellefen.petalsbpm.mapping.client.ui.upload.InformationExtractionCallback;

/**
 * This listener specifies which actions are performed
 * when some things happen in the mapping editor.
 *
 */
public interface PageChangeListener {

	/**
	 * The action to perform when the window is initialized.
	 *
	 * @param userId the user ID
	 */
	void onWindowInit( String userId );

	/**
	 * The action to perform when the user ends an upload
	 * (not a file re-upload, but an "end upload").
	 * <p>
	 * The callback receives the mapping information nodes
	 * (to use in the assignment panel) and a filter
	 * for the definitions.
	 * </p>
	 *
	 * @param userId the user ID
	 * @param defs the BPMN definitions
	 * @param callback a callback which will be called
	 */
	void onUploadEnd(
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
