// Stand-in for Minecraft's BlockPos (intermediary class_2338).
package net.minecraft;

/**
 * Lacks the game's mutable form, long packing and other helpers.
 */
public record class_2338(int x, int y, int z) {
	public class_2338 method_10069(int dx, int dy, int dz) {
		return new class_2338(this.x + dx, this.y + dy, this.z + dz);
	}

	public class_2338 method_10093(class_2350 direction) {
		return this.method_10069(direction.dx, direction.dy, direction.dz);
	}

	public int method_10263() {
		return this.x;
	}

	public int method_10264() {
		return this.y;
	}

	public int method_10260() {
		return this.z;
	}

	public double method_10262(class_2338 other) {
		double dx = other.x - this.x, dy = other.y - this.y, dz = other.z - this.z;
		return dx * dx + dy * dy + dz * dz;
	}
}
