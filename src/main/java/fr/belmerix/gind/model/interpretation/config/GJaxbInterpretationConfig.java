/*
 * Holds one interpretation config as a list of event actions, which callers fill in place through
 * the getter.
 */
package fr.belmerix.gind.model.interpretation.config;

import java.util.ArrayList;
import java.util.List;

public class GJaxbInterpretationConfig {

	protected List<GJaxbEventAction> eventAction = new ArrayList<>();

	public List<GJaxbEventAction> getEventAction() {
		return this.eventAction;
	}
}
