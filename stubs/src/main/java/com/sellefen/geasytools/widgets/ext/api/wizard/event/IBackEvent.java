// Stand-in for geasytools' wizard event (Back).
package com.sellefen.geasytools.widgets.ext.api.wizard.event;

public interface IBackEvent {
}
