// Stand-in for Minecraft's BiomeKeys (intermediary class_1972): the biomes the mod spawns in.
package net.minecraft;

/**
 * Keys are typed as Object, not the game's biome type.
 */
public class class_1972 {
	public static final class_5321<Object> field_9409 = of("forest");
	public static final class_5321<Object> field_9412 = of("flower_forest");
	public static final class_5321<Object> field_9414 = of("birch_forest");
	public static final class_5321<Object> field_9420 = of("taiga");
	public static final class_5321<Object> field_35113 = of("old_growth_pine_taiga");
	public static final class_5321<Object> field_35119 = of("old_growth_spruce_taiga");

	public static class_5321<Object> of(String path) {
		return new class_5321<>(class_2960.method_60655("minecraft", "worldgen/biome"), class_2960.method_60655("minecraft", path));
	}
}
