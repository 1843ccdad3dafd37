// Stand-in for Fabric API's BiomeSelectors, simplified to selectors that test a biome key.
package net.fabricmc.fabric.api.biome.v1;

import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.class_5321;

public final class BiomeSelectors {
	public static Predicate<class_5321<?>> includeByKey(class_5321<?>... keys) {
		return Set.of(keys)::contains;
	}
}
