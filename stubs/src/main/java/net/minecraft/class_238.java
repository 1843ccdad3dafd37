// Stand-in for Minecraft's Box (intermediary class_238).
package net.minecraft;

/**
 * Unlike the game's Box, does not reorder corners so min ≤ max.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public class_238(class_2338 pos) {
		this(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1);
	}

	public class_238 method_1014(double value) {
		return new class_238(this.minX - value, this.minY - value, this.minZ - value, this.maxX + value, this.maxY + value, this.maxZ + value);
	}

	public boolean contains(double x, double y, double z) {
		return x >= this.minX && x < this.maxX && y >= this.minY && y < this.maxY && z >= this.minZ && z < this.maxZ;
	}
}
