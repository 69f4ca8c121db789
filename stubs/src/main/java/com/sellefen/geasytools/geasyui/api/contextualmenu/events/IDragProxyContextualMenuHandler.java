// Stand-in for geasyui's contextual menu handler: the drag callbacks, for the drags of the proxies of a
// subject's menu.
package com.sellefen.geasytools.geasyui.api.contextualmenu.events;

import com.sellefen.geasytools.geasyui.impl.draggable.DragHandler;

public interface IDragProxyContextualMenuHandler extends DragHandler {
}
