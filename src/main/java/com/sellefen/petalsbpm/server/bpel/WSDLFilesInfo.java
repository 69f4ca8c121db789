/*
 * Records, per user id, absolute paths of WSDL files to exclude; generateBPEL skips any uploaded
 * file listed for that user.
 */
package com.sellefen.petalsbpm.server.bpel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WSDLFilesInfo {

	// values are absolute paths
	private static Map<String, List<String>> blackList = Collections.synchronizedMap(new HashMap<String, List<String>>());

	public WSDLFilesInfo() {
		super();
	}

	public static void addToBlackList(String userId, String fileAbsolutePath) {
		if (!blackList.containsKey(userId)) {
			blackList.put(userId, new ArrayList<String>());
		}
		blackList.get(userId).add(fileAbsolutePath);
	}

	/**
	 * The match is on the exact path string; an unknown user id gives false.
	 */
	public static boolean isInBlackList(String userId, String fileAbsolutePath) {

		return (blackList.containsKey(userId) && blackList.get(userId).contains(fileAbsolutePath));
	}
}
