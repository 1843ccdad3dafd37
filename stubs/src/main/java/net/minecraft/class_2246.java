// Stand-in for Minecraft's Blocks (intermediary class_2246): the blocks the mod and its world use.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = new class_2248();
	public static final class_2248 field_10340 = new class_2248();
	public static final class_2248 field_10382 = new class_2248();
	public static final class_2248 field_10295 = new class_2248();
	public static final class_2248 field_10164 = new class_2248();
	public static final class_2248 field_10092 = new class_2248();
	public static final class_2248 field_10442 = new class_2248();
	public static final class_2248 field_29029 = new class_2248();
}
