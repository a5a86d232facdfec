/*
 * Collects the interpretation configs of each deploy request into one in-memory list that callers
 * read back through getRules.
 */
package fr.belmerix.gind.event.cep.manager;

// Stand-in for the CEP engine: keeps deployed rules in memory.

import fr.belmerix.gind.event.interpretation.config.InterpretationConfigDeployHelper;
import fr.belmerix.gind.event.producer.NotificationManagerImpl;
import fr.belmerix.gind.interpretationconfigs.DeployFault;
import fr.belmerix.gind.model.interpretation.config.GJaxbDeploy;
import fr.belmerix.gind.model.interpretation.config.GJaxbDeployResponse;
import fr.belmerix.gind.model.interpretation.config.GJaxbInterpretationConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CepRulesManagerCommand {

	/**
	 * Grows on every deploy and is never cleared. Duplicates are kept, so deploying the same
	 * request twice adds its configs twice.
	 */
	private List<GJaxbInterpretationConfig> rules = new ArrayList<>();

	public CepRulesManagerCommand(String producerAddress, NotificationManagerImpl subscriber, Map<String, Object> context) {
	}

	public GJaxbDeployResponse deploy(GJaxbDeploy request) throws DeployFault {
		// If the request holds no configs object, extraction returns null and this line throws
		// NullPointerException.
		this.rules.addAll(InterpretationConfigDeployHelper.extractInterpretationConfig(request).getInterpretationConfig());
		return new GJaxbDeployResponse();
	}

	/**
	 * Returns the live list, not a copy, so changes made by callers alter the stored rules.
	 */
	public List<GJaxbInterpretationConfig> getRules() {
		return this.rules;
	}
}
