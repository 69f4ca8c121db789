/*
 * Converts the two semantic annotation kinds between beans and XML, picking the branch by the
 * runtime type of the argument. Any other kind gets null, so ExtensionBindingManager can ask its
 * next binder. In clientToServer, elements come from the factory of a new XML context made on
 * every call, and each model-reference string is parsed with URI.create. serverToClient turns each
 * URI back into a string with toString. Names, the order of semantic elements and the order of
 * their references are carried over as the loops read them.
 */
package com.sellefen.petalsbpm.service.extension;

import com.sellefen.cysafen.api.XmlContextFactory;
import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.api.XmlObjectFactory;
import com.sellefen.easybpmn.sabpmn20.api.element.FunctionalDescription;
import com.sellefen.easybpmn.sabpmn20.api.element.SemanticDetails;
import com.sellefen.easybpmn.sabpmn20.api.element.SemanticElement;
import com.sellefen.easybpmn.sabpmn20.api.element.SemanticElements;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;
import com.sellefen.petalsbpm.business.domain.sabpmn.to.activity.FunctionalDescriptionBean;
import com.sellefen.petalsbpm.business.domain.sabpmn.to.activity.SemanticDetailsBean;
import com.sellefen.petalsbpm.business.domain.sabpmn.to.api.activity.ISemanticDetailsBean;
import com.sellefen.petalsbpm.business.domain.sabpmn.to.api.flow.ISemanticElementBean;
import com.sellefen.petalsbpm.business.domain.sabpmn.to.api.flow.ISemanticElementsBean;
import com.sellefen.petalsbpm.business.domain.sabpmn.to.flow.SemanticElementBean;
import com.sellefen.petalsbpm.business.domain.sabpmn.to.flow.SemanticElementsBean;
import com.sellefen.petalsbpm.server.service.extension.ExtensionBinder;

import java.net.URI;

/**
 * Binds the semantic annotations: the semantic details of an activity (its functional
 * description) and the semantic elements of a flow, each a name with the URIs of its concepts.
 */
public class SabpmnExtensionBinder implements ExtensionBinder {

	public XmlObject clientToServer(ObjectExtension extension) {
		XmlObjectFactory factory = new XmlContextFactory().newContext().getXmlObjectFactory();
		if (extension instanceof ISemanticDetailsBean) {
			SemanticDetails details = factory.create(SemanticDetails.class);
			// Semantic details without a functional description still yield an empty
			// SemanticDetails element rather than null.
			if (((ISemanticDetailsBean) extension).getFunctionalDescription() != null) {
				FunctionalDescription description = factory.create(FunctionalDescription.class);
				description.setName(((ISemanticDetailsBean) extension).getFunctionalDescription().getName());
				for (String reference : ((ISemanticDetailsBean) extension).getFunctionalDescription()
						.getModelReferences()) {
					// URI.create throws IllegalArgumentException on a string that is not a valid
					// URI, such as one holding a space, and the conversion stops there.
					description.addModelReference(URI.create(reference));
				}
				details.setFunctionalDescription(description);
			}
			return details;
		} else if (extension instanceof ISemanticElementsBean) {
			SemanticElements elements = factory.create(SemanticElements.class);
			for (ISemanticElementBean bean : ((ISemanticElementsBean) extension).getSemanticElements()) {
				SemanticElement element = factory.create(SemanticElement.class);
				element.setName(bean.getName());
				for (String reference : bean.getModelReferences()) {
					element.addModelReference(URI.create(reference));
				}
				elements.addSemanticElement(element);
			}
			return elements;
		}
		// Null here means this binder does not know the kind; it does not mean an empty extension.
		return null;
	}

	public ObjectExtension serverToClient(XmlObject extension) {
		if (extension instanceof SemanticDetails) {
			SemanticDetailsBean details = new SemanticDetailsBean();
			FunctionalDescription description = ((SemanticDetails) extension).getFunctionalDescription();
			// A missing functional description gives a details bean without one, mirroring
			// clientToServer.
			if (description != null) {
				FunctionalDescriptionBean bean = new FunctionalDescriptionBean(description.getName());
				for (URI reference : description.getModelReference()) {
					// toString returns the string the URI was parsed from, so references read back
					// as they were written.
					bean.addModelReference(reference.toString());
				}
				details.setFunctionalDescription(bean);
			}
			return details;
		} else if (extension instanceof SemanticElements) {
			SemanticElementsBean elements = new SemanticElementsBean();
			for (SemanticElement element : ((SemanticElements) extension).getSemanticElements()) {
				SemanticElementBean bean = new SemanticElementBean(element.getName());
				for (URI reference : element.getModelReference()) {
					bean.addModelReference(reference.toString());
				}
				elements.addSemanticElement(bean);
			}
			return elements;
		}
		return null;
	}
}
