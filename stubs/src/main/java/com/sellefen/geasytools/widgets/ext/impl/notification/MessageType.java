// Stand-in for geasytools' notification message types: how a notification bubble presents its message.
package com.sellefen.geasytools.widgets.ext.impl.notification;

public enum MessageType {
	INFO, WARNING, ERROR
}
