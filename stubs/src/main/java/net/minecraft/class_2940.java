// Stand-in for Minecraft's TrackedData (intermediary class_2940): a key of the data tracker.
package net.minecraft;

public record class_2940<T>(int id, class_2943<T> handler) {
}
