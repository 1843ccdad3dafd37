// Stand-in for Fabric API's BiomeModifications: keeps the natural spawns added to the selected biomes.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_5321;

public final class BiomeModifications {
	public static final List<Spawn> SPAWNS = new ArrayList<>();

	/**
	 * Only records the spawn; Fabric API adds it to each matching biome.
	 */
	public static void addSpawn(Predicate<class_5321<?>> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
		SPAWNS.add(new Spawn(selector, group, type, weight, minGroupSize, maxGroupSize));
	}

	public record Spawn(Predicate<class_5321<?>> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
	}
}
