// Stand-in for Minecraft's Explosion (intermediary class_1927): its source, place and power.
package net.minecraft;

public record class_1927(class_1297 source, double x, double y, double z, float power) {
}
