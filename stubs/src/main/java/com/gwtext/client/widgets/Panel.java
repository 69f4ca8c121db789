// Stand-in for GWT-Ext's Panel: a box with a title bar (title, close button), a body that lays its
// items out with the layout set (plain flow if none) and an optional bottom toolbar.
package com.gwtext.client.widgets;

import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Widget;
import com.gwtext.client.widgets.layout.CardLayout;
import com.gwtext.client.widgets.layout.ContainerLayout;
import com.gwtext.client.widgets.layout.LayoutData;
import java.util.ArrayList;
import java.util.List;

public class Panel extends Component {
    private final FlowPanel root;
    private final FlowPanel header = new FlowPanel();
    /** The title text; a window moves when it is dragged. */
    protected final com.google.gwt.user.client.ui.Label headerText = new com.google.gwt.user.client.ui.Label();
    private final com.google.gwt.user.client.ui.Button closeButton = new com.google.gwt.user.client.ui.Button("\u00d7");
    private final FlowPanel body = new FlowPanel();
    private final List<Widget> items = new ArrayList<Widget>();
    private final List<LayoutData> itemData = new ArrayList<LayoutData>();
    private ContainerLayout layout;
    private Toolbar bottomToolbar;
    private boolean headerShown = true;
    private boolean closable;

    public Panel() {
        super(new FlowPanel());
        root = (FlowPanel) getWidget();
        root.setStyleName("gx-panel gx-border");
        header.setStyleName("gx-header");
        headerText.setStyleName("gx-header-text");
        header.add(headerText);
        closeButton.addClickHandler(e -> close());
        header.add(closeButton);
        body.setStyleName("gx-body");
        root.add(header);
        root.add(body);
        updateHeader();
    }

    public Panel(String title) {
        this();
        setTitle(title);
    }

    @Override
    public void setTitle(String title) {
        headerText.setText(title);
        updateHeader();
    }

    public void setHeader(boolean header) {
        headerShown = header;
        updateHeader();
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
        updateHeader();
    }

    private void updateHeader() {
        closeButton.setVisible(closable);
        header.setVisible(headerShown && (closable || !headerText.getText().isEmpty()));
    }

    /** What the close button does: a panel leaves the page. */
    public void close() {
        removeFromParent();
    }

    public void setBorder(boolean border) {
        root.setStyleName("gx-border", border);
    }

    public void setPaddings(int padding) {
        body.getElement().getStyle().setProperty("padding", padding + "px");
    }

    public void setAutoScroll(boolean autoScroll) {
        body.getElement().getStyle().setProperty("overflow", autoScroll ? "auto" : "");
    }

    public void setLayout(ContainerLayout layout) {
        this.layout = layout;
        doLayout();
    }

    public ContainerLayout getLayout() {
        return layout;
    }

    /** The widgets added, in their order. */
    public List<Widget> getItems() {
        return items;
    }

    public void add(Widget item) {
        add(item, null);
    }

    public void add(Widget item, LayoutData data) {
        items.add(item);
        itemData.add(data);
        body.add(item);
        doLayout();
    }

    public void remove(Widget item) {
        int i = items.indexOf(item);
        if (i >= 0) {
            items.remove(i);
            itemData.remove(i);
        }
        body.remove(item);
        doLayout();
    }

    public void remove(Component item, boolean destroy) {
        remove(item);
        if (destroy)
            item.destroy();
    }

    public void clear() {
        items.clear();
        itemData.clear();
        body.clear();
    }

    /** Places the items again as the layout says. */
    public void doLayout() {
        if (layout != null)
            layout.layout(body, items, itemData);
    }

    /** With a card layout: shows the item at this index. */
    public void setActiveItem(int index) {
        if (layout instanceof CardLayout) {
            ((CardLayout) layout).setActiveItem(index);
            doLayout();
        }
    }

    /** With a card layout: shows the item of this id. */
    public void setActiveItemID(String id) {
        for (int i = 0; i < items.size(); i++)
            if (items.get(i) instanceof Component && id.equals(((Component) items.get(i)).getId()))
                setActiveItem(i);
    }

    public void setBottomToolbar(Toolbar toolbar) {
        if (bottomToolbar != null)
            root.remove(bottomToolbar);
        bottomToolbar = toolbar;
        root.add(toolbar);
    }
}
