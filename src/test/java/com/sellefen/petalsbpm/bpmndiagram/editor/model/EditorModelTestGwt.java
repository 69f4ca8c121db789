package com.sellefen.petalsbpm.bpmndiagram.editor.model;

import com.google.gwt.core.client.GWT;
import com.google.gwt.junit.client.GWTTestCase;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IWatchedModelProxy;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.SendTaskEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SendTaskBean;

public class EditorModelTestGwt extends GWTTestCase {
	
	/**
     * Must refer to a valid module that sources this class.
     */
    public String getModuleName() {
	// Keep this the same module name as the other diagram tests.
	return "com.sellefen.petalsbpm.BPMNDiagram";
    }

	/**
	 * A name edited on a send task's editor model reaches its bean; bound to another bean, the
	 * model shows that bean's name, and its binder sets the send type.
	 */
	@SuppressWarnings("unchecked")
	public void testChangeReachesBeanAndBack() {
		SendTaskEditorModel model = GWT.create(SendTaskEditorModel.class);
		IWatchedModelProxy<SendTaskBean> proxy = (IWatchedModelProxy<SendTaskBean>) model;
		model.setName("Submit idea");
		assertEquals("Submit idea", proxy.getBindedModel().getName());

		SendTaskBean bean = new SendTaskBean("sendVote");
		bean.setName("Send vote");
		proxy.setBindedModel(bean);
		assertEquals("Send vote", model.getName());
		assertEquals(Constants.TaskType.SEND_TASK, model.getTaskType());
		model.setName("Send votes");
		assertEquals("Send votes", bean.getName());
	}
}
