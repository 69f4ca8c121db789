/*
 * Manages the variable list of an environment-variables model, handing out typed wrappers over the
 * JAXB list and editing that list in place through the base class helpers. EnvVariablesImpl
 * inherits all of this behaviour.
 */
package com.sellefen.wsqdl.wsqdl10.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.impl.AbstractJaxbXmlObjectImpl;
import com.sellefen.wsqdl.wsqdl10.api.element.Variable;
import com.sellefen.wsqdl.wsqdl10.api.type.TEnvVariablesType;

import cysafen.com.petalslink.ns.wsqdl10.EJaxbEnvVariablesType;
import cysafen.com.petalslink.ns.wsqdl10.EJaxbVariableType;

public class TEnvVariablesTypeImpl
	extends AbstractJaxbXmlObjectImpl<EJaxbEnvVariablesType>
	implements TEnvVariablesType {

	protected TEnvVariablesTypeImpl(XmlContext xmlContext, EJaxbEnvVariablesType jaxbModel) {
		super(xmlContext, jaxbModel);
	}

	/**
	 * Wraps each JAXB variable entry as EJaxbVariableType under ANY_QNAME and casts it to
	 * Variable; an empty list yields an empty array.
	 */
	public Variable[] getVariables() {
		XmlObject[] tab = createChildrenArray(getModelObject().getVariable(), EJaxbVariableType.class, ANY_QNAME);
		Variable[] result = new Variable[ tab.length ];
		for ( int i=0; i<tab.length; i++ ) {
			result[ i ] = (Variable ) tab[ i ];
		}
		return result;
	}

	public void addVariable(Variable var) {
		addToChildren(getModelObject().getVariable(), var);
	}

	public void removeVariable(Variable var) {
		removeFromChildren(getModelObject().getVariable(), var);
	}

	/**
	 * Unsets the whole variable list in one step rather than removing each entry.
	 */
	public void cleanVariables() {
		getModelObject().unsetVariable();
	}

	public boolean hasVariable() {
		return getModelObject().isSetVariable();
	}

	@Override
	protected Class<? extends EJaxbEnvVariablesType> getCompliantModelClass() {
		return EJaxbEnvVariablesType.class;
	}
	

}
