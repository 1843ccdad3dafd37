// Stand-in for Minecraft's DefaultAttributeContainer (intermediary class_5132): only its Builder.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_5132 {
	public static class class_5133 {
		public final Map<class_5134, Double> values = new EnumMap<>(class_5134.class);

		public class_5133 method_26868(class_5134 attribute, double baseValue) {
			this.values.put(attribute, baseValue);
			return this;
		}
	}
}
