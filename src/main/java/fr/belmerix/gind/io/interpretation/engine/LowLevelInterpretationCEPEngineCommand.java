/*
 * Checks interpretation rules before passing them to the CEP rules manager. Each event action's
 * output topic must match an element of the configured topic set. The high-level interpretation
 * engine address is added to the action's publish destinations when it is not already there. The
 * edited configs are then rebuilt into a new request for the parent deploy.
 */
package fr.belmerix.gind.io.interpretation.engine;

import fr.belmerix.gind.commons.utils.xml.XMLCompactPrinter;
import fr.belmerix.gind.event.cep.manager.CepRulesManagerCommand;
import fr.belmerix.gind.event.interpretation.config.InterpretationConfigDeployHelper;
import fr.belmerix.gind.event.producer.NotificationManagerImpl;
import fr.belmerix.gind.interpretationconfigs.DeployFault;
import fr.belmerix.gind.marshaller.xml.XMLJAXBContext;
import fr.belmerix.gind.model.interpretation.config.GJaxbDeploy;
import fr.belmerix.gind.model.interpretation.config.GJaxbDeployResponse;
import fr.belmerix.gind.model.interpretation.config.GJaxbEventAction;
import fr.belmerix.gind.model.interpretation.config.GJaxbInterpretationConfig;
import fr.belmerix.gind.model.interpretation.config.GJaxbInterpretationConfigs;

import gind.org.oasis_open.docs.wsn.t_1.GJaxbTopicSetType;
import gind.org.oasis_open.docs.wsn.t_1.ObjectFactory;

import java.io.File;
import java.util.Map;

import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;

public class LowLevelInterpretationCEPEngineCommand extends CepRulesManagerCommand {

	private static final Logger LOG = LoggerFactory.getLogger(LowLevelInterpretationCEPEngineCommand.class);

	/**
	 * Every entry is cast to a DOM Element in deploy and matched by namespace URI and local name.
	 */
	private GJaxbTopicSetType topicset = null;
	private ObjectFactory factory = new ObjectFactory();
	/**
	 * Address that each deployed event action ends up publishing to.
	 */
	private String highLevelInterpretationEngineAddress = null;

	public LowLevelInterpretationCEPEngineCommand(String producerAddress, GJaxbTopicSetType topicset, String highLevelInterpretationEngineAddress,
			NotificationManagerImpl subscriber, Map<String, Object> context) throws Exception {
		super(producerAddress, subscriber, context);
		this.topicset = topicset;
		this.highLevelInterpretationEngineAddress = highLevelInterpretationEngineAddress;
	}

	@Override
	public GJaxbDeployResponse deploy(GJaxbDeploy request) throws DeployFault {
		// This empty instance is replaced by the extracted configs before use.
		GJaxbInterpretationConfigs configs = new GJaxbInterpretationConfigs();
		try {
			// Checks if outputs are listed in the topicset
			configs = InterpretationConfigDeployHelper.extractInterpretationConfig(request);
			for (GJaxbInterpretationConfig grule : configs.getInterpretationConfig()) {
				for (GJaxbEventAction action : grule.getEventAction()) {
					boolean findTopic = false;
					QName topic = action.getTopic();

					// QName equality ignores prefixes. For example, a topic {urn:a}Alarm matches
					// an element declared as x:Alarm with x bound to urn:a.
					for (Object obj : this.topicset.getAny()) {
						Element elmt = (Element) obj;
						if (topic.equals(new QName(elmt.getNamespaceURI(), elmt.getLocalName()))) {
							findTopic = true;
							break;
						}
					}
					if (!findTopic) {
						String topicsetDescription;
						try {
							// Only used to build the fault message. If marshalling fails, the raw
							// object's string form is used instead.
							topicsetDescription = XMLCompactPrinter.print(XMLJAXBContext.getInstance().marshallAnyElement(factory.createTopicSet(topicset)));
						} catch (Exception e) {
							LOG.warn(e.getMessage());
							topicsetDescription = String.valueOf(topicset);
						}
						// The event action of rule must provide an output event using a topic included in this topicSet
						throw new DeployFault("the event action of rule must provide an output event using a topic included in this topicSet: "
								+ topicsetDescription, null);
					}
					// The loop does not stop at the first match, but it still tests only for
					// presence, so the address is never added twice.
					boolean findPublisher = false;
					// check if the event is routed to the high-level interpretation engine
					for (String publisher : action.getPublishDestination()) {
						if (publisher.equals(this.highLevelInterpretationEngineAddress)) {
							findPublisher = true;
						}
					}
					if (!findPublisher) {
						// This changes the action inside configs, so the added destination is part
						// of the rebuilt request below.
						action.getPublishDestination().add(this.highLevelInterpretationEngineAddress);
					}
				}
			}
			return super.deploy(InterpretationConfigDeployHelper.buildRequest(configs, request.getCollaborationName(), request.getKnowledgeSpaceName(),
					new File[] {}));
		} catch (Exception e) {
			// The topic DeployFault thrown above is also caught here. It is logged and wrapped
			// again with the same message.
			LOG.error("Failed to deploy CEP rule: {}", e.getMessage(), e);
			throw new DeployFault(e.getMessage(), null, e);
		}
	}
}
