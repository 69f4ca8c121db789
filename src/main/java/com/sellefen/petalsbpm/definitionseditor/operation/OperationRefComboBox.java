/*
 * Combo box of operation beans whose options come from getData, which returns the list given to
 * the constructor or the latest list passed to setData.
 */
package com.sellefen.petalsbpm.definitionseditor.operation;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.definitionseditor.common.AbstractComboBox;

import java.util.List;

public class OperationRefComboBox extends AbstractComboBox<IOperationBean> {

    private List<IOperationBean> data;

    public OperationRefComboBox(List<IOperationBean> data) {
        this.data = data;
    }

    @Override
    public List<IOperationBean> getData() {
        return this.data;
    }

    public void setData(List<IOperationBean> data) {
        this.data = data;
    }
}
