package com.sellefen.petalsbpm.mapping.server.file.serialization;

import com.sellefen.petalsbpm.mapping.client.file.upload.MappingInformation;
import com.thoughtworks.xstream.XStream;

import java.util.Map;

/**
 * A simple class to serialize/deserialize a map.
 */
public class MappingSerializer {

	/**
	 * Created on the first use and then shared by every call.
	 */
	private static XStream xstreamInstance;

	/**
	 * Serializes a map.
	 * @param mapping a non-null map
	 * @return a String
	 */
	public static String serializeMapping( Map<String, ? extends MappingInformation> mapping ) {
		return getXStreamInstance().toXML( mapping );
	}

	/**
	 * Deserializes a map.
	 * @param serializedForm
	 * @return a map
	 */
	@SuppressWarnings( "unchecked" )
	public static Map<String, MappingInformation> deserializeMapping( String serializedForm ) {
		// A document whose root is not a map fails the cast here with a ClassCastException.
		return (Map<String, MappingInformation>) getXStreamInstance().fromXML( serializedForm );
	}

	/**
	 * @return the XStream instance used for (de)serialization
	 */
	private static XStream getXStreamInstance() {
		if( xstreamInstance == null ) {
			// Types are checked when the XML is read. The mapping classes under
			// com.sellefen.petalsbpm are allowed here explicitly.
			xstreamInstance = new XStream();
			// the mapping objects are the program's own classes
			xstreamInstance.allowTypesByWildcard( new String[] { "com.sellefen.petalsbpm.**" });
		}

		return xstreamInstance;
	}
}
