// Stand-in for Minecraft's WolfEntity (intermediary class_1493), with TameableEntity's tamed flag and owner.
package net.minecraft;

/**
 * Taming stores only flags; the child is an untamed, ownerless wolf.
 */
public class class_1493 extends class_1296 {
	private boolean tamed;
	private class_1309 owner;

	public class_1493(class_1299<? extends class_1493> type, class_1937 world) {
		super(type, world);
	}

	/**
	 * updateAttributes is ignored, so taming leaves health unchanged.
	 */
	public void method_6173(boolean tamed, boolean updateAttributes) {
		this.tamed = tamed;
	}

	public boolean method_6181() {
		return this.tamed;
	}

	public void method_6174(class_1309 owner) {
		this.owner = owner;
	}

	public class_1309 method_35057() {
		return this.owner;
	}

	public boolean method_6171(class_1309 entity) {
		return entity != null && entity == this.owner;
	}

	public static class_5132.class_5133 method_26897() {
		return new class_5132.class_5133().method_26868(class_5134.field_23716, 8.0).method_26868(class_5134.field_23719, 0.3).method_26868(class_5134.field_23721, 4.0);
	}

	@SuppressWarnings("unchecked")
	public class_1493 method_6717(class_3218 world, class_1296 otherParent) {
		return new class_1493((class_1299<? extends class_1493>)this.type, world);
	}

	@Override
	public class_1296 method_5613(class_3218 world, class_1296 otherParent) {
		return this.method_6717(world, otherParent);
	}
}
