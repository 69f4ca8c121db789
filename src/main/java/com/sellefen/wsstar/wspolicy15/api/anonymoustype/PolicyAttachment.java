/*
 * Declares an attachment with one optional applies-to value and two collections, one of policies
 * and one of policy references. The single value is read and changed through get, set, remove and
 * has methods. Each collection has add, remove and clear methods, an array getter and a has
 * method.
 */
package com.sellefen.wsstar.wspolicy15.api.anonymoustype;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.api.with.WithAnyXmlObjects;
import com.sellefen.cysafen.api.with.WithOtherAttributes;

public interface PolicyAttachment extends XmlObject, WithAnyXmlObjects, WithOtherAttributes {
	
	// NO Constant -> Anonymous Type
	
	AppliesTo getAppliesTo();

	void setAppliesTo( AppliesTo value );

	void removeAppliesTo();
	
	boolean hasAppliesTo();
	
	Policy[] getPolicies();

	void addPolicy( Policy value );

	void removePolicy( Policy value );

	void clearPolicies();

	boolean hasPolicy();

	PolicyReference[] getPolicyReferences();

	void addPolicyReference( PolicyReference value );

	void removePolicyReference( PolicyReference value );

	void clearPolicyReferences();

	boolean hasPolicyReference();
}
