/*
 * Renders a form fieldset where a performance metric is entered as one value or as a min/max
 * range, with an optional time unit. Two radio buttons in one group switch between a value grid
 * and a range grid, and each grid is rebuilt from the same reused widgets. A text change in any
 * box re-fires the owning NfrUIField's current value as an event on that field. buildMv turns the
 * value and the selected unit into a MetricValueBean.
 */
package com.sellefen.petalsbpm.client.model.activity;

import com.sellefen.petalsbpm.business.domain.nfr.to.MetricValueBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IWithMetricValueBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.activity.IPerformanceBean;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.user.client.ui.Grid;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.RadioButton;
import com.google.gwt.user.client.ui.TextBox;
import com.gwtext.client.widgets.form.FieldSet;

import java.util.ArrayList;
import java.util.List;

public class NfrUIFieldSetSLMQ<T extends IPerformanceBean > extends FieldSet {


	private static final String RANGE_WIDTH = "57";
	private RadioButton valueRadio;
	private Label valueCbLabel;
	private RadioButton rangeRadio;
	private Label rangeCbLabel;
	private Label label;
	private Label rangeMax;
	private Label rangeMin;
	private Label uLabel;
	private ListBox lbunit;
	private TextBox value;
	private TextBox tRangeMaxVal;
	private TextBox tRangeMinVal;
	private Label vLabel;
	/**
	 * The grid now shown under the radio buttons. It holds the value or the range layout and is
	 * replaced, not updated, on each switch.
	 */
	private Grid grid;
	/**
	 * @return the lbunit
	 */
	public ListBox getLbunit() {
	
		return lbunit;
	}
	/**
	 * When true, both grids put the unit label and list in row 0. Otherwise row 0 stays empty.
	 */
	private boolean showUnit;

	public NfrUIFieldSetSLMQ(String name,final NfrUIField<T> uIField) {
		this(name,uIField,false);
	}
	public NfrUIFieldSetSLMQ(String name,final NfrUIField<T> uIField,boolean showUnit) {

		super(name);    
		this.showUnit=showUnit;

		// Both radios use the fieldset name as their group name, so Value and Range exclude each
		// other. Fieldsets given the same name would share one group.
		valueRadio = new RadioButton(name);
		valueCbLabel = new Label("Value");
		rangeRadio = new RadioButton(name);
		rangeCbLabel = new Label("Range");
		label = new Label("Unit:  ");
		lbunit = new ListBox();

		value = new TextBox();
		tRangeMaxVal = new TextBox();
		tRangeMaxVal.setWidth(RANGE_WIDTH);
		tRangeMinVal = new TextBox();
		tRangeMinVal.setWidth(RANGE_WIDTH);
		vLabel = new Label("Value:  ");
		rangeMax = new Label("Max:  ");
		rangeMin = new Label("Min:  ");


		value.setTitle("Value");

		value.addValueChangeHandler(new ValueChangeHandler<String>() {

			@Override
			public void onValueChange(ValueChangeEvent<String> event) {
				// Fires the owner's whole current value, not this box's text, so listeners on
				// uIField get the same event from every box.
				ValueChangeEvent.fire(uIField, getValue());

			}

			private T getValue() {

				return uIField.getValue();
			}
		});
		rangeRadio.addValueChangeHandler(new ValueChangeHandler<Boolean>() {

			@Override
			public void onValueChange(ValueChangeEvent<Boolean> event) {

				// Only the radio becoming selected rebuilds the grid. The surrounding panel is
				// laid out again either way.
				if(event.getValue()) {
					buildRangeGrid();
				}

				uIField.getPanelNfr().doLayout();


			}
			
		});

		valueRadio.addValueChangeHandler(new ValueChangeHandler<Boolean>() {

			@Override
			public void onValueChange(ValueChangeEvent<Boolean> event) {
				if(event.getValue()) {
				buildValueGrid();
				}uIField.getPanelNfr().doLayout();
			}
		});

		tRangeMaxVal.addValueChangeHandler(new ValueChangeHandler<String>() {

			@Override
			public void onValueChange(ValueChangeEvent<String> event) {
				ValueChangeEvent.fire(uIField, getValue());

			}

			private T getValue() {

				return uIField.getValue();
			}
		});

		tRangeMinVal.addValueChangeHandler(new ValueChangeHandler<String>() {

			@Override
			public void onValueChange(ValueChangeEvent<String> event) {
				ValueChangeEvent.fire(uIField, getValue());

			}

			private T getValue() {

				return uIField.getValue();
			}
		});

		
		// Unit choices in list order: index 0 is MilliSecond, 1 is Second and 2 is Minute.
		ArrayList<String> values = new ArrayList<String>();
		values.add("MilliSecond");
		values.add("Second");
		values.add("Minute");


		this.load(values);
	
		// Must run after all widgets exist, because it places them and shows the value grid.
		buildGrid();


	}
	
	
	private void buildGrid() {
		this.setFrame( true);
		// Value is the starting mode. buildValueGrid is called directly below rather than through
		// the radio handler.
		valueRadio.setChecked(true);
		// The empty columns of this 2×37 grid space out the radios: Value sits at columns 0 and 5,
		// Range at 29 and 36.
		Grid gridCB =  new Grid(2, 37);
		gridCB.setWidget(0, 0, valueRadio);
		gridCB.setWidget(0, 5, valueCbLabel);
		
		gridCB.setWidget(0, 29, rangeRadio);
		gridCB.setWidget(0, 36, rangeCbLabel);

		this.add(gridCB);
	
		buildValueGrid();
	
	}

	private void buildValueGrid() {
		// Removing the old grid first keeps only one value or range grid in the fieldset. Row 1
		// stays empty.
		if(grid!=null){
			this.remove(grid);
		}
		grid = new Grid(3, 2);

		if (showUnit){
			grid.setWidget(0, 0, label);
			grid.setWidget(0, 1, lbunit);


		}
		grid.setWidget(2, 0, vLabel);

		grid.setWidget(2, 1, value);
		this.add(grid);
		
	}
	
	private void buildRangeGrid() {
		
		if(grid!=null){
			this.remove(grid);
		}
		// Row 2 holds, in order, the Min label, the min box, the Max label and the max box.
		grid = new Grid(3, 4);
		if (showUnit){
			grid.setWidget(0, 0, label);
			grid.setWidget(0, 1, lbunit);
		}
		grid.setWidget(2, 0, rangeMin);

		grid.setWidget(2, 1, tRangeMinVal);

		
		
		grid.setWidget(2, 2, rangeMax);

		grid.setWidget(2, 3, tRangeMaxVal);



		this.add(grid);

	}


	private void load( List<String> options) {
		// Clears first so a reload does not duplicate units. A null list leaves the list box
		// empty.
		lbunit.clear();
		if(options != null) {
			populateListItem(options);
		}
	}

	private void populateListItem(List<String> values) {

		for(int i = 0; i < values.size(); i++) {
			lbunit.addItem((values.get(i)).toString());
		}
	}

	/**
	 * @return the value
	 */
	public TextBox getValue() {
	
		return value;
	}
	/**
	 * Creates a float metric value from the entered value and the selected unit
	 * and attaches it to the given holder.
	 */
	public MetricValueBean buildMv(IWithMetricValueBean wmv) {
		MetricValueBean mv = new MetricValueBean();
		// The bean is added to the holder before it is filled.
		wmv.addMetricValue(mv);
		mv.setType("float");
		// Empty or non-numeric text leaves the float value unset.
		try {
			mv.setFloatValue(Float.valueOf(value.getText()));
		} catch (NumberFormatException e) {
			// no value
		}
		// addItem gave each entry a value equal to its text, so this stores, for example, Second
		// when index 1 is selected.
		mv.setUnit(lbunit.getValue(lbunit.getSelectedIndex()));
		return mv;
	}


}
