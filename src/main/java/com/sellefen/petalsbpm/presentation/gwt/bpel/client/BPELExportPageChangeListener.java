/*
 * Drives the two remote steps of the BPEL export pages on the GWT client. After upload, it fetches
 * the user's WSDL descriptions over RPC and turns them into a tree of WSDL files, port types,
 * operations and messages. The operation and message nodes carry their transfer objects and accept
 * dropped tasks or events. After assignment, it checks that every task and event maps to exactly
 * one WSDL operation and sends the diagram and that mapping to the server for BPEL generation. It
 * then shows the returned location and adds a frame that loads it for download, reporting back
 * only through the callbacks it is given.
 */
package com.sellefen.petalsbpm.presentation.gwt.bpel.client;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.EventBean;
import com.sellefen.petalsbpm.mapping.client.file.upload.FileInformationNode;
import com.sellefen.petalsbpm.mapping.client.file.upload.MappingInformation;
import com.sellefen.petalsbpm.mapping.client.ui.PageChangeListener;
import com.sellefen.petalsbpm.mapping.client.ui.assign.AssignmentEndCallBack;
import com.sellefen.petalsbpm.mapping.client.ui.assign.AssignmentPanel;
import com.sellefen.petalsbpm.mapping.client.ui.assign.DragAndDropGroup;
import com.sellefen.petalsbpm.mapping.client.ui.upload.InformationExtractionCallback;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.WSDLReadingService;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.WSDLReadingServiceAsync;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.MessageTO;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.OperationTO;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.PortTypeTO;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLInfo;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLInfoList;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLMappingObject;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Frame;
import com.google.gwt.user.client.ui.RootPanel;
import com.gwtext.client.widgets.Panel;
import com.gwtext.client.widgets.form.Label;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BPELExportPageChangeListener implements PageChangeListener {

	/**
	 * Client proxy for the WSDL reading RPC service; each call returns at once and its result
	 * arrives later on the AsyncCallback passed to it.
	 */
	private WSDLReadingServiceAsync service =
		(WSDLReadingServiceAsync) GWT.create(WSDLReadingService.class);
	
	/**
	 * Tree roots from the last WSDL fetch; cleared when an upload ends and set again only when
	 * that RPC succeeds, so it stays null while a fetch is pending or after an RPC failure.
	 */
	private List<FileInformationNode> infos;
	
	/* (non-Javadoc)
	 * @see com.sellefen.petalsbpm.mapping.client.ui.PageChangeListener#onWindowInit(java.lang.String)
	 */
	@Override
	public void onWindowInit(String userId) {
		// Nothing to do here
	}

	/* (non-Javadoc)
	 * @see com.sellefen.petalsbpm.mapping.client.ui.PageChangeListener#onUploadEnd()
	 */
	@Override
	public void onUploadEnd(String userId, IDefinitionsBean defs, final InformationExtractionCallback callback) {
		
		infos = null;
		
		service.getWSDLInfo(userId, new AsyncCallback<WSDLInfoList>() {
			
			@Override
			public void onFailure(Throwable caught) {
				callback.onError("RPC failure : " + caught.getMessage());
			}
			
			@Override
			public void onSuccess(WSDLInfoList l) {
				
				String labelText = "";

				// A null or empty error message counts as no error.
				if(l.getErrorMessage() != null && ! l.getErrorMessage().equals("")) {
					labelText += l.getErrorMessage();
					callback.onError(labelText);
				}
				
				// The tree has a single root, the Services node, wrapped in a one-item list for
				// the callback; the second argument is passed as null.
				infos = new ArrayList<FileInformationNode>();
				infos.add(getFileTree(l));
				
				callback.onInformationRetrieved(infos, null);
			}
		});
	}
	

	
	/* (non-Javadoc)
	 * @see com.sellefen.petalsbpm.mapping.client.ui.PageChangeListener#onAssignmentEnd()
	 */
	@Override
	public void onAssignmentEnd(String userId, IDefinitionsBean defs, AssignmentPanel assignmentPanel, AssignmentEndCallBack callback) {
		
		// Tasks are checked before events, so when both have unmapped items only the task message
		// is reported; each failed check returns without calling the service.
		if(!assignmentPanel.areAllMapped(TaskBean.class)) {
			callback.onError("All the tasks must be mapped to a WSDL operation.");
			return;
		}
		
		if(!assignmentPanel.areAllMapped(EventBean.class)) {
			callback.onError("All the events must be mapped to a WSDL operation.");
			return;
		}
		
		HashMap<String, List<MappingInformation>> mapping = assignmentPanel.getMapping();
		// Every mapped object must have a list of exactly one entry, and that entry must be an
		// OperationTO; for example a task mapped to two operations stops the export here.
		for(List<MappingInformation> l: mapping.values()) {
			if(l == null || l.size() != 1 || !(l.get(0) instanceof OperationTO)) {
				callback.onError("Each object must be mapped to exactly one WSDL operation.");
				return;
			}
		}
		
		// Reduces each one-item list to its single entry under the same key; the loop above
		// guarantees get(0) exists and is an OperationTO, and the cast requires OperationTO to be
		// a WSDLMappingObject.
		HashMap<String, WSDLMappingObject> map = new HashMap<String, WSDLMappingObject>();
		for(String key: mapping.keySet()) {
			map.put(key, (WSDLMappingObject) mapping.get(key).get(0));
		}
		
		// The definitions are cast to the concrete DefinitionsBean because the RPC interface takes
		// that class, not the IDefinitionsBean interface.
		service.generateBPEL(userId, (DefinitionsBean) defs, map, new AsyncCallback<String>() {

			
			@Override
			public void onSuccess(String result) {
				
				Panel p = new Panel("Download the BPEL");
				p.setPaddings(15);
				p.setBorder(false);
				
				Label l = new Label();
				l.setHtml("The generated files can be downloaded at : <br>" + result);
				p.add(l);
	            
	            // The result string is appended as the url parameter of the module's download
	            // path, and the frame added to the page loads that address, while the panel shows
	            // the same result as HTML.
	            String fileUrl = GWT.getModuleBaseURL() + "download?url=" + result;
				RootPanel.get().add(new Frame(fileUrl));
				
				p.doLayout();
				callback.onMappingOK(p, false);
			}
			
			@Override
			public void onFailure(Throwable caught) {
				// GWT RPC delivers both transport errors and an exception thrown by generateBPEL
				// on the server here, shown with the exception's message.
				String error = "An error occured during the generation : <br>" + caught.getMessage();
				callback.onError(error);
			}
		});
		
	}

	
	/*
	 * List the Petals Services (= WS Operations) from the WSDL file.
	 */
	private FileInformationNode getFileTree(WSDLInfoList l) {
		// Example: one WSDL with one port type holding an operation that has an output and two
		// faults yields Services > wsdl > portType > op > input, output, fault, fault, with the
		// WSDL's messages as siblings of the port type.
		FileInformationNode rootNode = new FileInformationNode("Services", null, null);
		
		for(WSDLInfo info: l.getInfos()) {
			FileInformationNode wsdlNode = new FileInformationNode(info.getWsdlName(), null, null);
			for(PortTypeTO pt: info.getPortTypes()) {
				FileInformationNode portTypeNode = new FileInformationNode(pt.getPortTypeName(), null, null);
				for(OperationTO op: pt.getOperations()) {
					
					// A fresh group set per node; operation nodes accept dropped tasks, start
					// events and end events, carry the OperationTO as their data and take the port
					// type node as parent.
					Set<DragAndDropGroup> ddGroups = new HashSet<DragAndDropGroup>();
					ddGroups.add(DragAndDropGroup.TASK);
					ddGroups.add(DragAndDropGroup.END_EVENT);
					ddGroups.add(DragAndDropGroup.START_EVENT);
					
					FileInformationNode opNode = new FileInformationNode(op.getOperationName(), "images/ico/wsdl/WebServiceIcon.jpg",
							op, ddGroups, portTypeNode);
					
					// Operation nodes start collapsed, hiding their message children.
					opNode.setExpanded(false);
					
					// In/Out/Fault messages
					FileInformationNode inputNode = new FileInformationNode(op.getInput(), "images/ico/wsdl/arrow_right.png", null);
					opNode.addChild(inputNode);
					
					// The input node is added unconditionally; output and fault nodes only when
					// the operation declares them, one node per fault name.
					if(op.hasOutput()) {
						FileInformationNode outputNode = new FileInformationNode(op.getOutput(), "images/ico/wsdl/arrow_left.png", null);
						opNode.addChild(outputNode);
					}
					
					if(op.hasFaults()) {
						for(String fault: op.getFaults()) {
							FileInformationNode faultNode = new FileInformationNode(fault, "images/ico/wsdl/error.png", null);
							opNode.addChild(faultNode);
						}
					}
					
					portTypeNode.addChild(opNode);
				}
				wsdlNode.addChild(portTypeNode);
			}
			
			for(MessageTO msg: info.getMessages()) {
				
				// Message nodes accept only start and end events, not tasks, carry the MessageTO
				// as data and take the WSDL node as parent.
				Set<DragAndDropGroup> ddSet = new HashSet<DragAndDropGroup>();
				ddSet.add(DragAndDropGroup.START_EVENT);
				ddSet.add(DragAndDropGroup.END_EVENT);
				
				FileInformationNode msgNode = new FileInformationNode(msg.getMessageName(),
						"images/ico/wsdl/email.png", msg, ddSet, wsdlNode);
				wsdlNode.addChild(msgNode);
			}
			
			rootNode.addChild(wsdlNode);
		}
		
		return rootNode;
		
	}

}
