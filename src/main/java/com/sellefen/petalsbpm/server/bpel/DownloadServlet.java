package com.sellefen.petalsbpm.server.bpel;

import com.sellefen.petalsbpm.mapping.server.file.upload.FileManagementServiceImpl;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves the BPEL zip that the export generated: its "url" parameter is the address returned by
 * {@link WSDLReadingServiceImpl#generateBPEL}, the application's base URL followed by the path of
 * the zip on the server. Only files of the upload directory are served.
 */
public class DownloadServlet extends HttpServlet {

	/**
	 * Answers with 404 for a missing url, a path that is no regular file, or a file outside the
	 * upload directory. Otherwise it streams the zip as an attachment named after the file.
	 */
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String url = request.getParameter("url");
		// The URL's path is the context path followed by the zip's absolute path, as generateBPEL
		// builds it, so cutting the context path leaves the server path. No url gives an empty
		// path, which the isFile test below turns away.
		String path = url == null ? "" : new URL(url).getPath().substring(request.getContextPath().length());
		File zip = new File(path).getCanonicalFile();
		// Both sides are canonical, so "..", "." and symbolic links are resolved before the
		// comparison. Path.startsWith compares whole name elements, not characters.
		if (!zip.isFile() || !zip.toPath().startsWith(new File(FileManagementServiceImpl.UPLOAD_DIR).getCanonicalFile().toPath())) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND, "No such export: " + url);
			return;
		}
		response.setContentType("application/zip");
		response.setHeader("Content-Disposition", "attachment; filename=\"" + zip.getName() + "\"");
		Files.copy(zip.toPath(), response.getOutputStream());
	}
}
