// Stand-in for Minecraft's EntityAttributes (intermediary class_5134), simplified to the attributes themselves.
package net.minecraft;

public enum class_5134 {
	field_23716, field_23719, field_23721
}
