/*
 * Declares a policy element whose content follows the shared operator contract, with the name and
 * extra-attribute contracts added on top.
 */
package com.sellefen.wsstar.wspolicy15.api.anonymoustype;

import com.sellefen.cysafen.api.with.WithName;
import com.sellefen.cysafen.api.with.WithOtherAttributes;
import com.sellefen.wsstar.wspolicy15.api.Constants;
import com.sellefen.wsstar.wspolicy15.api.type.TOperatorContentType;

import javax.xml.namespace.QName;

public interface Policy extends TOperatorContentType, WithName, WithOtherAttributes {
	
	/**
	 * Built from the shared namespace constant, so changing that constant changes this qualified
	 * name as well.
	 */
	public static final QName QNAME = new QName( Constants.WSPOLICY15_NS_URI, "Policy" );
	
}
