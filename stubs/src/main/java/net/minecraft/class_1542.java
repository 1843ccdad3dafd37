// Stand-in for Minecraft's ItemEntity (intermediary class_1542): a dropped stack.
package net.minecraft;

public class class_1542 extends class_1297 {
	public final class_1799 stack;

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		super(class_1299.field_6052, world);
		this.stack = stack;
		this.method_23327(x, y, z);
	}
}
