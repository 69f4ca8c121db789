/*
 * Binds the EnvVariables interface to TEnvVariablesTypeImpl, which handles the variable list; the
 * constructor only forwards the context and JAXB model.
 */
package com.sellefen.wsqdl.wsqdl10.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.wsqdl.wsqdl10.api.element.EnvVariables;

import cysafen.com.petalslink.ns.wsqdl10.EJaxbEnvVariablesType;

final class EnvVariablesImpl
	extends	TEnvVariablesTypeImpl
	implements EnvVariables {

	protected EnvVariablesImpl(XmlContext xmlContext, EJaxbEnvVariablesType jaxbModel) {
		super(xmlContext, jaxbModel);
	}

}
