package com.sellefen.petalsbpm.definitionseditor;

/**
 * The fields of the rows of the editor's grids: each constant's name is the record field.
 */
public class Constants {

	/**
	 * Renaming a constant changes the record field it names, so every grid and record that uses
	 * that field must change with it.
	 */
	public enum ItemDefinition {
		id, structureRef, itemKind
	}

	public enum Message {
		name, itemRef
	}

	public enum Error {
		name, errorCode, structureRef
	}

	public enum Interface {
		name, implementationRef
	}

	public enum Operation {
		name, inMessage, outMessage, errorRef, implementationRef
	}

	public enum Signal {
		name, structureRef
	}

	public enum Import {
		namespace, location, importType
	}

	public enum Namespace {
		prefix, uri
	}

	public enum ConditionalEventDefinition {
		condition
	}

	public enum MessageEventDefinition {
		message, operation
	}

	public enum SignalEventDefinition {
		signal
	}

	public enum TimerEventDefinition {
		timeDate, timeDuration, timeCycle
	}
}
