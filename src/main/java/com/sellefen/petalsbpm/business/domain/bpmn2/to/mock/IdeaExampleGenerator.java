/*
 * Builds an in-memory DefinitionsBean with two pools in one collaboration, each a process with a
 * single lane, linked by two message flows. The private add helper puts each node into both its
 * process and its lane and returns it with its own type, and task names a task along the way, so
 * each node is built, filed and named in one line. Nodes come first, then the sequence flows
 * between them, then the message flows across pools. Unlike the BPEL example, no sequence flow
 * here carries a condition.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.mock;

import static com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB.flow;
import static com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB.lane;
import static com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB.message;
import static com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB.messageFlow;
import static com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB.pool;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.CollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.ProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ReceiveTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SendTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.EndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.StartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.ExclusiveGatewayBean;

/**
 * An idea submitted to the members of a virtual organisation: the idea creator (11 flow nodes and
 * 11 sequence flows in one lane) sends it to the VO members (9 and 9), who send their vote back.
 */
public class IdeaExampleGenerator {

	public static DefinitionsBean getExample() {
		DefinitionsBean defs = new DefinitionsBean("ideaExample");
		defs.setName("Idea vote");
		defs.setTargetNamespace("http://example.org/idea");
		MessageBean idea = message(defs, "ideaMessage", "idea");
		MessageBean vote = message(defs, "voteMessage", "vote");
		CollaborationBean collaboration = MockDefinitionsDB.collaboration(defs, "ideaCollaboration");

		ProcessBean creator = pool(defs, collaboration, "creator", "VO member (idea creator)");
		LaneBean creatorLane = lane(creator, "creatorLane", "Idea creator");
		StartEventBean start = add(creator, creatorLane, new StartEventBean("creatorStart"));
		TaskBean write = add(creator, creatorLane, task(new TaskBean("writeIdea"), "Write idea"));
		// merge joins the first pass from write with the return from improve, so an improved idea
		// is submitted again.
		ExclusiveGatewayBean merge = add(creator, creatorLane, new ExclusiveGatewayBean("creatorMerge"));
		SendTaskBean submit = add(creator, creatorLane, task(new SendTaskBean("submitIdea"), "Submit idea"));
		// submit carries the idea message and collect carries the vote message, the same beans the
		// two message flows at the end name.
		submit.setMessage(idea);
		ReceiveTaskBean collect = add(creator, creatorLane, task(new ReceiveTaskBean("collectVotes"), "Collect votes"));
		collect.setMessage(vote);
		// accepted splits three ways, to setUp, improve and dropped, through creatorFlow6,
		// creatorFlow9 and creatorFlow11.
		ExclusiveGatewayBean accepted = add(creator, creatorLane, new ExclusiveGatewayBean("creatorAccepted"));
		TaskBean setUp = add(creator, creatorLane, task(new TaskBean("setUpProject"), "Set up project"));
		TaskBean invite = add(creator, creatorLane, task(new TaskBean("invitePartners"), "Invite partners"));
		EndEventBean started = add(creator, creatorLane, new EndEventBean("projectStarted"));
		TaskBean improve = add(creator, creatorLane, task(new TaskBean("improveIdea"), "Improve idea"));
		EndEventBean dropped = add(creator, creatorLane, new EndEventBean("ideaDropped"));
		flow(creator, "creatorFlow1", start, write);
		flow(creator, "creatorFlow2", write, merge);
		flow(creator, "creatorFlow3", merge, submit);
		flow(creator, "creatorFlow4", submit, collect);
		flow(creator, "creatorFlow5", collect, accepted);
		flow(creator, "creatorFlow6", accepted, setUp);
		flow(creator, "creatorFlow7", setUp, invite);
		flow(creator, "creatorFlow8", invite, started);
		flow(creator, "creatorFlow9", accepted, improve);
		flow(creator, "creatorFlow10", improve, merge);
		flow(creator, "creatorFlow11", accepted, dropped);

		ProcessBean members = pool(defs, collaboration, "members", "VO memberS");
		LaneBean membersLane = lane(members, "membersLane", "Members");
		// The members' process starts at received, the target of the idea message flow.
		StartEventBean received = add(members, membersLane, new StartEventBean("membersStart"));
		TaskBean read = add(members, membersLane, task(new TaskBean("readIdea"), "Read idea"));
		// interested splits to voteFor and voteAgainst, and voted joins the two again before the
		// vote is sent.
		ExclusiveGatewayBean interested = add(members, membersLane, new ExclusiveGatewayBean("membersInterested"));
		TaskBean voteFor = add(members, membersLane, task(new TaskBean("voteFor"), "Vote for"));
		TaskBean voteAgainst = add(members, membersLane, task(new TaskBean("voteAgainst"), "Vote against"));
		ExclusiveGatewayBean voted = add(members, membersLane, new ExclusiveGatewayBean("membersVoted"));
		SendTaskBean send = add(members, membersLane, task(new SendTaskBean("sendVote"), "Send vote"));
		send.setMessage(vote);
		TaskBean archive = add(members, membersLane, task(new TaskBean("archiveIdea"), "Archive idea"));
		EndEventBean end = add(members, membersLane, new EndEventBean("membersEnd"));
		flow(members, "membersFlow1", received, read);
		flow(members, "membersFlow2", read, interested);
		flow(members, "membersFlow3", interested, voteFor);
		flow(members, "membersFlow4", interested, voteAgainst);
		flow(members, "membersFlow5", voteFor, voted);
		flow(members, "membersFlow6", voteAgainst, voted);
		flow(members, "membersFlow7", voted, send);
		flow(members, "membersFlow8", send, archive);
		flow(members, "membersFlow9", archive, end);

		// ideaFlow runs from the creator's submit task to the members' start event, and voteFlow
		// runs from the members' send task back to the creator's collect task; each names the
		// message it carries.
		messageFlow(collaboration, "ideaFlow", submit, received, idea);
		messageFlow(collaboration, "voteFlow", send, collect, vote);
		return defs;
	}

	/**
	 * The generic return keeps the caller's subtype, so passing a new SendTaskBean gives back a
	 * SendTaskBean on which setMessage can be called without a cast. The node goes into the
	 * process first, then into the lane.
	 */
	private static <T extends IFlowElementBean> T add(ProcessBean process, LaneBean lane, T node) {
		process.addFlowElement(node);
		lane.addFlowElement(node);
		return node;
	}

	/**
	 * Sets the name and returns the same object with its subtype kept, so it can be passed
	 * straight to add.
	 */
	private static <T extends TaskBean> T task(T task, String name) {
		task.setName(name);
		return task;
	}
}
