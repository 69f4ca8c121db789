/*
 * Groups the three inherited contracts into one type without adding members or declaring a QName.
 */
package com.sellefen.wsstar.wspolicy15.api.anonymoustype;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.api.with.WithAnyXmlObjects;
import com.sellefen.cysafen.api.with.WithOtherAttributes;

public interface AppliesTo extends XmlObject, WithAnyXmlObjects, WithOtherAttributes {
	
	// NO Constant -> Anonymous Type
}
