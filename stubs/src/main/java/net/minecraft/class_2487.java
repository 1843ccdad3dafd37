// Stand-in for Minecraft's NbtCompound (intermediary class_2487), with the 1.21.5 Optional getters.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	public void method_10569(String key, int value) {
		this.values.put(key, value);
	}

	public void method_10556(String key, boolean value) {
		this.values.put(key, value);
	}

	public boolean method_10545(String key) {
		return this.values.containsKey(key);
	}

	public Optional<Integer> method_10550(String key) {
		// Only stored ints match; the game's getter also reads other numeric tags, booleans
		// included.
		return this.values.get(key) instanceof Integer value ? Optional.of(value) : Optional.empty();
	}

	public Optional<Boolean> method_10577(String key) {
		return this.values.get(key) instanceof Boolean value ? Optional.of(value) : Optional.empty();
	}

	@Override
	public String toString() {
		return this.values.toString();
	}
}
