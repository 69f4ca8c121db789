// Stand-in for the geasytools gwtextwidgets wizard: its frames one at a time, with Back, Next, Finish
// and Cancel buttons that tell its handlers; Next and Finish go on only when the fields of the frame
// shown are valid (a field that may not be blank is then marked).
package com.sellefen.geasytools.gwtextwidgets.wizard;

import com.sellefen.geasytools.widgets.ext.api.wizard.IFrame;
import com.sellefen.geasytools.widgets.ext.api.wizard.event.IBackEvent;
import com.sellefen.geasytools.widgets.ext.api.wizard.event.ICancelEvent;
import com.sellefen.geasytools.widgets.ext.api.wizard.event.IFinishEvent;
import com.sellefen.geasytools.widgets.ext.api.wizard.event.ILoadEvent;
import com.sellefen.geasytools.widgets.ext.api.wizard.event.INextEvent;
import com.sellefen.geasytools.widgets.ext.api.wizard.event.IWizardHandler;
import com.google.gwt.user.client.ui.HasWidgets;
import com.google.gwt.user.client.ui.Widget;
import com.gwtext.client.core.EventObject;
import com.gwtext.client.widgets.Button;
import com.gwtext.client.widgets.Panel;
import com.gwtext.client.widgets.Toolbar;
import com.gwtext.client.widgets.ToolbarButton;
import com.gwtext.client.widgets.event.ButtonListenerAdapter;
import com.gwtext.client.widgets.form.Field;
import com.gwtext.client.widgets.layout.CardLayout;

import java.util.ArrayList;
import java.util.List;

public class Wizard extends Panel {

	private final List<IWizardHandler> handlers = new ArrayList<IWizardHandler>();
	private final Panel cards = new Panel();
	private List<IFrame> frames = new ArrayList<IFrame>();
	private int current;
	private final ToolbarButton back = new ToolbarButton("Back", new ButtonListenerAdapter() {
		@Override
		public void onClick(Button button, EventObject e) {
			showFrame(current - 1);
			for (IWizardHandler handler : handlers) {
				handler.onBack(new IBackEvent() {});
			}
		}
	});
	private final ToolbarButton next = new ToolbarButton("Next", new ButtonListenerAdapter() {
		@Override
		public void onClick(Button button, EventObject e) {
			if (isValid(frames.get(current).asWidget())) {
				showFrame(current + 1);
				for (IWizardHandler handler : handlers) {
					handler.onNext(new INextEvent() {});
				}
			}
		}
	});
	private final ToolbarButton finish = new ToolbarButton("Finish", new ButtonListenerAdapter() {
		@Override
		public void onClick(Button button, EventObject e) {
			if (isValid(frames.get(current).asWidget())) {
				for (IWizardHandler handler : handlers) {
					handler.onFinish(new IFinishEvent() {});
				}
			}
		}
	});

	public Wizard(int width, int height) {
		setBorder(false);
		setWidth(width);
		setHeight(height);
		cards.setBorder(false);
		cards.setLayout(new CardLayout());
		add(cards);
		Toolbar toolbar = new Toolbar();
		toolbar.addFill();
		toolbar.addButton(back);
		toolbar.addButton(next);
		toolbar.addButton(finish);
		toolbar.addButton(new ToolbarButton("Cancel", new ButtonListenerAdapter() {
			@Override
			public void onClick(Button button, EventObject e) {
				for (IWizardHandler handler : handlers) {
					handler.onCancel(new ICancelEvent() {});
				}
			}
		}));
		setBottomToolbar(toolbar);
	}

	public void setFrames(List<IFrame> frames) {
		this.frames = frames;
		cards.clear();
		for (IFrame frame : frames) {
			cards.add(frame.asWidget());
		}
		showFrame(0);
		for (IWizardHandler handler : handlers) {
			handler.onLoad(new ILoadEvent() {});
		}
	}

	public void addHandler(IWizardHandler handler) {
		handlers.add(handler);
	}

	private void showFrame(int index) {
		current = index;
		cards.setActiveItem(index);
		back.setVisible(index > 0);
		next.setVisible(index < frames.size() - 1);
		finish.setVisible(index == frames.size() - 1);
	}

	/** Checks every field within the widget (all of them, so that each invalid one is marked). */
	private static boolean isValid(Widget widget) {
		boolean valid = !(widget instanceof Field) || ((Field) widget).isValid();
		if (widget instanceof Panel) {
			for (Widget item : ((Panel) widget).getItems()) {
				valid &= isValid(item);
			}
		} else if (widget instanceof HasWidgets) {
			for (Widget child : (HasWidgets) widget) {
				valid &= isValid(child);
			}
		}
		return valid;
	}
}
