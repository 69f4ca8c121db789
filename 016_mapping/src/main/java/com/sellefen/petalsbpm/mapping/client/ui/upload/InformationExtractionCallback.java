package com.sellefen.petalsbpm.mapping.client.ui.upload;

import com.sellefen.petalsbpm.mapping.client.file.upload.FileInformationNode;

import java.util.List;

/**
 * Callback interface.
 */
public interface InformationExtractionCallback {
	
	/**
	 * Invoked on success.
	 * @param information
	 */
	void onInformationRetrieved( List<FileInformationNode> information );
	
	/**
	 * Invoked on error.
	 * @param errorMessage
	 */
	void onError( String errorMessage );
}
