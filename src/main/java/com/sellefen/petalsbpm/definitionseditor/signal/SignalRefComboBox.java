/*
 * Combo box of signal beans; getData returns the list passed to the constructor, and no setter
 * exists to replace it.
 */
package com.sellefen.petalsbpm.definitionseditor.signal;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ISignalBean;
import com.sellefen.petalsbpm.definitionseditor.common.AbstractComboBox;

import java.util.List;

public class SignalRefComboBox extends AbstractComboBox<ISignalBean> {

    private List<ISignalBean> data;

    public SignalRefComboBox(List<ISignalBean> data) {
        this.data = data;
    }

    @Override
    public List<ISignalBean> getData() {
        return this.data;
    }

}
