// Stand-in for Minecraft's Random (intermediary class_5819), backed by java.util.Random.
package net.minecraft;

import java.util.Random;

public class class_5819 {
	private final Random random = new Random();

	public int method_43048(int bound) {
		return this.random.nextInt(bound);
	}

	public float method_43057() {
		return this.random.nextFloat();
	}

	public double method_43059() {
		return this.random.nextGaussian();
	}
}
