package com.sellefen.petalsbpm.presentation.gwt.bpel.client;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.BPELExampleGenerator;
import com.sellefen.petalsbpm.mapping.client.ui.MappingWindow;
import com.google.gwt.core.client.EntryPoint;

/**
 * The example page of the BPEL export: the mapping wizard on an example process, for one user.
 */
public class BPELExport implements EntryPoint {

	/**
	 * Everyone who opens this page works in the upload directory of this single user id.
	 */
	private static final String USER_ID = "example";

	@Override
	public void onModuleLoad() {
		new MappingWindow(BPELExampleGenerator.getExample(), USER_ID, new BPELExportPageChangeListener()).show();
	}
}
