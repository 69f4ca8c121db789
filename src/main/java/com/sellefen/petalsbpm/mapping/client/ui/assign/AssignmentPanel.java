/*
 * Builds a two-column mapping screen: the left tree lists imported file entries and the right tree
 * lists the BPMN pools, lanes and message-related flow elements of the first collaboration.
 * Dragging a file node onto a diagram node appends a copy of it there. The two maps record which
 * tree nodes stand for BPMN elements and which for file entries, and they are shared by both trees
 * and the drop listener. After build has run, getMapping, isMappingComplete and areAllMapped read
 * the result from which file copies sit directly under which element nodes.
 */
package com.sellefen.petalsbpm.mapping.client.ui.assign;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithFlowNodesBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ReceiveTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SendTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ServiceTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.MessageEventDefinitionBean;
import com.sellefen.petalsbpm.mapping.client.file.upload.FileInformationNode;
import com.sellefen.petalsbpm.mapping.client.file.upload.MappingInformation;
import com.sellefen.petalsbpm.mapping.client.ui.Icons;
import com.google.gwt.core.client.GWT;
import com.gwtext.client.data.Node;
import com.gwtext.client.dd.DragData;
import com.gwtext.client.dd.DragDrop;
import com.gwtext.client.widgets.Panel;
import com.gwtext.client.widgets.layout.ColumnLayout;
import com.gwtext.client.widgets.layout.ColumnLayoutData;
import com.gwtext.client.widgets.layout.FitLayout;
import com.gwtext.client.widgets.tree.DropNodeCallback;
import com.gwtext.client.widgets.tree.TreeNode;
import com.gwtext.client.widgets.tree.TreePanel;
import com.gwtext.client.widgets.tree.event.TreePanelListenerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The panel enabling the mapping with a single process.
 * 
 */
public class AssignmentPanel extends Panel {

	/**
	 * Attribute key on tree nodes holding their drag-and-drop groups: one group name for diagram
	 * nodes, or several joined by the token for file nodes.
	 */
	private static final String DD_ATTRIBUTE = "DD_Attribute";
	/**
	 * Attribute key keeping a node's full icon URL, so cloneTreeNode can give a copy the same
	 * icon.
	 */
	private static final String ICON_ATTRIBUTE = "Icon_Attribute";	
	
	/**
	 * Every diagram node built as a BeanTreeNode, mapped to its element; pools and lanes are
	 * included, while the root and the bin are not.
	 */
	private Map<TreeNode, IBaseElementBean> beans;
	/**
	 * Left-tree nodes that carry file information, plus the top copy of each one placed in the
	 * diagram tree; both map to the same MappingInformation.
	 */
	private Map<TreeNode, MappingInformation> fileInfos;
	private IDefinitionsBean defs;
	
	private TreePanel filePanel;
	private TreePanel diagramPanel;
	private Panel columnPanel;
	

	/**
	 * Only sets up the outer layout and an empty column panel; the trees appear once build is
	 * called.
	 */
	public AssignmentPanel(IDefinitionsBean defs) {
		this.defs = defs;
		
		this.beans = new HashMap<>();
		this.fileInfos = new HashMap<>();
		
		setLayout(new FitLayout());
		setPaddings(5);
		setAutoScroll( true );

		columnPanel = new Panel("Drag and drop the data on the elements of the BPMN 2.0 Diagram");
		columnPanel.setLayout(new ColumnLayout());
		columnPanel.setBorder(false);
		columnPanel.setAutoScroll(true);
		add(columnPanel);
	}

	
	
	/**
	 * Builds this panel.
	 */
	public void build(final List<FileInformationNode> fileNodes, Map<String, MappingInformation> mapping, DefinitionsFilter filter) {

		// Remove what is in here.
		if (this.filePanel != null)
			this.columnPanel.remove(this.filePanel, true);

		// Removing with the second argument true destroys the old trees, so build can be called
		// again without stacking columns.
		if (this.diagramPanel != null)
			this.columnPanel.remove(this.diagramPanel, true);

		// Prepare the collections
		this.beans.clear();
		// Must be cleared before the file tree is built, because InfoTreeNode constructors fill
		// this map and BeanTreeNode constructors below search it.
		this.fileInfos.clear();

		// First column
		this.filePanel = getInfoTreePanel(fileNodes);
		// The file column goes first because the BeanTreeNode constructors later look up its
		// InfoTreeNodes to restore existing mappings.
		this.columnPanel.add(this.filePanel, new ColumnLayoutData(.5));

		// Second column
		this.diagramPanel = new TreePanel("BPMN Diagram");
		this.diagramPanel.setAutoScroll(true);
		this.diagramPanel.setEnableDD(true);


		// A null definitions name falls back to the text "Diagram".
		final TreeNode rootNode = new TreeNode(this.defs.getName() == null ? "Diagram" : this.defs.getName());
		rootNode.setExpanded(true);
		rootNode.setAllowDrop(false);
		rootNode.setAllowDrag(false);
		this.diagramPanel.setRootNode(rootNode);

		// Only the first collaboration is read; an empty collaboration list makes get(0) throw.
		for (IParticipantBean participant : this.defs.getCollaborations().get(0).getParticipants()) {

			// A null filter shows every pool; with a filter, only pools whose IDs are in its set
			// are kept, and the same rule applies to lanes and flow elements.
			if (filter != null && !filter.getPoolsToDisplay().contains(participant.getId()))
				continue;

			TreeNode poolNode = new BeanTreeNode(participant, true, mapping);
			poolNode.setText(participant.getName());
			poolNode.setAttribute(DD_ATTRIBUTE, DragAndDropGroup.POOL);
			poolNode.setIcon(GWT.getModuleBaseURL() + Icons.POOL_ICON);
			rootNode.appendChild(poolNode);


			// When the process has lanes, flow elements appear only under the lanes, so a pool
			// whose lanes are all filtered out ends up with no children.
			if (participant.getProcess().getLanes().isEmpty()) {
				this.buildFlowElementsTreeNodes(poolNode, participant.getProcess(), mapping, filter);

			} else {
				for (ILaneBean lb : participant.getProcess().getLanes()) {

					if (filter != null && !filter.getLanesToDisplay().contains(lb.getId()))
						continue;

					TreeNode laneNode = new BeanTreeNode(lb, true, mapping);
					laneNode.setText(lb.getName());
					laneNode.setAttribute(DD_ATTRIBUTE, DragAndDropGroup.LANE);
					laneNode.setIcon(GWT.getModuleBaseURL() + Icons.LANE_ICON);
					poolNode.appendChild(laneNode);
					this.buildFlowElementsTreeNodes(laneNode, lb, mapping, filter);
				}
			}
		}
		
		
		// Add a small bin to remove elements
		final TreeNode bin = new TreeNode();
		// The bin is a plain TreeNode, not a key in beans, so file copies moved under it drop out
		// of getMapping and the completeness checks.
		bin.setIcon(GWT.getModuleBaseURL() + Icons.BIN_ICON);
		bin.setAllowDrag( false );
		bin.setExpanded( false );
		rootNode.appendChild( bin );


		// Decides every drop into the diagram tree: a new drop from the file tree is replaced by a
		// copy, a drop of a node already in this tree moves it, and anything else is refused.
		this.diagramPanel.addListener(new TreePanelListenerAdapter() {
			@Override
			public boolean doBeforeNodeDrop(TreePanel treePanel, TreeNode target, DragData dragData, String point, DragDrop source, TreeNode dropNode, DropNodeCallback dropNodeCallback) {
				
				// Only dropping onto a node as its child is allowed; placing a node before or
				// after a sibling is refused.
				if (!point.equals("append"))
					return false;

				// Can not drop on the file nodes.
				if (AssignmentPanel.this.fileInfos.containsKey(target))
					return false;

				// We can accept the drop if both nodes share the same drag and drop groups.
				boolean compliant;
				// The bin accepts any node, whatever its groups.
				if (target.equals(bin))
					compliant = true;
				else
					compliant = AssignmentPanel.this.areDDCompliant(dropNode, target);

				// Nodes already dropped in the diagram tree are moved, not copied.
				boolean redropped = dropNode.getPath().startsWith(AssignmentPanel.this.diagramPanel.getRootNode().getPath());

				// For example, a file node with groups TASK and POOL dropped from the left onto a
				// task node is compliant and not redropped, so a copy is appended and the left
				// tree keeps its original.
				if (compliant && !redropped) {
					// If the node can be dropped, we create another
					// node to avoid moving the one on the left panel
					TreeNode copy = AssignmentPanel.this.copyInfoNode(dropNode);
					// The copy is what the tree inserts; the copy's entry in fileInfos lets
					// getMapping find it under the target.
					dropNodeCallback.setDropNode(copy);
					return true;

				} else if (redropped && compliant)
					return true;

				// Reached when the groups do not match, whether or not the node came from this
				// tree.
				return false;
			}
		});

		this.columnPanel.add(this.diagramPanel, new ColumnLayoutData(.5));

		this.doLayout();
	}




	/**
	 * Adds to parentNode only elements that can carry messages: start, catch, throw and end events
	 * with a message definition, and service, receive or send tasks. Each kind is scanned in its
	 * own loop, so children are ordered by kind and then by the container's list order.
	 */
	private void buildFlowElementsTreeNodes(TreeNode parentNode, WithFlowNodesBean container, Map<String, MappingInformation> mapping, DefinitionsFilter filter) {

		for (IStartEventBean seb : container.getStartEvents()) {

			if (filter != null && !filter.getFlowElementsToDisplay().contains(seb.getId()))
				continue;

			// Only message start events are displayed.
			boolean found = false;
			// An event shows up if any one of its triggers is a message definition; events with no
			// triggers are skipped.
			for (IEventDefinitionBean edb : seb.getTriggers()) {

				if (edb instanceof MessageEventDefinitionBean) {
					found = true;
					break;
				}
			}

			if (found)	{
				TreeNode startNode = new BeanTreeNode(seb, false, mapping);
				startNode.setText(seb.getName());
				startNode.setAttribute(DD_ATTRIBUTE, DragAndDropGroup.START_EVENT);
				startNode.setIcon(GWT.getModuleBaseURL() + Icons.START_MSG_ICON);
				parentNode.appendChild(startNode);
			}
		}

		for (ITaskBean task : container.getTasks()) {

			// Filtering
			if (filter != null && !filter.getFlowElementsToDisplay().contains(task.getId()))
				continue;

			// Only service, receive and send tasks are displayed.
			if (task instanceof ServiceTaskBean
					|| task instanceof ReceiveTaskBean
					|| task instanceof SendTaskBean) {

				TreeNode taskNode = new BeanTreeNode(task, false, mapping);
				taskNode.setAttribute(DD_ATTRIBUTE, DragAndDropGroup.TASK);
				taskNode.setIcon(GWT.getModuleBaseURL() + Icons.TASK_ICON);
				taskNode.setText(task.getName());
				parentNode.appendChild(taskNode);
			}
		}

		// Intermediate catch events reuse the start-event group and icon, so they accept the same
		// file nodes as message start events.
		for (IIntermediateCatchEventBean iceb : container.getIntermediateCatchEvents()) {

			if (filter != null && !filter.getFlowElementsToDisplay().contains(iceb.getId()))
				continue;

			// Only message events are displayed.
			boolean found = false;
			for (IEventDefinitionBean edb : iceb.getTriggers()) {

				if (edb instanceof MessageEventDefinitionBean) {
					found = true;
					break;
				}
			}

			if (found)	{
				TreeNode startNode = new BeanTreeNode(iceb, false, mapping);
				startNode.setText(iceb.getName());
				startNode.setAttribute(DD_ATTRIBUTE, DragAndDropGroup.START_EVENT);
				startNode.setIcon(GWT.getModuleBaseURL() + Icons.START_MSG_ICON);
				parentNode.appendChild(startNode);
			}
		}

		// Intermediate throw events are checked on their results and share the end-event group and
		// icon.
		for (IIntermediateThrowEventBean iteb : container.getIntermediateThrowEvents()) {

			if (filter != null && !filter.getFlowElementsToDisplay().contains(iteb.getId()))
				continue;

			// Only message events are displayed.
			boolean found = false;
			for (IEventDefinitionBean edb : iteb.getResults()) {

				if (edb instanceof MessageEventDefinitionBean) {
					found = true;
					break;
				}
			}

			if (found)	{
				TreeNode endNode = new BeanTreeNode(iteb, false, mapping);
				endNode.setText(iteb.getName());
				endNode.setAttribute(DD_ATTRIBUTE, DragAndDropGroup.END_EVENT);
				endNode.setIcon(GWT.getModuleBaseURL() + Icons.END_MSG_ICON);
				parentNode.appendChild(endNode);
			}
		}

		for (IEndEventBean eeb : container.getEndEvents()) {

			if (filter != null && !filter.getFlowElementsToDisplay().contains(eeb.getId()))
				continue;

			// Only message events are displayed.
			boolean found = false;
			for (IEventDefinitionBean edb : eeb.getResults()) {

				if (edb instanceof MessageEventDefinitionBean) {
					found = true;
					break;
				}
			}

			if (found)	{
				TreeNode endNode = new BeanTreeNode(eeb, false, mapping);
				endNode.setText(eeb.getName());
				endNode.setAttribute(DD_ATTRIBUTE, DragAndDropGroup.END_EVENT);
				endNode.setIcon(GWT.getModuleBaseURL() + Icons.END_MSG_ICON);
				parentNode.appendChild(endNode);
			}
		}
	}


	/**
	 * Copies the information node of the first tab.
	 * @param infoNode
	 */
	private TreeNode copyInfoNode(TreeNode infoNode) {

		// Avoid drag and drop errors by creating a copy
		// of the first node when needed.
		TreeNode copy = cloneTreeNode(infoNode);
		// Starts collapsed; text, group attribute and icon come from cloneTreeNode.
		copy.setExpanded(false);
		// The copy points to the same MappingInformation as the source; if the source has no
		// entry, the copy maps to null and counts as no file.
		this.fileInfos.put(copy, this.fileInfos.get(infoNode));

		// Only direct children are cloned, and those clones get no fileInfos entry, so only the
		// top copy counts as a mapped file.
		for (Node childNode : infoNode.getChildNodes()) {
			TreeNode child = (TreeNode) childNode;
			copy.appendChild(cloneTreeNode(child));
		}

		return copy;
	}

	/**
	 * Determines whether a drop node can be applied to a target node.
	 * @param dropNode
	 * @param targetNode
	 * @return
	 */
	private boolean areDDCompliant(TreeNode dropNode, TreeNode targetNode) {

		// Nodes without a group attribute, such as the roots, non-draggable file nodes or pools
		// and lanes' own files, are never compliant.
		String ddTarget = targetNode.getAttribute(DD_ATTRIBUTE);
		String ddDropNode = dropNode.getAttribute(DD_ATTRIBUTE);
		if (ddTarget == null || ddDropNode == null)
			return false;

		Set<DragAndDropGroup> ddGroupTarget = getDDGroupFromString(ddTarget);
		Set<DragAndDropGroup> ddGroupDropNode = getDDGroupFromString(ddDropNode);

		// The drop node must belong to every group of the target: a file with groups TASK and
		// START_EVENT fits a TASK target, but a file with only TASK does not fit a START_EVENT
		// target.
		return ddGroupDropNode.containsAll(ddGroupTarget);
	}


	/**
	 * @param node
	 * @return true if the node has children nodes, and if at least one is a mapped file.
	 */
	private boolean hasBeenMapped(TreeNode node) {
		// A node with no children, whether the child array is null or empty, counts as not mapped.
		boolean result = true;
		if (node.getChildNodes() == null || node.getChildNodes().length == 0)
			result = false;

		else {
			boolean found = false;
			for (Node child : node.getChildNodes()) {
				// Only direct children registered in fileInfos count; cloned grandchildren and
				// children moved to the bin do not.
				if (this.fileInfos.get(child) != null) {
					found = true;
					break;
				}
			}

			result = found;
		}

		return result;
	}


	/**
	 * @return true if every BPMN element has a file attached to it
	 */
	public boolean isMappingComplete() {

		// Pools and lanes are in beans too, so each of them needs a file directly under it as
		// well; with no element nodes the result is true.
		for (TreeNode node : this.beans.keySet()) {
			if (! hasBeenMapped(node))
				return false;
		}

		return true;
	}
	

	/**
	 * @param clazz a class that is to be considered
	 * @return true if every BPMN element whose class is <code>clazz</code> or a sub-class of it has a file attached to it.
	 */
	public boolean areAllMapped(Class<? extends BaseElementBean> clazz ) {

		for (TreeNode node : this.beans.keySet())
		{
			// Uses the class hierarchy check below rather than the interface types, so clazz must
			// be a concrete bean class or one of its superclasses.
			if( isInstance( this.beans.get(node).getClass(), clazz )
					&& ! hasBeenMapped(node))
						return false;
		}
		return true;
	}



	/**
	 * Walks up the superclass chain from eltClass looking for clazz, stopping before
	 * BaseElementBean and Object. For a class C extending B extending BaseElementBean, clazz C or
	 * B matches, but BaseElementBean itself never does unless eltClass is BaseElementBean.
	 */
	private boolean isInstance(Class<?> eltClass, Class<? extends BaseElementBean> clazz) {
		boolean result = eltClass.equals(clazz);
		if (! result) {

			if (eltClass.getSuperclass() == null)
				result = false;

			// Avoid continuing up to BaseElementBean.
			else if (eltClass.getSuperclass().equals(BaseElementBean.class))
				result = false;

			// Avoid the Object common ancestor.
			else if (eltClass.getSuperclass().equals(Object.class))
				result = false;

			else if (eltClass.getSuperclass().equals(eltClass))
				result = false;

			else
				result = isInstance(eltClass.getSuperclass(), clazz);
		}

		return result;
	}


	/**
	 * @return the mapping between a bpmn 2.0 element ID and a file node.
	 */
	public HashMap<String, List<MappingInformation>> getMapping() {

		// Elements without any file child are left out of the result rather than given an empty
		// list.
		HashMap<String, List<MappingInformation>> result = new HashMap<String, List<MappingInformation>>();
		for (TreeNode node : this.beans.keySet()) {

			String eltId = this.beans.get(node).getId();
			// Guards a node whose child array is null, as hasBeenMapped does.
			if (node.getChildNodes() != null) {
				for (Node child : node.getChildNodes()) {
					if (this.fileInfos.get(child) != null) {

						if (! result.containsKey(eltId))
							result.put(eltId, new ArrayList<MappingInformation>());

						// The same file dropped twice on one element, or two element nodes sharing
						// an ID, puts several entries into the same list.
						result.get(eltId).add(this.fileInfos.get(child)); 
					}
				}
			}
		}

		return result;
	}




	/**
	 * Drag is enabled but drop is not, so this tree only serves as a source and keeps its
	 * originals.
	 */
	private TreePanel getInfoTreePanel(final List<FileInformationNode> fileNodes) {

		TreePanel result = new TreePanel("Imported data");
		result.setAutoScroll(true);
		result.setEnableDrag(true);

		TreeNode rootNode = new TreeNode("Files");
		rootNode.setExpanded(true);
		rootNode.setAllowDrag(false);
		result.setRootNode(rootNode);

		// Each top-level file entry becomes a subtree built recursively by getInfoTreeNode.
		for (FileInformationNode fin : fileNodes)
			result.getRootNode().appendChild(getInfoTreeNode(fin));

		return result;
	}


	/**
	 * Builds a tree node for a file information node.
	 * @param node the file information node
	 * @return a tree node
	 */
	private TreeNode getInfoTreeNode(FileInformationNode node) {

		// The InfoTreeNode constructor registers the node in fileInfos when it has info.
		InfoTreeNode result = new InfoTreeNode(node.getInfo(), node.isExpanded(), node.isDraggable());
		result.setText(node.getName());

		// A null icon stays null; any other icon is turned into a full URL under the GWT module
		// base.
		String icon = node.getIcon() == null ? node.getIcon()
				: GWT.getModuleBaseURL() + node.getIcon();
		result.setIcon(icon);
		// Stored separately so copies can reuse the full icon URL.
		result.setAttribute(ICON_ATTRIBUTE, icon);
		

		// Draggable nodes
		if (node.isDraggable())
			result.setAttribute(DD_ATTRIBUTE, getDDAttributeString(node.getDdGroups()));

		// Children
		for (FileInformationNode child : node.getChildNodes())
			result.appendChild(getInfoTreeNode(child));

		return result;
	}




	/**
	 * A tree node wrapping a {@link MappingInformation} object.
	 *
	 */
	private class InfoTreeNode extends TreeNode {

		/**
		 * Nodes without information stay out of fileInfos, so they are never treated as files by
		 * the drop listener or the mapping methods.
		 */
		public InfoTreeNode(MappingInformation info, boolean expanded, boolean draggable) {
			setExpanded(expanded);
			setAllowDrag(draggable);

			if (info != null)
				AssignmentPanel.this.fileInfos.put(this, info);
		}
	}



	/**
	 * A tree node wrapping a {@link IBaseElementBean} object.
	 *
	 */
	private class BeanTreeNode extends TreeNode {

		/**
		 * Registers the node in beans and, when mapping holds an entry for the element's ID,
		 * restores it by appending copies of every left-tree node carrying equal information.
		 */
		public BeanTreeNode(IBaseElementBean bean, boolean expanded, Map<String, MappingInformation> mapping) {
			
			setAllowDrag(false);
			// Containers and elements with an existing mapping open expanded, so restored files
			// are visible at once.
			setExpanded(expanded || mapping.containsKey(bean.getId()));
			
			// Update the mapping
			AssignmentPanel.this.beans.put(this, bean);
			
			if (mapping.containsKey(bean.getId())) {
				
				// Find the corresponding nodes
				MappingInformation info = mapping.get(bean.getId());
				// Matches are gathered first because copyInfoNode adds to fileInfos, and inserting
				// while iterating its key set would fail with a ConcurrentModificationException.
				List<TreeNode> matchingNodes = new ArrayList<TreeNode>();
				for (TreeNode node : AssignmentPanel.this.fileInfos.keySet()) {
					// The instanceof test skips copies made for earlier elements, which are plain
					// TreeNodes, so each copy comes from an original left-tree node.
					if (node instanceof InfoTreeNode && info.equals(AssignmentPanel.this.fileInfos.get(node)))
						matchingNodes.add(node);
				}
				
				// Add them to the tree
				for (TreeNode node : matchingNodes)
					appendChild(copyInfoNode(node));
			}	
		}
	}



	/**
	 * Copies only the text, group attribute and stored icon; file information is not carried over,
	 * which copyInfoNode adds for the top node.
	 */
	private TreeNode cloneTreeNode( TreeNode treeNode ) {

		TreeNode result = new TreeNode();
		result.setText(treeNode.getText());

		String ddAttribute = treeNode.getAttribute(DD_ATTRIBUTE);
		result.setAttribute (DD_ATTRIBUTE, ddAttribute );

		result.setExpanded(false);
		String icon = treeNode.getAttribute(ICON_ATTRIBUTE);
		result.setIcon(icon);
		result.setAttribute(ICON_ATTRIBUTE, icon);
		
		return result;
		
	}



	/**
	 * Separator between group names in the group attribute; split treats it as a regex, in which
	 * percent signs have no special meaning.
	 */
	private final String token = "%%%";

	/**
	 * Returns the attribute corresponding to a set of drag and drop groups.
	 * @param ddGroups
	 * @return
	 */
	private String getDDAttributeString(Set<DragAndDropGroup> ddGroups) {

		// Joins group names in the set's iteration order, for example TASK and POOL become
		// "TASK%%%POOL" or "POOL%%%TASK"; a null set gives an empty string.
		StringBuffer sb = new StringBuffer();
		boolean first = true;
		if (ddGroups != null) {
			for (DragAndDropGroup ddGroup : ddGroups) {
				if (!first)
					sb.append(this.token);

				else
					first = false;

				// Parsing back with valueOf works only if toString returns the constant's name, as
				// an enum does by default.
				sb.append(ddGroup.toString());
			}
		}
		return sb.toString();
	}


	
	/**
	 * Returns the set of drag and drop groups from an attribute string.
	 * @param ddString
	 * @return
	 */
	private Set<DragAndDropGroup> getDDGroupFromString(String ddString) {

		// Duplicate names collapse in the set; a name that is not a constant makes valueOf throw
		// IllegalArgumentException.
		Set<DragAndDropGroup> result = new HashSet<DragAndDropGroup>();
		for (String group : ddString.split(this.token))
			result.add(DragAndDropGroup.valueOf(group));

		return result;
	}

	
}
