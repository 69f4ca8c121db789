package com.sellefen.petalsbpm.mapping.client.file.upload;

import com.sellefen.petalsbpm.mapping.client.ui.assign.DragAndDropGroup;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 *
 * A small class to model the hierarchy nature of
 * the information extracted from files. Each node
 * has a name, an icon, optional mapping information,
 * drag and drop groups and child nodes.
 *
 */
public class FileInformationNode implements Serializable {

	private String name;
	private String icon;
	private boolean expanded;
	private Set<DragAndDropGroup> ddGroups;
	private Set<FileInformationNode> childNodes;
	private FileInformationNode parent;
	private MappingInformation info;

	/**
	 * Leaves name, icon and info null and expanded false, while the public constructors default
	 * expanded to true.
	 */
	protected FileInformationNode() {
		this.childNodes = new HashSet<FileInformationNode>();
		this.ddGroups = new HashSet<DragAndDropGroup>();
	}

	/**
	 * Keeps the caller's set itself rather than a copy, so later changes to either side are
	 * shared. A null set makes isDraggable return false.
	 */
	public FileInformationNode( String name, String icon, MappingInformation info, Set<DragAndDropGroup> ddGroups, FileInformationNode parent ) {
		this( name, icon, info, parent );
		this.ddGroups = ddGroups;
	}

	public FileInformationNode( String name, String icon, MappingInformation info, DragAndDropGroup ddGroup, FileInformationNode parent ) {
		this( name, icon, info, parent );
		// A null ddGroup is still added, which makes isDraggable return true.
		this.ddGroups.add( ddGroup );
	}

	public FileInformationNode( String name, String icon, MappingInformation info, FileInformationNode parent ) {
		this( name, icon, info );
		// Only this node points to the parent. The parent's childNodes is not updated; use
		// addChild to set both links.
		this.parent = parent;
	}

	public FileInformationNode( String name, String icon, MappingInformation info ) {
		this.name = name;
		this.icon = icon;
		this.info = info;
		this.ddGroups = new HashSet<DragAndDropGroup>();
		this.parent = null;
		this.childNodes = new HashSet<FileInformationNode> ();
		this.expanded = true;
	}

	/**
	 * @return true if the node belongs to at least one drag and drop group
	 */
	public boolean isDraggable() {
		// The null check is needed because setDdGroups and the set-taking constructor accept null.
		return this.ddGroups != null && ! this.ddGroups.isEmpty();
	}

	public void addChild( FileInformationNode child ) {

		// Nodes hash by identity, so two nodes with the same name are both kept. A child still
		// listed under an earlier parent is not removed from that parent.
		this.childNodes.add( child );
		child.setParent( this );
	}

	public void removeChild( FileInformationNode child ) {
		this.childNodes.remove( child );
		// The parent link is cleared even when the child was not in this set.
		child.setParent( null );
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * @return the icon
	 */
	public String getIcon() {
		return this.icon;
	}

	/**
	 * @return the ddGroups
	 */
	public Set<DragAndDropGroup> getDdGroups() {
		return this.ddGroups;
	}

	/**
	 * @return the childNodes
	 */
	public Set<FileInformationNode> getChildNodes() {
		return this.childNodes;
	}

	/**
	 * @return the parent
	 */
	public FileInformationNode getParent() {
		return this.parent;
	}

	/**
	 * @param parent the parent to set
	 */
	public void setParent( FileInformationNode parent ) {
		this.parent = parent;
	}

	/**
	 * @return the info
	 */
	public MappingInformation getInfo() {
		return info;
	}

	/**
	 * @return the expanded
	 */
	public boolean isExpanded() {
		return this.expanded;
	}

	/**
	 * @param expanded the expanded to set
	 */
	public void setExpanded( boolean expanded ) {
		this.expanded = expanded;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param icon the icon to set
	 */
	public void setIcon( String icon ) {
		this.icon = icon;
	}

	/**
	 * @param ddGroups the ddGroups to set
	 */
	public void setDdGroups( Set<DragAndDropGroup> ddGroups ) {
		this.ddGroups = ddGroups;
	}

	/**
	 * @param childNodes the childNodes to set
	 */
	public void setChildNodes( Set<FileInformationNode> childNodes ) {
		// The children's parent links are left as they are.
		this.childNodes = childNodes;
	}


	/**
	 * @param info the info to set
	 */
	public void setInfo(MappingInformation info) {
		this.info = info;
	}
}
