/*
 * Declares the synchronous side of a GWT remote procedure call service for a user's files, adding
 * upload, listing, deletion, repository-description writing, URL testing and search to the
 * operations inherited from FileRepositoryService.
 */
package com.sellefen.petalsbpm.mapping.client.file.upload.service;

import com.sellefen.geasywebeditor.client.file.repository.service.FileRepositoryService;
import com.sellefen.petalsbpm.mapping.client.file.upload.service.to.SearchFormData;
import com.sellefen.petalsbpm.mapping.client.file.upload.service.to.UploadedFiles;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;

import java.util.List;
import java.util.Map;

/**
 * GWT resolves the service endpoint as this path relative to the module base URL.
 */
@RemoteServiceRelativePath("FileManagementService")
public interface FileManagementService extends FileRepositoryService {

	void uploadFile( String fileName, String content ) throws Exception;

	UploadedFiles getAlreadyUploaded( String userId );

	void deleteFiles( String userId, List<String> fileNames );

    void writeFilesFromRepoDescription( String userId, Map<String,String> repoDescriptionsByFolderNames ) throws Exception;

	boolean testURL( String userId, String repoRootUrl, String fileRepositoryInquiryServiceName ) throws Exception;

	Map<String,String> searchFile( String userId, SearchFormData data ) throws Exception;
}
