/*
 * Builds the JAXB element that wraps a topic set under the TopicSet name in the WS-Topics
 * namespace.
 */
package gind.org.oasis_open.docs.wsn.t_1;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

public class ObjectFactory {

	public JAXBElement<GJaxbTopicSetType> createTopicSet(GJaxbTopicSetType value) {
		return new JAXBElement<>(new QName("http://docs.oasis-open.org/wsn/t-1", "TopicSet"), GJaxbTopicSetType.class, value);
	}
}
