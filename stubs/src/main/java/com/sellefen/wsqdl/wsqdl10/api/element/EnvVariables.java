// Stand-in for the WS-QDL 1.0 api: the EnvVariables element.
package com.sellefen.wsqdl.wsqdl10.api.element;

import com.sellefen.wsqdl.wsqdl10.api.type.TEnvVariablesType;

public interface EnvVariables extends TEnvVariablesType {
}
