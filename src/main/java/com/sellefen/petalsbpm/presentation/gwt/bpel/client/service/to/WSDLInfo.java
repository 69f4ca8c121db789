/*
 * Transfer object for one WSDL description, holding its name, port types and messages; the export
 * listener turns each one into one subtree. The add methods append and also set the child's parent
 * link, whereas the list setters replace the lists without touching any parent.
 */
package com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WSDLInfo implements Serializable {
	
	private String wsdlName;
	
	private List<PortTypeTO> portTypes;
	private List<MessageTO> messages;
	
	/**
	 * Both constructors start with empty lists, so the getters return null only after a setter is
	 * given null.
	 */
	public WSDLInfo() {
		// GWT Serialization
		this.portTypes = new ArrayList<PortTypeTO>();
		this.messages = new ArrayList<MessageTO>();
	}
	
	public WSDLInfo(String name) {
		this.wsdlName = name;
		this.portTypes = new ArrayList<PortTypeTO>();
		this.messages = new ArrayList<MessageTO>();
	}
	
	public void addPortType(PortTypeTO pt) {
		this.portTypes.add(pt);
		pt.setParentInfo(this);
	}
	
	public void addMessage(MessageTO message) {
		this.messages.add(message);
		message.setParentInfo(this);
	}

	public String getWsdlName() {
		return wsdlName;
	}

	public void setWsdlName(String wsdlName) {
		this.wsdlName = wsdlName;
	}

	public List<PortTypeTO> getPortTypes() {
		return portTypes;
	}

	public void setPortTypes(List<PortTypeTO> portTypes) {
		this.portTypes = portTypes;
	}

	public List<MessageTO> getMessages() {
		return messages;
	}

	public void setMessages(List<MessageTO> messages) {
		this.messages = messages;
	}
}
