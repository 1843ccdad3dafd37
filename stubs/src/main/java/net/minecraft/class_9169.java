// Stand-in for Minecraft's SpawnLocationTypes (intermediary class_9169), simplified to the locations themselves.
package net.minecraft;

public enum class_9169 {
	field_48745
}
