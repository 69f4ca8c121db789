package com.sellefen.petalsbpm.mapping.server.file.upload;

import com.sellefen.geasywebeditor.client.file.repository.exception.FileRepositoryInquiryException;
import com.sellefen.petalsbpm.mapping.client.file.upload.service.to.SearchFormData;
import com.sellefen.petalsbpm.mapping.server.file.upload.repository.FileRepositoryInquiryService;

import java.util.HashMap;
import java.util.Map;

import javax.xml.ws.WebServiceException;

/**
 * Just a simple dummy test class simulating a repository, so that tests
 * do not depend on the settings of an existing repository.
 * 
 * It simulates a dummy non-existent file called fakeWSDLName whose Id is fakeWSDLId.
 */
public class FakeWSDLRepositoryInquiryService implements
		FileRepositoryInquiryService {

	/* (non-Javadoc)
	 * 
	 * @see
	 * com.sellefen.geasywebeditor.server.file.repository.FileRepositoryInquiryService#getFileContentAsString
	 * (java.lang.String, java.lang.String)
	 */
	@Override
	public String getFileContentAsString(String fileId, String filePath)
			throws FileRepositoryInquiryException {
		// just return some fake wsdl file contents
		return "<fake>fake wsdl file</fake>";
	}

	/* (non-Javadoc)
	 * 
	 * @see
	 * com.sellefen.geasywebeditor.server.file.repository.FileRepositoryInquiryService#searchFile
	 * (java.lang.String, com.sellefen.geasywebeditor.client.file.repository.to.SearchFormData)
	 */
	@Override
	public Map<String, String> searchFile(String url, SearchFormData data)
			throws FileRepositoryInquiryException {
		// just return a map with the dummy non-existent file abstraction
		Map<String, String> result = new HashMap<String, String>();
		// Returns the same name and id on every call. The url and search data are ignored, and
		// each call gets a new map.
		result.put("fakeWSDLName", "fakeWSDLId");
		return result;
	}

	/**
	 * Throws for every root URL except the test's valid one. A null URL raises a
	 * NullPointerException instead of the declared exception.
	 */
	public void testServicesURL(String rootUrl)
			throws WebServiceException {
		// only the valid test url is accepted
		if(!rootUrl.equals("petalslink"))
			throw new WebServiceException("could not instantiate services");
	}
}
