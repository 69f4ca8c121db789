// Stand-in for the geasywebeditor file repository api: a failed inquiry of a file repository.
package com.sellefen.geasywebeditor.client.file.repository.exception;

public class FileRepositoryInquiryException extends Exception {

	public FileRepositoryInquiryException(String message) {
		super(message);
	}
}
