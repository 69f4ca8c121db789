// Stand-in for GWT-Ext's BaseColumnConfig: a column of a grid's column model.
package com.gwtext.client.widgets.grid;

public abstract class BaseColumnConfig {
}
