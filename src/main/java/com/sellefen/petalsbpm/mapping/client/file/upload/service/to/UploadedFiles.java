/*
 * Serializable transfer object that maps uploaded file names to their last modification dates.
 */
package com.sellefen.petalsbpm.mapping.client.file.upload.service.to;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UploadedFiles implements Serializable {

	private Map<String,Date> files;

	public UploadedFiles() {
		this.files = new HashMap<String, Date>();
	}

	/**
	 * The map is keyed by name, so adding an existing name replaces its earlier date rather than
	 * adding an entry.
	 */
	public void addFile( String fileName, Date lastModif ) {
		this.files.put( fileName, lastModif );
	}

	public void remove( String fileName ) {
		this.files.remove( fileName );
	}

	/**
	 * @return the files
	 */
	public Map<String, Date> getFiles() {
		return this.files;
	}

	/**
	 * @param files the files to set
	 */
	public void setFiles( Map<String, Date> files ) {
		this.files = files;
	}
}
