// Stand-in for Minecraft's World (intermediary class_1937): blocks by position, spawned entities, and records of
// what the game would only show or play (sounds, entity statuses, explosions).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<class_3414> sounds = new ArrayList<>();
	public final List<Byte> statuses = new ArrayList<>();
	public final List<class_1927> explosions = new ArrayList<>();
	private final class_5819 random = new class_5819();

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public class_2680 method_8320(class_2338 pos) {
		return this.blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		this.blocks.put(pos, state);
		return true;
	}

	public boolean method_8649(class_1297 entity) {
		return this.entities.add(entity);
	}

	/**
	 * The spawned entities of the class that are not removed.
	 */
	public <T> List<T> entities(Class<T> type) {
		return this.entities.stream().filter(e -> !e.removed && type.isInstance(e)).map(type::cast).toList();
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return this.entities(type).stream().filter(e -> box.contains(e.x, e.y, e.z) && predicate.test(e)).toList();
	}

	/**
	 * One game tick for every entity in the world.
	 */
	public void tickEntities() {
		for (class_1297 entity : this.entities(class_1297.class)) {
			entity.method_5773();
		}
	}

	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		this.sounds.add(sound);
	}

	public class_1266 method_8404(class_2338 pos) {
		return new class_1266();
	}

	public class_5819 method_8409() {
		return this.random;
	}

	public void method_8421(class_1297 entity, byte status) {
		this.statuses.add(status);
	}

	public class_1927 method_8437(class_1297 source, double x, double y, double z, float power, class_7867 sourceType) {
		class_1927 explosion = new class_1927(source, x, y, z, power);
		this.explosions.add(explosion);
		return explosion;
	}

	public enum class_7867 {
		field_40890
	}
}
