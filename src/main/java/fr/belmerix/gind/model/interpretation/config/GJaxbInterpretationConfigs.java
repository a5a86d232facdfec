/*
 * Holds a list of interpretation configs. The getter returns the live list, so callers add configs
 * to it directly.
 */
package fr.belmerix.gind.model.interpretation.config;

import java.util.ArrayList;
import java.util.List;

public class GJaxbInterpretationConfigs {

	protected List<GJaxbInterpretationConfig> interpretationConfig = new ArrayList<>();

	public List<GJaxbInterpretationConfig> getInterpretationConfig() {
		return this.interpretationConfig;
	}
}
