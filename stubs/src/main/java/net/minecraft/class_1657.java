// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): inventory and abilities.
package net.minecraft;

public class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();
	private final class_1656 abilities = new class_1656();

	public class_1657(class_1937 world) {
		super(class_1299.field_6097, world);
	}

	public class_1661 method_31548() {
		return this.inventory;
	}

	public class_1656 method_31549() {
		return this.abilities;
	}
}
