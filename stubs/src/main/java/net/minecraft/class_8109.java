// Stand-in for Minecraft's DamageSources (intermediary class_8109).
package net.minecraft;

/**
 * Built without a registry manager, unlike the game's.
 */
public class class_8109 {
	public class_1282 method_48812(class_1309 attacker) {
		return new class_1282(class_8111.MOB_ATTACK, attacker);
	}

	public class_1282 method_48821(class_1297 attacker) {
		return new class_1282(class_8111.SONIC_BOOM, attacker);
	}
}
