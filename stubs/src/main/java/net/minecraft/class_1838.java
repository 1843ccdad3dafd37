// Stand-in for Minecraft's ItemUsageContext (intermediary class_1838): a stack used on a block face.
package net.minecraft;

public record class_1838(class_1937 world, class_1657 player, class_1799 stack, class_2338 pos, class_2350 side) {
	public class_1937 method_8045() {
		return this.world;
	}

	public class_1799 method_8041() {
		return this.stack;
	}

	public class_2338 method_8037() {
		return this.pos;
	}

	public class_2350 method_8038() {
		return this.side;
	}

	public class_1657 method_8036() {
		return this.player;
	}
}
