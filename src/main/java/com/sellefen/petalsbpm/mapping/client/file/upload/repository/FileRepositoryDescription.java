/*
 * Abstract description of a file repository: its file format and display names, its inquiry
 * service address, and an optional example URL. Subclasses supply the search form shown for the
 * repository.
 */
package com.sellefen.petalsbpm.mapping.client.file.upload.repository;

import com.sellefen.petalsbpm.mapping.client.ui.upload.SearchForm;

public abstract class FileRepositoryDescription {

	private String fileFormat;
	private String fileFormatDisplayName;
	private String displayName;
	private String wsdlRepositoryInquiryService;
	private String urlExample;

	/**
	 * Leaves every field null, including the upper-cased format name.
	 */
	protected FileRepositoryDescription() {
	}

	public FileRepositoryDescription(String fileFormat, String displayName, String wsdlRepositoryInquiryService, String urlExample) {
		this(fileFormat, displayName, wsdlRepositoryInquiryService);
		this.urlExample = urlExample;
	}

	public FileRepositoryDescription(String fileFormat, String displayName, String wsdlRepositoryInquiryService) {
		this.fileFormat = fileFormat;
		// Derived once here, so fileFormat must not be null; for example "wsdl" is displayed as
		// "WSDL".
		this.fileFormatDisplayName = fileFormat.toUpperCase();
		this.displayName = displayName;
		this.wsdlRepositoryInquiryService = wsdlRepositoryInquiryService;
	}

	/**
	 * Null when the three-argument constructor was used.
	 */
	public String getUrlExample()  {
		return urlExample;
	}

	public abstract SearchForm getSearchForm();

	public String getDisplayName() {
		return displayName;
	}

	public String getFileRepositoryInquiryService() {
		return wsdlRepositoryInquiryService;
	}

	public String getFileFormat() {
		return fileFormat;
	}

	public String getFileFormatDisplayName() {
		return fileFormatDisplayName;
	}
}
