/*
 * Topic set whose entries are arbitrary XML content kept in one list.
 */
package gind.org.oasis_open.docs.wsn.t_1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAnyElement;

public class GJaxbTopicSetType {

	protected List<Object> any = new ArrayList<>();

	/**
	 * Lets JAXB keep elements it cannot map, such as DOM Elements, in this list.
	 */
	@XmlAnyElement
	public List<Object> getAny() {
		return this.any;
	}
}
