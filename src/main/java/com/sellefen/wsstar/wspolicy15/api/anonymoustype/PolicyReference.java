/*
 * Declares a reference with three optional single values: a URI string, digest bytes and a digest
 * algorithm string. Each value has its own get, set, remove and has methods.
 */
package com.sellefen.wsstar.wspolicy15.api.anonymoustype;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.api.with.WithAnyXmlObjects;
import com.sellefen.cysafen.api.with.WithOtherAttributes;

public interface PolicyReference extends XmlObject, WithAnyXmlObjects, WithOtherAttributes {
	
	// NO Constant -> Anonymous Type
	
	String getURI();

	void setURI( String value );

	void removeURI();
	
	boolean hasURI();

	byte[] getDigests();

	void setDigest( byte[] value );

	void removeDigest();
	
	boolean hasDigest();
	
	String getDigestAlgorithm();

	void setDigestAlgorithm( String value );

	void removeDigestAlgorithm();
	
	boolean hasDigestAlgorithm();
}
