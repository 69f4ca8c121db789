/*
 * Checked exception that JAX-WS maps to the DragonFault SOAP fault. It carries the
 * org.ow2.dragon.DragonFault JAXB bean along with the usual message and cause.
 */
package org.ow2.dragon.service.deployment;

import javax.xml.ws.WebFault;

@WebFault(name = "DragonFault", targetNamespace = "http://dragon.ow2.org")
public class DragonFault extends Exception {

    public static final long serialVersionUID = 20110809164017L;
    /**
     * Stays null when one of the first three constructors is used, and getFaultInfo then returns
     * null.
     */
    private org.ow2.dragon.DragonFault dragonFault;

    public DragonFault() {
        super();
    }

    /**
     * 
     * @param message
     */
    public DragonFault(String message) {
        super(message);
    }

    /**
     * 
     * @param message
     * @param cause
     */
    public DragonFault(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * 
     * @param message
     * @param dragonFault
     */
    public DragonFault(String message, org.ow2.dragon.DragonFault dragonFault) {
        super(message);
        this.dragonFault = dragonFault;
    }

    /**
     * 
     * @param message
     * @param dragonFault
     * @param cause
     */
    public DragonFault(String message, org.ow2.dragon.DragonFault dragonFault, Throwable cause) {
        super(message, cause);
        this.dragonFault = dragonFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.ow2.dragon.DragonFault
     */
    public org.ow2.dragon.DragonFault getFaultInfo() {
        return dragonFault;
    }
}
