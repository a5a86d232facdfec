/*
 * Packs and unpacks the config payload of a deploy request. buildRequest fills a new GJaxbDeploy
 * with the configs and both names, and extractInterpretationConfig reads the configs back.
 */
package fr.belmerix.gind.event.interpretation.config;

import fr.belmerix.gind.model.interpretation.config.GJaxbDeploy;
import fr.belmerix.gind.model.interpretation.config.GJaxbInterpretationConfigs;

import java.io.File;

public class InterpretationConfigDeployHelper {

	/**
	 * Returns the stored reference, which is null when none was set.
	 */
	public static GJaxbInterpretationConfigs extractInterpretationConfig(GJaxbDeploy request) {
		return request.getInterpretationConfigs();
	}

	public static GJaxbDeploy buildRequest(GJaxbInterpretationConfigs configs, String collaborationName, String knowledgeSpaceName, File[] files) {
		GJaxbDeploy request = new GJaxbDeploy();
		request.setInterpretationConfigs(configs);
		request.setCollaborationName(collaborationName);
		request.setKnowledgeSpaceName(knowledgeSpaceName);
		return request;
	}
}
