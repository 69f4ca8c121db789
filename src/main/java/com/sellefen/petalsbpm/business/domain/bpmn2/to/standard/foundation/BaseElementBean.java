/*
 * Holds the fields shared by every bean: an id, documentation text, one namespace declaration and
 * two extension lists that start empty. Subclasses reach them only through the getters, setters
 * and adders, since the fields are private. Java serialization of a bean works only if every value
 * stored in it is serializable too.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.AttributeExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.INamespaceDeclaration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of every transfer bean: id, documentation, namespace declaration and extensions. The id is
 * kept as given, null included.
 */
public abstract class BaseElementBean implements IBaseElementBean, Serializable {

	private String id;
	private String documentation;
	private INamespaceDeclaration nsDeclaration;
	/**
	 * Both extension lists are returned live by their getters. There is no setter for attribute
	 * extensions here, so they change only through addAttributeExtension or the returned list.
	 */
	private List<ObjectExtension> objectExtensions = new ArrayList<ObjectExtension>();
	private List<AttributeExtension> attributeExtensions = new ArrayList<AttributeExtension>();

	/**
	 * Leaves the id null until setId is called.
	 */
	public BaseElementBean() {
	}

	public BaseElementBean(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDocumentation() {
		return documentation;
	}

	public void setDocumentation(String documentation) {
		this.documentation = documentation;
	}

	public INamespaceDeclaration getNSDeclaration() {
		return nsDeclaration;
	}

	public void setNSDeclaration(INamespaceDeclaration nsDeclaration) {
		this.nsDeclaration = nsDeclaration;
	}

	public List<ObjectExtension> getObjectExtensions() {
		return objectExtensions;
	}

	/**
	 * Stores the caller's list itself, and addObjectExtension then throws NullPointerException if
	 * that list was null.
	 */
	public void setObjectExtensions(List<ObjectExtension> objectExtensions) {
		this.objectExtensions = objectExtensions;
	}

	public void addObjectExtension(ObjectExtension objectExtension) {
		objectExtensions.add(objectExtension);
	}

	public List<AttributeExtension> getAttributeExtensions() {
		return attributeExtensions;
	}

	public void addAttributeExtension(AttributeExtension attributeExtension) {
		attributeExtensions.add(attributeExtension);
	}
}
