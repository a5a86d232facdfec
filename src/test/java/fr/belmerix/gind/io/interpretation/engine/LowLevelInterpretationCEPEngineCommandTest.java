/*
 * Tests a CEP engine command built over a topic set with one topic and a destination named high.
 * setUp creates the set with a single alarm element in urn:t. The request helper builds a deploy
 * with one config whose single event action targets a chosen topic. One test deploys the same
 * request twice, and the other deploys a topic outside the set.
 */
package fr.belmerix.gind.io.interpretation.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.belmerix.gind.event.interpretation.config.InterpretationConfigDeployHelper;
import fr.belmerix.gind.event.producer.NotificationManagerImpl;
import fr.belmerix.gind.interpretationconfigs.DeployFault;
import fr.belmerix.gind.model.interpretation.config.GJaxbDeploy;
import fr.belmerix.gind.model.interpretation.config.GJaxbEventAction;
import fr.belmerix.gind.model.interpretation.config.GJaxbInterpretationConfig;
import fr.belmerix.gind.model.interpretation.config.GJaxbInterpretationConfigs;
import gind.org.oasis_open.docs.wsn.t_1.GJaxbTopicSetType;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;

public class LowLevelInterpretationCEPEngineCommandTest {

	private LowLevelInterpretationCEPEngineCommand command;

	@Before
	public void setUp() throws Exception {
		GJaxbTopicSetType topicset = new GJaxbTopicSetType();
		// The element comes from a new empty DOM document and is the only allowed topic.
		topicset.getAny().add(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElementNS("urn:t", "alarm"));
		// The third argument, high, is the destination expected on each accepted action.
		command = new LowLevelInterpretationCEPEngineCommand("producer", topicset, "high", new NotificationManagerImpl(), new HashMap<>());
	}

	private GJaxbDeploy request(String topic) {
		GJaxbInterpretationConfigs configs = new GJaxbInterpretationConfigs();
		configs.getInterpretationConfig().add(new GJaxbInterpretationConfig());
		GJaxbEventAction action = new GJaxbEventAction();
		action.setTopic(new QName("urn:t", topic));
		configs.getInterpretationConfig().get(0).getEventAction().add(action);
		return InterpretationConfigDeployHelper.buildRequest(configs, "c", "k", new File[] {});
	}

	@Test
	public void deploysRuleRoutedOnceToHighLevelEngine() throws Exception {
		GJaxbDeploy request = request("alarm");
		// Both deploys share the same action object, so adding the destination on each deploy
		// would leave it as [high, high].
		command.deploy(request);
		command.deploy(request);
		// Index 1 requires the second deploy to be stored as its own rule, and the list must be
		// exactly [high].
		assertEquals(List.of("high"), command.getRules().get(1).getEventAction().get(0).getPublishDestination());
	}

	@Test
	public void refusesRuleOnTopicOutsideTopicset() {
		DeployFault fault = assertThrows(DeployFault.class, () -> command.deploy(request("other")));
		// The message must quote the allowed topic element as compact XML, with no XML
		// declaration.
		assertTrue(fault.getMessage().contains("<alarm xmlns=\"urn:t\"/>"));
		// A refused deploy must leave no rule behind.
		assertTrue(command.getRules().isEmpty());
	}
}
