// Stand-in for Minecraft's MobEntity (intermediary class_1308): a target, no AI.
package net.minecraft;

/**
 * No goals or navigation; initialisation returns the data unchanged.
 */
public class class_1308 extends class_1309 {
	private class_1309 target;

	public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
	}

	public class_1309 method_5968() {
		return this.target;
	}

	public void method_5980(class_1309 target) {
		this.target = target;
	}

	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		return class_1269.field_5811;
	}

	public Object method_5943(class_3218 world, class_1266 difficulty, class_3730 reason, Object entityData) {
		return entityData;
	}
}
