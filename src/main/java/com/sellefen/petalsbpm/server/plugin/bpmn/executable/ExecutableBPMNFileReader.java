package com.sellefen.petalsbpm.server.plugin.bpmn.executable;

import com.sellefen.petalsbpm.client.plugin.bpmn.BPMNMetaDataFormat;
import com.sellefen.petalsbpm.client.plugin.bpmn.executable.ExecutableBPMNProjectInstance;
import com.sellefen.petalsbpm.server.plugin.bpmn.descriptive.DescriptiveBPMNFileReader;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceFormat;
import com.sellefen.webeditor.impl.domain.exception.ServiceException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

/**
 * Reads an executable BPMN project from a BPMN file, or from a zip of one BPMN file (.bpmn) with the
 * WSDL descriptions (.wsdl) it uses, which become the project's metadata. The BPMN file is read from
 * the unpacked zip, so that it finds the documents it imports beside it.
 */
public class ExecutableBPMNFileReader extends DescriptiveBPMNFileReader {

	/**
	 * A name not ending in ".zip", in any case, is read as a plain BPMN file.
	 */
	public void readFile(File file, IProjectInstanceFormat format, ExecutableBPMNProjectInstance instance)
			throws ServiceException {
		if (!file.getName().toLowerCase().endsWith(".zip")) {
			super.readFile(file, format, instance);
			return;
		}
		Path dir = null;
		try {
			dir = Files.createTempDirectory("bpmnzip");
			List<File> files = new ArrayList<File>();
			try (ZipFile zip = new ZipFile(file)) {
				for (ZipEntry entry : Collections.list(zip.entries())) {
					// Normalized before the test, so a name with ".." segments is judged by where
					// it really lands. Entries outside the temporary directory, and directory
					// entries, are skipped.
					Path target = dir.resolve(entry.getName()).normalize();
					if (entry.isDirectory() || !target.startsWith(dir)) {
						continue;
					}
					// A zip need not list directory entries, so each file's parent folders are
					// made here.
					Files.createDirectories(target.getParent());
					try (InputStream in = zip.getInputStream(entry)) {
						// Files.copy refuses an existing target. A zip naming the same file twice
						// ends in the IOException catch below.
						Files.copy(in, target);
					}
					files.add(target.toFile());
				}
			}
			// If the zip holds several .bpmn files, the last one in entry order is read. Every
			// WSDL is added to the metadata before the BPMN file is read.
			File bpmn = null;
			for (File f : files) {
				String name = f.getName().toLowerCase();
				if (name.endsWith(".bpmn")) {
					bpmn = f;
				} else if (name.endsWith(".wsdl")) {
					instance.addMetaData(new WSDLLoader().getMetaData(f, BPMNMetaDataFormat.WSDL1_1));
				}
			}
			if (bpmn == null) {
				throw new ServiceException("There is no BPMN file (.bpmn) in " + file.getName());
			}
			super.readFile(bpmn, format, instance);
		} catch (IOException e) {
			throw new ServiceException("Cannot unpack " + file.getName() + " : " + e.getMessage());
		} finally {
			// Runs after the BPMN file was read and on every failure, so the unpacked files are
			// never kept.
			deleteAll(dir);
		}
	}

	private static void deleteAll(Path dir) {
		if (dir == null) {
			return;
		}
		try (Stream<Path> paths = Files.walk(dir)) {
			// Reverse order puts every path after its children, so each directory is already empty
			// when it is deleted. A failed delete is ignored.
			paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		} catch (IOException e) {
			// a temporary directory left behind
		}
	}
}
