// Stand-in for the webeditor content api: what a content component does on the user's edit actions.
package com.sellefen.geasytools.webeditor.api.project.content.events;

public interface IUserContentHandler {

	void onDelete(IDeleteEvent event);

	void onCopy(ICopyEvent event);

	void onPaste(IPasteEvent event);

	void onSelectAll(ISelectAllEvent event);
}
