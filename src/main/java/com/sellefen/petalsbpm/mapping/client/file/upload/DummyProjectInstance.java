package com.sellefen.petalsbpm.mapping.client.file.upload;

import com.sellefen.webeditor.impl.domain.project.ProjectInstance;

/**
 * A dummy project instance
 * 
 */
public class DummyProjectInstance extends ProjectInstance {

}
