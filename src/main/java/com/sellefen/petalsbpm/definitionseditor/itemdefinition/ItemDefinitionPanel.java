/*
 * Edits item definitions in a three-column grid. The id column has no editor, the item kind column
 * uses a combo of kinds, and the structure ref column is exposed so a controller can equip it.
 * bind maps a record back to its bean, turning the kind's text into an ItemKind;
 * convertDataToObject does the reverse. isValid needs both a structure ref and a kind.
 */
package com.sellefen.petalsbpm.definitionseditor.itemdefinition;

import com.sellefen.geasytools.gwtextwidgets.grid.AbstractEditableGrid;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants.ItemKind;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ItemDefinitionBean;
import com.sellefen.petalsbpm.definitionseditor.Constants;
import com.gwtext.client.data.FieldDef;
import com.gwtext.client.data.Record;
import com.gwtext.client.data.StringFieldDef;
import com.gwtext.client.widgets.grid.BaseColumnConfig;
import com.gwtext.client.widgets.grid.ColumnConfig;
import com.gwtext.client.widgets.grid.GridEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of item definitions: the id, the structure ref (its editor is set by the controller) and the
 * item kind, chosen among the kinds.
 */
public class ItemDefinitionPanel extends AbstractEditableGrid<IItemDefinitionBean> {

	private ColumnConfig idColumn;
	private ColumnConfig structurerefColumn;
	private ColumnConfig itemKindColumn;

	public ItemDefinitionPanel() {
		setTitle("Item definitions");
		// The id column has no editor and bind never reads it, so ids come only from
		// getNewDefaultRecord or from existing beans.
		idColumn = new ColumnConfig("Id", Constants.ItemDefinition.id.toString());
		structurerefColumn = new ColumnConfig("Structure ref", Constants.ItemDefinition.structureRef.toString());
		itemKindColumn = new ColumnConfig("Item kind", Constants.ItemDefinition.itemKind.toString());
		itemKindColumn.setEditor(new GridEditor(new ItemKindComboBox()));
	}

	/**
	 * Lets a controller install the structure ref editor, which this panel does not set.
	 */
	public ColumnConfig getStructurerefColumn() {
		return structurerefColumn;
	}

	@Override
	protected void bind(Record record, IItemDefinitionBean value) {
		value.setStructureRef(record.getAsString(Constants.ItemDefinition.structureRef.toString()));
		// The record's text is compared with each kind's value(). When none match, the bean keeps
		// its previous kind, which may be null.
		for (ItemKind kind : ItemKind.values()) {
			if (kind.value().equals(record.getAsString(Constants.ItemDefinition.itemKind.toString()))) {
				value.setItemKind(kind);
			}
		}
	}

	@Override
	protected String getAddText() {
		return "Add item definition";
	}

	@Override
	protected String getRemoveText() {
		return "Remove item definition";
	}

	@Override
	protected IItemDefinitionBean getNewDefaultRecord() {
		return new ItemDefinitionBean(IdGenerator.createUniqueId());
	}

	@Override
	protected Object[] convertDataToObject(IItemDefinitionBean data) {
		// A missing kind becomes a null cell instead of a call on null; otherwise the cell holds
		// the kind's text form, which bind matches back.
		return new Object[] { data.getId(), data.getStructureRef(),
				data.getItemKind() == null ? null : data.getItemKind().value() };
	}

	@Override
	protected List<BaseColumnConfig> getColumnsConfig() {
		List<BaseColumnConfig> cc = new ArrayList<BaseColumnConfig>();
		cc.add(idColumn);
		cc.add(structurerefColumn);
		cc.add(itemKindColumn);
		return cc;
	}

	@Override
	protected FieldDef[] getFieldDef() {
		// The field order matches convertDataToObject and getColumnsConfig: id, structure ref,
		// item kind.
		return new FieldDef[] { new StringFieldDef(Constants.ItemDefinition.id.toString()),
				new StringFieldDef(Constants.ItemDefinition.structureRef.toString()),
				new StringFieldDef(Constants.ItemDefinition.itemKind.toString()) };
	}

	@Override
	protected boolean isValid(IItemDefinitionBean data) {
		// Only a null structure ref fails; an empty one passes. For example, a bean with ref
		// "xsd:string" and kind INFORMATION is valid, while one without a kind is not.
		return data.getStructureRef() != null && data.getItemKind() != null;
	}
}
