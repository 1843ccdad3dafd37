// Stand-in for Minecraft's DamageTypes (intermediary class_8111): the keys of the damage types used here.
package net.minecraft;

public class class_8111 {
	private static final class_5321<class_2378<Object>> REGISTRY = new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", "damage_type"));
	public static final class_5321<Object> field_42336 = class_5321.method_29179(REGISTRY, class_2960.method_60655("minecraft", "lightning_bolt"));
	public static final class_5321<Object> MOB_ATTACK = class_5321.method_29179(REGISTRY, class_2960.method_60655("minecraft", "mob_attack"));
	public static final class_5321<Object> SONIC_BOOM = class_5321.method_29179(REGISTRY, class_2960.method_60655("minecraft", "sonic_boom"));
}
