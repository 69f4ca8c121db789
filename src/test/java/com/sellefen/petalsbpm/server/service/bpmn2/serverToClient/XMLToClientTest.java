/*
 * Loads BPMN 2.0 documents from test classpath resources, validates them fail-fast and adapts them
 * into client-side DefinitionsBean objects with ServerToClient. testOMG takes ten example files
 * from the server model to the client bean and back, comparing root element counts. The other
 * three tests check how imports are adapted: an imported BPMN document whose process is called by
 * a call activity, an XML schema, and a WSDL. Each test creates its own XmlContext. The XSD and
 * WSDL tests end by adapting the bean back with ClientToServer, and pass as long as that throws
 * nothing.
 */
package com.sellefen.petalsbpm.server.service.bpmn2.serverToClient;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlContextFactory;
import com.sellefen.cysafen.api.XmlObjectReadException;
import com.sellefen.cysafen.api.XmlObjectValidationException;
import com.sellefen.easybpmn.bpmn20.api.BPMNException;
import com.sellefen.easybpmn.bpmn20.api.element.Definitions;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.ICallableElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.INamespaceDeclaration;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ICallActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.BPMN20ImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.WSDLImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.XSDImportBean;
import com.sellefen.petalsbpm.server.service.bpmn2.clientToServer.ClientToServer;

import java.io.InputStream;
import java.net.URL;

import static junit.framework.Assert.*;

import org.junit.Test;

/**
 * <p>
 * Tests the adaption of XML files (in BPMN 2.0) into client-side Java models.
 * </p>
 * 
 */
public class XMLToClientTest
{

    /**
     * Round-trips a set of OMG example files (server to client and back) and compares the root element counts.
     */
    @Test
    public void testOMG() {
        // One context serves all ten files in the loop.
        XmlContext context = new XmlContextFactory().newContext() ;
        String[] files = new String[]{
                "CallActivity.bpmn",
                "EmailVoting2.bpmn",
                "HardwareRetailerv2.bpmn",
                "IncidentManagement-collchor.bpmn",
                "IncidentManagement(ProcessEngineExecutable).bpmn",
                "IncidentManagement(WholeCollab).bpmn",
                "NobelPrizeProcess.bpmn",
                "OrderProcessforPizzaV4.bpmn",
                "ProcurementProcesseswithErrorHandling.bpmn",
                "TavelBooking.bpmn"
        } ;
        // Counts files that pass every assertion; skipped files are not counted.
        int cpt = 0 ;
        for (String file : files) {
            try {
                // Files are looked up under "omg/" on the classpath through the thread's context
                // class loader.
                InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream("omg/" + file) ;
                Definitions defs = (Definitions) context.createReader().readDocument(is, Definitions.class) ;
                // Validation comes before adaption, so an invalid file reaches the generic catch
                // below and fails the test instead of being adapted.
                context.createValidator().failFastValidate(defs) ; // Must fail if any problem is found.
                DefinitionsBean defsBean = ServerToClient.adapt(defs) ;
                // Converting the bean back to a server model closes the round trip; only root
                // element counts are compared below, not contents.
                Definitions d = ClientToServer.adapt(defsBean) ;
                assertEquals(defs.getCollaborations().length, d.getCollaborations().length) ;
                assertEquals(defs.getImports().length, d.getImports().length) ;
                assertEquals(defs.getInterfaces().length, d.getInterfaces().length) ;
                assertEquals(defs.getItemDefinitions().length, d.getItemDefinitions().length) ;
                assertEquals(defs.getMessages().length, d.getMessages().length) ;
                assertEquals(defs.getProcesses().length, d.getProcesses().length) ;
                assertEquals(defs.getChoreographies().length, d.getChoreographies().length);
                cpt++ ;
                System.out.println(file + " successed.") ;
            }
            catch (IllegalArgumentException e) {
                System.out.println(file + " was skipped.\t" + e.getMessage()) ;
            }
            catch (Exception t) {
                // Assertion failures are Errors, not Exceptions, so they bypass both catch blocks
                // and end the test directly.
                System.out.println(file + " failed.") ;
                t.printStackTrace();
                // The first failing file ends the test, so later files are not tried.
                fail() ;
            }
        }
        // For example, eight passes and two skips print "8/10 files transformation succeeded.".
        System.out.println(cpt + "/" + files.length + " files transformation succeeded.") ;
    }

    /**
     * It tests a program such as :
     * <li>A process imports an other process.</li>
     * <li>A Call Activity calls a process imported from an other BPMN2 document.</li>
     * @throws XmlObjectReadException
     * @throws XmlObjectValidationException
     * @throws BPMNException
     */
    @Test
    public void testBPMNImport() throws XmlObjectReadException, XmlObjectValidationException, BPMNException {
        XmlContext context = new XmlContextFactory().newContext() ;
        URL url = Thread.currentThread().getContextClassLoader().getResource("CallingDefinitions.xml") ;
        Definitions defs = (Definitions) context.createReader().readDocument(url, Definitions.class) ;
        // Validation must pass before the imported process can be adapted.
        context.createValidator().failFastValidate(defs) ; // Must fail if any problem is found.
        DefinitionsBean defsBean = ServerToClient.adapt(defs) ;
        assertNotNull(defsBean) ;
        
        assertNotNull(defsBean.getImports()) ;
        assertEquals(defs.getImports().length, defsBean.getImports().size()) ;
        // The calling document declares exactly one import.
        assertEquals(1, defsBean.getImports().size()) ;

        IImportBean impt = (IImportBean) defsBean.getImports().get(0) ;
        assertEquals("http://easybpmn.sellefen.com/imported", impt.getNamespace()) ;
        // A BPMN import is adapted into a BPMN20ImportBean that holds the imported document's
        // definitions.
        assertTrue(impt instanceof BPMN20ImportBean) ;
        assertNotNull(((BPMN20ImportBean) impt).getBPMN20Definitions()) ;
        // The import's namespace declaration pairs the imported namespace with the prefix
        // "imported".
        INamespaceDeclaration nsd = impt.getNSDeclaration() ;
        assertEquals("http://easybpmn.sellefen.com/imported", nsd.getURI()) ;
        assertEquals("imported", nsd.getPrefix()) ;
        
        assertNotNull(defsBean.getProcesses()) ;
        assertEquals(1, defsBean.getProcesses().size()) ;
        
        IProcessBean proc = (IProcessBean) defsBean.getProcesses().get(0) ;
        assertNotNull(proc) ;
        // The local process has no namespace declaration; only elements from the imported document
        // carry one, as checked below.
        assertNull(proc.getNSDeclaration()) ;
        assertEquals("process1ID", proc.getId()) ;
        assertEquals("process1Name", proc.getName()) ;
        
        assertNotNull(proc.getFlowNodes()) ;
        assertEquals(1, proc.getFlowNodes().size()) ;
        IFlowElementBean ca = (IFlowElementBean) proc.getFlowNodes().get(0) ;
        assertEquals("callActiId", ca.getId()) ;
        assertTrue(ca instanceof ICallActivityBean) ;
        // The call activity's called element resolves to the imported document's process,
        // process2ID, which carries the import's namespace declaration.
        ICallableElementBean ceb = ((ICallActivityBean) ca).getCalledElement() ;
        assertNotNull(ceb) ;
        assertEquals("process2ID", ceb.getId()) ;
        assertNotNull(ceb.getNSDeclaration()) ;
        INamespaceDeclaration nsd2 = ceb.getNSDeclaration() ;
        assertEquals("http://easybpmn.sellefen.com/imported", nsd2.getURI()) ;
        assertEquals("imported", nsd2.getPrefix()) ;
    }

    /**
     * It tests a program such as:
     * <li>A process imports an XML schema.</li>
     * @throws XmlObjectReadException
     * @throws XmlObjectValidationException
     * @throws BPMNException
     */
    @Test
    public void testXSDImport() throws XmlObjectReadException, XmlObjectValidationException, BPMNException {
        XmlContext context = new XmlContextFactory().newContext() ;
        URL url = Thread.currentThread().getContextClassLoader().getResource("Definitions.xml") ;
        Definitions defs = (Definitions) context.createReader().readDocument(url, Definitions.class) ;
        context.createValidator().failFastValidate(defs) ; // Must fail if any problem is found.
        DefinitionsBean defsBean = ServerToClient.adapt(defs) ;
        assertNotNull(defsBean) ;
        
        assertNotNull(defsBean.getImports()) ;
        assertEquals(defs.getImports().length, defsBean.getImports().size()) ;
        // The document has two imports whose order is not assumed, so the XSD import is looked for
        // among them.
        assertEquals(2, defsBean.getImports().size()) ;

        IImportBean i = (IImportBean) defsBean.getImports().get(0) ;
        // If the first import is not the XSD one, the second is taken; the cast below throws
        // ClassCastException if neither is.
        if (! (i instanceof XSDImportBean)) {
            i = (IImportBean) defsBean.getImports().get(1);
        }
        XSDImportBean si = (XSDImportBean) i ;
        // The imported schema has two elements and no nested imports.
        assertEquals(2, si.getSchema().getElements().size()) ;
        assertEquals(0, si.getSchema().getImports().size()) ;
        
        // The result is discarded; this checks only that a bean with an XSD import converts back
        // without an exception.
        ClientToServer.adapt(defsBean) ;
    }

    /**
     * It tests a program such as:
     * <li>A process imports a WSDL.</li>
     * <li>The interfaces, operations and messages of the imported WSDL are available on the import bean.</li>
     * @throws XmlObjectReadException
     * @throws XmlObjectValidationException
     * @throws BPMNException
     */
    @Test
    public void testWSDLImport() throws XmlObjectReadException, XmlObjectValidationException, BPMNException {
        XmlContext context = new XmlContextFactory().newContext() ;
        URL url = Thread.currentThread().getContextClassLoader().getResource("EmptyDefinitions.xml") ;
        Definitions defs = (Definitions) context.createReader().readDocument(url, Definitions.class) ;
        context.createValidator().failFastValidate(defs) ; // Must fail if any problem is found.
        DefinitionsBean defsBean = ServerToClient.adapt(defs) ;
        assertNotNull(defsBean) ;
        
        assertNotNull(defsBean.getImports()) ;
        assertEquals(defs.getImports().length, defsBean.getImports().size()) ;
        // Apart from the document's import list, the only content checked is its single import,
        // which must be a WSDL import.
        assertEquals(1, defsBean.getImports().size()) ;

        IImportBean i = (IImportBean) defsBean.getImports().get(0) ;
        assertTrue(i instanceof WSDLImportBean) ;
        WSDLImportBean wi = (WSDLImportBean) i ;

        // Expected names; the sizes asserted below equal these array lengths, so the import may
        // hold no other interfaces, operations or messages.
        String[] itfNames = new String[]{"DB", "FlightBook"} ;
        String[] opNames = new String[]{"bookFlight", "DBQuerying"} ;
        String[] msgNames = new String[]{"bookFlightResponse", "bookFlightRequest", "DBQueryCall", "DBQueryResponse"} ;

        assertNotNull(wi.getInterfaces()) ;
        assertEquals(2, wi.getInterfaces().size()) ;
        for (String itfName : itfNames) {
            // Each interface is found by its name and must carry that same name.
            IInterfaceBean itf = wi.getInterfaceByName(itfName) ;
            assertNotNull(itf) ;
            assertEquals(itfName, itf.getName()) ;
        }
        
        assertNotNull(wi.getOperations()) ;
        assertEquals(2, wi.getOperations().size()) ;
        for (String opName : opNames) {
            // Operations are looked up by name in the same way.
            IOperationBean op = wi.getOperationByName(opName) ;
            assertNotNull(op) ;
            assertEquals(opName, op.getName()) ;
        }

        assertNotNull(wi.getMessages()) ;
        assertEquals(4, wi.getMessages().size()) ;
        for (String msgName : msgNames) {
            // Both request and response messages of each operation must be present.
            IMessageBean msg = wi.getMessageByName(msgName) ;
            assertNotNull(msg) ;
            assertEquals(msgName, msg.getName()) ;
        }
                
        // As in the XSD test, converting back must only complete without an exception.
        ClientToServer.adapt(defsBean) ;
    }

}
