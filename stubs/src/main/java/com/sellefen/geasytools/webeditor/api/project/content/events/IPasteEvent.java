// Stand-in for the webeditor content api: the user's Paste action on the content shown.
package com.sellefen.geasytools.webeditor.api.project.content.events;

public interface IPasteEvent {
}
