// Stand-in for Minecraft's EntityType (intermediary class_1299): factory, spawn group, size and tracking.
package net.minecraft;

import java.util.function.Consumer;

/**
 * Arrow and item types have no factory, so creating them by type throws.
 */
public class class_1299<T extends class_1297> {
	public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new, class_1311.field_17715, class_4048.method_18385(0.0F, 0.0F), 16, Integer.MAX_VALUE);
	public static final class_1299<class_1657> field_6097 = new class_1299<>((type, world) -> new class_1657(world), class_1311.field_17715, class_4048.method_18385(0.6F, 1.8F), 32, 2);
	public static final class_1299<class_1588> field_6051 = new class_1299<>(class_1588::new, class_1311.field_6302, class_4048.method_18385(0.6F, 1.95F), 8, 3);
	public static final class_1299<class_1667> field_6122 = new class_1299<>(null, class_1311.field_17715, class_4048.method_18385(0.5F, 0.5F), 4, 20);
	public static final class_1299<class_1542> field_6052 = new class_1299<>(null, class_1311.field_17715, class_4048.method_18385(0.25F, 0.25F), 6, 20);

	public final class_4049<T> factory;
	public final class_1311 spawnGroup;
	public final class_4048 dimensions;
	public final int trackRange, updateRate;

	public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, int trackRange, int updateRate) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.dimensions = dimensions;
		this.trackRange = trackRange;
		this.updateRate = updateRate;
	}

	public T method_5883(class_1937 world, class_3730 reason) {
		return this.factory.create(this, world);
	}

	public T method_5888(class_3218 world, Consumer<T> afterCreate, class_2338 pos, class_3730 reason, boolean alignPosition, boolean invertY) {
		T entity = this.method_5883(world, reason);
		// Ignores alignPosition and invertY, always centres with zero rotation, and runs no mob
		// initialisation.
		entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0.0F, 0.0F);
		if (afterCreate != null) {
			afterCreate.accept(entity);
		}
		return entity;
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
