// Stand-in for Minecraft's EnchantmentHelper (intermediary class_1890): marks the level a stack is enchanted at.
package net.minecraft;

import java.util.Optional;

public class class_1890 {
	public static class_1799 method_60133(class_5819 random, class_1799 stack, int level, class_5455 registries, Optional<?> providerKey) {
		class_1799 enchanted = stack.method_7972();
		enchanted.enchantLevel = level;
		return enchanted;
	}
}
