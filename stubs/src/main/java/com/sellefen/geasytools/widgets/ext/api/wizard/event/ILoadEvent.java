// Stand-in for geasytools' wizard event (Load).
package com.sellefen.geasytools.widgets.ext.api.wizard.event;

public interface ILoadEvent {
}
