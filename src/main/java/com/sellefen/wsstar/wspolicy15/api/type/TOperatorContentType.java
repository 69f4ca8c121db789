/*
 * Declares the content shared by Policy, All and ExactlyOne, which all extend this type. Because
 * this type also lists those types as children, operators can nest inside each other to any depth.
 * Each of the four child kinds has an array getter, an add method, a single-item remove method and
 * a clear method.
 */
package com.sellefen.wsstar.wspolicy15.api.type;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.api.with.WithAnyXmlObjects;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.Policy;
import com.sellefen.wsstar.wspolicy15.api.anonymoustype.PolicyReference;
import com.sellefen.wsstar.wspolicy15.api.element.All;
import com.sellefen.wsstar.wspolicy15.api.element.ExactlyOne;

public interface TOperatorContentType extends XmlObject, WithAnyXmlObjects {
	
	// NO Constant -> Abstract Type
	
	Policy[] getPolicies();

	void addPolicy( Policy o );

	void removePolicy( Policy o );

	void clearPolicies();

	boolean hasPolicy();

	All[] getAlls();

	void addAll( All o );

	void removeAll( All o );

	void clearAlls();

	/**
	 * Unlike policies and policy references, the All and ExactlyOne children have no has method
	 * declared.
	 */
	ExactlyOne[] getExactlyOnes();

	void addExactlyOne( ExactlyOne o );

	void removeExactlyOne( ExactlyOne o );

	void clearExactlyOnes();
	
	PolicyReference[] getPolicyReferences();

	void addPolicyReference( PolicyReference o );

	void removePolicyReference( PolicyReference o );

	void clearPolicyReferences();
	
	boolean hasPolicyReference();

}
