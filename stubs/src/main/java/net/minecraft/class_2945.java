// Stand-in for Minecraft's DataTracker (intermediary class_2945): the values of the keys an entity added.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
	private static int nextId;
	private final Map<class_2940<?>, Object> values;

	private class_2945(Map<class_2940<?>, Object> values) {
		this.values = values;
	}

	/**
	 * Ids come from one global counter and ignore the class; the game numbers keys per entity
	 * class hierarchy.
	 */
	public static synchronized <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2943<T> handler) {
		return new class_2940<>(nextId++, handler);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> key) {
		if (!this.values.containsKey(key)) {
			throw new IllegalArgumentException("Unknown data key " + key.id());
		}
		return (T)this.values.get(key);
	}

	public <T> void method_12778(class_2940<T> key, T value) {
		this.method_12789(key);
		this.values.put(key, value);
	}

	public static class class_9222 {
		private final Map<class_2940<?>, Object> values = new HashMap<>();

		public <T> class_9222 method_56912(class_2940<T> key, T value) {
			if (this.values.put(key, value) != null) {
				throw new IllegalArgumentException("Duplicate data key " + key.id());
			}
			return this;
		}

		public class_2945 build() {
			return new class_2945(this.values);
		}
	}
}
