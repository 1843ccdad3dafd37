// Stand-in for Minecraft's Entity (intermediary class_1297): position, state and data tracker, no physics.
package net.minecraft;

import java.util.UUID;

/**
 * Ticking only counts age, with no movement, gravity, collision or fire countdown, and all state
 * sits in public fields.
 */
public abstract class class_1297 {
	protected final class_2945 field_6011;
	protected final class_5819 field_5974 = new class_5819();
	public int field_6012;
	public final class_1299<?> type;
	protected final class_1937 world;
	public final UUID uuid = UUID.randomUUID();
	public double x, y, z;
	public float yaw, pitch;
	public class_243 velocity = new class_243(0, 0, 0);
	public class_2561 customName;
	public boolean customNameVisible, glowing, invulnerable, sneaking, removed;
	public int fireTicks;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		class_2945.class_9222 builder = new class_2945.class_9222();
		this.method_5693(builder);
		this.field_6011 = builder.build();
	}

	protected void method_5693(class_2945.class_9222 builder) {
	}

	public void method_5773() {
		++this.field_6012;
	}

	public void method_5652(class_2487 nbt) {
	}

	public void method_5749(class_2487 nbt) {
	}

	public boolean method_5659(class_1927 explosion) {
		return false;
	}

	protected boolean method_5860(class_1297 entity) {
		return true;
	}

	public class_1937 method_37908() {
		return this.world;
	}

	public double method_23317() {
		return this.x;
	}

	public double method_23318() {
		return this.y;
	}

	public double method_23321() {
		return this.z;
	}

	public double method_23323(double heightScale) {
		return this.y + this.type.dimensions.height() * heightScale;
	}

	public void method_23327(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.method_23327(x, y, z);
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public void method_5859(double x, double y, double z) {
		this.method_23327(x, y, z);
	}

	public class_2338 method_24515() {
		return new class_2338((int)Math.floor(this.x), (int)Math.floor(this.y), (int)Math.floor(this.z));
	}

	public class_243 method_19538() {
		return new class_243(this.x, this.y, this.z);
	}

	public float method_36454() {
		return this.yaw;
	}

	public float method_36455() {
		return this.pitch;
	}

	public void method_5702(class_2183.class_2184 anchor, class_243 target) {
		double dx = target.x() - this.x;
		double dy = target.y() - (anchor == class_2183.class_2184.field_9853 ? this.method_23323(0.85) : this.y);
		double dz = target.z() - this.z;
		this.yaw = (float)Math.toDegrees(Math.atan2(-dx, dz));
		this.pitch = (float)-Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
	}

	public double method_5858(class_1297 other) {
		double dx = other.x - this.x, dy = other.y - this.y, dz = other.z - this.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public float method_5739(class_1297 other) {
		return (float)Math.sqrt(this.method_5858(other));
	}

	public void method_5665(class_2561 name) {
		this.customName = name;
	}

	public void method_5880(boolean visible) {
		this.customNameVisible = visible;
	}

	public void method_5834(boolean glowing) {
		this.glowing = glowing;
	}

	public class_268 method_5781() {
		return this.world instanceof class_3218 serverWorld ? serverWorld.method_14170().method_1164(this.method_5845()) : null;
	}

	public String method_5845() {
		return this.uuid.toString();
	}

	/**
	 * Unlike the game, no silence check is made and the sound category is always the same.
	 */
	public void method_5783(class_3414 sound, float volume, float pitch) {
		this.world.method_8396(null, this.method_24515(), sound, class_3419.field_15254, volume, pitch);
	}

	public boolean method_5805() {
		return !this.removed;
	}

	public void method_31472() {
		this.removed = true;
	}

	public boolean method_5655() {
		return this.invulnerable;
	}

	public void method_5684(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public void method_5639(float seconds) {
		this.fireTicks = Math.max(this.fireTicks, (int)Math.floor(seconds * 20.0F));
	}

	public boolean method_5715() {
		return this.sneaking;
	}

	/**
	 * Unlike the game, an empty stack still spawns an item entity and no pickup delay is set.
	 */
	public class_1542 method_5775(class_3218 world, class_1799 stack) {
		class_1542 item = new class_1542(world, this.x, this.y, this.z, stack);
		world.method_8649(item);
		return item;
	}

	public class_5819 method_59922() {
		return this.field_5974;
	}

	public class_8109 method_48923() {
		return new class_8109();
	}
}
