package com.sellefen.petalsbpm.server.bpel.helper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs the files of a folder into a zip archive.
 */
public class ZipHelper {

	private static ZipHelper instance;

	/**
	 * The helper holds no state, so every caller can share one instance.
	 */
	public static ZipHelper getInstance() {
		if (instance == null) {
			instance = new ZipHelper();
		}
		return instance;
	}

	/**
	 * Writes every file of the folder (sub-folders included, with their relative paths) into the
	 * zip file.
	 */
	public void createZipFromFolder(String folder, String zipPath) throws IOException {
		// Closed in a finally, so a file that fails to read still closes the archive, with the
		// entries written so far.
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipPath));
		try {
			addFolder(zip, new File(folder), "");
		} finally {
			zip.close();
		}
	}

	private void addFolder(ZipOutputStream zip, File folder, String prefix) throws IOException {
		for (File file : folder.listFiles()) {
			if (file.isDirectory()) {
				// Sub-folders only add "name/" to the entry names of their files; a folder gets no
				// entry of its own, so an empty folder leaves nothing in the zip.
				addFolder(zip, file, prefix + file.getName() + "/");
			} else {
				// Entry names are relative to the packed folder and always use "/", as zip entries
				// need.
				zip.putNextEntry(new ZipEntry(prefix + file.getName()));
				InputStream in = new FileInputStream(file);
				try {
					in.transferTo(zip);
				} finally {
					in.close();
				}
				zip.closeEntry();
			}
		}
	}
}
