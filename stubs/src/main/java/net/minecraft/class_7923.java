// Stand-in for Minecraft's Registries (intermediary class_7923): the entity type and item registries.
package net.minecraft;

public class class_7923 {
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>();
	public static final class_2378<class_1792> field_41178 = new class_2378<>();

	static {
		// The game fills its registries at bootstrap: loading Items registers the vanilla items.
		try {
			Class.forName("net.minecraft.class_1802");
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
}
