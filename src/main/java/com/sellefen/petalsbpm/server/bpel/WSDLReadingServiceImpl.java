/*
 * Lists the WSDL 1.1 files in a user's upload directory, parses each into transfer objects
 * (messages, port types, operations, outputs and faults) for the GWT client, and turns a BPMN
 * definitions bean into a BPEL archive whose download URL it returns. getWSDLInfo parses files one
 * at a time. A file that cannot be read adds a line to one shared error message and is
 * blacklisted, while the other files are still returned. generateBPEL must run inside an RPC call,
 * because getBaseUrl builds the URL from the current thread's request.
 */
package com.sellefen.petalsbpm.server.bpel;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlContextFactory;
import com.sellefen.cysafen.api.XmlObjectReadException;
import com.sellefen.cysafen.api.XmlObjectReader;
import com.sellefen.easywsdl11.api.element.Definitions;
import com.sellefen.easywsdl11.api.element.Fault;
import com.sellefen.easywsdl11.api.element.Message;
import com.sellefen.easywsdl11.api.element.Operation;
import com.sellefen.easywsdl11.api.element.PortType;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.mapping.server.file.upload.FileManagementServiceImpl;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.WSDLReadingService;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.MessageTO;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.OperationTO;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.PortTypeTO;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLInfo;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLInfoList;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLMappingObject;
import com.sellefen.petalsbpm.server.service.bpmn2.clientToServer.ClientToServer;
import com.google.gwt.user.server.rpc.RemoteServiceServlet;

import java.io.File;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

public class WSDLReadingServiceImpl extends RemoteServiceServlet implements
        WSDLReadingService {

    @Override
    public WSDLInfoList getWSDLInfo(String userId) {
        String dir = FileManagementServiceImpl.getUploadDirAbsolutePath(userId);
        WSDLInfoList result = new WSDLInfoList();
        try {
            // retrieve the WSDL from the WSDL folder
            File wsdlDir = new File(dir);
            // Creates the directory when it is absent, so the later listFiles calls see an
            // existing directory.
            if (! wsdlDir.exists()) {
            	wsdlDir.mkdirs();
            }
            

            // One reader is created here and reused for every file in the loop below.
            XmlContextFactory factory = new XmlContextFactory();
            XmlContext context = factory.newContext();
            XmlObjectReader reader = context.createReader();
            String errormsg = "";
            // An empty directory produces an empty list carrying this message rather than an
            // exception.
            if (wsdlDir.listFiles().length == 0) {
            	errormsg += "No file has been uploaded.";
            }
            for (File wsdl : wsdlDir.listFiles()) {
                try {
                    // Each file is parsed inside its own try, so a read failure is caught below
                    // and the loop goes on to the next file.
                    Definitions descwsdl11 = (Definitions) reader.readDocument(
                            wsdl.toURI().toURL(), Definitions.class);
                    WSDLInfo info = new WSDLInfo(descwsdl11.getTargetNamespace());
                    for (Message msg : descwsdl11.getMessages()) {
                        // Parts are read through index 0, so messages with no parts are skipped.
                        if (msg.getParts().length == 0) {
                            continue;
                        }
                        QName elem = null;
                        // Only the first part is used: its element QName if set, otherwise its
                        // type QName. For example, a part with element tns:Order gives a MessageTO
                        // holding the local part "Order" and the tns namespace URI.
                        if (msg.getParts()[0].getElement() != null) {
                            elem = msg.getParts()[0].getElement();
                        } else {
                            elem = msg.getParts()[0].getType();
                        }
                            info.addMessage(new MessageTO(msg.getName(), elem.getLocalPart(), elem.getNamespaceURI()));
                    }
                    for (PortType portType : descwsdl11.getPortTypes()) {
                        PortTypeTO portTypeTO = new PortTypeTO(
                                portType.getName());
                        portTypeTO.setPortTypeName(portType.getName());
                        for (Operation op : portType.getOperations()) {
                            // Keeps only the local parts of message QNames. The input is read
                            // without a null check, while output and faults are checked before
                            // use.
                            OperationTO opto = new OperationTO(op.getName(), op.getInput().getMessage().getLocalPart());
                            if (op.getOutput() != null) {
                                opto.addOutput(op.getOutput().getMessage()
                                        .getLocalPart());
                            }
                            if (op.getFaults() != null) {
                                for (Fault fault : op.getFaults()) {
                                    opto.addFault(fault.getMessage()
                                            .getLocalPart());
                                }
                            }
                            portTypeTO.addOperation(opto);
                        }
                        info.addPortType(portTypeTO);
                    }
                    result.addWSDLInfo(info);
                } catch (XmlObjectReadException we) {
                	// Each failing file adds one line of the form "Error while reading name :
                	// reason", and its absolute path is recorded in WSDLFilesInfo's blacklist for
                	// this user.
                	errormsg += "Error while reading " + wsdl.getName() + " : " + we.getMessage() + "\n";
                	WSDLFilesInfo.addToBlackList(userId, wsdl.getAbsolutePath());
                }

            }
            // The message stays empty when the directory held files and all of them parsed.
            result.setErrorMessage(errormsg);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // Any other exception throws away the partly built list and returns a fresh one that
            // carries only the generic message.
            result = new WSDLInfoList();
            result.setErrorMessage("An error occured during the parsing of the provided WSDL files. " + e.getMessage());
        }
        return result;
    }

	
	@Override
	public String generateBPEL(String userId, DefinitionsBean definitions, Map<String, WSDLMappingObject> mapping) throws Exception {
		// Converts the client-side bean into the server-side BPMN model that the generator takes.
		com.sellefen.easybpmn.bpmn20.api.element.Definitions defs = ClientToServer.adapt(definitions);
		BPMN2BPELGenerator generator = new BPMN2BPELGenerator();
		File zipFile = generator.generateBPEL(userId, defs, mapping);
		// The result is the base URL followed directly by the zip's absolute file system path.
		return getBaseUrl(getThreadLocalRequest()) + zipFile.getAbsolutePath();
	}
	
	private static String getBaseUrl(HttpServletRequest request) {
		if (request.getServerPort() == 80 || request.getServerPort() == 443) {
			return request.getScheme() + "://" + request.getServerName() + request.getContextPath();
		} else {
			return request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath();
		}
	}
}
