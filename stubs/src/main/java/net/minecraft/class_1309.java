// Stand-in for Minecraft's LivingEntity (intermediary class_1309): attributes, health, status effects, hand stacks.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

/**
 * Attributes keep only base values, and ticking only counts down effects.
 */
public class class_1309 extends class_1297 {
	public final Map<class_5134, class_1324> attributes = new EnumMap<>(class_5134.class);
	public final Map<class_1294, class_1293> effects = new EnumMap<>(class_1294.class);
	private final Map<class_1268, class_1799> hands = new HashMap<>();
	private float health;

	public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		class_5132.class_5133 defaults = FabricDefaultAttributeRegistry.get(type);
		if (defaults == null) {
			defaults = new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0);
		}
		defaults.values.forEach((attribute, value) -> this.attributes.put(attribute, new class_1324(value)));
		this.health = this.getMaxHealth();
	}

	public class_1324 method_5996(class_5134 attribute) {
		return this.attributes.get(attribute);
	}

	public float getMaxHealth() {
		return (float)this.attributes.get(class_5134.field_23716).getValue();
	}

	public float getHealth() {
		return this.health;
	}

	public void method_6033(float health) {
		this.health = Math.max(0.0F, Math.min(health, this.getMaxHealth()));
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && this.health > 0.0F;
	}

	/**
	 * Ignores the source and armour, and has no hurt cooldown.
	 */
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		if (this.invulnerable || !this.method_5805()) {
			return false;
		}
		this.method_6033(this.health - amount);
		return true;
	}

	/**
	 * Replaces any existing effect instead of merging.
	 */
	public boolean method_6092(class_1293 effect) {
		this.effects.put(effect.effect, effect);
		return true;
	}

	public boolean method_6059(class_1294 effect) {
		return this.effects.containsKey(effect);
	}

	public void method_6016(class_1294 effect) {
		this.effects.remove(effect);
	}

	public class_1799 method_5998(class_1268 hand) {
		return this.hands.getOrDefault(hand, class_1799.EMPTY);
	}

	public class_1799 method_6047() {
		return this.method_5998(class_1268.field_5808);
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		this.hands.put(hand, stack);
	}

	public void method_6005(double strength, double x, double z) {
		double length = Math.sqrt(x * x + z * z);
		this.velocity = new class_243(-x / length * strength, this.velocity.y(), -z / length * strength);
	}

	/**
	 * No line-of-sight raycast.
	 */
	public boolean method_6057(class_1297 entity) {
		return entity.method_37908() == this.world;
	}

	/**
	 * Always succeeds, with no landing-spot check.
	 */
	public boolean method_6082(double x, double y, double z, boolean particleEffects) {
		this.method_5859(x, y, z);
		return true;
	}

	public void method_6114(class_1297 target) {
	}

	@Override
	public void method_5773() {
		super.method_5773();
		this.effects.values().removeIf(effect -> --effect.duration <= 0);
	}
}
