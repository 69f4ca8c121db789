package com.sellefen.petalsbpm.mapping.client.ui.upload;

import com.sellefen.petalsbpm.mapping.client.file.upload.FileInformationNode;
import com.sellefen.petalsbpm.mapping.client.ui.assign.DefinitionsFilter;

import java.util.List;

/**
 * Callback interface.
 */
public interface InformationExtractionCallback {
	
	/**
	 * Invoked on success.
	 * @param information
	 * @param filter the elements of the definitions to show (null shows all)
	 */
	void onInformationRetrieved( List<FileInformationNode> information, DefinitionsFilter filter );
	
	/**
	 * Invoked on error.
	 * @param errorMessage
	 */
	void onError( String errorMessage );
}
