package com.sellefen.petalsbpm.mapping.server.file.upload.repository;

import com.sellefen.petalsbpm.mapping.client.file.upload.service.to.SearchFormData;

import java.net.MalformedURLException;
import java.util.Map;

import javax.xml.ws.WebServiceException;

/**
 * Methods that must be implemented in order to search for a file, retrieve information, etc.
 */
public interface FileRepositoryInquiryService {

	/**
	 * Tests the services URL.
	 * <p>
	 * If URL are declared in some configuration file, rather than
	 * provided by the user dynamically, simply do nothing.
	 * </p>
	 * 
	 * @param repoRootUrl an URL (as a String)
	 * @throws WebServiceException if the URL is bad
	 * @throws MalformedURLException if the URL is bad
	 */
	void testServicesURL( String repoRootUrl )
	throws MalformedURLException, WebServiceException;

	
	/**
	 * Searches for a file on the repository.
	 * <p>
	 * Retrieves the list of files that match the given query (and the given root URL).
	 * </p>
	 * 
	 * @param urlRoot the root URL of the repository
	 * @param sfd a {@link SearchFormData} object (which will probably be an instance of subclass)
	 * @return a map of the found files
	 * @throws Exception 
	 */
	Map<String, String> searchFile(
			String urlRoot,
			SearchFormData sfd )
	throws Exception;
	
	/**
	 * Gets the content (as a string) of a file stored in the repository.
	 * @param urlRoot an URL (as a String)
	 * @param fileId the file ID
	 * @return the file content as a string
	 * @throws Exception
	 */
	String getFileContentAsString( String urlRoot, String fileId )
	throws Exception;
}
