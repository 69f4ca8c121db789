/*
 * Builds a zipped BPEL package from BPMN definitions and a mapping from element ids to WSDL
 * operations. generateBPEL reads the user's uploaded WSDL files, skipping those WSDLFilesInfo
 * excludes, and imports those whose target namespace is named in the mapping. It then collects the
 * mapped tasks and message events of each pool through retrieveElements and links each one to an
 * Operation. findOrBuildOperation builds those operations and caches them in the static map;
 * findOrBuildOperationAndInterface also attaches them to the pool's interface and records them as
 * rooted. Operations left unrooted are given to an added third-party participant, and the BPMN,
 * the used WSDLs, the BPEL output and the mapping are written to a temp folder, zipped and the
 * folder emptied.
 */
package com.sellefen.petalsbpm.server.bpel;

import com.sellefen.cysafen.api.XmlObjectReadException;
import com.sellefen.cysafen.api.XmlObjectReader;
import com.sellefen.easybpmn.bpmn20.api.BPMNException;
import com.sellefen.easybpmn.bpmn20.api.DefinitionsHelper;
import com.sellefen.easybpmn.bpmn20.api.ImportType;
import com.sellefen.easybpmn.bpmn20.api.element.CatchEvent;
import com.sellefen.easybpmn.bpmn20.api.element.Collaboration;
import com.sellefen.easybpmn.bpmn20.api.element.Definitions;
import com.sellefen.easybpmn.bpmn20.api.element.EventDefinition;
import com.sellefen.easybpmn.bpmn20.api.element.FlowElement;
import com.sellefen.easybpmn.bpmn20.api.element.FlowNode;
import com.sellefen.easybpmn.bpmn20.api.element.Import;
import com.sellefen.easybpmn.bpmn20.api.element.Interface;
import com.sellefen.easybpmn.bpmn20.api.element.ItemDefinition;
import com.sellefen.easybpmn.bpmn20.api.element.Message;
import com.sellefen.easybpmn.bpmn20.api.element.MessageEventDefinition;
import com.sellefen.easybpmn.bpmn20.api.element.MessageFlow;
import com.sellefen.easybpmn.bpmn20.api.element.Operation;
import com.sellefen.easybpmn.bpmn20.api.element.Participant;
import com.sellefen.easybpmn.bpmn20.api.element.PartnerRole;
import com.sellefen.easybpmn.bpmn20.api.element.ReceiveTask;
import com.sellefen.easybpmn.bpmn20.api.element.SendTask;
import com.sellefen.easybpmn.bpmn20.api.element.ServiceTask;
import com.sellefen.easybpmn.bpmn20.api.element.StartEvent;
import com.sellefen.easybpmn.bpmn20.api.element.Task;
import com.sellefen.easybpmn.bpmn20.api.element.ThrowEvent;
import com.sellefen.easybpmn.bpmn20.api.type.TProcessType;
import com.sellefen.easybpmn.bpmn2bpel.BPELGenerator;
import com.sellefen.easywsdl11.api.element.Fault;
import com.sellefen.easywsdl11.api.element.PortType;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.mapping.server.file.serialization.MappingSerializer;
import com.sellefen.petalsbpm.mapping.server.file.upload.FileManagementServiceImpl;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.OperationTO;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.PortTypeTO;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLMappingObject;
import com.sellefen.petalsbpm.server.bpel.helper.ZipHelper;
import com.sellefen.petalsbpm.utils.server.FileHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

public class BPMN2BPELGenerator {

	/**
	 * Shared by all instances and reset on each generateBPEL call, which runs under the class lock
	 * so generations do not overwrite each other's operations. It holds the operations built during
	 * a generation, keyed by operation name; those attached to an interface are listed in
	 * rootedOperationNames.
	 */
	private static Map<String, Operation> unrootedOperations;

	/**
	 * Names of operations that findOrBuildOperationAndInterface has put on a participant
	 * interface; generateBPEL removes these keys from unrootedOperations before building the
	 * third-party interface.
	 */
	private static Set<String> rootedOperationNames;

	public BPMN2BPELGenerator() {

	}

	/**
	 * Requires defs to have at least one collaboration, because index 0 is read unguarded. Every
	 * mapping value looked up for a task or event id must be an OperationTO. Returns the zip named
	 * "BPEL_" plus the definitions id, in the upload directory.
	 */
	public File generateBPEL(String userId, Definitions defs,
			Map<String, WSDLMappingObject> mapping) throws Exception {
		try {
			// The lock covers the static operation maps and the shared temp folder, which is
			// deleted and recreated on every call.
			synchronized (BPMN2BPELGenerator.class) {
			// 1- add all wsdl imports
			String dir = FileManagementServiceImpl.getUploadDirAbsolutePath(userId);
			File wsdlDir = new File(dir);
			XmlObjectReader reader = defs.getXmlContext().createReader();

			Map<com.sellefen.easywsdl11.api.element.Definitions, String> wsdlFileNames = new HashMap<com.sellefen.easywsdl11.api.element.Definitions, String>();
			ArrayList<com.sellefen.easywsdl11.api.element.Definitions> descs = new ArrayList<com.sellefen.easywsdl11.api.element.Definitions>();
			// listFiles gives null when the directory is missing or unreadable; then no WSDL is
			// read or imported.
			if (wsdlDir.listFiles() != null) {
				for (File wsdl : wsdlDir.listFiles()) {
					if (!WSDLFilesInfo.isInBlackList(userId, wsdl.getAbsolutePath())) {
						try {
							com.sellefen.easywsdl11.api.element.Definitions desc = (com.sellefen.easywsdl11.api.element.Definitions) reader
									.readDocument(wsdl.toURI().toURL(),
											com.sellefen.easywsdl11.api.element.Definitions.class);
							descs.add(desc);
							wsdlFileNames.put(desc, wsdl.getName());
						} catch (XmlObjectReadException we) {
							we.printStackTrace();
							// A single unreadable WSDL aborts the whole generation instead of
							// being skipped.
							throw new Exception(we.getMessage());
						}
					}
				}
			}
			// Holds the getWsdlName values of the mapped objects, which are compared with WSDL
			// target namespaces. Only matching WSDLs are imported here and written out in step 4.
			Set<String> tns = new HashSet<String>();
			for (WSDLMappingObject wmo : mapping.values()) {
				tns.add(wmo.getParentWSDLInfo().getWsdlName());
			}
			// not necessary to generate import if interfaces are not used 
			for (com.sellefen.easywsdl11.api.element.Definitions desc : descs) {
				if (tns.contains(desc.getTargetNamespace())) {

					Import i = defs.getXmlContext().getXmlObjectFactory()
							.create(Import.class);
					i.setImportType(ImportType.WSDL11.getValue());
					// Keeps only the text after the last slash of the base URI, so the import
					// points to the WSDL file by name inside the same output folder.
					i.setLocation(desc.getXmlObjectBaseURI().toString().substring(
							desc.getXmlObjectBaseURI().toString().lastIndexOf("/") + 1));
					i.setNamespace(desc.getTargetNamespace());
					i.setImportContent(desc);

					defs.addImport(i);
				}
			}
			// 2- find task, events and message flows related to the mapping
			List<CatchEvent> catchEvents = new ArrayList<CatchEvent>();
			List<ThrowEvent> throwEvents = new ArrayList<ThrowEvent>();
			List<Task> tasks = new ArrayList<Task>();
			List<MessageFlow> messageFlows = new ArrayList<MessageFlow>();
			Map<FlowElement, Participant> pools = new HashMap<FlowElement , Participant>();
			// Besides filling the lists and pools, this adds a PartnerRole for each participant
			// and turns processes of type None into Public.
			retrieveElements(mapping.keySet(), defs, catchEvents, throwEvents, tasks, messageFlows, pools);

			// map bpmn elements to operations
			unrootedOperations = new HashMap<String, Operation>();
			rootedOperationNames = new HashSet<String>();
			// completion of tasks with respect to the mapping
			for (Task task : tasks) {
				OperationTO opTO = (OperationTO) mapping.get(task.getId());
				// Send and service tasks and throw events use findOrBuildOperation only, so their
				// operations join no pool interface unless a receiving element also uses them.
				// Otherwise they end up on the third-party interface.
				if (task instanceof SendTask) {
					Operation op = findOrBuildOperation(defs, opTO);
					((SendTask) task).setOperationRef(new QName(op.getId()));
					((SendTask) task).setMessageRef(op.getOutMessageRef());
				} else if (task instanceof ReceiveTask) {
					// here we suppose that there is only one message start
					// event
					for (FlowNode node : task.getIncomingFlowNodes()) {
						if (node instanceof StartEvent) {
							if (((StartEvent) node).hasEventDefinition()) {
								for (EventDefinition ed : ((StartEvent) node).getEventDefinition()) {
									if (ed instanceof MessageEventDefinition) {
										((ReceiveTask) task).setInstantiate(true);
										break;
									}
								}
							}
						}
						if (((ReceiveTask) task).isInstantiate()) {
							break;
						}
					}
					// TODO handle correlation sets
					Operation op = findOrBuildOperationAndInterface(defs, opTO,
							pools.get(task));
					((ReceiveTask) task).setOperationRef(new QName(op.getId()));
					((ReceiveTask) task).setMessageRef(op.getInMessageRef());
				} else if (task instanceof ServiceTask) {
					Operation op = findOrBuildOperation(defs, opTO);
					((ServiceTask) task).setOperationRef(new QName(op.getId()));
				}
			}
			// TODO handle correlation sets
			// completion of events related to web service
			for (CatchEvent ce : catchEvents) {
				// Each message definition on the event gets the same operation; pools supplies the
				// participant whose interface receives it.
				OperationTO opTO = (OperationTO) mapping.get(ce.getId());
				if (ce.hasEventDefinition()) {
					for (EventDefinition ed : ce.getEventDefinition()) {
						if (ed instanceof MessageEventDefinition) {
							Operation op = findOrBuildOperationAndInterface(defs,
									opTO, pools.get(ce));
							((MessageEventDefinition) ed).setOperationRef(new QName(
									op.getId()));
						}
					}
				}
			}
			for (ThrowEvent te : throwEvents) {
				OperationTO opTO = (OperationTO) mapping.get(te.getId());
				if (te.hasEventDefinition()) {
					for (EventDefinition ed : te.getEventDefinition()) {
						if (ed instanceof MessageEventDefinition) {
							Operation op = findOrBuildOperation(defs, opTO);
							((MessageEventDefinition) ed).setOperationRef(new QName(
									op.getId()));
						}
					}
				}
			}

			// 3- build an interface for all unused operations
			// it is considered as a third party
			unrootedOperations.keySet().removeAll(rootedOperationNames);
			if (!unrootedOperations.isEmpty()) {
				Collaboration coll = defs.getCollaborations()[0];
				Participant p = defs.getXmlContext().getXmlObjectFactory()
						.create(Participant.class);
				// The ids are fixed, so the added participant is always "thirdParty" with
				// interface "thirdPartyItf".
				p.setId("thirdParty");
				p.setName("third party");
				coll.addParticipant(p);
				Interface itf = defs.getXmlContext().getXmlObjectFactory()
						.create(Interface.class);
				itf.setId(p.getId() + "Itf");
				itf.setName("third party interface");
				defs.addRootElement(itf);
				p.addInterfaceRef(new QName(itf.getId()));
				for (Operation op : unrootedOperations
						.values()) {
					itf.addOperation(op);
				}
				// Clearing here lets the next call start from an empty map even before it
				// reassigns the field.
				unrootedOperations.clear();
			}
			// 4- write BPMN and wsdl
			String location = FileManagementServiceImpl.UPLOAD_DIR + "temp" + File.separator;
			// Deleting and then recreating leaves an empty temp folder, so files from an earlier
			// generation are not zipped again.
			FileHelper.recursiveDelete(new File(location));
			File f = new File(location);
			if (!f.exists()) {
				f.mkdirs();
			}
			// writing BPMN files
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			defs.getXmlContext().createWriter().writeDocument(defs, bos);
			// fileInDir rejects a definitions id that would place the file outside the temp
			// folder.
			FileHelper.writeFile(fileInDir(location, "BPMN_" + defs.getId() + ".xml"),
					bos.toString());

			for (com.sellefen.easywsdl11.api.element.Definitions desc : descs) {
				if (tns.contains(desc.getTargetNamespace())) {
					bos = new ByteArrayOutputStream();
					defs.getXmlContext().createWriter().writeDocument(desc, bos);
					// Each WSDL is written under its uploaded file name, which is the name the
					// import location refers to.
					FileHelper.writeFile(location + wsdlFileNames.get(desc),
							bos.toString());
				}
			}

			// transformation to bpel
			BPELGenerator bpelGen = new BPELGenerator();
			// The generator gets the temp folder, and everything in that folder is zipped below.
			bpelGen.generate(defs, location);

			// storing the mapping
			FileHelper.writeFile(fileInDir(location, defs.getId() + ".mapping"),
					MappingSerializer.serializeMapping(mapping));

			// zipping bpel file
			String zipFile = fileInDir(FileManagementServiceImpl.UPLOAD_DIR, "BPEL_"
					+ defs.getId() + ".zip");
			// The zip goes into the upload directory, outside the temp folder, so the cleanup
			// below does not delete it.
			ZipHelper.getInstance().createZipFromFolder(location, zipFile);

			// removal of temp files
			for (File tempFile : f.listFiles()) {
				FileHelper.recursiveDelete(tempFile);
			}

			return new File(zipFile);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * Both paths are made canonical and the file must lie under dir plus a separator. For example,
	 * dir "/up/" and name "../x.zip" resolve to "/x.zip", which fails and throws IOException. The
	 * returned string is dir + name as given, so dir must end with a separator.
	 */
	private static String fileInDir(String dir, String name) throws IOException {
		File base = new File(dir).getCanonicalFile();
		// A separator is appended unless one is already there, for example with root "/", so that
		// "/up" does not accept "/upload/x".
		String basePath = base.getPath().endsWith(File.separator) ? base.getPath()
				: base.getPath() + File.separator;
		if (!new File(base, name).getCanonicalPath().startsWith(basePath)) {
			throw new IOException("File name outside of directory: " + name);
		}
		return dir + name;
	}

	/**
	 * The participant's first interface ref is used when it resolves. Otherwise a new interface
	 * "<participant name>_Itf", named after the port type, is added and referenced. An operation
	 * the interface already holds under that name is returned as is; a missing one is built or
	 * taken from the cache, then added and marked rooted.
	 */
	private Operation findOrBuildOperationAndInterface(Definitions defs,
			OperationTO opTO, Participant participant) throws BPMNException {
		PortTypeTO serviceTO = opTO.getParentPortType();
		String wsdlNS = serviceTO.getParentInfo().getWsdlName();
		// The import is looked up by the mapped WSDL name, so that WSDL must have been imported in
		// step 1.
		Import imprt = defs.getImport(wsdlNS);
		com.sellefen.easywsdl11.api.element.Definitions desc = (com.sellefen.easywsdl11.api.element.Definitions) imprt
				.getWSDL11Definitions();
		PortType pt = desc.getPortTypeByName(serviceTO.getPortTypeName());
		// first, check if there exists an interface corresponding to pt
		Interface itf = null;
		if (participant.hasInterfaceRef()
				&& participant.getInterfaceRef().length > 0) {
			itf = DefinitionsHelper.findBPMNObject(defs, participant
					.getInterfaceRef()[0], Interface.class);
		}
		if (itf == null) {
			itf = defs.getXmlContext().getXmlObjectFactory()
					.create(Interface.class);
			itf.setId(participant.getName() + "_Itf");
			itf.setName(pt.getName());
			defs.addRootElement(itf);
			participant.addInterfaceRef(new QName(itf.getId()));
		}
		// check if there exists an operation for op in pt
		Operation res = itf.getOperation(opTO.getOperationName());
		if (res == null) {
			res = findOrBuildOperation(defs, opTO);
			itf.addOperation(res);
			// marking the registered operation so it is not given to the third party
			rootedOperationNames.add(res.getName());
		}
		return res;
	}

	/**
	 * Operations are cached by operation name alone, so a second port type with the same operation
	 * name gets the first one back. A new operation uses that name as both id and name.
	 */
	private Operation findOrBuildOperation(Definitions defs, OperationTO opTO)
			throws BPMNException {

		PortTypeTO serviceTO = opTO.getParentPortType();
		String wsdlNS = serviceTO.getParentInfo().getWsdlName();
		Import imprt = defs.getImport(wsdlNS);
		com.sellefen.easywsdl11.api.element.Definitions desc = (com.sellefen.easywsdl11.api.element.Definitions) imprt
				.getWSDL11Definitions();

		PortType pt = desc.getPortTypeByName(serviceTO.getPortTypeName());
		com.sellefen.easywsdl11.api.element.Operation op = pt
				.getOperationByName(opTO.getOperationName());
		// try to find op in unrootedOperations
		Operation res = unrootedOperations.get(opTO.getOperationName());
		if (res == null) {
			// otherwise create a new operation
			res = defs.getXmlContext().getXmlObjectFactory()
					.create(Operation.class);
			res.setId(opTO.getOperationName());
			res.setName(opTO.getOperationName());

			unrootedOperations.put(res.getName(), res);

			// getting input and output messageref
			// input message
			Message msgIn = defs.getMessage(op.getInput().getMessage()
                    .getLocalPart());
			if (msgIn == null) {
				msgIn = defs.getXmlContext().getXmlObjectFactory().create(
						Message.class);
				msgIn.setId(IdGenerator.createUniqueId());
				msgIn.setName(op.getInput().hasName() ? op.getInput().getName()
						: msgIn.getId());

				ItemDefinition itemDef = msgIn.getXmlContext()
						.getXmlObjectFactory().create(
								ItemDefinition.class);
				itemDef.setId(msgIn.getId() + "_ItemDef");
				itemDef.setStructureRef(firstPartElement(op.getInput().findMessage()));
				defs.addRootElement(itemDef);

				msgIn.setItemRef(new QName(itemDef.getId()));
				defs.addRootElement(msgIn);
			}
			res.setInMessageRef(new QName(msgIn.getId()));
			// put output message
			if (op.getOutput() != null) {
				Message msgOut =  defs.getMessage(op.getOutput()
				.getMessage().getLocalPart());
				if (msgOut == null) {
					msgOut = defs.getXmlContext().getXmlObjectFactory().create(
							Message.class);
					msgOut.setId(IdGenerator.createUniqueId());
					msgOut.setName(op.getOutput().hasName() ? op.getOutput()
							.getName() : msgOut.getId());

					ItemDefinition itemDef = msgOut.getXmlContext()
							.getXmlObjectFactory().create(
									ItemDefinition.class);
					itemDef.setId(msgOut.getId() + "_ItemDef");
					itemDef.setStructureRef(firstPartElement(op.getOutput().findMessage()));
					defs.addRootElement(itemDef);

					msgOut.setItemRef(new QName(itemDef.getId()));
					defs.addRootElement(msgOut);
				}
				res.setOutMessageRef(new QName(msgOut.getId()));
			}
			// get faults
			if(op.getFaults() != null){
				// An existing Error is reused when its name equals the fault message's local name.
				// Otherwise a new Error is created, named after the fault, with the fault
				// message's first part element as its structure.
				for(Fault fault : op.getFaults()){
					// check if exists
					com.sellefen.easybpmn.bpmn20.api.element.Error errMsg = null;
					for(com.sellefen.easybpmn.bpmn20.api.element.Error err : defs.getErrors()){
						if(err.hasName()){
							if(err.getName().equals(fault.getMessage().getLocalPart())){
								errMsg = err;
								break;
							}
						}
					}
					if(errMsg == null){
						errMsg = defs.getXmlContext().getXmlObjectFactory().create(
								com.sellefen.easybpmn.bpmn20.api.element.Error.class);
						errMsg.setId(IdGenerator.createUniqueId());
						errMsg.setName(fault.getName());
						errMsg.setStructureRef(firstPartElement(fault.findMessage()));
						defs.addRootElement(errMsg);
					}
					res.addErrorRef(new QName(errMsg.getId()));
				}
			}
		}
		return res;
	}

	/**
	 * Only the first message part's element becomes the item structure; a message without parts
	 * gives none.
	 */
	private static QName firstPartElement(com.sellefen.easywsdl11.api.element.Message msg) {
		return msg.getParts().length == 0 ? null : msg.getParts()[0].getElement();
	}

	/**
	 * A PartnerRole is added for each participant of the first collaboration before its process is
	 * resolved, so participants without a process still get one. Each collected element is
	 * recorded with its participant in pools. Message flows are matched by id but get no pool.
	 */
	private void retrieveElements(Set<String> ids, Definitions defs,
			List<CatchEvent> catchEvents, List<ThrowEvent> throwEvents,
			List<Task> tasks, List<MessageFlow> messageFlows,
			Map<FlowElement, Participant> pools) throws BPMNException {
		Collaboration coll = defs.getCollaborations()[0];
		for (Participant participant : coll.getParticipant()) {
			PartnerRole pr = defs.getXmlContext().getXmlObjectFactory().create(
					PartnerRole.class);
			pr.setName(participant.getName() + "_partnerRole");
			pr.addParticipantRef(new QName(participant.getId()));
			defs.addRootElement(pr);
			
			com.sellefen.easybpmn.bpmn20.api.element.Process process = DefinitionsHelper.findBPMNObject(defs, participant
					.getProcessRef(),
					com.sellefen.easybpmn.bpmn20.api.element.Process.class);
			// A participant whose process ref does not resolve adds nothing to the lists.
			if(process == null){
				continue;
			}
			// the type of the process becomes PUBLIC by default
			if(process.getProcessType().equals(TProcessType.None)){
				process.setProcessType(TProcessType.Public);
			}
			for(CatchEvent se : process.getFlowElementsByClass(CatchEvent.class)){
				if(ids.contains(se.getId())){
					catchEvents.add(se);
					pools.put(se, participant);
				}
			}
			for(ThrowEvent ee : process.getFlowElementsByClass(ThrowEvent.class)){
				if(ids.contains(ee.getId())){
					throwEvents.add(ee);
					pools.put(ee, participant);
				}
			}
			for(Task t : process.getFlowElementsByClass(Task.class)){
				if(ids.contains(t.getId())){
					tasks.add(t);
					pools.put(t, participant);
				}
			}
		}
		for (MessageFlow mf : coll.getMessageFlow()) {
			if (ids.contains(mf.getId())) {
				messageFlows.add(mf);
			}
		}
	}
}
