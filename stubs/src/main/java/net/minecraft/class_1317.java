// Stand-in for Minecraft's SpawnRestriction (intermediary class_1317): the placement rule of each entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered rules are only stored, never applied to spawning here.
 */
public class class_1317 {
	public static final Map<class_1299<?>, Entry> RESTRICTIONS = new HashMap<>();

	public static <T extends class_1297> void method_20637(class_1299<T> type, class_9169 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
		if (RESTRICTIONS.putIfAbsent(type, new Entry(location, heightmap, predicate)) != null) {
			throw new IllegalStateException("Duplicate spawn restriction registration for " + type);
		}
	}

	public record Entry(class_9169 location, class_2902.class_2903 heightmap, class_4306<?> predicate) {
	}

	public interface class_4306<T extends class_1297> {
		boolean test(class_1299<T> type, class_3218 world, class_3730 reason, class_2338 pos, class_5819 random);
	}
}
