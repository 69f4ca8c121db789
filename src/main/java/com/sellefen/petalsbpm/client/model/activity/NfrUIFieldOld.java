/*
 * Single-metric variant of the performance field that edits only a response time. It uses a unit
 * list and a value text box inside a field set. The constructor builds the widgets at once and
 * fills the unit list from a fixed list of three units. It also fires a value change event with a
 * freshly built bean whenever the text box changes. setValue copies the matching unit and the
 * float value of each response time metric into the widgets. getValue builds a new bean holding
 * one measure factor, one response time and one float metric value.
 */
package com.sellefen.petalsbpm.client.model.activity;

import com.sellefen.geasytools.gwtextwidgets.panel.Panel;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.AbstractUIFieldWidget;
import com.sellefen.petalsbpm.business.domain.nfr.to.MeasureFactorBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.MetricValueBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.ResponseTimeBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.activity.PerformanceBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IMeasureFactorBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IMetricValueBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IResponseTimeBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.activity.IPerformanceBean;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.user.client.ui.Grid;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.Widget;
import com.gwtext.client.widgets.form.FieldSet;

import java.util.ArrayList;
import java.util.List;

//--------------------------- for response time only
public class NfrUIFieldOld<T extends IPerformanceBean> extends AbstractUIFieldWidget<T>  {
	private TextBox value;
	private Label valueLabel;
	private Label unitLabel;
	private ListBox cbunit;
	private IMetricValueBean mv;
	private IPerformanceBean perf;
	private IMeasureFactorBean mf;
	private IResponseTimeBean rp;
    /**
     * Unit names in list order; an index in cbunit maps to the same index here.
     */
    private List<String> values = new ArrayList<String>();
    Panel panel = new Panel();
	
	
	@SuppressWarnings("unchecked")
	public void setValue(T val, boolean fireEvent) {
        // Unlike the three-metric field, setValue fires no change event here; a null val leaves
        // the widgets unchanged.
        if(val!=null){
        List<IMeasureFactorBean> extmeasurefact = val.getMeasureFactor();
        List<IMetricValueBean> extmetricValue;
        for(IMeasureFactorBean measure:extmeasurefact){
            for(IResponseTimeBean responset:measure.getResponseTimes()){
                extmetricValue = responset.getMetricValues();
                for(IMetricValueBean mvbean:extmetricValue){
                    // Stops at the first unit name that matches; an unknown unit leaves the
                    // previous selection in place.
                    for(int i=0;i<values.size();i++){
                        if(values.get(i).equals(mvbean.getUnit())){
                            cbunit.setSelectedIndex(i);
                            cbunit.setItemSelected(i, true);
                            break;
                        }
                    }
                    // With several metric values, the text box ends up showing the last one.
                    value.setValue(mvbean.getFloatValue() == null ? "" : String.valueOf(mvbean.getFloatValue()));
                }
            }
         }      
        }
	}
		

	/**
	 * Empty or non-numeric text leaves the float value unset; getSelectedIndex gives -1 with no
	 * selection, which makes values.get throw.
	 */
	public T getValue() {
        // Builds a new bean on each call, so earlier results are never changed by later edits.
        perf = new PerformanceBean();
        mf =new MeasureFactorBean();
        perf.addMeasureFactor(mf);
        rp=new ResponseTimeBean();
        mf.addResponseTime(rp);

        mv = new MetricValueBean();
        rp.addMetricValue(mv);
        mv.setType("float");
        try {
            mv.setFloatValue(Float.valueOf(value.getText()));
        } catch (NumberFormatException e) {
            // empty or not a number: no value
        }
        mv.setUnit(values.get(cbunit.getSelectedIndex()));
		return (T) perf;
	}

    public NfrUIFieldOld() {

        unitLabel = new Label("Unit:  ");
        cbunit = new ListBox();
        // This order fixes the list indices: MilliSecond 0, Second 1, Minute 2.
        values.add("MilliSecond");
        values.add("Second");
        values.add("Minute");
        load(values);

        value = new TextBox();
        valueLabel = new Label("Value:  ");
        value.setTitle("Value");
        
        // Only a text box change fires an event, so choosing another unit alone sends none.
        value.addValueChangeHandler(new ValueChangeHandler<String>() {
            public void onValueChange(ValueChangeEvent<String> event) {
                    ValueChangeEvent.fire(NfrUIFieldOld.this, getValue());
            }
        });        
        
			panel.setBorder(false);
			panel.setPaddings(15);
			FieldSet fieldSet = new FieldSet("Response Time");
			// Only rows 0 and 2 are used, so row 1 stays empty between unit and value.
			Grid grid = new Grid(3, 2);
			grid.setWidget(0, 0, unitLabel);
			grid.setWidget(0, 1, cbunit);
			grid.setWidget(2, 0, valueLabel);
			grid.setWidget(2, 1, value);
			fieldSet.add(grid);
			panel.add(fieldSet);

         
        // getMainWidget returns this same panel.
        this.initWidget(panel);
     
	}
    
    /**
     * Clears cbunit and refills it from the values field, not from options; options only decides
     * whether the refill happens.
     */
    private void load(List<String> options){
        cbunit.clear();
        if(options != null) {
           populateListItem();
        }
        if(options != null && value == null ) {      
        }
    } 
    
    public void populateListItem() {
            for(int i = 0; i < values.size(); i++) {               
         cbunit.addItem(values.get(i).toString());
     }
    }   

    @Override
    protected boolean autoloadWidget() {
        return false;
    }

    @Override
    protected Widget getMainWidget() {
        return panel;
    }
    
}
