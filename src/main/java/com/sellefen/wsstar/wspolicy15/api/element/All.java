/*
 * Declares the All operator element, which reuses the shared operator content contract.
 */
package com.sellefen.wsstar.wspolicy15.api.element;

import com.sellefen.wsstar.wspolicy15.api.Constants;
import com.sellefen.wsstar.wspolicy15.api.type.TOperatorContentType;

import javax.xml.namespace.QName;

public interface All extends TOperatorContentType {

	/**
	 * Built from the shared policy namespace URI.
	 */
	public static final QName QNAME = new QName( Constants.WSPOLICY15_NS_URI, "All" );
	
}
