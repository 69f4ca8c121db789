package com.sellefen.petalsbpm.mapping.client.ui.upload;

import com.sellefen.petalsbpm.mapping.client.file.upload.service.to.SearchFormData;
import com.gwtext.client.widgets.Panel;

/**
 * A form to search for files.
 */
public abstract class SearchForm extends Panel {
	
	/**
	 * Checks that information is ready.
	 * <p>
	 * The form may perform a validation to determine the result.
	 * It may also decide to return the error message.
	 * </p>
	 * 
	 * @return null if it is ready, a non-null (and non-blank, translated) string if it is not ready
	 */
	public abstract String isInformationReady();
	
	/**
	 * @return a bean containing the information from the form
	 */
	public abstract SearchFormData getInformation();
}
