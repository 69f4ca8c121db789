// Stand-in for geasytools' wizard event (Next).
package com.sellefen.geasytools.widgets.ext.api.wizard.event;

public interface INextEvent {
}
