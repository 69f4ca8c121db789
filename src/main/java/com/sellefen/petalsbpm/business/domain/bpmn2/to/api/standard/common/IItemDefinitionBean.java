/*
 * Declares an item definition: a collection flag read through getCollection, an item kind typed as
 * Constants.ItemKind, and a structure reference kept as a plain string.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

public interface IItemDefinitionBean extends IBaseElementBean {
	public boolean getCollection();

	public void setCollection(boolean value);

	public Constants.ItemKind getItemKind();

	public void setItemKind(Constants.ItemKind itemKind);

	public void setStructureRef(String structureRef);

	public String getStructureRef();
}
