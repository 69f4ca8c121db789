/*
 * Manages per-user files under a temporary upload directory and a per-user remote file repository,
 * as a GWT RPC servlet. testURL checks a repository URL, then records the root URL and its loaded
 * inquiry service for the user in two shared maps. searchFile and writeFilesFromRepoDescription
 * read those entries, so for a given user they depend on testURL having succeeded first. Every
 * listing, deletion and write first passes through isWithin, which checks canonical paths so that
 * user ids and file names cannot resolve outside their base directory.
 */
package com.sellefen.petalsbpm.mapping.server.file.upload;

import com.sellefen.petalsbpm.mapping.client.file.upload.repository.FileRepositoryErrorMessage;
import com.sellefen.petalsbpm.mapping.client.file.upload.service.FileManagementService;
import com.sellefen.petalsbpm.mapping.client.file.upload.service.to.SearchFormData;
import com.sellefen.petalsbpm.mapping.client.file.upload.service.to.UploadedFiles;
import com.sellefen.petalsbpm.mapping.server.file.upload.repository.FileRepositoryInquiryService;
import com.sellefen.petalsbpm.mapping.server.file.upload.repository.FileRepositoryInquiryServiceFactory;
import com.sellefen.petalsbpm.utils.server.FileHelper;
import com.sellefen.petalsbpm.utils.server.URLHelper;
import com.google.gwt.user.server.rpc.RemoteServiceServlet;

import gwtupload.server.UploadServlet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.WebServiceException;

import org.apache.commons.fileupload.FileItem;

/**
 * Implementation of {@link FileManagementService}.
 */
public class FileManagementServiceImpl
extends RemoteServiceServlet
implements FileManagementService {

	/**
	 * Ends with a separator so that appending a user id yields that user's subdirectory, e.g.
	 * "<tmpdir>/webeditor/BPEL/" + "abc" gives "<tmpdir>/webeditor/BPEL/abc".
	 */
	public static final String UPLOAD_DIR = System.getProperty( "java.io.tmpdir" ) + File.separator + "webeditor" + File.separator + "BPEL" + File.separator;
	/**
	 * Keyed by user id and filled by testURL; synchronized because one servlet instance serves
	 * concurrent requests.
	 */
	private Map<String,String> urlRoots = Collections.synchronizedMap( new HashMap<String,String>());
	/**
	 * Uses the same keys as urlRoots; testURL puts into both maps together.
	 */
	private Map<String,FileRepositoryInquiryService> repoDescriptions = Collections.synchronizedMap( new HashMap<String, FileRepositoryInquiryService>());


	@Override
	public void deleteFiles(String userId, List<String> fileNames) {
		String dir = getUploadDirAbsolutePath( userId );
		File wsdlDir = new File( dir );
		// A user id such as "../x" resolves outside UPLOAD_DIR, so the call returns without
		// deleting anything.
		if ( ! isWithin( UPLOAD_DIR, wsdlDir ))
			return;

		// listFiles gives null when the directory is missing, so nothing is deleted; requested
		// names with no matching file are ignored.
		if (wsdlDir.listFiles() != null) {
			for (File wsdl : wsdlDir.listFiles()) {
				if (fileNames.contains( wsdl.getName() ))
					wsdl.delete();
			}
		}
	}

	@Override
	public UploadedFiles getAlreadyUploaded(String userId) {
		String dir = getUploadDirAbsolutePath( userId );
		File wsdlDir = new File( dir );
		UploadedFiles result = new UploadedFiles();
		// An id resolving outside UPLOAD_DIR gets an empty result rather than an error.
		if ( ! isWithin( UPLOAD_DIR, wsdlDir ))
			return result;

		if ( wsdlDir.listFiles() != null ) {
			for ( File wsdl : wsdlDir.listFiles()) {
				result.addFile( wsdl.getName(), new Date( wsdl.lastModified()));
			}
		}
		return result;
	}

	@Override
	public Map<String, String> searchFile(String userId, SearchFormData data)
	throws Exception {

		try {
			// Reads the service and root URL that testURL stored for this user.
			FileRepositoryInquiryService inquiryService = this.repoDescriptions.get( userId );
			Map<String, String> foundFiles = inquiryService.searchFile( this.urlRoots.get( userId ), data );
			return foundFiles;
		}
		catch( Throwable e ) {
			e.printStackTrace();
			// Only the message is passed on, so the client does not receive the original exception
			// type or cause.
			throw new Exception( e.getMessage());
		}
	}

	@Override
	public boolean testURL( String userId, String repoRootUrl, String fileRepositoryInquiryServiceName ) throws Exception {
		if (repoRootUrl.endsWith( File.separator )) {
			repoRootUrl.substring( 0, repoRootUrl.length() -2 );
		}

		try {
			// Test the URL
			URL url = new URL( repoRootUrl );
			HttpURLConnection connexionHttp = (HttpURLConnection) url.openConnection();
			connexionHttp.connect();

			// On a non-200 response it returns false before storing anything, so an earlier
			// repository for this user stays registered.
			int code = connexionHttp.getResponseCode();
			if( code != HttpURLConnection.HTTP_OK )
				return false;

			connexionHttp.disconnect();

			// Reads the whole body a second time to confirm content can actually be fetched; the
			// bytes are discarded.
			InputStream inputStream = url.openStream();
			try {
				while( inputStream.read() >= 0 )
					;

			} finally {
				inputStream.close();
			}

			// Load the inquiry service
			FileRepositoryInquiryService inquiryService = FileRepositoryInquiryServiceFactory.getInquiryService( fileRepositoryInquiryServiceName );
			// A WebServiceException from this call is reported as NOT_MASTER_MSG below.
			inquiryService.testServicesURL( repoRootUrl );

			// Store it
			this.urlRoots.put( userId, repoRootUrl );
			this.repoDescriptions.put( userId, inquiryService );

			return true;
		}
		catch( IOException ioe ) {
			// Covers MalformedURLException from the URL constructor as well as connection and read
			// failures.
			throw new Exception( FileRepositoryErrorMessage.BAD_URL_MSG.getValue());
		}
		catch( WebServiceException wse ) {
			throw new Exception( FileRepositoryErrorMessage.NOT_MASTER_MSG.getValue());
		}
		catch( Throwable t ) {
			t.printStackTrace();
			throw new Exception( t.getMessage());
		}
	}

	@Override
	public void writeFilesFromRepoDescription( String userId, Map<String, String> services )
	throws Exception {

		String dir = getUploadDirAbsolutePath( userId );
		File wsdlDir = new File( dir );
		if ( ! isWithin( UPLOAD_DIR, wsdlDir ))
			throw new Exception( "Invalid directory: " + userId );

		if ( ! wsdlDir.exists())
			buildUploadDirectories( userId );

		// Each key becomes a file name and each value a repository file id, e.g. key "Orders" is
		// written to "<dir>/Orders.wsdl"; the first failure ends the loop, leaving files already
		// written in place.
		for( String name : services.keySet()) {
			try {
				String serviceId = services.get( name );
				String targetPath = dir + File.separator + name + ".wsdl";
				// A name such as "../x" is rejected; that exception is caught just below and
				// rethrown with its message.
				if ( ! isWithin( dir, new File( targetPath )))
					throw new Exception( "Invalid file name: " + name );

				FileHelper.writeFile( targetPath, getFileAsStringFromRepository( userId, serviceId ));
			}
			catch( Throwable e ) {
				e.printStackTrace();
				throw new Exception( e.getMessage());
			}
		}
	}

	/**
	 * @param userId the user identifier
	 * @param fileId the file identifier
	 * @return the file, if found, as a string
	 * @throws Exception
	 */
	private String getFileAsStringFromRepository( String userId, String fileId )
	throws Exception {

		FileRepositoryInquiryService inquiryService =
				this.repoDescriptions.get( userId );

		return inquiryService.getFileContentAsString( this.urlRoots.get( userId ), fileId );
	}

	@Override
	public void uploadFile( String fileUrl, String uploadPath )
	throws Exception {
		// The "show" parameter names the session item that findFileItem selects from the list
		// stored under "FILES".
		String showParam = URLHelper.init( fileUrl, "show" );

		@SuppressWarnings("unchecked")
		List<FileItem> sessionFiles = (List<FileItem>) getThreadLocalRequest().getSession().getAttribute( "FILES" );
		System.out.println("show param value:"+showParam);
		System.out.println("nb of session files:"+sessionFiles.size());

		FileItem file = UploadServlet.findFileItem( sessionFiles, showParam );

		System.out.println("file name:"+file.getName());
		System.out.println("file size:"+file.getSize());

		try {
			File uploadDir = new File( UPLOAD_DIR + uploadPath + File.separator );
			File targetFile = new File( UPLOAD_DIR + uploadPath + File.separator + file.getName());
			// Two checks: uploadPath must stay under UPLOAD_DIR, and the uploaded file name must
			// stay inside uploadDir.
			if ( ! isWithin( UPLOAD_DIR, uploadDir )
					|| ! isWithin( uploadDir.getPath(), targetFile ))
				throw new IOException( "Invalid target location: " + targetFile.getPath());

			if ( ! uploadDir.exists())
				buildUploadDirectories( uploadPath );
			InputStream inputStream = file.getInputStream();
			OutputStream out = new FileOutputStream( targetFile );
			// Copies in 1024-byte chunks until read returns 0 or -1.
			byte buf[] = new byte[1024];
			int len;
			while((len = inputStream.read(buf))>0)
				out.write(buf,0,len);
			out.close();
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
			// Any IOException, including a rejected location, reaches the client only as the file
			// name.
			throw new Exception( "Error while creating file:"+file.getName());
		}
	}

	/**
	 * Builds the upload directories.
	 * <ul>
	 * <li>the root upload directory</li>
	 * <li>the directory that matches the user session (if it did not previously exists)</li>
	 * </ul>
	 * @param userSessionId
	 */
	private void buildUploadDirectories( String userSessionId ) {

		File rootDir = new File( UPLOAD_DIR );
		if ( ! rootDir.exists())
			rootDir.mkdirs();

		// mkdir creates just this last level, so a nested session path needs its parent to exist
		// already.
		File userDir = new File( UPLOAD_DIR + userSessionId );
		if ( ! userDir.exists())
			userDir.mkdir();
	}

	/**
	 * Computes the absolute path of a upload directory to a given ID.
	 * <p>
	 * We assume there is a sub-directory dedicated to every user session.
	 * </p>
	 *
	 * @param userSessionId
	 * @return a non-null String
	 */
	public static String getUploadDirAbsolutePath( String userSessionId ) {
		// Plain concatenation with no validation; callers check the result with isWithin.
		return UPLOAD_DIR + userSessionId;
	}

	/**
	 * Checks that a file is located in a given base directory (or is this directory).
	 * @param base the base directory path
	 * @param file the file to check
	 * @return true if the file resolves inside the base directory, false otherwise
	 */
	private static boolean isWithin( String base, File file ) {
		try {
			// Canonical paths resolve ".." and symbolic links before comparing.
			String basePath = new File( base ).getCanonicalPath();
			String filePath = file.getCanonicalPath();
			// Appending the separator stops a sibling prefix matching, e.g. base "/t/a" does not
			// accept "/t/ab/f".
			return filePath.equals( basePath ) || filePath.startsWith( basePath + File.separator );
		} catch( IOException e ) {
			// A path that cannot be resolved counts as outside the base.
			return false;
		}
	}
}
