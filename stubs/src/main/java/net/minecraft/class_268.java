// Stand-in for Minecraft's Team (intermediary class_268).
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_268 {
	public final String name;
	public final Set<String> members = new HashSet<>();
	public boolean showFriendlyInvisibles = true;
	/**
	 * Starts white, where the game's Team starts at reset, which is absent here.
	 */
	public class_124 color = class_124.field_1068;

	public class_268(String name) {
		this.name = name;
	}

	public void method_1143(boolean showFriendlyInvisibles) {
		this.showFriendlyInvisibles = showFriendlyInvisibles;
	}

	public void method_1141(class_124 color) {
		this.color = color;
	}
}
