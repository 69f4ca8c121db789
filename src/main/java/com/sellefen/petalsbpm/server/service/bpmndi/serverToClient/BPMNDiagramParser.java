/*
 * Rebuilds the editor's client-side diagram model from a BPMN 2.0 diagram-interchange object and
 * resolves every referenced model element in the supplied definitions. Parsing runs in two passes.
 * The first pass walks the plane, shapes, edges and labels, creating client objects and recording
 * in static maps each reference that points at another diagram object: edge ends, label styles and
 * choreography activity shapes. Once the plane and the style set exist, the assign methods resolve
 * those recorded QNames by matching model element ids against the plane's owned shapes, or style
 * ids against the styles. All helpers share the static state that is reset at the start of
 * parseBPMNDiagram.
 */
package com.sellefen.petalsbpm.server.service.bpmndi.serverToClient;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNDiagram;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNLabelStyle;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNPlane;
import com.sellefen.easybpmn.bpmn20diagram.api.element.Bounds;
import com.sellefen.easybpmn.bpmn20diagram.api.element.DiagramElement;
import com.sellefen.easybpmn.bpmn20diagram.api.element.Font;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.IPoint;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.AttributeExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IStyle;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.DefinitionsHelper;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNEdge;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNLabel;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNLabelStyle;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNPlane;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNShape;
import com.sellefen.petalsbpm.business.domain.di.api.MessageVisibleKind;
import com.sellefen.petalsbpm.business.domain.di.api.ParticipantBandKind;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNEdge;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNLabel;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape;
import com.sellefen.petalsbpm.server.service.extension.ExtensionBindingManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.Map;

import javax.xml.namespace.QName;

public class BPMNDiagramParser {

	/**
	 * Set during parsing and read by the assign methods: diagram supplies the styles, and plane
	 * supplies the shapes to match against.
	 */
	private static IBPMNDiagram diagram;
	private static IBPMNPlane plane;
	/**
	 * The definitions that getModelElement uses to resolve every QName to a model element.
	 */
	private static DefinitionsBean defs;
	/**
	 * Maps each edge to its unresolved source reference; filled by getEdge and consumed by
	 * assignEdgeExtremities.
	 */
	private static Map<BPMNEdge, QName> edgeSources;
	private static Map<BPMNEdge, QName> edgeTargets;
	/**
	 * Maps each label to its style QName, which may be null; consumed by assignLabelStyles.
	 */
	private static Map<BPMNLabel, QName> labelStyles;
	/**
	 * Insertion-ordered, so choreography references are resolved in the order the shapes were
	 * parsed.
	 */
	private static Map<BPMNShape, QName> choreoShapes;
	private static ExtensionBindingManager bindingManager;

	/**
	 * Synchronized because all helpers share the static maps and fields; concurrent parses would
	 * otherwise mix their references.
	 */
	public static synchronized IBPMNDiagram parseBPMNDiagram(BPMNDiagram bpmn20diagram, DefinitionsBean definitions) {
		// The maps are fresh on each call, so references from an earlier diagram are never
		// resolved against this one.
		edgeSources = new HashMap<BPMNEdge, QName>();
		edgeTargets = new HashMap<BPMNEdge, QName>();
		labelStyles = new HashMap<BPMNLabel, QName>();
		choreoShapes = new LinkedHashMap<BPMNShape, QName>();
		bindingManager = new ExtensionBindingManager();
		defs = definitions;
		com.sellefen.petalsbpm.business.domain.di.impl.BPMNDiagram result = new com.sellefen.petalsbpm.business.domain.di.impl.BPMNDiagram();
		diagram = result;
		result.setId(bpmn20diagram.getId());
		result.setDocument(bpmn20diagram.getDocumentation());
		result.setName(bpmn20diagram.getName());
		// The resolution is boxed into a Float for the client setter.
		result.setResolution(new Float(bpmn20diagram.getResolution()));
		result.setRootElement(getPlane(bpmn20diagram.getBPMNPlane()));
		// The plane is read back from the result because the assign methods search its owned
		// elements.
		plane = result.getRootElement();
		// Styles are gathered in a HashSet, so their input order is not kept; a null style list
		// gives an empty set.
		HashSet<IStyle> styles = new HashSet<IStyle>();
		if (bpmn20diagram.getBPMNLabelStyle() != null) {
			for (com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNLabelStyle style : bpmn20diagram
					.getBPMNLabelStyle()) {
				styles.add(getStyle(style));
			}
		}
		result.setStyles(styles);
		// These calls run only after the plane and styles are complete, because each one scans
		// them for the objects its recorded references name.
		assignEdgeExtremities();
		assignLabelStyles();
		assignChoreoShapes();
		return result;
	}

	private static IBPMNLabelStyle getStyle(BPMNLabelStyle style) {
		com.sellefen.petalsbpm.business.domain.di.impl.BPMNLabelStyle result = new com.sellefen.petalsbpm.business.domain.di.impl.BPMNLabelStyle();
		result.setId(style.getId());
		// The style must carry a font; its fields are copied one by one into a new client font.
		Font font = style.getFont();
		com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.Font f = new com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.Font();
		f.setBold(font.isIsBold());
		f.setItalic(font.isIsItalic());
		f.setStrikeThrough(font.isIsStrikeThrough());
		f.setUnderline(font.isIsUnderline());
		f.setName(font.getName());
		f.setSize(font.getSize());
		result.setFont(f);
		return result;
	}

	private static IBPMNPlane getPlane(BPMNPlane plane) {
		com.sellefen.petalsbpm.business.domain.di.impl.BPMNPlane result = new com.sellefen.petalsbpm.business.domain.di.impl.BPMNPlane();
		// Throws UnsupportedBPMNDiagramException when the plane's element id is not held by the
		// definitions.
		result.setModelElement(getModelElement(plane.getBpmnElement()));
		adaptExtensions(plane, result);
		// A plane without diagram elements gives an empty plane; getDiagramElement maps elements
		// that are neither shapes nor edges to null.
		if (plane.getDiagramElement() != null) {
			for (DiagramElement de : plane.getDiagramElement()) {
				result.addDiagramElement(getDiagramElement(de));
			}
		}
		return result;
	}

	private static IDiagramElement getDiagramElement(DiagramElement de) {
		if (de instanceof com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNShape) {
			return getShape((com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNShape) de);
		} else if (de instanceof com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNEdge) {
			return getEdge((com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNEdge) de);
		}
		return null;
	}

	private static IBPMNShape getShape(com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNShape shape) {
		BPMNShape result = new BPMNShape();
		result.setExpanded(shape.isIsExpanded());
		result.setHorizontal(shape.isIsHorizontal());
		result.setMarkerVisible(shape.isIsMarkerVisible());
		result.setMessageVisible(shape.isIsMessageVisible());
		result.setModelElement(getModelElement(shape.getBpmnElement()));
		adaptExtensions(shape, result);

		// Missing bounds leave the shape's size and position at their defaults.
		Bounds bounds = shape.getBounds();
		if (bounds != null) {
			result.setHeight(bounds.getHeight());
			result.setWidth(bounds.getWidth());
			result.setX(bounds.getX());
			result.setY(bounds.getY());
		}

		// Band kinds map to the constant of the same name; a null kind leaves the value unset.
		if (shape.getParticipantBandKind() != null) {
			switch (shape.getParticipantBandKind()) {
			case bottom_initiating:
				result.setParticipantBandKind(ParticipantBandKind.bottom_initiating);
				break;
			case bottom_non_initiating:
				result.setParticipantBandKind(ParticipantBandKind.bottom_non_initiating);
				break;
			case middle_initiating:
				result.setParticipantBandKind(ParticipantBandKind.middle_initiating);
				break;
			case middle_non_initiating:
				result.setParticipantBandKind(ParticipantBandKind.middle_non_initiating);
				break;
			case top_initiating:
				result.setParticipantBandKind(ParticipantBandKind.top_initiating);
				break;
			case top_non_initiating:
				result.setParticipantBandKind(ParticipantBandKind.top_non_initiating);
				break;
			default:
				break;
			}
		}

		// The interchange shape holds at most one label, so the client shape gets either none or
		// one.
		if (shape.getBPMNLabel() != null) {
			result.getOwnedLabels().add(getLabel(shape.getBPMNLabel()));
		}

		// The referenced shape may not have been parsed yet, so only its QName is recorded here
		// for assignChoreoShapes.
		if (shape.getChoreographyActivityShape() != null) {
			choreoShapes.put(result, shape.getChoreographyActivityShape());
		}
		return result;
	}

	private static void assignChoreoShapes() {
		for (BPMNShape shape : choreoShapes.keySet()) {

			// The reference is first resolved to a model element through the definitions, then
			// matched against the model element ids of the plane's top-level shapes; the loop has
			// no break, so when several shapes share that model element, the last one wins.
			String choreoShapeId = getModelElement(choreoShapes.get(shape)).getId();
			for (IDiagramElement de : plane.getOwnedElements()) {
				if (de instanceof BPMNShape) {
					String modelId = ((BPMNShape) de).getModelElement().getId();
					if (modelId.equals(choreoShapeId)) {
						shape.setChoreographyActivityShape((BPMNShape) de);
					}
				}
			}
		}
	}

	private static IBPMNEdge getEdge(com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNEdge edge) {
		BPMNEdge result = new BPMNEdge();
		result.setModelElement(getModelElement(edge.getBpmnElement()));
		adaptExtensions(edge, result);
		// A null kind leaves the value unset.
		if (edge.getMessageVisibleKind() != null) {
			switch (edge.getMessageVisibleKind()) {
			case initiating:
				result.setMessageVisibleKind(MessageVisibleKind.initiating);
				break;
			case non_initiating:
				result.setMessageVisibleKind(MessageVisibleKind.non_initiating);
				break;
			default:
				break;
			}
		}
		if (edge.getBPMNLabel() != null) {
			result.getOwnedLabels().add(getLabel(edge.getBPMNLabel()));
		}
		// The waypoint array must not be null; points keep their input order.
		for (int i = 0; i < edge.getWaypoint().length; i++) {
			result.getWayPoints().add(getPoint(edge.getWaypoint()[i]));
		}
		// source and target shapes are resolved once all elements are parsed
		edgeSources.put(result, edge.getSourceElement());
		edgeTargets.put(result, edge.getTargetElement());
		return result;
	}

	private static void assignEdgeExtremities() {
		for (BPMNEdge edge : edgeSources.keySet()) {
			// A null reference gives a null id, which equals no model id. For example, a source
			// QName with local part task1 resolves to the definitions element task1, and the scan
			// then picks the shape whose model element id is task1. An id that the definitions do
			// not hold throws before any scan.
			String sourceId = edgeSources.get(edge) == null ? null : getModelElement(edgeSources.get(edge)).getId();
			String targetId = edgeTargets.get(edge) == null ? null : getModelElement(edgeTargets.get(edge)).getId();
			boolean sourceFound = false;
			boolean targetFound = false;
			// The scan stops as soon as both ends are found. An endpoint that the edge does not
			// name, or with no matching shape, is left unset on the edge.
			for (IDiagramElement de : plane.getOwnedElements()) {
				if (de instanceof BPMNShape) {
					String modelId = ((BPMNShape) de).getModelElement().getId();
					// Source and target are checked on the same shape, so a self-loop resolves
					// both ends from one element; when several shapes share a model element, a
					// later one can overwrite an earlier match until both ends are found.
					if (modelId.equals(sourceId)) {
						edge.setSource(de);
						sourceFound = true;
					}
					if (modelId.equals(targetId)) {
						edge.setTarget(de);
						targetFound = true;
					}
					if (targetFound && sourceFound) {
						break;
					}
				}
			}
		}
	}

	private static IPoint getPoint(
			com.sellefen.easybpmn.bpmn20diagram.api.element.Point waypoint) {
		// Only x and y are copied, into a new client point.
		return new com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.Point(waypoint.getX(), waypoint.getY());
	}

	private static IBPMNLabel getLabel(com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNLabel label) {
		BPMNLabel result = new BPMNLabel();
		adaptExtensions(label, result);
		Bounds bounds = label.getBounds();
		if (bounds != null) {
			result.setHeight(bounds.getHeight());
			result.setWidth(bounds.getWidth());
			result.setX(bounds.getX());
			result.setY(bounds.getY());
		}
		// The style QName, possibly null, is recorded because the style objects are built after
		// the plane.
		labelStyles.put(result, label.getLabelStyle());
		return result;
	}

	private static void assignLabelStyles() {
		for (IBPMNLabel label : labelStyles.keySet()) {
			QName labelId = labelStyles.get(label);
			// A match compares the style id with the QName's local part. Only concrete
			// BPMNLabelStyle instances qualify, and a null reference matches nothing. With no
			// break, a later style with a duplicate id replaces an earlier match.
			for (IStyle style : diagram.getStyles()) {
				if (style instanceof com.sellefen.petalsbpm.business.domain.di.impl.BPMNLabelStyle &&
						labelId != null && style.getId().equals(labelId.getLocalPart())) {
					((BPMNLabel) label)
							.setBPMNLabelStyle((com.sellefen.petalsbpm.business.domain.di.impl.BPMNLabelStyle) style);
				}
			}
		}
	}

	private static void adaptExtensions(DiagramElement elt, IDiagramElement bean) {
		// Each XML object in the extension element becomes a client object extension through the
		// binding manager.
		if (elt.hasExtension()) {
			for (XmlObject obj : elt.getExtension().getAnyXmlObjects()) {
				bean.addObjectExtension(bindingManager.serverToClient(obj));
			}
		}

		// Every extra attribute becomes an attribute extension that keeps its namespace URI, local
		// part and value.
		for (QName qn : elt.getOtherAttributes().keySet()) {
			String value = elt.getOtherAttribute(qn);
			bean.addAttributeExtension(new AttributeExtension(qn.getNamespaceURI(), qn.getLocalPart(), value));
		}
	}

	/**
	 * Only the QName's local part is used as the id, which matches how the generator writes
	 * references without a namespace. The method throws instead of returning null, so every caller
	 * can dereference the result.
	 */
	private static IBaseElementBean getModelElement(QName qn) {
		IBaseElementBean element = DefinitionsHelper.getInstance().getElementById(defs, qn.getLocalPart());
		if (element == null) {
			throw new UnsupportedBPMNDiagramException(qn.getLocalPart() + " is not held by the model.");
		}
		return element;
	}
}
