// Stand-in for GWT-Ext's Window: a panel shown in a popup, moved by dragging its title bar, modal
// (a glass over the page) if asked; closing it tells its listeners, then hides or destroys it.
package com.gwtext.client.widgets;

import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.PopupPanel;
import com.gwtext.client.widgets.event.WindowListenerAdapter;
import java.util.ArrayList;
import java.util.List;

public class Window extends Panel {
    public static final String HIDE = "hide";
    public static final String CLOSE = "close";

    private final List<WindowListenerAdapter> listeners = new ArrayList<WindowListenerAdapter>();
    private PopupPanel popup;
    private boolean shownOnce;
    private boolean modal;
    private boolean constrain;
    private String closeAction = CLOSE;
    private HandlerRegistration dragging;

    public Window() {
        setClosable(true);
        setResizable(true);
        headerText.addMouseDownHandler(e -> {
            if (popup == null)
                return;
            e.preventDefault();
            final int dx = e.getClientX() - popup.getPopupLeft();
            final int dy = e.getClientY() - popup.getPopupTop();
            dragging = Event.addNativePreviewHandler(p -> {
                if (p.getTypeInt() == Event.ONMOUSEMOVE)
                    moveTo(p.getNativeEvent().getClientX() - dx, p.getNativeEvent().getClientY() - dy);
                else if (p.getTypeInt() == Event.ONMOUSEUP) {
                    dragging.removeHandler();
                    dragging = null;
                }
            });
        });
    }

    public Window(String title) {
        this();
        setTitle(title);
    }

    public Window(String title, int width, int height) {
        this(title);
        setWidth(width);
        setHeight(height);
    }

    private void moveTo(int left, int top) {
        if (constrain) {
            left = Math.max(0, Math.min(left, com.google.gwt.user.client.Window.getClientWidth() - getOffsetWidth()));
            top = Math.max(0, Math.min(top, com.google.gwt.user.client.Window.getClientHeight() - getOffsetHeight()));
        }
        popup.setPopupPosition(left, top);
    }

    public void setModal(boolean modal) {
        this.modal = modal;
    }

    /** Keeps the window inside the browser window when it is moved. */
    public void setConstrain(boolean constrain) {
        this.constrain = constrain;
    }

    /** A resizable window has a handle at its lower right corner. */
    public void setResizable(boolean resizable) {
        // Ext's Window has resize handles on every edge and corner by default; this stub only sets
        // the CSS resize property, so the browser offers a single lower-right handle.
        getElement().getStyle().setProperty("resize", resizable ? "both" : "none");
        getElement().getStyle().setProperty("overflow", "hidden");
    }

    /** HIDE keeps the window for a later show; CLOSE (the default) destroys it. */
    public void setCloseAction(String closeAction) {
        this.closeAction = closeAction;
    }

    public void addListener(WindowListenerAdapter listener) {
        listeners.add(listener);
    }

    @Override
    public void show() {
        if (popup == null) {
            popup = new PopupPanel(false, false);
            popup.setStyleName("gx-window");
            popup.setWidget(this);
        }
        popup.setGlassEnabled(modal);
        if (shownOnce)
            popup.show();
        else
            popup.center();
        shownOnce = true;
    }

    @Override
    public void hide() {
        if (popup != null)
            popup.hide();
    }

    @Override
    public boolean isVisible() {
        return popup != null && popup.isShowing();
    }

    @Override
    public void close() {
        // In Ext, beforeclose listeners can keep the window open; this stub has no such step, so
        // nothing can stop the close.
        for (WindowListenerAdapter listener : new ArrayList<WindowListenerAdapter>(listeners))
            listener.onClose(this);
        if (HIDE.equals(closeAction))
            hide();
        else
            destroy();
    }

    @Override
    public void destroy() {
        hide();
        popup = null;
        shownOnce = false;
        super.destroy();
    }
}
