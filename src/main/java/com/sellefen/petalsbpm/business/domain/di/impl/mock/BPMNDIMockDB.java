/*
 * Builds test diagrams for the example definitions and caches each one, with its definitions, in
 * two static maps under the same id. On a first call, a getter creates the diagram through
 * diagram(), draws pools, lanes and flow nodes as shapes, and then joins them with edges whose
 * ends it finds in a map from model element to shape. The Defs getters call the matching diagram
 * getter first, so the definitions map is filled before it is read. Later calls with the same id
 * return the cached diagram unchanged.
 */
package com.sellefen.petalsbpm.business.domain.di.impl.mock;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.Font;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.Point;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IStyle;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataObjectBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.BPELExampleGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.CompleteExampleGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdeaExampleGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNCollaborationDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNEdge;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNLabel;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNLabelStyle;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNPlane;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Diagrams of the example definitions, for tests. Each diagram is made once, with its definitions,
 * so the model elements of its shapes and edges are the beans of those definitions: the three
 * collaboration examples (pools, lanes, flow nodes, sequence and message flows) and the private
 * process of the BPEL example.
 */
public class BPMNDIMockDB {

	private static Map<String, BPMNDiagram> diagrams = new HashMap<String, BPMNDiagram>();
	private static Map<String, DefinitionsBean> definitions = new HashMap<String, DefinitionsBean>();

	public static BPMNDiagram getDI1() {
		return collaborationDiagram("di1", IdeaExampleGenerator.getExample());
	}

	public static DefinitionsBean getDefsDI1() {
		// Builds the diagram if it is not cached yet, which is what stores the definitions under
		// di1.
		getDI1();
		return definitions.get("di1");
	}

	public static BPMNDiagram getDI2() {
		return collaborationDiagram("di2", BPELExampleGenerator.getExample());
	}

	public static DefinitionsBean getDefsDI2() {
		getDI2();
		return definitions.get("di2");
	}

	public static BPMNDiagram getDI3() {
		return collaborationDiagram("di3", CompleteExampleGenerator.getExample());
	}

	public static DefinitionsBean getDefsDI3() {
		getDI3();
		return definitions.get("di3");
	}

	/**
	 * The process of the BPEL example alone, on a plane of its own.
	 */
	public static BPMNDiagram getPrivateProcessDI1() {
		if (!diagrams.containsKey("privateProcessDI1")) {
			// The generator is called again here, and its result is stored under this diagram's
			// own id.
			DefinitionsBean defs = BPELExampleGenerator.getExample();
			IProcessBean process = defs.getProcesses().get(0);
			BPMNDiagram diagram = diagram("privateProcessDI1", defs, process);
			Map<IModelElement, BPMNShape> shapes = new HashMap<IModelElement, BPMNShape>();
			// The process is drawn from y 0 with no pool shape around it. It needs at least one
			// lane set, because drawProcess reads the first one.
			drawProcess((BPMNPlane) diagram.getRootElement(), process, 0, shapes, style(diagram));
			// Edges are drawn only after every node has a shape, because each edge looks up both
			// of its ends in the map.
			for (ISequenceFlowBean flow : process.getSequenceFlows()) {
				edge((BPMNPlane) diagram.getRootElement(), flow, shapes.get(flow.getSourceNode()),
						shapes.get(flow.getTargetNode()));
			}
		}
		return diagrams.get("privateProcessDI1");
	}

	public static DefinitionsBean getPrivateProcessDefsDI1() {
		getPrivateProcessDI1();
		return definitions.get("privateProcessDI1");
	}

	private static BPMNDiagram collaborationDiagram(String id, DefinitionsBean defs) {
		if (!diagrams.containsKey(id)) {
			// Only the first collaboration is drawn, and an empty list makes get(0) throw.
			ICollaborationBean collaboration = defs.getCollaborations().get(0);
			BPMNDiagram diagram = diagram(id, defs, collaboration);
			BPMNPlane plane = (BPMNPlane) diagram.getRootElement();
			BPMNLabelStyle style = style(diagram);
			Map<IModelElement, BPMNShape> shapes = new HashMap<IModelElement, BPMNShape>();
			// Pools are 300 high and stacked 350 apart, which leaves a 50 gap between them: the
			// first is at y 0, the second at 350 and the third at 700, each 1100 wide from x 0.
			float y = 0;
			for (IParticipantBean pool : collaboration.getParticipants()) {
				shapes.put(pool, shape(plane, pool, 0, y, 1100, 300, style));
				// The pool's lanes start at the pool's top, so a pool at 350 gets lanes at 350 and
				// 500.
				drawProcess(plane, pool.getProcess(), y, shapes, style);
				y += 350;
			}
			for (IParticipantBean pool : collaboration.getParticipants()) {
				for (ISequenceFlowBean flow : pool.getProcess().getSequenceFlows()) {
					edge(plane, flow, shapes.get(flow.getSourceNode()), shapes.get(flow.getTargetNode()));
				}
			}
			// Message flows are drawn last, because their ends can sit in different pools. Pool
			// shapes are in the map too, so a message flow can join two pools as well as two
			// nodes.
			for (IMessageFlowBean flow : collaboration.getMessageFlows()) {
				edge(plane, flow, shapes.get(flow.getSource()), shapes.get(flow.getTarget()));
			}
		}
		return diagrams.get(id);
	}

	private static BPMNDiagram diagram(String id, DefinitionsBean defs, IModelElement shown) {
		// The private process diagram also uses this class. Its root element is cast to BPMNPlane
		// here and by the callers.
		BPMNDiagram diagram = new BPMNCollaborationDiagram();
		diagram.setId(id);
		diagram.setName("Diagram of " + defs.getName());
		diagram.setDocument("Drawn for the tests");
		diagram.setResolution(96f);
		((BPMNPlane) diagram.getRootElement()).setModelElement(shown);
		// Cached before the caller draws anything, so the maps already hold the diagram while it
		// is being filled.
		diagrams.put(id, diagram);
		definitions.put(id, defs);
		return diagram;
	}

	/**
	 * Makes one label style per diagram, 9-point Arial, with the diagram id plus Style as its id.
	 * It replaces the diagram's style set with a set that holds only this style.
	 */
	private static BPMNLabelStyle style(BPMNDiagram diagram) {
		Font font = new Font();
		font.setName("Arial");
		font.setSize(9);
		BPMNLabelStyle style = new BPMNLabelStyle();
		style.setId(diagram.getId() + "Style");
		style.setFont(font);
		Set<IStyle> styles = new HashSet<IStyle>();
		styles.add(style);
		diagram.setStyles(styles);
		return style;
	}

	/**
	 * The lanes of the process, one band each, and its flow nodes (but data objects) in a row in
	 * their lane: on the plane, and owned by the lane's shape.
	 */
	private static void drawProcess(BPMNPlane plane, IProcessBean process, float top,
			Map<IModelElement, BPMNShape> shapes, BPMNLabelStyle style) {
		// Lanes are 150 high, stacked down from the given top and inset 30 from the pool's left
		// edge, so two lanes fill a 300 high pool exactly.
		float laneTop = top;
		for (ILaneBean lane : process.getLaneSets().get(0).getLanes()) {
			// Lane shapes get no label, because the style passed here is null.
			BPMNShape laneShape = shape(plane, lane, 30, laneTop, 1070, 150, null);
			shapes.put(lane, laneShape);
			float x = 60;
			for (IFlowElementBean node : lane.getFlowNodes()) {
				if (!(node instanceof IDataObjectBean)) {
					// Nodes are 60 square, placed 90 apart from x 60 (60, 150, 240 and so on) and
					// 45 below the lane top. That centres them in the 150 high lane: 45 + 60 + 45.
					// Each node shape sits both on the plane and among its lane shape's owned
					// elements.
					shapes.put(node, shape(plane, node, x, laneTop + 45, 60, 60, style));
					laneShape.getOwnedElements().add(shapes.get(node));
					x += 90;
				}
			}
			laneTop += 150;
		}
	}

	private static BPMNShape shape(BPMNPlane plane, IModelElement element, float x, float y, float width,
			float height, BPMNLabelStyle style) {
		BPMNShape shape = new BPMNShape();
		shape.setModelElement(element);
		shape.setX(x);
		shape.setY(y);
		shape.setWidth(width);
		shape.setHeight(height);
		shape.setHorizontal(true);
		if (style != null) {
			// The label is 60 by 15 and starts at the shape's left edge just below it: a node at
			// (60, 45) with height 60 gets its label at (60, 105).
			shape.getOwnedLabels().add(label(style, x, y + height));
		}
		plane.addDiagramElement(shape);
		return shape;
	}

	private static void edge(BPMNPlane plane, IModelElement element, BPMNShape source, BPMNShape target) {
		BPMNEdge edge = new BPMNEdge();
		edge.setModelElement(element);
		edge.setSource(source);
		edge.setTarget(target);
		// The edge runs from the middle of the source's right side to the middle of the target's
		// left side. A source at (60, 45) sized 60 by 60 gives (120, 75), and a target at x 150
		// with the same y gives (150, 75). Both shapes must be non-null, because their bounds are
		// read.
		edge.getWayPoints().add(new Point(source.getX() + source.getWidth(), source.getY() + source.getHeight() / 2));
		edge.getWayPoints().add(new Point(target.getX(), target.getY() + target.getHeight() / 2));
		plane.addDiagramElement(edge);
	}

	private static BPMNLabel label(BPMNLabelStyle style, float x, float y) {
		BPMNLabel label = new BPMNLabel();
		label.setX(x);
		label.setY(y);
		label.setWidth(60);
		label.setHeight(15);
		label.setBPMNLabelStyle(style);
		return label;
	}

}
