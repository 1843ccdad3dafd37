// Stand-in for Minecraft's ArrowEntity (intermediary class_1667): shot from its owner's eyes, no flight.
package net.minecraft;

/**
 * No pickup rule, damage or hit handling, and it never moves.
 */
public class class_1667 extends class_1297 {
	public class_1297 owner;
	public final class_1799 stack;

	public class_1667(class_1937 world, class_1309 owner, class_1799 stack, class_1799 shotFrom) {
		super(class_1299.field_6122, world);
		this.owner = owner;
		this.stack = stack;
		this.method_23327(owner.method_23317(), owner.method_23323(0.85) - 0.1, owner.method_23321());
	}

	public void method_7485(double x, double y, double z, float speed, float divergence) {
		double length = Math.sqrt(x * x + y * y + z * z);
		double spread = 0.0075 * divergence;
		this.velocity = new class_243((x / length + this.field_5974.method_43059() * spread) * speed, (y / length + this.field_5974.method_43059() * spread) * speed, (z / length + this.field_5974.method_43059() * spread) * speed);
	}

	public void method_7432(class_1297 owner) {
		this.owner = owner;
	}
}
