/*
 * Describes one event action: the topic it is bound to and the destinations it publishes to.
 */
package fr.belmerix.gind.model.interpretation.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class GJaxbEventAction {

	protected QName topic;
	protected List<String> publishDestination = new ArrayList<>();

	public QName getTopic() {
		return this.topic;
	}

	public void setTopic(QName value) {
		this.topic = value;
	}

	/**
	 * Returns the live list and has no setter, so destinations are added to it in place.
	 */
	public List<String> getPublishDestination() {
		return this.publishDestination;
	}
}
