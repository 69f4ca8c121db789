// Stand-in for geasytools' wizard event (Finish).
package com.sellefen.geasytools.widgets.ext.api.wizard.event;

public interface IFinishEvent {
}
