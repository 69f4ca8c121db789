/*
 * Converts the editor's client-side diagram model into the BPMN 2.0 diagram-interchange objects of
 * the easybpmn API. The public entry point creates a fresh XML object factory and extension
 * binding manager and stores them in static fields. It then walks the model top-down: diagram,
 * plane, each owned edge or shape, their labels, bounds and waypoints, and finally the label
 * styles. Every model reference is written as a QName whose local part is the referenced element's
 * id. One shared helper converts the extensions on each element through the binding manager.
 */
package com.sellefen.petalsbpm.server.service.bpmndi.clientToServer;

import com.sellefen.cysafen.api.XmlContextFactory;
import com.sellefen.cysafen.api.XmlObjectFactory;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNDiagram;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNEdge;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNLabel;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNLabelStyle;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNPlane;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNShape;
import com.sellefen.easybpmn.bpmn20diagram.api.element.Bounds;
import com.sellefen.easybpmn.bpmn20diagram.api.element.DiagramElement;
import com.sellefen.easybpmn.bpmn20diagram.api.element.Font;
import com.sellefen.easybpmn.bpmn20diagram.api.element.Point;
import com.sellefen.easybpmn.bpmn20diagram.api.type.TDiagramElement;
import com.sellefen.easybpmn.bpmn20diagram.api.type.TMessageVisibleKind;
import com.sellefen.easybpmn.bpmn20diagram.api.type.TParticipantBandKind;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.IBounds;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.IPoint;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.AttributeExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.ILabel;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IStyle;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNEdge;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNLabel;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNLabelStyle;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNPlane;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNShape;
import com.sellefen.petalsbpm.server.service.extension.ExtensionBindingManager;

import javax.xml.namespace.QName;

public class BPMNDiagramGenerator {

	/**
	 * Shared by every helper below and only valid during a call to generateBPMNDiagram, which
	 * replaces it at the start of each call.
	 */
	private static XmlObjectFactory objectFactory;
	/**
	 * Converts client object extensions to server XML objects; it is recreated on each call, like
	 * the factory.
	 */
	private static ExtensionBindingManager bindingManager;

	/**
	 * Synchronized because the helpers work through the static factory and binding manager; two
	 * concurrent conversions would otherwise swap each other's instances mid-walk.
	 */
	public static synchronized BPMNDiagram generateBPMNDiagram(IBPMNDiagram diagram) {
		objectFactory = new XmlContextFactory().newContext().getXmlObjectFactory();
		bindingManager = new ExtensionBindingManager();

		BPMNDiagram result = (BPMNDiagram) objectFactory.create(BPMNDiagram.class);
		result.setName(diagram.getName());
		result.setResolution(diagram.getResolution());
		result.setDocumentation(diagram.getDocument());
		// The plane is built before the styles; labels store only their style's id as a QName, so
		// the style objects need not exist yet.
		result.setBPMNPlane(getPlane(diagram.getRootElement()));
		// A null style collection gives a diagram with no label styles; each style must be an
		// IBPMNLabelStyle, or the cast fails.
		if (diagram.getStyles() != null) {
			for (IStyle style : diagram.getStyles()) {
				result.addBPMNLabelStyle(getLabelStyle((IBPMNLabelStyle) style));
			}
		}
		return result;
	}

	private static BPMNLabelStyle getLabelStyle(IBPMNLabelStyle style) {
		BPMNLabelStyle result = (BPMNLabelStyle) objectFactory.create(BPMNLabelStyle.class);
		result.setId(style.getId());
		result.setFont(getFont(style.getFont()));
		return result;
	}

	private static Font getFont(
			com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.Font font) {
		Font result = (Font) objectFactory.create(Font.class);
		result.setIsBold(font.isBold());
		result.setIsItalic(font.isItalic());
		result.setIsStrikeThrough(font.isStrikeThrough());
		result.setIsUnderline(font.isUnderline());
		result.setName(font.getName());
		result.setSize(font.getSize());
		return result;
	}

	private static BPMNPlane getPlane(IBPMNPlane plane) {
		BPMNPlane result = (BPMNPlane) objectFactory.create(BPMNPlane.class);
		// The QName has no namespace and its local part is the model element id, so an element
		// with id task1 becomes bpmnElement task1; the parser looks elements up by this local
		// part.
		result.setBpmnElement(new QName(plane.getModelElement().getId()));
		adaptExtensions(plane, result);
		for (IDiagramElement de : plane.getOwnedElements()) {
			result.addDiagramElement(getDiagramElement(de));
		}
		return result;
	}

	/**
	 * Edges are tested first; anything that is neither an edge nor a shape maps to null.
	 */
	private static DiagramElement getDiagramElement(IDiagramElement de) {
		if (de instanceof IBPMNEdge) {
			return getEdge((IBPMNEdge) de);
		} else if (de instanceof IBPMNShape) {
			return getShape((IBPMNShape) de);
		}
		return null;
	}

	private static BPMNShape getShape(IBPMNShape shape) {
		BPMNShape result = (BPMNShape) objectFactory.create(BPMNShape.class);

		result.setBpmnElement(new QName(shape.getModelElement().getId()));
		// getBounds takes an IBounds, so the shape must be the concrete BPMNShape implementation;
		// any other IBPMNShape implementation fails the cast.
		result.setBounds(getBounds((com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape) shape));
		// The choreography activity shape is written as the id of its model element, not as a
		// shape id.
		if (shape.getChoreographyActivityShape() != null) {
			result.setChoreographyActivityShape(new QName(((BaseElementBean) shape.getChoreographyActivityShape()
					.getModelElement()).getId()));
		}
		result.setIsExpanded(shape.isExpanded());
		result.setIsHorizontal(shape.isHorizontal());
		result.setIsMarkerVisible(shape.isMarkerVisible());
		result.setIsMessageVisible(shape.isMessageVisible());
		adaptExtensions(shape, result);

		// Each client band kind maps to the server constant of the same name; a null kind leaves
		// the attribute unset.
		if (shape.getParticipantBandKind() != null) {
			switch (shape.getParticipantBandKind()) {
			case bottom_initiating:
				result.setParticipantBandKind(TParticipantBandKind.bottom_initiating);
				break;
			case bottom_non_initiating:
				result.setParticipantBandKind(TParticipantBandKind.bottom_non_initiating);
				break;
			case middle_initiating:
				result.setParticipantBandKind(TParticipantBandKind.middle_initiating);
				break;
			case middle_non_initiating:
				result.setParticipantBandKind(TParticipantBandKind.middle_non_initiating);
				break;
			case top_initiating:
				result.setParticipantBandKind(TParticipantBandKind.top_initiating);
				break;
			case top_non_initiating:
				result.setParticipantBandKind(TParticipantBandKind.top_non_initiating);
				break;
			default:
				break;
			}
		}

		// The server shape holds a single label, so each iteration replaces the previous one and
		// only the last owned label is kept.
		for (ILabel label : shape.getOwnedLabels()) {
			result.setBPMNLabel(getLabel((IBPMNLabel) label));
		}

		return result;
	}

	private static BPMNEdge getEdge(IBPMNEdge edge) {
		BPMNEdge result = (BPMNEdge) objectFactory.create(BPMNEdge.class);

		result.setBpmnElement(new QName(edge.getModelElement().getId()));
		// Source and target are written as the ids of the model elements behind the connected
		// diagram elements, so both ends must be set and their model elements must be
		// BaseElementBean instances.
		result.setSourceElement(new QName(((BaseElementBean) edge.getSource().getModelElement()).getId()));
		result.setTargetElement(new QName(((BaseElementBean) edge.getTarget().getModelElement()).getId()));
		adaptExtensions(edge, result);
		// A null kind leaves the attribute unset; otherwise the constant of the same name is used.
		if (edge.getMessageVisibleKind() != null) {
			switch (edge.getMessageVisibleKind()) {
			case initiating:
				result.setMessageVisibleKind(TMessageVisibleKind.initiating);
				break;
			case non_initiating:
				result.setMessageVisibleKind(TMessageVisibleKind.non_initiating);
				break;
			default:
				break;
			}
		}

		// As with shapes, only the last owned label is kept.
		for (ILabel label : edge.getOwnedLabels()) {
			result.setBPMNLabel(getLabel((IBPMNLabel) label));
		}

		// Waypoints are appended in the edge's order, which keeps the drawn path.
		for (IPoint point : edge.getWayPoints()) {
			result.addWayPoint(getPoint(point));
		}

		return result;
	}

	private static BPMNLabel getLabel(IBPMNLabel label) {
		BPMNLabel result = (BPMNLabel) objectFactory.create(BPMNLabel.class);
		result.setId(label.getId());
		// The label must carry a style; its id becomes the QName that the parser later matches
		// against the style ids.
		result.setLabelStyle(new QName(label.getBPMNLabelStyle().getId()));
		adaptExtensions(label, result);
		// The same cast rule as for shapes applies: the label must be the concrete BPMNLabel
		// implementation to be read as bounds.
		result.setBounds(getBounds((com.sellefen.petalsbpm.business.domain.di.impl.BPMNLabel) label));
		return result;
	}

	private static Bounds getBounds(IBounds bounds) {
		Bounds result = (Bounds) objectFactory.create(Bounds.class);
		result.setHeight(bounds.getHeight());
		result.setWidth(bounds.getWidth());
		result.setX(bounds.getX());
		result.setY(bounds.getY());
		return result;
	}

	private static Point getPoint(IPoint point) {
		Point result = (Point) objectFactory.create(Point.class);
		result.setX(point.getX());
		result.setY(point.getY());
		return result;
	}

	/**
	 * Shared by the plane, shapes, edges and labels.
	 */
	private static void adaptExtensions(IDiagramElement bean, DiagramElement elt) {
		// The extension container is created only when there is at least one object extension, so
		// elements without any carry no empty extension element.
		if (!bean.getObjectExtensions().isEmpty()) {
			TDiagramElement.Extension ee = (TDiagramElement.Extension) objectFactory.create(TDiagramElement.Extension.class);
			for (ObjectExtension obj : bean.getObjectExtensions()) {
				ee.addAnyXmlObject(bindingManager.clientToServer(obj));
			}
			elt.setExtension(ee);
		}

		// Each attribute extension becomes an extra XML attribute whose name combines its
		// namespace and local part.
		for (AttributeExtension att : bean.getAttributeExtensions()) {
			elt.addOtherAttribute(new QName(att.getAttributeQNameNS(), att.getAttributeQNameLocalPart()),
					att.getAttributeValue());
		}
	}
}
