// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item, a count and an enchantment level.
package net.minecraft;

/**
 * Enchantable here means any unenchanted item stacking to one, unlike the game's component check.
 */
public class class_1799 {
	public static final class_1799 EMPTY = new class_1799(null, 0);

	public final class_1792 item;
	public int count;
	public int enchantLevel;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	public class_1799 method_7972() {
		class_1799 copy = new class_1799(this.item, this.count);
		copy.enchantLevel = this.enchantLevel;
		return copy;
	}

	public void method_7934(int amount) {
		this.count = Math.max(0, this.count - amount);
	}

	public boolean method_7960() {
		return this.item == null || this.count <= 0;
	}

	public boolean method_7923() {
		return !this.method_7960() && this.item.maxCount == 1 && this.enchantLevel == 0;
	}

	public boolean method_31574(class_1792 item) {
		return !this.method_7960() && this.item == item;
	}
}
