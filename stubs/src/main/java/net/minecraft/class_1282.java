// Stand-in for Minecraft's DamageSource (intermediary class_1282): a damage type and its attacker.
package net.minecraft;

public record class_1282(class_5321<Object> type, class_1297 attacker) {
	public boolean method_49708(class_5321<Object> type) {
		return this.type.equals(type);
	}
}
