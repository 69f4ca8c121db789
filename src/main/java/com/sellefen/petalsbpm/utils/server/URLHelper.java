package com.sellefen.petalsbpm.utils.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the parameters of a URL.
 */
public class URLHelper {

	/**
	 * @return the decoded value of the parameter in the query of the URL, or null when it has none
	 */
	public static String init(String url, String paramName) {
		int query = url.indexOf('?');
		if (query >= 0) {
			// The first parameter whose decoded name matches wins. For "a?x=1&x=2", asking for "x"
			// gives "1".
			for (String param : url.substring(query + 1).split("&")) {
				int equals = param.indexOf('=');
				String name = equals < 0 ? param : param.substring(0, equals);
				if (URLDecoder.decode(name, StandardCharsets.UTF_8).equals(paramName)) {
					// A parameter without "=", as in "?flag", gives "". Decoding turns "+" into a
					// space.
					return equals < 0 ? "" : URLDecoder.decode(param.substring(equals + 1), StandardCharsets.UTF_8);
				}
			}
		}
		return null;
	}
}
