// Stand-in for the webeditor content api: the user's Copy action on the content shown.
package com.sellefen.geasytools.webeditor.api.project.content.events;

public interface ICopyEvent {
}
