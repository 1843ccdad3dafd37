// Stand-in for Minecraft's LocalDifficulty (intermediary class_1266): passed through to mob initialisation.
package net.minecraft;

public class class_1266 {
}
