/*
 * Marker interface with no methods that makes search form data Serializable.
 */
package com.sellefen.petalsbpm.mapping.client.file.upload.service.to;

import java.io.Serializable;

public interface SearchFormData extends Serializable {

}
