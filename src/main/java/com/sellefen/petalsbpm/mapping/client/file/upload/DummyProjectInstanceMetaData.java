package com.sellefen.petalsbpm.mapping.client.file.upload;

import com.sellefen.webeditor.impl.domain.project.ProjectInstanceMetaData;

/**
 * A dummy project instance meta data
 * 
 */
public class DummyProjectInstanceMetaData extends ProjectInstanceMetaData {
	
}
