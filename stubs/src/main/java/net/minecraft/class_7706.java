// Stand-in for Minecraft's ItemGroups (intermediary class_7706): the key of the Spawn Eggs tab.
package net.minecraft;

public class class_7706 {
	public static final class_5321<Object> field_40205 = new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "spawn_eggs"));
}
