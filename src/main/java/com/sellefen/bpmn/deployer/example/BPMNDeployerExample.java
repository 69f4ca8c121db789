/*
 * When the module loads, fetches example.bpmn from the module base URL, parses the response as XML
 * and maps the id attribute of each process element to its name attribute. It then opens a
 * BPMNDeploymentWindow on that file, offering a single local process executor description. A
 * request that cannot be sent or gets no answer ends in an alert.
 */
package com.sellefen.bpmn.deployer.example;

import com.sellefen.bpmn.deployer.client.to.BPMNFile;
import com.sellefen.bpmn.deployer.client.to.ProcessExecutorDescription;
import com.sellefen.bpmn.deployer.client.ui.BPMNDeploymentWindow;
import com.sellefen.bpmn.executor.LocalProcessExecutorDescription;
import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.GWT;
import com.google.gwt.http.client.Request;
import com.google.gwt.http.client.RequestBuilder;
import com.google.gwt.http.client.RequestCallback;
import com.google.gwt.http.client.RequestException;
import com.google.gwt.http.client.Response;
import com.google.gwt.xml.client.Element;
import com.google.gwt.xml.client.NodeList;
import com.google.gwt.xml.client.XMLParser;
import com.gwtext.client.widgets.MessageBox;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Example page: opens the deployment window on example.bpmn (served beside the module, which is
 * the same place in the web application), with the local process executor.
 */
public class BPMNDeployerExample implements EntryPoint {
	
	/**
	 * Used both to build the URL fetched and to build the path handed to the server.
	 */
	private static final String FILE = "example.bpmn";

	public void onModuleLoad() {
		try {
			// A GET request sends no body, hence null.
			new RequestBuilder(RequestBuilder.GET, GWT.getModuleBaseURL() + FILE).sendRequest(null, new RequestCallback() {
				public void onResponseReceived(Request request, Response response) {
					// LinkedHashMap keeps document order, so the check boxes follow the order of
					// the process elements; a repeated id keeps the name of the last element with
					// it.
					Map<String, String> processNames = new LinkedHashMap<String, String>();
					NodeList processes = XMLParser.parse(response.getText()).getElementsByTagName("process");
					for (int i = 0; i < processes.getLength(); i++) {
						Element process = (Element) processes.item(i);
						processNames.put(process.getAttribute("id"), process.getAttribute("name"));
					}
					// Path taken from the web application root as module name plus file name, e.g.
					// module "m" gives "m/example.bpmn", the form the server resolves with
					// getResource("/" + path).
					BPMNFile file = new BPMNFile(GWT.getModuleName() + "/" + FILE, processNames);
					new BPMNDeploymentWindow(file, Collections.<ProcessExecutorDescription>singletonList(
							new LocalProcessExecutorDescription())).show();
				}
				// Called when no response could be obtained at all.
				public void onError(Request request, Throwable exception) {
					MessageBox.alert("Cannot read " + FILE, exception.getMessage());
				}
			});
		} catch (RequestException e) {
			// sendRequest throws RequestException when the request cannot be sent at all.
			MessageBox.alert("Cannot read " + FILE, e.getMessage());
		}
	}

}
