/*
 * Marshals a JAXB element into a new DOM document. It builds a fresh JAXB context for the
 * element's declared type on every call.
 */
package fr.belmerix.gind.marshaller.xml;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.transform.dom.DOMResult;

import org.w3c.dom.Document;

public class XMLJAXBContext {

	public static XMLJAXBContext getInstance() {
		return new XMLJAXBContext();
	}

	public Document marshallAnyElement(JAXBElement<?> element) throws Exception {
		// With no node supplied, the marshaller creates a Document here, so the cast below holds.
		DOMResult result = new DOMResult();
		JAXBContext.newInstance(element.getDeclaredType()).createMarshaller().marshal(element, result);
		return (Document) result.getNode();
	}
}
