// Stand-in for geasyui's menu drag proxy: a drag proxy shown in an element's contextual menu (the
// element is its subject); it may open a menu of its own proxies.
package com.sellefen.geasytools.geasyui.api.contextualmenu;

import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;

public interface IHasMenuDragProxy extends IHasDragProxy, IHasDragProxyContextualMenu {

	IHasDragProxyContextualMenu getContextualMenuSubject();

	void setContextualMenuSubject(IHasDragProxyContextualMenu subject);
}
