// Stand-in for Minecraft's StatusEffects (intermediary class_1294), simplified to the effects themselves.
package net.minecraft;

public enum class_1294 {
	field_5904, field_5909, field_5910, field_5912, field_5918, field_5920
}
