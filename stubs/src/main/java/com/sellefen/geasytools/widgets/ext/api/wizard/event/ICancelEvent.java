// Stand-in for geasytools' wizard event (Cancel).
package com.sellefen.geasytools.widgets.ext.api.wizard.event;

public interface ICancelEvent {
}
