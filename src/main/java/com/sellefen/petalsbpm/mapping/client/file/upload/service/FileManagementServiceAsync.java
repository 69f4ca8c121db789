/*
 * Mirrors FileManagementService for GWT client calls: each method takes the same arguments plus an
 * AsyncCallback and returns void, and the result arrives in the callback typed from the
 * synchronous return type, with Void for void methods and Boolean for the boolean test.
 */
package com.sellefen.petalsbpm.mapping.client.file.upload.service;

import com.sellefen.geasywebeditor.client.file.repository.service.FileRepositoryServiceAsync;
import com.sellefen.petalsbpm.mapping.client.file.upload.service.to.SearchFormData;
import com.sellefen.petalsbpm.mapping.client.file.upload.service.to.UploadedFiles;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;
import java.util.Map;

/**
 * Asynchronous counterpart of {@link FileManagementService}.
 *
 */
public interface FileManagementServiceAsync extends FileRepositoryServiceAsync {

	void uploadFile(String fileName, String content, AsyncCallback<Void> callback );

	void getAlreadyUploaded( String userId, AsyncCallback<UploadedFiles> callback );

	void deleteFiles( String userId, List<String> fileNames, AsyncCallback<Void> callback );

    void writeFilesFromRepoDescription( String userId, Map<String,String> repoDescriptionsByFolderNames, AsyncCallback<Void> callback );

	/**
	 * Exceptions thrown by the server method reach the caller through the callback's onFailure
	 * rather than being thrown here.
	 */
	void testURL( String userId, String repoRootUrl, String fileRepositoryInquiryServiceName, AsyncCallback<Boolean> callback );

	void searchFile( String userId, SearchFormData data, AsyncCallback<Map<String,String>> callback );
}
