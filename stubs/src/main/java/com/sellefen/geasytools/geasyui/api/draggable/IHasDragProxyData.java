// Stand-in for geasyui's drag proxy data: what a drag proxy may carry to the element it makes.
package com.sellefen.geasytools.geasyui.api.draggable;

public interface IHasDragProxyData {
}
