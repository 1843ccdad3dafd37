// Stand-in for Minecraft's Registry (intermediary class_2378): entries by key, in the order registered.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
	public final Map<class_5321<T>, T> entries = new LinkedHashMap<>();

	/**
	 * Unlike the game's registries, never frozen, so registering succeeds at any time.
	 */
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		if (registry.entries.putIfAbsent(key, entry) != null) {
			throw new IllegalStateException("Duplicate registration for " + key.value());
		}
		return entry;
	}

	public Optional<class_6880<T>> method_10240(class_5819 random) {
		List<T> values = new ArrayList<>(this.entries.values());
		return values.isEmpty() ? Optional.empty() : Optional.of(new class_6880<>(values.get(random.method_43048(values.size()))));
	}
}
