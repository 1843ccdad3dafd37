// Stand-in for Minecraft's ServerWorld (intermediary class_3218): a world with a scoreboard and registries.
package net.minecraft;

public class class_3218 extends class_1937 {
	private final class_269 scoreboard = new class_269();
	private final class_5455 registryManager = new class_5455();

	public class_3218() {
		super(false);
	}

	public class_269 method_14170() {
		return this.scoreboard;
	}

	public class_5455 method_30349() {
		return this.registryManager;
	}
}
