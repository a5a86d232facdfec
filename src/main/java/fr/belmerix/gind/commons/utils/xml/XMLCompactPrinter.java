/*
 * Serializes a DOM document to a string through the DOM Load and Save serializer, with the XML
 * declaration switched off.
 */
package fr.belmerix.gind.commons.utils.xml;

import org.w3c.dom.Document;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;

public class XMLCompactPrinter {

	public static String print(Document document) {
		// The cast throws ClassCastException if the document's implementation does not support
		// Load and Save.
		LSSerializer serializer = ((DOMImplementationLS) document.getImplementation()).createLSSerializer();
		serializer.getDomConfig().setParameter("xml-declaration", false);
		return serializer.writeToString(document);
	}
}
