/*
 * Holds a deploy request: the collaboration and knowledge-space names plus the interpretation
 * configs to deploy. Each has a plain getter and setter with no checks.
 */
package fr.belmerix.gind.model.interpretation.config;

public class GJaxbDeploy {

	protected String collaborationName;
	protected String knowledgeSpaceName;
	/**
	 * Null until setInterpretationConfigs is called, in which case extraction returns null.
	 */
	protected GJaxbInterpretationConfigs interpretationConfigs;

	public String getCollaborationName() {
		return this.collaborationName;
	}

	public void setCollaborationName(String value) {
		this.collaborationName = value;
	}

	public String getKnowledgeSpaceName() {
		return this.knowledgeSpaceName;
	}

	public void setKnowledgeSpaceName(String value) {
		this.knowledgeSpaceName = value;
	}

	public GJaxbInterpretationConfigs getInterpretationConfigs() {
		return this.interpretationConfigs;
	}

	public void setInterpretationConfigs(GJaxbInterpretationConfigs value) {
		this.interpretationConfigs = value;
	}
}
