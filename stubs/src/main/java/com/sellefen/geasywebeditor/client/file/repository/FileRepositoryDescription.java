// Stand-in for the geasywebeditor file repository api: a file repository the user can search, its
// name, the server class that inquires it, an example of its address and its search form.
package com.sellefen.geasywebeditor.client.file.repository;

import com.sellefen.petalsbpm.mapping.client.ui.upload.SearchForm;

public abstract class FileRepositoryDescription {

	private String displayName;
	private String fileRepositoryInquiryService;
	private String urlExample;

	public FileRepositoryDescription(String displayName, String fileRepositoryInquiryService, String urlExample) {
		this.displayName = displayName;
		this.fileRepositoryInquiryService = fileRepositoryInquiryService;
		this.urlExample = urlExample;
	}

	public abstract SearchForm getSearchForm();

	public String getDisplayName() {
		return displayName;
	}

	/** The class name of the server's inquiry service for this repository. */
	public String getFileRepositoryInquiryService() {
		return fileRepositoryInquiryService;
	}

	public String getUrlExample() {
		return urlExample;
	}
}
