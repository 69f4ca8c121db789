/*
 * Declares a connector rules class for executable processes with no members.
 */
package com.sellefen.petalsbpm.bpmndiagram.connectors;

public class ExecutableProcessConnectorRules 
{
}
