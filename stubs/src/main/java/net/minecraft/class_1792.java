// Stand-in for Minecraft's Item (intermediary class_1792), with its Settings and TooltipContext.
package net.minecraft;

import java.util.function.Consumer;

/**
 * Settings keep only a registry key and stack limit; a missing key is not rejected.
 */
public class class_1792 implements class_1935 {
	public final class_5321<class_1792> registryKey;
	public final int maxCount;

	public class_1792(class_1793 settings) {
		this.registryKey = settings.registryKey;
		this.maxCount = settings.maxCount;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public class_1269 method_7884(class_1838 context) {
		return class_1269.field_5811;
	}

	public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
	}

	public static class class_1793 {
		private class_5321<class_1792> registryKey;
		private int maxCount = 64;

		public class_1793 method_63686(class_5321<class_1792> registryKey) {
			this.registryKey = registryKey;
			return this;
		}

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}
	}

	public static class class_9635 {
	}
}
