// Stand-in for Minecraft's WolfEntityRenderer (intermediary class_969): made by its factory, draws nothing.
package net.minecraft;

public class class_969 {
	public final class_5617.class_5618 context;

	public class_969(class_5617.class_5618 context) {
		this.context = context;
	}
}
