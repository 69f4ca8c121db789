package com.sellefen.petalsbpm.mapping.client.file.upload;

import com.sellefen.petalsbpm.mapping.client.file.upload.service.FileManagementService;
import com.sellefen.petalsbpm.mapping.client.file.upload.service.FileManagementServiceAsync;
import com.sellefen.petalsbpm.mapping.client.file.upload.service.to.UploadedFiles;
import com.google.gwt.core.client.GWT;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.HashMap;
import java.util.Map;

import junit.framework.Assert;

/**
 * JUnit test for RPC FileManagementService service
 * 
 */
public class GwtTestFileManagmentService extends GWTTestCase {
	// Constants
	private final int delay = 20000;
	/**
	 * Must equal the only root URL the fake repository service accepts. Any other value makes
	 * testURL report failure.
	 */
	public static final String VALID_URL = "petalslink";
	
	private FileManagementServiceAsync fileService;
	
	/**
	 * Number of expected callbacks in testTestURL that have completed so far.
	 */
	private int cpt;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.google.gwt.junit.client.GWTTestCase#gwtSetUp()
	 */
	@Override
	protected void gwtSetUp() throws Exception {
		super.gwtSetUp();
		fileService = (FileManagementServiceAsync) GWT
				.create(FileManagementService.class);
		
		// Reset before each test so callbacks from one test never count toward another's total.
		cpt = 0;
	}

	/**
	 * <p>Test the server side simple method {@link FileManagementService#getAlreadyUploaded()}.<br>
	 * Make sure that this method does not throw any exception and that the result is not null.</p>
	 */
	public void testGetAlreadyUploaded() {
		// The test fails unless finishTest is called within 20000 ms.
		delayTestFinish(delay);
		fileService.getAlreadyUploaded(new AsyncCallback<UploadedFiles>() {
			public void onFailure(Throwable arg0) {
				arg0.printStackTrace();
				Assert.fail("Should not have failed (this service never throws exceptions in a normal behavior): " + arg0.getMessage());
			}

			@Override
			public void onSuccess(UploadedFiles arg0) {
				Assert.assertNotNull(arg0);
				finishTest();
			}
		});
	}

	/**
	 * <p>Test the server side method {@link FileManagementService#testURL(String, String)}
	 * and the other methods it uses :</p>
	 * <ul>
	 * 	<li>Test with an invalid url</li>
	 * 	<li>Test with a valid url</li>
	 * 	<li>Search the matching file description from the repository</li>
	 * 	<li>Write the matching file</li>
	 * </ul>
	 */
	public void testTestURL() {
		// One failure for the invalid URL, plus the search and write successes. These may arrive
		// in any order, so each callback checks the count.
		final int total = 3;
		
		delayTestFinish(delay);

		// check error case
		String serviceClass = "com.sellefen.petalsbpm.mapping.server.file.upload.FakeWSDLRepositoryInquiryService";
		String url = "urlpourrie";
		System.out.println("TEST : testURL with invalid url : " + url);
		fileService.testURL(url, serviceClass, new AsyncCallback<Boolean>() {

			@Override
			public void onSuccess(Boolean arg0) {
				Assert.fail("Should have failed : " + arg0);
			}

			public void onFailure(Throwable arg0) {
				Assert.assertNotNull(arg0);
				cpt++;
				if (cpt == total) {
					finishTest();
				}
			}
		});

		// check valid case
		url = VALID_URL;
		System.out.println("TEST : testURL with valid url : " + url);
		fileService.testURL(url, serviceClass, new AsyncCallback<Boolean>() {

			@Override
			public void onSuccess(Boolean arg0) {
				Assert.assertNotNull(arg0);
				Assert.assertTrue(arg0);
				
				// search the matching file description
				fileService.searchFile(null, new AsyncCallback<Map<String,String>>() {

					public void onFailure(Throwable arg0) {
						Assert.fail("Should not have failed : " + arg0);
					}

					@Override
					public void onSuccess(Map<String, String> arg0) {
						Assert.assertNotNull(arg0);
						// The fake search always returns exactly one entry, whatever its
						// arguments, so a null search form is enough.
						Assert.assertEquals(1, arg0.size());
						Assert.assertTrue(arg0.containsKey("fakeWSDLName"));
						
						cpt++;
						
						if (cpt == total) {
							finishTest();
						}
					}
				});
				
				
				// write matching file
				HashMap<String, String> fileDescByIds = new HashMap<String, String>();
				// Mirrors the single name and id pair the fake search returns.
				fileDescByIds.put("fakeWSDLName", "fakeWSDLId");
				
				fileService.writeFilesFromRepoDescription(fileDescByIds, new AsyncCallback<Void>() {

					public void onFailure(Throwable arg0) {
						Assert.fail("Should not have failed : " + arg0);
					}

					@Override
					public void onSuccess(Void arg0) {
						cpt++;
						if (cpt == total) {
							finishTest();
						}
					}
				});
				
			}

			public void onFailure(Throwable arg0) {
				Assert.fail("Should not have failed : " + arg0);
			}
		});

	}

	/**
	 * Test upload file with an invalid url.<br>
	 * The RPC call is expected to fail.
	 */
	public void testUploadFile() {
		delayTestFinish(delay);

		String url = "urlpourrie";
		
		fileService.uploadFile(url, "userId", new AsyncCallback<Void>() {

			@Override
			public void onSuccess(Void arg0) {
				Assert.fail("RPC call should not have successed");
			}

			public void onFailure(Throwable arg0) {
				// Any failure satisfies this test. The exception itself is not checked.
				finishTest();
			}
		});
	}
	

	@Override
	public String getModuleName() {
		return "com.sellefen.petalsbpm.mapping.BPMNMapping";
	}
}
