package org.ow2.dragon.service.wsdl;

import javax.xml.ws.WebFault;

/**
 * Dragon Fault exception.
 */
@WebFault (name="DragonFault", targetNamespace = "http://dragon.ow2.org")
public class DragonFault extends Exception {

	// Fixed serialization identity; changing it makes previously serialized instances of this
	// fault unreadable.
	public static final long serialVersionUID = 20110825110441L;

	// Detail bean returned by getFaultInfo; stays null when one of the first three constructors is
	// used.
	private org.ow2.dragon.DragonFault dragonFault;

	/**
	 * Constructor.
	 */
	public DragonFault () {
		super ();
	}

	/**
	 * Constructor.
	 * @param message fault message
	 */
	public DragonFault (String message) {
		super (message);
	}

	/**
	 * Constructor.
	 * @param message fault message
	 * @param cause fault cause
	 */
	public DragonFault (String message, Throwable cause) {
		super (message, cause);
	}

	/**
	 * Constructor to get a Dragon fault.
	 * @param message fault message
	 * @param dragonFault contextual fault object.
	 */
	public DragonFault (String message, org.ow2.dragon.DragonFault dragonFault) {
		super (message);
		this.dragonFault = dragonFault;
	}

	/**
	 * Constructor to get a Dragon fault.
	 * @param message fault message
	 * @param dragonFault contextual fault object.
	 * @param cause fault cause
	 */
    public DragonFault (String message, org.ow2.dragon.DragonFault dragonFault, Throwable cause) {
        super (message, cause);
        this.dragonFault = dragonFault;
    }

	/**
	 * to get the Dragon fault info.
	 * @return the Dragon fault info.
	 */
    public org.ow2.dragon.DragonFault getFaultInfo () {
		// May be null; callers must check before reading fields of the fault detail.
		return this.dragonFault;
	}
}
