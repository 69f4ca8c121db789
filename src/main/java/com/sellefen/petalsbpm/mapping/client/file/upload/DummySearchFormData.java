package com.sellefen.petalsbpm.mapping.client.file.upload;

import com.sellefen.petalsbpm.mapping.client.file.upload.service.to.SearchFormData;

/**
 * An empty search form data, carrying no search criteria.
 * 
 */
public class DummySearchFormData implements SearchFormData {
	
	/**
	 * Explicit id so serialized instances stay compatible when this class is recompiled.
	 */
	private static final long serialVersionUID = 1L;
}
