// Stand-in for Minecraft's SoundEvents (intermediary class_3417): the sounds the mod plays.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_15197 = new class_3414();
	public static final class_3414 field_15219 = new class_3414();
	public static final class_3414 field_29814 = new class_3414();
	public static final class_3414 field_38830 = new class_3414();
	public static final class_3414 field_14600 = new class_3414();
	public static final class_3414 field_14879 = new class_3414();
	public static final class_3414 field_15119 = new class_3414();
}
