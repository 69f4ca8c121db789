package com.sellefen.petalsbpm.mapping.server.file.upload.repository;

/**
 * A factory for {@link FileRepositoryInquiryService}.
 * <p>
 * Loads an implementation class by name and instantiates it.
 * </p>
 */
public class FileRepositoryInquiryServiceFactory {

	/**
	 * Loads the implementation of {@link FileRepositoryInquiryService} for a given class name
	 * and initializes it.
	 * <p>
	 * Note that all the implementations should have a default constructor.
	 * </p>
	 * 
	 * @param className see {@link Class#forName(String)}
	 * @return a non-null object
	 * 
	 * @throws InstantiationException see {@link Class#newInstance()}
	 * @throws IllegalAccessException see {@link Class#newInstance()}
	 * @throws ClassNotFoundException see {@link Class#forName(String)}
	 */
	public static FileRepositoryInquiryService getInquiryService( String className )
	throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		
		// This cast is unchecked, so a class that does not implement the interface passes here and
		// fails with a ClassCastException on the assignment below.
		@SuppressWarnings( "unchecked" )
		Class<? extends FileRepositoryInquiryService> c = (Class<? extends FileRepositoryInquiryService>) Class.forName( className );
		// Needs an accessible no-argument constructor; anything that constructor throws propagates
		// directly.
		FileRepositoryInquiryService result = c.newInstance();
		
		return result;
	}
}
