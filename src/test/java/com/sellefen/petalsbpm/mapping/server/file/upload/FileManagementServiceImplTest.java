/*
 * Tests the file management service against a fake request, with no servlet container involved. An
 * anonymous subclass stores in perThreadRequest a proxy request whose getSession returns a proxy
 * session. That session's getAttribute("FILES") returns the uploaded list, and every other call on
 * either proxy returns null. receive creates file items and adds them to that list, standing in
 * for what the upload servlet would have stored. Each test uses a user name unique to its
 * instance, and removeTheUserFiles deletes that user's upload directory afterwards.
 */
package com.sellefen.petalsbpm.mapping.server.file.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sellefen.petalsbpm.utils.server.FileHelper;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.junit.After;
import org.junit.Test;

public class FileManagementServiceImplTest {

	/**
	 * nanoTime makes the user's upload directory differ between test instances.
	 */
	private final String user = "user" + System.nanoTime();
	private final List<FileItem> uploaded = new ArrayList<FileItem>();

	/** The service as called during a request whose session holds the files the upload servlet received. */
	private final FileManagementServiceImpl service = new FileManagementServiceImpl() {
		{
			final HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
					new Class<?>[] { HttpSession.class },
					(proxy, method, args) -> "getAttribute".equals(method.getName()) && "FILES".equals(args[0]) ? uploaded : null);
			HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
					new Class<?>[] { HttpServletRequest.class },
					(proxy, method, args) -> "getSession".equals(method.getName()) ? session : null);
			// The thread-local value is set on the thread that builds the test instance, so
			// service calls see the request only from that thread.
			perThreadRequest = new ThreadLocal<HttpServletRequest>();
			perThreadRequest.set(request);
		}
	};

	@After
	public void removeTheUserFiles() {
		FileHelper.recursiveDelete(new File(FileManagementServiceImpl.getUploadDirAbsolutePath(user)));
	}

	@Test
	public void uploadsListsAndDeletesTheFilesOfAUser() throws Exception {
		receive("wsdlField", "service.wsdl", "<definitions/>");
		// The query names the same field as the item received above; the next assertions expect
		// the file stored under its item name, service.wsdl.
		service.uploadFile("servlet.gupld?show=wsdlField", user);

		File stored = new File(FileManagementServiceImpl.getUploadDirAbsolutePath(user), "service.wsdl");
		assertEquals("<definitions/>", new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8));
		// The keys of the returned files map are the stored file names.
		assertEquals(Arrays.asList("service.wsdl"), new ArrayList<String>(service.getAlreadyUploaded(user).getFiles().keySet()));

		service.deleteFiles(user, Arrays.asList("service.wsdl"));
		assertFalse(stored.exists());
		assertTrue(service.getAlreadyUploaded(user).getFiles().isEmpty());
	}

	@Test
	public void keepsUploadsInsideTheUploadDirectory() throws Exception {
		receive("wsdlField", "service.wsdl", "<definitions/>");
		try {
			// Prefixing "../" would place the user directory one level above the upload directory;
			// any exception counts as the expected refusal.
			service.uploadFile("servlet.gupld?show=wsdlField", "../" + user);
			fail("an upload path outside the upload directory must be refused");
		} catch (Exception expected) {
		}
		// The directory that "../" would lead to must not have been created.
		assertFalse(new File(FileManagementServiceImpl.UPLOAD_DIR, "../" + user).exists());
		assertTrue(service.getAlreadyUploaded("../" + user).getFiles().isEmpty());
	}

	private void receive(String field, String name, String content) throws Exception {
		// The item is a file field, not a form field, named by field and file name. Its stream is
		// closed before the item is listed, so the content is complete when the service reads it.
		FileItem item = new DiskFileItemFactory().createItem(field, "text/xml", false, name);
		OutputStream out = item.getOutputStream();
		out.write(content.getBytes(StandardCharsets.UTF_8));
		out.close();
		uploaded.add(item);
	}
}
