// Stand-in for Minecraft's Scoreboard (intermediary class_269): teams and the score holders on them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only teams, while the game's Scoreboard also keeps objectives and scores.
 */
public class class_269 {
	private final Map<String, class_268> teams = new HashMap<>();
	private final Map<String, class_268> holderTeams = new HashMap<>();

	public class_268 method_1153(String name) {
		return this.teams.get(name);
	}

	public class_268 method_1171(String name) {
		if (this.teams.containsKey(name)) {
			throw new IllegalArgumentException("A team named '" + name + "' already exists");
		}
		class_268 team = new class_268(name);
		this.teams.put(name, team);
		return team;
	}

	public boolean method_1172(String holder, class_268 team) {
		class_268 current = this.method_1164(holder);
		if (current != null) {
			this.method_1157(holder, current);
		}
		this.holderTeams.put(holder, team);
		return team.members.add(holder);
	}

	public void method_1157(String holder, class_268 team) {
		if (this.method_1164(holder) != team) {
			throw new IllegalStateException("Holder " + holder + " is not on team " + team.name);
		}
		this.holderTeams.remove(holder);
		team.members.remove(holder);
	}

	public class_268 method_1164(String holder) {
		return this.holderTeams.get(holder);
	}
}
