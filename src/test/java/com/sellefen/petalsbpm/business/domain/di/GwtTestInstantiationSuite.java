/*
 * Groups the three GWT test classes into one JUnit suite, which runs them in the order added:
 * element instantiation, diagram instantiation, then copy and detach.
 */
package com.sellefen.petalsbpm.business.domain.di;

import com.google.gwt.junit.tools.GWTTestSuite;

import junit.framework.Test;
import junit.framework.TestSuite;

public class GwtTestInstantiationSuite extends GWTTestSuite {
	
	public static Test suite() {
		TestSuite suite = new TestSuite("Instantiation Test Suite");
		suite.addTestSuite(DiagramElementInstantiationTestGwt.class);
		suite.addTestSuite(DiagramInstantiationTestGwt.class);
		suite.addTestSuite(CopyDetachTestGwt.class);
		return suite;
	}
	
}
