package com.sellefen.petalsbpm.definitionseditor.error;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.definitionseditor.common.AbstractComboBox;

import java.util.List;

/**
 * Combo box whose choices are the given errors; each error chosen is one more error of the row.
 */
public class ErrorRefMultipleComboBox extends AbstractComboBox<IErrorBean> {

    private List<IErrorBean> data;

    /**
     * The list is kept as given, so later changes to it show in getData.
     */
    public ErrorRefMultipleComboBox(List<IErrorBean> data) {
        this.data = data;
    }

    @Override
    public List<IErrorBean> getData() {
        return this.data;
    }
}
