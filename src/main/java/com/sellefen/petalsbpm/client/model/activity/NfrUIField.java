/*
 * Editor widget for a performance requirement. It shows response time, availability and
 * accessibility as three field sets side by side, each with a unit list and a value box. setValue
 * walks the bean's measure factors and copies each metric value's unit and float value into the
 * matching field set. getValue builds a fresh bean with one measure factor holding one response
 * time, one availability and one accessibility entry, each filled by its field set. The field sets
 * and the unit list exist only after getMainWidget has run, so it must be called before setValue
 * or getValue.
 */
package com.sellefen.petalsbpm.client.model.activity;

import com.sellefen.geasytools.gwtextwidgets.panel.Panel;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.AbstractUIFieldWidget;
import com.sellefen.petalsbpm.business.domain.nfr.to.AccessabilityBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.AvailabilityBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.MeasureFactorBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.ResponseTimeBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.activity.PerformanceBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IAccessabilityBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IAvailabilityBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IMeasureFactorBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IMetricValueBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IResponseTimeBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.activity.IPerformanceBean;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.user.client.ui.Widget;
import com.gwtext.client.widgets.layout.HorizontalLayout;

import java.util.List;

public class NfrUIField<T extends IPerformanceBean> extends AbstractUIFieldWidget<T>  {

	Panel panelNfr;
	private NfrUIFieldSetSLMQ<T> fsRespT;
	private NfrUIFieldSetSLMQ<T> fsAv;
	private NfrUIFieldSetSLMQ<T> fsAcc;

    /**
     * Filled once in getMainWidget; setValue finds a unit's index here and selects that same index
     * in whichever field set it is filling.
     */
    private List<String> values;
	/**
	 * This and the four fields below hold the last bean built by getValue and its parts; each
	 * getValue call replaces them.
	 */
	private IPerformanceBean nfr;
	private IMeasureFactorBean mf;
	private IResponseTimeBean rp;
	private IAvailabilityBean av;
	private IAccessabilityBean acc;

	public Panel getPanelNfr() {
		return panelNfr;
	}

	@SuppressWarnings("unchecked")
	public void setValue(T val, boolean fireEvent) {
        if(val!=null){
        // Every measure factor is visited; within each, response times, availabilities and
        // accessibilities each go to their own field set.
        List<IMeasureFactorBean> extmeasurefact = val.getMeasureFactor();
        List<IMetricValueBean> extmetricValue;
        for(IMeasureFactorBean measure:extmeasurefact){
            for(IResponseTimeBean responset:measure.getResponseTimes()){
                extmetricValue = responset.getMetricValues();
                for(IMetricValueBean mvbean:extmetricValue){
                    // Linear search for the unit; an unknown unit leaves the previous selection in
                    // place. For example, if the list holds MilliSecond, Second, Minute, unit
                    // Second selects index 1.
                    for(int i=0;i<values.size();i++){
                        if(values.get(i).equals(mvbean.getUnit())){
                            fsRespT.getLbunit().setSelectedIndex(i);
                            fsRespT.getLbunit().setItemSelected(i, true);
                            break;
                        }
                    }
                    // A null float value clears the box; with several metric values, the last one
                    // written stays shown.
                    fsRespT.getValue().setValue(mvbean.getFloatValue() == null ? "" : String.valueOf(mvbean.getFloatValue()));
                }
            }
            for(IAvailabilityBean avail:measure.getAvailabilities()){
                extmetricValue = avail.getMetricValues();
                for(IMetricValueBean mvbean:extmetricValue){
                    for(int i=0;i<values.size();i++){
                        if(values.get(i).equals(mvbean.getUnit())){
                            fsAv.getLbunit().setSelectedIndex(i);
                            fsAv.getLbunit().setItemSelected(i, true);
                            break;
                        }
                    }
                    fsAv.getValue().setValue(mvbean.getFloatValue() == null ? "" : String.valueOf(mvbean.getFloatValue()));
                }
            }
            for(IAccessabilityBean access:measure.getAccessabilities()){
                extmetricValue = access.getMetricValues();
                for(IMetricValueBean mvbean:extmetricValue){
                    for(int i=0;i<values.size();i++){
                        if(values.get(i).equals(mvbean.getUnit())){
                            fsAcc.getLbunit().setSelectedIndex(i);
                            fsAcc.getLbunit().setItemSelected(i, true);
                            break;
                        }
                    }
                    fsAcc.getValue().setValue(mvbean.getFloatValue() == null ? "" : String.valueOf(mvbean.getFloatValue()));
                }
            }
        }                    
        }
        // Fires even when val is null, and the value sent is a new bean read back from the
        // widgets, not val itself.
        ValueChangeEvent.fire(this, getValue());     
	}

	public T getValue() {
        // A new bean on each call, so an earlier result is never changed by later edits.
        nfr = new PerformanceBean();
        mf =new MeasureFactorBean();
        nfr.addMeasureFactor(mf);

        rp = new ResponseTimeBean();
        mf.addResponseTime(rp);
        
        av = new AvailabilityBean();
        mf.addAvailability(av);
        
        acc = new AccessabilityBean();
        mf.addAccessability(acc);

        // Each field set fills the part it is given from its own widgets.
        fsRespT.buildMv(rp);
        fsAv.buildMv(av);
        fsAcc.buildMv(acc);

        
		return (T) nfr;
	}

    @Override
	protected Widget getMainWidget() {
		// Built once; later calls return the same panel.
		if (panelNfr == null) {
			panelNfr = new Panel();
			panelNfr.setBorder(false);
			panelNfr.setPaddings(15);
			panelNfr.setLayout(new HorizontalLayout(5));
            fsRespT = new NfrUIFieldSetSLMQ<T>("Response Time",this,true);
            // The units, in the order of the field sets' unit lists.
            values = new java.util.ArrayList<String>();
            // Copies the item texts in list order, so index i here is the index that setValue
            // selects.
            for (int i = 0; i < fsRespT.getLbunit().getItemCount(); i++)
                values.add(fsRespT.getLbunit().getItemText(i));
			panelNfr.add(fsRespT);
            fsAv = new NfrUIFieldSetSLMQ<T>("Availability",this);
            panelNfr.add(fsAv);
            fsAcc = new NfrUIFieldSetSLMQ<T>("Accessability",this);
            panelNfr.add(fsAcc);
		}
		return panelNfr;
	}
}
