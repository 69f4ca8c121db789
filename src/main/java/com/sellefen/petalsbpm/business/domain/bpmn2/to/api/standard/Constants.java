/*
 * Groups the enumerations the BPMN transfer beans use for task kinds, item kinds, process types,
 * event gateway types, loop types, association directions and import types.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard;

/**
 * Enumerated values shared by the transfer beans.
 */
public class Constants {

	public enum TaskType {
		NONE, MANUAL, SERVICE_TASK, SEND_TASK, RECEIVE_TASK, USER, SCRIPT, BUSINESS
	}

	public enum ItemKind {
		/**
		 * value() gives the capitalised text; for example, PHYSICAL yields "Physical".
		 */
		INFORMATION("Information"), PHYSICAL("Physical");

		private String value;

		private ItemKind(String value) {
			this.value = value;
		}

		public String value() {
			return value;
		}
	}

	public enum ProcessTypes {
		NONE, PRIVATE, PUBLIC
	}

	public enum EventGatewayType {
		Exclusive, Parallel
	}

	public enum ChoreographyLoopType {
		None, Standard, MultiInstanceParallel, MultiInstanceSequential
	}

	public enum AssociationDirection {
		None, One, Both
	}

	public enum ImportType {
		/**
		 * getValue returns the XML Schema namespace URI that identifies this import type.
		 */
		XMLSchema("http://www.w3.org/2001/XMLSchema");

		private String value;

		private ImportType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}
}
