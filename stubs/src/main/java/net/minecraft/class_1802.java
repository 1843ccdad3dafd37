// Stand-in for Minecraft's Items (intermediary class_1802): the items the mod names, each registered under its id.
package net.minecraft;

/**
 * Every item is built from default settings, so each stacks to 64, including the saddle, which
 * stacks to one in the game; no food, rarity or other components are set.
 */
public class class_1802 {
	public static final class_1792 field_8606 = register("bone");
	public static final class_1792 field_8477 = register("diamond");
	public static final class_1792 field_8831 = register("dirt");
	public static final class_1792 field_8858 = register("sand");
	public static final class_1792 field_8110 = register("gravel");
	public static final class_1792 field_8107 = register("arrow");
	public static final class_1792 field_8713 = register("coal");
	public static final class_1792 field_8620 = register("iron_ingot");
	public static final class_1792 field_27022 = register("copper_ingot");
	public static final class_1792 field_8695 = register("gold_ingot");
	public static final class_1792 field_8687 = register("emerald");
	public static final class_1792 field_8725 = register("redstone");
	public static final class_1792 field_8759 = register("lapis_lazuli");
	public static final class_1792 field_8155 = register("quartz");
	public static final class_1792 field_22021 = register("netherite_scrap");
	public static final class_1792 field_8463 = register("golden_apple");
	public static final class_1792 field_8511 = register("rotten_flesh");
	public static final class_1792 field_8175 = register("saddle");
	public static final class_1792 field_8276 = register("string");
	public static final class_1792 field_8054 = register("gunpowder");
	public static final class_1792 field_8583 = register("oak_log");
	public static final class_1792 field_8684 = register("spruce_log");
	public static final class_1792 field_8170 = register("birch_log");
	public static final class_1792 field_8125 = register("jungle_log");
	public static final class_1792 field_8820 = register("acacia_log");
	public static final class_1792 field_8652 = register("dark_oak_log");
	public static final class_1792 field_37512 = register("mangrove_log");
	public static final class_1792 field_42692 = register("cherry_log");

	private static class_1792 register(String id) {
		class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id));
		return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key)));
	}
}
