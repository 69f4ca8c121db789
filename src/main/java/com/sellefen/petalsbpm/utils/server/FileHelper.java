package com.sellefen.petalsbpm.utils.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Writes and deletes files on the server.
 */
public class FileHelper {

	/**
	 * Writes the content (UTF-8) to the file at path, creating or replacing it.
	 */
	public static void writeFile(String path, String content) throws IOException {
		// The parent folder must already exist, or Files.write throws an IOException.
		Files.write(new File(path).toPath(), content.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Deletes the file, or the folder and all it holds. Nothing happens if it does not exist.
	 */
	public static void recursiveDelete(File file) {
		// listFiles gives null for a plain file or a missing path, which ends the recursion.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				recursiveDelete(child);
			}
		}
		// Children go first because a folder deletes only once it is empty. A failed delete raises
		// nothing.
		file.delete();
	}
}
