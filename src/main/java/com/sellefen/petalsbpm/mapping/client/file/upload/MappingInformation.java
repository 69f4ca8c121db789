package com.sellefen.petalsbpm.mapping.client.file.upload;

import java.io.Serializable;

/**
 * Marker interface for mapping information.
 * <p>
 * Notice: this interface has no member. It represents pieces
 * of information extracted from files.
 * </p>
 *
 */
public interface MappingInformation extends Serializable {

}
